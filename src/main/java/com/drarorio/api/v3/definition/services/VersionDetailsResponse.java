/*
 * Holds a version-check reply of nine optional fields and moves it through Apache Thrift
 * protocols. Reading and writing go through the static schemes map, which picks a scheme object by
 * the class the protocol reports; the standard scheme then walks the fields in id order, writing
 * only those that are set and skipping unknown or mistyped ones on input. Whether a field is set
 * comes from one of two sources: a bit in __isset_bitfield for the three primitives, and non-null
 * for the six object fields. equals, hashCode, compareTo, toString and the standard scheme all use
 * that same set-state. Java serialization is routed through the compact protocol instead of
 * default field serialization.
 */
package com.drarorio.api.v3.definition.services;

import thrift.TupleSchemeHelper;


import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.EncodingUtils;
import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.MapMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TMap;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * Public fields may be assigned directly, but for appDeprecated, latestVersionCode and forceUpdate
 * the matching set...IsSet method must also be called, or equality, hashing, ordering, printing
 * and writing treat the value as absent.
 */
public class VersionDetailsResponse implements TBase<VersionDetailsResponse, VersionDetailsResponse._Fields>, java.io.Serializable, Cloneable, Comparable<VersionDetailsResponse> {
  public static final TStruct STRUCT_DESC = new TStruct("VersionDetailsResponse");

  /**
   * Each descriptor pairs a field name with its Thrift type code and id: 2 is BOOL, 11 STRING, 8
   * I32 and 13 MAP. The ids 1 to 9 must match the _Fields enum and the case labels in the standard
   * scheme's read.
   */
  public static final TField APP_DEPRECATED_FIELD_DESC = new TField("appDeprecated", (byte)2, (short)1);
  public static final TField URL_FIELD_DESC = new TField("url", (byte)11, (short)2);
  public static final TField LATEST_SEMANTIC_VERSION_FIELD_DESC = new TField("latestSemanticVersion", (byte)11, (short)3);
  public static final TField LATEST_VERSION_CODE_FIELD_DESC = new TField("latestVersionCode", (byte)8, (short)4);
  public static final TField ADDITIONAL_INFO_FIELD_DESC = new TField("additionalInfo", (byte)11, (short)5);
  public static final TField FORCE_UPDATE_FIELD_DESC = new TField("forceUpdate", (byte)2, (short)6);
  public static final TField REGISTERED_DEVICES_FIELD_DESC = new TField("registeredDevices", (byte)13, (short)7);
  public static final TField IOS_STORE_URL_FIELD_DESC = new TField("iosStoreUrl", (byte)11, (short)8);
  public static final TField ANDROID_STORE_URL_FIELD_DESC = new TField("androidStoreUrl", (byte)11, (short)9);

  /**
   * Keyed by the scheme class a protocol reports from getScheme(). read and write look up the
   * factory here and create a fresh scheme for each call, so a protocol reporting any other class
   * finds no entry.
   */
  public static final HashMap<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new VersionDetailsResponseStandardSchemeFactory());
    schemes.put(TupleScheme.class, new VersionDetailsResponseTupleSchemeFactory());
  }

  /**
   * Primitive fields cannot be null, so their presence is kept in __isset_bitfield rather than in
   * the value. A false or 0 here says nothing on its own about whether the field was sent.
   */
  public boolean appDeprecated; // optional
  public String url; // optional
  public String latestSemanticVersion; // optional
  public int latestVersionCode; // optional
  public String additionalInfo; // optional
  public boolean forceUpdate; // optional
  /**
   * Maps a string key to per-device data. The standard scheme's read builds a fresh HashMap for
   * it, and null means the field is absent.
   */
  public Map<String,RegisteredDeviceVersionData> registeredDevices; // optional
  public String iosStoreUrl; // optional
  public String androidStoreUrl; // optional

  /** The set of fields this struct contains. */
  public enum _Fields implements TFieldIdEnum {
    /**
     * The short id is the wire field id and the string is the name used by byName. Both must stay
     * in step with the FIELD_DESC constants and metaDataMap.
     */
    APP_DEPRECATED((short)1, "appDeprecated"),
    URL((short)2, "url"),
    LATEST_SEMANTIC_VERSION((short)3, "latestSemanticVersion"),
    LATEST_VERSION_CODE((short)4, "latestVersionCode"),
    ADDITIONAL_INFO((short)5, "additionalInfo"),
    FORCE_UPDATE((short)6, "forceUpdate"),
    REGISTERED_DEVICES((short)7, "registeredDevices"),
    IOS_STORE_URL((short)8, "iosStoreUrl"),
    ANDROID_STORE_URL((short)9, "androidStoreUrl");

    /**
     * Filled once in the static block below from every constant. A lookup of "iosStoreUrl" returns
     * IOS_STORE_URL, and an unknown name returns null.
     */
    public static final HashMap<String, _Fields> byName = new HashMap<String, _Fields>();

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
    public short getThriftFieldId() {
      return _thriftId;
    }

    public String getFieldName() {
      return _fieldName;
    }
  }

  // isset id assignments
  private static final int __APPDEPRECATED_ISSET_ID = 0;
  /**
   * Bit positions inside __isset_bitfield: appDeprecated uses bit 0, latestVersionCode bit 1 and
   * forceUpdate bit 2, so marking all three gives the byte value 7. A byte has room for eight such
   * flags.
   */
  private static final int __LATESTVERSIONCODE_ISSET_ID = 1;
  private static final int __FORCEUPDATE_ISSET_ID = 2;
  /**
   * Starts at 0, so every primitive field reads as unset. Within this class it is changed by the
   * set...IsSet methods (through the standard-scheme read), clear and readObject.
   */
  private byte __isset_bitfield = 0;
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // An EnumMap keyed by _Fields keeps its entries in field-id order. The second FieldMetaData
    // argument, 2, is Thrift's OPTIONAL requirement type, which matches the optional marker on
    // every field.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.APP_DEPRECATED, new FieldMetaData("appDeprecated", (byte)2, 
        new FieldValueMetaData((byte)2)));
    tmpMap.put(_Fields.URL, new FieldMetaData("url", (byte)2, 
        new FieldValueMetaData((byte)11)));
    tmpMap.put(_Fields.LATEST_SEMANTIC_VERSION, new FieldMetaData("latestSemanticVersion", (byte)2, 
        new FieldValueMetaData((byte)11)));
    tmpMap.put(_Fields.LATEST_VERSION_CODE, new FieldMetaData("latestVersionCode", (byte)2, 
        new FieldValueMetaData((byte)8)));
    tmpMap.put(_Fields.ADDITIONAL_INFO, new FieldMetaData("additionalInfo", (byte)2, 
        new FieldValueMetaData((byte)11)));
    tmpMap.put(_Fields.FORCE_UPDATE, new FieldMetaData("forceUpdate", (byte)2, 
        new FieldValueMetaData((byte)2)));
    // The map metadata records type 13 (MAP) with STRING keys and STRUCT values of
    // RegisteredDeviceVersionData. This mirrors how the standard scheme reads and writes each
    // entry.
    tmpMap.put(_Fields.REGISTERED_DEVICES, new FieldMetaData("registeredDevices", (byte)2, 
        new MapMetaData((byte)13, 
            new FieldValueMetaData((byte)11), 
            new StructMetaData((byte)12, RegisteredDeviceVersionData.class))));
    tmpMap.put(_Fields.IOS_STORE_URL, new FieldMetaData("iosStoreUrl", (byte)2, 
        new FieldValueMetaData((byte)11)));
    tmpMap.put(_Fields.ANDROID_STORE_URL, new FieldMetaData("androidStoreUrl", (byte)2, 
        new FieldValueMetaData((byte)11)));
    // Wrapped as read-only and then registered with FieldMetaData under this class, so library
    // code that asks for this struct's metadata by class gets these nine entries.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(VersionDetailsResponse.class, metaDataMap);
  }

  /**
   * Setting the two booleans to false leaves __isset_bitfield untouched, so a new object has no
   * field set and writes as an empty struct.
   */
  public VersionDetailsResponse() {
    this.appDeprecated = false;

    this.forceUpdate = false;

  }

  /** Returns true if field appDeprecated is set (has been assigned a value) and false otherwise */
  public boolean isSetAppDeprecated() {
    // EncodingUtils.testBit checks bit 0 of the shared byte. setAppDeprecatedIsSet only ever turns
    // this bit on, and clear resets the whole byte.
    return EncodingUtils.testBit(__isset_bitfield, __APPDEPRECATED_ISSET_ID);
  }

  /**
   * Must follow any direct assignment to appDeprecated for the value to be written or compared. It
   * sets only the bit and leaves the value as it is.
   */
  public void setAppDeprecatedIsSet() {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __APPDEPRECATED_ISSET_ID, true);
  }

  /** Returns true if field url is set (has been assigned a value) and false otherwise */
  public boolean isSetUrl() {
    // Object fields need no isset bit: presence simply means non-null, so assigning null is how
    // one of them is unset.
    return this.url != null;
  }

  /** Returns true if field latestSemanticVersion is set (has been assigned a value) and false otherwise */
  public boolean isSetLatestSemanticVersion() {
    return this.latestSemanticVersion != null;
  }

  /** Returns true if field latestVersionCode is set (has been assigned a value) and false otherwise */
  public boolean isSetLatestVersionCode() {
    // Reads bit 1. A latestVersionCode of 0 with this bit clear means absent, while 0 with the bit
    // set is a real value that gets written.
    return EncodingUtils.testBit(__isset_bitfield, __LATESTVERSIONCODE_ISSET_ID);
  }

  /**
   * Only marks presence. The standard write sends whatever int latestVersionCode holds at write
   * time, so the order of assignment and this call does not matter as long as both happen before
   * writing.
   */
  public void setLatestVersionCodeIsSet() {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __LATESTVERSIONCODE_ISSET_ID, true);
  }

  /** Returns true if field additionalInfo is set (has been assigned a value) and false otherwise */
  public boolean isSetAdditionalInfo() {
    return this.additionalInfo != null;
  }

  /** Returns true if field forceUpdate is set (has been assigned a value) and false otherwise */
  public boolean isSetForceUpdate() {
    // Reads bit 2 of the shared byte, independent of the other two primitive flags.
    return EncodingUtils.testBit(__isset_bitfield, __FORCEUPDATE_ISSET_ID);
  }

  /**
   * EncodingUtils.setBit returns a new byte, which must be stored back as done here; the other
   * bits keep their values.
   */
  public void setForceUpdateIsSet() {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __FORCEUPDATE_ISSET_ID, true);
  }

  /** Returns true if field registeredDevices is set (has been assigned a value) and false otherwise */
  public boolean isSetRegisteredDevices() {
    // An empty map still counts as set, so it is written as a MAP with zero entries, while null
    // leaves the field out.
    return this.registeredDevices != null;
  }

  /** Returns true if field iosStoreUrl is set (has been assigned a value) and false otherwise */
  public boolean isSetIosStoreUrl() {
    return this.iosStoreUrl != null;
  }

  /** Returns true if field androidStoreUrl is set (has been assigned a value) and false otherwise */
  public boolean isSetAndroidStoreUrl() {
    return this.androidStoreUrl != null;
  }

  @Override
  public boolean equals(Object that) {
    // Because of the null and type checks, comparing with null or with an object of another class
    // yields false rather than an exception.
    if (that == null)
      return false;
    if (that instanceof VersionDetailsResponse)
      return this.equals((VersionDetailsResponse)that);
    return false;
  }

  /**
   * Walks the nine fields in id order and returns false at the first difference. For each field,
   * the presence flags must agree before the values are compared.
   */
  public boolean equals(VersionDetailsResponse that) {
    if (that == null)
      return false;

    // The true && prefix does not change the result; the value is just isSetAppDeprecated().
    boolean this_present_appDeprecated = true && this.isSetAppDeprecated();
    boolean that_present_appDeprecated = true && that.isSetAppDeprecated();
    if (this_present_appDeprecated || that_present_appDeprecated) {
      if (!(this_present_appDeprecated && that_present_appDeprecated))
        return false;
      if (this.appDeprecated != that.appDeprecated)
        return false;
    }

    boolean this_present_url = true && this.isSetUrl();
    boolean that_present_url = true && that.isSetUrl();
    if (this_present_url || that_present_url) {
      if (!(this_present_url && that_present_url))
        return false;
      // Reached only when both urls are set and therefore non-null, so calling equals on this.url
      // cannot meet a null.
      if (!this.url.equals(that.url))
        return false;
    }

    boolean this_present_latestSemanticVersion = true && this.isSetLatestSemanticVersion();
    boolean that_present_latestSemanticVersion = true && that.isSetLatestSemanticVersion();
    if (this_present_latestSemanticVersion || that_present_latestSemanticVersion) {
      if (!(this_present_latestSemanticVersion && that_present_latestSemanticVersion))
        return false;
      if (!this.latestSemanticVersion.equals(that.latestSemanticVersion))
        return false;
    }

    boolean this_present_latestVersionCode = true && this.isSetLatestVersionCode();
    boolean that_present_latestVersionCode = true && that.isSetLatestVersionCode();
    // Checking presence first matters for primitives. If latestVersionCode is unset on one side
    // and set to 0 on the other, the method returns false here even though both ints hold 0.
    if (this_present_latestVersionCode || that_present_latestVersionCode) {
      if (!(this_present_latestVersionCode && that_present_latestVersionCode))
        return false;
      if (this.latestVersionCode != that.latestVersionCode)
        return false;
    }

    boolean this_present_additionalInfo = true && this.isSetAdditionalInfo();
    boolean that_present_additionalInfo = true && that.isSetAdditionalInfo();
    if (this_present_additionalInfo || that_present_additionalInfo) {
      if (!(this_present_additionalInfo && that_present_additionalInfo))
        return false;
      if (!this.additionalInfo.equals(that.additionalInfo))
        return false;
    }

    boolean this_present_forceUpdate = true && this.isSetForceUpdate();
    boolean that_present_forceUpdate = true && that.isSetForceUpdate();
    if (this_present_forceUpdate || that_present_forceUpdate) {
      if (!(this_present_forceUpdate && that_present_forceUpdate))
        return false;
      if (this.forceUpdate != that.forceUpdate)
        return false;
    }

    boolean this_present_registeredDevices = true && this.isSetRegisteredDevices();
    boolean that_present_registeredDevices = true && that.isSetRegisteredDevices();
    if (this_present_registeredDevices || that_present_registeredDevices) {
      if (!(this_present_registeredDevices && that_present_registeredDevices))
        return false;
      // Map equality compares entries, so the result depends on RegisteredDeviceVersionData's own
      // equals for the values.
      if (!this.registeredDevices.equals(that.registeredDevices))
        return false;
    }

    boolean this_present_iosStoreUrl = true && this.isSetIosStoreUrl();
    boolean that_present_iosStoreUrl = true && that.isSetIosStoreUrl();
    if (this_present_iosStoreUrl || that_present_iosStoreUrl) {
      if (!(this_present_iosStoreUrl && that_present_iosStoreUrl))
        return false;
      if (!this.iosStoreUrl.equals(that.iosStoreUrl))
        return false;
    }

    boolean this_present_androidStoreUrl = true && this.isSetAndroidStoreUrl();
    boolean that_present_androidStoreUrl = true && that.isSetAndroidStoreUrl();
    if (this_present_androidStoreUrl || that_present_androidStoreUrl) {
      if (!(this_present_androidStoreUrl && that_present_androidStoreUrl))
        return false;
      if (!this.androidStoreUrl.equals(that.androidStoreUrl))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Builds a list holding, for each field, a presence flag followed by the value when set, and
    // then hashes that list. This keeps hashCode in line with equals, which also treats presence
    // as part of identity. For example, an unset appDeprecated adds just false, while
    // appDeprecated set to false adds true then false, so the two lists differ.
    List<Object> list = new ArrayList<Object>();

    boolean present_appDeprecated = true && (isSetAppDeprecated());
    list.add(present_appDeprecated);
    if (present_appDeprecated)
      list.add(appDeprecated);

    boolean present_url = true && (isSetUrl());
    list.add(present_url);
    if (present_url)
      list.add(url);

    boolean present_latestSemanticVersion = true && (isSetLatestSemanticVersion());
    list.add(present_latestSemanticVersion);
    if (present_latestSemanticVersion)
      list.add(latestSemanticVersion);

    boolean present_latestVersionCode = true && (isSetLatestVersionCode());
    list.add(present_latestVersionCode);
    if (present_latestVersionCode)
      list.add(latestVersionCode);

    boolean present_additionalInfo = true && (isSetAdditionalInfo());
    list.add(present_additionalInfo);
    if (present_additionalInfo)
      list.add(additionalInfo);

    boolean present_forceUpdate = true && (isSetForceUpdate());
    list.add(present_forceUpdate);
    if (present_forceUpdate)
      list.add(forceUpdate);

    boolean present_registeredDevices = true && (isSetRegisteredDevices());
    list.add(present_registeredDevices);
    if (present_registeredDevices)
      list.add(registeredDevices);

    boolean present_iosStoreUrl = true && (isSetIosStoreUrl());
    list.add(present_iosStoreUrl);
    if (present_iosStoreUrl)
      list.add(iosStoreUrl);

    boolean present_androidStoreUrl = true && (isSetAndroidStoreUrl());
    list.add(present_androidStoreUrl);
    if (present_androidStoreUrl)
      list.add(androidStoreUrl);

    return list.hashCode();
  }

  @Override
  public int compareTo(VersionDetailsResponse other) {
    // When the runtime classes differ, the order falls back to the class names. For two plain
    // VersionDetailsResponse objects this branch is skipped. A null other throws
    // NullPointerException at other.getClass().
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Boolean ordering puts false before true, so an object missing a field sorts before one that
    // has it. If this lacks appDeprecated and other has it, the result is -1 and no later field is
    // examined.
    lastComparison = Boolean.valueOf(isSetAppDeprecated()).compareTo(other.isSetAppDeprecated());
    if (lastComparison != 0) {
      return lastComparison;
    }
    // Values are compared only when both sides are set, which is guaranteed once the presence
    // comparison returned 0.
    if (isSetAppDeprecated()) {
      lastComparison = TBaseHelper.compareTo(this.appDeprecated, other.appDeprecated);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetUrl()).compareTo(other.isSetUrl());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetUrl()) {
      lastComparison = TBaseHelper.compareTo(this.url, other.url);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetLatestSemanticVersion()).compareTo(other.isSetLatestSemanticVersion());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLatestSemanticVersion()) {
      lastComparison = TBaseHelper.compareTo(this.latestSemanticVersion, other.latestSemanticVersion);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetLatestVersionCode()).compareTo(other.isSetLatestVersionCode());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLatestVersionCode()) {
      lastComparison = TBaseHelper.compareTo(this.latestVersionCode, other.latestVersionCode);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAdditionalInfo()).compareTo(other.isSetAdditionalInfo());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAdditionalInfo()) {
      lastComparison = TBaseHelper.compareTo(this.additionalInfo, other.additionalInfo);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetForceUpdate()).compareTo(other.isSetForceUpdate());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetForceUpdate()) {
      lastComparison = TBaseHelper.compareTo(this.forceUpdate, other.forceUpdate);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRegisteredDevices()).compareTo(other.isSetRegisteredDevices());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRegisteredDevices()) {
      // Uses the map overload of TBaseHelper.compareTo, so the ordering here depends on how that
      // library helper ranks two maps and their RegisteredDeviceVersionData values.
      lastComparison = TBaseHelper.compareTo(this.registeredDevices, other.registeredDevices);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetIosStoreUrl()).compareTo(other.isSetIosStoreUrl());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetIosStoreUrl()) {
      lastComparison = TBaseHelper.compareTo(this.iosStoreUrl, other.iosStoreUrl);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAndroidStoreUrl()).compareTo(other.isSetAndroidStoreUrl());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAndroidStoreUrl()) {
      lastComparison = TBaseHelper.compareTo(this.androidStoreUrl, other.androidStoreUrl);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Reached only when all nine fields have matching presence and every set pair compared as 0.
    return 0;
  }

  public void read(TProtocol iprot) throws TException {
    // The protocol's getScheme() selects the entry in schemes, and a new scheme object fills this
    // instance in place. With the standard scheme, fields absent from the input keep whatever
    // values and flags they already had.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    // Like read, the scheme is chosen per call from the protocol, so the same object can be
    // written with different protocols.
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Lists only the fields that are set, separated by ", ", with no separator before the first
    // printed field. An object with nothing set prints as VersionDetailsResponse().
    StringBuilder sb = new StringBuilder("VersionDetailsResponse(");
    boolean first = true;

    if (isSetAppDeprecated()) {
      sb.append("appDeprecated:");
      sb.append(this.appDeprecated);
      first = false;
    }
    if (isSetUrl()) {
      if (!first) sb.append(", ");
      sb.append("url:");
      if (this.url == null) {
        sb.append("null");
      } else {
        sb.append(this.url);
      }
      first = false;
    }
    if (isSetLatestSemanticVersion()) {
      if (!first) sb.append(", ");
      sb.append("latestSemanticVersion:");
      if (this.latestSemanticVersion == null) {
        sb.append("null");
      } else {
        sb.append(this.latestSemanticVersion);
      }
      first = false;
    }
    if (isSetLatestVersionCode()) {
      if (!first) sb.append(", ");
      sb.append("latestVersionCode:");
      sb.append(this.latestVersionCode);
      first = false;
    }
    if (isSetAdditionalInfo()) {
      if (!first) sb.append(", ");
      sb.append("additionalInfo:");
      if (this.additionalInfo == null) {
        sb.append("null");
      } else {
        sb.append(this.additionalInfo);
      }
      first = false;
    }
    if (isSetForceUpdate()) {
      if (!first) sb.append(", ");
      sb.append("forceUpdate:");
      sb.append(this.forceUpdate);
      first = false;
    }
    if (isSetRegisteredDevices()) {
      if (!first) sb.append(", ");
      sb.append("registeredDevices:");
      if (this.registeredDevices == null) {
        sb.append("null");
      } else {
        // The map prints through its own toString, so each RegisteredDeviceVersionData value
        // appears as that class renders itself.
        sb.append(this.registeredDevices);
      }
      first = false;
    }
    if (isSetIosStoreUrl()) {
      if (!first) sb.append(", ");
      sb.append("iosStoreUrl:");
      if (this.iosStoreUrl == null) {
        sb.append("null");
      } else {
        sb.append(this.iosStoreUrl);
      }
      first = false;
    }
    if (isSetAndroidStoreUrl()) {
      if (!first) sb.append(", ");
      sb.append("androidStoreUrl:");
      if (this.androidStoreUrl == null) {
        sb.append("null");
      } else {
        sb.append(this.androidStoreUrl);
      }
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Java serialization writes the struct as compact-protocol bytes straight onto the object
   * stream. A TException is wrapped in IOException, so callers see the usual serialization failure
   * type.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      // TCompactProtocol reports StandardScheme, so this goes through the field-by-field standard
      // writer.
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // Deserialization does not run the constructor, so the isset bits are reset here.
      __isset_bitfield = 0;
      // Reads back what writeObject wrote, using the same compact protocol and therefore the
      // standard scheme.
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Hands out a new standard scheme on each call.
   */
  public static final class VersionDetailsResponseStandardSchemeFactory implements SchemeFactory {
    @Override
    public final IScheme getScheme() {
      return new VersionDetailsResponseStandardScheme();
    }
  }

  /**
   * Reads and writes the struct field by field. Each field is framed by its id and type code, and
   * the whole struct ends with a STOP marker.
   */
  public static final class VersionDetailsResponseStandardScheme extends StandardScheme<VersionDetailsResponse> {

    @Override
    public void read(TProtocol iprot, VersionDetailsResponse struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      // Loops until a STOP field arrives. Fields may come in any order, and a repeated id
      // overwrites the earlier value.
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // APP_DEPRECATED
            // Both the type and the id must match: an id 1 field sent with STRING type is skipped
            // and leaves appDeprecated unset.
            if (schemeField.type == TType.BOOL) {
              struct.appDeprecated = iprot.readBool();
              // Marking the bit here is what lets the bool survive a later write and count in
              // equals. String fields need no such call, because being non-null is enough.
              struct.setAppDeprecatedIsSet();
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // URL
            if (schemeField.type == TType.STRING) {
              struct.url = iprot.readString();
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // LATEST_SEMANTIC_VERSION
            if (schemeField.type == TType.STRING) {
              struct.latestSemanticVersion = iprot.readString();
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // LATEST_VERSION_CODE
            if (schemeField.type == TType.I32) {
              struct.latestVersionCode = iprot.readI32();
              struct.setLatestVersionCodeIsSet();
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // ADDITIONAL_INFO
            if (schemeField.type == TType.STRING) {
              struct.additionalInfo = iprot.readString();
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // FORCE_UPDATE
            if (schemeField.type == TType.BOOL) {
              struct.forceUpdate = iprot.readBool();
              struct.setForceUpdateIsSet();
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // REGISTERED_DEVICES
            if (schemeField.type == TType.MAP) {
              {
                // readMapBegin gives the entry count, and the HashMap is created with twice that
                // as its initial capacity; for 3 entries the capacity is 6.
                TMap map = iprot.readMapBegin();
                struct.registeredDevices = new HashMap<String,RegisteredDeviceVersionData>(2*map.size);
                // Each entry is a string key followed by a nested struct that reads itself from
                // the same protocol. A repeated key keeps the later value.
                for (int i = 0; i < map.size; ++i)
                {
                  String key;
                  RegisteredDeviceVersionData value;
                  key = iprot.readString();
                  value = new RegisteredDeviceVersionData();
                  value.read(iprot);
                  struct.registeredDevices.put(key, value);
                }
                iprot.readMapEnd();
              }
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 8: // IOS_STORE_URL
            if (schemeField.type == TType.STRING) {
              struct.iosStoreUrl = iprot.readString();
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 9: // ANDROID_STORE_URL
            if (schemeField.type == TType.STRING) {
              struct.androidStoreUrl = iprot.readString();
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          // Unknown ids, for example 10, are skipped by their type so that the rest of the struct
          // still parses.
          default:
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
    }

    @Override
    public void write(TProtocol oprot, VersionDetailsResponse struct) throws TException {
      // Writes the set fields in id order 1 to 9, and unset ones produce nothing on the wire. An
      // empty object therefore writes only the struct frame and the stop marker.
      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.isSetAppDeprecated()) {
        oprot.writeFieldBegin(APP_DEPRECATED_FIELD_DESC);
        oprot.writeBool(struct.appDeprecated);
        oprot.writeFieldEnd();
      }
      if (struct.url != null) {
        if (struct.isSetUrl()) {
          oprot.writeFieldBegin(URL_FIELD_DESC);
          oprot.writeString(struct.url);
          oprot.writeFieldEnd();
        }
      }
      if (struct.latestSemanticVersion != null) {
        if (struct.isSetLatestSemanticVersion()) {
          oprot.writeFieldBegin(LATEST_SEMANTIC_VERSION_FIELD_DESC);
          oprot.writeString(struct.latestSemanticVersion);
          oprot.writeFieldEnd();
        }
      }
      if (struct.isSetLatestVersionCode()) {
        oprot.writeFieldBegin(LATEST_VERSION_CODE_FIELD_DESC);
        oprot.writeI32(struct.latestVersionCode);
        oprot.writeFieldEnd();
      }
      if (struct.additionalInfo != null) {
        if (struct.isSetAdditionalInfo()) {
          oprot.writeFieldBegin(ADDITIONAL_INFO_FIELD_DESC);
          oprot.writeString(struct.additionalInfo);
          oprot.writeFieldEnd();
        }
      }
      if (struct.isSetForceUpdate()) {
        oprot.writeFieldBegin(FORCE_UPDATE_FIELD_DESC);
        oprot.writeBool(struct.forceUpdate);
        oprot.writeFieldEnd();
      }
      if (struct.registeredDevices != null) {
        if (struct.isSetRegisteredDevices()) {
          oprot.writeFieldBegin(REGISTERED_DEVICES_FIELD_DESC);
          {
            // The map header records STRING keys, STRUCT values and the entry count, which read
            // uses to size the map and drive its loop. Each value writes its own nested struct
            // after its key.
            oprot.writeMapBegin(new TMap(TType.STRING, TType.STRUCT, struct.registeredDevices.size()));
            for (Map.Entry<String, RegisteredDeviceVersionData> entry : struct.registeredDevices.entrySet())
            {
              oprot.writeString(entry.getKey());
              entry.getValue().write(oprot);
            }
            oprot.writeMapEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      if (struct.iosStoreUrl != null) {
        if (struct.isSetIosStoreUrl()) {
          oprot.writeFieldBegin(IOS_STORE_URL_FIELD_DESC);
          oprot.writeString(struct.iosStoreUrl);
          oprot.writeFieldEnd();
        }
      }
      if (struct.androidStoreUrl != null) {
        if (struct.isSetAndroidStoreUrl()) {
          oprot.writeFieldBegin(ANDROID_STORE_URL_FIELD_DESC);
          oprot.writeString(struct.androidStoreUrl);
          oprot.writeFieldEnd();
        }
      }
      // The stop marker is what ends the read loop on the receiving side; without it, read would
      // keep consuming bytes as further fields.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  /**
   * Registered in schemes for protocols whose getScheme() reports TupleScheme.
   */
  public static final class VersionDetailsResponseTupleSchemeFactory implements SchemeFactory {
    @Override
    public final IScheme getScheme() {
      return new VersionDetailsResponseTupleScheme();
    }
  }

  public static final class VersionDetailsResponseTupleScheme extends TupleScheme<VersionDetailsResponse> {

    @Override
    public void write(TProtocol prot, VersionDetailsResponse struct) throws TException {
      BitSet optionals = TupleSchemeHelper.bitSet(prot);
      if (struct.isSetAppDeprecated()) {
        optionals.set(0);
      }
      if (struct.isSetUrl()) {
        optionals.set(1);
      }
      if (struct.isSetLatestSemanticVersion()) {
        optionals.set(2);
      }
      if (struct.isSetLatestVersionCode()) {
        optionals.set(3);
      }
      if (struct.isSetAdditionalInfo()) {
        optionals.set(4);
      }
      if (struct.isSetForceUpdate()) {
        optionals.set(5);
      }
      if (struct.isSetRegisteredDevices()) {
        optionals.set(6);
      }
      if (struct.isSetIosStoreUrl()) {
        optionals.set(7);
      }
      if (struct.isSetAndroidStoreUrl()) {
        optionals.set(8);
      }
      // The tuple encoding is not carried through; writing always fails here.
      throw null;
    }

    @Override
    public void read(TProtocol prot, VersionDetailsResponse struct) throws TException {
      TupleSchemeHelper.tuple(prot);
      // The tuple decoding is not carried through; reading always fails here.
      throw null;
    }
  }


  @Override
  public void clear() {
    // Returns every field to its default and zeroes __isset_bitfield. After clear, all nine isSet
    // checks report false and the object writes as empty.
    this.appDeprecated = false;
    this.url = null;
    this.latestSemanticVersion = null;
    this.latestVersionCode = 0;
    this.additionalInfo = null;
    this.forceUpdate = false;
    this.registeredDevices = null;
    this.iosStoreUrl = null;
    this.androidStoreUrl = null;
    this.__isset_bitfield = 0;
  }

  @Override
  public VersionDetailsResponse deepCopy() {
    // Delegates to the ThriftStruct helper, passing this instance.
    return com.drarorio.api.v3.definition.ThriftStruct.copyOf(this);
  }
  @Override
  public _Fields fieldForId(int fieldId) {
    // Scans the nine constants linearly by wire id. An id outside 1 to 9 returns null rather than
    // throwing.
    for (_Fields f : _Fields.values()) {
      if (f.getThriftFieldId() == fieldId) {
        return f;
      }
    }
    return null;
  }

  @Override
  public boolean isSet(_Fields field) {
    // isSet, getFieldValue and setFieldValue each pass this object and the field to a ThriftStruct
    // helper, so the per-field handling for these calls lives outside this class.
    return com.drarorio.api.v3.definition.ThriftStruct.isSetField(this, field);
  }

  @Override
  public Object getFieldValue(_Fields field) {
    return com.drarorio.api.v3.definition.ThriftStruct.fieldValue(this, field);
  }

  @Override
  public void setFieldValue(_Fields field, Object value) {
    com.drarorio.api.v3.definition.ThriftStruct.setFieldValue(this, field, value);
  }
}
