/*
 * Wraps a single required double and converts it to and from Thrift protocol streams through the
 * scheme that SCHEMES maps the protocol's scheme class to. The presence of the value is tracked
 * only by bit 0 of __isset_bitfield, which is set when the standard scheme reads the field or when
 * setValueIsSet is called. The standard read rejects input that lacks the field, while the
 * standard write always emits it. equals and hashCode look only at the number, compareTo also at
 * the set bit, and Java serialization reuses the compact protocol path.
 */
package com.drarorio.api.v3.definition.services;

import thrift.TupleSchemeHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.EncodingUtils;
import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;


public class ScoreValue implements TBase, Serializable, Cloneable, Comparable {
  public static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("ScoreValue");

  public static final org.apache.thrift.protocol.TField VALUE_FIELD_DESC = new org.apache.thrift.protocol.TField("value", org.apache.thrift.protocol.TType.DOUBLE, (short)1);

  /**
   * Keyed by the scheme class a protocol reports; read and write call get on it, so a protocol
   * whose scheme class is not a key yields null and a NullPointerException.
   */
  public static final HashMap<Class<? extends IScheme>, SchemeFactory> SCHEMES = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    SCHEMES.put(StandardScheme.class, new ScoreValueStandardSchemeFactory());
    SCHEMES.put(TupleScheme.class, new ScoreValueTupleSchemeFactory());
  }

  /**
   * A primitive, so 0.0 cannot mark absence; presence is held in bit 0 of __isset_bitfield
   * instead.
   */
  public double value; // required

  /** The set of fields this struct contains. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    /**
     * Id 1 must match VALUE_FIELD_DESC and the case label in the standard read.
     */
    VALUE((short)1, "value");

    public static final HashMap<String, _Fields> BY_NAME = new HashMap<String, _Fields>();

    static {
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        BY_NAME.put(field._fieldName, field);
      }
    }

    private final short _thriftId;
    private final String _fieldName;

    _Fields(short thriftId, String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }

    @Override
    public short getThriftFieldId() {
      return _thriftId;
    }

    public String getFieldName() {
      return _fieldName;
    }
  }

  // isset id assignments
  private static final int __VALUE_ISSET_ID = 0;
  /**
   * Only bit 0 is used; clear and readObject reset the whole byte to 0.
   */
  private byte __isset_bitfield = 0;
  /**
   * Unmodifiable, and registered with FieldMetaData under ScoreValue.class so library code can
   * find that value is a REQUIRED double.
   */
  public static final Map<_Fields, FieldMetaData> META_DATA_MAP;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.VALUE, new FieldMetaData("value", org.apache.thrift.TFieldRequirementType.REQUIRED, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.DOUBLE)));
    META_DATA_MAP = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(ScoreValue.class, META_DATA_MAP);
  }

  /**
   * Starts with value 0.0 and the bit clear, so isSetValue is false until a read or setValueIsSet.
   */
  public ScoreValue() {
  }

  /** Returns true if field value is set (has been assigned a value) and false otherwise */
  public boolean isSetValue() {
    // Assigning the public field directly does not set this bit; callers must also call
    // setValueIsSet.
    return EncodingUtils.testBit(__isset_bitfield, __VALUE_ISSET_ID);
  }

  public void setValueIsSet() {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __VALUE_ISSET_ID, true);
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof ScoreValue)
      return this.value == ((ScoreValue) that).value;
    return false;
  }

  @Override
  public int hashCode() {
    // Hashes a list of a constant true followed by the boxed value, the same presence-then-value
    // layout ScoreTuple uses for a required primitive.
    ArrayList<Object> list = new ArrayList<Object>();

    list.add(true);
    list.add(value);

    return list.hashCode();
  }

  @Override
  public int compareTo(Object o) {
    ScoreValue other = (ScoreValue) o;
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    lastComparison = Boolean.valueOf(isSetValue()).compareTo(other.isSetValue());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetValue()) {
      lastComparison = TBaseHelper.compareTo(this.value, other.value);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  @Override
  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    SCHEMES.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  @Override
  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    SCHEMES.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("ScoreValue(");

    sb.append("value:");
    sb.append(this.value);
    sb.append(")");
    return sb.toString();
  }

  /**
   * Java serialization writes the Thrift compact encoding through the standard scheme and wraps
   * any TException in an IOException.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // Clears the bit before reading so that afterwards it reflects only whether the stream held
      // the field.
      __isset_bitfield = 0;
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  public static final class ScoreValueStandardSchemeFactory implements SchemeFactory {
    @Override
    public IScheme getScheme() {
      return new ScoreValueStandardScheme();
    }
  }

  public static final class ScoreValueStandardScheme extends StandardScheme {

    @Override
    public void read(org.apache.thrift.protocol.TProtocol iprot, TBase base) throws org.apache.thrift.TException {
      ScoreValue struct = (ScoreValue) base;
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // VALUE
            if (schemeField.type == org.apache.thrift.protocol.TType.DOUBLE) {
              struct.value = iprot.readDouble();
              struct.setValueIsSet();
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // check for required fields of primitive type
      if (!struct.isSetValue()) {
        throw new org.apache.thrift.protocol.TProtocolException("Required field 'value' was not found in serialized data! Struct: " + struct.toString());
      }
    }

    @Override
    public void write(org.apache.thrift.protocol.TProtocol oprot, TBase base) throws org.apache.thrift.TException {
      ScoreValue struct = (ScoreValue) base;

      oprot.writeStructBegin(STRUCT_DESC);
      oprot.writeFieldBegin(VALUE_FIELD_DESC);
      oprot.writeDouble(struct.value);
      oprot.writeFieldEnd();
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  public static final class ScoreValueTupleSchemeFactory implements SchemeFactory {
    @Override
    public IScheme getScheme() {
      return new ScoreValueTupleScheme();
    }
  }

  public static final class ScoreValueTupleScheme extends TupleScheme {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, TBase base) {
      ScoreValue struct = (ScoreValue) base;
      TupleSchemeHelper.tuple(prot);
      double value = struct.value;
      // always fails with a NullPointerException
      throw null;
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, TBase base) {
      ScoreValue struct = (ScoreValue) base;
      TupleSchemeHelper.tuple(prot);
      // always fails with a NullPointerException
      throw null;
    }
  }


  @Override
  public void clear() {
    this.value = 0;
    this.__isset_bitfield = 0;
  }

  @Override
  public ScoreValue deepCopy() {
    return com.drarorio.api.v3.definition.ThriftStruct.copyOf(this);
  }
  @Override
  public org.apache.thrift.TFieldIdEnum fieldForId(int fieldId) {
    for (_Fields f : _Fields.values()) {
      if (f.getThriftFieldId() == fieldId) {
        return f;
      }
    }
    return null;
  }

  @Override
  public boolean isSet(org.apache.thrift.TFieldIdEnum field) {
    return com.drarorio.api.v3.definition.ThriftStruct.isSetField(this, field);
  }

  @Override
  public Object getFieldValue(org.apache.thrift.TFieldIdEnum field) {
    return com.drarorio.api.v3.definition.ThriftStruct.fieldValue(this, field);
  }

  @Override
  public void setFieldValue(org.apache.thrift.TFieldIdEnum field, Object value) {
    com.drarorio.api.v3.definition.ThriftStruct.setFieldValue(this, field, value);
  }
}
