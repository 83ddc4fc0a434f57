/*
 * Holds one named score boundary (a name, a double boundary, an inclusive flag, a rounding method
 * and two optional colour strings) and converts it to and from Thrift protocol streams. read and
 * write look up the protocol's scheme class in SCHEMES and hand the work to the matching nested
 * scheme. The standard scheme reads fields by id, records primitive presence in __isset_bitfield,
 * and rejects input that lacks a required field. equals, hashCode and compareTo walk the fields in
 * id order, treating a null reference or a clear bit as absent. Java serialization reuses the same
 * read and write path through a compact protocol wrapped around the object stream.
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
import org.apache.thrift.meta_data.EnumMetaData;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;


public class ScoreTuple implements TBase, Serializable, Cloneable, Comparable {
  /**
   * Struct header that the standard write emits before any field.
   */
  public static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("ScoreTuple");

  /**
   * Each descriptor pairs a wire name with a Thrift type and id; the standard write emits these,
   * and the read switch matches the same ids 1 to 6.
   */
  public static final org.apache.thrift.protocol.TField SCORE_NAME_FIELD_DESC = new org.apache.thrift.protocol.TField("scoreName", org.apache.thrift.protocol.TType.STRING, (short)1);
  public static final org.apache.thrift.protocol.TField BOUNDARY_FIELD_DESC = new org.apache.thrift.protocol.TField("boundary", org.apache.thrift.protocol.TType.DOUBLE, (short)2);
  public static final org.apache.thrift.protocol.TField INCLUSIVE_FIELD_DESC = new org.apache.thrift.protocol.TField("inclusive", org.apache.thrift.protocol.TType.BOOL, (short)3);
  public static final org.apache.thrift.protocol.TField ROUNDING_METHOD_FIELD_DESC = new org.apache.thrift.protocol.TField("roundingMethod", org.apache.thrift.protocol.TType.I32, (short)4);
  public static final org.apache.thrift.protocol.TField HEX_COLOUR_FIELD_DESC = new org.apache.thrift.protocol.TField("hexColour", org.apache.thrift.protocol.TType.STRING, (short)5);
  public static final org.apache.thrift.protocol.TField SECONDARY_HEX_COLOUR_FIELD_DESC = new org.apache.thrift.protocol.TField("secondaryHexColour", org.apache.thrift.protocol.TType.STRING, (short)6);

  /**
   * Keyed by the scheme class a protocol reports; read and write call get on it, so a protocol
   * whose scheme class is not a key yields null and a NullPointerException.
   */
  public static final HashMap<Class<? extends IScheme>, SchemeFactory> SCHEMES = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    SCHEMES.put(StandardScheme.class, new ScoreTupleStandardSchemeFactory());
    SCHEMES.put(TupleScheme.class, new ScoreTupleTupleSchemeFactory());
  }

  /**
   * Reference fields count as set when non-null, but boundary and inclusive are primitives whose
   * 0.0 and false cannot signal absence, so their presence lives in __isset_bitfield.
   */
  public String scoreName; // required
  public double boundary; // required
  public boolean inclusive; // required
  public RoundingMethod roundingMethod; // required
  public String hexColour; // optional
  public String secondaryHexColour; // optional

  /** The set of fields this struct contains. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    /**
     * Ids and names here must match the field descriptors above, since fieldForId and BY_NAME
     * resolve through them.
     */
    SCORE_NAME((short)1, "scoreName"),
    BOUNDARY((short)2, "boundary"),
    INCLUSIVE((short)3, "inclusive"),
    ROUNDING_METHOD((short)4, "roundingMethod"),
    HEX_COLOUR((short)5, "hexColour"),
    SECONDARY_HEX_COLOUR((short)6, "secondaryHexColour");

    /**
     * Filled once in the static block from every constant, keyed by wire name, so "hexColour" maps
     * to HEX_COLOUR and an unknown name gives null.
     */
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
  private static final int __BOUNDARY_ISSET_ID = 0;
  private static final int __INCLUSIVE_ISSET_ID = 1;
  /**
   * Bit 0 records boundary and bit 1 records inclusive; after a read that finds both, the byte is
   * 3 (binary 11), and clear and readObject reset it to 0.
   */
  private byte __isset_bitfield = 0;
  /**
   * Unmodifiable, and registered with FieldMetaData under ScoreTuple.class so library code can
   * look up each field's requirement and type; the first four fields are REQUIRED and both colours
   * OPTIONAL.
   */
  public static final Map<_Fields, FieldMetaData> META_DATA_MAP;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.SCORE_NAME, new FieldMetaData("scoreName", org.apache.thrift.TFieldRequirementType.REQUIRED, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.BOUNDARY, new FieldMetaData("boundary", org.apache.thrift.TFieldRequirementType.REQUIRED, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.DOUBLE)));
    tmpMap.put(_Fields.INCLUSIVE, new FieldMetaData("inclusive", org.apache.thrift.TFieldRequirementType.REQUIRED, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
    tmpMap.put(_Fields.ROUNDING_METHOD, new FieldMetaData("roundingMethod", org.apache.thrift.TFieldRequirementType.REQUIRED, 
        new EnumMetaData(org.apache.thrift.protocol.TType.ENUM, RoundingMethod.class)));
    tmpMap.put(_Fields.HEX_COLOUR, new FieldMetaData("hexColour", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.SECONDARY_HEX_COLOUR, new FieldMetaData("secondaryHexColour", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    META_DATA_MAP = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(ScoreTuple.class, META_DATA_MAP);
  }

  /**
   * Leaves every reference null and both bits clear, so validate throws until scoreName and
   * roundingMethod are assigned.
   */
  public ScoreTuple() {
  }

  /** Returns true if field scoreName is set (has been assigned a value) and false otherwise */
  public boolean isSetScoreName() {
    return this.scoreName != null;
  }

  /** Returns true if field boundary is set (has been assigned a value) and false otherwise */
  public boolean isSetBoundary() {
    // Reads bit 0 only; assigning the public boundary field directly does not set it, so callers
    // must also call setBoundaryIsSet.
    return EncodingUtils.testBit(__isset_bitfield, __BOUNDARY_ISSET_ID);
  }

  public void setBoundaryIsSet() {
    // Sets the bit without touching other bits; no method here clears a single bit, only clear
    // resets the whole byte.
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __BOUNDARY_ISSET_ID, true);
  }

  /** Returns true if field inclusive is set (has been assigned a value) and false otherwise */
  public boolean isSetInclusive() {
    return EncodingUtils.testBit(__isset_bitfield, __INCLUSIVE_ISSET_ID);
  }

  public void setInclusiveIsSet() {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __INCLUSIVE_ISSET_ID, true);
  }

  /** Returns true if field roundingMethod is set (has been assigned a value) and false otherwise */
  public boolean isSetRoundingMethod() {
    return this.roundingMethod != null;
  }

  /** Returns true if field hexColour is set (has been assigned a value) and false otherwise */
  public boolean isSetHexColour() {
    return this.hexColour != null;
  }

  /** Returns true if field secondaryHexColour is set (has been assigned a value) and false otherwise */
  public boolean isSetSecondaryHexColour() {
    return this.secondaryHexColour != null;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == null)
      return false;
    if (!(obj instanceof ScoreTuple))
      return false;
    ScoreTuple that = (ScoreTuple) obj;

    boolean this_present_scoreName = this.isSetScoreName();
    boolean that_present_scoreName = that.isSetScoreName();
    if (this_present_scoreName || that_present_scoreName) {
      if (!(this_present_scoreName && that_present_scoreName))
        return false;
      if (!this.scoreName.equals(that.scoreName))
        return false;
    }

    // Uses the primitive != test, so 0.0 and -0.0 count as the same boundary.
    if (this.boundary != that.boundary)
      return false;

    if (this.inclusive != that.inclusive)
      return false;

    boolean this_present_roundingMethod = this.isSetRoundingMethod();
    boolean that_present_roundingMethod = that.isSetRoundingMethod();
    if (this_present_roundingMethod || that_present_roundingMethod) {
      if (!(this_present_roundingMethod && that_present_roundingMethod))
        return false;
      if (!this.roundingMethod.equals(that.roundingMethod))
        return false;
    }

    boolean this_present_hexColour = this.isSetHexColour();
    boolean that_present_hexColour = that.isSetHexColour();
    if (this_present_hexColour || that_present_hexColour) {
      if (!(this_present_hexColour && that_present_hexColour))
        return false;
      if (!this.hexColour.equals(that.hexColour))
        return false;
    }

    boolean this_present_secondaryHexColour = this.isSetSecondaryHexColour();
    boolean that_present_secondaryHexColour = that.isSetSecondaryHexColour();
    if (this_present_secondaryHexColour || that_present_secondaryHexColour) {
      if (!(this_present_secondaryHexColour && that_present_secondaryHexColour))
        return false;
      if (!this.secondaryHexColour.equals(that.secondaryHexColour))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Builds a list of a presence flag followed by the value only when present, following the same
    // per-field rule as equals; the primitives always contribute true and their value.
    ArrayList<Object> list = new ArrayList<Object>();

    boolean present_scoreName = isSetScoreName();
    list.add(present_scoreName);
    if (present_scoreName)
      list.add(scoreName);

    list.add(true);
    list.add(boundary);

    list.add(true);
    list.add(inclusive);

    boolean present_roundingMethod = isSetRoundingMethod();
    list.add(present_roundingMethod);
    if (present_roundingMethod)
      list.add(roundingMethod.getValue());

    boolean present_hexColour = isSetHexColour();
    list.add(present_hexColour);
    if (present_hexColour)
      list.add(hexColour);

    boolean present_secondaryHexColour = isSetSecondaryHexColour();
    list.add(present_secondaryHexColour);
    if (present_secondaryHexColour)
      list.add(secondaryHexColour);

    return list.hashCode();
  }

  @Override
  public int compareTo(Object o) {
    ScoreTuple other = (ScoreTuple) o;
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    lastComparison = Boolean.valueOf(isSetScoreName()).compareTo(other.isSetScoreName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetScoreName()) {
      lastComparison = TBaseHelper.compareTo(this.scoreName, other.scoreName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Here the set bit of boundary takes part in the ordering, so two tuples with the same
    // boundary value but different bits compare as non-zero.
    lastComparison = Boolean.valueOf(isSetBoundary()).compareTo(other.isSetBoundary());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBoundary()) {
      lastComparison = TBaseHelper.compareTo(this.boundary, other.boundary);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetInclusive()).compareTo(other.isSetInclusive());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetInclusive()) {
      lastComparison = TBaseHelper.compareTo(this.inclusive, other.inclusive);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRoundingMethod()).compareTo(other.isSetRoundingMethod());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRoundingMethod()) {
      lastComparison = TBaseHelper.compareTo(this.roundingMethod, other.roundingMethod);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetHexColour()).compareTo(other.isSetHexColour());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetHexColour()) {
      lastComparison = TBaseHelper.compareTo(this.hexColour, other.hexColour);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSecondaryHexColour()).compareTo(other.isSetSecondaryHexColour());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSecondaryHexColour()) {
      lastComparison = TBaseHelper.compareTo(this.secondaryHexColour, other.secondaryHexColour);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  @Override
  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    // Dispatches on the protocol's scheme class; a standard protocol reaches
    // ScoreTupleStandardScheme.read.
    SCHEMES.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  @Override
  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    SCHEMES.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("ScoreTuple(");

    sb.append("scoreName:");
    if (this.scoreName == null) {
      sb.append("null");
    } else {
      sb.append(this.scoreName);
    }
    sb.append(", ");
    sb.append("boundary:");
    sb.append(this.boundary);
    sb.append(", ");
    sb.append("inclusive:");
    sb.append(this.inclusive);
    sb.append(", ");
    sb.append("roundingMethod:");
    if (this.roundingMethod == null) {
      sb.append("null");
    } else {
      sb.append(this.roundingMethod);
    }
    if (isSetHexColour()) {
      sb.append(", ");
      sb.append("hexColour:");
      if (this.hexColour == null) {
        sb.append("null");
      } else {
        sb.append(this.hexColour);
      }
    }
    if (isSetSecondaryHexColour()) {
      sb.append(", ");
      sb.append("secondaryHexColour:");
      if (this.secondaryHexColour == null) {
        sb.append("null");
      } else {
        sb.append(this.secondaryHexColour);
      }
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Checks only the reference-typed required fields; boundary and inclusive are checked by their
   * bits at the end of the standard read. It runs at the end of that read and at the start of the
   * standard write, so a null scoreName blocks both.
   */
  public void validate() throws org.apache.thrift.TException {
    // check for required fields
    if (scoreName == null) {
      throw new org.apache.thrift.protocol.TProtocolException("Required field 'scoreName' was not present! Struct: " + toString());
    }
    if (roundingMethod == null) {
      throw new org.apache.thrift.protocol.TProtocolException("Required field 'roundingMethod' was not present! Struct: " + toString());
    }
  }

  /**
   * Java serialization writes the Thrift compact encoding through the scheme path, and a
   * validation failure surfaces as an IOException.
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
      // Clears the bits before reading so that afterwards they reflect only the fields found in
      // the stream.
      __isset_bitfield = 0;
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Returns a new standard scheme on each call.
   */
  public static final class ScoreTupleStandardSchemeFactory implements SchemeFactory {
    @Override
    public IScheme getScheme() {
      return new ScoreTupleStandardScheme();
    }
  }

  public static final class ScoreTupleStandardScheme extends StandardScheme {

    @Override
    public void read(org.apache.thrift.protocol.TProtocol iprot, TBase base) throws org.apache.thrift.TException {
      ScoreTuple struct = (ScoreTuple) base;
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // SCORE_NAME
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.scoreName = iprot.readString();
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // BOUNDARY
            if (schemeField.type == org.apache.thrift.protocol.TType.DOUBLE) {
              struct.boundary = iprot.readDouble();
              struct.setBoundaryIsSet();
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // INCLUSIVE
            if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
              struct.inclusive = iprot.readBool();
              struct.setInclusiveIsSet();
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // ROUNDING_METHOD
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              // 0 becomes NONE, 1 ROUND, 2 FLOOR and 3 CEIL; any other number, say 9, leaves
              // roundingMethod null, and the validate call at the end then throws "Required field
              // 'roundingMethod' was not present".
              int roundingMethodValue = iprot.readI32();
              // unknown values map to null
              struct.roundingMethod = roundingMethodValue == 0 ? RoundingMethod.NONE
                  : roundingMethodValue == 1 ? RoundingMethod.ROUND
                  : roundingMethodValue == 2 ? RoundingMethod.FLOOR
                  : roundingMethodValue == 3 ? RoundingMethod.CEIL
                  : null;
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // HEX_COLOUR
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.hexColour = iprot.readString();
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // SECONDARY_HEX_COLOUR
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.secondaryHexColour = iprot.readString();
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

      // check for required fields of primitive type, which can't be checked in the validate method
      if (!struct.isSetBoundary()) {
        throw new org.apache.thrift.protocol.TProtocolException("Required field 'boundary' was not found in serialized data! Struct: " + struct.toString());
      }
      if (!struct.isSetInclusive()) {
        throw new org.apache.thrift.protocol.TProtocolException("Required field 'inclusive' was not found in serialized data! Struct: " + struct.toString());
      }
      struct.validate();
    }

    @Override
    public void write(org.apache.thrift.protocol.TProtocol oprot, TBase base) throws org.apache.thrift.TException {
      ScoreTuple struct = (ScoreTuple) base;
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.scoreName != null) {
        oprot.writeFieldBegin(SCORE_NAME_FIELD_DESC);
        oprot.writeString(struct.scoreName);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(BOUNDARY_FIELD_DESC);
      oprot.writeDouble(struct.boundary);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(INCLUSIVE_FIELD_DESC);
      oprot.writeBool(struct.inclusive);
      oprot.writeFieldEnd();
      if (struct.roundingMethod != null) {
        oprot.writeFieldBegin(ROUNDING_METHOD_FIELD_DESC);
        oprot.writeI32(struct.roundingMethod.getValue());
        oprot.writeFieldEnd();
      }
      if (struct.hexColour != null) {
        if (struct.isSetHexColour()) {
          oprot.writeFieldBegin(HEX_COLOUR_FIELD_DESC);
          oprot.writeString(struct.hexColour);
          oprot.writeFieldEnd();
        }
      }
      if (struct.secondaryHexColour != null) {
        if (struct.isSetSecondaryHexColour()) {
          oprot.writeFieldBegin(SECONDARY_HEX_COLOUR_FIELD_DESC);
          oprot.writeString(struct.secondaryHexColour);
          oprot.writeFieldEnd();
        }
      }
      // The stop marker is what ends the read loop on the receiving side.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  public static final class ScoreTupleTupleSchemeFactory implements SchemeFactory {
    @Override
    public IScheme getScheme() {
      return new ScoreTupleTupleScheme();
    }
  }

  public static final class ScoreTupleTupleScheme extends TupleScheme {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, TBase base) {
      ScoreTuple struct = (ScoreTuple) base;
      TupleSchemeHelper.tuple(prot);
      String scoreName = struct.scoreName;
      // always fails with a NullPointerException
      throw null;
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, TBase base) {
      ScoreTuple struct = (ScoreTuple) base;
      TupleSchemeHelper.tuple(prot);
      // always fails with a NullPointerException
      throw null;
    }
  }


  @Override
  public void clear() {
    this.scoreName = null;
    this.boundary = 0;
    this.inclusive = false;
    this.roundingMethod = null;
    this.hexColour = null;
    this.secondaryHexColour = null;
    this.__isset_bitfield = 0;
  }

  @Override
  public ScoreTuple deepCopy() {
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
