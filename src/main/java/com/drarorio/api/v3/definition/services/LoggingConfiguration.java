/*
 * Holds one set of logging settings as an Apache Thrift struct and moves it to and from Thrift
 * protocols and Java serialization. The log level counts as present when non-null, and each of the
 * six numeric or boolean fields has a presence bit in one shared byte. Those marks decide which
 * optional fields are written, whether a read is accepted, and how equality, hashing, ordering and
 * toString treat a field. Reading and writing are handed to one of two scheme classes, picked by
 * the scheme the protocol reports: a tagged, field-by-field form or a fixed-order tuple form. Java
 * serialization goes through the compact protocol.
 */
package com.drarorio.api.v3.definition.services;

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
 * Attributes:
 *  - logLevel
 *  - uploadCadence
 *  - respectWifiConfiguration
 *  - uploadLogs
 *  - retentionPeriod
 *  - logUploadCadence
 *  - logRetentionPeriod
 */
public class LoggingConfiguration implements TBase, Serializable, Cloneable, Comparable {
  /**
   * Struct name passed to writeStructBegin by the standard scheme; the tuple scheme writes no
   * struct header.
   */
  public static final TStruct STRUCT_DESC = new TStruct("LoggingConfiguration");

  /**
   * The short ids 1 to 7 identify each field on the wire, and the standard reader switches on
   * them, so renumbering one makes data written earlier decode into the wrong field or be skipped.
   */
  public static final TField LOG_LEVEL_FIELD_DESC = new TField("logLevel", TType.I32, (short)1);
  public static final TField UPLOAD_CADENCE_FIELD_DESC = new TField("uploadCadence", TType.I64, (short)2);
  public static final TField RESPECT_WIFI_CONFIGURATION_FIELD_DESC = new TField("respectWifiConfiguration", TType.BOOL, (short)3);
  public static final TField UPLOAD_LOGS_FIELD_DESC = new TField("uploadLogs", TType.BOOL, (short)4);
  public static final TField RETENTION_PERIOD_FIELD_DESC = new TField("retentionPeriod", TType.I64, (short)5);
  public static final TField LOG_UPLOAD_CADENCE_FIELD_DESC = new TField("logUploadCadence", TType.I64, (short)6);
  public static final TField LOG_RETENTION_PERIOD_FIELD_DESC = new TField("logRetentionPeriod", TType.I64, (short)7);

  /**
   * Maps a scheme class to the factory that serves it; read and write look up the entry using the
   * class the protocol returns from getScheme, so each protocol needs a matching key here.
   */
  public static final HashMap<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new LoggingConfigurationStandardSchemeFactory());
    schemes.put(TupleScheme.class, new LoggingConfigurationTupleSchemeFactory());
  }

  /**
   * Public fields can be assigned directly, but doing so to a primitive does not set its presence
   * bit; call the matching set...IsSet method too, or write and the equality checks of the
   * optional fields will treat the value as absent.
   */
  public LogLevel logLevel; // required
  public long uploadCadence; // required
  public boolean respectWifiConfiguration; // required
  public boolean uploadLogs; // required
  public long retentionPeriod; // required
  /**
   * The two optional fields default to 0, which cannot be told apart from an explicit 0 without
   * their presence bits.
   */
  public long logUploadCadence; // optional
  public long logRetentionPeriod; // optional

  /** The set of fields this struct contains. */
  public enum _Fields implements TFieldIdEnum {
    LOG_LEVEL((short)1, "logLevel"),
    UPLOAD_CADENCE((short)2, "uploadCadence"),
    RESPECT_WIFI_CONFIGURATION((short)3, "respectWifiConfiguration"),
    UPLOAD_LOGS((short)4, "uploadLogs"),
    RETENTION_PERIOD((short)5, "retentionPeriod"),
    LOG_UPLOAD_CADENCE((short)6, "logUploadCadence"),
    LOG_RETENTION_PERIOD((short)7, "logRetentionPeriod");

    /**
     * Name-to-constant lookup, filled once from every constant when the enum class loads.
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
  private static final int __UPLOADCADENCE_ISSET_ID = 0;
  /**
   * Bit positions inside __isset_bitfield; the byte has room for eight flags and six are used, one
   * per primitive field, while logLevel relies on null instead.
   */
  private static final int __RESPECTWIFICONFIGURATION_ISSET_ID = 1;
  private static final int __UPLOADLOGS_ISSET_ID = 2;
  private static final int __RETENTIONPERIOD_ISSET_ID = 3;
  private static final int __LOGUPLOADCADENCE_ISSET_ID = 4;
  private static final int __LOGRETENTIONPERIOD_ISSET_ID = 5;
  /**
   * Shared presence state that every isSet, set...IsSet, scheme, clear and readObject call reads
   * or rewrites.
   */
  private byte __isset_bitfield = 0;
  /**
   * Per-field requirement and type information, read-only after the static block and also
   * registered globally so Thrift utilities can find it by class.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.LOG_LEVEL, new FieldMetaData("logLevel", TFieldRequirementType.REQUIRED, 
        new EnumMetaData(TType.ENUM, LogLevel.class)));
    tmpMap.put(_Fields.UPLOAD_CADENCE, new FieldMetaData("uploadCadence", TFieldRequirementType.REQUIRED, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.RESPECT_WIFI_CONFIGURATION, new FieldMetaData("respectWifiConfiguration", TFieldRequirementType.REQUIRED, 
        new FieldValueMetaData(TType.BOOL)));
    tmpMap.put(_Fields.UPLOAD_LOGS, new FieldMetaData("uploadLogs", TFieldRequirementType.REQUIRED, 
        new FieldValueMetaData(TType.BOOL)));
    tmpMap.put(_Fields.RETENTION_PERIOD, new FieldMetaData("retentionPeriod", TFieldRequirementType.REQUIRED, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.LOG_UPLOAD_CADENCE, new FieldMetaData("logUploadCadence", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.I64, "Milliseconds")));
    tmpMap.put(_Fields.LOG_RETENTION_PERIOD, new FieldMetaData("logRetentionPeriod", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.I64, "Milliseconds")));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the map under this class so FieldMetaData lookups by struct class return it.
    FieldMetaData.addStructMetaDataMap(LoggingConfiguration.class, metaDataMap);
  }

  /** Returns true if field logLevel is set (has been assigned a value) and false otherwise */
  public boolean isSetLogLevel() {
    // Object field, so presence is a null test rather than a bit.
    return this.logLevel != null;
  }

  /** Returns true if field uploadCadence is set (has been assigned a value) and false otherwise */
  public boolean isSetUploadCadence() {
    // Tests only the flag; the stored long may hold a value assigned without the flag being set.
    return EncodingUtils.testBit(__isset_bitfield, __UPLOADCADENCE_ISSET_ID);
  }

  /**
   * Only ever sets the flag to true; within this class the flags are cleared only by clear() and
   * readObject.
   */
  public void setUploadCadenceIsSet() {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __UPLOADCADENCE_ISSET_ID, true);
  }

  /** Returns true if field respectWifiConfiguration is set (has been assigned a value) and false otherwise */
  public boolean isSetRespectWifiConfiguration() {
    return EncodingUtils.testBit(__isset_bitfield, __RESPECTWIFICONFIGURATION_ISSET_ID);
  }

  public void setRespectWifiConfigurationIsSet() {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __RESPECTWIFICONFIGURATION_ISSET_ID, true);
  }

  /** Returns true if field uploadLogs is set (has been assigned a value) and false otherwise */
  public boolean isSetUploadLogs() {
    return EncodingUtils.testBit(__isset_bitfield, __UPLOADLOGS_ISSET_ID);
  }

  public void setUploadLogsIsSet() {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __UPLOADLOGS_ISSET_ID, true);
  }

  /** Returns true if field retentionPeriod is set (has been assigned a value) and false otherwise */
  public boolean isSetRetentionPeriod() {
    return EncodingUtils.testBit(__isset_bitfield, __RETENTIONPERIOD_ISSET_ID);
  }

  public void setRetentionPeriodIsSet() {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __RETENTIONPERIOD_ISSET_ID, true);
  }

  /** Returns true if field logUploadCadence is set (has been assigned a value) and false otherwise */
  public boolean isSetLogUploadCadence() {
    return EncodingUtils.testBit(__isset_bitfield, __LOGUPLOADCADENCE_ISSET_ID);
  }

  public void setLogUploadCadenceIsSet() {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __LOGUPLOADCADENCE_ISSET_ID, true);
  }

  /** Returns true if field logRetentionPeriod is set (has been assigned a value) and false otherwise */
  public boolean isSetLogRetentionPeriod() {
    return EncodingUtils.testBit(__isset_bitfield, __LOGRETENTIONPERIOD_ISSET_ID);
  }

  public void setLogRetentionPeriodIsSet() {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __LOGRETENTIONPERIOD_ISSET_ID, true);
  }

  /**
   * Any non-null LoggingConfiguration, subclasses included, goes on to the field-by-field
   * comparison.
   */
  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof LoggingConfiguration)
      return this.isEqualTo((LoggingConfiguration)that);
    return false;
  }

  /**
   * Compares field by field and returns false at the first difference; a field marked present on
   * one side and absent on the other is a difference, for example one object with logUploadCadence
   * set to 5 and one without it.
   */
  public boolean isEqualTo(LoggingConfiguration that) {
    if (that == null)
      return false;

    boolean this_present_logLevel = true && this.isSetLogLevel();
    boolean that_present_logLevel = true && that.isSetLogLevel();
    if (this_present_logLevel || that_present_logLevel) {
      if (!(this_present_logLevel && that_present_logLevel))
        return false;
      if (!this.logLevel.equals(that.logLevel))
        return false;
    }

    // Required primitives are always treated as present here, so their raw values are compared
    // even if the presence bit was never set; an unset uploadCadence equals an explicit 0.
    boolean this_present_uploadCadence = true;
    boolean that_present_uploadCadence = true;
    if (this_present_uploadCadence || that_present_uploadCadence) {
      if (!(this_present_uploadCadence && that_present_uploadCadence))
        return false;
      if (this.uploadCadence != that.uploadCadence)
        return false;
    }

    boolean this_present_respectWifiConfiguration = true;
    boolean that_present_respectWifiConfiguration = true;
    if (this_present_respectWifiConfiguration || that_present_respectWifiConfiguration) {
      if (!(this_present_respectWifiConfiguration && that_present_respectWifiConfiguration))
        return false;
      if (this.respectWifiConfiguration != that.respectWifiConfiguration)
        return false;
    }

    boolean this_present_uploadLogs = true;
    boolean that_present_uploadLogs = true;
    if (this_present_uploadLogs || that_present_uploadLogs) {
      if (!(this_present_uploadLogs && that_present_uploadLogs))
        return false;
      if (this.uploadLogs != that.uploadLogs)
        return false;
    }

    boolean this_present_retentionPeriod = true;
    boolean that_present_retentionPeriod = true;
    if (this_present_retentionPeriod || that_present_retentionPeriod) {
      if (!(this_present_retentionPeriod && that_present_retentionPeriod))
        return false;
      if (this.retentionPeriod != that.retentionPeriod)
        return false;
    }

    // Optional values are compared only when at least one side has the bit set, so two objects
    // that both lack logUploadCadence are equal even if the stored longs differ.
    boolean this_present_logUploadCadence = true && this.isSetLogUploadCadence();
    boolean that_present_logUploadCadence = true && that.isSetLogUploadCadence();
    if (this_present_logUploadCadence || that_present_logUploadCadence) {
      if (!(this_present_logUploadCadence && that_present_logUploadCadence))
        return false;
      if (this.logUploadCadence != that.logUploadCadence)
        return false;
    }

    boolean this_present_logRetentionPeriod = true && this.isSetLogRetentionPeriod();
    boolean that_present_logRetentionPeriod = true && that.isSetLogRetentionPeriod();
    if (this_present_logRetentionPeriod || that_present_logRetentionPeriod) {
      if (!(this_present_logRetentionPeriod && that_present_logRetentionPeriod))
        return false;
      if (this.logRetentionPeriod != that.logRetentionPeriod)
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Builds a list of presence flags and values in the same way isEqualTo decides presence, so
    // objects that isEqualTo calls equal get equal hash codes; logLevel contributes its numeric
    // value.
    List<Object> list = new ArrayList<Object>();

    boolean present_logLevel = true && (isSetLogLevel());
    list.add(present_logLevel);
    if (present_logLevel)
      list.add(logLevel.getValue());

    boolean present_uploadCadence = true;
    list.add(present_uploadCadence);
    if (present_uploadCadence)
      list.add(uploadCadence);

    boolean present_respectWifiConfiguration = true;
    list.add(present_respectWifiConfiguration);
    if (present_respectWifiConfiguration)
      list.add(respectWifiConfiguration);

    boolean present_uploadLogs = true;
    list.add(present_uploadLogs);
    if (present_uploadLogs)
      list.add(uploadLogs);

    boolean present_retentionPeriod = true;
    list.add(present_retentionPeriod);
    if (present_retentionPeriod)
      list.add(retentionPeriod);

    boolean present_logUploadCadence = true && (isSetLogUploadCadence());
    list.add(present_logUploadCadence);
    if (present_logUploadCadence)
      list.add(logUploadCadence);

    boolean present_logRetentionPeriod = true && (isSetLogRetentionPeriod());
    list.add(present_logRetentionPeriod);
    if (present_logRetentionPeriod)
      list.add(logRetentionPeriod);

    return list.hashCode();
  }

  @Override
  public int compareTo(Object o) {
    // Throws ClassCastException for a non-LoggingConfiguration argument; when the classes differ,
    // for example a subclass, ordering falls back to class names.
    LoggingConfiguration other = (LoggingConfiguration) o;
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Fields are compared in id order, presence first: Boolean false sorts before true, so an
    // object with null logLevel sorts before one that has it, for a result of -1.
    lastComparison = Boolean.valueOf(isSetLogLevel()).compareTo(other.isSetLogLevel());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLogLevel()) {
      lastComparison = TBaseHelper.compareTo(this.logLevel, other.logLevel);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Unlike isEqualTo, required primitives are ordered by their presence bit first, so a freshly
    // built object with no bits set sorts before a read one even if all stored values match.
    lastComparison = Boolean.valueOf(isSetUploadCadence()).compareTo(other.isSetUploadCadence());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetUploadCadence()) {
      lastComparison = TBaseHelper.compareTo(this.uploadCadence, other.uploadCadence);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRespectWifiConfiguration()).compareTo(other.isSetRespectWifiConfiguration());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRespectWifiConfiguration()) {
      lastComparison = TBaseHelper.compareTo(this.respectWifiConfiguration, other.respectWifiConfiguration);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetUploadLogs()).compareTo(other.isSetUploadLogs());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetUploadLogs()) {
      lastComparison = TBaseHelper.compareTo(this.uploadLogs, other.uploadLogs);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRetentionPeriod()).compareTo(other.isSetRetentionPeriod());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRetentionPeriod()) {
      lastComparison = TBaseHelper.compareTo(this.retentionPeriod, other.retentionPeriod);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetLogUploadCadence()).compareTo(other.isSetLogUploadCadence());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLogUploadCadence()) {
      lastComparison = TBaseHelper.compareTo(this.logUploadCadence, other.logUploadCadence);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetLogRetentionPeriod()).compareTo(other.isSetLogRetentionPeriod());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLogRetentionPeriod()) {
      lastComparison = TBaseHelper.compareTo(this.logRetentionPeriod, other.logRetentionPeriod);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  @Override
  public void read(TProtocol iprot) throws TException {
    // Picks the scheme from the protocol, for example the tuple scheme for TTupleProtocol and the
    // standard scheme for the binary or compact protocol, then fills this object in place.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  @Override
  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Required fields are always printed, showing 0, false or null when never set, while optional
    // fields appear only when their bit is set.
    StringBuilder sb = new StringBuilder("LoggingConfiguration(");
    boolean first = true;

    sb.append("logLevel:");
    if (this.logLevel == null) {
      sb.append("null");
    } else {
      sb.append(this.logLevel);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("uploadCadence:");
    sb.append(this.uploadCadence);
    first = false;
    if (!first) sb.append(", ");
    sb.append("respectWifiConfiguration:");
    sb.append(this.respectWifiConfiguration);
    first = false;
    if (!first) sb.append(", ");
    sb.append("uploadLogs:");
    sb.append(this.uploadLogs);
    first = false;
    if (!first) sb.append(", ");
    sb.append("retentionPeriod:");
    sb.append(this.retentionPeriod);
    first = false;
    // By this point first is already false, so each optional field is always preceded by a
    // separator.
    if (isSetLogUploadCadence()) {
      if (!first) sb.append(", ");
      sb.append("logUploadCadence:");
      sb.append(this.logUploadCadence);
      first = false;
    }
    if (isSetLogRetentionPeriod()) {
      if (!first) sb.append(", ");
      sb.append("logRetentionPeriod:");
      sb.append(this.logRetentionPeriod);
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Only logLevel is checked, because it is the sole required field whose absence is visible
   * without a bit; the required primitives are checked inside the standard reader instead.
   */
  public void validate() throws TException {
    // check for required fields
    if (logLevel == null) {
      throw new TProtocolException("Required field 'logLevel' was not present! Struct: " + toString());
    }
  }

  /**
   * Java serialization writes the Thrift compact encoding through the object stream, and Thrift
   * failures surface as IOException with the original as cause.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    // The compact protocol reports the standard scheme, so deserialization applies the same
    // required-field checks as any tagged read.
    try {
      // reset the isset flags before reading the serialized struct
      __isset_bitfield = 0;
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * Returns a new scheme object on each call, so no scheme state is shared between reads or
   * writes.
   */
  public static final class LoggingConfigurationStandardSchemeFactory implements SchemeFactory {
    @Override
    public IScheme getScheme() {
      return new LoggingConfigurationStandardScheme();
    }
  }

  public static final class LoggingConfigurationStandardScheme extends StandardScheme {

    @Override
    public void read(TProtocol iprot, TBase base) throws TException {
      LoggingConfiguration struct = (LoggingConfiguration) base;
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        // A STOP type ends the struct; every other field header is followed by its value and a
        // readFieldEnd.
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // LOG_LEVEL
            if (schemeField.type == TType.I32) {
              // Wire numbers 0 to 4 map to OFF, DEBUG, INFO, WARNING and ERROR; any other number
              // leaves logLevel null, which the validate call at the end of the read rejects.
              switch (iprot.readI32()) {
                case 0:
                  struct.logLevel = LogLevel.OFF;
                  break;
                case 1:
                  struct.logLevel = LogLevel.DEBUG;
                  break;
                case 2:
                  struct.logLevel = LogLevel.INFO;
                  break;
                case 3:
                  struct.logLevel = LogLevel.WARNING;
                  break;
                case 4:
                  struct.logLevel = LogLevel.ERROR;
                  break;
                default:
                  struct.logLevel = null;
              }
            } else { 
              // A known id with the wrong wire type is skipped rather than failing, so the field
              // stays unset; for required fields that turns into a missing-field exception after
              // the loop.
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // UPLOAD_CADENCE
            if (schemeField.type == TType.I64) {
              struct.uploadCadence = iprot.readI64();
              struct.setUploadCadenceIsSet();
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // RESPECT_WIFI_CONFIGURATION
            if (schemeField.type == TType.BOOL) {
              struct.respectWifiConfiguration = iprot.readBool();
              struct.setRespectWifiConfigurationIsSet();
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // UPLOAD_LOGS
            if (schemeField.type == TType.BOOL) {
              struct.uploadLogs = iprot.readBool();
              struct.setUploadLogsIsSet();
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // RETENTION_PERIOD
            if (schemeField.type == TType.I64) {
              struct.retentionPeriod = iprot.readI64();
              struct.setRetentionPeriodIsSet();
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // LOG_UPLOAD_CADENCE
            if (schemeField.type == TType.I64) {
              struct.logUploadCadence = iprot.readI64();
              struct.setLogUploadCadenceIsSet();
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // LOG_RETENTION_PERIOD
            if (schemeField.type == TType.I64) {
              struct.logRetentionPeriod = iprot.readI64();
              struct.setLogRetentionPeriodIsSet();
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            // Unknown ids, such as fields from a newer schema, are skipped whole, so extra data
            // does not stop the read.
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // check for required fields of primitive type, which can't be checked in the validate method
      if (!struct.isSetUploadCadence()) {
        // A stream carrying only fields 1, 3, 4 and 5 leaves the uploadCadence bit clear and fails
        // here before the other checks run.
        throw new TProtocolException("Required field 'uploadCadence' was not found in serialized data! Struct: " + struct.toString());
      }
      if (!struct.isSetRespectWifiConfiguration()) {
        throw new TProtocolException("Required field 'respectWifiConfiguration' was not found in serialized data! Struct: " + struct.toString());
      }
      if (!struct.isSetUploadLogs()) {
        throw new TProtocolException("Required field 'uploadLogs' was not found in serialized data! Struct: " + struct.toString());
      }
      if (!struct.isSetRetentionPeriod()) {
        throw new TProtocolException("Required field 'retentionPeriod' was not found in serialized data! Struct: " + struct.toString());
      }
      // Catches a missing logLevel, including one left null by an unrecognized number.
      struct.validate();
    }

    @Override
    public void write(TProtocol oprot, TBase base) throws TException {
      LoggingConfiguration struct = (LoggingConfiguration) base;
      // Validation runs before any bytes go out, so a null logLevel throws without a partial
      // struct being written.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // Always true after validate, since a null logLevel has already thrown.
      if (struct.logLevel != null) {
        oprot.writeFieldBegin(LOG_LEVEL_FIELD_DESC);
        oprot.writeI32(struct.logLevel.getValue());
        oprot.writeFieldEnd();
      }
      // Required primitives are written unconditionally, whatever their presence bits say.
      oprot.writeFieldBegin(UPLOAD_CADENCE_FIELD_DESC);
      oprot.writeI64(struct.uploadCadence);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(RESPECT_WIFI_CONFIGURATION_FIELD_DESC);
      oprot.writeBool(struct.respectWifiConfiguration);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(UPLOAD_LOGS_FIELD_DESC);
      oprot.writeBool(struct.uploadLogs);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(RETENTION_PERIOD_FIELD_DESC);
      oprot.writeI64(struct.retentionPeriod);
      oprot.writeFieldEnd();
      // Optional fields are written only when their bits are set, so an unset optional field is
      // absent from the output rather than sent as 0.
      if (struct.isSetLogUploadCadence()) {
        oprot.writeFieldBegin(LOG_UPLOAD_CADENCE_FIELD_DESC);
        oprot.writeI64(struct.logUploadCadence);
        oprot.writeFieldEnd();
      }
      if (struct.isSetLogRetentionPeriod()) {
        oprot.writeFieldBegin(LOG_RETENTION_PERIOD_FIELD_DESC);
        oprot.writeI64(struct.logRetentionPeriod);
        oprot.writeFieldEnd();
      }
      // Terminates the field list; the standard reader loops until it sees this marker.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  /**
   * Serves the tuple scheme used with TTupleProtocol, again a new object per call.
   */
  public static final class LoggingConfigurationTupleSchemeFactory implements SchemeFactory {
    @Override
    public IScheme getScheme() {
      return new LoggingConfigurationTupleScheme();
    }
  }

  /**
   * Fixed-order encoding with no field ids or types: both ends must agree on field order and
   * count, and unknown fields cannot be skipped.
   */
  public static final class LoggingConfigurationTupleScheme extends TupleScheme {

    @Override
    public void write(TProtocol prot, TBase base) throws TException {
      LoggingConfiguration struct = (LoggingConfiguration) base;
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // getValue is called directly, so logLevel must be non-null before this write; no validate
      // call guards it here.
      oprot.writeI32(struct.logLevel.getValue());
      oprot.writeI64(struct.uploadCadence);
      oprot.writeBool(struct.respectWifiConfiguration);
      oprot.writeBool(struct.uploadLogs);
      oprot.writeI64(struct.retentionPeriod);
      // One bit per optional field in field order: bit 0 for logUploadCadence and bit 1 for
      // logRetentionPeriod.
      BitSet optionals = new BitSet();
      if (struct.isSetLogUploadCadence()) {
        optionals.set(0);
      }
      if (struct.isSetLogRetentionPeriod()) {
        optionals.set(1);
      }
      // The bitset is written with a width of 2, which must match the readBitSet(2) on the reading
      // side; with only logRetentionPeriod set, the bits are {1} and one long follows.
      oprot.writeBitSet(optionals, 2);
      if (struct.isSetLogUploadCadence()) {
        oprot.writeI64(struct.logUploadCadence);
      }
      if (struct.isSetLogRetentionPeriod()) {
        oprot.writeI64(struct.logRetentionPeriod);
      }
    }

    @Override
    public void read(TProtocol prot, TBase base) throws TException {
      LoggingConfiguration struct = (LoggingConfiguration) base;
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Same number-to-level mapping as the standard reader, but no validate call follows, so an
      // unrecognized number leaves logLevel null after the read.
      switch (iprot.readI32()) {
        case 0:
          struct.logLevel = LogLevel.OFF;
          break;
        case 1:
          struct.logLevel = LogLevel.DEBUG;
          break;
        case 2:
          struct.logLevel = LogLevel.INFO;
          break;
        case 3:
          struct.logLevel = LogLevel.WARNING;
          break;
        case 4:
          struct.logLevel = LogLevel.ERROR;
          break;
        default:
          struct.logLevel = null;
      }
      struct.uploadCadence = iprot.readI64();
      // Every required primitive is marked present as soon as it is read, since the tuple form
      // always contains all of them.
      struct.setUploadCadenceIsSet();
      struct.respectWifiConfiguration = iprot.readBool();
      struct.setRespectWifiConfigurationIsSet();
      struct.uploadLogs = iprot.readBool();
      struct.setUploadLogsIsSet();
      struct.retentionPeriod = iprot.readI64();
      struct.setRetentionPeriodIsSet();
      // The optional values that follow are read only for set bits, in the same order the writer
      // used.
      BitSet incoming = iprot.readBitSet(2);
      if (incoming.get(0)) {
        struct.logUploadCadence = iprot.readI64();
        struct.setLogUploadCadenceIsSet();
      }
      if (incoming.get(1)) {
        struct.logRetentionPeriod = iprot.readI64();
        struct.setLogRetentionPeriodIsSet();
      }
    }
  }


  @Override
  public void clear() {
    // Restores the default values and clears every presence bit, so a later write throws until
    // logLevel is set again.
    this.logLevel = null;
    this.uploadCadence = 0;
    this.respectWifiConfiguration = false;
    this.uploadLogs = false;
    this.retentionPeriod = 0;
    this.logUploadCadence = 0;
    this.logRetentionPeriod = 0;
    this.__isset_bitfield = 0;
  }

  @Override
  public LoggingConfiguration deepCopy() {
    return com.drarorio.api.v3.definition.ThriftStruct.copyOf(this);
  }
  @Override
  public org.apache.thrift.TFieldIdEnum fieldForId(int fieldId) {
    // Linear scan over the seven constants; an id outside 1 to 7 returns null.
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
