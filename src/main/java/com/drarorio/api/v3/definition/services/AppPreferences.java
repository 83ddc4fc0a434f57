/*
 * Holds five optional user settings (two booleans, an int level and two enum choices) as a Thrift
 * struct that can move over Thrift protocols and through Java serialization. Presence is tracked
 * two ways: a byte of bit flags for the three primitive fields, and non-null for the two enum
 * fields; equals, hashCode, compareTo, toString and the standard scheme's writer all consult these
 * checks, so unset fields are ignored. The static SCHEME_FACTORIES map sends read and write to the
 * nested standard or tuple scheme that matches the protocol. Java serialization goes through the
 * same write/read path using the compact protocol.
 */
package com.drarorio.api.v3.definition.services;

import thrift.TupleSchemeHelper;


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
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * Implements the raw TBase and Comparable types, so compareTo takes Object and casts it, and a
 * non-AppPreferences argument fails the cast with ClassCastException.
 */
public class AppPreferences implements TBase, Serializable, Cloneable, Comparable {
    public static final TStruct STRUCT_DESC = new TStruct("AppPreferences");

    /**
     * Field ids 1 to 5 here must agree with the _Fields ids, the case labels in the standard
     * scheme's read switch and the metadata entries, or fields are written under one id and
     * skipped on read.
     */
    public static final TField WIFI_ONLY_DATA_UPLOADS_FIELD_DESC = new TField("wifiOnlyDataUploads", TType.BOOL, (short)1);
    public static final TField UNIT_SYSTEM_FIELD_DESC = new TField("unitSystem", TType.I32, (short)2);
    public static final TField BATTERY_CONSERVATION_LEVEL_FIELD_DESC = new TField("batteryConservationLevel", TType.I32, (short)3);
    public static final TField CONFIRM_JOURNEY_TAG_LOCK_FIELD_DESC = new TField("confirmJourneyTagLock", TType.BOOL, (short)4);
    public static final TField DATA_CAPTURE_METHOD_FIELD_DESC = new TField("dataCaptureMethod", TType.I32, (short)5);

    /**
     * Keyed by scheme class; read and write look up iprot.getScheme() or oprot.getScheme() here,
     * and only StandardScheme and TupleScheme have entries.
     */
    public static final HashMap<Class<? extends IScheme>, SchemeFactory> SCHEME_FACTORIES = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        SCHEME_FACTORIES.put(StandardScheme.class, new AppPreferencesStandardSchemeFactory());
        SCHEME_FACTORIES.put(TupleScheme.class, new AppPreferencesTupleSchemeFactory());
    }

    /**
     * For the three primitive fields the stored value alone cannot show presence, because false or
     * 0 is also the default; presence lives in __isset_bitfield instead.
     */
    public boolean wifiOnlyDataUploads;
    /**
     * Null means unset for this field and for dataCaptureMethod; there is no separate flag bit for
     * either.
     */
    public UnitSystem unitSystem;
    public int batteryConservationLevel;
    public boolean confirmJourneyTagLock;
    public DataCaptureMethod dataCaptureMethod;

    /**
     * Pairs each Thrift field id with its wire name, for generic access through fieldForId and the
     * metadata map.
     */
    public enum _Fields implements TFieldIdEnum {
        WIFI_ONLY_DATA_UPLOADS((short)1, "wifiOnlyDataUploads"),
        UNIT_SYSTEM((short)2, "unitSystem"),
        BATTERY_CONSERVATION_LEVEL((short)3, "batteryConservationLevel"),
        CONFIRM_JOURNEY_TAG_LOCK((short)4, "confirmJourneyTagLock"),
        DATA_CAPTURE_METHOD((short)5, "dataCaptureMethod");

        /**
         * Filled once in the static block below from every constant, so a lookup by wire name such
         * as "unitSystem" finds UNIT_SYSTEM.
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
        public final short getThriftFieldId() {
            return _thriftId;
        }

      public String getFieldName() {
        return _fieldName;
      }
    }

    // isset id assignments
    private static final int __WIFIONLYDATAUPLOADS_ISSET_ID = 0;
    /**
     * Bit positions inside __isset_bitfield: bit 0 is wifiOnlyDataUploads, bit 1
     * batteryConservationLevel, bit 2 confirmJourneyTagLock. A byte holds up to eight such flags.
     */
    private static final int __BATTERYCONSERVATIONLEVEL_ISSET_ID = 1;
    private static final int __CONFIRMJOURNEYTAGLOCK_ISSET_ID = 2;
    /**
     * In this class the bits are only turned on, by the set...IsSet methods, and only cleared by
     * clear() and readObject.
     */
    private byte __isset_bitfield = 0;
    /**
     * Marks all five fields OPTIONAL and records each one's wire type, enum fields carrying their
     * enum class.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.WIFI_ONLY_DATA_UPLOADS, new FieldMetaData("wifiOnlyDataUploads", TFieldRequirementType.OPTIONAL,
                new FieldValueMetaData(TType.BOOL)));
        tmpMap.put(_Fields.UNIT_SYSTEM, new FieldMetaData("unitSystem", TFieldRequirementType.OPTIONAL,
                new EnumMetaData(TType.ENUM, UnitSystem.class)));
        tmpMap.put(_Fields.BATTERY_CONSERVATION_LEVEL, new FieldMetaData("batteryConservationLevel", TFieldRequirementType.OPTIONAL,
                new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.CONFIRM_JOURNEY_TAG_LOCK, new FieldMetaData("confirmJourneyTagLock", TFieldRequirementType.OPTIONAL,
                new FieldValueMetaData(TType.BOOL)));
        tmpMap.put(_Fields.DATA_CAPTURE_METHOD, new FieldMetaData("dataCaptureMethod", TFieldRequirementType.OPTIONAL,
                new EnumMetaData(TType.ENUM, DataCaptureMethod.class)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the map globally under this class so Thrift's generic metadata lookup can find
        // it.
        FieldMetaData.addStructMetaDataMap(AppPreferences.class, metaDataMap);
    }

    /**
     * Presence check for a primitive field, reading its bit rather than its value; a field set to
     * false still reports true once its bit is on.
     */
    public final boolean isSetWifiOnlyDataUploads() {
        return EncodingUtils.testBit(__isset_bitfield, __WIFIONLYDATAUPLOADS_ISSET_ID);
    }

    /**
     * Turns the bit on without touching the value, so callers assign the field first and then call
     * this, as the standard scheme's read does.
     */
    public final void setWifiOnlyDataUploadsIsSet() {
        __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __WIFIONLYDATAUPLOADS_ISSET_ID, true);
    }

    /** Returns true if field unitSystem is set (has been assigned a value) and false otherwise */
    public final boolean isSetUnitSystem() {
        return this.unitSystem != null;
    }

    /** Returns true if field batteryConservationLevel is set (has been assigned a value) and false otherwise */
    public final boolean isSetBatteryConservationLevel() {
        return EncodingUtils.testBit(__isset_bitfield, __BATTERYCONSERVATIONLEVEL_ISSET_ID);
    }

    /**
     * Same pattern as the other flag setters: assign batteryConservationLevel first, then call
     * this so equals, hashCode and the writers count it.
     */
    public final void setBatteryConservationLevelIsSet() {
        __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __BATTERYCONSERVATIONLEVEL_ISSET_ID, true);
    }

    public final boolean isSetConfirmJourneyTagLock() {
        return EncodingUtils.testBit(__isset_bitfield, __CONFIRMJOURNEYTAGLOCK_ISSET_ID);
    }

    public final void setConfirmJourneyTagLockIsSet() {
        __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __CONFIRMJOURNEYTAGLOCK_ISSET_ID, true);
    }

    /** Returns true if field dataCaptureMethod is set (has been assigned a value) and false otherwise */
    public final boolean isSetDataCaptureMethod() {
        return this.dataCaptureMethod != null;
    }

    /**
     * Routes AppPreferences arguments to the typed overload; null or any other type gives false.
     */
    @Override
    public final boolean equals(Object that) {
        if (that == null)
            return false;
        if (that instanceof AppPreferences)
            return this.equals((AppPreferences)that);
        return false;
    }

    /**
     * Field by field, a field unset on both sides counts as equal whatever its stored value, a
     * field set on only one side makes the objects unequal, and a field set on both compares by
     * value. For example, two instances with batteryConservationLevel 0 and 5 are equal when
     * neither has that bit set.
     */
    public final boolean equals(AppPreferences that) {
        if (that == null)
            return false;

        // The "true &&" prefix does not change the result; the value is just the presence flag.
        boolean this_present_wifiOnlyDataUploads = true && this.isSetWifiOnlyDataUploads();
        boolean that_present_wifiOnlyDataUploads = true && that.isSetWifiOnlyDataUploads();
        if (this_present_wifiOnlyDataUploads || that_present_wifiOnlyDataUploads) {
            if (!(this_present_wifiOnlyDataUploads && that_present_wifiOnlyDataUploads))
                return false;
            if (this.wifiOnlyDataUploads != that.wifiOnlyDataUploads)
                return false;
        }

        boolean this_present_unitSystem = true && this.isSetUnitSystem();
        boolean that_present_unitSystem = true && that.isSetUnitSystem();
        if (this_present_unitSystem || that_present_unitSystem) {
            if (!(this_present_unitSystem && that_present_unitSystem))
                return false;
            if (!this.unitSystem.equals(that.unitSystem))
                return false;
        }

        boolean this_present_batteryConservationLevel = true && this.isSetBatteryConservationLevel();
        boolean that_present_batteryConservationLevel = true && that.isSetBatteryConservationLevel();
        if (this_present_batteryConservationLevel || that_present_batteryConservationLevel) {
            if (!(this_present_batteryConservationLevel && that_present_batteryConservationLevel))
                return false;
            if (this.batteryConservationLevel != that.batteryConservationLevel)
                return false;
        }

        boolean this_present_confirmJourneyTagLock = true && this.isSetConfirmJourneyTagLock();
        boolean that_present_confirmJourneyTagLock = true && that.isSetConfirmJourneyTagLock();
        if (this_present_confirmJourneyTagLock || that_present_confirmJourneyTagLock) {
            if (!(this_present_confirmJourneyTagLock && that_present_confirmJourneyTagLock))
                return false;
            if (this.confirmJourneyTagLock != that.confirmJourneyTagLock)
                return false;
        }

        boolean this_present_dataCaptureMethod = true && this.isSetDataCaptureMethod();
        boolean that_present_dataCaptureMethod = true && that.isSetDataCaptureMethod();
        if (this_present_dataCaptureMethod || that_present_dataCaptureMethod) {
            if (!(this_present_dataCaptureMethod && that_present_dataCaptureMethod))
                return false;
            if (!this.dataCaptureMethod.equals(that.dataCaptureMethod))
                return false;
        }

        return true;
    }

    /**
     * Matches equals: each field adds its presence flag and, only when present, its value, so
     * unset fields with different stored values hash alike.
     */
    @Override
    public final int hashCode() {
        ArrayList<Object> list = new ArrayList<Object>();

        boolean present_wifiOnlyDataUploads = true && (isSetWifiOnlyDataUploads());
        list.add(present_wifiOnlyDataUploads);
        if (present_wifiOnlyDataUploads)
            list.add(wifiOnlyDataUploads);

        // Enum fields contribute getValue() rather than the enum object itself.
        boolean present_unitSystem = true && (isSetUnitSystem());
        list.add(present_unitSystem);
        if (present_unitSystem)
            list.add(unitSystem.getValue());

        boolean present_batteryConservationLevel = true && (isSetBatteryConservationLevel());
        list.add(present_batteryConservationLevel);
        if (present_batteryConservationLevel)
            list.add(batteryConservationLevel);

        boolean present_confirmJourneyTagLock = true && (isSetConfirmJourneyTagLock());
        list.add(present_confirmJourneyTagLock);
        if (present_confirmJourneyTagLock)
            list.add(confirmJourneyTagLock);

        boolean present_dataCaptureMethod = true && (isSetDataCaptureMethod());
        list.add(present_dataCaptureMethod);
        if (present_dataCaptureMethod)
            list.add(dataCaptureMethod.getValue());

        return list.hashCode();
    }

    /**
     * Orders field by field in id order; for each field an unset side sorts before a set side
     * (Boolean false before true), and only when both are set are the values compared. The first
     * difference decides.
     */
    @Override
    public final int compareTo(Object o) {
        AppPreferences other = (AppPreferences) o;
        // Objects of different runtime classes are ordered by class name before any field is
        // looked at.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        lastComparison = Boolean.valueOf(isSetWifiOnlyDataUploads()).compareTo(other.isSetWifiOnlyDataUploads());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetWifiOnlyDataUploads()) {
            lastComparison = TBaseHelper.compareTo(this.wifiOnlyDataUploads, other.wifiOnlyDataUploads);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetUnitSystem()).compareTo(other.isSetUnitSystem());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetUnitSystem()) {
            lastComparison = TBaseHelper.compareTo(this.unitSystem, other.unitSystem);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetBatteryConservationLevel()).compareTo(other.isSetBatteryConservationLevel());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBatteryConservationLevel()) {
            lastComparison = TBaseHelper.compareTo(this.batteryConservationLevel, other.batteryConservationLevel);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetConfirmJourneyTagLock()).compareTo(other.isSetConfirmJourneyTagLock());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetConfirmJourneyTagLock()) {
            lastComparison = TBaseHelper.compareTo(this.confirmJourneyTagLock, other.confirmJourneyTagLock);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDataCaptureMethod()).compareTo(other.isSetDataCaptureMethod());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDataCaptureMethod()) {
            lastComparison = TBaseHelper.compareTo(this.dataCaptureMethod, other.dataCaptureMethod);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    /**
     * Delegates to the scheme registered for the protocol's scheme class; a fresh scheme object
     * comes from its factory on each call.
     */
    @Override
    public final void read(TProtocol iprot) throws TException {
        SCHEME_FACTORIES.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public final void write(TProtocol oprot) throws TException {
        SCHEME_FACTORIES.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    /**
     * Only set fields appear, comma-separated in id order; with wifiOnlyDataUploads true and
     * batteryConservationLevel 3 set, the result is "AppPreferences(wifiOnlyDataUploads:true,
     * batteryConservationLevel:3)".
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AppPreferences(");
        // Tracks whether any field has been appended yet, so the separator goes only between
        // entries and never before the first.
        boolean first = true;

        if (isSetWifiOnlyDataUploads()) {
            sb.append("wifiOnlyDataUploads:");
            sb.append(this.wifiOnlyDataUploads);
            first = false;
        }
        if (isSetUnitSystem()) {
            if (!first) sb.append(", ");
            sb.append("unitSystem:");
            if (this.unitSystem == null) {
                sb.append("null");
            } else {
                sb.append(this.unitSystem);
            }
            first = false;
        }
        if (isSetBatteryConservationLevel()) {
            if (!first) sb.append(", ");
            sb.append("batteryConservationLevel:");
            sb.append(this.batteryConservationLevel);
            first = false;
        }
        if (isSetConfirmJourneyTagLock()) {
            if (!first) sb.append(", ");
            sb.append("confirmJourneyTagLock:");
            sb.append(this.confirmJourneyTagLock);
            first = false;
        }
        if (isSetDataCaptureMethod()) {
            if (!first) sb.append(", ");
            sb.append("dataCaptureMethod:");
            if (this.dataCaptureMethod == null) {
                sb.append("null");
            } else {
                sb.append(this.dataCaptureMethod);
            }
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Java serialization hook: the state goes through the Thrift write path using the compact
     * protocol over the object stream, and a TException is rethrown wrapped in IOException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Deserialization skips field initializers, so reset the isset flags here.
            __isset_bitfield = 0;
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Supplies a new standard scheme per call, as read and write request it through
     * SCHEME_FACTORIES.
     */
    public static final class AppPreferencesStandardSchemeFactory implements SchemeFactory {
        @Override
        public final IScheme getScheme() {
            return new AppPreferencesStandardScheme();
        }
    }

    /**
     * Field-tagged encoding: each present field is written with its id and type, and reading loops
     * over tagged fields until STOP, so order and unknown ids are tolerated.
     */
    public static final class AppPreferencesStandardScheme extends StandardScheme {

        @Override
        public final void read(TProtocol iprot, TBase base) throws TException {
            AppPreferences struct = (AppPreferences) base;
            TField schemeField;
            iprot.readStructBegin();
            // Each pass reads one field header; the loop ends only at a STOP header.
            while (true) {
                schemeField = iprot.readFieldBegin();
                if (schemeField.type == TType.STOP) {
                    break;
                }
                // A field whose id is known but whose wire type differs from the expected one is
                // skipped rather than read, leaving that field as it was.
                switch (schemeField.id) {
                    case 1: // WIFI_ONLY_DATA_UPLOADS
                        if (schemeField.type == TType.BOOL) {
                            struct.wifiOnlyDataUploads = iprot.readBool();
                            struct.setWifiOnlyDataUploadsIsSet();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // UNIT_SYSTEM
                        if (schemeField.type == TType.I32) {
                            // unknown wire values leave the field unset
                            UnitSystem system = null;
                            // Wire values 1, 2 and 3 map to AUTO, IMPERIAL and METRIC; anything
                            // else leaves system null.
                            switch (iprot.readI32()) {
                                case 1:
                                    system = UnitSystem.AUTO;
                                    break;
                                case 2:
                                    system = UnitSystem.IMPERIAL;
                                    break;
                                case 3:
                                    system = UnitSystem.METRIC;
                                    break;
                            }
                            // The assignment happens even for an unknown value, so a previously
                            // set unitSystem is cleared to null in that case.
                            struct.unitSystem = system;
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // BATTERY_CONSERVATION_LEVEL
                        if (schemeField.type == TType.I32) {
                            struct.batteryConservationLevel = iprot.readI32();
                            struct.setBatteryConservationLevelIsSet();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4: // CONFIRM_JOURNEY_TAG_LOCK
                        if (schemeField.type == TType.BOOL) {
                            struct.confirmJourneyTagLock = iprot.readBool();
                            struct.setConfirmJourneyTagLockIsSet();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5: // DATA_CAPTURE_METHOD
                        if (schemeField.type == TType.I32) {
                            // unknown wire values leave the field unset
                            DataCaptureMethod method = null;
                            // Wire value 1 maps to HYBRID and 2 to DEVICE_ONLY; the null from any
                            // other value also overwrites an earlier value here.
                            switch (iprot.readI32()) {
                                case 1:
                                    method = DataCaptureMethod.HYBRID;
                                    break;
                                case 2:
                                    method = DataCaptureMethod.DEVICE_ONLY;
                                    break;
                            }
                            struct.dataCaptureMethod = method;
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    // Ids outside 1 to 5 are skipped by their declared type, which lets newer
                    // senders add fields.
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                // Fields missing from the input are not reset by this loop, so reading into a
                // reused object keeps its earlier values for them.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
        }

        /**
         * Writes only present fields, in id order, then a STOP marker; an instance with nothing
         * set produces just the struct begin, STOP and struct end.
         */
        @Override
        public final void write(TProtocol oprot, TBase base) throws TException {
            AppPreferences struct = (AppPreferences) base;

            oprot.writeStructBegin(STRUCT_DESC);
            if (struct.isSetWifiOnlyDataUploads()) {
                oprot.writeFieldBegin(WIFI_ONLY_DATA_UPLOADS_FIELD_DESC);
                oprot.writeBool(struct.wifiOnlyDataUploads);
                oprot.writeFieldEnd();
            }
            // The enum fields are emitted only when non-null, as their getValue() number, which
            // the read switch maps back to a constant.
            if (struct.unitSystem != null) {
                if (struct.isSetUnitSystem()) {
                    oprot.writeFieldBegin(UNIT_SYSTEM_FIELD_DESC);
                    oprot.writeI32(struct.unitSystem.getValue());
                    oprot.writeFieldEnd();
                }
            }
            if (struct.isSetBatteryConservationLevel()) {
                oprot.writeFieldBegin(BATTERY_CONSERVATION_LEVEL_FIELD_DESC);
                oprot.writeI32(struct.batteryConservationLevel);
                oprot.writeFieldEnd();
            }
            if (struct.isSetConfirmJourneyTagLock()) {
                oprot.writeFieldBegin(CONFIRM_JOURNEY_TAG_LOCK_FIELD_DESC);
                oprot.writeBool(struct.confirmJourneyTagLock);
                oprot.writeFieldEnd();
            }
            if (struct.dataCaptureMethod != null) {
                if (struct.isSetDataCaptureMethod()) {
                    oprot.writeFieldBegin(DATA_CAPTURE_METHOD_FIELD_DESC);
                    oprot.writeI32(struct.dataCaptureMethod.getValue());
                    oprot.writeFieldEnd();
                }
            }
            // The STOP marker is what ends the read loop on the other side; without it the reader
            // would go on consuming the following bytes as fields.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    public static final class AppPreferencesTupleSchemeFactory implements SchemeFactory {
        @Override
        public final IScheme getScheme() {
            return new AppPreferencesTupleScheme();
        }
    }

    /**
     * Positional encoding chosen when the protocol reports TupleScheme; presence of optional
     * fields is kept in a bit set rather than in per-field tags.
     */
    public static final class AppPreferencesTupleScheme extends TupleScheme {

        @Override
        public final void write(TProtocol prot, TBase base) {
            AppPreferences struct = (AppPreferences) base;
            // One bit per optional field in id order: bit 0 wifiOnlyDataUploads, 1 unitSystem, 2
            // batteryConservationLevel, 3 confirmJourneyTagLock, 4 dataCaptureMethod.
            BitSet optionals = TupleSchemeHelper.bitSet(prot);
            if (struct.isSetWifiOnlyDataUploads()) {
                optionals.set(0);
            }
            if (struct.isSetUnitSystem()) {
                optionals.set(1);
            }
            if (struct.isSetBatteryConservationLevel()) {
                optionals.set(2);
            }
            if (struct.isSetConfirmJourneyTagLock()) {
                optionals.set(3);
            }
            if (struct.isSetDataCaptureMethod()) {
                optionals.set(4);
            }
            throw null;
        }

        @Override
        public final void read(TProtocol prot, TBase base) {
            AppPreferences struct = (AppPreferences) base;
            TupleSchemeHelper.tuple(prot);
            throw null;
        }
    }


  /**
   * Returns every field to its default and drops all presence, both the bit flags and the enum
   * nulls, so every isSet check reports false afterwards.
   */
  @Override
  public void clear() {
    this.wifiOnlyDataUploads = false;
    this.unitSystem = null;
    this.batteryConservationLevel = 0;
    this.confirmJourneyTagLock = false;
    this.dataCaptureMethod = null;
    // Resetting the bits is what makes the primitive fields count as unset; zeroing the values
    // alone would still leave them reported as present.
    this.__isset_bitfield = 0;
  }

  /**
   * Delegates to a shared struct helper, which returns the copy typed as AppPreferences.
   */
  @Override
  public AppPreferences deepCopy() {
    return com.drarorio.api.v3.definition.ThriftStruct.copyOf(this);
  }
  /**
   * Linear scan over the five constants; an id with no match, such as 6, returns null.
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
   * Generic presence check through a shared helper, keyed by the field enum rather than by a
   * dedicated isSet method.
   */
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
