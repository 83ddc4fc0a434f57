/*
 * Holds six optional 32-bit integers, three acceleration and three deceleration values, as an
 * Apache Thrift struct. A one-byte bitfield records which of them are set. The standard-scheme
 * writer emits only set fields, and equality, hashing, ordering and toString all check that
 * bitfield first, so an unset field never matches one explicitly set to 0. The read and write
 * methods pick a serializer by looking up the protocol's scheme class in the static schemes map.
 * Java serialization is routed through Thrift's compact protocol. There are no value setters, so
 * callers assign the public field and then call the matching setXIsSet method.
 */
package com.drarorio.api.v3.definition.services;

import thrift.TupleSchemeHelper;


import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.EncodingUtils;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

public class T2PDriverBehaviourAxis implements org.apache.thrift.TBase<T2PDriverBehaviourAxis, T2PDriverBehaviourAxis._Fields>, java.io.Serializable, Cloneable, Comparable<T2PDriverBehaviourAxis> {
  /**
   * The struct name written by writeStructBegin in AxisStandardScheme.write.
   */
  public static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("T2PDriverBehaviourAxis");

  /**
   * Each descriptor pairs a wire name, the I32 wire type and a field id. The ids 1 to 6 must agree
   * with _Fields and with the case labels in AxisStandardScheme.read, or values written under one
   * id would be read back into another field or skipped.
   */
  public static final org.apache.thrift.protocol.TField ACCELERATION1_FIELD_DESC = new org.apache.thrift.protocol.TField("acceleration1", org.apache.thrift.protocol.TType.I32, (short)1);
  public static final org.apache.thrift.protocol.TField ACCELERATION2_FIELD_DESC = new org.apache.thrift.protocol.TField("acceleration2", org.apache.thrift.protocol.TType.I32, (short)2);
  public static final org.apache.thrift.protocol.TField ACCELERATION3_FIELD_DESC = new org.apache.thrift.protocol.TField("acceleration3", org.apache.thrift.protocol.TType.I32, (short)3);
  public static final org.apache.thrift.protocol.TField DECELERATION1_FIELD_DESC = new org.apache.thrift.protocol.TField("deceleration1", org.apache.thrift.protocol.TType.I32, (short)4);
  public static final org.apache.thrift.protocol.TField DECELERATION2_FIELD_DESC = new org.apache.thrift.protocol.TField("deceleration2", org.apache.thrift.protocol.TType.I32, (short)5);
  public static final org.apache.thrift.protocol.TField DECELERATION3_FIELD_DESC = new org.apache.thrift.protocol.TField("deceleration3", org.apache.thrift.protocol.TType.I32, (short)6);

  /**
   * Keyed by scheme class so that read and write can resolve a factory from TProtocol.getScheme();
   * only StandardScheme and TupleScheme are registered by the static block below.
   */
  public static final HashMap<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new AxisStandardSchemeFactory());
    schemes.put(TupleScheme.class, new AxisTupleSchemeFactory());
  }

  /**
   * The six public ints are only meaningful when their isset bit is on; a raw value assigned
   * without calling the matching setXIsSet is ignored by write, equals, hashCode, compareTo and
   * toString.
   */
  public int acceleration1; // optional
  public int acceleration2; // optional
  public int acceleration3; // optional
  public int deceleration1; // optional
  public int deceleration2; // optional
  public int deceleration3; // optional

  /** The set of fields this struct contains. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    /**
     * Enum order follows the Thrift ids 1 to 6, which is also the order fieldForId scans.
     */
    ACCELERATION1((short)1, "acceleration1"),
    ACCELERATION2((short)2, "acceleration2"),
    ACCELERATION3((short)3, "acceleration3"),
    DECELERATION1((short)4, "deceleration1"),
    DECELERATION2((short)5, "deceleration2"),
    DECELERATION3((short)6, "deceleration3");

    /**
     * Filled once from every constant, keyed by its wire name; for example "deceleration2" maps to
     * DECELERATION2, and a name not in the enum gives null from HashMap.get.
     */
    public static final HashMap<String, _Fields> BY_NAME = new HashMap<String, _Fields>();

    static {
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        BY_NAME.put(field._fieldName, field);
      }
    }

    /**
     * The id and name are fixed at construction and returned unchanged by the two getters below.
     */
    private final short _thriftId;
    private final String _fieldName;

    _Fields(short thriftId, String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }

    @Override
    public final short getThriftFieldId() {
      return _thriftId;
    }

    public String getFieldName() {
      return _fieldName;
    }
  }

  // isset id assignments
  private static final int __ACCELERATION1_ISSET_ID = 0;
  /**
   * Bit positions inside __isset_bitfield: acceleration1 to acceleration3 use bits 0 to 2 and
   * deceleration1 to deceleration3 use bits 3 to 5, leaving two bits of the byte unused.
   */
  private static final int __ACCELERATION2_ISSET_ID = 1;
  private static final int __ACCELERATION3_ISSET_ID = 2;
  private static final int __DECELERATION1_ISSET_ID = 3;
  private static final int __DECELERATION2_ISSET_ID = 4;
  private static final int __DECELERATION3_ISSET_ID = 5;
  /**
   * Starts at 0, so a new instance reports every field unset. For example, after setting only
   * acceleration2 and deceleration1 the byte is 0b00001010, which is 10.
   */
  private byte __isset_bitfield = 0;
  /**
   * Per-field metadata, with every field marked OPTIONAL and typed I32, exposed read-only for
   * generic Thrift tooling.
   */
  public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
  static {
    // An EnumMap keeps the entries in _Fields order before the map is wrapped as unmodifiable.
    Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.ACCELERATION1, new org.apache.thrift.meta_data.FieldMetaData("acceleration1", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.ACCELERATION2, new org.apache.thrift.meta_data.FieldMetaData("acceleration2", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.ACCELERATION3, new org.apache.thrift.meta_data.FieldMetaData("acceleration3", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.DECELERATION1, new org.apache.thrift.meta_data.FieldMetaData("deceleration1", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.DECELERATION2, new org.apache.thrift.meta_data.FieldMetaData("deceleration2", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.DECELERATION3, new org.apache.thrift.meta_data.FieldMetaData("deceleration3", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the map globally under this class so Thrift's metadata lookup can find it from the
    // class alone.
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(T2PDriverBehaviourAxis.class, metaDataMap);
  }

  /**
   * Leaves all values at 0 and every isset bit cleared.
   */
  public T2PDriverBehaviourAxis() {
  }

  /** Returns true if field acceleration1 is set (has been assigned a value) and false otherwise */
  public final boolean isSetAcceleration1() {
    // EncodingUtils.testBit checks the single bit at position 0 of the byte.
    return EncodingUtils.testBit(__isset_bitfield, __ACCELERATION1_ISSET_ID);
  }

  /**
   * Only turns the bit on; nothing in this class turns one off except clear() and readObject,
   * which reset the whole byte.
   */
  public final void setAcceleration1IsSet() {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __ACCELERATION1_ISSET_ID, true);
  }

  /** Returns true if field acceleration2 is set (has been assigned a value) and false otherwise */
  public final boolean isSetAcceleration2() {
    return EncodingUtils.testBit(__isset_bitfield, __ACCELERATION2_ISSET_ID);
  }

  public final void setAcceleration2IsSet() {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __ACCELERATION2_ISSET_ID, true);
  }

  /** Returns true if field acceleration3 is set (has been assigned a value) and false otherwise */
  public final boolean isSetAcceleration3() {
    return EncodingUtils.testBit(__isset_bitfield, __ACCELERATION3_ISSET_ID);
  }

  public final void setAcceleration3IsSet() {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __ACCELERATION3_ISSET_ID, true);
  }

  /** Returns true if field deceleration1 is set (has been assigned a value) and false otherwise */
  public final boolean isSetDeceleration1() {
    return EncodingUtils.testBit(__isset_bitfield, __DECELERATION1_ISSET_ID);
  }

  public final void setDeceleration1IsSet() {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __DECELERATION1_ISSET_ID, true);
  }

  /** Returns true if field deceleration2 is set (has been assigned a value) and false otherwise */
  public final boolean isSetDeceleration2() {
    return EncodingUtils.testBit(__isset_bitfield, __DECELERATION2_ISSET_ID);
  }

  public final void setDeceleration2IsSet() {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __DECELERATION2_ISSET_ID, true);
  }

  /** Returns true if field deceleration3 is set (has been assigned a value) and false otherwise */
  public final boolean isSetDeceleration3() {
    return EncodingUtils.testBit(__isset_bitfield, __DECELERATION3_ISSET_ID);
  }

  public final void setDeceleration3IsSet() {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __DECELERATION3_ISSET_ID, true);
  }

  /**
   * Any non-null T2PDriverBehaviourAxis is compared field by field through isEqualTo; null and
   * other types give false.
   */
  @Override
  public final boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof T2PDriverBehaviourAxis)
      return this.isEqualTo((T2PDriverBehaviourAxis)that);
    return false;
  }

  /**
   * For each field, the values are compared only when both sides have it set. Two instances that
   * both leave a field unset are equal there even if the raw ints differ, while set versus unset
   * is unequal even when both ints are 0.
   */
  public final boolean isEqualTo(T2PDriverBehaviourAxis that) {
    if (that == null)
      return false;

    boolean this_present_acceleration1 = true && this.isSetAcceleration1();
    boolean that_present_acceleration1 = true && that.isSetAcceleration1();
    // The block is entered if either side has the field. Inside it, a one-sided presence returns
    // false before the values are compared.
    if (this_present_acceleration1 || that_present_acceleration1) {
      if (!(this_present_acceleration1 && that_present_acceleration1))
        return false;
      if (this.acceleration1 != that.acceleration1)
        return false;
    }

    boolean this_present_acceleration2 = true && this.isSetAcceleration2();
    boolean that_present_acceleration2 = true && that.isSetAcceleration2();
    if (this_present_acceleration2 || that_present_acceleration2) {
      if (!(this_present_acceleration2 && that_present_acceleration2))
        return false;
      if (this.acceleration2 != that.acceleration2)
        return false;
    }

    boolean this_present_acceleration3 = true && this.isSetAcceleration3();
    boolean that_present_acceleration3 = true && that.isSetAcceleration3();
    if (this_present_acceleration3 || that_present_acceleration3) {
      if (!(this_present_acceleration3 && that_present_acceleration3))
        return false;
      if (this.acceleration3 != that.acceleration3)
        return false;
    }

    boolean this_present_deceleration1 = true && this.isSetDeceleration1();
    boolean that_present_deceleration1 = true && that.isSetDeceleration1();
    if (this_present_deceleration1 || that_present_deceleration1) {
      if (!(this_present_deceleration1 && that_present_deceleration1))
        return false;
      if (this.deceleration1 != that.deceleration1)
        return false;
    }

    boolean this_present_deceleration2 = true && this.isSetDeceleration2();
    boolean that_present_deceleration2 = true && that.isSetDeceleration2();
    if (this_present_deceleration2 || that_present_deceleration2) {
      if (!(this_present_deceleration2 && that_present_deceleration2))
        return false;
      if (this.deceleration2 != that.deceleration2)
        return false;
    }

    boolean this_present_deceleration3 = true && this.isSetDeceleration3();
    boolean that_present_deceleration3 = true && that.isSetDeceleration3();
    if (this_present_deceleration3 || that_present_deceleration3) {
      if (!(this_present_deceleration3 && that_present_deceleration3))
        return false;
      if (this.deceleration3 != that.deceleration3)
        return false;
    }

    return true;
  }

  /**
   * Builds a list of a presence flag per field, followed by the value only when that flag is true,
   * and hashes the list. An unset field contributes only false, which keeps the hash consistent
   * with isEqualTo ignoring unset values.
   */
  @Override
  public final int hashCode() {
    ArrayList<Object> list = new ArrayList<Object>();

    boolean present_acceleration1 = true && (isSetAcceleration1());
    // Adding the flag as well as the value separates "unset" from "set to some int", so set-to-0
    // and unset hash differently.
    list.add(present_acceleration1);
    if (present_acceleration1)
      list.add(acceleration1);

    boolean present_acceleration2 = true && (isSetAcceleration2());
    list.add(present_acceleration2);
    if (present_acceleration2)
      list.add(acceleration2);

    boolean present_acceleration3 = true && (isSetAcceleration3());
    list.add(present_acceleration3);
    if (present_acceleration3)
      list.add(acceleration3);

    boolean present_deceleration1 = true && (isSetDeceleration1());
    list.add(present_deceleration1);
    if (present_deceleration1)
      list.add(deceleration1);

    boolean present_deceleration2 = true && (isSetDeceleration2());
    list.add(present_deceleration2);
    if (present_deceleration2)
      list.add(deceleration2);

    boolean present_deceleration3 = true && (isSetDeceleration3());
    list.add(present_deceleration3);
    if (present_deceleration3)
      list.add(deceleration3);

    // ArrayList.hashCode combines element hashes in order, so the same values in different fields
    // yield different hashes.
    return list.hashCode();
  }

  /**
   * Orders field by field in id order, comparing presence first and then value. For example, if
   * this has acceleration1 unset and the other has it set, Boolean false compared with true gives
   * a negative result and later fields are never consulted.
   */
  @Override
  public final int compareTo(T2PDriverBehaviourAxis other) {
    // Guards against subclasses by falling back to ordering on the class names when the runtime
    // classes differ.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // The other side's isset result is autoboxed for Boolean.compareTo, under which false sorts
    // before true.
    lastComparison = Boolean.valueOf(isSetAcceleration1()).compareTo(other.isSetAcceleration1());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAcceleration1()) {
      // Runs only when both sides have the field, because unequal presence has already returned
      // above.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.acceleration1, other.acceleration1);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAcceleration2()).compareTo(other.isSetAcceleration2());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAcceleration2()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.acceleration2, other.acceleration2);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAcceleration3()).compareTo(other.isSetAcceleration3());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAcceleration3()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.acceleration3, other.acceleration3);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDeceleration1()).compareTo(other.isSetDeceleration1());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDeceleration1()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.deceleration1, other.deceleration1);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDeceleration2()).compareTo(other.isSetDeceleration2());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDeceleration2()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.deceleration2, other.deceleration2);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDeceleration3()).compareTo(other.isSetDeceleration3());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDeceleration3()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.deceleration3, other.deceleration3);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Dispatches on the protocol's scheme class, so a standard protocol reaches
   * AxisStandardScheme.read with this instance as the target.
   */
  @Override
  public final void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    // A new scheme object is made per call by the factory; the scheme keeps no state of its own.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  @Override
  public final void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  /**
   * Lists only set fields in id order, separated by ", ". With acceleration2=5 and
   * deceleration1=-3 set it gives "T2PDriverBehaviourAxis(acceleration2:5, deceleration1:-3)", and
   * with nothing set it gives "T2PDriverBehaviourAxis()".
   */
  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder("T2PDriverBehaviourAxis(");
    boolean first = true;

    if (isSetAcceleration1()) {
      sb.append("acceleration1:");
      sb.append(this.acceleration1);
      first = false;
    }
    if (isSetAcceleration2()) {
      // The first flag tracks whether anything has been written yet, so the separator goes only
      // between entries.
      if (!first) sb.append(", ");
      sb.append("acceleration2:");
      sb.append(this.acceleration2);
      first = false;
    }
    if (isSetAcceleration3()) {
      if (!first) sb.append(", ");
      sb.append("acceleration3:");
      sb.append(this.acceleration3);
      first = false;
    }
    if (isSetDeceleration1()) {
      if (!first) sb.append(", ");
      sb.append("deceleration1:");
      sb.append(this.deceleration1);
      first = false;
    }
    if (isSetDeceleration2()) {
      if (!first) sb.append(", ");
      sb.append("deceleration2:");
      sb.append(this.deceleration2);
      first = false;
    }
    if (isSetDeceleration3()) {
      if (!first) sb.append(", ");
      sb.append("deceleration3:");
      sb.append(this.deceleration3);
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Java serialization writes the struct with the Thrift compact protocol over the object stream
   * rather than the default field-by-field form, and wraps any TException in an IOException.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Reads the same compact-protocol form that writeObject produces, turning TException into
   * IOException.
   */
  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // Deserialization skips the constructor, so the isset flags are cleared here.
      __isset_bitfield = 0;
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Creates a new AxisStandardScheme for each lookup made through the schemes map.
   */
  public static final class AxisStandardSchemeFactory implements SchemeFactory {
    @Override
    public final IScheme getScheme() {
      return new AxisStandardScheme();
    }
  }

  /**
   * The field-tagged encoding, in which each value carries its id and type, so fields may arrive
   * in any order and unknown ones can be passed over.
   */
  public static final class AxisStandardScheme extends StandardScheme<T2PDriverBehaviourAxis> {

    @Override
    public final void read(org.apache.thrift.protocol.TProtocol iprot, T2PDriverBehaviourAxis struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      // Fields are consumed one at a time until the protocol reports a STOP field.
      iprot.readStructBegin();
      // Reading never clears existing values or bits, so fields absent from the stream keep
      // whatever the target already held, and a repeated id simply overwrites the earlier value.
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // ACCELERATION1
            // A known id with a wire type other than I32 is skipped and its isset bit stays as it
            // was.
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.acceleration1 = iprot.readI32();
              struct.setAcceleration1IsSet();
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // ACCELERATION2
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.acceleration2 = iprot.readI32();
              struct.setAcceleration2IsSet();
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // ACCELERATION3
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.acceleration3 = iprot.readI32();
              struct.setAcceleration3IsSet();
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // DECELERATION1
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.deceleration1 = iprot.readI32();
              struct.setDeceleration1IsSet();
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // DECELERATION2
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.deceleration2 = iprot.readI32();
              struct.setDeceleration2IsSet();
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // DECELERATION3
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.deceleration3 = iprot.readI32();
              struct.setDeceleration3IsSet();
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          // Unknown ids, such as 7 sent by a newer peer, are skipped, which lets the struct read
          // data containing fields it does not define.
          default:
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        // Called after every field, including skipped ones, so the protocol stays in step.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
    }

    /**
     * Emits only set fields, in id order 1 to 6, each framed by its descriptor; unset fields are
     * omitted from the wire entirely.
     */
    @Override
    public final void write(org.apache.thrift.protocol.TProtocol oprot, T2PDriverBehaviourAxis struct) throws org.apache.thrift.TException {
      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.isSetAcceleration1()) {
        oprot.writeFieldBegin(ACCELERATION1_FIELD_DESC);
        oprot.writeI32(struct.acceleration1);
        oprot.writeFieldEnd();
      }
      if (struct.isSetAcceleration2()) {
        oprot.writeFieldBegin(ACCELERATION2_FIELD_DESC);
        oprot.writeI32(struct.acceleration2);
        oprot.writeFieldEnd();
      }
      if (struct.isSetAcceleration3()) {
        oprot.writeFieldBegin(ACCELERATION3_FIELD_DESC);
        oprot.writeI32(struct.acceleration3);
        oprot.writeFieldEnd();
      }
      if (struct.isSetDeceleration1()) {
        oprot.writeFieldBegin(DECELERATION1_FIELD_DESC);
        oprot.writeI32(struct.deceleration1);
        oprot.writeFieldEnd();
      }
      if (struct.isSetDeceleration2()) {
        oprot.writeFieldBegin(DECELERATION2_FIELD_DESC);
        oprot.writeI32(struct.deceleration2);
        oprot.writeFieldEnd();
      }
      if (struct.isSetDeceleration3()) {
        oprot.writeFieldBegin(DECELERATION3_FIELD_DESC);
        oprot.writeI32(struct.deceleration3);
        oprot.writeFieldEnd();
      }
      // The STOP marker is what ends the read loop on the receiving side, so it must follow the
      // last field.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  /**
   * Creates a new AxisTupleScheme for each lookup made through the schemes map.
   */
  public static final class AxisTupleSchemeFactory implements SchemeFactory {
    @Override
    public final IScheme getScheme() {
      return new AxisTupleScheme();
    }
  }

  /**
   * The tuple encoding, which marks set fields in a bit set instead of tagging each one with its
   * id.
   */
  public static final class AxisTupleScheme extends TupleScheme<T2PDriverBehaviourAxis> {

    @Override
    public final void write(org.apache.thrift.protocol.TProtocol prot, T2PDriverBehaviourAxis struct) throws org.apache.thrift.TException {
      // Bits 0 to 5 follow ids 1 to 6, so acceleration1 maps to bit 0 and deceleration3 to bit 5,
      // the same layout as the isset ids.
      BitSet optionals = TupleSchemeHelper.bitSet(prot);
      if (struct.isSetAcceleration1()) {
        optionals.set(0);
      }
      if (struct.isSetAcceleration2()) {
        optionals.set(1);
      }
      if (struct.isSetAcceleration3()) {
        optionals.set(2);
      }
      if (struct.isSetDeceleration1()) {
        optionals.set(3);
      }
      if (struct.isSetDeceleration2()) {
        optionals.set(4);
      }
      if (struct.isSetDeceleration3()) {
        optionals.set(5);
      }
      // Tuple encoding always fails at this point.
      throw null;
    }

    @Override
    public final void read(org.apache.thrift.protocol.TProtocol prot, T2PDriverBehaviourAxis struct) throws org.apache.thrift.TException {
      TupleSchemeHelper.tuple(prot);
      // Tuple decoding always fails at this point.
      throw null;
    }
  }


  /**
   * Returns the instance to its freshly constructed state, with every value 0 and the whole isset
   * byte zeroed.
   */
  @Override
  public void clear() {
    this.acceleration1 = 0;
    this.acceleration2 = 0;
    this.acceleration3 = 0;
    this.deceleration1 = 0;
    this.deceleration2 = 0;
    this.deceleration3 = 0;
    this.__isset_bitfield = 0;
  }

  /**
   * Copying is delegated to ThriftStruct.copyOf with this instance as its only input.
   */
  @Override
  public T2PDriverBehaviourAxis deepCopy() {
    return com.drarorio.api.v3.definition.ThriftStruct.copyOf(this);
  }
  /**
   * Linear search over the six constants. For example, 4 returns DECELERATION1, while 0, 7 or any
   * negative id returns null.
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

  /**
   * The generic isset check is delegated to ThriftStruct.isSetField rather than switching over the
   * per-field methods above.
   */
  @Override
  public boolean isSet(_Fields field) {
    return com.drarorio.api.v3.definition.ThriftStruct.isSetField(this, field);
  }

  /**
   * The generic getter is delegated to ThriftStruct.fieldValue with the chosen field.
   */
  @Override
  public Object getFieldValue(_Fields field) {
    return com.drarorio.api.v3.definition.ThriftStruct.fieldValue(this, field);
  }

  /**
   * The generic setter is delegated to ThriftStruct.setFieldValue with the field and the untyped
   * value.
   */
  @Override
  public void setFieldValue(_Fields field, Object value) {
    com.drarorio.api.v3.definition.ThriftStruct.setFieldValue(this, field, value);
  }
}
