/*
 * Holds at most one of two push registration payloads, an Android one under field id 1 or an iOS
 * one under field id 2, as a Thrift union. The TUnion base keeps the chosen field in setField_ and
 * its payload in value_, and calls the scheme hooks here to read or write that single value.
 * Reading a field picks the _Fields constant from its id and builds the matching payload type.
 * Writing casts value_ to the type its field expects. Equality, hashing and ordering look at the
 * set field first and then at its value, and Java serialization goes through the compact protocol.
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
import java.util.List;
import java.util.Map;

import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TEnum;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.TUnion;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.transport.TIOStreamTransport;

/** Storage for up to one push registration specification. */
public class RegistrationSpecification extends TUnion<RegistrationSpecification, RegistrationSpecification._Fields> {
  /**
   * The ids in these descriptors must match the _Fields ids and every numeric switch below, or
   * reads and writes would pick different fields.
   */
  public static final TStruct STRUCT_DESC = new TStruct("RegistrationSpecification");
  public static final TField ANDROID_FIELD_DESC = new TField("android", TType.STRUCT, (short)1);
  public static final TField IOS_FIELD_DESC = new TField("iOS", TType.STRUCT, (short)2);

  /**
   * Each constant pairs a wire id with its wire name. Lookups go by id through findByThriftId or
   * by wire name through BY_NAME.
   */
  public enum _Fields implements TFieldIdEnum {
    ANDROID((short)1, "android"),
    I_OS((short)2, "iOS");

    /**
     * Keyed by wire name, so "iOS" finds I_OS, but "I_OS" finds nothing.
     */
    public static final HashMap<String, _Fields> BY_NAME = new HashMap<String, _Fields>();
    static {
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        BY_NAME.put(field._fieldName, field);
      }
    }

    /**
     * An unknown id such as 3 gives null instead of an exception; enumForId throws for the same
     * input.
     */
    public static _Fields findByThriftId(int fieldId) {
      switch(fieldId) {
        case 1:
          return ANDROID;
        case 2:
          return I_OS;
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

    @Override
    public final short getThriftFieldId() {
      return _thriftId;
    }

    public String getFieldName() {
      return _fieldName;
    }
  }

  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // An EnumMap keeps entries in declaration order. It is wrapped unmodifiable and registered
    // once, when the class loads.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.ANDROID, new FieldMetaData("android", TFieldRequirementType.DEFAULT, 
        new StructMetaData(TType.STRUCT, PushRegistrationSpecificationAndroid.class)));
    tmpMap.put(_Fields.I_OS, new FieldMetaData("iOS", TFieldRequirementType.DEFAULT, 
        new StructMetaData(TType.STRUCT, PushRegistrationSpecificationIOS.class)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(RegistrationSpecification.class, metaDataMap);
  }

  public RegistrationSpecification() {
    super();
  }

  /**
   * Delegates to the TUnion copy constructor, which takes over the other union's set field and
   * value.
   */
  public RegistrationSpecification(RegistrationSpecification other) {
    super(other);
  }
  public RegistrationSpecification deepCopy() {
    return new RegistrationSpecification(this);
  }

  /**
   * Assigns the protected union fields directly, so checkType does not run. The passed object is
   * stored itself, not a copy.
   */
  public static RegistrationSpecification forAndroid(PushRegistrationSpecificationAndroid value) {
    RegistrationSpecification x = new RegistrationSpecification();
    x.setField_ = _Fields.ANDROID;
    x.value_ = value;
    return x;
  }


  @Override
  protected void checkType(_Fields setField, Object value) throws ClassCastException {
    switch (setField) {
      case ANDROID:
        if (value instanceof PushRegistrationSpecificationAndroid) {
          break;
        }
        throw new ClassCastException("Was expecting value of type PushRegistrationSpecificationAndroid for field 'android', but got " + value.getClass().getSimpleName());
      case I_OS:
        if (value instanceof PushRegistrationSpecificationIOS) {
          break;
        }
        throw new ClassCastException("Was expecting value of type PushRegistrationSpecificationIOS for field 'iOS', but got " + value.getClass().getSimpleName());
      default:
        throw new IllegalArgumentException("Unknown field id " + setField);
    }
  }

  @Override
  public final Object standardSchemeReadValue(TProtocol iprot, TField field) throws TException {
    _Fields setField;
    switch (field.id) {
      case 1:
        setField = _Fields.ANDROID;
        break;
      case 2:
        setField = _Fields.I_OS;
        break;
      default:
        setField = null;
    }
    if (setField != null) {
      switch (setField) {
        case ANDROID:
          if (field.type == ANDROID_FIELD_DESC.type) {
            PushRegistrationSpecificationAndroid android;
            android = new PushRegistrationSpecificationAndroid();
            android.read(iprot);
            return android;
          } else {
            TProtocolUtil.skip(iprot, field.type);
            return null;
          }
        case I_OS:
          if (field.type == IOS_FIELD_DESC.type) {
            PushRegistrationSpecificationIOS iOS;
            iOS = new PushRegistrationSpecificationIOS();
            iOS.read(iprot);
            return iOS;
          } else {
            TProtocolUtil.skip(iprot, field.type);
            return null;
          }
        default:
          // Cannot be reached, because setField is only ever ANDROID or I_OS here.
          throw new IllegalStateException("setField wasn't null, but didn't match any of the case statements!");
      }
    } else {
      TProtocolUtil.skip(iprot, field.type);
      return null;
    }
  }

  @Override
  public final void standardSchemeWriteValue(TProtocol oprot) throws TException {
    switch (setField_) {
      case ANDROID:
        PushRegistrationSpecificationAndroid android = (PushRegistrationSpecificationAndroid)value_;
        android.write(oprot);
        return;
      case I_OS:
        PushRegistrationSpecificationIOS iOS = (PushRegistrationSpecificationIOS)value_;
        iOS.write(oprot);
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
        setField = _Fields.ANDROID;
        break;
      case 2:
        setField = _Fields.I_OS;
        break;
      default:
        setField = null;
    }
    if (setField != null) {
      switch (setField) {
        case ANDROID:
          PushRegistrationSpecificationAndroid android;
          android = new PushRegistrationSpecificationAndroid();
          android.read(iprot);
          return android;
        case I_OS:
          PushRegistrationSpecificationIOS iOS;
          iOS = new PushRegistrationSpecificationIOS();
          iOS.read(iprot);
          return iOS;
        default:
          throw new IllegalStateException("setField wasn't null, but didn't match any of the case statements!");
      }
    } else {
      throw new TProtocolException("Couldn't find a field with field id " + fieldID);
    }
  }

  @Override
  public final void tupleSchemeWriteValue(TProtocol oprot) throws TException {
    switch (setField_) {
      case ANDROID:
        PushRegistrationSpecificationAndroid android = (PushRegistrationSpecificationAndroid)value_;
        android.write(oprot);
        return;
      case I_OS:
        PushRegistrationSpecificationIOS iOS = (PushRegistrationSpecificationIOS)value_;
        iOS.write(oprot);
        return;
      default:
        throw new IllegalStateException("Cannot write union with unknown field " + setField_);
    }
  }

  @Override
  public final TField getFieldDesc(_Fields setField) {
    switch (setField) {
      case ANDROID:
        return ANDROID_FIELD_DESC;
      case I_OS:
        return IOS_FIELD_DESC;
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
        fields = _Fields.ANDROID;
        break;
      case 2:
        fields = _Fields.I_OS;
        break;
      default:
        fields = null;
    }
    if (fields == null) throw new IllegalArgumentException("Field " + id + " doesn't exist!");
    return fields;
  }

  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  @Override
  public final int compareTo(RegistrationSpecification other) {
    int lastComparison = TBaseHelper.compareTo(getSetField(), other.getSetField());
    if (lastComparison == 0) {
      return TBaseHelper.compareTo(getFieldValue(), other.getFieldValue());
    }
    return lastComparison;
  }

  @Override
  public final int hashCode() {
    List<Object> list = new ArrayList<Object>();
    list.add(this.getClass().getName());
    TFieldIdEnum setField = getSetField();
    if (setField != null) {
      list.add(setField.getThriftFieldId());
      Object value = getFieldValue();
      if (value instanceof TEnum) {
        list.add(((TEnum)getFieldValue()).getValue());
      } else {
        list.add(value);
      }
    }
    return list.hashCode();
  }

  @Override
  public final boolean equals(Object other) {
    if (other instanceof RegistrationSpecification) {
      RegistrationSpecification that = (RegistrationSpecification)other;
      return that != null && getSetField() == that.getSetField() && java.util.Objects.equals(getFieldValue(), that.getFieldValue());
    } else {
      return false;
    }
  }

  /**
   * Java serialization stores the union as compact-protocol Thrift bytes, and a TException is
   * rethrown wrapped in an IOException.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * Must use the same protocol as writeObject, or the stored bytes would not parse back.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }
}
