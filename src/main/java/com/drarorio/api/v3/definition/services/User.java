/*
 * Holds one user record as a Thrift struct and converts it to and from Thrift protocols. It has
 * five required fields (id, username, API configuration, config-parameter map, extras map) and
 * thirteen optional ones. Reference-typed fields count as present when non-null, while the ten
 * primitive optional fields record presence in one shared bit field that equals, hashCode,
 * compareTo, toString and both wire schemes consult. read and write pick a scheme from SCHEMES by
 * the protocol's scheme class: the standard scheme writes tagged fields and skips unknown ones,
 * and the tuple scheme writes required fields by position followed by a 13-bit presence mask. Java
 * serialization is routed through the same write and read over the compact protocol.
 */
package com.drarorio.api.v3.definition.services;

import com.drarorio.api.v3.definition.data.Value;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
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
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.EnumMetaData;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TMap;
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
 * Details for a single user
 * 
 */
@SuppressWarnings("all") public class User implements TBase, Serializable, Cloneable, Comparable {
  /**
   * Struct name passed to writeStructBegin by the standard scheme; the tuple scheme never writes
   * it.
   */
  public static final TStruct STRUCT_DESC = new TStruct("User");

  /**
   * Each descriptor pairs a field id with its wire type. The ids must match the case labels in
   * UserStandardScheme.read and the ids in _Fields; changing one means data written with the old
   * id is skipped as unknown on read.
   */
  public static final TField USER_ID_FIELD_DESC = new TField("userId", TType.STRING, (short)1);
  public static final TField USERNAME_FIELD_DESC = new TField("username", TType.STRING, (short)2);
  public static final TField API_CONFIGURATION_FIELD_DESC = new TField("apiConfiguration", TType.STRUCT, (short)3);
  public static final TField CONFIG_PARAMETERS_FIELD_DESC = new TField("configParameters", TType.MAP, (short)4);
  public static final TField EXTRAS_FIELD_DESC = new TField("extras", TType.MAP, (short)5);
  public static final TField EMAIL_FIELD_DESC = new TField("email", TType.STRING, (short)6);
  public static final TField TOTAL_DISTANCE_FIELD_DESC = new TField("totalDistance", TType.DOUBLE, (short)7);
  public static final TField JOURNEY_COUNT_FIELD_DESC = new TField("journeyCount", TType.I32, (short)8);
  public static final TField SCORED_DISTANCE_FIELD_DESC = new TField("scoredDistance", TType.DOUBLE, (short)9);
  public static final TField SCORED_JOURNEY_COUNT_FIELD_DESC = new TField("scoredJourneyCount", TType.I32, (short)10);
  public static final TField FIRST_JOURNEY_DATE_FIELD_DESC = new TField("firstJourneyDate", TType.I64, (short)11);
  public static final TField AVERAGE_DISTANCE_FIELD_DESC = new TField("averageDistance", TType.DOUBLE, (short)12);
  public static final TField AVERAGE_DURATION_FIELD_DESC = new TField("averageDuration", TType.DOUBLE, (short)13);
  public static final TField IETF_BCP47_COMMUNICATION_LOCALE_FIELD_DESC = new TField("ietfBcp47CommunicationLocale", TType.STRING, (short)14);
  public static final TField REGISTRATION_DATE_FIELD_DESC = new TField("registrationDate", TType.I64, (short)15);
  public static final TField LOCKED_OUT_FIELD_DESC = new TField("lockedOut", TType.BOOL, (short)16);
  public static final TField ENABLED_FIELD_DESC = new TField("enabled", TType.BOOL, (short)17);
  /**
   * Declared as LIST because the roles travel as a list whose elements are written as I32 numbers,
   * not as names.
   */
  public static final TField ROLES_FIELD_DESC = new TField("roles", TType.LIST, (short)18);

  /**
   * Maps a scheme class to the factory that builds the matching scheme; read and write look
   * entries up with the protocol's getScheme(). The static block fills it with exactly two
   * entries, standard and tuple.
   */
  public static final Map<Class<? extends IScheme>, SchemeFactory> SCHEMES = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    SCHEMES.put(StandardScheme.class, new UserStandardSchemeFactory());
    SCHEMES.put(TupleScheme.class, new UserTupleSchemeFactory());
  }

  /**
   * The user's ID
   * 
   */
  public String userId; // required
  /**
   * The user's username
   * 
   */
  public String username; // required
  /**
   * The API configuration for this user
   * 
   */
  public ApiConfiguration apiConfiguration; // required
  /**
   * Configuration parameters for this user
   * 
   */
  public Map<String,String> configParameters; // required
  /**
   * Additional custom fields for the user
   * 
   */
  public Map<String,Value> extras; // required
  /**
   * The user's email
   * 
   */
  public String email; // optional
  /**
   * The aggregated total distance for the user across all journeys
   * 
   */
  public double totalDistance; // optional
  /**
   * Count of total journeys for the user
   * 
   */
  public int journeyCount; // optional
  /**
   * The aggregated total distance for the user across all scored journeys
   * 
   */
  public double scoredDistance; // optional
  /**
   * Count of total scored journeys for the user
   * 
   */
  public int scoredJourneyCount; // optional
  /**
   * The date of the first journey
   * 
   */
  public long firstJourneyDate; // optional
  /**
   * Average distance per journey
   * 
   */
  public double averageDistance; // optional
  /**
   * Average duration per journey
   * 
   */
  public double averageDuration; // optional
  /**
   * IETF BCP 47 language code
   * 
   */
  public String ietfBcp47CommunicationLocale; // optional
  /**
   * Date of user registration
   * 
   */
  public long registrationDate; // optional
  /**
   * Optional flag whose presence is bit 8 of __isset_bitfield. Because a boolean defaults to
   * false, only isSetLockedOut tells an absent value from an explicit false.
   */
  public boolean lockedOut; // optional
  /**
   * Optional flag tracked by bit 9 of __isset_bitfield; like lockedOut, false alone does not mean
   * it was sent.
   */
  public boolean enabled; // optional
  /**
   * Roles assigned to the user
   * 
   */
  public List<UserRole> roles; // optional

  /** The set of fields this struct contains. */
  public enum _Fields implements TFieldIdEnum {
    /**
     * Ids and names here mirror the TField descriptors above, so the same number identifies a
     * field in metadata, in fieldForId and on the wire.
     */
    USER_ID((short)1, "userId"),
    USERNAME((short)2, "username"),
    API_CONFIGURATION((short)3, "apiConfiguration"),
    CONFIG_PARAMETERS((short)4, "configParameters"),
    EXTRAS((short)5, "extras"),
    EMAIL((short)6, "email"),
    TOTAL_DISTANCE((short)7, "totalDistance"),
    JOURNEY_COUNT((short)8, "journeyCount"),
    SCORED_DISTANCE((short)9, "scoredDistance"),
    SCORED_JOURNEY_COUNT((short)10, "scoredJourneyCount"),
    FIRST_JOURNEY_DATE((short)11, "firstJourneyDate"),
    AVERAGE_DISTANCE((short)12, "averageDistance"),
    AVERAGE_DURATION((short)13, "averageDuration"),
    IETF_BCP47_COMMUNICATION_LOCALE((short)14, "ietfBcp47CommunicationLocale"),
    REGISTRATION_DATE((short)15, "registrationDate"),
    LOCKED_OUT((short)16, "lockedOut"),
    ENABLED((short)17, "enabled"),
    ROLES((short)18, "roles");

    /**
     * Name-to-constant lookup filled once by the static block below; the names are all distinct,
     * so no entry overwrites another.
     */
    public static final Map<String, _Fields> BY_NAME = new HashMap<String, _Fields>();

    static {
      // Walks every constant, so adding a constant to the enum adds it to BY_NAME with no further
      // change.
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        BY_NAME.put(field._fieldName, field);
      }
    }

    /**
     * Wire id of the field, returned by getThriftFieldId and matched by fieldForId.
     */
    private final short _thriftId;
    private final String _fieldName;

    _Fields(short thriftId, String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }

    /**
     * fieldForId compares against this value, so it must equal the id in the corresponding TField
     * descriptor.
     */
    public short getThriftFieldId() {
      return _thriftId;
    }

    public String getFieldName() {
      return _fieldName;
    }
  }

  // isset id assignments
  private static final int __TOTALDISTANCE_ISSET_ID = 0;
  /**
   * Bit positions 0 to 9 inside __isset_bitfield, one per primitive optional field. A short has 16
   * bits, so all ten fit; each index is used by exactly one isSet and one set...IsSet method pair.
   */
  private static final int __JOURNEYCOUNT_ISSET_ID = 1;
  private static final int __SCOREDDISTANCE_ISSET_ID = 2;
  private static final int __SCOREDJOURNEYCOUNT_ISSET_ID = 3;
  private static final int __FIRSTJOURNEYDATE_ISSET_ID = 4;
  private static final int __AVERAGEDISTANCE_ISSET_ID = 5;
  private static final int __AVERAGEDURATION_ISSET_ID = 6;
  private static final int __REGISTRATIONDATE_ISSET_ID = 7;
  private static final int __LOCKEDOUT_ISSET_ID = 8;
  private static final int __ENABLED_ISSET_ID = 9;
  /**
   * Zero means every primitive optional field is absent. clear() and readObject reset it to zero,
   * and only the set...IsSet methods turn bits on; no method in this class turns a single bit off.
   */
  private short __isset_bitfield = 0;
  /**
   * Per-field requirement and type metadata, keyed by _Fields and published read-only.
   */
  public static final Map<_Fields, FieldMetaData> META_DATA_MAP;
  static {
    // An EnumMap keeps entries in enum order; it is wrapped unmodifiable and then registered with
    // FieldMetaData under User.class so library code can find the metadata by class.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.USER_ID, new FieldMetaData("userId", TFieldRequirementType.REQUIRED, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.USERNAME, new FieldMetaData("username", TFieldRequirementType.REQUIRED, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.API_CONFIGURATION, new FieldMetaData("apiConfiguration", TFieldRequirementType.REQUIRED, 
        new StructMetaData(TType.STRUCT, ApiConfiguration.class)));
    // The two map fields are described only by a MAP type plus a typedef name rather than by key
    // and value metadata.
    tmpMap.put(_Fields.CONFIG_PARAMETERS, new FieldMetaData("configParameters", TFieldRequirementType.REQUIRED, 
            new FieldValueMetaData(TType.MAP            , "ConfigParameters")));
    tmpMap.put(_Fields.EXTRAS, new FieldMetaData("extras", TFieldRequirementType.REQUIRED, 
            new FieldValueMetaData(TType.MAP            , "MetaData")));
    tmpMap.put(_Fields.EMAIL, new FieldMetaData("email", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.TOTAL_DISTANCE, new FieldMetaData("totalDistance", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.DOUBLE)));
    tmpMap.put(_Fields.JOURNEY_COUNT, new FieldMetaData("journeyCount", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.SCORED_DISTANCE, new FieldMetaData("scoredDistance", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.DOUBLE)));
    tmpMap.put(_Fields.SCORED_JOURNEY_COUNT, new FieldMetaData("scoredJourneyCount", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.FIRST_JOURNEY_DATE, new FieldMetaData("firstJourneyDate", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.AVERAGE_DISTANCE, new FieldMetaData("averageDistance", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.DOUBLE)));
    tmpMap.put(_Fields.AVERAGE_DURATION, new FieldMetaData("averageDuration", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.DOUBLE)));
    tmpMap.put(_Fields.IETF_BCP47_COMMUNICATION_LOCALE, new FieldMetaData("ietfBcp47CommunicationLocale", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.REGISTRATION_DATE, new FieldMetaData("registrationDate", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.LOCKED_OUT, new FieldMetaData("lockedOut", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.BOOL)));
    tmpMap.put(_Fields.ENABLED, new FieldMetaData("enabled", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.BOOL)));
    // Roles are described as a list of enum values, even though the schemes encode each element as
    // an I32.
    tmpMap.put(_Fields.ROLES, new FieldMetaData("roles", TFieldRequirementType.OPTIONAL, 
        new ListMetaData(TType.LIST, 
            new EnumMetaData(TType.ENUM, UserRole.class))));
    // Wrapping in an unmodifiable view means callers of META_DATA_MAP cannot add or replace
    // metadata after class initialisation.
    META_DATA_MAP = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(User.class, META_DATA_MAP);
  }

  /**
   * Assigns zero to six primitive optional fields but sets no presence bits, so a new User reports
   * every optional field absent and validate fails until the five required fields are assigned.
   * firstJourneyDate, registrationDate, lockedOut and enabled keep their Java defaults of 0 and
   * false.
   */
  public User() {
    this.totalDistance = 0.0;

    this.journeyCount = 0;

    this.scoredDistance = 0.0;

    this.scoredJourneyCount = 0;

    this.averageDistance = 0.0;

    this.averageDuration = 0.0;

  }

  /** Returns true if field userId is set (has been assigned a value) and false otherwise */
  public boolean isSetUserId() {
    // Reference fields have no presence bit; non-null is the only test, so assigning null is how a
    // caller unsets them.
    return this.userId != null;
  }

  /** Returns true if field username is set (has been assigned a value) and false otherwise */
  public boolean isSetUsername() {
    return this.username != null;
  }

  /** Returns true if field apiConfiguration is set (has been assigned a value) and false otherwise */
  public boolean isSetApiConfiguration() {
    return this.apiConfiguration != null;
  }

  /** Returns true if field configParameters is set (has been assigned a value) and false otherwise */
  public boolean isSetConfigParameters() {
    return this.configParameters != null;
  }

  /** Returns true if field extras is set (has been assigned a value) and false otherwise */
  public boolean isSetExtras() {
    return this.extras != null;
  }

  /** Returns true if field email is set (has been assigned a value) and false otherwise */
  public boolean isSetEmail() {
    return this.email != null;
  }

  /** Returns true if field totalDistance is set (has been assigned a value) and false otherwise */
  public boolean isSetTotalDistance() {
    // Presence comes only from bit 0, not from the value. A value of 0.0 can be present, and a
    // non-zero value left without the bit counts as absent.
    return EncodingUtils.testBit(__isset_bitfield, __TOTALDISTANCE_ISSET_ID);
  }

  /**
   * Assigning the public field alone is not enough. For example, user.totalDistance = 5.0 without
   * this call leaves the bit clear, so both schemes omit the value and equals ignores it.
   */
  public void setTotalDistanceIsSet() {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __TOTALDISTANCE_ISSET_ID, true);
  }

  /** Returns true if field journeyCount is set (has been assigned a value) and false otherwise */
  public boolean isSetJourneyCount() {
    // Reads bit 1; a count of 0 with the bit set is a real, present zero.
    return EncodingUtils.testBit(__isset_bitfield, __JOURNEYCOUNT_ISSET_ID);
  }

  /**
   * Call this after assigning journeyCount so the value is serialized and compared.
   */
  public void setJourneyCountIsSet() {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __JOURNEYCOUNT_ISSET_ID, true);
  }

  /** Returns true if field scoredDistance is set (has been assigned a value) and false otherwise */
  public boolean isSetScoredDistance() {
    return EncodingUtils.testBit(__isset_bitfield, __SCOREDDISTANCE_ISSET_ID);
  }

  public void setScoredDistanceIsSet() {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __SCOREDDISTANCE_ISSET_ID, true);
  }

  /** Returns true if field scoredJourneyCount is set (has been assigned a value) and false otherwise */
  public boolean isSetScoredJourneyCount() {
    // Bit 3 tracks scoredJourneyCount independently of journeyCount's bit 1.
    return EncodingUtils.testBit(__isset_bitfield, __SCOREDJOURNEYCOUNT_ISSET_ID);
  }

  public void setScoredJourneyCountIsSet() {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __SCOREDJOURNEYCOUNT_ISSET_ID, true);
  }

  /** Returns true if field firstJourneyDate is set (has been assigned a value) and false otherwise */
  public boolean isSetFirstJourneyDate() {
    // Bit 4; the value is an I64 on the wire and has no other encoding or range check in this
    // class.
    return EncodingUtils.testBit(__isset_bitfield, __FIRSTJOURNEYDATE_ISSET_ID);
  }

  public void setFirstJourneyDateIsSet() {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __FIRSTJOURNEYDATE_ISSET_ID, true);
  }

  /** Returns true if field averageDistance is set (has been assigned a value) and false otherwise */
  public boolean isSetAverageDistance() {
    return EncodingUtils.testBit(__isset_bitfield, __AVERAGEDISTANCE_ISSET_ID);
  }

  public void setAverageDistanceIsSet() {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __AVERAGEDISTANCE_ISSET_ID, true);
  }

  /** Returns true if field averageDuration is set (has been assigned a value) and false otherwise */
  public boolean isSetAverageDuration() {
    return EncodingUtils.testBit(__isset_bitfield, __AVERAGEDURATION_ISSET_ID);
  }

  public void setAverageDurationIsSet() {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __AVERAGEDURATION_ISSET_ID, true);
  }

  /** Returns true if field ietfBcp47CommunicationLocale is set (has been assigned a value) and false otherwise */
  public boolean isSetIetfBcp47CommunicationLocale() {
    // Like the other reference fields, present exactly when non-null.
    return this.ietfBcp47CommunicationLocale != null;
  }

  /** Returns true if field registrationDate is set (has been assigned a value) and false otherwise */
  public boolean isSetRegistrationDate() {
    // Bit 7; a registrationDate of 0 only counts as present once this bit is on.
    return EncodingUtils.testBit(__isset_bitfield, __REGISTRATIONDATE_ISSET_ID);
  }

  public void setRegistrationDateIsSet() {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __REGISTRATIONDATE_ISSET_ID, true);
  }

  /** Returns true if field lockedOut is set (has been assigned a value) and false otherwise */
  public boolean isSetLockedOut() {
    return EncodingUtils.testBit(__isset_bitfield, __LOCKEDOUT_ISSET_ID);
  }

  /**
   * Sets bit 8 so lockedOut is written even when its value is false.
   */
  public void setLockedOutIsSet() {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __LOCKEDOUT_ISSET_ID, true);
  }

  /** Returns true if field enabled is set (has been assigned a value) and false otherwise */
  public boolean isSetEnabled() {
    return EncodingUtils.testBit(__isset_bitfield, __ENABLED_ISSET_ID);
  }

  /**
   * Sets bit 9 so enabled is written even when its value is false.
   */
  public void setEnabledIsSet() {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __ENABLED_ISSET_ID, true);
  }

  /** Returns true if field roles is set (has been assigned a value) and false otherwise */
  public boolean isSetRoles() {
    // An empty list counts as present and is written with a zero count; only null counts as
    // absent.
    return this.roles != null;
  }

  /**
   * Only User instances can be equal; any other type or null gives false before any field is
   * compared.
   */
  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof User)
      return this.equalsUser((User)that);
    return false;
  }

  /**
   * Compares fields in id order with one rule each: both absent counts as a match, one present and
   * one absent returns false, and both present compares the values. For example, if A has
   * journeyCount 0 with its bit set and B has 0 without the bit, the result is false.
   */
  public boolean equalsUser(User that) {
    if (that == null)
      return false;

    // The "true &&" prefix does not change the value; presence is exactly the isSet result.
    boolean this_present_userId = true && this.isSetUserId();
    boolean that_present_userId = true && that.isSetUserId();
    if (this_present_userId || that_present_userId) {
      if (!(this_present_userId && that_present_userId))
        return false;
      // Reached only when both userIds are non-null, so calling equals on this.userId cannot meet
      // a null here.
      if (!this.userId.equals(that.userId))
        return false;
    }

    boolean this_present_username = true && this.isSetUsername();
    boolean that_present_username = true && that.isSetUsername();
    if (this_present_username || that_present_username) {
      if (!(this_present_username && that_present_username))
        return false;
      if (!this.username.equals(that.username))
        return false;
    }

    boolean this_present_apiConfiguration = true && this.isSetApiConfiguration();
    boolean that_present_apiConfiguration = true && that.isSetApiConfiguration();
    if (this_present_apiConfiguration || that_present_apiConfiguration) {
      if (!(this_present_apiConfiguration && that_present_apiConfiguration))
        return false;
      // Nested struct equality is delegated to ApiConfiguration.equals.
      if (!this.apiConfiguration.equals(that.apiConfiguration))
        return false;
    }

    boolean this_present_configParameters = true && this.isSetConfigParameters();
    boolean that_present_configParameters = true && that.isSetConfigParameters();
    if (this_present_configParameters || that_present_configParameters) {
      if (!(this_present_configParameters && that_present_configParameters))
        return false;
      // Map.equals compares entries regardless of iteration order, so two HashMaps with the same
      // pairs match.
      if (!this.configParameters.equals(that.configParameters))
        return false;
    }

    boolean this_present_extras = true && this.isSetExtras();
    boolean that_present_extras = true && that.isSetExtras();
    if (this_present_extras || that_present_extras) {
      if (!(this_present_extras && that_present_extras))
        return false;
      if (!this.extras.equals(that.extras))
        return false;
    }

    boolean this_present_email = true && this.isSetEmail();
    boolean that_present_email = true && that.isSetEmail();
    if (this_present_email || that_present_email) {
      if (!(this_present_email && that_present_email))
        return false;
      if (!this.email.equals(that.email))
        return false;
    }

    boolean this_present_totalDistance = true && this.isSetTotalDistance();
    boolean that_present_totalDistance = true && that.isSetTotalDistance();
    if (this_present_totalDistance || that_present_totalDistance) {
      if (!(this_present_totalDistance && that_present_totalDistance))
        return false;
      // Doubles are compared with the primitive != operator rather than by bit pattern.
      if (this.totalDistance != that.totalDistance)
        return false;
    }

    boolean this_present_journeyCount = true && this.isSetJourneyCount();
    boolean that_present_journeyCount = true && that.isSetJourneyCount();
    if (this_present_journeyCount || that_present_journeyCount) {
      if (!(this_present_journeyCount && that_present_journeyCount))
        return false;
      if (this.journeyCount != that.journeyCount)
        return false;
    }

    boolean this_present_scoredDistance = true && this.isSetScoredDistance();
    boolean that_present_scoredDistance = true && that.isSetScoredDistance();
    if (this_present_scoredDistance || that_present_scoredDistance) {
      if (!(this_present_scoredDistance && that_present_scoredDistance))
        return false;
      if (this.scoredDistance != that.scoredDistance)
        return false;
    }

    boolean this_present_scoredJourneyCount = true && this.isSetScoredJourneyCount();
    boolean that_present_scoredJourneyCount = true && that.isSetScoredJourneyCount();
    if (this_present_scoredJourneyCount || that_present_scoredJourneyCount) {
      if (!(this_present_scoredJourneyCount && that_present_scoredJourneyCount))
        return false;
      if (this.scoredJourneyCount != that.scoredJourneyCount)
        return false;
    }

    boolean this_present_firstJourneyDate = true && this.isSetFirstJourneyDate();
    boolean that_present_firstJourneyDate = true && that.isSetFirstJourneyDate();
    if (this_present_firstJourneyDate || that_present_firstJourneyDate) {
      if (!(this_present_firstJourneyDate && that_present_firstJourneyDate))
        return false;
      if (this.firstJourneyDate != that.firstJourneyDate)
        return false;
    }

    boolean this_present_averageDistance = true && this.isSetAverageDistance();
    boolean that_present_averageDistance = true && that.isSetAverageDistance();
    if (this_present_averageDistance || that_present_averageDistance) {
      if (!(this_present_averageDistance && that_present_averageDistance))
        return false;
      if (this.averageDistance != that.averageDistance)
        return false;
    }

    boolean this_present_averageDuration = true && this.isSetAverageDuration();
    boolean that_present_averageDuration = true && that.isSetAverageDuration();
    if (this_present_averageDuration || that_present_averageDuration) {
      if (!(this_present_averageDuration && that_present_averageDuration))
        return false;
      if (this.averageDuration != that.averageDuration)
        return false;
    }

    boolean this_present_ietfBcp47CommunicationLocale = true && this.isSetIetfBcp47CommunicationLocale();
    boolean that_present_ietfBcp47CommunicationLocale = true && that.isSetIetfBcp47CommunicationLocale();
    if (this_present_ietfBcp47CommunicationLocale || that_present_ietfBcp47CommunicationLocale) {
      if (!(this_present_ietfBcp47CommunicationLocale && that_present_ietfBcp47CommunicationLocale))
        return false;
      if (!this.ietfBcp47CommunicationLocale.equals(that.ietfBcp47CommunicationLocale))
        return false;
    }

    boolean this_present_registrationDate = true && this.isSetRegistrationDate();
    boolean that_present_registrationDate = true && that.isSetRegistrationDate();
    if (this_present_registrationDate || that_present_registrationDate) {
      if (!(this_present_registrationDate && that_present_registrationDate))
        return false;
      if (this.registrationDate != that.registrationDate)
        return false;
    }

    boolean this_present_lockedOut = true && this.isSetLockedOut();
    boolean that_present_lockedOut = true && that.isSetLockedOut();
    if (this_present_lockedOut || that_present_lockedOut) {
      if (!(this_present_lockedOut && that_present_lockedOut))
        return false;
      if (this.lockedOut != that.lockedOut)
        return false;
    }

    boolean this_present_enabled = true && this.isSetEnabled();
    boolean that_present_enabled = true && that.isSetEnabled();
    if (this_present_enabled || that_present_enabled) {
      if (!(this_present_enabled && that_present_enabled))
        return false;
      if (this.enabled != that.enabled)
        return false;
    }

    boolean this_present_roles = true && this.isSetRoles();
    boolean that_present_roles = true && that.isSetRoles();
    if (this_present_roles || that_present_roles) {
      if (!(this_present_roles && that_present_roles))
        return false;
      // List.equals is order-sensitive, so [DRIVER, MANAGER] and [MANAGER, DRIVER] are unequal.
      if (!this.roles.equals(that.roles))
        return false;
    }

    return true;
  }

  /**
   * Builds a list holding, for each field in id order, its presence flag followed by its value
   * when present, then returns that list's hashCode. Because presence follows the same rule as
   * equalsUser, equal users give equal lists. A fresh User gives a list of eighteen false entries.
   */
  @Override
  public int hashCode() {
    List<Object> list = new ArrayList<Object>();

    boolean present_userId = true && (isSetUserId());
    // Adding the presence flag before the value keeps an absent field distinct from a present one
    // in the hash input.
    list.add(present_userId);
    if (present_userId)
      list.add(userId);

    boolean present_username = true && (isSetUsername());
    list.add(present_username);
    if (present_username)
      list.add(username);

    boolean present_apiConfiguration = true && (isSetApiConfiguration());
    list.add(present_apiConfiguration);
    if (present_apiConfiguration)
      list.add(apiConfiguration);

    boolean present_configParameters = true && (isSetConfigParameters());
    list.add(present_configParameters);
    if (present_configParameters)
      list.add(configParameters);

    boolean present_extras = true && (isSetExtras());
    list.add(present_extras);
    if (present_extras)
      list.add(extras);

    boolean present_email = true && (isSetEmail());
    list.add(present_email);
    if (present_email)
      list.add(email);

    boolean present_totalDistance = true && (isSetTotalDistance());
    list.add(present_totalDistance);
    // The primitive is autoboxed, so the list hash uses Double.hashCode for this field.
    if (present_totalDistance)
      list.add(totalDistance);

    boolean present_journeyCount = true && (isSetJourneyCount());
    list.add(present_journeyCount);
    if (present_journeyCount)
      list.add(journeyCount);

    boolean present_scoredDistance = true && (isSetScoredDistance());
    list.add(present_scoredDistance);
    if (present_scoredDistance)
      list.add(scoredDistance);

    boolean present_scoredJourneyCount = true && (isSetScoredJourneyCount());
    list.add(present_scoredJourneyCount);
    if (present_scoredJourneyCount)
      list.add(scoredJourneyCount);

    boolean present_firstJourneyDate = true && (isSetFirstJourneyDate());
    list.add(present_firstJourneyDate);
    if (present_firstJourneyDate)
      list.add(firstJourneyDate);

    boolean present_averageDistance = true && (isSetAverageDistance());
    list.add(present_averageDistance);
    if (present_averageDistance)
      list.add(averageDistance);

    boolean present_averageDuration = true && (isSetAverageDuration());
    list.add(present_averageDuration);
    if (present_averageDuration)
      list.add(averageDuration);

    boolean present_ietfBcp47CommunicationLocale = true && (isSetIetfBcp47CommunicationLocale());
    list.add(present_ietfBcp47CommunicationLocale);
    if (present_ietfBcp47CommunicationLocale)
      list.add(ietfBcp47CommunicationLocale);

    boolean present_registrationDate = true && (isSetRegistrationDate());
    list.add(present_registrationDate);
    if (present_registrationDate)
      list.add(registrationDate);

    boolean present_lockedOut = true && (isSetLockedOut());
    list.add(present_lockedOut);
    if (present_lockedOut)
      list.add(lockedOut);

    boolean present_enabled = true && (isSetEnabled());
    list.add(present_enabled);
    if (present_enabled)
      list.add(enabled);

    boolean present_roles = true && (isSetRoles());
    list.add(present_roles);
    if (present_roles)
      list.add(roles);

    return list.hashCode();
  }

  
  /**
   * Orders users by class name first, then field by field in id order. For each field, presence is
   * compared before the value, and false sorts before true, so an absent field sorts first. For
   * example, if this lacks email and other has one, the result is -1. Values are compared only
   * when both sides are present, through TBaseHelper.
   */
  public int compareTo(User other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Boolean.compareTo gives -1, 0 or 1, and any non-zero result ends the comparison immediately.
    lastComparison = Boolean.valueOf(isSetUserId()).compareTo(other.isSetUserId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetUserId()) {
      lastComparison = TBaseHelper.compareTo(this.userId, other.userId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetUsername()).compareTo(other.isSetUsername());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetUsername()) {
      lastComparison = TBaseHelper.compareTo(this.username, other.username);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetApiConfiguration()).compareTo(other.isSetApiConfiguration());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetApiConfiguration()) {
      // Nested structs are compared through TBaseHelper, which relies on ApiConfiguration being
      // comparable.
      lastComparison = TBaseHelper.compareTo(this.apiConfiguration, other.apiConfiguration);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetConfigParameters()).compareTo(other.isSetConfigParameters());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetConfigParameters()) {
      lastComparison = TBaseHelper.compareTo(this.configParameters, other.configParameters);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetExtras()).compareTo(other.isSetExtras());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetExtras()) {
      lastComparison = TBaseHelper.compareTo(this.extras, other.extras);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetEmail()).compareTo(other.isSetEmail());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetEmail()) {
      lastComparison = TBaseHelper.compareTo(this.email, other.email);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTotalDistance()).compareTo(other.isSetTotalDistance());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTotalDistance()) {
      lastComparison = TBaseHelper.compareTo(this.totalDistance, other.totalDistance);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetJourneyCount()).compareTo(other.isSetJourneyCount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetJourneyCount()) {
      lastComparison = TBaseHelper.compareTo(this.journeyCount, other.journeyCount);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetScoredDistance()).compareTo(other.isSetScoredDistance());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetScoredDistance()) {
      lastComparison = TBaseHelper.compareTo(this.scoredDistance, other.scoredDistance);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetScoredJourneyCount()).compareTo(other.isSetScoredJourneyCount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetScoredJourneyCount()) {
      lastComparison = TBaseHelper.compareTo(this.scoredJourneyCount, other.scoredJourneyCount);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetFirstJourneyDate()).compareTo(other.isSetFirstJourneyDate());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetFirstJourneyDate()) {
      lastComparison = TBaseHelper.compareTo(this.firstJourneyDate, other.firstJourneyDate);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAverageDistance()).compareTo(other.isSetAverageDistance());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAverageDistance()) {
      lastComparison = TBaseHelper.compareTo(this.averageDistance, other.averageDistance);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAverageDuration()).compareTo(other.isSetAverageDuration());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAverageDuration()) {
      lastComparison = TBaseHelper.compareTo(this.averageDuration, other.averageDuration);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetIetfBcp47CommunicationLocale()).compareTo(other.isSetIetfBcp47CommunicationLocale());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetIetfBcp47CommunicationLocale()) {
      lastComparison = TBaseHelper.compareTo(this.ietfBcp47CommunicationLocale, other.ietfBcp47CommunicationLocale);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRegistrationDate()).compareTo(other.isSetRegistrationDate());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRegistrationDate()) {
      lastComparison = TBaseHelper.compareTo(this.registrationDate, other.registrationDate);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetLockedOut()).compareTo(other.isSetLockedOut());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLockedOut()) {
      lastComparison = TBaseHelper.compareTo(this.lockedOut, other.lockedOut);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetEnabled()).compareTo(other.isSetEnabled());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetEnabled()) {
      lastComparison = TBaseHelper.compareTo(this.enabled, other.enabled);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRoles()).compareTo(other.isSetRoles());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRoles()) {
      // The last field; when every field ties, the method falls through to 0.
      lastComparison = TBaseHelper.compareTo(this.roles, other.roles);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Picks the factory registered for the protocol's scheme class and builds a fresh scheme for
   * each call, so schemes hold no state between reads.
   */
  public void read(TProtocol iprot) throws TException {
    SCHEMES.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  /**
   * Uses the same lookup as read, so a value written with one protocol family must be read with
   * the same family.
   */
  public void write(TProtocol oprot) throws TException {
    SCHEMES.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  /**
   * Always prints the five required fields, showing "null" where unset, and prints optional fields
   * only when present. For example, a user with only userId u1 and username n set prints
   * "User(userId:u1, username:n, apiConfiguration:null, configParameters:null, extras:null)".
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("User(");
    boolean first = true;

    sb.append("userId:");
    if (this.userId == null) {
      sb.append("null");
    } else {
      sb.append(this.userId);
    }
    // After the first field this is false, so every later field is preceded by ", ".
    first = false;
    if (!first) sb.append(", ");
    sb.append("username:");
    if (this.username == null) {
      sb.append("null");
    } else {
      sb.append(this.username);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("apiConfiguration:");
    if (this.apiConfiguration == null) {
      sb.append("null");
    } else {
      sb.append(this.apiConfiguration);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("configParameters:");
    if (this.configParameters == null) {
      sb.append("null");
    } else {
      sb.append(this.configParameters);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("extras:");
    if (this.extras == null) {
      sb.append("null");
    } else {
      sb.append(this.extras);
    }
    first = false;
    // Optional fields are gated by their isSet test, so absent optional fields leave no trace in
    // the text.
    if (isSetEmail()) {
      if (!first) sb.append(", ");
      sb.append("email:");
      if (this.email == null) {
        sb.append("null");
      } else {
        sb.append(this.email);
      }
      first = false;
    }
    // Primitive optionals print their value only when the presence bit is on; a default 0.0
    // without the bit is not shown.
    if (isSetTotalDistance()) {
      if (!first) sb.append(", ");
      sb.append("totalDistance:");
      sb.append(this.totalDistance);
      first = false;
    }
    if (isSetJourneyCount()) {
      if (!first) sb.append(", ");
      sb.append("journeyCount:");
      sb.append(this.journeyCount);
      first = false;
    }
    if (isSetScoredDistance()) {
      if (!first) sb.append(", ");
      sb.append("scoredDistance:");
      sb.append(this.scoredDistance);
      first = false;
    }
    if (isSetScoredJourneyCount()) {
      if (!first) sb.append(", ");
      sb.append("scoredJourneyCount:");
      sb.append(this.scoredJourneyCount);
      first = false;
    }
    if (isSetFirstJourneyDate()) {
      if (!first) sb.append(", ");
      sb.append("firstJourneyDate:");
      sb.append(this.firstJourneyDate);
      first = false;
    }
    if (isSetAverageDistance()) {
      if (!first) sb.append(", ");
      sb.append("averageDistance:");
      sb.append(this.averageDistance);
      first = false;
    }
    if (isSetAverageDuration()) {
      if (!first) sb.append(", ");
      sb.append("averageDuration:");
      sb.append(this.averageDuration);
      first = false;
    }
    if (isSetIetfBcp47CommunicationLocale()) {
      if (!first) sb.append(", ");
      sb.append("ietfBcp47CommunicationLocale:");
      if (this.ietfBcp47CommunicationLocale == null) {
        sb.append("null");
      } else {
        sb.append(this.ietfBcp47CommunicationLocale);
      }
      first = false;
    }
    if (isSetRegistrationDate()) {
      if (!first) sb.append(", ");
      sb.append("registrationDate:");
      sb.append(this.registrationDate);
      first = false;
    }
    if (isSetLockedOut()) {
      if (!first) sb.append(", ");
      sb.append("lockedOut:");
      sb.append(this.lockedOut);
      first = false;
    }
    if (isSetEnabled()) {
      if (!first) sb.append(", ");
      sb.append("enabled:");
      sb.append(this.enabled);
      first = false;
    }
    if (isSetRoles()) {
      if (!first) sb.append(", ");
      sb.append("roles:");
      if (this.roles == null) {
        sb.append("null");
      } else {
        sb.append(this.roles);
      }
      first = false;
    }
    // The closing parenthesis is appended whether or not any optional field was printed.
    sb.append(")");
    return sb.toString();
  }

  /**
   * Checks only that the five required fields are non-null, then validates the nested
   * ApiConfiguration. Optional fields and the contents of the maps and list are not examined. The
   * exception message embeds toString(), so it shows the whole struct.
   */
  public void validate() throws TException {
    // check for required fields
    if (userId == null) {
      throw new TProtocolException("Required field 'userId' was not present! Struct: " + toString());
    }
    if (username == null) {
      throw new TProtocolException("Required field 'username' was not present! Struct: " + toString());
    }
    if (apiConfiguration == null) {
      throw new TProtocolException("Required field 'apiConfiguration' was not present! Struct: " + toString());
    }
    if (configParameters == null) {
      throw new TProtocolException("Required field 'configParameters' was not present! Struct: " + toString());
    }
    if (extras == null) {
      throw new TProtocolException("Required field 'extras' was not present! Struct: " + toString());
    }
    // check for sub-struct validity
    if (apiConfiguration != null) {
      // Nested validation runs only after all of this struct's own required checks have passed.
      apiConfiguration.validate();
    }
  }

  /**
   * Java serialization writes the struct in the compact protocol over the object stream. Because
   * write() validates first, serializing a User that lacks a required field fails with an
   * IOException that wraps the TException.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * The bit field is zeroed before reading so that only fields actually present in the stream end
   * up marked set. A TException becomes an IOException, as on the write side.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      __isset_bitfield = 0;
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * Returns a new scheme each time, matching the per-call lookup in read and write.
   */
  public static final class UserStandardSchemeFactory implements SchemeFactory {
    public UserStandardScheme getScheme() {
      return new UserStandardScheme();
    }
  }

  /**
   * Tagged encoding in which every field carries its id and type, so fields may arrive in any
   * order and unknown ones can be skipped.
   */
  public static final class UserStandardScheme extends StandardScheme<User> {

    /**
     * Reads field headers until STOP, dispatching on the id. A known id with an unexpected type is
     * skipped rather than rejected. A repeated id overwrites the earlier value, replacing a whole
     * map or list. Required fields are checked only once the struct end has been consumed, through
     * validate.
     */
    public void read(TProtocol iprot, User struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        // The STOP marker ends the field list; the write side emits it through writeFieldStop.
        if (schemeField.type == TType.STOP) { 
          break;
        }
        // The switch is keyed by the numeric id, never by the name, so renaming a field does not
        // affect decoding.
        switch (schemeField.id) {
          case 1: // USER_ID
            if (schemeField.type == TType.STRING) {
              struct.userId = iprot.readString();
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // USERNAME
            if (schemeField.type == TType.STRING) {
              struct.username = iprot.readString();
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // API_CONFIGURATION
            if (schemeField.type == TType.STRUCT) {
              // A fresh ApiConfiguration is created and filled by its own read, so an earlier
              // value is replaced, not merged.
              struct.apiConfiguration = new ApiConfiguration();
              struct.apiConfiguration.read(iprot);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // CONFIG_PARAMETERS
            if (schemeField.type == TType.MAP) {
              {
                // The map header gives the entry count. Keys and values alternate as strings, and
                // a duplicate key keeps the last value read.
                TMap _map4 = iprot.readMapBegin();
                // Capacity is twice the entry count, for example 6 for 3 entries, leaving room
                // under HashMap's default load factor without resizing.
                struct.configParameters = new HashMap<String,String>(2*_map4.size);
                for (int _i5 = 0; _i5 < _map4.size; ++_i5)
                {
                  String _key6;
                  String _val7;
                  _key6 = iprot.readString();
                  _val7 = iprot.readString();
                  struct.configParameters.put(_key6, _val7);
                }
                iprot.readMapEnd();
              }
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // EXTRAS
            if (schemeField.type == TType.MAP) {
              {
                TMap _map8 = iprot.readMapBegin();
                // Each value is a Value struct decoded by its own read right after its key string.
                struct.extras = new HashMap<String,Value>(2*_map8.size);
                for (int _i9 = 0; _i9 < _map8.size; ++_i9)
                {
                  String _key10;
                  Value _val11;
                  _key10 = iprot.readString();
                  _val11 = new Value();
                  _val11.read(iprot);
                  struct.extras.put(_key10, _val11);
                }
                iprot.readMapEnd();
              }
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // EMAIL
            if (schemeField.type == TType.STRING) {
              struct.email = iprot.readString();
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // TOTAL_DISTANCE
            if (schemeField.type == TType.DOUBLE) {
              // The value is stored and then its bit is set; without the bit, later writes and
              // comparisons would treat the field as absent.
              struct.totalDistance = iprot.readDouble();
              struct.setTotalDistanceIsSet();
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 8: // JOURNEY_COUNT
            if (schemeField.type == TType.I32) {
              struct.journeyCount = iprot.readI32();
              struct.setJourneyCountIsSet();
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 9: // SCORED_DISTANCE
            if (schemeField.type == TType.DOUBLE) {
              struct.scoredDistance = iprot.readDouble();
              struct.setScoredDistanceIsSet();
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 10: // SCORED_JOURNEY_COUNT
            if (schemeField.type == TType.I32) {
              struct.scoredJourneyCount = iprot.readI32();
              struct.setScoredJourneyCountIsSet();
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 11: // FIRST_JOURNEY_DATE
            if (schemeField.type == TType.I64) {
              struct.firstJourneyDate = iprot.readI64();
              struct.setFirstJourneyDateIsSet();
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 12: // AVERAGE_DISTANCE
            if (schemeField.type == TType.DOUBLE) {
              struct.averageDistance = iprot.readDouble();
              struct.setAverageDistanceIsSet();
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 13: // AVERAGE_DURATION
            if (schemeField.type == TType.DOUBLE) {
              struct.averageDuration = iprot.readDouble();
              struct.setAverageDurationIsSet();
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 14: // IETF_BCP47_COMMUNICATION_LOCALE
            if (schemeField.type == TType.STRING) {
              struct.ietfBcp47CommunicationLocale = iprot.readString();
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 15: // REGISTRATION_DATE
            if (schemeField.type == TType.I64) {
              struct.registrationDate = iprot.readI64();
              struct.setRegistrationDateIsSet();
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 16: // LOCKED_OUT
            if (schemeField.type == TType.BOOL) {
              struct.lockedOut = iprot.readBool();
              struct.setLockedOutIsSet();
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 17: // ENABLED
            if (schemeField.type == TType.BOOL) {
              struct.enabled = iprot.readBool();
              struct.setEnabledIsSet();
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 18: // ROLES
            if (schemeField.type == TType.LIST) {
              {
                // The list header supplies the element count, and the ArrayList is sized to it.
                TList _list12 = iprot.readListBegin();
                struct.roles = new ArrayList<UserRole>(_list12.size);
                for (int _i13 = 0; _i13 < _list12.size; ++_i13)
                {
                  UserRole _elem14;
                  // unknown role values map to null
                  int _value14 = iprot.readI32();
                  // The numbers 0, 1 and 2 are fixed in this method, so they must stay in step
                  // with what UserRole.getValue returns on write. For example, wire values [2, 7]
                  // produce [MANAGER, null], and the list length always equals the wire count.
                  _elem14 = _value14 == 0 ? UserRole.DRIVER
                      : _value14 == 1 ? UserRole.SUPERVISOR
                      : _value14 == 2 ? UserRole.MANAGER
                      : null;
                  struct.roles.add(_elem14);
                }
                iprot.readListEnd();
              }
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          // Unknown ids are skipped whole, including nested containers, so data that carries extra
          // fields still decodes.
          default:
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      // Runs after the full struct is read, so a missing required field raises TProtocolException
      // only after the stream has been consumed.
      struct.validate();
    }

    /**
     * Validates first, so an invalid struct writes nothing at all. Fields are written in id order:
     * references only when non-null, primitive optionals only when their bit is on. The struct
     * ends with a STOP marker.
     */
    public void write(TProtocol oprot, User struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.userId != null) {
        oprot.writeFieldBegin(USER_ID_FIELD_DESC);
        oprot.writeString(struct.userId);
        oprot.writeFieldEnd();
      }
      if (struct.username != null) {
        oprot.writeFieldBegin(USERNAME_FIELD_DESC);
        oprot.writeString(struct.username);
        oprot.writeFieldEnd();
      }
      if (struct.apiConfiguration != null) {
        oprot.writeFieldBegin(API_CONFIGURATION_FIELD_DESC);
        struct.apiConfiguration.write(oprot);
        oprot.writeFieldEnd();
      }
      if (struct.configParameters != null) {
        oprot.writeFieldBegin(CONFIG_PARAMETERS_FIELD_DESC);
        {
          // The map header records key type, value type and size, and the entries follow in the
          // HashMap's iteration order.
          oprot.writeMapBegin(new TMap(TType.STRING, TType.STRING, struct.configParameters.size()));
          for (Map.Entry<String, String> _iter15 : struct.configParameters.entrySet())
          {
            oprot.writeString(_iter15.getKey());
            oprot.writeString(_iter15.getValue());
          }
          oprot.writeMapEnd();
        }
        oprot.writeFieldEnd();
      }
      if (struct.extras != null) {
        oprot.writeFieldBegin(EXTRAS_FIELD_DESC);
        {
          // The value type is STRUCT because each Value writes itself as a nested struct.
          oprot.writeMapBegin(new TMap(TType.STRING, TType.STRUCT, struct.extras.size()));
          for (Map.Entry<String, Value> _iter16 : struct.extras.entrySet())
          {
            oprot.writeString(_iter16.getKey());
            _iter16.getValue().write(oprot);
          }
          oprot.writeMapEnd();
        }
        oprot.writeFieldEnd();
      }
      if (struct.email != null) {
        // For email, non-null and isSetEmail are the same test, so the field is written whenever
        // it is non-null.
        if (struct.isSetEmail()) {
          oprot.writeFieldBegin(EMAIL_FIELD_DESC);
          oprot.writeString(struct.email);
          oprot.writeFieldEnd();
        }
      }
      // Only the presence bit decides; the stored number is irrelevant, so a set 0.0 is written
      // and an unset 5.0 is not.
      if (struct.isSetTotalDistance()) {
        oprot.writeFieldBegin(TOTAL_DISTANCE_FIELD_DESC);
        oprot.writeDouble(struct.totalDistance);
        oprot.writeFieldEnd();
      }
      if (struct.isSetJourneyCount()) {
        oprot.writeFieldBegin(JOURNEY_COUNT_FIELD_DESC);
        oprot.writeI32(struct.journeyCount);
        oprot.writeFieldEnd();
      }
      if (struct.isSetScoredDistance()) {
        oprot.writeFieldBegin(SCORED_DISTANCE_FIELD_DESC);
        oprot.writeDouble(struct.scoredDistance);
        oprot.writeFieldEnd();
      }
      if (struct.isSetScoredJourneyCount()) {
        oprot.writeFieldBegin(SCORED_JOURNEY_COUNT_FIELD_DESC);
        oprot.writeI32(struct.scoredJourneyCount);
        oprot.writeFieldEnd();
      }
      if (struct.isSetFirstJourneyDate()) {
        oprot.writeFieldBegin(FIRST_JOURNEY_DATE_FIELD_DESC);
        oprot.writeI64(struct.firstJourneyDate);
        oprot.writeFieldEnd();
      }
      if (struct.isSetAverageDistance()) {
        oprot.writeFieldBegin(AVERAGE_DISTANCE_FIELD_DESC);
        oprot.writeDouble(struct.averageDistance);
        oprot.writeFieldEnd();
      }
      if (struct.isSetAverageDuration()) {
        oprot.writeFieldBegin(AVERAGE_DURATION_FIELD_DESC);
        oprot.writeDouble(struct.averageDuration);
        oprot.writeFieldEnd();
      }
      if (struct.ietfBcp47CommunicationLocale != null) {
        if (struct.isSetIetfBcp47CommunicationLocale()) {
          oprot.writeFieldBegin(IETF_BCP47_COMMUNICATION_LOCALE_FIELD_DESC);
          oprot.writeString(struct.ietfBcp47CommunicationLocale);
          oprot.writeFieldEnd();
        }
      }
      if (struct.isSetRegistrationDate()) {
        oprot.writeFieldBegin(REGISTRATION_DATE_FIELD_DESC);
        oprot.writeI64(struct.registrationDate);
        oprot.writeFieldEnd();
      }
      if (struct.isSetLockedOut()) {
        oprot.writeFieldBegin(LOCKED_OUT_FIELD_DESC);
        oprot.writeBool(struct.lockedOut);
        oprot.writeFieldEnd();
      }
      if (struct.isSetEnabled()) {
        oprot.writeFieldBegin(ENABLED_FIELD_DESC);
        oprot.writeBool(struct.enabled);
        oprot.writeFieldEnd();
      }
      if (struct.roles != null) {
        if (struct.isSetRoles()) {
          oprot.writeFieldBegin(ROLES_FIELD_DESC);
          {
            // Roles go out as I32 numbers obtained from getValue, each as one list element.
            oprot.writeListBegin(new TList(TType.I32, struct.roles.size()));
            for (UserRole _iter17 : struct.roles)
            {
              oprot.writeI32(_iter17.getValue());
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      // Writes the STOP marker that the reader loop waits for; leaving it out would make the
      // reader run on into the following bytes.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  /**
   * Returns a new tuple scheme for each read or write call.
   */
  public static final class UserTupleSchemeFactory implements SchemeFactory {
    public UserTupleScheme getScheme() {
      return new UserTupleScheme();
    }
  }

  /**
   * Compact positional encoding with no field headers: both sides must agree on field order, on
   * which fields are required, and on the 13-slot presence mask. It cannot skip unknown fields.
   */
  public static final class UserTupleScheme extends TupleScheme<User> {

    @Override
    public void write(TProtocol prot, User struct) throws TException {
      // The cast needs a TTupleProtocol; any other protocol throws ClassCastException here.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // The required fields are written in fixed order with no validate call and no null checks in
      // this method, so callers must make sure they are non-null before writing.
      oprot.writeString(struct.userId);
      oprot.writeString(struct.username);
      struct.apiConfiguration.write(oprot);
      {
        // Tuple maps carry only an I32 size prefix; the key and value types are implied by
        // position.
        oprot.writeI32(struct.configParameters.size());
        for (Map.Entry<String, String> _iter18 : struct.configParameters.entrySet())
        {
          oprot.writeString(_iter18.getKey());
          oprot.writeString(_iter18.getValue());
        }
      }
      {
        oprot.writeI32(struct.extras.size());
        for (Map.Entry<String, Value> _iter19 : struct.extras.entrySet())
        {
          oprot.writeString(_iter19.getKey());
          _iter19.getValue().write(oprot);
        }
      }
      // Bit i marks optional field i in declaration order, from email at 0 to roles at 12. For
      // example, a user with only email and roles set produces bits 0 and 12.
      BitSet optionals = new BitSet();
      if (struct.isSetEmail()) {
        optionals.set(0);
      }
      if (struct.isSetTotalDistance()) {
        optionals.set(1);
      }
      if (struct.isSetJourneyCount()) {
        optionals.set(2);
      }
      if (struct.isSetScoredDistance()) {
        optionals.set(3);
      }
      if (struct.isSetScoredJourneyCount()) {
        optionals.set(4);
      }
      if (struct.isSetFirstJourneyDate()) {
        optionals.set(5);
      }
      if (struct.isSetAverageDistance()) {
        optionals.set(6);
      }
      if (struct.isSetAverageDuration()) {
        optionals.set(7);
      }
      if (struct.isSetIetfBcp47CommunicationLocale()) {
        optionals.set(8);
      }
      if (struct.isSetRegistrationDate()) {
        optionals.set(9);
      }
      if (struct.isSetLockedOut()) {
        optionals.set(10);
      }
      if (struct.isSetEnabled()) {
        optionals.set(11);
      }
      if (struct.isSetRoles()) {
        optionals.set(12);
      }
      // Writes exactly 13 bits; the reader must ask for the same width or it will misread
      // everything after the mask.
      oprot.writeBitSet(optionals, 13);
      // Values follow in the same order as the mask bits, and each is written only when its bit is
      // on, so the reader can consume them in step.
      if (struct.isSetEmail()) {
        oprot.writeString(struct.email);
      }
      if (struct.isSetTotalDistance()) {
        oprot.writeDouble(struct.totalDistance);
      }
      if (struct.isSetJourneyCount()) {
        oprot.writeI32(struct.journeyCount);
      }
      if (struct.isSetScoredDistance()) {
        oprot.writeDouble(struct.scoredDistance);
      }
      if (struct.isSetScoredJourneyCount()) {
        oprot.writeI32(struct.scoredJourneyCount);
      }
      if (struct.isSetFirstJourneyDate()) {
        oprot.writeI64(struct.firstJourneyDate);
      }
      if (struct.isSetAverageDistance()) {
        oprot.writeDouble(struct.averageDistance);
      }
      if (struct.isSetAverageDuration()) {
        oprot.writeDouble(struct.averageDuration);
      }
      if (struct.isSetIetfBcp47CommunicationLocale()) {
        oprot.writeString(struct.ietfBcp47CommunicationLocale);
      }
      if (struct.isSetRegistrationDate()) {
        oprot.writeI64(struct.registrationDate);
      }
      if (struct.isSetLockedOut()) {
        oprot.writeBool(struct.lockedOut);
      }
      if (struct.isSetEnabled()) {
        oprot.writeBool(struct.enabled);
      }
      if (struct.isSetRoles()) {
        {
          // The role count is written as an I32 prefix, followed by one I32 per role.
          oprot.writeI32(struct.roles.size());
          for (UserRole _iter20 : struct.roles)
          {
            oprot.writeI32(_iter20.getValue());
          }
        }
      }
    }

    /**
     * Mirrors write exactly: required fields first, then the 13-bit mask, then the present
     * optionals in mask order. Unlike the standard read, it does not call validate at the end.
     */
    @Override
    public void read(TProtocol prot, User struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // The required fields are read unconditionally in their written order, since the tuple form
      // has no way to mark them absent.
      struct.userId = iprot.readString();
      struct.username = iprot.readString();
      struct.apiConfiguration = new ApiConfiguration();
      struct.apiConfiguration.read(iprot);
      {
        // A TMap is built locally from the I32 count because the tuple stream carries no map
        // header.
        TMap _map21 = new TMap(TType.STRING, TType.STRING, iprot.readI32());
        struct.configParameters = new HashMap<String,String>(2*_map21.size);
        for (int _i22 = 0; _i22 < _map21.size; ++_i22)
        {
          String _key23;
          String _val24;
          _key23 = iprot.readString();
          _val24 = iprot.readString();
          struct.configParameters.put(_key23, _val24);
        }
      }
      {
        TMap _map25 = new TMap(TType.STRING, TType.STRUCT, iprot.readI32());
        struct.extras = new HashMap<String,Value>(2*_map25.size);
        for (int _i26 = 0; _i26 < _map25.size; ++_i26)
        {
          String _key27;
          Value _val28;
          _key27 = iprot.readString();
          _val28 = new Value();
          _val28.read(iprot);
          struct.extras.put(_key27, _val28);
        }
      }
      // Must use the same width of 13 as writeBitSet; each bit then decides whether one more value
      // is read.
      BitSet incoming = iprot.readBitSet(13);
      // Reference fields have no isset bit here; assigning a non-null string is what makes email
      // present.
      if (incoming.get(0)) {
        struct.email = iprot.readString();
      }
      if (incoming.get(1)) {
        // Primitive optionals get their presence bit set after the value, matching the standard
        // read.
        struct.totalDistance = iprot.readDouble();
        struct.setTotalDistanceIsSet();
      }
      if (incoming.get(2)) {
        struct.journeyCount = iprot.readI32();
        struct.setJourneyCountIsSet();
      }
      if (incoming.get(3)) {
        struct.scoredDistance = iprot.readDouble();
        struct.setScoredDistanceIsSet();
      }
      if (incoming.get(4)) {
        struct.scoredJourneyCount = iprot.readI32();
        struct.setScoredJourneyCountIsSet();
      }
      if (incoming.get(5)) {
        struct.firstJourneyDate = iprot.readI64();
        struct.setFirstJourneyDateIsSet();
      }
      if (incoming.get(6)) {
        struct.averageDistance = iprot.readDouble();
        struct.setAverageDistanceIsSet();
      }
      if (incoming.get(7)) {
        struct.averageDuration = iprot.readDouble();
        struct.setAverageDurationIsSet();
      }
      if (incoming.get(8)) {
        struct.ietfBcp47CommunicationLocale = iprot.readString();
      }
      if (incoming.get(9)) {
        struct.registrationDate = iprot.readI64();
        struct.setRegistrationDateIsSet();
      }
      if (incoming.get(10)) {
        struct.lockedOut = iprot.readBool();
        struct.setLockedOutIsSet();
      }
      if (incoming.get(11)) {
        struct.enabled = iprot.readBool();
        struct.setEnabledIsSet();
      }
      if (incoming.get(12)) {
        {
          // The element type is fixed as I32 and only the count comes from the stream.
          TList _list29 = new TList(TType.I32, iprot.readI32());
          struct.roles = new ArrayList<UserRole>(_list29.size);
          for (int _i30 = 0; _i30 < _list29.size; ++_i30)
          {
            UserRole _elem31;
            int _value31 = iprot.readI32();
            // Uses the same number-to-role mapping as the standard read, so both schemes decode
            // roles identically, including null for unknown numbers.
            _elem31 = _value31 == 0 ? UserRole.DRIVER
                : _value31 == 1 ? UserRole.SUPERVISOR
                : _value31 == 2 ? UserRole.MANAGER
                : null;
            struct.roles.add(_elem31);
          }
        }
      }
    }
  }


  /**
   * Resets every field and the bit field, leaving a struct that reports all fields absent;
   * validate then fails until the required fields are assigned again.
   */
  @Override
  public void clear() {
    this.userId = null;
    this.username = null;
    this.apiConfiguration = null;
    this.configParameters = null;
    this.extras = null;
    this.email = null;
    this.totalDistance = 0;
    this.journeyCount = 0;
    this.scoredDistance = 0;
    this.scoredJourneyCount = 0;
    this.firstJourneyDate = 0;
    this.averageDistance = 0;
    this.averageDuration = 0;
    this.ietfBcp47CommunicationLocale = null;
    this.registrationDate = 0;
    this.lockedOut = false;
    this.enabled = false;
    this.roles = null;
    // Zeroing the bit field is what actually makes the primitive optionals absent; the zero values
    // above do not do that by themselves.
    this.__isset_bitfield = 0;
  }

  /**
   * Copying is delegated to ThriftStruct.copyOf; this class adds no copy logic of its own.
   */
  @Override
  public User deepCopy() {
    return com.drarorio.api.v3.definition.ThriftStruct.copyOf(this);
  }
  /**
   * Linear scan over the eighteen constants; an id with no match, such as 19, returns null rather
   * than throwing.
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
   * Presence is decided by ThriftStruct.isSetField rather than by a switch over the isSet methods
   * in this class.
   */
  @Override
  public boolean isSet(org.apache.thrift.TFieldIdEnum field) {
    return com.drarorio.api.v3.definition.ThriftStruct.isSetField(this, field);
  }

  /**
   * Field reads by descriptor go through ThriftStruct.fieldValue.
   */
  @Override
  public Object getFieldValue(org.apache.thrift.TFieldIdEnum field) {
    return com.drarorio.api.v3.definition.ThriftStruct.fieldValue(this, field);
  }

  /**
   * Assignment by descriptor goes through ThriftStruct.setFieldValue; any presence-bit handling is
   * left to that helper.
   */
  @Override
  public void setFieldValue(org.apache.thrift.TFieldIdEnum field, Object value) {
    com.drarorio.api.v3.definition.ThriftStruct.setFieldValue(this, field, value);
  }
  /**
   * Casts and delegates to compareTo(User), so comparing with a non-User throws ClassCastException
   * before any field is compared.
   */
  @Override
  public int compareTo(Object other) {
    return compareTo((User) other);
  }
}
