/*
 * Holds one service configuration record of 37 public fields and converts it to and from Apache
 * Thrift protocols: six booleans, three enums, three strings and 25 nested Thrift values. read and
 * write look up the protocol's scheme class in the static schemes map and hand the object to a
 * fresh scheme instance, while Java serialization runs the same path through a compact protocol.
 * Reference fields count as present when non-null; the six booleans keep presence in a private
 * byte bitfield that the setters, the reader and clear maintain. validate runs at the end of the
 * standard read and the start of the standard write, so the required fields must be filled before
 * data crosses the wire. compareTo, hashCode, deepEquals and toString walk the fields in id order,
 * pairing a presence test with the value for most fields.
 */
package com.drarorio.api.v3.definition.services;

import thrift.TupleSchemeHelper;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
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
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TUnion;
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
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;


/**
 * Implements the raw TBase and Comparable interfaces, so compareTo receives a plain Object and
 * casts it itself. Serializable is served by the private readObject and writeObject pair below
 * rather than by Java's default field layout.
 */
public class ServiceConfiguration implements TBase, Serializable, Cloneable, Comparable {
  /**
   * The struct name that the standard writer passes to writeStructBegin before any field.
   */
  public static final TStruct STRUCT_DESC = new TStruct("ServiceConfiguration");

  /**
   * The first three booleans are required. The reader throws if their presence bits stay clear,
   * while the writer emits them whether or not their bits are set. Because a primitive false
   * cannot say whether it was ever assigned, presence lives in __isset_bitfield, bits 0 to 2.
   */
  public boolean autoStartDefault;
  public boolean autoStopDefault;
  public boolean wifiOnlyDefault;
  /**
   * Required. The standard reader fills it only from wire values 1 or 2; any other value leaves it
   * null and validate then rejects the object.
   */
  public DistanceUnits unitsDefault;
  /**
   * Required like scope and unitsDefault: validate throws when it is null, both after reading and
   * before writing.
   */
  public String dateTimeFormat;
  public String scope;
  public String enterpriseUpdateUrl;
  /**
   * Optional boolean whose presence is bit 3. Assigning this field directly does not set the bit,
   * so the writer skips it unless setPushEnabledSet is also called.
   */
  public boolean pushEnabled;
  /**
   * This and the following object fields are optional: null means absent. The writer then leaves
   * them off the wire, and hashCode, compareTo and toString treat them as unset.
   */
  public ScoreNames scoreNames;
  public BatterySavingFeature batterySavingFeature;
  public BreakdownFeature breakdownFeature;
  public EmergencyFeature emergencyFeature;
  public SocialFeature socialFeature;
  public ContactUsFeature contactUsFeature;
  public MessagesFeature messageFeature;
  public TermsAndConditionsFeature termsAndConditionsFeature;
  public FAQFeature faqFeature;
  public ScoreHistoryFeature scoreHistoryFeature;
  public DeviceInstallationFeature deviceInstallationFeature;
  public MapFeature mapFeature;
  public AnalyticsFeature analyticsFeature;
  public IOSAutoStartStopConfig iosAutoStartStopConfig;
  public JourneyListConfig journeyListConfig;
  public Faults faults;
  /**
   * Optional boolean tracked by bit 4; setKeepScreenOnDefaultSet must accompany a direct
   * assignment for the value to be written.
   */
  public boolean keepScreenOnDefault;
  public JourneyCaptureFeature journeyCaptureFeature;
  public T2PDriverBehaviourConfig t2PDriverBehaviourConfig;
  public JourneyTaggingConfig journeyTaggingConfig;
  public BluetoothDeviceFeature bluetoothDeviceFeature;
  public HeartbeatFeature heartbeatFeature;
  public LoggingConfiguration loggingConfiguration;
  public AppPreferences appPreferences;
  /**
   * Declared as a CustomConfiguration but handled as a TUnion in deepEquals, where the set member
   * and its value are compared instead of calling equals.
   */
  public CustomConfiguration customConfiguration;
  public PasswordlessConfig passwordlessConfig;
  /**
   * Optional enum. The reader maps only wire values 0 and 1 to constants, so any other value is
   * stored as null and reads as unset.
   */
  public JourneyDataFormat journeyDataFormat;
  /**
   * Optional enum that the reader fills only from wire values 0, 1 or 2.
   */
  public ScopeDataCaptureMethod scopeDataCaptureMethod;
  /**
   * Optional boolean tracked by bit 5 of the bitfield.
   */
  public boolean iosTrackingDialogEnabled;

  /**
   * Each descriptor carries the wire name, the wire type code and the field id. The writer emits
   * these ids, and they must match the reader's case labels and the _Fields ids, or data written
   * here is read back into the wrong field or skipped.
   */
  public static final TField AUTO_START_DEFAULT_FIELD_DESC = new TField("autoStartDefault", (byte) 2, (short) 1);
  public static final TField AUTO_STOP_DEFAULT_FIELD_DESC = new TField("autoStopDefault", (byte) 2, (short) 2);
  public static final TField WIFI_ONLY_DEFAULT_FIELD_DESC = new TField("wifiOnlyDefault", (byte) 2, (short) 3);
  /**
   * Type code 8 is the one the reader accepts for id 4 before calling readI32, and the writer
   * sends getValue() under it.
   */
  public static final TField UNITS_DEFAULT_FIELD_DESC = new TField("unitsDefault", (byte) 8, (short) 4);
  public static final TField DATE_TIME_FORMAT_FIELD_DESC = new TField("dateTimeFormat", (byte) 11, (short) 5);
  public static final TField SCOPE_FIELD_DESC = new TField("scope", (byte) 11, (short) 6);
  public static final TField ENTERPRISE_UPDATE_URL_FIELD_DESC = new TField("enterpriseUpdateUrl", (byte) 11, (short) 7);
  public static final TField PUSH_ENABLED_FIELD_DESC = new TField("pushEnabled", (byte) 2, (short) 8);
  /**
   * Type code 12 is what the reader requires before creating a nested object and calling its read;
   * every object-valued field descriptor from id 9 onward uses it, except the two enums and the
   * last boolean.
   */
  public static final TField SCORE_NAMES_FIELD_DESC = new TField("scoreNames", (byte) 12, (short) 9);
  public static final TField BATTERY_SAVING_FEATURE_FIELD_DESC = new TField("batterySavingFeature", (byte) 12, (short) 10);
  public static final TField BREAKDOWN_FEATURE_FIELD_DESC = new TField("breakdownFeature", (byte) 12, (short) 11);
  public static final TField EMERGENCY_FEATURE_FIELD_DESC = new TField("emergencyFeature", (byte) 12, (short) 12);
  public static final TField SOCIAL_FEATURE_FIELD_DESC = new TField("socialFeature", (byte) 12, (short) 13);
  public static final TField CONTACT_US_FEATURE_FIELD_DESC = new TField("contactUsFeature", (byte) 12, (short) 14);
  public static final TField MESSAGE_FEATURE_FIELD_DESC = new TField("messageFeature", (byte) 12, (short) 15);
  public static final TField TERMS_AND_CONDITIONS_FEATURE_FIELD_DESC = new TField("termsAndConditionsFeature", (byte) 12, (short) 16);
  public static final TField FAQ_FEATURE_FIELD_DESC = new TField("faqFeature", (byte) 12, (short) 17);
  public static final TField SCORE_HISTORY_FEATURE_FIELD_DESC = new TField("scoreHistoryFeature", (byte) 12, (short) 18);
  public static final TField DEVICE_INSTALLATION_FEATURE_FIELD_DESC = new TField("deviceInstallationFeature", (byte) 12, (short) 19);
  public static final TField MAP_FEATURE_FIELD_DESC = new TField("mapFeature", (byte) 12, (short) 20);
  public static final TField ANALYTICS_FEATURE_FIELD_DESC = new TField("analyticsFeature", (byte) 12, (short) 21);
  public static final TField IOS_AUTO_START_STOP_CONFIG_FIELD_DESC = new TField("iosAutoStartStopConfig", (byte) 12, (short) 22);
  public static final TField JOURNEY_LIST_CONFIG_FIELD_DESC = new TField("journeyListConfig", (byte) 12, (short) 23);
  public static final TField FAULTS_FIELD_DESC = new TField("faults", (byte) 12, (short) 24);
  public static final TField KEEP_SCREEN_ON_DEFAULT_FIELD_DESC = new TField("keepScreenOnDefault", (byte) 2, (short) 25);
  public static final TField JOURNEY_CAPTURE_FEATURE_FIELD_DESC = new TField("journeyCaptureFeature", (byte) 12, (short) 26);
  public static final TField T2P_DRIVER_BEHAVIOUR_CONFIG_FIELD_DESC = new TField("t2PDriverBehaviourConfig", (byte) 12, (short) 27);
  public static final TField JOURNEY_TAGGING_CONFIG_FIELD_DESC = new TField("journeyTaggingConfig", (byte) 12, (short) 28);
  public static final TField BLUETOOTH_DEVICE_FEATURE_FIELD_DESC = new TField("bluetoothDeviceFeature", (byte) 12, (short) 29);
  public static final TField HEARTBEAT_FEATURE_FIELD_DESC = new TField("heartbeatFeature", (byte) 12, (short) 30);
  public static final TField LOGGING_CONFIGURATION_FIELD_DESC = new TField("loggingConfiguration", (byte) 12, (short) 31);
  public static final TField APP_PREFERENCES_FIELD_DESC = new TField("appPreferences", (byte) 12, (short) 32);
  public static final TField CUSTOM_CONFIGURATION_FIELD_DESC = new TField("customConfiguration", (byte) 12, (short) 33);
  public static final TField PASSWORDLESS_CONFIG_FIELD_DESC = new TField("passwordlessConfig", (byte) 12, (short) 34);
  public static final TField JOURNEY_DATA_FORMAT_FIELD_DESC = new TField("journeyDataFormat", (byte) 8, (short) 35);
  public static final TField SCOPE_DATA_CAPTURE_METHOD_FIELD_DESC = new TField("scopeDataCaptureMethod", (byte) 8, (short) 36);
  public static final TField IOS_TRACKING_DIALOG_ENABLED_FIELD_DESC = new TField("iosTrackingDialogEnabled", (byte) 2, (short) 37);
  /**
   * Maps a scheme class, StandardScheme or TupleScheme, to the factory read and write use. The
   * static block fills it, and the protocol's getScheme() supplies the key at each call.
   */
  public static final HashMap schemes = new HashMap();
  /**
   * Unmodifiable map from each _Fields constant to its metadata, built once in the static block.
   */
  public static final Map metaDataMap;
  /**
   * Presence bits for the six primitive booleans: bit 0 autoStartDefault, 1 autoStopDefault, 2
   * wifiOnlyDefault, 3 pushEnabled, 4 keepScreenOnDefault, 5 iosTrackingDialogEnabled. Only the
   * setXxxSet methods turn bits on; only clear and readObject reset them.
   */
  private byte __isset_bitfield = 0;

  /**
   * Java deserialization hook. It reads the compact-protocol bytes that writeObject produced, so
   * the two must stay symmetric; changing one encoding without the other breaks any stored stream.
   */
  private void readObject(ObjectInputStream out) throws IOException, ClassNotFoundException {
    try {
      // Zeroes the presence bits before parsing, so the required-boolean checks at the end of the
      // reader see only bits set by this stream.
      this.__isset_bitfield = 0;
      // The stream is wrapped as a Thrift transport, and read dispatches through schemes to
      // whichever scheme the compact protocol reports.
      read(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException e) {
      // Thrift failures, including missing required fields, surface as IOException because
      // readObject may only throw IOException or ClassNotFoundException.
      throw new IOException(e);
    }
  }

  /**
   * Serializes the whole object as one compact-protocol struct through write, so validate runs
   * first and an object with a null required reference cannot be Java-serialized.
   */
  private void writeObject(ObjectOutputStream oos) throws IOException {
    try {
      write(new TCompactProtocol(new TIOStreamTransport(oos)));
    } catch (TException e) {
      // Wraps the TException, including a validate failure, so it fits writeObject's IOException
      // signature.
      throw new IOException(e);
    }
  }

  /**
   * Runs once at class load. It registers both scheme factories and builds the field metadata
   * before read, write or readObject can be called.
   */
  static
  {
    // Registering a factory rather than a scheme gives each read or write call its own scheme
    // instance.
    schemes.put(StandardScheme.class, new ServiceConfigurationStandardSchemeFactory());
    schemes.put(TupleScheme.class, new ServiceConfigurationTupleSchemeFactory());

    // An EnumMap keyed by _Fields keeps entries in field-id order, because _Fields constants are
    // declared in id order.
    Map tmpMap = new EnumMap(_Fields.class);

    // The first six entries carry requirement code 1. These are the same six fields that the
    // reader's post-loop checks and validate insist on.
    tmpMap.put(_Fields.AUTO_START_DEFAULT, new FieldMetaData("autoStartDefault", (byte)1, new FieldValueMetaData((byte)2)));

    tmpMap.put(_Fields.AUTO_STOP_DEFAULT, new FieldMetaData("autoStopDefault", (byte)1, new FieldValueMetaData((byte)2)));

    tmpMap.put(_Fields.WIFI_ONLY_DEFAULT, new FieldMetaData("wifiOnlyDefault", (byte)1, new FieldValueMetaData((byte)2)));

    // Enum-valued fields use EnumMetaData naming the enum class, unlike the plain
    // FieldValueMetaData used for booleans and strings.
    tmpMap.put(_Fields.UNITS_DEFAULT, new FieldMetaData("unitsDefault", (byte)1, new EnumMetaData((byte)16, DistanceUnits.class)));

    tmpMap.put(_Fields.DATE_TIME_FORMAT, new FieldMetaData("dateTimeFormat", (byte)1, new FieldValueMetaData((byte)11)));

    tmpMap.put(_Fields.SCOPE, new FieldMetaData("scope", (byte)1, new FieldValueMetaData((byte)11)));

    // From this entry on, every field carries requirement code 2, matching the fields that the
    // writer emits only when present.
    tmpMap.put(_Fields.ENTERPRISE_UPDATE_URL, new FieldMetaData("enterpriseUpdateUrl", (byte)2, new FieldValueMetaData((byte)11)));

    tmpMap.put(_Fields.PUSH_ENABLED, new FieldMetaData("pushEnabled", (byte)2, new FieldValueMetaData((byte)2)));

    // Nested struct fields record their Java class through StructMetaData, so metadata consumers
    // can reach the nested type's own map.
    tmpMap.put(_Fields.SCORE_NAMES, new FieldMetaData("scoreNames", (byte)2, new StructMetaData((byte)12, ScoreNames.class)));

    tmpMap.put(_Fields.BATTERY_SAVING_FEATURE, new FieldMetaData("batterySavingFeature", (byte)2, new StructMetaData((byte)12, BatterySavingFeature.class)));

    tmpMap.put(_Fields.BREAKDOWN_FEATURE, new FieldMetaData("breakdownFeature", (byte)2, new StructMetaData((byte)12, BreakdownFeature.class)));

    tmpMap.put(_Fields.EMERGENCY_FEATURE, new FieldMetaData("emergencyFeature", (byte)2, new StructMetaData((byte)12, EmergencyFeature.class)));

    tmpMap.put(_Fields.SOCIAL_FEATURE, new FieldMetaData("socialFeature", (byte)2, new StructMetaData((byte)12, SocialFeature.class)));

    tmpMap.put(_Fields.CONTACT_US_FEATURE, new FieldMetaData("contactUsFeature", (byte)2, new StructMetaData((byte)12, ContactUsFeature.class)));

    tmpMap.put(_Fields.MESSAGE_FEATURE, new FieldMetaData("messageFeature", (byte)2, new StructMetaData((byte)12, MessagesFeature.class)));

    tmpMap.put(_Fields.TERMS_AND_CONDITIONS_FEATURE, new FieldMetaData("termsAndConditionsFeature", (byte)2, new StructMetaData((byte)12, TermsAndConditionsFeature.class)));

    tmpMap.put(_Fields.FAQ_FEATURE, new FieldMetaData("faqFeature", (byte)2, new StructMetaData((byte)12, FAQFeature.class)));

    tmpMap.put(_Fields.SCORE_HISTORY_FEATURE, new FieldMetaData("scoreHistoryFeature", (byte)2, new StructMetaData((byte)12, ScoreHistoryFeature.class)));

    tmpMap.put(_Fields.DEVICE_INSTALLATION_FEATURE, new FieldMetaData("deviceInstallationFeature", (byte)2, new StructMetaData((byte)12, DeviceInstallationFeature.class)));

    tmpMap.put(_Fields.MAP_FEATURE, new FieldMetaData("mapFeature", (byte)2, new StructMetaData((byte)12, MapFeature.class)));

    tmpMap.put(_Fields.ANALYTICS_FEATURE, new FieldMetaData("analyticsFeature", (byte)2, new StructMetaData((byte)12, AnalyticsFeature.class)));

    tmpMap.put(_Fields.IOS_AUTO_START_STOP_CONFIG, new FieldMetaData("iosAutoStartStopConfig", (byte)2, new StructMetaData((byte)12, IOSAutoStartStopConfig.class)));

    tmpMap.put(_Fields.JOURNEY_LIST_CONFIG, new FieldMetaData("journeyListConfig", (byte)2, new StructMetaData((byte)12, JourneyListConfig.class)));

    tmpMap.put(_Fields.FAULTS, new FieldMetaData("faults", (byte)2, new StructMetaData((byte)12, Faults.class)));

    tmpMap.put(_Fields.KEEP_SCREEN_ON_DEFAULT, new FieldMetaData("keepScreenOnDefault", (byte)2, new FieldValueMetaData((byte)2)));

    tmpMap.put(_Fields.JOURNEY_CAPTURE_FEATURE, new FieldMetaData("journeyCaptureFeature", (byte)2, new StructMetaData((byte)12, JourneyCaptureFeature.class)));

    tmpMap.put(_Fields.T2_PDRIVER_BEHAVIOUR_CONFIG, new FieldMetaData("t2PDriverBehaviourConfig", (byte)2, new StructMetaData((byte)12, T2PDriverBehaviourConfig.class)));

    tmpMap.put(_Fields.JOURNEY_TAGGING_CONFIG, new FieldMetaData("journeyTaggingConfig", (byte)2, new StructMetaData((byte)12, JourneyTaggingConfig.class)));

    tmpMap.put(_Fields.BLUETOOTH_DEVICE_FEATURE, new FieldMetaData("bluetoothDeviceFeature", (byte)2, new StructMetaData((byte)12, BluetoothDeviceFeature.class)));

    tmpMap.put(_Fields.HEARTBEAT_FEATURE, new FieldMetaData("heartbeatFeature", (byte)2, new StructMetaData((byte)12, HeartbeatFeature.class)));

    tmpMap.put(_Fields.LOGGING_CONFIGURATION, new FieldMetaData("loggingConfiguration", (byte)2, new StructMetaData((byte)12, LoggingConfiguration.class)));

    tmpMap.put(_Fields.APP_PREFERENCES, new FieldMetaData("appPreferences", (byte)2, new StructMetaData((byte)12, AppPreferences.class)));

    tmpMap.put(_Fields.CUSTOM_CONFIGURATION, new FieldMetaData("customConfiguration", (byte)2, new StructMetaData((byte)12, CustomConfiguration.class)));

    tmpMap.put(_Fields.PASSWORDLESS_CONFIG, new FieldMetaData("passwordlessConfig", (byte)2, new StructMetaData((byte)12, PasswordlessConfig.class)));

    tmpMap.put(_Fields.JOURNEY_DATA_FORMAT, new FieldMetaData("journeyDataFormat", (byte)2, new EnumMetaData((byte)16, JourneyDataFormat.class)));

    tmpMap.put(_Fields.SCOPE_DATA_CAPTURE_METHOD, new FieldMetaData("scopeDataCaptureMethod", (byte)2, new EnumMetaData((byte)16, ScopeDataCaptureMethod.class)));

    tmpMap.put(_Fields.IOS_TRACKING_DIALOG_ENABLED, new FieldMetaData("iosTrackingDialogEnabled", (byte)2, new FieldValueMetaData((byte)2)));

    // The temporary map is wrapped read-only, so later code cannot add or remove field metadata.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the map globally under this class, so Thrift's metadata lookups by class find it.
    FieldMetaData.addStructMetaDataMap(ServiceConfiguration.class, metaDataMap);
  }

  /**
   * Marks autoStartDefault present by setting bit 0. There is no matching unset method, so the bit
   * stays on until clear or readObject resets the whole bitfield.
   */
  public final void setAutoStartDefaultSet() { this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, 0, true); }

  /**
   * Returns the stored reference itself, so changes made through the returned object show in this
   * configuration.
   */
  public final HeartbeatFeature getHeartbeatFeature() {
    return this.heartbeatFeature;
  }

  /**
   * Presence of an object field is simply a non-null test; assigning null is how such a field is
   * unset.
   */
  public final boolean isSetHeartbeatFeature()
  {
    return this.heartbeatFeature != null;
  }

  /**
   * Sets bit 1; the reader calls it right after reading autoStopDefault, and the post-read check
   * depends on it.
   */
  public final void setAutoStopDefaultSet() { this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, 1, true); }

  public final boolean isSetIosAutoStartStopConfig()
  {
    return this.iosAutoStartStopConfig != null;
  }

  /**
   * Reads bit 5. A false here means the value was never assigned through the reader or
   * setIosTrackingDialogEnabledSet, whatever the field currently holds.
   */
  public final boolean isSetIosTrackingDialogEnabled()
  {
    return EncodingUtils.testBit(this.__isset_bitfield, 5);
  }

  public final boolean isSetJourneyCaptureFeature()
  {
    return this.journeyCaptureFeature != null;
  }

  /**
   * Because the reader stores null for wire values other than 0 and 1, such values report as unset
   * here and are dropped on the next write.
   */
  public final boolean isSetJourneyDataFormat()
  {
    return this.journeyDataFormat != null;
  }

  public final boolean isSetJourneyListConfig()
  {
    return this.journeyListConfig != null;
  }

  public final boolean isSetJourneyTaggingConfig()
  {
    return this.journeyTaggingConfig != null;
  }

  /**
   * Tests bit 4, which only setKeepScreenOnDefaultSet and the reader's case 25 turn on.
   */
  public final boolean isSetKeepScreenOnDefault()
  {
    return EncodingUtils.testBit(this.__isset_bitfield, 4);
  }

  public final boolean isSetLoggingConfiguration()
  {
    return this.loggingConfiguration != null;
  }

  public final boolean isSetMapFeature()
  {
    return this.mapFeature != null;
  }

  public final boolean isSetMessageFeature()
  {
    return this.messageFeature != null;
  }

  public final boolean isSetPasswordlessConfig()
  {
    return this.passwordlessConfig != null;
  }

  /**
   * Tests bit 3. hashCode, deepEquals, compareTo, toString and the writer all consult this rather
   * than the boolean value itself.
   */
  public final boolean isSetPushEnabled()
  {
    return EncodingUtils.testBit(this.__isset_bitfield, 3);
  }

  /**
   * scope is required, so validate throws whenever this returns false.
   */
  public final boolean isSetScope()
  {
    return this.scope != null;
  }

  public final boolean isSetScopeDataCaptureMethod()
  {
    return this.scopeDataCaptureMethod != null;
  }

  /**
   * Sets bit 5; without it the writer omits iosTrackingDialogEnabled even when the field is true.
   */
  public final void setIosTrackingDialogEnabledSet() { this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, 5, true); }

  public final boolean isSetScoreHistoryFeature()
  {
    return this.scoreHistoryFeature != null;
  }

  public final boolean isSetScoreNames()
  {
    return this.scoreNames != null;
  }

  public final boolean isSetSocialFeature()
  {
    return this.socialFeature != null;
  }

  public final boolean isSetT2PDriverBehaviourConfig()
  {
    return this.t2PDriverBehaviourConfig != null;
  }

  /**
   * Sets bit 3. Example: assigning pushEnabled = true without this call leaves the bit clear, so
   * the writer skips id 8 and toString leaves pushEnabled out.
   */
  public final void setPushEnabledSet() { this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, 3, true); }

  public final boolean isSetTermsAndConditionsFeature()
  {
    return this.termsAndConditionsFeature != null;
  }

  /**
   * Sets bit 2 for wifiOnlyDefault, one of the three booleans the reader requires.
   */
  public final void setWifiOnlyDefaultSet() { this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, 2, true); }

  /**
   * Sets bit 4 so keepScreenOnDefault is written and counted in equality and hashing.
   */
  public final void setKeepScreenOnDefaultSet() { this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, 4, true); }

  /**
   * A null unitsDefault also results from reading an unrecognised wire value, so false here can
   * mean absent or unmapped.
   */
  public final boolean isSetUnitsDefault()
  {
    return this.unitsDefault != null;
  }

  /**
   * Orders two configurations field by field in id order. For each field, an unset value sorts
   * before a set one, and only when both are set are the values compared; the first difference
   * decides the result.
   */
  @Override
  public final int compareTo(Object o) {
    // A non-ServiceConfiguration argument fails this cast with ClassCastException before any
    // comparison.
    ServiceConfiguration other = (ServiceConfiguration) o;
    // Subclass instances are ordered by class name before any field is examined.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Boolean ordering puts false before true. Example: if this has bit 0 clear and other has it
    // set, the result is -1 and no later field is examined.
    lastComparison = Boolean.valueOf(isSetAutoStartDefault()).compareTo(Boolean.valueOf(other.isSetAutoStartDefault()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAutoStartDefault()) {
      // Boolean values order false before true, so false against true gives a negative result.
      lastComparison = TBaseHelper.compareTo(this.autoStartDefault, other.autoStartDefault);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAutoStopDefault()).compareTo(Boolean.valueOf(other.isSetAutoStopDefault()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAutoStopDefault()) {
      lastComparison = TBaseHelper.compareTo(this.autoStopDefault, other.autoStopDefault);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetWifiOnlyDefault()).compareTo(Boolean.valueOf(other.isSetWifiOnlyDefault()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetWifiOnlyDefault()) {
      lastComparison = TBaseHelper.compareTo(this.wifiOnlyDefault, other.wifiOnlyDefault);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetUnitsDefault()).compareTo(Boolean.valueOf(other.isSetUnitsDefault()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetUnitsDefault()) {
      // Enums compare through their Comparable order, which for Java enums is declaration order
      // rather than the getValue number used on the wire.
      lastComparison = TBaseHelper.compareTo(this.unitsDefault, other.unitsDefault);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDateTimeFormat()).compareTo(Boolean.valueOf(other.isSetDateTimeFormat()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDateTimeFormat()) {
      // Strings compare lexicographically, as String.compareTo does, so "b" sorts after "a"
      // regardless of length.
      lastComparison = TBaseHelper.compareTo(this.dateTimeFormat, other.dateTimeFormat);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetScope()).compareTo(Boolean.valueOf(other.isSetScope()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetScope()) {
      lastComparison = TBaseHelper.compareTo(this.scope, other.scope);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetEnterpriseUpdateUrl()).compareTo(Boolean.valueOf(other.isSetEnterpriseUpdateUrl()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetEnterpriseUpdateUrl()) {
      lastComparison = TBaseHelper.compareTo(this.enterpriseUpdateUrl, other.enterpriseUpdateUrl);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPushEnabled()).compareTo(Boolean.valueOf(other.isSetPushEnabled()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPushEnabled()) {
      lastComparison = TBaseHelper.compareTo(this.pushEnabled, other.pushEnabled);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetScoreNames()).compareTo(Boolean.valueOf(other.isSetScoreNames()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetScoreNames()) {
      // Nested structs are compared through their own compareTo, so ordering recurses into each
      // nested type's fields.
      lastComparison = TBaseHelper.compareTo(this.scoreNames, other.scoreNames);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetBatterySavingFeature()).compareTo(Boolean.valueOf(other.isSetBatterySavingFeature()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBatterySavingFeature()) {
      lastComparison = TBaseHelper.compareTo(this.batterySavingFeature, other.batterySavingFeature);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetBreakdownFeature()).compareTo(Boolean.valueOf(other.isSetBreakdownFeature()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBreakdownFeature()) {
      lastComparison = TBaseHelper.compareTo(this.breakdownFeature, other.breakdownFeature);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetEmergencyFeature()).compareTo(Boolean.valueOf(other.isSetEmergencyFeature()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetEmergencyFeature()) {
      lastComparison = TBaseHelper.compareTo(this.emergencyFeature, other.emergencyFeature);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSocialFeature()).compareTo(Boolean.valueOf(other.isSetSocialFeature()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSocialFeature()) {
      lastComparison = TBaseHelper.compareTo(this.socialFeature, other.socialFeature);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetContactUsFeature()).compareTo(Boolean.valueOf(other.isSetContactUsFeature()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetContactUsFeature()) {
      lastComparison = TBaseHelper.compareTo(this.contactUsFeature, other.contactUsFeature);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetMessageFeature()).compareTo(Boolean.valueOf(other.isSetMessageFeature()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMessageFeature()) {
      lastComparison = TBaseHelper.compareTo(this.messageFeature, other.messageFeature);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTermsAndConditionsFeature()).compareTo(Boolean.valueOf(other.isSetTermsAndConditionsFeature()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTermsAndConditionsFeature()) {
      lastComparison = TBaseHelper.compareTo(this.termsAndConditionsFeature, other.termsAndConditionsFeature);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetFaqFeature()).compareTo(Boolean.valueOf(other.isSetFaqFeature()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetFaqFeature()) {
      lastComparison = TBaseHelper.compareTo(this.faqFeature, other.faqFeature);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetScoreHistoryFeature()).compareTo(Boolean.valueOf(other.isSetScoreHistoryFeature()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetScoreHistoryFeature()) {
      lastComparison = TBaseHelper.compareTo(this.scoreHistoryFeature, other.scoreHistoryFeature);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDeviceInstallationFeature()).compareTo(Boolean.valueOf(other.isSetDeviceInstallationFeature()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDeviceInstallationFeature()) {
      lastComparison = TBaseHelper.compareTo(this.deviceInstallationFeature, other.deviceInstallationFeature);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetMapFeature()).compareTo(Boolean.valueOf(other.isSetMapFeature()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMapFeature()) {
      lastComparison = TBaseHelper.compareTo(this.mapFeature, other.mapFeature);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAnalyticsFeature()).compareTo(Boolean.valueOf(other.isSetAnalyticsFeature()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAnalyticsFeature()) {
      lastComparison = TBaseHelper.compareTo(this.analyticsFeature, other.analyticsFeature);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetIosAutoStartStopConfig()).compareTo(Boolean.valueOf(other.isSetIosAutoStartStopConfig()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetIosAutoStartStopConfig()) {
      lastComparison = TBaseHelper.compareTo(this.iosAutoStartStopConfig, other.iosAutoStartStopConfig);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetJourneyListConfig()).compareTo(Boolean.valueOf(other.isSetJourneyListConfig()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetJourneyListConfig()) {
      lastComparison = TBaseHelper.compareTo(this.journeyListConfig, other.journeyListConfig);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetFaults()).compareTo(Boolean.valueOf(other.isSetFaults()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetFaults()) {
      lastComparison = TBaseHelper.compareTo(this.faults, other.faults);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetKeepScreenOnDefault()).compareTo(Boolean.valueOf(other.isSetKeepScreenOnDefault()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetKeepScreenOnDefault()) {
      lastComparison = TBaseHelper.compareTo(this.keepScreenOnDefault, other.keepScreenOnDefault);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetJourneyCaptureFeature()).compareTo(Boolean.valueOf(other.isSetJourneyCaptureFeature()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetJourneyCaptureFeature()) {
      lastComparison = TBaseHelper.compareTo(this.journeyCaptureFeature, other.journeyCaptureFeature);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetT2PDriverBehaviourConfig()).compareTo(Boolean.valueOf(other.isSetT2PDriverBehaviourConfig()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetT2PDriverBehaviourConfig()) {
      lastComparison = TBaseHelper.compareTo(this.t2PDriverBehaviourConfig, other.t2PDriverBehaviourConfig);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetJourneyTaggingConfig()).compareTo(Boolean.valueOf(other.isSetJourneyTaggingConfig()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetJourneyTaggingConfig()) {
      lastComparison = TBaseHelper.compareTo(this.journeyTaggingConfig, other.journeyTaggingConfig);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetBluetoothDeviceFeature()).compareTo(Boolean.valueOf(other.isSetBluetoothDeviceFeature()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBluetoothDeviceFeature()) {
      lastComparison = TBaseHelper.compareTo(this.bluetoothDeviceFeature, other.bluetoothDeviceFeature);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetHeartbeatFeature()).compareTo(Boolean.valueOf(other.isSetHeartbeatFeature()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetHeartbeatFeature()) {
      lastComparison = TBaseHelper.compareTo(this.heartbeatFeature, other.heartbeatFeature);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetLoggingConfiguration()).compareTo(Boolean.valueOf(other.isSetLoggingConfiguration()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLoggingConfiguration()) {
      lastComparison = TBaseHelper.compareTo(this.loggingConfiguration, other.loggingConfiguration);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAppPreferences()).compareTo(Boolean.valueOf(other.isSetAppPreferences()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAppPreferences()) {
      lastComparison = TBaseHelper.compareTo(this.appPreferences, other.appPreferences);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCustomConfiguration()).compareTo(Boolean.valueOf(other.isSetCustomConfiguration()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCustomConfiguration()) {
      lastComparison = TBaseHelper.compareTo(this.customConfiguration, other.customConfiguration);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPasswordlessConfig()).compareTo(Boolean.valueOf(other.isSetPasswordlessConfig()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPasswordlessConfig()) {
      lastComparison = TBaseHelper.compareTo(this.passwordlessConfig, other.passwordlessConfig);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetJourneyDataFormat()).compareTo(Boolean.valueOf(other.isSetJourneyDataFormat()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetJourneyDataFormat()) {
      lastComparison = TBaseHelper.compareTo(this.journeyDataFormat, other.journeyDataFormat);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetScopeDataCaptureMethod()).compareTo(Boolean.valueOf(other.isSetScopeDataCaptureMethod()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetScopeDataCaptureMethod()) {
      lastComparison = TBaseHelper.compareTo(this.scopeDataCaptureMethod, other.scopeDataCaptureMethod);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetIosTrackingDialogEnabled()).compareTo(Boolean.valueOf(other.isSetIosTrackingDialogEnabled()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetIosTrackingDialogEnabled()) {
      lastComparison = TBaseHelper.compareTo(this.iosTrackingDialogEnabled, other.iosTrackingDialogEnabled);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Reached only when every field matched in presence and, where set, in value.
    return 0;
  }

	/**
	 * Null test like the other object fields; analyticsFeature takes part in compareTo, hashCode,
	 * deepEquals and writing only when this is true.
	 */
	public final boolean isSetAnalyticsFeature()
	{
	return this.analyticsFeature != null;
	}

	/**
	 * Tests bit 2, which the reader requires to be set by the end of every standard read.
	 */
	public final boolean isSetWifiOnlyDefault()
	{
	return EncodingUtils.testBit(this.__isset_bitfield, 2);
	}

	public final boolean isSetAppPreferences()
	{
	return this.appPreferences != null;
	}

	/**
	 * Checks the required references and recurses into two nested configurations. The required
	 * booleans are not checked here, because a primitive cannot be null; the standard reader
	 * checks their bits instead.
	 */
	public final void validate()
	throws TException
	{
	// Each message embeds toString(), which prints the six leading fields and any set optional
	// ones, so a failure shows the whole object.
	if (this.unitsDefault == null) throw new TProtocolException("Required field 'unitsDefault' was not present! Struct: " + toString());
	if (this.dateTimeFormat == null) throw new TProtocolException("Required field 'dateTimeFormat' was not present! Struct: " + toString());
	if (this.scope == null) throw new TProtocolException("Required field 'scope' was not present! Struct: " + toString());
	// Only these two nested objects are validated, and only when present; the other nested fields
	// are not checked here.
	if (this.loggingConfiguration != null)
	{
	this.loggingConfiguration.validate();
	}
	if (this.passwordlessConfig != null)
	{
	this.passwordlessConfig.validate();
	}
	}

	/**
	 * Null and any non-ServiceConfiguration argument give false; otherwise the field-by-field
	 * comparison in deepEquals decides.
	 */
	@Override
	public final boolean equals(Object that)
	{
	if (that == null)
	return false;
	if ((that instanceof ServiceConfiguration))
	return deepEquals((ServiceConfiguration)that);
	return false;
	}

	/**
	 * Tests bit 0. compareTo uses this bit, while hashCode and deepEquals treat autoStartDefault
	 * as always present.
	 */
	public final boolean isSetAutoStartDefault()
	{
	return EncodingUtils.testBit(this.__isset_bitfield, 0);
	}

	public final boolean isSetAutoStopDefault()
	{
	return EncodingUtils.testBit(this.__isset_bitfield, 1);
	}

	public final boolean isSetBatterySavingFeature()
	{
	return this.batterySavingFeature != null;
	}

	/**
	 * Collects, for each field in id order, a presence flag and, when present, the value, then
	 * hashes the list. Equal objects therefore hash equally as long as hashCode and deepEquals
	 * keep the same presence rules.
	 */
	@Override
	public final int hashCode()
	{
	// Positions in the list matter: List.hashCode folds elements in order, so swapping two fields'
	// entries changes the hash.
	ArrayList list = new ArrayList();

	// The first three booleans are always added as present, with their value, whatever their bits
	// say, matching deepEquals' treatment of them.
	boolean present_autoStartDefault = true;
	list.add(Boolean.valueOf(present_autoStartDefault));
	if (present_autoStartDefault)
	list.add(Boolean.valueOf(this.autoStartDefault));

	boolean present_autoStopDefault = true;
	list.add(Boolean.valueOf(present_autoStopDefault));
	if (present_autoStopDefault)
	list.add(Boolean.valueOf(this.autoStopDefault));

	boolean present_wifiOnlyDefault = true;
	list.add(Boolean.valueOf(present_wifiOnlyDefault));
	if (present_wifiOnlyDefault)
	list.add(Boolean.valueOf(this.wifiOnlyDefault));

	// Example for a fresh object: the list starts true, false, true, false, true, false, then
	// false for the absent unitsDefault with no value after it.
	boolean present_unitsDefault = isSetUnitsDefault();
	list.add(Boolean.valueOf(present_unitsDefault));
	// Enums contribute their getValue int rather than the constant, so the hash depends on the
	// wire number.
	if (present_unitsDefault)
	list.add(Integer.valueOf(this.unitsDefault.getValue()));

	boolean present_dateTimeFormat = isSetDateTimeFormat();
	list.add(Boolean.valueOf(present_dateTimeFormat));
	if (present_dateTimeFormat)
	list.add(this.dateTimeFormat);

	boolean present_scope = isSetScope();
	list.add(Boolean.valueOf(present_scope));
	if (present_scope)
	list.add(this.scope);

	boolean present_enterpriseUpdateUrl = isSetEnterpriseUpdateUrl();
	list.add(Boolean.valueOf(present_enterpriseUpdateUrl));
	if (present_enterpriseUpdateUrl)
	list.add(this.enterpriseUpdateUrl);

	boolean present_pushEnabled = isSetPushEnabled();
	list.add(Boolean.valueOf(present_pushEnabled));
	if (present_pushEnabled)
	list.add(Boolean.valueOf(this.pushEnabled));

	boolean present_scoreNames = isSetScoreNames();
	list.add(Boolean.valueOf(present_scoreNames));
	// Nested objects contribute through their own hashCode.
	if (present_scoreNames)
	list.add(this.scoreNames);

	boolean present_batterySavingFeature = isSetBatterySavingFeature();
	list.add(Boolean.valueOf(present_batterySavingFeature));
	if (present_batterySavingFeature)
	list.add(this.batterySavingFeature);

	boolean present_breakdownFeature = isSetBreakdownFeature();
	list.add(Boolean.valueOf(present_breakdownFeature));
	if (present_breakdownFeature)
	list.add(this.breakdownFeature);

	boolean present_emergencyFeature = isSetEmergencyFeature();
	list.add(Boolean.valueOf(present_emergencyFeature));
	if (present_emergencyFeature)
	list.add(this.emergencyFeature);

	boolean present_socialFeature = isSetSocialFeature();
	list.add(Boolean.valueOf(present_socialFeature));
	if (present_socialFeature)
	list.add(this.socialFeature);

	boolean present_contactUsFeature = isSetContactUsFeature();
	list.add(Boolean.valueOf(present_contactUsFeature));
	if (present_contactUsFeature)
	list.add(this.contactUsFeature);

	boolean present_messageFeature = isSetMessageFeature();
	list.add(Boolean.valueOf(present_messageFeature));
	if (present_messageFeature)
	list.add(this.messageFeature);

	boolean present_termsAndConditionsFeature = isSetTermsAndConditionsFeature();
	list.add(Boolean.valueOf(present_termsAndConditionsFeature));
	if (present_termsAndConditionsFeature)
	list.add(this.termsAndConditionsFeature);

	boolean present_faqFeature = isSetFaqFeature();
	list.add(Boolean.valueOf(present_faqFeature));
	if (present_faqFeature)
	list.add(this.faqFeature);

	boolean present_scoreHistoryFeature = isSetScoreHistoryFeature();
	list.add(Boolean.valueOf(present_scoreHistoryFeature));
	if (present_scoreHistoryFeature)
	list.add(this.scoreHistoryFeature);

	boolean present_deviceInstallationFeature = isSetDeviceInstallationFeature();
	list.add(Boolean.valueOf(present_deviceInstallationFeature));
	if (present_deviceInstallationFeature)
	list.add(this.deviceInstallationFeature);

	boolean present_mapFeature = isSetMapFeature();
	list.add(Boolean.valueOf(present_mapFeature));
	if (present_mapFeature)
	list.add(this.mapFeature);

	boolean present_analyticsFeature = isSetAnalyticsFeature();
	list.add(Boolean.valueOf(present_analyticsFeature));
	if (present_analyticsFeature)
	list.add(this.analyticsFeature);

	boolean present_iosAutoStartStopConfig = isSetIosAutoStartStopConfig();
	list.add(Boolean.valueOf(present_iosAutoStartStopConfig));
	if (present_iosAutoStartStopConfig)
	list.add(this.iosAutoStartStopConfig);

	boolean present_journeyListConfig = isSetJourneyListConfig();
	list.add(Boolean.valueOf(present_journeyListConfig));
	if (present_journeyListConfig)
	list.add(this.journeyListConfig);

	boolean present_faults = isSetFaults();
	list.add(Boolean.valueOf(present_faults));
	if (present_faults)
	list.add(this.faults);

	boolean present_keepScreenOnDefault = isSetKeepScreenOnDefault();
	list.add(Boolean.valueOf(present_keepScreenOnDefault));
	if (present_keepScreenOnDefault)
	list.add(Boolean.valueOf(this.keepScreenOnDefault));

	boolean present_journeyCaptureFeature = isSetJourneyCaptureFeature();
	list.add(Boolean.valueOf(present_journeyCaptureFeature));
	if (present_journeyCaptureFeature)
	list.add(this.journeyCaptureFeature);

	boolean present_t2PDriverBehaviourConfig = isSetT2PDriverBehaviourConfig();
	list.add(Boolean.valueOf(present_t2PDriverBehaviourConfig));
	if (present_t2PDriverBehaviourConfig)
	list.add(this.t2PDriverBehaviourConfig);

	boolean present_journeyTaggingConfig = isSetJourneyTaggingConfig();
	list.add(Boolean.valueOf(present_journeyTaggingConfig));
	if (present_journeyTaggingConfig)
	list.add(this.journeyTaggingConfig);

	boolean present_bluetoothDeviceFeature = isSetBluetoothDeviceFeature();
	list.add(Boolean.valueOf(present_bluetoothDeviceFeature));
	if (present_bluetoothDeviceFeature)
	list.add(this.bluetoothDeviceFeature);

	boolean present_heartbeatFeature = isSetHeartbeatFeature();
	list.add(Boolean.valueOf(present_heartbeatFeature));
	if (present_heartbeatFeature)
	list.add(this.heartbeatFeature);

	boolean present_loggingConfiguration = isSetLoggingConfiguration();
	list.add(Boolean.valueOf(present_loggingConfiguration));
	if (present_loggingConfiguration)
	list.add(this.loggingConfiguration);

	boolean present_appPreferences = isSetAppPreferences();
	list.add(Boolean.valueOf(present_appPreferences));
	if (present_appPreferences)
	list.add(this.appPreferences);

	boolean present_customConfiguration = isSetCustomConfiguration();
	list.add(Boolean.valueOf(present_customConfiguration));
	if (present_customConfiguration)
	list.add(this.customConfiguration);

	boolean present_passwordlessConfig = isSetPasswordlessConfig();
	list.add(Boolean.valueOf(present_passwordlessConfig));
	if (present_passwordlessConfig)
	list.add(this.passwordlessConfig);

	boolean present_journeyDataFormat = isSetJourneyDataFormat();
	list.add(Boolean.valueOf(present_journeyDataFormat));
	if (present_journeyDataFormat)
	list.add(Integer.valueOf(this.journeyDataFormat.getValue()));

	boolean present_scopeDataCaptureMethod = isSetScopeDataCaptureMethod();
	list.add(Boolean.valueOf(present_scopeDataCaptureMethod));
	if (present_scopeDataCaptureMethod)
	list.add(Integer.valueOf(this.scopeDataCaptureMethod.getValue()));

	boolean present_iosTrackingDialogEnabled = isSetIosTrackingDialogEnabled();
	list.add(Boolean.valueOf(present_iosTrackingDialogEnabled));
	if (present_iosTrackingDialogEnabled)
	list.add(Boolean.valueOf(this.iosTrackingDialogEnabled));

	// The result is List.hashCode over the collected flags and values.
	return list.hashCode();
	}

	public final boolean isSetBluetoothDeviceFeature()
	{
	return this.bluetoothDeviceFeature != null;
	}

	public final boolean isSetBreakdownFeature()
	{
	return this.breakdownFeature != null;
	}

	public final boolean isSetContactUsFeature()
	{
	return this.contactUsFeature != null;
	}

	public final boolean isSetCustomConfiguration()
	{
	return this.customConfiguration != null;
	}

	public final boolean isSetDateTimeFormat()
	{
	return this.dateTimeFormat != null;
	}

	/**
	 * Delegates to the scheme registered for the protocol's scheme class; a new scheme object is
	 * obtained from the factory on each call.
	 */
	@Override
	public final void read(TProtocol iprot)
	throws TException
	{
	((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
	}

	public final boolean isSetDeviceInstallationFeature()
	{
	return this.deviceInstallationFeature != null;
	}

	public final boolean isSetEmergencyFeature()
	{
	return this.emergencyFeature != null;
	}

	/**
	 * Builds a readable dump. The first six fields are always printed, null references as "null";
	 * each later field appears only when set.
	 */
	@Override
	public final String toString()
	{
	StringBuilder sb = new StringBuilder("ServiceConfiguration(");
	// first starts true but is set false after the first field, so every later field is preceded
	// by ", ".
	boolean first = true;

	sb.append("autoStartDefault:");
	sb.append(this.autoStartDefault);
	// From here on first is false, which is why each subsequent field is prefixed with a comma.
	first = false;
	if (!first) sb.append(", ");
	sb.append("autoStopDefault:");
	sb.append(this.autoStopDefault);
	first = false;
	if (!first) sb.append(", ");
	sb.append("wifiOnlyDefault:");
	sb.append(this.wifiOnlyDefault);
	first = false;
	if (!first) sb.append(", ");
	sb.append("unitsDefault:");
	if (this.unitsDefault == null) {
	sb.append("null");
	} else {
	sb.append(this.unitsDefault);
	}
	first = false;
	if (!first) sb.append(", ");
	sb.append("dateTimeFormat:");
	if (this.dateTimeFormat == null) {
	sb.append("null");
	} else {
	sb.append(this.dateTimeFormat);
	}
	first = false;
	if (!first) sb.append(", ");
	sb.append("scope:");
	if (this.scope == null) {
	sb.append("null");
	} else {
	sb.append(this.scope);
	}
	first = false;
	// Optional fields from here on print only when set. Example: a fresh object prints
	// ServiceConfiguration(autoStartDefault:false, autoStopDefault:false, wifiOnlyDefault:false,
	// unitsDefault:null, dateTimeFormat:null, scope:null).
	if (isSetEnterpriseUpdateUrl()) {
	if (!first) sb.append(", ");
	sb.append("enterpriseUpdateUrl:");
	if (this.enterpriseUpdateUrl == null) {
	sb.append("null");
	} else {
	sb.append(this.enterpriseUpdateUrl);
	}
	first = false;
	}
	if (isSetPushEnabled()) {
	if (!first) sb.append(", ");
	sb.append("pushEnabled:");
	sb.append(this.pushEnabled);
	first = false;
	}
	if (isSetScoreNames()) {
	if (!first) sb.append(", ");
	sb.append("scoreNames:");
	if (this.scoreNames == null) {
	sb.append("null");
	} else {
	sb.append(this.scoreNames);
	}
	first = false;
	}
	if (isSetBatterySavingFeature()) {
	if (!first) sb.append(", ");
	sb.append("batterySavingFeature:");
	if (this.batterySavingFeature == null) {
	sb.append("null");
	} else {
	sb.append(this.batterySavingFeature);
	}
	first = false;
	}
	if (isSetBreakdownFeature()) {
	if (!first) sb.append(", ");
	sb.append("breakdownFeature:");
	if (this.breakdownFeature == null) {
	sb.append("null");
	} else {
	sb.append(this.breakdownFeature);
	}
	first = false;
	}
	if (isSetEmergencyFeature()) {
	if (!first) sb.append(", ");
	sb.append("emergencyFeature:");
	if (this.emergencyFeature == null) {
	sb.append("null");
	} else {
	sb.append(this.emergencyFeature);
	}
	first = false;
	}
	if (isSetSocialFeature()) {
	if (!first) sb.append(", ");
	sb.append("socialFeature:");
	if (this.socialFeature == null) {
	sb.append("null");
	} else {
	sb.append(this.socialFeature);
	}
	first = false;
	}
	if (isSetContactUsFeature()) {
	if (!first) sb.append(", ");
	sb.append("contactUsFeature:");
	if (this.contactUsFeature == null) {
	sb.append("null");
	} else {
	sb.append(this.contactUsFeature);
	}
	first = false;
	}
	if (isSetMessageFeature()) {
	if (!first) sb.append(", ");
	sb.append("messageFeature:");
	if (this.messageFeature == null) {
	sb.append("null");
	} else {
	sb.append(this.messageFeature);
	}
	first = false;
	}
	if (isSetTermsAndConditionsFeature()) {
	if (!first) sb.append(", ");
	sb.append("termsAndConditionsFeature:");
	if (this.termsAndConditionsFeature == null) {
	sb.append("null");
	} else {
	sb.append(this.termsAndConditionsFeature);
	}
	first = false;
	}
	if (isSetFaqFeature()) {
	if (!first) sb.append(", ");
	sb.append("faqFeature:");
	if (this.faqFeature == null) {
	sb.append("null");
	} else {
	sb.append(this.faqFeature);
	}
	first = false;
	}
	if (isSetScoreHistoryFeature()) {
	if (!first) sb.append(", ");
	sb.append("scoreHistoryFeature:");
	if (this.scoreHistoryFeature == null) {
	sb.append("null");
	} else {
	sb.append(this.scoreHistoryFeature);
	}
	first = false;
	}
	if (isSetDeviceInstallationFeature()) {
	if (!first) sb.append(", ");
	sb.append("deviceInstallationFeature:");
	if (this.deviceInstallationFeature == null) {
	sb.append("null");
	} else {
	sb.append(this.deviceInstallationFeature);
	}
	first = false;
	}
	if (isSetMapFeature()) {
	if (!first) sb.append(", ");
	sb.append("mapFeature:");
	if (this.mapFeature == null) {
	sb.append("null");
	} else {
	sb.append(this.mapFeature);
	}
	first = false;
	}
	if (isSetAnalyticsFeature()) {
	if (!first) sb.append(", ");
	sb.append("analyticsFeature:");
	if (this.analyticsFeature == null) {
	sb.append("null");
	} else {
	sb.append(this.analyticsFeature);
	}
	first = false;
	}
	if (isSetIosAutoStartStopConfig()) {
	if (!first) sb.append(", ");
	sb.append("iosAutoStartStopConfig:");
	if (this.iosAutoStartStopConfig == null) {
	sb.append("null");
	} else {
	sb.append(this.iosAutoStartStopConfig);
	}
	first = false;
	}
	if (isSetJourneyListConfig()) {
	if (!first) sb.append(", ");
	sb.append("journeyListConfig:");
	if (this.journeyListConfig == null) {
	sb.append("null");
	} else {
	sb.append(this.journeyListConfig);
	}
	first = false;
	}
	if (isSetFaults()) {
	if (!first) sb.append(", ");
	sb.append("faults:");
	if (this.faults == null) {
	sb.append("null");
	} else {
	sb.append(this.faults);
	}
	first = false;
	}
	if (isSetKeepScreenOnDefault()) {
	if (!first) sb.append(", ");
	sb.append("keepScreenOnDefault:");
	sb.append(this.keepScreenOnDefault);
	first = false;
	}
	if (isSetJourneyCaptureFeature()) {
	if (!first) sb.append(", ");
	sb.append("journeyCaptureFeature:");
	if (this.journeyCaptureFeature == null) {
	sb.append("null");
	} else {
	sb.append(this.journeyCaptureFeature);
	}
	first = false;
	}
	if (isSetT2PDriverBehaviourConfig()) {
	if (!first) sb.append(", ");
	sb.append("t2PDriverBehaviourConfig:");
	if (this.t2PDriverBehaviourConfig == null) {
	sb.append("null");
	} else {
	sb.append(this.t2PDriverBehaviourConfig);
	}
	first = false;
	}
	if (isSetJourneyTaggingConfig()) {
	if (!first) sb.append(", ");
	sb.append("journeyTaggingConfig:");
	if (this.journeyTaggingConfig == null) {
	sb.append("null");
	} else {
	sb.append(this.journeyTaggingConfig);
	}
	first = false;
	}
	if (isSetBluetoothDeviceFeature()) {
	if (!first) sb.append(", ");
	sb.append("bluetoothDeviceFeature:");
	if (this.bluetoothDeviceFeature == null) {
	sb.append("null");
	} else {
	sb.append(this.bluetoothDeviceFeature);
	}
	first = false;
	}
	if (isSetHeartbeatFeature()) {
	if (!first) sb.append(", ");
	sb.append("heartbeatFeature:");
	if (this.heartbeatFeature == null) {
	sb.append("null");
	} else {
	sb.append(this.heartbeatFeature);
	}
	first = false;
	}
	if (isSetLoggingConfiguration()) {
	if (!first) sb.append(", ");
	sb.append("loggingConfiguration:");
	if (this.loggingConfiguration == null) {
	sb.append("null");
	} else {
	sb.append(this.loggingConfiguration);
	}
	first = false;
	}
	if (isSetAppPreferences()) {
	if (!first) sb.append(", ");
	sb.append("appPreferences:");
	if (this.appPreferences == null) {
	sb.append("null");
	} else {
	sb.append(this.appPreferences);
	}
	first = false;
	}
	if (isSetCustomConfiguration()) {
	if (!first) sb.append(", ");
	sb.append("customConfiguration:");
	if (this.customConfiguration == null) {
	sb.append("null");
	} else {
	sb.append(this.customConfiguration);
	}
	first = false;
	}
	if (isSetPasswordlessConfig()) {
	if (!first) sb.append(", ");
	sb.append("passwordlessConfig:");
	if (this.passwordlessConfig == null) {
	sb.append("null");
	} else {
	sb.append(this.passwordlessConfig);
	}
	first = false;
	}
	if (isSetJourneyDataFormat()) {
	if (!first) sb.append(", ");
	sb.append("journeyDataFormat:");
	if (this.journeyDataFormat == null) {
	sb.append("null");
	} else {
	sb.append(this.journeyDataFormat);
	}
	first = false;
	}
	if (isSetScopeDataCaptureMethod()) {
	if (!first) sb.append(", ");
	sb.append("scopeDataCaptureMethod:");
	if (this.scopeDataCaptureMethod == null) {
	sb.append("null");
	} else {
	sb.append(this.scopeDataCaptureMethod);
	}
	first = false;
	}
	if (isSetIosTrackingDialogEnabled()) {
	if (!first) sb.append(", ");
	sb.append("iosTrackingDialogEnabled:");
	sb.append(this.iosTrackingDialogEnabled);
	first = false;
	}
	// Closes the parenthesis opened in the StringBuilder's initial text.
	sb.append(")");
	return sb.toString();
	}

	public final boolean isSetEnterpriseUpdateUrl()
	{
	return this.enterpriseUpdateUrl != null;
	}

	public final boolean isSetFaqFeature()
	{
	return this.faqFeature != null;
	}

	/**
	 * Mirrors read: the protocol's scheme class selects the factory, and its scheme performs the
	 * actual encoding, including validate.
	 */
	@Override
	public final void write(TProtocol oprot)
	throws TException
	{
	((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
	}

	/**
	 * Compares field by field in id order. A field set on one side only makes the objects unequal;
	 * when both sides have it set, the values are compared.
	 */
	public final boolean deepEquals(ServiceConfiguration that) {
		if (that == null) return false;

		// Presence for the first three booleans is fixed at true, so only their values decide
		// equality, even if one object's bits were never set.
		boolean this_present_autoStartDefault = true;
		boolean that_present_autoStartDefault = true;
		if (this_present_autoStartDefault || that_present_autoStartDefault)
		{
			// With both flags fixed at true, this check cannot reject; only the value comparison
			// on the next line can.
			if (!(this_present_autoStartDefault && that_present_autoStartDefault)) return false;
			if (this.autoStartDefault != that.autoStartDefault) return false;
		}

		boolean this_present_autoStopDefault = true;
		boolean that_present_autoStopDefault = true;
		if (this_present_autoStopDefault || that_present_autoStopDefault)
		{
			if (!(this_present_autoStopDefault && that_present_autoStopDefault)) return false;
			if (this.autoStopDefault != that.autoStopDefault) return false;
		}

		boolean this_present_wifiOnlyDefault = true;
		boolean that_present_wifiOnlyDefault = true;
		if (this_present_wifiOnlyDefault || that_present_wifiOnlyDefault)
		{
			if (!(this_present_wifiOnlyDefault && that_present_wifiOnlyDefault)) return false;
			if (this.wifiOnlyDefault != that.wifiOnlyDefault) return false;
		}

		// From here on, presence comes from the isSet methods: null tests for references and bit
		// tests for the later booleans.
		boolean this_present_unitsDefault = isSetUnitsDefault();
		boolean that_present_unitsDefault = that.isSetUnitsDefault();
		if (this_present_unitsDefault || that_present_unitsDefault)
		{
			if (!(this_present_unitsDefault && that_present_unitsDefault)) return false;
			// Reached only when both sides are non-null, so calling equals on this side is guarded
			// by the presence checks above.
			if (!this.unitsDefault.equals(that.unitsDefault)) return false;
		}

		boolean this_present_dateTimeFormat = isSetDateTimeFormat();
		boolean that_present_dateTimeFormat = that.isSetDateTimeFormat();
		if (this_present_dateTimeFormat || that_present_dateTimeFormat)
		{
			if (!(this_present_dateTimeFormat && that_present_dateTimeFormat)) return false;
			if (!this.dateTimeFormat.equals(that.dateTimeFormat)) return false;
		}

		boolean this_present_scope = isSetScope();
		boolean that_present_scope = that.isSetScope();
		if (this_present_scope || that_present_scope)
		{
			if (!(this_present_scope && that_present_scope)) return false;
			if (!this.scope.equals(that.scope)) return false;
		}

		boolean this_present_enterpriseUpdateUrl = isSetEnterpriseUpdateUrl();
		boolean that_present_enterpriseUpdateUrl = that.isSetEnterpriseUpdateUrl();
		if (this_present_enterpriseUpdateUrl || that_present_enterpriseUpdateUrl)
		{
			if (!(this_present_enterpriseUpdateUrl && that_present_enterpriseUpdateUrl)) return false;
			if (!this.enterpriseUpdateUrl.equals(that.enterpriseUpdateUrl)) return false;
		}

		// Example: two objects with pushEnabled false, one with bit 3 set and one without, are
		// unequal here because their presence differs.
		boolean this_present_pushEnabled = isSetPushEnabled();
		boolean that_present_pushEnabled = that.isSetPushEnabled();
		if (this_present_pushEnabled || that_present_pushEnabled)
		{
			if (!(this_present_pushEnabled && that_present_pushEnabled)) return false;
			if (this.pushEnabled != that.pushEnabled) return false;
		}

		boolean this_present_scoreNames = isSetScoreNames();
		boolean that_present_scoreNames = that.isSetScoreNames();
		if (this_present_scoreNames || that_present_scoreNames)
		{
			if (!(this_present_scoreNames && that_present_scoreNames)) return false;
			if (!this.scoreNames.equals(that.scoreNames)) return false;
		}

		boolean this_present_batterySavingFeature = isSetBatterySavingFeature();
		boolean that_present_batterySavingFeature = that.isSetBatterySavingFeature();
		if (this_present_batterySavingFeature || that_present_batterySavingFeature)
		{
			if (!(this_present_batterySavingFeature && that_present_batterySavingFeature)) return false;
			if (!this.batterySavingFeature.equals(that.batterySavingFeature)) return false;
		}

		boolean this_present_breakdownFeature = isSetBreakdownFeature();
		boolean that_present_breakdownFeature = that.isSetBreakdownFeature();
		if (this_present_breakdownFeature || that_present_breakdownFeature)
		{
			if (!(this_present_breakdownFeature && that_present_breakdownFeature)) return false;
			if (that.breakdownFeature == null) return false;
		}

		boolean this_present_emergencyFeature = isSetEmergencyFeature();
		boolean that_present_emergencyFeature = that.isSetEmergencyFeature();
		if (this_present_emergencyFeature || that_present_emergencyFeature)
		{
			if (!(this_present_emergencyFeature && that_present_emergencyFeature)) return false;
			if (!this.emergencyFeature.equals(that.emergencyFeature)) return false;
		}

		boolean this_present_socialFeature = isSetSocialFeature();
		boolean that_present_socialFeature = that.isSetSocialFeature();
		if (this_present_socialFeature || that_present_socialFeature)
		{
			if (!(this_present_socialFeature && that_present_socialFeature)) return false;
			if (that.socialFeature == null) return false;
		}

		boolean this_present_contactUsFeature = isSetContactUsFeature();
		boolean that_present_contactUsFeature = that.isSetContactUsFeature();
		if (this_present_contactUsFeature || that_present_contactUsFeature)
		{
			if (!(this_present_contactUsFeature && that_present_contactUsFeature)) return false;
			if (!this.contactUsFeature.equals(that.contactUsFeature)) return false;
		}

		boolean this_present_messageFeature = isSetMessageFeature();
		boolean that_present_messageFeature = that.isSetMessageFeature();
		if (this_present_messageFeature || that_present_messageFeature)
		{
			if (!(this_present_messageFeature && that_present_messageFeature)) return false;
			if (that.messageFeature == null) return false;
		}

		boolean this_present_termsAndConditionsFeature = isSetTermsAndConditionsFeature();
		boolean that_present_termsAndConditionsFeature = that.isSetTermsAndConditionsFeature();
		if (this_present_termsAndConditionsFeature || that_present_termsAndConditionsFeature)
		{
			if (!(this_present_termsAndConditionsFeature && that_present_termsAndConditionsFeature)) return false;
			if (that.termsAndConditionsFeature == null) return false;
		}

		boolean this_present_faqFeature = isSetFaqFeature();
		boolean that_present_faqFeature = that.isSetFaqFeature();
		if (this_present_faqFeature || that_present_faqFeature)
		{
			if (!(this_present_faqFeature && that_present_faqFeature)) return false;
			if (that.faqFeature == null) return false;
		}

		boolean this_present_scoreHistoryFeature = isSetScoreHistoryFeature();
		boolean that_present_scoreHistoryFeature = that.isSetScoreHistoryFeature();
		if (this_present_scoreHistoryFeature || that_present_scoreHistoryFeature)
		{
			if (!(this_present_scoreHistoryFeature && that_present_scoreHistoryFeature)) return false;
			if (that.scoreHistoryFeature == null) return false;
		}

		boolean this_present_deviceInstallationFeature = isSetDeviceInstallationFeature();
		boolean that_present_deviceInstallationFeature = that.isSetDeviceInstallationFeature();
		if (this_present_deviceInstallationFeature || that_present_deviceInstallationFeature)
		{
			if (!(this_present_deviceInstallationFeature && that_present_deviceInstallationFeature)) return false;
			if (that.deviceInstallationFeature == null) return false;
		}

		boolean this_present_mapFeature = isSetMapFeature();
		boolean that_present_mapFeature = that.isSetMapFeature();
		if (this_present_mapFeature || that_present_mapFeature)
		{
			if (!(this_present_mapFeature && that_present_mapFeature)) return false;
			if (!this.mapFeature.equals(that.mapFeature)) return false;
		}

		boolean this_present_analyticsFeature = isSetAnalyticsFeature();
		boolean that_present_analyticsFeature = that.isSetAnalyticsFeature();
		if (this_present_analyticsFeature || that_present_analyticsFeature)
		{
			if (!(this_present_analyticsFeature && that_present_analyticsFeature)) return false;
			if (!this.analyticsFeature.equals(that.analyticsFeature)) return false;
		}

		boolean this_present_iosAutoStartStopConfig = isSetIosAutoStartStopConfig();
		boolean that_present_iosAutoStartStopConfig = that.isSetIosAutoStartStopConfig();
		if (this_present_iosAutoStartStopConfig || that_present_iosAutoStartStopConfig)
		{
			if (!(this_present_iosAutoStartStopConfig && that_present_iosAutoStartStopConfig)) return false;
			if (!this.iosAutoStartStopConfig.equals(that.iosAutoStartStopConfig)) return false;
		}

		boolean this_present_journeyListConfig = isSetJourneyListConfig();
		boolean that_present_journeyListConfig = that.isSetJourneyListConfig();
		if (this_present_journeyListConfig || that_present_journeyListConfig)
		{
			if (!(this_present_journeyListConfig && that_present_journeyListConfig)) return false;
			if (!this.journeyListConfig.equals(that.journeyListConfig)) return false;
		}

		boolean this_present_faults = isSetFaults();
		boolean that_present_faults = that.isSetFaults();
		if (this_present_faults || that_present_faults)
		{
			if (!(this_present_faults && that_present_faults)) return false;
			if (that.faults == null) return false;
		}

		boolean this_present_keepScreenOnDefault = isSetKeepScreenOnDefault();
		boolean that_present_keepScreenOnDefault = that.isSetKeepScreenOnDefault();
		if (this_present_keepScreenOnDefault || that_present_keepScreenOnDefault)
		{
			if (!(this_present_keepScreenOnDefault && that_present_keepScreenOnDefault)) return false;
			if (this.keepScreenOnDefault != that.keepScreenOnDefault) return false;
		}

		boolean this_present_journeyCaptureFeature = isSetJourneyCaptureFeature();
		boolean that_present_journeyCaptureFeature = that.isSetJourneyCaptureFeature();
		if (this_present_journeyCaptureFeature || that_present_journeyCaptureFeature)
		{
			if (!(this_present_journeyCaptureFeature && that_present_journeyCaptureFeature)) return false;
			if (!this.journeyCaptureFeature.equals(that.journeyCaptureFeature)) return false;
		}

		boolean this_present_t2PDriverBehaviourConfig = isSetT2PDriverBehaviourConfig();
		boolean that_present_t2PDriverBehaviourConfig = that.isSetT2PDriverBehaviourConfig();
		if (this_present_t2PDriverBehaviourConfig || that_present_t2PDriverBehaviourConfig)
		{
			if (!(this_present_t2PDriverBehaviourConfig && that_present_t2PDriverBehaviourConfig)) return false;
			if (!this.t2PDriverBehaviourConfig.equals(that.t2PDriverBehaviourConfig)) return false;
		}

		boolean this_present_journeyTaggingConfig = isSetJourneyTaggingConfig();
		boolean that_present_journeyTaggingConfig = that.isSetJourneyTaggingConfig();
		if (this_present_journeyTaggingConfig || that_present_journeyTaggingConfig)
		{
			if (!(this_present_journeyTaggingConfig && that_present_journeyTaggingConfig)) return false;
			if (!this.journeyTaggingConfig.equals(that.journeyTaggingConfig)) return false;
		}

		boolean this_present_bluetoothDeviceFeature = isSetBluetoothDeviceFeature();
		boolean that_present_bluetoothDeviceFeature = that.isSetBluetoothDeviceFeature();
		if (this_present_bluetoothDeviceFeature || that_present_bluetoothDeviceFeature)
		{
			if (!(this_present_bluetoothDeviceFeature && that_present_bluetoothDeviceFeature)) return false;
			if (!this.bluetoothDeviceFeature.equals(that.bluetoothDeviceFeature)) return false;
		}

		boolean this_present_heartbeatFeature = isSetHeartbeatFeature();
		boolean that_present_heartbeatFeature = that.isSetHeartbeatFeature();
		if (this_present_heartbeatFeature || that_present_heartbeatFeature)
		{
			if (!(this_present_heartbeatFeature && that_present_heartbeatFeature)) return false;
			if (!this.heartbeatFeature.equals(that.heartbeatFeature)) return false;
		}

		boolean this_present_loggingConfiguration = isSetLoggingConfiguration();
		boolean that_present_loggingConfiguration = that.isSetLoggingConfiguration();
		if (this_present_loggingConfiguration || that_present_loggingConfiguration)
		{
			if (!(this_present_loggingConfiguration && that_present_loggingConfiguration)) return false;
			if (!this.loggingConfiguration.equals(that.loggingConfiguration)) return false;
		}

		boolean this_present_appPreferences = isSetAppPreferences();
		boolean that_present_appPreferences = that.isSetAppPreferences();
		if (this_present_appPreferences || that_present_appPreferences)
		{
			if (!(this_present_appPreferences && that_present_appPreferences)) return false;
			if (!this.appPreferences.equals(that.appPreferences)) return false;
		}

		boolean this_present_customConfiguration = isSetCustomConfiguration();
		boolean that_present_customConfiguration = that.isSetCustomConfiguration();
		if (this_present_customConfiguration || that_present_customConfiguration)
		{
			if (!(this_present_customConfiguration && that_present_customConfiguration)) return false;
			// Assigning a CustomConfiguration to a TUnion variable compiles only because
			// CustomConfiguration is a TUnion subtype, which gives access to getSetField and
			// getFieldValue.
			TUnion thisCustom = this.customConfiguration;
			TUnion thatCustom = that.customConfiguration;
			if (thatCustom == null) return false;
			// unions match when the same member is set with an equal value
			if (thisCustom.getSetField() != thatCustom.getSetField()
					|| !java.util.Objects.equals(thisCustom.getFieldValue(), thatCustom.getFieldValue())) return false;
		}

		boolean this_present_passwordlessConfig = isSetPasswordlessConfig();
		boolean that_present_passwordlessConfig = that.isSetPasswordlessConfig();
		if (this_present_passwordlessConfig || that_present_passwordlessConfig)
		{
			if (!(this_present_passwordlessConfig && that_present_passwordlessConfig)) return false;
			if (!this.passwordlessConfig.equals(that.passwordlessConfig)) return false;
		}

		boolean this_present_journeyDataFormat = isSetJourneyDataFormat();
		boolean that_present_journeyDataFormat = that.isSetJourneyDataFormat();
		if (this_present_journeyDataFormat || that_present_journeyDataFormat)
		{
			if (!(this_present_journeyDataFormat && that_present_journeyDataFormat)) return false;
			if (!this.journeyDataFormat.equals(that.journeyDataFormat)) return false;
		}

		boolean this_present_scopeDataCaptureMethod = isSetScopeDataCaptureMethod();
		boolean that_present_scopeDataCaptureMethod = that.isSetScopeDataCaptureMethod();
		if (this_present_scopeDataCaptureMethod || that_present_scopeDataCaptureMethod)
		{
			if (!(this_present_scopeDataCaptureMethod && that_present_scopeDataCaptureMethod)) return false;
			if (!this.scopeDataCaptureMethod.equals(that.scopeDataCaptureMethod)) return false;
		}

		boolean this_present_iosTrackingDialogEnabled = isSetIosTrackingDialogEnabled();
		boolean that_present_iosTrackingDialogEnabled = that.isSetIosTrackingDialogEnabled();
		if (this_present_iosTrackingDialogEnabled || that_present_iosTrackingDialogEnabled)
		{
			if (!(this_present_iosTrackingDialogEnabled && that_present_iosTrackingDialogEnabled)) return false;
			if (this.iosTrackingDialogEnabled != that.iosTrackingDialogEnabled) return false;
		}

		// All 37 fields passed their presence and value checks.
		return true;
		}

		 public final boolean isSetFaults()
		 {
		 return this.faults != null;
		 }

		 /**
		  * Field-tagged encoding: each field is written with its descriptor and read back by id,
		  * so fields may arrive in any order and unknown ids are skipped.
		  */
		 public static final class ServiceConfigurationStandardScheme extends StandardScheme<ServiceConfiguration>
		 {
		
		 /**
		  * Fills the given object from the stream. It does not reset the object first, so fields
		  * missing from the stream keep their previous values; only readObject zeroes the
		  * bitfield, and clear resets everything.
		  */
		 public void read(TProtocol iprot, ServiceConfiguration struct)
		 throws TException
		 {
		 // The read protocol must be positioned at a struct start, as written by the matching
		 // writeStructBegin.
		 iprot.readStructBegin();
		 while (true)
		 {
		 // Each iteration consumes one field header; the loop's only normal exit is the stop
		 // marker.
		 TField schemeField = iprot.readFieldBegin();
		 // Type 0 is the stop marker that writeFieldStop emits, ending the field list.
		 if (schemeField.type == 0) {
		 break;
		 }
		 // Dispatches on the field id; each case also checks the wire type before reading.
		 switch (schemeField.id)
		 {
          case 1:
            // A field whose wire type does not match is skipped, not rejected, so it stays unset.
            // For the three required booleans, that then triggers the post-loop exception.
            if (schemeField.type == 2) {
              struct.autoStartDefault = iprot.readBool();
              // The bit is set after the value is stored, and it is what the required-field check
              // after the loop inspects.
              struct.setAutoStartDefaultSet();
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2:
            if (schemeField.type == 2) {
              struct.autoStopDefault = iprot.readBool();
              struct.setAutoStopDefaultSet();
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3:
            if (schemeField.type == 2) {
              struct.wifiOnlyDefault = iprot.readBool();
              struct.setWifiOnlyDefaultSet();
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4:
            if (schemeField.type == 8) {
              int value = iprot.readI32();
              DistanceUnits units = null;
              // Example: readI32 returns 2, so unitsDefault becomes KM; a 3 leaves it null, and
              // validate after the loop throws the unitsDefault-not-present error.
              if (value == 1) {
                units = DistanceUnits.MILES;
              } else if (value == 2) {
                units = DistanceUnits.KM;
              }
              struct.unitsDefault = units;
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5:
            if (schemeField.type == 11) {
              // Strings are stored as read, so an empty string counts as present.
              struct.dateTimeFormat = iprot.readString();
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6:
            if (schemeField.type == 11) {
              struct.scope = iprot.readString();
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7:
            if (schemeField.type == 11) {
              struct.enterpriseUpdateUrl = iprot.readString();
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 8:
            if (schemeField.type == 2) {
              struct.pushEnabled = iprot.readBool();
              struct.setPushEnabledSet();
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 9:
            if (schemeField.type == 12) {
              // A fresh nested object is created and filled in place, replacing any earlier value
              // rather than merging into it.
              struct.scoreNames = new ScoreNames();
              struct.scoreNames.read(iprot);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 10:
            if (schemeField.type == 12) {
              struct.batterySavingFeature = new BatterySavingFeature();
              struct.batterySavingFeature.read(iprot);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 11:
            if (schemeField.type == 12) {
              struct.breakdownFeature = new BreakdownFeature();
              struct.breakdownFeature.read(iprot);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 12:
            if (schemeField.type == 12) {
              struct.emergencyFeature = new EmergencyFeature();
              struct.emergencyFeature.read(iprot);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 13:
            if (schemeField.type == 12) {
              struct.socialFeature = new SocialFeature();
              struct.socialFeature.read(iprot);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 14:
            if (schemeField.type == 12) {
              struct.contactUsFeature = new ContactUsFeature();
              struct.contactUsFeature.read(iprot);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 15:
            if (schemeField.type == 12) {
              struct.messageFeature = new MessagesFeature();
              struct.messageFeature.read(iprot);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 16:
            if (schemeField.type == 12) {
              struct.termsAndConditionsFeature = new TermsAndConditionsFeature();
              struct.termsAndConditionsFeature.read(iprot);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 17:
            if (schemeField.type == 12) {
              struct.faqFeature = new FAQFeature();
              struct.faqFeature.read(iprot);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 18:
            if (schemeField.type == 12) {
              struct.scoreHistoryFeature = new ScoreHistoryFeature();
              struct.scoreHistoryFeature.read(iprot);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 19:
            if (schemeField.type == 12) {
              struct.deviceInstallationFeature = new DeviceInstallationFeature();
              struct.deviceInstallationFeature.read(iprot);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 20:
            if (schemeField.type == 12) {
              struct.mapFeature = new MapFeature();
              struct.mapFeature.read(iprot);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 21:
            if (schemeField.type == 12) {
              struct.analyticsFeature = new AnalyticsFeature();
              struct.analyticsFeature.read(iprot);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 22:
            if (schemeField.type == 12) {
              struct.iosAutoStartStopConfig = new IOSAutoStartStopConfig();
              struct.iosAutoStartStopConfig.read(iprot);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 23:
            if (schemeField.type == 12) {
              struct.journeyListConfig = new JourneyListConfig();
              struct.journeyListConfig.read(iprot);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 24:
            if (schemeField.type == 12) {
              struct.faults = new Faults();
              struct.faults.read(iprot);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 25:
            if (schemeField.type == 2) {
              struct.keepScreenOnDefault = iprot.readBool();
              struct.setKeepScreenOnDefaultSet();
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 26:
            if (schemeField.type == 12) {
              struct.journeyCaptureFeature = new JourneyCaptureFeature();
              struct.journeyCaptureFeature.read(iprot);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 27:
            if (schemeField.type == 12) {
              struct.t2PDriverBehaviourConfig = new T2PDriverBehaviourConfig();
              struct.t2PDriverBehaviourConfig.read(iprot);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 28:
            if (schemeField.type == 12) {
              struct.journeyTaggingConfig = new JourneyTaggingConfig();
              struct.journeyTaggingConfig.read(iprot);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 29:
            if (schemeField.type == 12) {
              struct.bluetoothDeviceFeature = new BluetoothDeviceFeature();
              struct.bluetoothDeviceFeature.read(iprot);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 30:
            if (schemeField.type == 12) {
              struct.heartbeatFeature = new HeartbeatFeature();
              struct.heartbeatFeature.read(iprot);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 31:
            if (schemeField.type == 12) {
              struct.loggingConfiguration = new LoggingConfiguration();
              struct.loggingConfiguration.read(iprot);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 32:
            if (schemeField.type == 12) {
              struct.appPreferences = new AppPreferences();
              struct.appPreferences.read(iprot);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 33:
            if (schemeField.type == 12) {
              struct.customConfiguration = new CustomConfiguration();
              struct.customConfiguration.read(iprot);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 34:
            if (schemeField.type == 12) {
              struct.passwordlessConfig = new PasswordlessConfig();
              struct.passwordlessConfig.read(iprot);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 35:
            if (schemeField.type == 8) {
              int value = iprot.readI32();
              JourneyDataFormat format = null;
              // Only 0 and 1 map to constants; any other number leaves journeyDataFormat null, so
              // the optional field simply reads as unset.
              if (value == 0) {
                format = JourneyDataFormat.STANDARD;
              } else if (value == 1) {
                format = JourneyDataFormat.GEOFEATURE;
              }
              struct.journeyDataFormat = format;
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 36:
            if (schemeField.type == 8) {
              int value = iprot.readI32();
              ScopeDataCaptureMethod method = null;
              // Three recognised values, 0, 1 and 2; anything else stores null.
              if (value == 0) {
                method = ScopeDataCaptureMethod.MOBILE;
              } else if (value == 1) {
                method = ScopeDataCaptureMethod.HYBRID_CAPABLE;
              } else if (value == 2) {
                method = ScopeDataCaptureMethod.API;
              }
              struct.scopeDataCaptureMethod = method;
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 37:
            if (schemeField.type == 2) {
              struct.iosTrackingDialogEnabled = iprot.readBool();
              struct.setIosTrackingDialogEnabledSet();
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
		 // Ids outside 1 to 37 are skipped whole, so data with extra fields still parses.
		 default:
		 TProtocolUtil.skip(iprot, schemeField.type);
		 }
		 // Every field, read or skipped, is closed before the next header is requested.
		 iprot.readFieldEnd();
		 }
		 iprot.readStructEnd();

		 // Runs only after the whole struct is consumed. Example: a stream without id 2 leaves bit
		 // 1 clear, and this line's neighbour throws. The message embeds the scheme's toString
		 // rather than the struct's.
		 if (!struct.isSetAutoStartDefault()) throw new TProtocolException("Required field 'autoStartDefault' was not found in serialized data! Struct: " + toString());
		 if (!struct.isSetAutoStopDefault()) throw new TProtocolException("Required field 'autoStopDefault' was not found in serialized data! Struct: " + toString());
		 if (!struct.isSetWifiOnlyDefault()) throw new TProtocolException("Required field 'wifiOnlyDefault' was not found in serialized data! Struct: " + toString());

		 // Final check of the three required references and the two validated nested objects.
		 struct.validate();
		 }
		
		 /**
		  * Writes fields in ascending id order, after validate, ending with a stop marker for the
		  * reader's loop.
		  */
		 public void write(TProtocol oprot, ServiceConfiguration struct) throws TException
		 {
		 // Validating first means a null unitsDefault, dateTimeFormat or scope aborts before any
		 // byte is written.
		 struct.validate();
		
		 oprot.writeStructBegin(ServiceConfiguration.STRUCT_DESC);
		 // The three required booleans are written without consulting their bits, so an object
		 // whose bits were never set still writes them, and the reader sets the bits on the way
		 // back.
		 oprot.writeFieldBegin(ServiceConfiguration.AUTO_START_DEFAULT_FIELD_DESC);
		 oprot.writeBool(struct.autoStartDefault);
		 oprot.writeFieldEnd();
		 oprot.writeFieldBegin(ServiceConfiguration.AUTO_STOP_DEFAULT_FIELD_DESC);
		 oprot.writeBool(struct.autoStopDefault);
		 oprot.writeFieldEnd();
		 oprot.writeFieldBegin(ServiceConfiguration.WIFI_ONLY_DEFAULT_FIELD_DESC);
		 oprot.writeBool(struct.wifiOnlyDefault);
		 oprot.writeFieldEnd();
		 // After validate these three are non-null, so in practice they are always written.
		 if (struct.unitsDefault != null) {
		 oprot.writeFieldBegin(ServiceConfiguration.UNITS_DEFAULT_FIELD_DESC);
		 oprot.writeI32(struct.unitsDefault.getValue());
		 oprot.writeFieldEnd();
		 }
		 if (struct.dateTimeFormat != null) {
		 oprot.writeFieldBegin(ServiceConfiguration.DATE_TIME_FORMAT_FIELD_DESC);
		 oprot.writeString(struct.dateTimeFormat);
		 oprot.writeFieldEnd();
		 }
		 if (struct.scope != null) {
		 oprot.writeFieldBegin(ServiceConfiguration.SCOPE_FIELD_DESC);
		 oprot.writeString(struct.scope);
		 oprot.writeFieldEnd();
		 }
		 // Optional references are written only when non-null; a null one leaves no field on the
		 // wire, and the reader then leaves its target untouched.
		 if ((struct.enterpriseUpdateUrl != null) && (struct.isSetEnterpriseUpdateUrl())) {
		 oprot.writeFieldBegin(ServiceConfiguration.ENTERPRISE_UPDATE_URL_FIELD_DESC);
		 oprot.writeString(struct.enterpriseUpdateUrl);
		 oprot.writeFieldEnd();
		 }
		 // Optional booleans are written only when their bit is set, whatever the field's value;
		 // false with the bit set is written, true with the bit clear is not.
		 if (struct.isSetPushEnabled()) {
		 oprot.writeFieldBegin(ServiceConfiguration.PUSH_ENABLED_FIELD_DESC);
		 oprot.writeBool(struct.pushEnabled);
		 oprot.writeFieldEnd();
		 }
		 if ((struct.scoreNames != null) && (struct.isSetScoreNames())) {
		 oprot.writeFieldBegin(ServiceConfiguration.SCORE_NAMES_FIELD_DESC);
		 struct.scoreNames.write(oprot);
		 oprot.writeFieldEnd();
		 }
		 if ((struct.batterySavingFeature != null) && (struct.isSetBatterySavingFeature())) {
		 oprot.writeFieldBegin(ServiceConfiguration.BATTERY_SAVING_FEATURE_FIELD_DESC);
		 struct.batterySavingFeature.write(oprot);
		 oprot.writeFieldEnd();
		 }
		 if ((struct.breakdownFeature != null) && (struct.isSetBreakdownFeature())) {
		 oprot.writeFieldBegin(ServiceConfiguration.BREAKDOWN_FEATURE_FIELD_DESC);
		 struct.breakdownFeature.write(oprot);
		 oprot.writeFieldEnd();
		 }
		 if ((struct.emergencyFeature != null) && (struct.isSetEmergencyFeature())) {
		 oprot.writeFieldBegin(ServiceConfiguration.EMERGENCY_FEATURE_FIELD_DESC);
		 struct.emergencyFeature.write(oprot);
		 oprot.writeFieldEnd();
		 }
		 if ((struct.socialFeature != null) && (struct.isSetSocialFeature())) {
		 oprot.writeFieldBegin(ServiceConfiguration.SOCIAL_FEATURE_FIELD_DESC);
		 struct.socialFeature.write(oprot);
		 oprot.writeFieldEnd();
		 }
		 if ((struct.contactUsFeature != null) && (struct.isSetContactUsFeature())) {
		 oprot.writeFieldBegin(ServiceConfiguration.CONTACT_US_FEATURE_FIELD_DESC);
		 struct.contactUsFeature.write(oprot);
		 oprot.writeFieldEnd();
		 }
		 if ((struct.messageFeature != null) && (struct.isSetMessageFeature())) {
		 oprot.writeFieldBegin(ServiceConfiguration.MESSAGE_FEATURE_FIELD_DESC);
		 struct.messageFeature.write(oprot);
		 oprot.writeFieldEnd();
		 }
		 if ((struct.termsAndConditionsFeature != null) && (struct.isSetTermsAndConditionsFeature())) {
		 oprot.writeFieldBegin(ServiceConfiguration.TERMS_AND_CONDITIONS_FEATURE_FIELD_DESC);
		 struct.termsAndConditionsFeature.write(oprot);
		 oprot.writeFieldEnd();
		 }
		 if ((struct.faqFeature != null) && (struct.isSetFaqFeature())) {
		 oprot.writeFieldBegin(ServiceConfiguration.FAQ_FEATURE_FIELD_DESC);
		 struct.faqFeature.write(oprot);
		 oprot.writeFieldEnd();
		 }
		 if ((struct.scoreHistoryFeature != null) && (struct.isSetScoreHistoryFeature())) {
		 oprot.writeFieldBegin(ServiceConfiguration.SCORE_HISTORY_FEATURE_FIELD_DESC);
		 struct.scoreHistoryFeature.write(oprot);
		 oprot.writeFieldEnd();
		 }
		 if ((struct.deviceInstallationFeature != null) && (struct.isSetDeviceInstallationFeature())) {
		 oprot.writeFieldBegin(ServiceConfiguration.DEVICE_INSTALLATION_FEATURE_FIELD_DESC);
		 struct.deviceInstallationFeature.write(oprot);
		 oprot.writeFieldEnd();
		 }
		 if ((struct.mapFeature != null) && (struct.isSetMapFeature())) {
		 oprot.writeFieldBegin(ServiceConfiguration.MAP_FEATURE_FIELD_DESC);
		 struct.mapFeature.write(oprot);
		 oprot.writeFieldEnd();
		 }
		 if ((struct.analyticsFeature != null) && (struct.isSetAnalyticsFeature())) {
		 oprot.writeFieldBegin(ServiceConfiguration.ANALYTICS_FEATURE_FIELD_DESC);
		 struct.analyticsFeature.write(oprot);
		 oprot.writeFieldEnd();
		 }
		 if ((struct.iosAutoStartStopConfig != null) && (struct.isSetIosAutoStartStopConfig())) {
		 oprot.writeFieldBegin(ServiceConfiguration.IOS_AUTO_START_STOP_CONFIG_FIELD_DESC);
		 struct.iosAutoStartStopConfig.write(oprot);
		 oprot.writeFieldEnd();
		 }
		 if ((struct.journeyListConfig != null) && (struct.isSetJourneyListConfig())) {
		 oprot.writeFieldBegin(ServiceConfiguration.JOURNEY_LIST_CONFIG_FIELD_DESC);
		 struct.journeyListConfig.write(oprot);
		 oprot.writeFieldEnd();
		 }
		 if ((struct.faults != null) && (struct.isSetFaults())) {
		 oprot.writeFieldBegin(ServiceConfiguration.FAULTS_FIELD_DESC);
		 struct.faults.write(oprot);
		 oprot.writeFieldEnd();
		 }
		 if (struct.isSetKeepScreenOnDefault()) {
		 oprot.writeFieldBegin(ServiceConfiguration.KEEP_SCREEN_ON_DEFAULT_FIELD_DESC);
		 oprot.writeBool(struct.keepScreenOnDefault);
		 oprot.writeFieldEnd();
		 }
		 if ((struct.journeyCaptureFeature != null) && (struct.isSetJourneyCaptureFeature())) {
		 oprot.writeFieldBegin(ServiceConfiguration.JOURNEY_CAPTURE_FEATURE_FIELD_DESC);
		 struct.journeyCaptureFeature.write(oprot);
		 oprot.writeFieldEnd();
		 }
		 if ((struct.t2PDriverBehaviourConfig != null) && (struct.isSetT2PDriverBehaviourConfig())) {
		 oprot.writeFieldBegin(ServiceConfiguration.T2P_DRIVER_BEHAVIOUR_CONFIG_FIELD_DESC);
		 struct.t2PDriverBehaviourConfig.write(oprot);
		 oprot.writeFieldEnd();
		 }
		 if ((struct.journeyTaggingConfig != null) && (struct.isSetJourneyTaggingConfig())) {
		 oprot.writeFieldBegin(ServiceConfiguration.JOURNEY_TAGGING_CONFIG_FIELD_DESC);
		 struct.journeyTaggingConfig.write(oprot);
		 oprot.writeFieldEnd();
		 }
		 if ((struct.bluetoothDeviceFeature != null) && (struct.isSetBluetoothDeviceFeature())) {
		 oprot.writeFieldBegin(ServiceConfiguration.BLUETOOTH_DEVICE_FEATURE_FIELD_DESC);
		 struct.bluetoothDeviceFeature.write(oprot);
		 oprot.writeFieldEnd();
		 }
		 if ((struct.heartbeatFeature != null) && (struct.isSetHeartbeatFeature())) {
		 oprot.writeFieldBegin(ServiceConfiguration.HEARTBEAT_FEATURE_FIELD_DESC);
		 struct.heartbeatFeature.write(oprot);
		 oprot.writeFieldEnd();
		 }
		 if ((struct.loggingConfiguration != null) && (struct.isSetLoggingConfiguration())) {
		 oprot.writeFieldBegin(ServiceConfiguration.LOGGING_CONFIGURATION_FIELD_DESC);
		 struct.loggingConfiguration.write(oprot);
		 oprot.writeFieldEnd();
		 }
		 if ((struct.appPreferences != null) && (struct.isSetAppPreferences())) {
		 oprot.writeFieldBegin(ServiceConfiguration.APP_PREFERENCES_FIELD_DESC);
		 struct.appPreferences.write(oprot);
		 oprot.writeFieldEnd();
		 }
		 if ((struct.customConfiguration != null) && (struct.isSetCustomConfiguration())) {
		 oprot.writeFieldBegin(ServiceConfiguration.CUSTOM_CONFIGURATION_FIELD_DESC);
		 struct.customConfiguration.write(oprot);
		 oprot.writeFieldEnd();
		 }
		 if ((struct.passwordlessConfig != null) && (struct.isSetPasswordlessConfig())) {
		 oprot.writeFieldBegin(ServiceConfiguration.PASSWORDLESS_CONFIG_FIELD_DESC);
		 struct.passwordlessConfig.write(oprot);
		 oprot.writeFieldEnd();
		 }
		 if ((struct.journeyDataFormat != null) && (struct.isSetJourneyDataFormat())) {
		 oprot.writeFieldBegin(ServiceConfiguration.JOURNEY_DATA_FORMAT_FIELD_DESC);
		 // Enums go out as their getValue int, which the reader maps back through its own fixed
		 // table.
		 oprot.writeI32(struct.journeyDataFormat.getValue());
		 oprot.writeFieldEnd();
		 }
		 if ((struct.scopeDataCaptureMethod != null) && (struct.isSetScopeDataCaptureMethod())) {
		 oprot.writeFieldBegin(ServiceConfiguration.SCOPE_DATA_CAPTURE_METHOD_FIELD_DESC);
		 oprot.writeI32(struct.scopeDataCaptureMethod.getValue());
		 oprot.writeFieldEnd();
		 }
		 if (struct.isSetIosTrackingDialogEnabled()) {
		 oprot.writeFieldBegin(ServiceConfiguration.IOS_TRACKING_DIALOG_ENABLED_FIELD_DESC);
		 oprot.writeBool(struct.iosTrackingDialogEnabled);
		 oprot.writeFieldEnd();
		 }
		 // The stop marker is what breaks the reader's loop; without it, reading would run into
		 // the following bytes.
		 oprot.writeFieldStop();
		 oprot.writeStructEnd();
		 }
		 }

		 /**
		  * Registered in the static block under StandardScheme.class; each getScheme call returns
		  * a new scheme instance.
		  */
		 public static final class ServiceConfigurationStandardSchemeFactory
		 implements SchemeFactory
		 {
		 public IScheme getScheme()
		 {
		 return new ServiceConfiguration.ServiceConfigurationStandardScheme();
		 }
		 }

		 /**
		  * Registered under TupleScheme.class, so read and write land here whenever the protocol
		  * reports the tuple scheme.
		  */
		 public static final class ServiceConfigurationTupleScheme extends TupleScheme<ServiceConfiguration>
		 {

		 public void read(TProtocol prot, ServiceConfiguration struct) throws TException
		 {
		 // If the helper returns, the throw null below raises a NullPointerException.
		 TupleSchemeHelper.tuple(prot);
		 // never completes normally
		 throw null;
		 }

		 public void write(TProtocol prot, ServiceConfiguration struct) throws TException
		 {
		 TupleSchemeHelper.tuple(prot);
		 boolean autoStartDefault = struct.autoStartDefault;
		 // never completes normally
		 throw null;
		 }
		 }

		 /**
		  * Factory stored under TupleScheme.class in the schemes map.
		  */
		 public static final class ServiceConfigurationTupleSchemeFactory
		 implements SchemeFactory
		 {
		 public IScheme getScheme()
		 {
		 return new ServiceConfiguration.ServiceConfigurationTupleScheme();
		 }
		 }

		 /**
		  * One constant per field, each pairing the wire id with the field name; it keys
		  * metaDataMap and is what fieldForId returns.
		  */
		 public static enum _Fields
		 implements TFieldIdEnum
		 {
		 /**
		  * Ids here must agree with the FIELD_DESC constants and the reader's case labels, since
		  * each of these three places encodes the same id-to-field mapping.
		  */
		 AUTO_START_DEFAULT((short) 1, "autoStartDefault"), 
		 AUTO_STOP_DEFAULT((short) 2, "autoStopDefault"), 
		 WIFI_ONLY_DEFAULT((short) 3, "wifiOnlyDefault"), 
		 UNITS_DEFAULT((short) 4, "unitsDefault"), 
		 DATE_TIME_FORMAT((short) 5, "dateTimeFormat"), 
		 SCOPE((short) 6, "scope"), 
		 ENTERPRISE_UPDATE_URL((short) 7, "enterpriseUpdateUrl"), 
		 PUSH_ENABLED((short) 8, "pushEnabled"), 
		 SCORE_NAMES((short) 9, "scoreNames"), 
		 BATTERY_SAVING_FEATURE((short) 10, "batterySavingFeature"), 
		 BREAKDOWN_FEATURE((short) 11, "breakdownFeature"), 
		 EMERGENCY_FEATURE((short) 12, "emergencyFeature"), 
		 SOCIAL_FEATURE((short) 13, "socialFeature"), 
		 CONTACT_US_FEATURE((short) 14, "contactUsFeature"), 
		 MESSAGE_FEATURE((short) 15, "messageFeature"), 
		 TERMS_AND_CONDITIONS_FEATURE((short) 16, "termsAndConditionsFeature"), 
		 FAQ_FEATURE((short) 17, "faqFeature"), 
		 SCORE_HISTORY_FEATURE((short) 18, "scoreHistoryFeature"), 
		 DEVICE_INSTALLATION_FEATURE((short) 19, "deviceInstallationFeature"), 
		 MAP_FEATURE((short) 20, "mapFeature"), 
		 ANALYTICS_FEATURE((short) 21, "analyticsFeature"), 
		 IOS_AUTO_START_STOP_CONFIG((short) 22, "iosAutoStartStopConfig"), 
		 JOURNEY_LIST_CONFIG((short) 23, "journeyListConfig"), 
		 FAULTS((short) 24, "faults"), 
		 KEEP_SCREEN_ON_DEFAULT((short) 25, "keepScreenOnDefault"), 
		 JOURNEY_CAPTURE_FEATURE((short) 26, "journeyCaptureFeature"), 
		 T2_PDRIVER_BEHAVIOUR_CONFIG((short) 27, "t2PDriverBehaviourConfig"), 
		 JOURNEY_TAGGING_CONFIG((short) 28, "journeyTaggingConfig"), 
		 BLUETOOTH_DEVICE_FEATURE((short) 29, "bluetoothDeviceFeature"), 
		 HEARTBEAT_FEATURE((short) 30, "heartbeatFeature"), 
		 LOGGING_CONFIGURATION((short) 31, "loggingConfiguration"), 
		 APP_PREFERENCES((short) 32, "appPreferences"), 
		 CUSTOM_CONFIGURATION((short) 33, "customConfiguration"), 
		 PASSWORDLESS_CONFIG((short) 34, "passwordlessConfig"), 
		 JOURNEY_DATA_FORMAT((short) 35, "journeyDataFormat"), 
		 SCOPE_DATA_CAPTURE_METHOD((short) 36, "scopeDataCaptureMethod"), 
		 IOS_TRACKING_DIALOG_ENABLED((short) 37, "iosTrackingDialogEnabled");

		 
		/**
		 * Filled from field name to constant in the static block below, for example "scope" to
		 * SCOPE.
		 */
		public static final HashMap byName = new HashMap();

		private final short _thriftId;
		private final String _fieldName;

		/**
		 * Enum constructors run before the enum's other static initialisers, so the constructor
		 * cannot register into byName, which is still null at that point.
		 */
		_Fields(short thriftId, String fieldName)
		{
		this._thriftId = thriftId;
		this._fieldName = fieldName;
		}

		 public short getThriftFieldId()
		 {
		 return this._thriftId;
		 }

		
		public String getFieldName() {
		return this._fieldName;
		}

		
		/**
		 * Runs after all constants and byName exist, which is why name registration happens here
		 * and not in the constructor.
		 */
		static
		{
		for (_Fields field : EnumSet.allOf(_Fields.class)) {
		byName.put(field._fieldName, field);
		}
		}
		
		}

  /**
   * Returns every field to its Java default and clears all presence bits. Afterwards validate
   * fails, because unitsDefault, dateTimeFormat and scope are null, so those three must be
   * assigned again before write.
   */
  @Override
  public void clear() {
    this.autoStartDefault = false;
    this.autoStopDefault = false;
    this.wifiOnlyDefault = false;
    this.unitsDefault = null;
    this.dateTimeFormat = null;
    this.scope = null;
    this.enterpriseUpdateUrl = null;
    this.pushEnabled = false;
    this.scoreNames = null;
    this.batterySavingFeature = null;
    this.breakdownFeature = null;
    this.emergencyFeature = null;
    this.socialFeature = null;
    this.contactUsFeature = null;
    this.messageFeature = null;
    this.termsAndConditionsFeature = null;
    this.faqFeature = null;
    this.scoreHistoryFeature = null;
    this.deviceInstallationFeature = null;
    this.mapFeature = null;
    this.analyticsFeature = null;
    this.iosAutoStartStopConfig = null;
    this.journeyListConfig = null;
    this.faults = null;
    this.keepScreenOnDefault = false;
    this.journeyCaptureFeature = null;
    this.t2PDriverBehaviourConfig = null;
    this.journeyTaggingConfig = null;
    this.bluetoothDeviceFeature = null;
    this.heartbeatFeature = null;
    this.loggingConfiguration = null;
    this.appPreferences = null;
    this.customConfiguration = null;
    this.passwordlessConfig = null;
    this.journeyDataFormat = null;
    this.scopeDataCaptureMethod = null;
    this.iosTrackingDialogEnabled = false;
    // Without zeroing the bits, the optional booleans would still report as set after their values
    // were reset to false.
    this.__isset_bitfield = 0;
  }

  /**
   * Delegates to ThriftStruct.copyOf and returns its result as this class.
   */
  @Override
  public ServiceConfiguration deepCopy() {
    return com.drarorio.api.v3.definition.ThriftStruct.copyOf(this);
  }
  /**
   * Linear search over the 37 constants by wire id. Example: 33 returns CUSTOM_CONFIGURATION,
   * while 0 or 38 returns null.
   */
  @Override
  public org.apache.thrift.TFieldIdEnum fieldForId(int fieldId) {
    for (_Fields f : _Fields.values()) {
      if (f.getThriftFieldId() == fieldId) {
        return f;
      }
    }
    return null;
  }

  /**
   * Delegates the presence question for the given field constant to ThriftStruct.isSetField.
   */
  @Override
  public boolean isSet(org.apache.thrift.TFieldIdEnum field) {
    return com.drarorio.api.v3.definition.ThriftStruct.isSetField(this, field);
  }

  /**
   * Generic field access by constant, delegated to ThriftStruct.fieldValue with this object.
   */
  @Override
  public Object getFieldValue(org.apache.thrift.TFieldIdEnum field) {
    return com.drarorio.api.v3.definition.ThriftStruct.fieldValue(this, field);
  }

  /**
   * Generic assignment by field constant, delegated to ThriftStruct.setFieldValue.
   */
  @Override
  public void setFieldValue(org.apache.thrift.TFieldIdEnum field, Object value) {
    com.drarorio.api.v3.definition.ThriftStruct.setFieldValue(this, field, value);
  }
}
