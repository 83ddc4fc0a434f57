/*
 * Holds one pause record as an Apache Thrift struct with ten numbered fields, and converts it to
 * and from Thrift protocols. Reference fields count as present when non-null; the seven primitive
 * fields count as present only when their bit in a shared bitfield is set. read and write look up
 * a scheme factory by the protocol's scheme class. The standard scheme reads fields by id, skips
 * any field it does not recognise, and then enforces the required fields. Java serialization goes
 * through the same code using the compact protocol, and equals, hashCode and compareTo check
 * presence before comparing values.
 */
package com.drarorio.api.v3.definition.services;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.thrift.EncodingUtils;
import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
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

public class Pause implements TBase, Serializable, Cloneable, Comparable {

    /**
     * Struct name passed to writeStructBegin by the standard scheme's write.
     */
    public static final TStruct STRUCT_DESC = new TStruct("Pause");
    /**
     * Each descriptor pairs a wire type code with a field id. The codes follow Thrift's TType
     * constants that read checks: 11 is STRING, 10 is I64, 4 is DOUBLE and 8 is I32. The ids must
     * match the case labels in PauseStandardScheme.read, so changing one means changing the other.
     */
    public static final TField PAUSE_ID_FIELD_DESC = new TField("pauseId", (byte) 11, (short) 1);
    public static final TField DEVICE_ID_FIELD_DESC = new TField("deviceId", (byte) 11, (short) 2);
    public static final TField START_TIME_FIELD_DESC = new TField("startTime", (byte) 10, (short) 3);
    public static final TField END_TIME_FIELD_DESC = new TField("endTime", (byte) 10, (short) 4);
    public static final TField START_BATTERY_FIELD_DESC = new TField("startBattery", (byte) 4, (short) 5);
    public static final TField END_BATTERY_FIELD_DESC = new TField("endBattery", (byte) 4, (short) 6);
    public static final TField TYPE_FIELD_DESC = new TField("type", (byte) 8, (short) 7);
    public static final TField MANUAL_DURATION_FIELD_DESC = new TField("manualDuration", (byte) 10, (short) 8);
    public static final TField NORMALISED_START_BATTERY_FIELD_DESC = new TField("normalisedStartBattery", (byte) 8, (short) 9);
    public static final TField NORMALISED_END_BATTERY_FIELD_DESC = new TField("normalisedEndBattery", (byte) 8, (short) 10);

    /**
     * Read-only per-field metadata, built once in the static block below and keyed by _Fields.
     */
    public static final Map META_DATA_MAP;
    /**
     * Maps a scheme class to its factory; read and write look it up with protocol.getScheme() to
     * choose standard or tuple encoding.
     */
    public static final HashMap SCHEME_FACTORIES = new HashMap();

    static {
        SCHEME_FACTORIES.put(StandardScheme.class, new PauseStandardSchemeFactory());
        SCHEME_FACTORIES.put(TupleScheme.class, new PauseTupleSchemeFactory());

        // In Thrift's requirement codes, 1 is REQUIRED and 2 is OPTIONAL. So pauseId, deviceId,
        // startTime and type are required here, and the other six are optional. The type entry
        // uses enum metadata (type code 16) bound to PauseType.
        EnumMap metaDataMap = new EnumMap(_Fields.class);
        metaDataMap.put(_Fields.PAUSE_ID, new org.apache.thrift.meta_data.FieldMetaData("pauseId", (byte) 1, new org.apache.thrift.meta_data.FieldValueMetaData((byte) 11)));
        metaDataMap.put(_Fields.DEVICE_ID, new org.apache.thrift.meta_data.FieldMetaData("deviceId", (byte) 1, new org.apache.thrift.meta_data.FieldValueMetaData((byte) 11)));
        metaDataMap.put(_Fields.START_TIME, new org.apache.thrift.meta_data.FieldMetaData("startTime", (byte) 1, new org.apache.thrift.meta_data.FieldValueMetaData((byte) 10)));
        metaDataMap.put(_Fields.END_TIME, new org.apache.thrift.meta_data.FieldMetaData("endTime", (byte) 2, new org.apache.thrift.meta_data.FieldValueMetaData((byte) 10)));
        metaDataMap.put(_Fields.START_BATTERY, new org.apache.thrift.meta_data.FieldMetaData("startBattery", (byte) 2, new org.apache.thrift.meta_data.FieldValueMetaData((byte) 4)));
        metaDataMap.put(_Fields.END_BATTERY, new org.apache.thrift.meta_data.FieldMetaData("endBattery", (byte) 2, new org.apache.thrift.meta_data.FieldValueMetaData((byte) 4)));
        metaDataMap.put(_Fields.TYPE, new org.apache.thrift.meta_data.FieldMetaData("type", (byte) 1, new org.apache.thrift.meta_data.EnumMetaData((byte) 16, PauseType.class)));
        metaDataMap.put(_Fields.MANUAL_DURATION, new org.apache.thrift.meta_data.FieldMetaData("manualDuration", (byte) 2, new org.apache.thrift.meta_data.FieldValueMetaData((byte) 10)));
        metaDataMap.put(_Fields.NORMALISED_START_BATTERY, new org.apache.thrift.meta_data.FieldMetaData("normalisedStartBattery", (byte) 2, new org.apache.thrift.meta_data.FieldValueMetaData((byte) 8)));
        metaDataMap.put(_Fields.NORMALISED_END_BATTERY, new org.apache.thrift.meta_data.FieldMetaData("normalisedEndBattery", (byte) 2, new org.apache.thrift.meta_data.FieldValueMetaData((byte) 8)));
        META_DATA_MAP = Collections.unmodifiableMap(metaDataMap);
        // Registers the map globally, so Thrift's FieldMetaData lookups for Pause.class return it.
        org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(Pause.class, META_DATA_MAP);
    }

    /**
     * Fields are public. Assigning a primitive field directly does not mark it present, so callers
     * must also call the matching setXxxIsSet method. Otherwise write omits the value, and equals,
     * hashCode and toString treat it as absent.
     */
    public String pauseId;
    public String deviceId;
    public long startTime;
    public long endTime;
    public double startBattery;
    public double endBattery;
    public PauseType type;
    public long manualDuration;
    public int normalisedStartBattery;
    public int normalisedEndBattery;
    /**
     * Presence bits for the primitive fields: bit 0 startTime, 1 endTime, 2 startBattery, 3
     * endBattery, 4 manualDuration, 5 normalisedStartBattery, 6 normalisedEndBattery.
     */
    private byte __isset_bitfield = 0;

    /**
     * Java deserialization rebuilds the object by reading a compact-protocol Thrift stream. The
     * bitfield is zeroed first so that only fields actually found in the stream are marked
     * present. Any TException is wrapped in an IOException, as the serialization contract
     * requires.
     */
    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        try {
            this.__isset_bitfield = 0;
            read(new TCompactProtocol(new TIOStreamTransport(stream)));
            return;
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * Writes the struct as compact-protocol Thrift onto the object stream, so readObject can
     * decode it symmetrically. A validation failure for a missing required field surfaces as an
     * IOException.
     */
    private void writeObject(ObjectOutputStream stream) throws IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(stream)));
            return;
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * String fields have no presence bit; non-null means set.
     */
    public final boolean isSetPauseId() {
        return pauseId != null;
    }

    /**
     * Tests bit 2 of the bitfield.
     */
    public final boolean isSetStartBattery() {
        return EncodingUtils.testBit(this.__isset_bitfield, 2);
    }

    /**
     * Tests bit 0, which only setStartTimeIsSet sets, and which the standard read sets whenever an
     * I64 field 3 is found.
     */
    public final boolean isSetStartTime() {
        return EncodingUtils.testBit(this.__isset_bitfield, 0);
    }

    @Override
    public final int compareTo(Object other) {
        // Fields are compared in id order. For each field, presence is compared first (unset sorts
        // before set), then the values only if both are set. The first non-zero result wins. For
        // example, if both pauseIds are "a" and only this object has endTime set, the result is
        // positive.
        int lastComparison;
        // The unchecked cast means a non-Pause argument throws ClassCastException before any
        // comparison happens.
        Pause that = (Pause) other;
        if (!getClass().equals(that.getClass())) {
            return getClass().getName().compareTo(that.getClass().getName());
        } else if ((lastComparison = Boolean.valueOf(isSetPauseId()).compareTo(that.isSetPauseId())) != 0) {
            return lastComparison;
        } else if (isSetPauseId() && (lastComparison = TBaseHelper.compareTo(pauseId, that.pauseId)) != 0) {
            return lastComparison;
        } else if ((lastComparison = Boolean.valueOf(isSetDeviceId()).compareTo(that.isSetDeviceId())) != 0) {
            return lastComparison;
        } else if (isSetDeviceId() && (lastComparison = TBaseHelper.compareTo(deviceId, that.deviceId)) != 0) {
            return lastComparison;
        } else if ((lastComparison = Boolean.valueOf(isSetStartTime()).compareTo(that.isSetStartTime())) != 0) {
            return lastComparison;
        } else if (isSetStartTime() && (lastComparison = TBaseHelper.compareTo(startTime, that.startTime)) != 0) {
            return lastComparison;
        } else if ((lastComparison = Boolean.valueOf(isSetEndTime()).compareTo(that.isSetEndTime())) != 0) {
            return lastComparison;
        } else if (isSetEndTime() && (lastComparison = TBaseHelper.compareTo(endTime, that.endTime)) != 0) {
            return lastComparison;
        } else if ((lastComparison = Boolean.valueOf(isSetStartBattery()).compareTo(that.isSetStartBattery())) != 0) {
            return lastComparison;
        } else if (isSetStartBattery() && (lastComparison = TBaseHelper.compareTo(startBattery, that.startBattery)) != 0) {
            return lastComparison;
        } else if ((lastComparison = Boolean.valueOf(isSetEndBattery()).compareTo(that.isSetEndBattery())) != 0) {
            return lastComparison;
        } else if (isSetEndBattery() && (lastComparison = TBaseHelper.compareTo(endBattery, that.endBattery)) != 0) {
            return lastComparison;
        } else if ((lastComparison = Boolean.valueOf(isSetType()).compareTo(that.isSetType())) != 0) {
            return lastComparison;
        } else if (isSetType() && (lastComparison = TBaseHelper.compareTo(type, that.type)) != 0) {
            return lastComparison;
        } else if ((lastComparison = Boolean.valueOf(isSetManualDuration()).compareTo(that.isSetManualDuration())) != 0) {
            return lastComparison;
        } else if (isSetManualDuration() && (lastComparison = TBaseHelper.compareTo(manualDuration, that.manualDuration)) != 0) {
            return lastComparison;
        } else if ((lastComparison = Boolean.valueOf(isSetNormalisedStartBattery()).compareTo(that.isSetNormalisedStartBattery())) != 0) {
            return lastComparison;
        } else if (isSetNormalisedStartBattery() && (lastComparison = TBaseHelper.compareTo(normalisedStartBattery, that.normalisedStartBattery)) != 0) {
            return lastComparison;
        } else if ((lastComparison = Boolean.valueOf(isSetNormalisedEndBattery()).compareTo(that.isSetNormalisedEndBattery())) != 0) {
            return lastComparison;
        } else if (isSetNormalisedEndBattery() && (lastComparison = TBaseHelper.compareTo(normalisedEndBattery, that.normalisedEndBattery)) != 0) {
            return lastComparison;
        } else {
            return 0;
        }
    }

    public final boolean isSetType() {
        return type != null;
    }

    /**
     * Checks only the three reference-typed required fields. The required startTime has no null
     * state, so only the standard read checks it, through its presence bit.
     */
    public final void validate() throws TException {
        if (pauseId == null) {
            throw new TProtocolException("Required field 'pauseId' was not present! Struct: " + toString());
        }
        if (deviceId == null) {
            throw new TProtocolException("Required field 'deviceId' was not present! Struct: " + toString());
        }
        if (type == null) {
            throw new TProtocolException("Required field 'type' was not present! Struct: " + toString());
        }
    }

    @Override
    public final boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if ((that instanceof Pause)) {
            return deepEquals((Pause) that);
        }
        return false;
    }

    /**
     * For each optional field, the two objects are equal only if both lack it, or both have it
     * with the same value. For example, endTime set to 5 on one object and unset on the other
     * gives false, even when the other's raw endTime is also 5.
     */
    public final boolean deepEquals(Pause that) {
        if (that == null) {
            return false;
        }
        boolean thisPresent = isSetPauseId();
        boolean thatPresent = that.isSetPauseId();
        if ((thisPresent || thatPresent) && (!thisPresent || !thatPresent || !pauseId.equals(that.pauseId))) {
            return false;
        }
        thisPresent = isSetDeviceId();
        thatPresent = that.isSetDeviceId();
        if ((thisPresent || thatPresent) && (!thisPresent || !thatPresent || !deviceId.equals(that.deviceId))) {
            return false;
        }
        // startTime is required, so its raw values are compared without looking at the presence
        // bits.
        if (startTime != that.startTime) {
            return false;
        }
        thisPresent = isSetEndTime();
        thatPresent = that.isSetEndTime();
        if ((thisPresent || thatPresent) && (!thisPresent || !thatPresent || endTime != that.endTime)) {
            return false;
        }
        thisPresent = isSetStartBattery();
        thatPresent = that.isSetStartBattery();
        if ((thisPresent || thatPresent) && (!thisPresent || !thatPresent || startBattery != that.startBattery)) {
            return false;
        }
        thisPresent = isSetEndBattery();
        thatPresent = that.isSetEndBattery();
        if ((thisPresent || thatPresent) && (!thisPresent || !thatPresent || endBattery != that.endBattery)) {
            return false;
        }
        thisPresent = isSetType();
        thatPresent = that.isSetType();
        if ((thisPresent || thatPresent) && (!thisPresent || !thatPresent || !type.equals(that.type))) {
            return false;
        }
        thisPresent = isSetManualDuration();
        thatPresent = that.isSetManualDuration();
        if ((thisPresent || thatPresent) && (!thisPresent || !thatPresent || manualDuration != that.manualDuration)) {
            return false;
        }
        thisPresent = isSetNormalisedStartBattery();
        thatPresent = that.isSetNormalisedStartBattery();
        if ((thisPresent || thatPresent) && (!thisPresent || !thatPresent || normalisedStartBattery != that.normalisedStartBattery)) {
            return false;
        }
        thisPresent = isSetNormalisedEndBattery();
        thatPresent = that.isSetNormalisedEndBattery();
        if ((thisPresent || thatPresent) && (!thisPresent || !thatPresent || normalisedEndBattery != that.normalisedEndBattery)) {
            return false;
        }
        return true;
    }

    /**
     * Presence setters only ever turn a bit on. Every bit is turned off only by clear() or by
     * readObject's reset.
     */
    public final void setEndBatteryIsSet() {
        __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, 3, true);
    }

    public final void setEndTimeIsSet() {
        __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, 1, true);
    }

    @Override
    public final int hashCode() {
        // Builds a list of presence flags, each followed by the value when present, and hashes the
        // list. The same rule as deepEquals means equal objects produce equal lists.
        ArrayList list = new ArrayList();
        boolean present = isSetPauseId();
        list.add(Boolean.valueOf(present));
        if (present) {
            list.add(pauseId);
        }
        present = isSetDeviceId();
        list.add(Boolean.valueOf(present));
        if (present) {
            list.add(deviceId);
        }
        // startTime always contributes a true flag plus its value, mirroring the unconditional
        // comparison in deepEquals.
        list.add(Boolean.valueOf(true));
        list.add(Long.valueOf(startTime));
        present = isSetEndTime();
        list.add(Boolean.valueOf(present));
        if (present) {
            list.add(Long.valueOf(endTime));
        }
        present = isSetStartBattery();
        list.add(Boolean.valueOf(present));
        if (present) {
            list.add(Double.valueOf(startBattery));
        }
        present = isSetEndBattery();
        list.add(Boolean.valueOf(present));
        if (present) {
            list.add(Double.valueOf(endBattery));
        }
        present = isSetType();
        list.add(Boolean.valueOf(present));
        if (present) {
            // The enum is hashed by its numeric wire value rather than by its identity hash, so
            // the hash is stable across JVM runs.
            list.add(Integer.valueOf(type.getValue()));
        }
        present = isSetManualDuration();
        list.add(Boolean.valueOf(present));
        if (present) {
            list.add(Long.valueOf(manualDuration));
        }
        present = isSetNormalisedStartBattery();
        list.add(Boolean.valueOf(present));
        if (present) {
            list.add(Integer.valueOf(normalisedStartBattery));
        }
        present = isSetNormalisedEndBattery();
        list.add(Boolean.valueOf(present));
        if (present) {
            list.add(Integer.valueOf(normalisedEndBattery));
        }
        return list.hashCode();
    }

    public final void setManualDurationIsSet() {
        __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, 4, true);
    }

    public final void setNormalisedEndBatteryIsSet() {
        __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, 6, true);
    }

    public final void setNormalisedStartBatteryIsSet() {
        __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, 5, true);
    }

    public final void setStartBatteryIsSet() {
        __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, 2, true);
    }

    public final void setStartTimeIsSet() {
        __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, 0, true);
    }

    @Override
    public final void read(TProtocol protocol) throws TException {
        ((SchemeFactory) SCHEME_FACTORIES.get(protocol.getScheme())).getScheme().read(protocol, this);
    }

    public final boolean isSetDeviceId() {
        return deviceId != null;
    }

    public final boolean isSetEndBattery() {
        return EncodingUtils.testBit(this.__isset_bitfield, 3);
    }

    @Override
    public final String toString() {
        // Required fields are always printed, with "null" for missing references. Optional
        // primitives appear only when their bit is set. For example, a record with only the
        // required fields gives Pause(pauseId:p, deviceId:d, startTime:7, type:AUTO).
        StringBuilder builder = new StringBuilder("Pause(");
        builder.append("pauseId:");
        if (pauseId == null) {
            builder.append("null");
        } else {
            builder.append(pauseId);
        }
        builder.append(", ");
        builder.append("deviceId:");
        if (deviceId == null) {
            builder.append("null");
        } else {
            builder.append(deviceId);
        }
        builder.append(", ");
        builder.append("startTime:");
        builder.append(startTime);
        if (isSetEndTime()) {
            builder.append(", ");
            builder.append("endTime:");
            builder.append(endTime);
        }
        if (isSetStartBattery()) {
            builder.append(", ");
            builder.append("startBattery:");
            builder.append(startBattery);
        }
        if (isSetEndBattery()) {
            builder.append(", ");
            builder.append("endBattery:");
            builder.append(endBattery);
        }
        builder.append(", ");
        builder.append("type:");
        if (type == null) {
            builder.append("null");
        } else {
            builder.append(type);
        }
        if (isSetManualDuration()) {
            builder.append(", ");
            builder.append("manualDuration:");
            builder.append(manualDuration);
        }
        if (isSetNormalisedStartBattery()) {
            builder.append(", ");
            builder.append("normalisedStartBattery:");
            builder.append(normalisedStartBattery);
        }
        if (isSetNormalisedEndBattery()) {
            builder.append(", ");
            builder.append("normalisedEndBattery:");
            builder.append(normalisedEndBattery);
        }
        builder.append(")");
        return builder.toString();
    }

    public final boolean isSetEndTime() {
        // Tests bit 1 of the bitfield.
        return EncodingUtils.testBit(this.__isset_bitfield, 1);
    }

    public final boolean isSetManualDuration() {
        // Tests bit 4 of the bitfield.
        return EncodingUtils.testBit(this.__isset_bitfield, 4);
    }

    @Override
    public final void write(TProtocol protocol) throws TException {
        ((SchemeFactory) SCHEME_FACTORIES.get(protocol.getScheme())).getScheme().write(protocol, this);
    }

    public final boolean isSetNormalisedEndBattery() {
        // Tests bit 6 of the bitfield.
        return EncodingUtils.testBit(this.__isset_bitfield, 6);
    }

    public final boolean isSetNormalisedStartBattery() {
        // Tests bit 5 of the bitfield.
        return EncodingUtils.testBit(this.__isset_bitfield, 5);
    }

    /**
     * Pairs each wire id with its field name. fieldForId searches these constants, and byName
     * indexes them by name.
     */
    public enum _Fields implements TFieldIdEnum {
        PAUSE_ID((short) 1, "pauseId"),
        DEVICE_ID((short) 2, "deviceId"),
        START_TIME((short) 3, "startTime"),
        END_TIME((short) 4, "endTime"),
        START_BATTERY((short) 5, "startBattery"),
        END_BATTERY((short) 6, "endBattery"),
        TYPE((short) 7, "type"),
        MANUAL_DURATION((short) 8, "manualDuration"),
        NORMALISED_START_BATTERY((short) 9, "normalisedStartBattery"),
        NORMALISED_END_BATTERY((short) 10, "normalisedEndBattery");

        /**
         * Filled by the static block after all constants exist. The key is the field name, such as
         * "startTime", and the value is its constant.
         */
        public static final HashMap byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        static {
            // Enum static initializers run after the constants are constructed, so every constant
            // is available to this loop.
            Iterator it = EnumSet.allOf(_Fields.class).iterator();
            while (it.hasNext()) {
                _Fields field = (_Fields) it.next();
                byName.put(field.getFieldName(), field);
            }
        }

        _Fields(short thriftId, String fieldName) {
            this._thriftId = thriftId;
            this._fieldName = fieldName;
        }

        public String getFieldName() {
            return this._fieldName;
        }

        @Override
        public final short getThriftFieldId() {
            return this._thriftId;
        }
    }

    /**
     * Reads fields until a STOP marker, assigning each one by id. A later duplicate of the same id
     * overwrites the earlier value. After the loop it enforces startTime and then the other
     * required fields.
     */
    public static final class PauseStandardScheme extends StandardScheme {
        @Override
        public final void read(TProtocol protocol, TBase base) throws TException {
            Pause struct = (Pause) base;
            protocol.readStructBegin();
            while (true) {

                // A STOP type marks the end of the struct's fields; the loop exits only this way
                // or by an exception.
                TField schemeField = protocol.readFieldBegin();
                if (schemeField.type == TType.STOP) {
                    break;
                }
                switch (schemeField.id) {
                    case 1:
                        // A field with a known id but an unexpected wire type is skipped rather
                        // than rejected, leaving the field unset.
                        if (schemeField.type == TType.STRING) {
                            struct.pauseId = protocol.readString();
                        } else {
                            TProtocolUtil.skip(protocol, schemeField.type);
                        }

                        break;
                    case 2:
                        if (schemeField.type == TType.STRING) {
                            struct.deviceId = protocol.readString();
                        } else {
                            TProtocolUtil.skip(protocol, schemeField.type);
                        }

                        break;
                    case 3:
                        if (schemeField.type == TType.I64) {
                            struct.startTime = protocol.readI64();
                            struct.setStartTimeIsSet();
                        } else {
                            TProtocolUtil.skip(protocol, schemeField.type);
                        }

                        break;
                    case 4:
                        if (schemeField.type == TType.I64) {
                            struct.endTime = protocol.readI64();
                            struct.setEndTimeIsSet();
                        } else {
                            TProtocolUtil.skip(protocol, schemeField.type);
                        }

                        break;
                    case 5:
                        if (schemeField.type == TType.DOUBLE) {
                            struct.startBattery = protocol.readDouble();
                            struct.setStartBatteryIsSet();
                        } else {
                            TProtocolUtil.skip(protocol, schemeField.type);
                        }

                        break;
                    case 6:
                        if (schemeField.type == TType.DOUBLE) {
                            struct.endBattery = protocol.readDouble();
                            struct.setEndBatteryIsSet();
                        } else {
                            TProtocolUtil.skip(protocol, schemeField.type);
                        }

                        break;
                    case 7:
                        if (schemeField.type == TType.I32) {
                            // Any number other than the two listed leaves type null. For example,
                            // 2 yields null, and validate after the loop then throws for the
                            // missing required type.
                            int typeValue = protocol.readI32();
                            // 0 is AUTO, 1 is MANUAL, anything else is unknown
                            struct.type = typeValue == 0 ? PauseType.AUTO : typeValue == 1 ? PauseType.MANUAL : null;
                        } else {
                            TProtocolUtil.skip(protocol, schemeField.type);
                        }

                        break;
                    case 8:
                        if (schemeField.type == TType.I64) {
                            struct.manualDuration = protocol.readI64();
                            struct.setManualDurationIsSet();
                        } else {
                            TProtocolUtil.skip(protocol, schemeField.type);
                        }

                        break;
                    case 9:
                        if (schemeField.type == TType.I32) {
                            struct.normalisedStartBattery = protocol.readI32();
                            struct.setNormalisedStartBatteryIsSet();
                        } else {
                            TProtocolUtil.skip(protocol, schemeField.type);
                        }

                        break;
                    case 10:
                        if (schemeField.type == TType.I32) {
                            struct.normalisedEndBattery = protocol.readI32();
                            struct.setNormalisedEndBatteryIsSet();
                        } else {
                            TProtocolUtil.skip(protocol, schemeField.type);
                        }

                        break;
                    default:
                        // Unknown ids, for example 11 from a newer writer, are skipped, so extra
                        // fields do not break reading.
                        TProtocolUtil.skip(protocol, schemeField.type);
                }

                protocol.readFieldEnd();
            }
            protocol.readStructEnd();
            // startTime is required but primitive, so its absence can only be detected through bit
            // 0. It is checked before validate, so a record missing both startTime and pauseId
            // reports startTime.
            if (!struct.isSetStartTime()) {
                throw new TProtocolException("Required field 'startTime' was not found in serialized data! Struct: " + struct.toString());
            } else {
                struct.validate();
            }
        }

        @Override
        public final void write(TProtocol protocol, TBase base) throws TException {
            Pause struct = (Pause) base;
            // Validation runs before any bytes are written, so a missing required reference field
            // throws without leaving a partial struct on the protocol.
            struct.validate();

            protocol.writeStructBegin(STRUCT_DESC);
            if (struct.pauseId != null) {
                protocol.writeFieldBegin(PAUSE_ID_FIELD_DESC);
                protocol.writeString(struct.pauseId);
                protocol.writeFieldEnd();
            }
            if (struct.deviceId != null) {
                protocol.writeFieldBegin(DEVICE_ID_FIELD_DESC);
                protocol.writeString(struct.deviceId);
                protocol.writeFieldEnd();
            }
            // startTime is written unconditionally, even when bit 0 is unset; in that case the raw
            // value, 0 by default, is sent.
            protocol.writeFieldBegin(START_TIME_FIELD_DESC);
            protocol.writeI64(struct.startTime);
            protocol.writeFieldEnd();
            if (struct.isSetEndTime()) {
                protocol.writeFieldBegin(END_TIME_FIELD_DESC);
                protocol.writeI64(struct.endTime);
                protocol.writeFieldEnd();
            }
            if (struct.isSetStartBattery()) {
                protocol.writeFieldBegin(START_BATTERY_FIELD_DESC);
                protocol.writeDouble(struct.startBattery);
                protocol.writeFieldEnd();
            }
            if (struct.isSetEndBattery()) {
                protocol.writeFieldBegin(END_BATTERY_FIELD_DESC);
                protocol.writeDouble(struct.endBattery);
                protocol.writeFieldEnd();
            }
            if (struct.type != null) {
                protocol.writeFieldBegin(TYPE_FIELD_DESC);
                protocol.writeI32(struct.type.getValue());
                protocol.writeFieldEnd();
            }
            if (struct.isSetManualDuration()) {
                protocol.writeFieldBegin(MANUAL_DURATION_FIELD_DESC);
                protocol.writeI64(struct.manualDuration);
                protocol.writeFieldEnd();
            }
            if (struct.isSetNormalisedStartBattery()) {
                protocol.writeFieldBegin(NORMALISED_START_BATTERY_FIELD_DESC);
                protocol.writeI32(struct.normalisedStartBattery);
                protocol.writeFieldEnd();
            }
            if (struct.isSetNormalisedEndBattery()) {
                protocol.writeFieldBegin(NORMALISED_END_BATTERY_FIELD_DESC);
                protocol.writeI32(struct.normalisedEndBattery);
                protocol.writeFieldEnd();
            }
            // The STOP marker is what ends PauseStandardScheme.read's loop on the receiving side.
            protocol.writeFieldStop();
            protocol.writeStructEnd();
        }
    }

    /**
     * Returns a new scheme instance per call; the schemes hold no state.
     */
    public static final class PauseStandardSchemeFactory implements SchemeFactory {
        @Override
        public final IScheme getScheme() {
            return new PauseStandardScheme();
        }

    }

    /**
     * Registered under TupleScheme.class in the static block and returns a new PauseTupleScheme
     * per call.
     */
    public static final class PauseTupleSchemeFactory implements SchemeFactory {
        @Override
        public final IScheme getScheme() {
            return new PauseTupleScheme();
        }

    }

    public static final class PauseTupleScheme extends TupleScheme {

        // The tuple encoding is not usable for this struct: both directions always fail.
        @Override
        public final void write(TProtocol prot, TBase struct) throws TException {
            Pause pause = (Pause) struct;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            throw new NullPointerException();
        }

        @Override
        public final void read(TProtocol prot, TBase struct) throws TException {
            Pause pause = (Pause) struct;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            throw new NullPointerException();
        }
    }

  /**
   * Resets every field to its Java default and zeroes the bitfield, so each optional field reads
   * as unset and the required ones fail validation until they are assigned again.
   */
  @Override
  public void clear() {
    this.pauseId = null;
    this.deviceId = null;
    this.startTime = 0;
    this.endTime = 0;
    this.startBattery = 0;
    this.endBattery = 0;
    this.type = null;
    this.manualDuration = 0;
    this.normalisedStartBattery = 0;
    this.normalisedEndBattery = 0;
    this.__isset_bitfield = 0;
  }

  @Override
  public Pause deepCopy() {
    // Copying is delegated to ThriftStruct.copyOf with this instance.
    return com.drarorio.api.v3.definition.ThriftStruct.copyOf(this);
  }
  @Override
  public org.apache.thrift.TFieldIdEnum fieldForId(int fieldId) {
    // Linear scan over the ten constants; an id with no match, such as 0 or 11, returns null.
    for (_Fields f : _Fields.values()) {
      if (f.getThriftFieldId() == fieldId) {
        return f;
      }
    }
    return null;
  }

  @Override
  public boolean isSet(org.apache.thrift.TFieldIdEnum field) {
    // Presence checks for a field are delegated to ThriftStruct.isSetField.
    return com.drarorio.api.v3.definition.ThriftStruct.isSetField(this, field);
  }

  @Override
  public Object getFieldValue(org.apache.thrift.TFieldIdEnum field) {
    // Field value lookup is delegated to ThriftStruct.fieldValue, passing this instance and the
    // field.
    return com.drarorio.api.v3.definition.ThriftStruct.fieldValue(this, field);
  }

  @Override
  public void setFieldValue(org.apache.thrift.TFieldIdEnum field, Object value) {
    // Assignment is delegated to ThriftStruct.setFieldValue. Direct writes to the public primitive
    // fields still need the matching setXxxIsSet call.
    com.drarorio.api.v3.definition.ThriftStruct.setFieldValue(this, field, value);
  }
}
