/*
 * Defines a Thrift union that identifies a version in one of three ways, holding at most one of
 * them: a semantic version string (id 1), an integer version code (id 2) or a
 * CombinedVersionIdentifier struct (id 3). Every id lookup in the class goes through
 * findByThriftId, except fieldForId, which scans the constants. The inherited TUnion read and
 * write code calls the per-field hooks: the standard scheme checks each field's wire type and
 * skips any mismatch, while the tuple scheme trusts the id alone. Static metadata is registered
 * with Thrift, and Java serialization uses the compact protocol.
 */
package com.drarorio.api.v3.definition.services;



import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TEnum;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TUnion;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

/**
 * The payload is kept in the inherited value_ as a String, an Integer or a
 * CombinedVersionIdentifier, matching whichever constant setField_ holds.
 */
public class VersionIdentifier extends TUnion<VersionIdentifier, VersionIdentifier._Fields> {

  /**
   * Filled by the static block at the end of the class with an unmodifiable EnumMap holding one
   * entry per field.
   */
  public static final Map<_Fields, FieldMetaData> META_DATA_MAP;

  /**
   * Sets setField_ and value_ directly, bypassing setFieldValue and therefore checkType; a null
   * argument would be stored as given.
   */
  public static VersionIdentifier forCombinedVersionIdentifier(CombinedVersionIdentifier combinedVersionIdentifierValue) {
    VersionIdentifier x = new VersionIdentifier();
    x.setField_ = _Fields.COMBINED_VERSION_IDENTIFIER;
    x.value_ = combinedVersionIdentifierValue;
    return x;
  }
  public static final TStruct STRUCT_DESC = new TStruct("VersionIdentifier");
  /**
   * Each reader compares these wire types against incoming fields: a string for id 1, a 32-bit
   * integer for id 2 and a struct for id 3.
   */
  public static final TField SEMANTIC_VERSION_FIELD_DESC = new TField("semanticVersion", TType.STRING, (short)1);
  public static final TField VERSION_CODE_FIELD_DESC = new TField("versionCode", TType.I32, (short)2);
  public static final TField COMBINED_VERSION_IDENTIFIER_FIELD_DESC = new TField("combinedVersionIdentifier", TType.STRUCT, (short)3);

  /** The set of fields this struct contains, along with a lookup by field id. */
  public enum _Fields implements TFieldIdEnum
  {
    SEMANTIC_VERSION((short)1, "semanticVersion"),
    VERSION_CODE((short)2, "versionCode"),
    COMBINED_VERSION_IDENTIFIER((short)3, "combinedVersionIdentifier");

    /**
     * Reverse lookup from a wire name such as "versionCode" to its constant, filled once by the
     * enum's static block after all three constants exist.
     */
    public static final HashMap<String, _Fields> BY_NAME = new HashMap<String, _Fields>();

    static {
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        BY_NAME.put(field._fieldName, field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId.
     */
    public static _Fields findByThriftId(int fieldId) {
      // For example, 2 gives VERSION_CODE and 3 gives COMBINED_VERSION_IDENTIFIER, while any other
      // id, including 0 or a negative number, gives null.
      switch(fieldId) {
        case 1: // SEMANTIC_VERSION
          return SEMANTIC_VERSION;
        case 2: // VERSION_CODE
          return VERSION_CODE;
        case 3: // COMBINED_VERSION_IDENTIFIER
          return COMBINED_VERSION_IDENTIFIER;
        default:
          return null;
      }
    }

    private final short _thriftId;
    private final String _fieldName;

    _Fields(short thriftId, String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }

    public short getThriftFieldId() {
      return _thriftId;
    }

    public String getFieldName() {
      return _fieldName;
    }
  }

  @Override
  public final Object standardSchemeReadValue(TProtocol iprot, TField field) throws TException {
    // A null result here means the id is unknown, and that field is skipped by type at the end of
    // this method.
    _Fields setField = _Fields.findByThriftId(field.id);
    if (setField != null) {
      switch (setField) {
        case SEMANTIC_VERSION:
          if (field.type == SEMANTIC_VERSION_FIELD_DESC.type) {
            String semanticVersion;
            semanticVersion = iprot.readString();
            return semanticVersion;
          } else {
            TProtocolUtil.skip(iprot, field.type);
            return null;
          }
        case VERSION_CODE:
          // The version code must arrive as I32. An I64 or a string under id 2 is skipped and
          // yields null, leaving the union unset instead of misreading the bytes.
          if (field.type == VERSION_CODE_FIELD_DESC.type) {
            Integer versionCode;
            // readI32 returns an int, which is boxed into the Integer that value_ must hold for
            // the cast in the writers to succeed.
            versionCode = iprot.readI32();
            return versionCode;
          } else {
            TProtocolUtil.skip(iprot, field.type);
            return null;
          }
        case COMBINED_VERSION_IDENTIFIER:
          if (field.type == COMBINED_VERSION_IDENTIFIER_FIELD_DESC.type) {
            CombinedVersionIdentifier combinedVersionIdentifier;
            combinedVersionIdentifier = new CombinedVersionIdentifier();
            combinedVersionIdentifier.read(iprot);
            return combinedVersionIdentifier;
          } else {
            TProtocolUtil.skip(iprot, field.type);
            return null;
          }
        default:
          // Cannot be reached while each of the three constants has a case above.
          throw new IllegalStateException("setField wasn't null, but didn't match any of the case statements!");
      }
    } else {
      TProtocolUtil.skip(iprot, field.type);
      return null;
    }
  }

  @Override
  public final void standardSchemeWriteValue(TProtocol oprot) throws TException {
    // Emits the bare value only; the header and the struct framing come from the inherited TUnion
    // code, which uses getFieldDesc and getStructDesc.
    switch (setField_) {
      case SEMANTIC_VERSION:
        String semanticVersion = (String)value_;
        oprot.writeString(semanticVersion);
        return;
      case VERSION_CODE:
        Integer versionCode = (Integer)value_;
        // Unboxes the Integer stored in value_; any other type under VERSION_CODE fails at the
        // cast above with ClassCastException.
        oprot.writeI32(versionCode);
        return;
      case COMBINED_VERSION_IDENTIFIER:
        CombinedVersionIdentifier combinedVersionIdentifier = (CombinedVersionIdentifier)value_;
        combinedVersionIdentifier.write(oprot);
        return;
      default:
        throw new IllegalStateException("Cannot write union with unknown field " + setField_);
    }
  }

  @Override
  public final Object tupleSchemeReadValue(TProtocol iprot, short fieldID) throws TException {
    // The tuple scheme carries no wire type, so this read has no type check, and an unknown id
    // cannot be skipped; it ends in a TProtocolException instead.
    _Fields setField = _Fields.findByThriftId(fieldID);
    if (setField != null) {
      switch (setField) {
        case SEMANTIC_VERSION:
          String semanticVersion;
          semanticVersion = iprot.readString();
          return semanticVersion;
        case VERSION_CODE:
          Integer versionCode;
          versionCode = iprot.readI32();
          return versionCode;
        case COMBINED_VERSION_IDENTIFIER:
          CombinedVersionIdentifier combinedVersionIdentifier;
          combinedVersionIdentifier = new CombinedVersionIdentifier();
          combinedVersionIdentifier.read(iprot);
          return combinedVersionIdentifier;
        default:
          throw new IllegalStateException("setField wasn't null, but didn't match any of the case statements!");
      }
    } else {
      throw new TProtocolException("Couldn't find a field with field id " + fieldID);
    }
  }

  @Override
  public final void tupleSchemeWriteValue(TProtocol oprot) throws TException {
    // Writes the same bytes for each field as the standard-scheme writer does.
    switch (setField_) {
      case SEMANTIC_VERSION:
        String semanticVersion = (String)value_;
        oprot.writeString(semanticVersion);
        return;
      case VERSION_CODE:
        Integer versionCode = (Integer)value_;
        oprot.writeI32(versionCode);
        return;
      case COMBINED_VERSION_IDENTIFIER:
        CombinedVersionIdentifier combinedVersionIdentifier = (CombinedVersionIdentifier)value_;
        combinedVersionIdentifier.write(oprot);
        return;
      default:
        throw new IllegalStateException("Cannot write union with unknown field " + setField_);
    }
  }

  @Override
  public final TField getFieldDesc(_Fields setField) {
    // Returns the header for the field that is set, and it must agree with the type each writer
    // emits.
    switch (setField) {
      case SEMANTIC_VERSION:
        return SEMANTIC_VERSION_FIELD_DESC;
      case VERSION_CODE:
        return VERSION_CODE_FIELD_DESC;
      case COMBINED_VERSION_IDENTIFIER:
        return COMBINED_VERSION_IDENTIFIER_FIELD_DESC;
      default:
        throw new IllegalArgumentException("Unknown field id " + setField);
    }
  }

  @Override
  public final TStruct getStructDesc() {
    return STRUCT_DESC;
  }

  @Override
  public final _Fields enumForId(short id) {
    // The same lookup as findByThriftId but strict: id 4 throws IllegalArgumentException rather
    // than returning null.
    _Fields fields = _Fields.findByThriftId(id);
    if (fields == null) throw new IllegalArgumentException("Field " + id + " doesn't exist!");
    return fields;
  }

  public final boolean equals(Object other) {
    if (other instanceof VersionIdentifier) {
      VersionIdentifier that = (VersionIdentifier)other;
      // Requires the same set field and equal values, so semanticVersion "2" and versionCode 2 are
      // not equal even though both hold a 2.
      if (that != null && getSetField() == that.getSetField() && java.util.Objects.equals(getFieldValue(), that.getFieldValue())) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int compareTo(VersionIdentifier other) {
    // Sorts by the set field in enum order (SEMANTIC_VERSION, then VERSION_CODE, then
    // COMBINED_VERSION_IDENTIFIER) and compares the values only when the fields match.
    int lastComparison = TBaseHelper.compareTo(getSetField(), other.getSetField());
    if (lastComparison == 0) {
      return TBaseHelper.compareTo(getFieldValue(), other.getFieldValue());
    }
    return lastComparison;
  }


  @Override
  public final int hashCode() {
    // Builds the list of class name, field id and value; versionCode 42, for example, hashes the
    // list of class name, (short) 2 and 42. A TEnum value would contribute its integer code
    // instead of itself.
    List<Object> list = new ArrayList<Object>();
    list.add(this.getClass().getName());
    org.apache.thrift.TFieldIdEnum setField = getSetField();
    if (setField != null) {
      list.add(setField.getThriftFieldId());
      Object value = getFieldValue();
      if (value instanceof org.apache.thrift.TEnum) {
        list.add(((TEnum) getFieldValue()).getValue());
      } else {
        list.add(value);
      }
    }
    return list.hashCode();
  }

  // Java serialization goes through the compact Thrift protocol.
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // Refills this instance from the compact-protocol bytes written by writeObject, wrapping a
      // Thrift failure in an IOException.
      read(new TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  static {
    // Describes all three fields, with their names, DEFAULT requirement and value types, then
    // registers the unmodifiable map under this class for Thrift's metadata lookups.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.SEMANTIC_VERSION, new FieldMetaData("semanticVersion", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.VERSION_CODE, new FieldMetaData("versionCode", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.COMBINED_VERSION_IDENTIFIER, new FieldMetaData("combinedVersionIdentifier", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new StructMetaData(TType.STRUCT, CombinedVersionIdentifier.class)));
    META_DATA_MAP = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(VersionIdentifier.class, META_DATA_MAP);
  }


  @Override
  protected void checkType(_Fields setField, Object value) throws ClassCastException {
    // The inherited setFieldValue calls this before storing a value; the check is delegated to the
    // shared ThriftStruct helper together with this class.
    com.drarorio.api.v3.definition.ThriftStruct.checkUnionType(getClass(), setField, value);
  }
  @Override
  public _Fields fieldForId(int fieldId) {
    // Scans the constants linearly and gives the same answers as findByThriftId, including null
    // for an unknown id.
    for (_Fields f : _Fields.values()) {
      if (f.getThriftFieldId() == fieldId) {
        return f;
      }
    }
    return null;
  }
  @Override
  public VersionIdentifier deepCopy() {
    // Delegates copying to the shared ThriftStruct.copyOf helper.
    return com.drarorio.api.v3.definition.ThriftStruct.copyOf(this);
  }
}
