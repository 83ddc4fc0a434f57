/*
 * Holds a lookup key made of a version identifier, a platform and three strings (app identifier,
 * device identifier, language code), and converts it to and from Thrift wire form. The read and
 * write methods pick a serializer from SCHEMES by the protocol's scheme class. The standard scheme
 * writes tagged fields in any order and calls validate() to require versionIdentifier, platform
 * and languageCode. The tuple scheme writes those three positionally, followed by a presence bit
 * set for the two nullable strings. Java serialization goes through the compact protocol.
 * Equality, hashing and ordering all look at each field's presence first and its value second.
 */
package com.drarorio.api.v3.definition.services;

import com.drarorio.api.v3.definition.data.Platform;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.EnumMetaData;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * A mutable value object: fields are public and a null field counts as unset, since every isSet
 * method only tests for null. Comparable is raw, so compareTo accepts any Object and casts it.
 */
public class ByVersionIdentifier
    implements
      org.apache.thrift.TBase,
      java.io.Serializable,
      Cloneable,
      Comparable {
  public static final TStruct STRUCT_DESC =
      new TStruct("ByVersionIdentifier");

  public static final TField VERSION_IDENTIFIER_FIELD_DESC = new TField(
      "versionIdentifier", TType.STRUCT, (short) 1);
  public static final TField PLATFORM_FIELD_DESC =
      new TField("platform", TType.I32, (short) 2);
  public static final TField APP_IDENTIFIER_FIELD_DESC =
      new TField("appIdentifier", TType.STRING, (short) 3);
  public static final TField DEVICE_IDENTIFIER_FIELD_DESC =
      new TField("deviceIdentifier", TType.STRING, (short) 4);
  public static final TField LANGUAGE_CODE_FIELD_DESC =
      new TField("languageCode", TType.STRING, (short) 5);

  /**
   * Keyed by the scheme class a protocol reports from getScheme(). read() and write() look up the
   * matching factory here and build a fresh scheme object on each call.
   */
  public static final HashMap<Class<? extends IScheme>, SchemeFactory> SCHEMES =
      new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    SCHEMES.put(StandardScheme.class,
        new ByVersionIdentifierStandardSchemeFactory());
    SCHEMES.put(TupleScheme.class,
        new ByVersionIdentifierTupleSchemeFactory());
  }

  /**
   * There are no separate presence bits. Assigning null to any of these fields unsets it, and the
   * standard writer then omits it from the output.
   */
  public VersionIdentifier versionIdentifier; // required
  public Platform platform; // required
  public String appIdentifier; // optional
  /**
   * Declared with DEFAULT requirement in META_DATA_MAP. validate() does not require it, the
   * standard writer emits it whenever it is non-null, and the tuple scheme tracks it with bit 1 of
   * its presence set.
   */
  public String deviceIdentifier;
  public String languageCode; // required

  public void setVersionIdentifier(VersionIdentifier versionIdentifier) {
    this.versionIdentifier = versionIdentifier;
  }

  public void setPlatform(Platform platform) {
    this.platform = platform;
  }

  public void setAppIdentifier(String appIdentifier) {
    this.appIdentifier = appIdentifier;
  }

  public void setDeviceIdentifier(String deviceIdentifier) {
    this.deviceIdentifier = deviceIdentifier;
  }

  public void setLanguageCode(String languageCode) {
    this.languageCode = languageCode;
  }

  /**
   * The set of fields this struct contains.
   */
  public enum _Fields implements TFieldIdEnum {
    VERSION_IDENTIFIER((short) 1, "versionIdentifier"),
    PLATFORM((short) 2, "platform"),
    APP_IDENTIFIER((short) 3, "appIdentifier"),
    DEVICE_IDENTIFIER((short) 4, "deviceIdentifier"),
    LANGUAGE_CODE((short) 5, "languageCode");

    /**
     * Filled once from every constant, keyed by the wire name returned by getFieldName(), such as
     * "languageCode" to LANGUAGE_CODE.
     */
    public static final HashMap<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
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

    @Override
    public String getFieldName() {
      return _fieldName;
    }
  }

  /**
   * Records each field's requirement level and value type: three fields are REQUIRED,
   * appIdentifier is OPTIONAL and deviceIdentifier is DEFAULT. The map is registered with
   * FieldMetaData so generic Thrift code can look it up by class. It is wrapped as unmodifiable so
   * callers cannot change it.
   */
  public static final Map<_Fields, FieldMetaData> META_DATA_MAP;
  static {
    Map<_Fields, FieldMetaData> tmpMap =
        new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.VERSION_IDENTIFIER, new FieldMetaData(
        "versionIdentifier", TFieldRequirementType.REQUIRED,
        new StructMetaData(TType.STRUCT, VersionIdentifier.class)));
    tmpMap.put(_Fields.PLATFORM, new FieldMetaData("platform",
        TFieldRequirementType.REQUIRED, new EnumMetaData(TType.ENUM,
        Platform.class)));
    tmpMap.put(_Fields.APP_IDENTIFIER, new FieldMetaData("appIdentifier",
        TFieldRequirementType.OPTIONAL, new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.DEVICE_IDENTIFIER, new FieldMetaData(
        "deviceIdentifier", TFieldRequirementType.DEFAULT,
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.LANGUAGE_CODE, new FieldMetaData("languageCode",
        TFieldRequirementType.REQUIRED, new FieldValueMetaData(TType.STRING)));
    META_DATA_MAP = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(ByVersionIdentifier.class, META_DATA_MAP);
  }

  /**
   * Performs a deep copy of this struct.
   */
  @Override
  public ByVersionIdentifier deepCopy() {
    // Only versionIdentifier is copied through its own deepCopy(). The strings and the Platform
    // constant are shared, because they are immutable. Unset fields stay null in the copy.
    ByVersionIdentifier copy = new ByVersionIdentifier();
    if (isSetVersionIdentifier()) {
      copy.versionIdentifier = (VersionIdentifier) this.versionIdentifier.deepCopy();
    }
    if (isSetPlatform()) {
      copy.platform = this.platform;
    }
    if (isSetAppIdentifier()) {
      copy.appIdentifier = this.appIdentifier;
    }
    if (isSetDeviceIdentifier()) {
      copy.deviceIdentifier = this.deviceIdentifier;
    }
    if (isSetLanguageCode()) {
      copy.languageCode = this.languageCode;
    }
    return copy;
  }

  @Override
  public void clear() {
    // Leaves every field unset. validate() would then fail on versionIdentifier, so a cleared
    // object cannot be written with the standard scheme until it is refilled.
    this.versionIdentifier = null;
    this.platform = null;
    this.appIdentifier = null;
    this.deviceIdentifier = null;
    this.languageCode = null;
  }

  /** Returns true if field versionIdentifier is set (has been assigned a value) and false otherwise */
  public final boolean isSetVersionIdentifier() {
    return this.versionIdentifier != null;
  }

  /** Returns true if field platform is set (has been assigned a value) and false otherwise */
  public final boolean isSetPlatform() {
    return this.platform != null;
  }

  /** Returns true if field appIdentifier is set (has been assigned a value) and false otherwise */
  public final boolean isSetAppIdentifier() {
    return this.appIdentifier != null;
  }

  /** Returns true if field deviceIdentifier is set (has been assigned a value) and false otherwise */
  public final boolean isSetDeviceIdentifier() {
    return this.deviceIdentifier != null;
  }

  /** Returns true if field languageCode is set (has been assigned a value) and false otherwise */
  public final boolean isSetLanguageCode() {
    return this.languageCode != null;
  }

  @SuppressWarnings("unchecked")
  @Override
  public void setFieldValue(TFieldIdEnum field, Object value) {
    // Casts the value to the field's Java type, so a value of the wrong type throws
    // ClassCastException. Passing null unsets the field.
    switch ((_Fields) field) {
    case VERSION_IDENTIFIER:
      this.versionIdentifier = (VersionIdentifier) value;
      break;
    case PLATFORM:
      this.platform = (Platform) value;
      break;
    case APP_IDENTIFIER:
      this.appIdentifier = (String) value;
      break;
    case DEVICE_IDENTIFIER:
      this.deviceIdentifier = (String) value;
      break;
    case LANGUAGE_CODE:
      this.languageCode = (String) value;
      break;
    }
  }

  @Override
  public Object getFieldValue(TFieldIdEnum field) {
    switch ((_Fields) field) {
    case VERSION_IDENTIFIER:
      return this.versionIdentifier;
    case PLATFORM:
      return this.platform;
    case APP_IDENTIFIER:
      return this.appIdentifier;
    case DEVICE_IDENTIFIER:
      return this.deviceIdentifier;
    case LANGUAGE_CODE:
      return this.languageCode;
    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  @Override
  public boolean isSet(TFieldIdEnum field) {
    // A null field id is rejected here. getFieldValue() has no such check.
    if (field == null) {
      throw new IllegalArgumentException();
    }
    switch ((_Fields) field) {
    case VERSION_IDENTIFIER:
      return isSetVersionIdentifier();
    case PLATFORM:
      return isSetPlatform();
    case APP_IDENTIFIER:
      return isSetAppIdentifier();
    case DEVICE_IDENTIFIER:
      return isSetDeviceIdentifier();
    case LANGUAGE_CODE:
      return isSetLanguageCode();
    }
    throw new IllegalStateException();
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == null) return false;
    if (!(obj instanceof ByVersionIdentifier)) return false;
    ByVersionIdentifier that = (ByVersionIdentifier) obj;

    boolean this_present_versionIdentifier = true && this.isSetVersionIdentifier();
    boolean that_present_versionIdentifier = true && that.isSetVersionIdentifier();
    // Both sides must agree on presence. When both are set, the union values are compared by which
    // member is set and that member's value, not by calling VersionIdentifier.equals.
    if (this_present_versionIdentifier || that_present_versionIdentifier) {
      if (!(this_present_versionIdentifier && that_present_versionIdentifier)) return false;
      // unions are equal when the same field is set to an equal value
      if (this.versionIdentifier.getSetField() != that.versionIdentifier.getSetField()
          || !Objects.equals(this.versionIdentifier.getFieldValue(), that.versionIdentifier.getFieldValue())) {
        return false;
      }
    }

    boolean this_present_platform = true && this.isSetPlatform();
    boolean that_present_platform = true && that.isSetPlatform();
    if (this_present_platform || that_present_platform) {
      if (!(this_present_platform && that_present_platform)) return false;
      // Platform values are compared by equals. Two unset platforms count as equal, because the
      // block above is skipped when neither side is present.
      if (!this.platform.equals(that.platform)) return false;
    }

    boolean this_present_appIdentifier = true && this.isSetAppIdentifier();
    boolean that_present_appIdentifier = true && that.isSetAppIdentifier();
    if (this_present_appIdentifier || that_present_appIdentifier) {
      if (!(this_present_appIdentifier && that_present_appIdentifier))
        return false;
      if (!this.appIdentifier.equals(that.appIdentifier)) return false;
    }

    boolean this_present_deviceIdentifier = true && this.isSetDeviceIdentifier();
    boolean that_present_deviceIdentifier = true && that.isSetDeviceIdentifier();
    if (this_present_deviceIdentifier || that_present_deviceIdentifier) {
      if (!(this_present_deviceIdentifier && that_present_deviceIdentifier))
        return false;
      if (!this.deviceIdentifier.equals(that.deviceIdentifier)) return false;
    }

    boolean this_present_languageCode = true && this.isSetLanguageCode();
    boolean that_present_languageCode = true && that.isSetLanguageCode();
    if (this_present_languageCode || that_present_languageCode) {
      if (!(this_present_languageCode && that_present_languageCode))
        return false;
      if (!this.languageCode.equals(that.languageCode)) return false;
    }

    return true;
  }

  @Override
  public final int hashCode() {
    // Builds a list that holds a presence flag for each field, followed by its value when set.
    // Platform contributes getValue() rather than the enum object. For example, an object with
    // only languageCode set hashes the list [false, false, false, false, true, languageCode].
    List<Object> list = new ArrayList<Object>();

    boolean present_versionIdentifier = true && (isSetVersionIdentifier());
    list.add(present_versionIdentifier);
    if (present_versionIdentifier) list.add(versionIdentifier);

    boolean present_platform = true && (isSetPlatform());
    list.add(present_platform);
    if (present_platform) list.add(platform.getValue());

    boolean present_appIdentifier = true && (isSetAppIdentifier());
    list.add(present_appIdentifier);
    if (present_appIdentifier) list.add(appIdentifier);

    boolean present_deviceIdentifier = true && (isSetDeviceIdentifier());
    list.add(present_deviceIdentifier);
    if (present_deviceIdentifier) list.add(deviceIdentifier);

    boolean present_languageCode = true && (isSetLanguageCode());
    list.add(present_languageCode);
    if (present_languageCode) list.add(languageCode);

    return list.hashCode();
  }

  @Override
  public final int compareTo(Object other) {
    ByVersionIdentifier other_converted = (ByVersionIdentifier) other;

    // A subclass instance passes the cast above. When the classes differ, the order falls back to
    // comparing class names.
    if (!getClass().equals(other_converted.getClass())) {
      return getClass().getName().compareTo(
          other_converted.getClass().getName());
    }

    int lastComparison = 0;

    // Fields are compared in id order. For each one presence is compared first, and since false
    // sorts before true, an object missing a field sorts before one that has it. The values are
    // compared only when both are set, and the first difference decides the result.
    lastComparison =
        Boolean.valueOf(isSetVersionIdentifier()).compareTo(
            other_converted.isSetVersionIdentifier());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetVersionIdentifier()) {
      lastComparison =
          org.apache.thrift.TBaseHelper.compareTo(this.versionIdentifier,
              other_converted.versionIdentifier);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison =
        Boolean.valueOf(isSetPlatform()).compareTo(
            other_converted.isSetPlatform());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPlatform()) {
      lastComparison =
          org.apache.thrift.TBaseHelper.compareTo(this.platform,
              other_converted.platform);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison =
        Boolean.valueOf(isSetAppIdentifier()).compareTo(
            other_converted.isSetAppIdentifier());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAppIdentifier()) {
      lastComparison =
          org.apache.thrift.TBaseHelper.compareTo(this.appIdentifier,
              other_converted.appIdentifier);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison =
        Boolean.valueOf(isSetDeviceIdentifier()).compareTo(
            other_converted.isSetDeviceIdentifier());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDeviceIdentifier()) {
      lastComparison =
          org.apache.thrift.TBaseHelper.compareTo(this.deviceIdentifier,
              other_converted.deviceIdentifier);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison =
        Boolean.valueOf(isSetLanguageCode()).compareTo(
            other_converted.isSetLanguageCode());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLanguageCode()) {
      lastComparison =
          org.apache.thrift.TBaseHelper.compareTo(this.languageCode,
              other_converted.languageCode);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  @Override
  public _Fields fieldForId(int fieldId) {
    // Maps wire ids 1 to 5 to the constants. Any other id returns null rather than throwing.
    switch (fieldId) {
    case 1:
      return _Fields.VERSION_IDENTIFIER;
    case 2:
      return _Fields.PLATFORM;
    case 3:
      return _Fields.APP_IDENTIFIER;
    case 4:
      return _Fields.DEVICE_IDENTIFIER;
    case 5:
      return _Fields.LANGUAGE_CODE;
    default:
      return null;
    }
  }

  @Override
  public final void read(TProtocol iprot) throws TException {
    // The protocol's scheme class selects the standard or tuple serializer from SCHEMES.
    SCHEMES.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  @Override
  public final void write(TProtocol oprot) throws TException {
    SCHEMES.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder("ByVersionIdentifier(");
    boolean first = true;

    sb.append("versionIdentifier:");
    // Every field except appIdentifier is always printed, with "null" shown for unset ones.
    // validate() embeds this text in its error messages.
    if (this.versionIdentifier == null) {
      sb.append("null");
    } else {
      sb.append(this.versionIdentifier);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("platform:");
    if (this.platform == null) {
      sb.append("null");
    } else {
      sb.append(this.platform);
    }
    first = false;
    // appIdentifier appears only when set. The first flag is already false by this point, so the
    // comma that follows is still emitted.
    if (isSetAppIdentifier()) {
      if (!first) sb.append(", ");
      sb.append("appIdentifier:");
      if (this.appIdentifier == null) {
        sb.append("null");
      } else {
        sb.append(this.appIdentifier);
      }
      first = false;
    }
    if (!first) sb.append(", ");
    sb.append("deviceIdentifier:");
    if (this.deviceIdentifier == null) {
      sb.append("null");
    } else {
      sb.append(this.deviceIdentifier);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("languageCode:");
    if (this.languageCode == null) {
      sb.append("null");
    } else {
      sb.append(this.languageCode);
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Checks only the three REQUIRED fields, in id order, so the error names the first one that is
   * missing. The message includes the whole toString() output.
   */
  public final void validate() throws TException {
    // check for required fields
    if (versionIdentifier == null) {
      throw new TProtocolException(
          "Required field 'versionIdentifier' was not present! Struct: "
              + toString());
    }
    if (platform == null) {
      throw new TProtocolException(
          "Required field 'platform' was not present! Struct: " + toString());
    }
    if (languageCode == null) {
      throw new TProtocolException(
          "Required field 'languageCode' was not present! Struct: " + toString());
    }
  }

  private void writeObject(java.io.ObjectOutputStream out)
      throws java.io.IOException {
    try {
      // Java serialization stores the struct in the compact Thrift encoding, which uses the
      // standard scheme. A TException is wrapped so that the declared IOException contract holds.
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in)
      throws java.io.IOException, ClassNotFoundException {
    try {
      // Fills the fields in place from the compact encoding. The standard scheme's validate() runs
      // at the end, so a stream that lacks a required field fails here as an IOException.
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  public static final class ByVersionIdentifierStandardSchemeFactory
      implements
        SchemeFactory {
    @Override
    public final IScheme getScheme() {
      return new ByVersionIdentifierStandardScheme();
    }
  }

  public static final class ByVersionIdentifierStandardScheme
      extends
        StandardScheme<ByVersionIdentifier> {

    @Override
    public final void read(TProtocol iprot, ByVersionIdentifier struct) throws TException {
      // Reads tagged fields until a STOP marker, so fields may arrive in any order. A field absent
      // from the input keeps whatever value the struct already held.
      TField schemeField;
      iprot.readStructBegin();
      while (true) {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) {
          break;
        }
        // Fields are matched by numeric id, not by name. A known id that arrives with an
        // unexpected wire type is skipped instead of being misread.
        switch (schemeField.id) {
        case 1: // VERSION_IDENTIFIER
          if (schemeField.type == TType.STRUCT) {
            struct.versionIdentifier = new VersionIdentifier();
            struct.versionIdentifier.read(iprot);
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 2: // PLATFORM
          if (schemeField.type == TType.I32) {
            int platformValue = iprot.readI32();
            // Wire value 1 maps to ANDROID and 2 to IOS. Any other value, for example 3, leaves
            // platform null, and validate() at the end of this method then throws.
            struct.platform = platformValue == 1 ? Platform.ANDROID
                : platformValue == 2 ? Platform.IOS : null;
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 3: // APP_IDENTIFIER
          if (schemeField.type == TType.STRING) {
            struct.appIdentifier = iprot.readString();
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 4: // DEVICE_IDENTIFIER
          if (schemeField.type == TType.STRING) {
            struct.deviceIdentifier = iprot.readString();
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 5: // LANGUAGE_CODE
          if (schemeField.type == TType.STRING) {
            struct.languageCode = iprot.readString();
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        default:
          // Unknown ids are skipped whole, which lets this reader accept input that carries extra
          // fields.
          TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      // Runs after STOP, so a missing required field is reported only once the entire struct has
      // been consumed.
      struct.validate();
    }

    @Override
    public final void write(TProtocol oprot, ByVersionIdentifier struct) throws TException {
      // Runs before anything is written, so a struct missing a required field fails without
      // emitting a partial struct begin.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.versionIdentifier != null) {
        oprot.writeFieldBegin(VERSION_IDENTIFIER_FIELD_DESC);
        struct.versionIdentifier.write(oprot);
        oprot.writeFieldEnd();
      }
      if (struct.platform != null) {
        oprot.writeFieldBegin(PLATFORM_FIELD_DESC);
        oprot.writeI32(struct.platform.getValue());
        oprot.writeFieldEnd();
      }
      // The outer null check and isSetAppIdentifier() test the same condition, so appIdentifier is
      // written exactly when it is non-null.
      if (struct.appIdentifier != null) {
        if (struct.isSetAppIdentifier()) {
          oprot.writeFieldBegin(APP_IDENTIFIER_FIELD_DESC);
          oprot.writeString(struct.appIdentifier);
          oprot.writeFieldEnd();
        }
      }
      // deviceIdentifier is not required by validate(), so it is written only when non-null and
      // otherwise left out of the output.
      if (struct.deviceIdentifier != null) {
        oprot.writeFieldBegin(DEVICE_IDENTIFIER_FIELD_DESC);
        oprot.writeString(struct.deviceIdentifier);
        oprot.writeFieldEnd();
      }
      if (struct.languageCode != null) {
        oprot.writeFieldBegin(LANGUAGE_CODE_FIELD_DESC);
        oprot.writeString(struct.languageCode);
        oprot.writeFieldEnd();
      }
      // The STOP marker is what ends the reader's loop. Without it, read() would go on consuming
      // the bytes that follow.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  public static final class ByVersionIdentifierTupleSchemeFactory
      implements
        SchemeFactory {
    @Override
    public final IScheme getScheme() {
      return new ByVersionIdentifierTupleScheme();
    }
  }

  public static final class ByVersionIdentifierTupleScheme
      extends
        TupleScheme<ByVersionIdentifier> {

    /**
     * The tuple encoding carries no field ids or presence markers for the required fields
     * versionIdentifier, platform and languageCode, so they are written in this fixed order and
     * read() must consume them in the same order. Reordering or inserting a field on one side only
     * corrupts every later value.
     */
    @Override
    public final void write(TProtocol prot, ByVersionIdentifier struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      struct.versionIdentifier.write(oprot);
      oprot.writeI32(struct.platform.getValue());
      oprot.writeString(struct.languageCode);
      // Bit 0 flags appIdentifier (optional) and bit 1 deviceIdentifier (default requirement), the
      // fields that may be null. The bit set is written before the strings so the reader knows
      // which follow.
      BitSet optionals = new BitSet();
      if (struct.isSetAppIdentifier()) {
        optionals.set(0);
      }
      if (struct.isSetDeviceIdentifier()) {
        optionals.set(1);
      }
      // The width of 2 matches readBitSet(2) in read(), and the two must change together if
      // another such field is added.
      oprot.writeBitSet(optionals, 2);
      if (struct.isSetAppIdentifier()) {
        oprot.writeString(struct.appIdentifier);
      }
      if (struct.isSetDeviceIdentifier()) {
        oprot.writeString(struct.deviceIdentifier);
      }
    }

    @Override
    public final void read(TProtocol prot, ByVersionIdentifier struct) throws TException {
      // The cast requires a TTupleProtocol; any other protocol throws ClassCastException. This
      // read never calls validate().
      TTupleProtocol iprot = (TTupleProtocol) prot;
      struct.versionIdentifier = new VersionIdentifier();
      struct.versionIdentifier.read(iprot);
      // Uses the same mapping as the standard reader: 1 gives ANDROID, 2 gives IOS, and any other
      // value leaves platform null.
      int platformValue = iprot.readI32();
      struct.platform = platformValue == 1 ? Platform.ANDROID
          : platformValue == 2 ? Platform.IOS : null;
      struct.languageCode = iprot.readString();
      // The two bits decide which strings follow. For example, with bit 1 set and bit 0 clear,
      // exactly one string is read next and it goes into deviceIdentifier, while appIdentifier
      // keeps its previous value.
      BitSet incoming = iprot.readBitSet(2);
      if (incoming.get(0)) {
        struct.appIdentifier = iprot.readString();
      }
      if (incoming.get(1)) {
        struct.deviceIdentifier = iprot.readString();
      }
    }
  }

}
