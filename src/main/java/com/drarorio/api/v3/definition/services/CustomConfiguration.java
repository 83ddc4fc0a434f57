/*
 * Represents a Thrift union whose only possible member is a CsaaConfiguration struct under field
 * id 1. The inherited TUnion logic stores which member is set and its value, and calls the read
 * and write hooks here for both the standard and tuple encodings. Equality, hashing and ordering
 * all look first at which member is set and then at its value. Java serialization reuses the
 * Thrift path through the compact protocol.
 */
package com.drarorio.api.v3.definition.services;



import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TEnum;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TUnion;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.transport.TIOStreamTransport;

public class CustomConfiguration extends TUnion<CustomConfiguration, CustomConfiguration._Fields>
{
  public static final TStruct STRUCT_DESC = new TStruct("CustomConfiguration");
  /**
   * Type code 12 is the Thrift struct type; standardSchemeReadValue reads the member only when the
   * incoming field carries this type.
   */
  public static final TField CSAA_CONFIG_FIELD_DESC = new TField("csaaConfig", (byte)12, (short)1);
  public static final Map<_Fields, FieldMetaData> metaDataMap;

  public CustomConfiguration()
  {
  }

  public final int compareTo(CustomConfiguration other) {
    // Compares which member is set before comparing values; since there is one member, two set
    // unions fall through to comparing their CsaaConfiguration values.
    int lastComparison = TBaseHelper.compareTo((Comparable)getSetField(), (Comparable)other.getSetField());
    if (lastComparison == 0)
    {
      return TBaseHelper.compareTo(getFieldValue(), other.getFieldValue());
    }
    return lastComparison;
  }

  public final boolean equals(Object that)
  {
    if (that instanceof CustomConfiguration) {
      CustomConfiguration other = (CustomConfiguration)that;
      // True only when the same member is set and the values are equal or both null, so two unset
      // unions are equal.
      if (other != null && getSetField() == other.getSetField() && (getFieldValue() == null ? other.getFieldValue() == null : getFieldValue().equals(other.getFieldValue()))) {
        return true;
      }
    }
    return false;
  }

  public final int hashCode()
  {
    // Mixes the class name, the set member's wire id and its value, with an enum value counted by
    // its integer code; an unset union hashes only its class name.
    ArrayList<Object> list = new ArrayList<Object>();
    list.add(getClass().getName());
    TFieldIdEnum setField = getSetField();
    if (setField != null) {
      list.add(Short.valueOf(setField.getThriftFieldId()));
      Object value = getFieldValue();
      if (value instanceof TEnum) {
        list.add(((TEnum) getFieldValue()).getValue());
      } else {
        list.add(value);
      }
    }
    return list.hashCode();
  }

  public final Object standardSchemeReadValue(TProtocol iprot, TField field) throws TException
  {
    // Id 1 maps to the member; any other id, such as 2, leaves setField null and the field is
    // skipped, so an unknown member reads as an unset union rather than an error.
    _Fields setField = field.id == 1 ? _Fields.CSAA_CONFIG : null;
    if (setField != null) {
      switch (setField) {
      case CSAA_CONFIG:
        if (field.type == CSAA_CONFIG_FIELD_DESC.type) {
          CsaaConfiguration csaaConfig = new CsaaConfiguration();
          csaaConfig.read(iprot);
          return csaaConfig;
        }
        // A matching id that carries the wrong type is skipped too, and it also yields null.
        TProtocolUtil.skip(iprot, field.type);
        return null;
      }

      throw new IllegalStateException("setField wasn't null, but didn't match any of the case statements!");
    }

    TProtocolUtil.skip(iprot, field.type);
    return null;
  }

  public final void standardSchemeWriteValue(TProtocol oprot)
    throws TException
  {
    switch (setField_) {
    case CSAA_CONFIG:
      CsaaConfiguration csaaConfig = (CsaaConfiguration)this.value_;
      csaaConfig.write(oprot);
      return;
    }
    throw new IllegalStateException("Cannot write union with unknown field " + this.setField_);
  }

  public final Object tupleSchemeReadValue(TProtocol iprot, short fieldID) throws TException
  {
    // The tuple reader receives no field type, so it relies on the id alone and throws
    // TProtocolException for any id other than 1 instead of skipping.
    _Fields setField = fieldID == 1 ? _Fields.CSAA_CONFIG : null;
    if (setField != null) {
      switch (setField) {
      case CSAA_CONFIG:
        CsaaConfiguration csaaConfig = new CsaaConfiguration();
        csaaConfig.read(iprot);
        return csaaConfig;
      }

      throw new IllegalStateException("setField wasn't null, but didn't match any of the case statements!");
    }

    throw new TProtocolException("Couldn't find a field with field id " + fieldID);
  }

  public final void tupleSchemeWriteValue(TProtocol oprot)
    throws TException
  {
    switch (setField_) {
    case CSAA_CONFIG:
      CsaaConfiguration csaaConfig = (CsaaConfiguration)this.value_;
      csaaConfig.write(oprot);
      return;
    }
    throw new IllegalStateException("Cannot write union with unknown field " + this.setField_);
  }

  public final TField getFieldDesc(_Fields setField)
  {
    switch (setField) {
    case CSAA_CONFIG:
      return CSAA_CONFIG_FIELD_DESC;
    }
    throw new IllegalArgumentException("Unknown field id " + setField);
  }

  public final TStruct getStructDesc()
  {
    return STRUCT_DESC;
  }

  /**
   * Stricter than fieldForId: an unknown id throws IllegalArgumentException instead of returning
   * null.
   */
  public final _Fields enumForId(short id) {
    _Fields fields = id == 1 ? _Fields.CSAA_CONFIG : null;
    if (fields == null) throw new IllegalArgumentException("Field " + id + " doesn't exist!");
    return fields;
  }

  /**
   * Java serialization hook that writes the set member through the compact protocol and wraps any
   * TException in an IOException.
   */
  private void writeObject(ObjectOutputStream out)
    throws IOException
  {
    try
    {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    }
    catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * Restores the set member and its value from the compact encoding that writeObject produced.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    }
    catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * Registers the single member with FieldMetaData as optional (requirement code 2) and of struct
   * type 12, backed by CsaaConfiguration.
   */
  static
  {
    Map tmpMap = new EnumMap(_Fields.class);
    tmpMap.put(_Fields.CSAA_CONFIG, new FieldMetaData("csaaConfig", (byte)2, new StructMetaData((byte)12, CsaaConfiguration.class)));

    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(CustomConfiguration.class, metaDataMap);
  }

  public static enum _Fields
    implements TFieldIdEnum
  {
    CSAA_CONFIG((short)1, "csaaConfig");

    public static final HashMap<String, _Fields> byName = new HashMap();
    private final short _thriftId;
    private final String _fieldName;

    static
    {
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field._fieldName, field);
      }
    }

    private _Fields(short thriftId, String fieldName) {
      this._thriftId = thriftId;
      this._fieldName = fieldName;
    }

    public final short getThriftFieldId() {
      return this._thriftId;
    }

    public String getFieldName() {
      return _fieldName;
    }
  }

  /**
   * TUnion calls this before storing a value; the check itself is delegated to the shared
   * ThriftStruct helper.
   */
  @Override
  protected void checkType(_Fields setField, Object value) throws ClassCastException {
    com.drarorio.api.v3.definition.ThriftStruct.checkUnionType(getClass(), setField, value);
  }
  /**
   * Returns null for any id other than 1.
   */
  @Override
  public _Fields fieldForId(int fieldId) {
    for (_Fields f : _Fields.values()) {
      if (f.getThriftFieldId() == fieldId) {
        return f;
      }
    }
    return null;
  }
  @Override
  public CustomConfiguration deepCopy() {
    return com.drarorio.api.v3.definition.ThriftStruct.copyOf(this);
  }
}
