/*
 * Defines a Thrift union that holds at most one of two request values: a ByVersionIdentifier
 * struct under wire id 1, or a language code string under wire id 2. The inherited TUnion read and
 * write code calls the hooks here. Reading turns the wire id into a _Fields constant and decodes
 * the matching value. Writing casts value_ to the type implied by setField_ and emits it, while
 * getFieldDesc and getStructDesc supply the headers. The static block registers the field types
 * with Thrift's metadata registry, and equality, ordering and hashing all look at the set field
 * first and its value second.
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
 * TUnion stores the chosen constant in setField_ and its payload in value_, and its generic read,
 * write and compare logic dispatches to the per-field hooks below.
 */
public class VersionDetailsRequestType extends TUnion<VersionDetailsRequestType, VersionDetailsRequestType._Fields> {

  /**
   * Assigned once by the static block near the end of the class, as an unmodifiable EnumMap, so
   * callers can read the metadata but not change it.
   */
  public static final Map<_Fields, FieldMetaData> META_DATA_MAP;

  /**
   * Assigns setField_ and value_ directly instead of going through setFieldValue, so checkType
   * does not run on this path and a null argument is stored as given.
   */
  public static VersionDetailsRequestType forByVersionIdentifier(ByVersionIdentifier byVersionIdentifierValue) {
    VersionDetailsRequestType x = new VersionDetailsRequestType();
    x.setField_ = _Fields.BY_VERSION_IDENTIFIER;
    x.value_ = byVersionIdentifierValue;
    return x;
  }

  public static final TStruct STRUCT_DESC = new TStruct("VersionDetailsRequestType");
  /**
   * The standard-scheme reader compares each incoming field's wire type against these headers: id
   * 1 must arrive as a struct and id 2 as a string.
   */
  public static final TField BY_VERSION_IDENTIFIER_FIELD_DESC = new TField("byVersionIdentifier", TType.STRUCT, (short)1);
  public static final TField LANGUAGE_CODE_FIELD_DESC = new TField("languageCode", TType.STRING, (short)2);

  /** The set of fields this struct contains. */
  public enum _Fields implements TFieldIdEnum
  {
    BY_VERSION_IDENTIFIER((short)1, "byVersionIdentifier"),
    LANGUAGE_CODE((short)2, "languageCode");

    /**
     * Maps each wire field name, for example "languageCode", to its constant; the enum's static
     * block fills it after every constant has been created.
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

    public short getThriftFieldId() {
      return _thriftId;
    }

    public String getFieldName() {
      return _fieldName;
    }
  }

  @Override
  public final Object standardSchemeReadValue(TProtocol iprot, TField field) throws TException {
    _Fields setField;
    // Translates the numeric wire id into a constant; any id other than 1 or 2 becomes null and
    // takes the skip branch further down.
    switch (field.id) {
      case 1:
        setField = _Fields.BY_VERSION_IDENTIFIER;
        break;
      case 2:
        setField = _Fields.LANGUAGE_CODE;
        break;
      default:
        setField = null;
    }
    if (setField != null) {
      switch (setField) {
        case BY_VERSION_IDENTIFIER:
          // A known id that arrives with the wrong wire type is skipped rather than decoded, and
          // null is returned, so the union stays unset while the stream moves past those bytes.
          if (field.type == BY_VERSION_IDENTIFIER_FIELD_DESC.type) {
            ByVersionIdentifier byVersionIdentifier;
            byVersionIdentifier = new ByVersionIdentifier();
            byVersionIdentifier.read(iprot);
            return byVersionIdentifier;
          } else {
            TProtocolUtil.skip(iprot, field.type);
            return null;
          }
        case LANGUAGE_CODE:
          if (field.type == LANGUAGE_CODE_FIELD_DESC.type) {
            String languageCode;
            languageCode = iprot.readString();
            return languageCode;
          } else {
            TProtocolUtil.skip(iprot, field.type);
            return null;
          }
        default:
          // Cannot be reached while every _Fields constant has a case above; it fires only if a
          // constant is added without a matching case.
          throw new IllegalStateException("setField wasn't null, but didn't match any of the case statements!");
      }
    } else {
      // Unknown ids are consumed according to their wire type, which keeps the reader aligned with
      // the stream and leaves the union unset instead of failing.
      TProtocolUtil.skip(iprot, field.type);
      return null;
    }
  }

  @Override
  public final void standardSchemeWriteValue(TProtocol oprot) throws TException {
    // Casts value_ to the type that setField_ implies, so a value of another type stored under
    // this field would fail here with ClassCastException.
    switch (setField_) {
      case BY_VERSION_IDENTIFIER:
        ByVersionIdentifier byVersionIdentifier = (ByVersionIdentifier)value_;
        byVersionIdentifier.write(oprot);
        return;
      case LANGUAGE_CODE:
        String languageCode = (String)value_;
        oprot.writeString(languageCode);
        return;
      default:
        throw new IllegalStateException("Cannot write union with unknown field " + setField_);
    }
  }

  @Override
  public final Object tupleSchemeReadValue(TProtocol iprot, short fieldID) throws TException {
    _Fields setField;
    switch (fieldID) {
      case 1:
        setField = _Fields.BY_VERSION_IDENTIFIER;
        break;
      case 2:
        setField = _Fields.LANGUAGE_CODE;
        break;
      default:
        setField = null;
    }
    if (setField != null) {
      // There is no type check here: the tuple scheme sends only the id, and the reader assumes
      // the bytes that follow match that field.
      switch (setField) {
        case BY_VERSION_IDENTIFIER:
          ByVersionIdentifier byVersionIdentifier;
          byVersionIdentifier = new ByVersionIdentifier();
          byVersionIdentifier.read(iprot);
          return byVersionIdentifier;
        case LANGUAGE_CODE:
          String languageCode;
          languageCode = iprot.readString();
          return languageCode;
        default:
          throw new IllegalStateException("setField wasn't null, but didn't match any of the case statements!");
      }
    } else {
      // Because the tuple scheme carries no wire type, the bytes of an unknown id cannot be
      // skipped, so reading stops with a TProtocolException.
      throw new TProtocolException("Couldn't find a field with field id " + fieldID);
    }
  }

  @Override
  public final void tupleSchemeWriteValue(TProtocol oprot) throws TException {
    switch (setField_) {
      case BY_VERSION_IDENTIFIER:
        ByVersionIdentifier byVersionIdentifier = (ByVersionIdentifier)value_;
        byVersionIdentifier.write(oprot);
        return;
      case LANGUAGE_CODE:
        String languageCode = (String)value_;
        oprot.writeString(languageCode);
        return;
      default:
        throw new IllegalStateException("Cannot write union with unknown field " + setField_);
    }
  }

  @Override
  public final TField getFieldDesc(_Fields setField) {
    // Supplies the header that is written ahead of the value in the standard scheme; it must agree
    // with what standardSchemeWriteValue emits for the same field.
    switch (setField) {
      case BY_VERSION_IDENTIFIER:
        return BY_VERSION_IDENTIFIER_FIELD_DESC;
      case LANGUAGE_CODE:
        return LANGUAGE_CODE_FIELD_DESC;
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
    _Fields fields;
    switch (id) {
      case 1:
        fields = _Fields.BY_VERSION_IDENTIFIER;
        break;
      case 2:
        fields = _Fields.LANGUAGE_CODE;
        break;
      default:
        fields = null;
    }
    if (fields == null) throw new IllegalArgumentException("Field " + id + " doesn't exist!");
    return fields;
  }

  public final boolean equals(Object other) {
    // A null argument fails the instanceof test, so it gives false, as does any object of another
    // class.
    if (other instanceof VersionDetailsRequestType) {
      return equals((VersionDetailsRequestType)other);
    } else {
      return false;
    }
  }

  public final boolean equals(VersionDetailsRequestType other) {
    // Equal only when the same field is set and the values match by Objects.equals, so two unions
    // with nothing set count as equal.
    return other != null && getSetField() == other.getSetField() && java.util.Objects.equals(getFieldValue(), other.getFieldValue());
  }

  @Override
  public final int compareTo(VersionDetailsRequestType other) {
    // Sorts first by which field is set, in enum order, so any union holding a ByVersionIdentifier
    // comes before one holding a language code; the values are compared only when both set the
    // same field.
    int lastComparison = TBaseHelper.compareTo(getSetField(), other.getSetField());
    if (lastComparison == 0) {
      return TBaseHelper.compareTo(getFieldValue(), other.getFieldValue());
    }
    return lastComparison;
  }


  @Override
  public final int hashCode() {
    // Hashes the list of class name, field id and value; for example, languageCode "en" hashes the
    // list of class name, (short) 2 and "en". This matches equals because both use the same set
    // field and value.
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
      // Rebuilds this instance from the compact-protocol bytes that writeObject produced, wrapping
      // any Thrift failure in an IOException to fit the serialization signature.
      read(new TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  static {
    // Records each field's name, requirement level and value type, then registers the finished map
    // under this class so that Thrift's metadata lookups can find it.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.BY_VERSION_IDENTIFIER, new FieldMetaData("byVersionIdentifier", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new StructMetaData(TType.STRUCT, ByVersionIdentifier.class)));
    tmpMap.put(_Fields.LANGUAGE_CODE, new FieldMetaData("languageCode", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    META_DATA_MAP = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(VersionDetailsRequestType.class, META_DATA_MAP);
  }


  @Override
  protected void checkType(_Fields setField, Object value) throws ClassCastException {
    // TUnion's setFieldValue calls this before storing a value; the check itself is delegated to a
    // shared helper that receives this class, the field and the value.
    com.drarorio.api.v3.definition.ThriftStruct.checkUnionType(getClass(), setField, value);
  }
  @Override
  public _Fields fieldForId(int fieldId) {
    // Scans both constants linearly and returns null for an unknown id; callers that need a
    // failure instead should use enumForId.
    for (_Fields f : _Fields.values()) {
      if (f.getThriftFieldId() == fieldId) {
        return f;
      }
    }
    return null;
  }
  @Override
  public VersionDetailsRequestType deepCopy() {
    return com.drarorio.api.v3.definition.ThriftStruct.copyOf(this);
  }
}
