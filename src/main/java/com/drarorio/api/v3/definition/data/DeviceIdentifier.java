/*
 * Holds exactly one of two string identifiers for a device, as a Thrift union whose chosen field
 * and value live in the inherited setField_ and value_ of TUnion. The TUnion base drives reading
 * and writing and calls the standard and tuple hooks here, which map a wire field id (1 or 2) to a
 * _Fields constant and read or write a single string. The static descriptors and metaDataMap
 * describe both fields to the Thrift runtime. Equality, ordering and hashing all depend first on
 * which field is set and then on its value. Java serialization is routed through the Thrift
 * compact protocol.
 */
package com.drarorio.api.v3.definition.data;



import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.TUnion;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

/**
 * Allows one of several identifiers to be used to refer to a device: its IMEI or its device id.
 */
public class DeviceIdentifier extends TUnion<DeviceIdentifier, DeviceIdentifier._Fields> {
  public static final TStruct STRUCT_DESC = new TStruct("DeviceIdentifier");
  /**
   * Each descriptor pairs a field id with wire type STRING; standardSchemeReadValue compares an
   * incoming field's type against these, and getFieldDesc hands them out for writing.
   */
  public static final TField IMEI_FIELD_DESC = new TField("imei", TType.STRING, (short)1);
  public static final TField DEVICE_ID_FIELD_DESC = new TField("deviceId", TType.STRING, (short)2);

  /**
   * The ids given here must match the numeric cases in standardSchemeReadValue,
   * tupleSchemeReadValue and enumForId, which switch on raw ids rather than on this enum.
   */
  public enum _Fields implements TFieldIdEnum {
    /**
     * International Mobile Equipment Identity (IMEI) of the device
     */
    IMEI((short)1, "imei"),
    /**
     * id of the user's device
     */
    DEVICE_ID((short)2, "deviceId");

    /**
     * Filled once by the static block below and keyed by wire name, so "deviceId" maps to
     * DEVICE_ID.
     */
    public static final HashMap<String, _Fields> byName = new HashMap<>();

    static {
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field._fieldName, field);
      }
    }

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

  /**
   * Both fields are declared OPTIONAL strings; the map is wrapped unmodifiable and registered with
   * FieldMetaData so the runtime can look up this class's fields by class.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<>(_Fields.class);
    tmpMap.put(_Fields.IMEI, new FieldMetaData("imei", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.DEVICE_ID, new FieldMetaData("deviceId", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.STRING)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(DeviceIdentifier.class, metaDataMap);
  }

  public DeviceIdentifier() {
    super();
  }

  /**
   * id of the user's device
   */
  public static DeviceIdentifier ofDeviceId(String value) {
    // A null value throws NullPointerException, so a union built here never holds a null id;
    // setField_ and value_ are assigned directly instead of through the inherited setter.
    DeviceIdentifier x = new DeviceIdentifier();
    if (value == null) throw new NullPointerException();
    x.setField_ = _Fields.DEVICE_ID;
    x.value_ = value;
    return x;
  }


  /**
   * A known id whose wire type is STRING returns the string just read; a known id with another
   * type, or an unknown id, is skipped in the stream and yields null. For example, id 2 with type
   * STRING returns the device id, while id 2 with type I32 is skipped.
   */
  @Override
  public final Object standardSchemeReadValue(TProtocol iprot, TField field) throws TException {
    _Fields setField;
    switch (field.id) {
      case 1:
        setField = _Fields.IMEI;
        break;
      case 2:
        setField = _Fields.DEVICE_ID;
        break;
      default:
        setField = null;
    }
    if (setField != null) {
      switch (setField) {
        case IMEI:
          if (field.type == IMEI_FIELD_DESC.type) {
            String imei;
            imei = iprot.readString();
            return imei;
          } else {
            TProtocolUtil.skip(iprot, field.type);
            return null;
          }
        case DEVICE_ID:
          if (field.type == DEVICE_ID_FIELD_DESC.type) {
            String deviceId;
            deviceId = iprot.readString();
            return deviceId;
          } else {
            TProtocolUtil.skip(iprot, field.type);
            return null;
          }
        default:
          throw new IllegalStateException("setField wasn't null, but didn't match any of the case statements!");
      }
    } else {
      TProtocolUtil.skip(iprot, field.type);
      return null;
    }
  }

  /**
   * Writes only the string payload; the cast to String matches the STRING type both fields
   * declare.
   */
  @Override
  public final void standardSchemeWriteValue(TProtocol oprot) throws TException {
    switch (setField_) {
      case IMEI:
        String imei = (String)value_;
        oprot.writeString(imei);
        return;
      case DEVICE_ID:
        String deviceId = (String)value_;
        oprot.writeString(deviceId);
        return;
      default:
        throw new IllegalStateException("Cannot write union with unknown field " + setField_);
    }
  }

  /**
   * The tuple encoding supplies only a field id and no type, so the string is read without a type
   * check, and an unknown id cannot be skipped and throws TProtocolException instead.
   */
  @Override
  public final Object tupleSchemeReadValue(TProtocol iprot, short fieldID) throws TException {
    _Fields setField;
    switch (fieldID) {
      case 1:
        setField = _Fields.IMEI;
        break;
      case 2:
        setField = _Fields.DEVICE_ID;
        break;
      default:
        setField = null;
    }
    if (setField != null) {
      switch (setField) {
        case IMEI:
          String imei;
          imei = iprot.readString();
          return imei;
        case DEVICE_ID:
          String deviceId;
          deviceId = iprot.readString();
          return deviceId;
        default:
          throw new IllegalStateException("setField wasn't null, but didn't match any of the case statements!");
      }
    } else {
      throw new TProtocolException("Couldn't find a field with field id " + fieldID);
    }
  }

  /**
   * Emits the same bare string as the standard scheme; only the surrounding framing differs
   * between the two schemes.
   */
  @Override
  public final void tupleSchemeWriteValue(TProtocol oprot) throws TException {
    switch (setField_) {
      case IMEI:
        String imei = (String)value_;
        oprot.writeString(imei);
        return;
      case DEVICE_ID:
        String deviceId = (String)value_;
        oprot.writeString(deviceId);
        return;
      default:
        throw new IllegalStateException("Cannot write union with unknown field " + setField_);
    }
  }

  @Override
  public final TField getFieldDesc(_Fields setField) {
    switch (setField) {
      case IMEI:
        return IMEI_FIELD_DESC;
      case DEVICE_ID:
        return DEVICE_ID_FIELD_DESC;
      default:
        throw new IllegalArgumentException("Unknown field id " + setField);
    }
  }

  @Override
  public final TStruct getStructDesc() {
    return STRUCT_DESC;
  }

  /**
   * Unlike fieldForId, which returns null for an unknown id, this throws IllegalArgumentException,
   * so id 3 fails here rather than passing null on.
   */
  @Override
  public final _Fields enumForId(short id) {
    _Fields setField;
    switch (id) {
      case 1:
        setField = _Fields.IMEI;
        break;
      case 2:
        setField = _Fields.DEVICE_ID;
        break;
      default:
        setField = null;
    }
    if (setField == null) {
      throw new IllegalArgumentException("Field " + id + " doesn't exist!");
    }
    return setField;
  }


  /**
   * Two unions are equal when the same field is set and the values match under Objects.equals; two
   * unions with nothing set are also equal, since both sides give null.
   */
  @Override
  public final boolean equals(Object other) {
    if (other instanceof DeviceIdentifier) {
      DeviceIdentifier that = (DeviceIdentifier)other;
      return that != null && getSetField() == that.getSetField() && java.util.Objects.equals(getFieldValue(), that.getFieldValue());
    } else {
      return false;
    }
  }

  /**
   * Orders by the set field first, in enum order, so any IMEI union sorts before any DEVICE_ID
   * union regardless of value; only when the fields match are the values compared.
   */
  @Override
  public final int compareTo(DeviceIdentifier other) {
    int lastComparison = org.apache.thrift.TBaseHelper.compareTo(getSetField(), other.getSetField());
    if (lastComparison == 0) {
      return org.apache.thrift.TBaseHelper.compareTo(getFieldValue(), other.getFieldValue());
    }
    return lastComparison;
  }


  /**
   * Hashes the class name, then the field id and value when a field is set; this follows the same
   * inputs equals uses, so equal unions hash alike.
   */
  @Override
  public final int hashCode() {
    List<Object> list = new ArrayList<>();
    list.add(this.getClass().getName());
    org.apache.thrift.TFieldIdEnum setField = getSetField();
    if (setField != null) {
      list.add(setField.getThriftFieldId());
      Object value = getFieldValue();
      if (value instanceof org.apache.thrift.TEnum) {
        list.add(((org.apache.thrift.TEnum) getFieldValue()).getValue());
      } else {
        list.add(value);
      }
    }
    return list.hashCode();
  }
  /**
   * used for Java serialization
   */
  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    // Java deserialization rebuilds the union by reading the Thrift compact encoding from the
    // object stream, and any TException is rethrown as IOException; writeObject must use the same
    // protocol.
    try {
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * used for Java serialization
   */
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    // Writes the compact Thrift encoding that readObject expects, with TException wrapped as
    // IOException.
    try {
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Type checking of a value against the chosen field is delegated to ThriftStruct.checkUnionType
   * with this class.
   */
  @Override
  protected void checkType(_Fields setField, Object value) throws ClassCastException {
    com.drarorio.api.v3.definition.ThriftStruct.checkUnionType(getClass(), setField, value);
  }
  /**
   * Linear scan over both constants; an unmatched id such as 5 gives null.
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
  public DeviceIdentifier deepCopy() {
    return com.drarorio.api.v3.definition.ThriftStruct.copyOf(this);
  }
}
