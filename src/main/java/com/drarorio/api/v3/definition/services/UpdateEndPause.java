/*
 * Holds a Thrift record that closes a pause. It carries a required pause id string and end time,
 * plus three optional numeric values, and converts itself to and from Thrift protocols. The id's
 * presence is tracked by null. Presence of the four primitive fields is tracked by bits in one
 * byte, which the setters, the decoder, equals, hashCode, compareTo and toString all consult.
 * Encoding and decoding go through read and write, which pick a scheme from the static registry by
 * the protocol's scheme class. Java serialization is routed through that same path with the
 * compact protocol.
 */
package com.drarorio.api.v3.definition.services;

import thrift.TupleSchemeHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.EncodingUtils;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;


/**
 * Public fields can be assigned directly, but assigning a primitive field that way does not set
 * its presence bit. An optional value assigned directly is therefore left out by write, equals and
 * toString until the matching setXIsSet method is called.
 */
public class UpdateEndPause implements org.apache.thrift.TBase<UpdateEndPause, UpdateEndPause._Fields>, java.io.Serializable, Cloneable, Comparable<UpdateEndPause> {
    /**
     * Struct name passed to writeStructBegin by the standard scheme's write.
     */
    public static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("UpdateEndPause");

    /**
     * Wire descriptors: each id and type here must agree with the _Fields ids and the cases in the
     * standard read switch, otherwise a written field is skipped on read as unknown or wrongly
     * typed.
     */
    public static final org.apache.thrift.protocol.TField PAUSE_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("pauseId", org.apache.thrift.protocol.TType.STRING, (short)1);
    public static final org.apache.thrift.protocol.TField END_TIME_FIELD_DESC = new org.apache.thrift.protocol.TField("endTime", org.apache.thrift.protocol.TType.I64, (short)2);
    public static final org.apache.thrift.protocol.TField END_BATTERY_FIELD_DESC = new org.apache.thrift.protocol.TField("endBattery", org.apache.thrift.protocol.TType.DOUBLE, (short)3);
    public static final org.apache.thrift.protocol.TField MANUAL_DURATION_FIELD_DESC = new org.apache.thrift.protocol.TField("manualDuration", org.apache.thrift.protocol.TType.I64, (short)4);
    public static final org.apache.thrift.protocol.TField NORMALISED_END_BATTERY_FIELD_DESC = new org.apache.thrift.protocol.TField("normalisedEndBattery", org.apache.thrift.protocol.TType.I32, (short)5);

    /**
     * Registry consulted by read and write, keyed by the class the protocol reports from
     * getScheme; a class missing from this map makes get return null, and the call then fails with
     * a NullPointerException.
     */
    public static final HashMap<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new UpdateEndPauseStandardSchemeFactory());
        schemes.put(TupleScheme.class, new UpdateEndPauseTupleSchemeFactory());
    }

    /**
     * Null means unset; no isset bit is allocated for this field.
     */
    public String pauseId; // required
    /**
     * Required but primitive, so its presence is isset bit 0 rather than a sentinel value.
     */
    public long endTime; // required
    /**
     * This and the next two fields are optional: write, equals, hashCode and toString ignore each
     * one unless its isset bit is on.
     */
    public double endBattery; // optional
    public long manualDuration; // optional
    public int normalisedEndBattery; // optional

    /** The set of fields this struct contains. */
    public enum _Fields implements org.apache.thrift.TFieldIdEnum {
        /**
         * Ids are the Thrift field ids carried on the wire; names are the ones used in metadata
         * and in byName.
         */
        PAUSE_ID((short)1, "pauseId"),
        END_TIME((short)2, "endTime"),
        END_BATTERY((short)3, "endBattery"),
        MANUAL_DURATION((short)4, "manualDuration"),
        NORMALISED_END_BATTERY((short)5, "normalisedEndBattery");

        /**
         * Lookup by field name, filled once by the static block below; get returns null for an
         * unknown name.
         */
        public static final HashMap<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            // EnumSet.allOf visits constants in declaration order, and every name is distinct, so
            // no entry overwrites another.
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field._fieldName, field);
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, or null if its not found.
         */
        public static _Fields findByThriftId(int fieldId) {
            // Unknown ids fall to default and yield null, which fieldForId passes straight through
            // to its callers.
            switch(fieldId) {
                case 1: // PAUSE_ID
                    return PAUSE_ID;
                case 2: // END_TIME
                    return END_TIME;
                case 3: // END_BATTERY
                    return END_BATTERY;
                case 4: // MANUAL_DURATION
                    return MANUAL_DURATION;
                case 5: // NORMALISED_END_BATTERY
                    return NORMALISED_END_BATTERY;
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

        @Override
        public String getFieldName() {
            return _fieldName;
        }
    }

    // isset id assignments
    private static final int __ENDTIME_ISSET_ID = 0;
    /**
     * Bit positions inside __isset_bitfield, starting with endTime at 0; pauseId needs none
     * because null marks it unset.
     */
    private static final int __ENDBATTERY_ISSET_ID = 1;
    private static final int __MANUALDURATION_ISSET_ID = 2;
    private static final int __NORMALISEDENDBATTERY_ISSET_ID = 3;
    /**
     * The four low bits record presence. Example: once endTime and manualDuration are set, bits 0
     * and 2 are on and the byte holds 5; clearing endTime through setFieldValue then leaves 4.
     */
    private byte __isset_bitfield = 0;
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        // An EnumMap keeps entries in the constants' declaration order, which is id order here.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.PAUSE_ID, new FieldMetaData("pauseId", org.apache.thrift.TFieldRequirementType.REQUIRED,
            new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
        tmpMap.put(_Fields.END_TIME, new FieldMetaData("endTime", org.apache.thrift.TFieldRequirementType.REQUIRED,
            new FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
        tmpMap.put(_Fields.END_BATTERY, new FieldMetaData("endBattery", org.apache.thrift.TFieldRequirementType.OPTIONAL,
            new FieldValueMetaData(org.apache.thrift.protocol.TType.DOUBLE)));
        tmpMap.put(_Fields.MANUAL_DURATION, new FieldMetaData("manualDuration", org.apache.thrift.TFieldRequirementType.OPTIONAL,
            new FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
        tmpMap.put(_Fields.NORMALISED_END_BATTERY, new FieldMetaData("normalisedEndBattery", org.apache.thrift.TFieldRequirementType.OPTIONAL,
            new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
        // Wrapped as unmodifiable before it is published and registered, so holders of the shared
        // map cannot alter it.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the map under this class so Thrift's metadata lookups by class can find it.
        FieldMetaData.addStructMetaDataMap(UpdateEndPause.class, metaDataMap);
    }

    /**
     * Leaves pauseId null and every bit off, so write rejects the instance until pauseId is
     * assigned.
     */
    public UpdateEndPause() {
    }

    /**
     * Marks endTime present; pauseId counts as present exactly when the argument is non-null.
     */
    public UpdateEndPause(
    String pauseId,
    long endTime)
    {
        this();
        this.pauseId = pauseId;
        this.endTime = endTime;
        setEndTimeIsSet();
    }

    /**
     * The String reference is shared, which is fine because strings are immutable; copying the
     * bitfield carries over every presence state, so the copy equals the original.
     */
    public UpdateEndPause deepCopy() {
        UpdateEndPause copy = new UpdateEndPause();
        copy.__isset_bitfield = __isset_bitfield;
        copy.pauseId = pauseId;
        copy.endTime = endTime;
        copy.endBattery = endBattery;
        copy.manualDuration = manualDuration;
        copy.normalisedEndBattery = normalisedEndBattery;
        return copy;
    }

    @Override
    public void clear() {
        // Null plus a zero bitfield returns every field to unset; zeroing the primitives only
        // resets values that the cleared bits already hide.
        this.pauseId = null;
        __isset_bitfield = 0;
        this.endTime = 0;
        this.endBattery = 0.0;
        this.manualDuration = 0;
        this.normalisedEndBattery = 0;
    }

    /** Returns true if field pauseId is set (has been assigned a value) and false otherwise */
    public final boolean isSetPauseId() {
        return this.pauseId != null;
    }

    /** Returns true if field endTime is set (has been assigned a value) and false otherwise */
    public final boolean isSetEndTime() {
        // testBit reads bit 0 of the byte without changing it.
        return EncodingUtils.testBit(__isset_bitfield, __ENDTIME_ISSET_ID);
    }

    /**
     * There is no matching unset method; a bit is cleared by calling setFieldValue with null.
     */
    public final void setEndTimeIsSet() {
        // setBit returns a new byte, so the result must be stored back into the field.
        __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __ENDTIME_ISSET_ID, true);
    }

    /** Returns true if field endBattery is set (has been assigned a value) and false otherwise */
    public final boolean isSetEndBattery() {
        return EncodingUtils.testBit(__isset_bitfield, __ENDBATTERY_ISSET_ID);
    }

    public final void setEndBatteryIsSet() {
        __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __ENDBATTERY_ISSET_ID, true);
    }

    /** Returns true if field manualDuration is set (has been assigned a value) and false otherwise */
    public final boolean isSetManualDuration() {
        return EncodingUtils.testBit(__isset_bitfield, __MANUALDURATION_ISSET_ID);
    }

    public final void setManualDurationIsSet() {
        __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __MANUALDURATION_ISSET_ID, true);
    }

    /** Returns true if field normalisedEndBattery is set (has been assigned a value) and false otherwise */
    public final boolean isSetNormalisedEndBattery() {
        return EncodingUtils.testBit(__isset_bitfield, __NORMALISEDENDBATTERY_ISSET_ID);
    }

    public final void setNormalisedEndBatteryIsSet() {
        __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __NORMALISEDENDBATTERY_ISSET_ID, true);
    }

    /**
     * Passing null for a primitive field clears its bit but leaves the old number in place. A
     * wrong boxed type, such as an Integer for END_TIME, fails with ClassCastException, and a null
     * field fails when the switch dereferences it.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
        case PAUSE_ID:
            // Assigning null here is how pauseId becomes unset.
            this.pauseId = (String)value;
            break;

        case END_TIME:
            if (value == null) {
                __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __ENDTIME_ISSET_ID);
            } else {
                this.endTime = (Long)value;
                setEndTimeIsSet();
            }
            break;

        case END_BATTERY:
            if (value == null) {
                __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __ENDBATTERY_ISSET_ID);
            } else {
                this.endBattery = (Double)value;
                setEndBatteryIsSet();
            }
            break;

        case MANUAL_DURATION:
            if (value == null) {
                __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __MANUALDURATION_ISSET_ID);
            } else {
                this.manualDuration = (Long)value;
                setManualDurationIsSet();
            }
            break;

        case NORMALISED_END_BATTERY:
            if (value == null) {
                __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __NORMALISEDENDBATTERY_ISSET_ID);
            } else {
                this.normalisedEndBattery = (Integer)value;
                setNormalisedEndBatteryIsSet();
            }
            break;

        }
    }

    /**
     * Returns boxed current values whether or not the field is set, so an unset endBattery comes
     * back as 0.0 rather than null; check isSet first when presence matters.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
        case PAUSE_ID:
            return this.pauseId;

        case END_TIME:
            return Long.valueOf(this.endTime);

        case END_BATTERY:
            return Double.valueOf(this.endBattery);

        case MANUAL_DURATION:
            return Long.valueOf(this.manualDuration);

        case NORMALISED_END_BATTERY:
            return Integer.valueOf(this.normalisedEndBattery);

        }
        // Reached only if field matches none of the cases above.
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    public boolean isSet(_Fields field) {
        // Null is rejected here with IllegalArgumentException, whereas setFieldValue and
        // getFieldValue fail only when their switch dereferences it.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
        case PAUSE_ID:
            return isSetPauseId();
        case END_TIME:
            return isSetEndTime();
        case END_BATTERY:
            return isSetEndBattery();
        case MANUAL_DURATION:
            return isSetManualDuration();
        case NORMALISED_END_BATTERY:
            return isSetNormalisedEndBattery();
        }
        throw new IllegalStateException();
    }

    /**
     * Two instances are equal when each pauseId and optional field has the same presence on both
     * sides and, where present, the same value.
     */
    @Override
    public final boolean equals(Object o) {
        if (o == null)
            return false;
        if (!(o instanceof UpdateEndPause))
            return false;
        UpdateEndPause that = (UpdateEndPause) o;

        boolean this_present_pauseId = true && this.isSetPauseId();
        boolean that_present_pauseId = true && that.isSetPauseId();
        if (this_present_pauseId || that_present_pauseId) {
            if (!(this_present_pauseId && that_present_pauseId))
                return false;
            // Reached only when both ids are non-null, so calling equals on this.pauseId cannot
            // throw here.
            if (!this.pauseId.equals(that.pauseId))
                return false;
        }

        // endTime is treated as always present, so two objects whose numbers match compare equal
        // even if only one has endTime's bit set.
        boolean this_present_endTime = true;
        boolean that_present_endTime = true;
        if (this_present_endTime || that_present_endTime) {
            if (!(this_present_endTime && that_present_endTime))
                return false;
            if (this.endTime != that.endTime)
                return false;
        }

        boolean this_present_endBattery = true && this.isSetEndBattery();
        boolean that_present_endBattery = true && that.isSetEndBattery();
        if (this_present_endBattery || that_present_endBattery) {
            if (!(this_present_endBattery && that_present_endBattery))
                return false;
            if (this.endBattery != that.endBattery)
                return false;
        }

        boolean this_present_manualDuration = true && this.isSetManualDuration();
        boolean that_present_manualDuration = true && that.isSetManualDuration();
        if (this_present_manualDuration || that_present_manualDuration) {
            if (!(this_present_manualDuration && that_present_manualDuration))
                return false;
            if (this.manualDuration != that.manualDuration)
                return false;
        }

        boolean this_present_normalisedEndBattery = true && this.isSetNormalisedEndBattery();
        boolean that_present_normalisedEndBattery = true && that.isSetNormalisedEndBattery();
        if (this_present_normalisedEndBattery || that_present_normalisedEndBattery) {
            if (!(this_present_normalisedEndBattery && that_present_normalisedEndBattery))
                return false;
            if (this.normalisedEndBattery != that.normalisedEndBattery)
                return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Builds a list of presence flags, each followed by its value when present, and hashes the
        // list, following the same presence rules as equals. Example: pauseId "p1", endTime 5 and
        // nothing else gives the list [true, "p1", true, 5L, false, false, false].
        ArrayList<Object> list = new ArrayList<Object>();

        boolean present_pauseId = true && (isSetPauseId());
        list.add(present_pauseId);
        if (present_pauseId)
            list.add(pauseId);

        // endTime is always included, just as equals always compares it.
        boolean present_endTime = true;
        list.add(present_endTime);
        if (present_endTime)
            list.add(endTime);

        boolean present_endBattery = true && (isSetEndBattery());
        list.add(present_endBattery);
        if (present_endBattery)
            list.add(endBattery);

        boolean present_manualDuration = true && (isSetManualDuration());
        list.add(present_manualDuration);
        if (present_manualDuration)
            list.add(manualDuration);

        boolean present_normalisedEndBattery = true && (isSetNormalisedEndBattery());
        list.add(present_normalisedEndBattery);
        if (present_normalisedEndBattery)
            list.add(normalisedEndBattery);

        return list.hashCode();
    }

    /**
     * Compares class names when the classes differ, then goes field by field in id order. For each
     * field, an unset value sorts before a set one because Boolean false compares below true, and
     * set values compare naturally. Example: with equal ids and end times, an instance lacking
     * endBattery sorts before one that has it. A null other throws at getClass.
     */
    @Override
    public final int compareTo(UpdateEndPause other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        lastComparison = Boolean.valueOf(isSetPauseId()).compareTo(other.isSetPauseId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPauseId()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.pauseId, other.pauseId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Unlike equals, this step uses endTime's isset bit, so two objects with the same endTime
        // number compare non-zero if only one has that bit set.
        lastComparison = Boolean.valueOf(isSetEndTime()).compareTo(other.isSetEndTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetEndTime()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.endTime, other.endTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetEndBattery()).compareTo(other.isSetEndBattery());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetEndBattery()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.endBattery, other.endBattery);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetManualDuration()).compareTo(other.isSetManualDuration());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetManualDuration()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.manualDuration, other.manualDuration);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetNormalisedEndBattery()).compareTo(other.isSetNormalisedEndBattery());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetNormalisedEndBattery()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.normalisedEndBattery, other.normalisedEndBattery);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    /**
     * Delegates to findByThriftId, so an unknown id gives null.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    @Override
    public final void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
        // The protocol selects the scheme. The standard scheme reads into this instance without
        // clearing it first, so fields absent from the input keep their previous values and bits.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public final void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
        // With the standard scheme this throws before writing anything if pauseId is null.
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    /**
     * pauseId and endTime are always printed and optional fields only when set; for example,
     * "UpdateEndPause(pauseId:p1, endTime:5, manualDuration:30)".
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("UpdateEndPause(");
        boolean first = true;

        sb.append("pauseId:");
        if (this.pauseId == null) {
            sb.append("null");
        } else {
            sb.append(this.pauseId);
        }
        // first is false once pauseId is printed, so a separator always precedes endTime.
        first = false;
        if (!first) sb.append(", ");
        sb.append("endTime:");
        sb.append(this.endTime);
        first = false;
        if (isSetEndBattery()) {
            if (!first) sb.append(", ");
            sb.append("endBattery:");
            sb.append(this.endBattery);
            first = false;
        }
        if (isSetManualDuration()) {
            if (!first) sb.append(", ");
            sb.append("manualDuration:");
            sb.append(this.manualDuration);
            first = false;
        }
        if (isSetNormalisedEndBattery()) {
            if (!first) sb.append(", ");
            sb.append("normalisedEndBattery:");
            sb.append(this.normalisedEndBattery);
            first = false;
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Java serialization writes the struct's Thrift encoding through the compact protocol onto the
     * object stream; a TException is wrapped in an IOException so callers see an ordinary
     * serialization failure.
     */
    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        try {
            write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
        } catch (org.apache.thrift.TException te) {
            throw new java.io.IOException(te);
        }
    }

    /**
     * Missing required fields raise a TProtocolException during read, which reaches the caller
     * wrapped in an IOException.
     */
    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
        try {
            // Java serialization doesn't call the default constructor, so the isset flags are reset here.
            __isset_bitfield = 0;
            // The compact protocol reports the standard scheme, so decoding uses the
            // field-by-field reader below.
            read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
        } catch (org.apache.thrift.TException te) {
            throw new java.io.IOException(te);
        }
    }

    /**
     * Returns a new scheme object on each call.
     */
    public static final class UpdateEndPauseStandardSchemeFactory implements SchemeFactory {
        @Override
        public final IScheme getScheme() {
            return new UpdateEndPauseStandardScheme();
        }
    }

    /**
     * Field-by-field encoding in which every field carries its id and type, so a reader can skip
     * ids it does not handle.
     */
    public static final class UpdateEndPauseStandardScheme extends StandardScheme<UpdateEndPause> {

        @Override
        public final void read(org.apache.thrift.protocol.TProtocol iprot, UpdateEndPause struct) throws org.apache.thrift.TException {
            org.apache.thrift.protocol.TField schemeField;
            iprot.readStructBegin();
            while (true)
            {
                // Each header gives a field id and wire type; the loop ends at the STOP marker
                // that write emits last.
                schemeField = iprot.readFieldBegin();
                if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
                    break;
                }
                switch (schemeField.id) {
                    case 1: // PAUSE_ID
                        // If a known id arrives with the wrong type, it is skipped rather than
                        // rejected, and that field stays as it was.
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                            struct.pauseId = iprot.readString();
                        } else { 
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // END_TIME
                        if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
                            struct.endTime = iprot.readI64();
                            struct.setEndTimeIsSet();
                        } else { 
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // END_BATTERY
                        if (schemeField.type == org.apache.thrift.protocol.TType.DOUBLE) {
                            struct.endBattery = iprot.readDouble();
                            struct.setEndBatteryIsSet();
                        } else { 
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4: // MANUAL_DURATION
                        if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
                            struct.manualDuration = iprot.readI64();
                            struct.setManualDurationIsSet();
                        } else { 
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5: // NORMALISED_END_BATTERY
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.normalisedEndBattery = iprot.readI32();
                            struct.setNormalisedEndBatteryIsSet();
                        } else { 
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    // Ids outside 1 to 5 are skipped, so extra fields in the input do not stop
                    // decoding.
                    default:
                        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                }
                iprot.readFieldEnd();
            }
            // Required fields are checked only after the whole struct is consumed, with endTime
            // checked before pauseId, so the input is already positioned past the struct when a
            // check throws.
            iprot.readStructEnd();
            // check for required fields
            if (!struct.isSetEndTime()) {
                throw new org.apache.thrift.protocol.TProtocolException("Required field 'endTime' was not found in serialized data! Struct: " + struct.toString());
            }
            // The message embeds toString, which prints "pauseId:null" for the missing id.
            if (struct.pauseId == null) {
                throw new org.apache.thrift.protocol.TProtocolException("Required field 'pauseId' was not present! Struct: " + struct.toString());
            }
        }

        @Override
        public final void write(org.apache.thrift.protocol.TProtocol oprot, UpdateEndPause struct) throws org.apache.thrift.TException {
            // Checked before writeStructBegin, so a missing id aborts with nothing emitted for
            // this struct; endTime has no such check.
            if (struct.pauseId == null) {
                throw new org.apache.thrift.protocol.TProtocolException("Required field 'pauseId' was not present! Struct: " + struct.toString());
            }

            oprot.writeStructBegin(STRUCT_DESC);
            // Always true after the guard above.
            if (struct.pauseId != null) {
                oprot.writeFieldBegin(PAUSE_ID_FIELD_DESC);
                oprot.writeString(struct.pauseId);
                oprot.writeFieldEnd();
            }
            // endTime is written whatever its bit says; an instance built with the no-argument
            // constructor and given only a pauseId sends endTime 0.
            oprot.writeFieldBegin(END_TIME_FIELD_DESC);
            oprot.writeI64(struct.endTime);
            oprot.writeFieldEnd();
            // This and the next two optional fields are emitted only when their isset bits are on,
            // in ascending id order.
            if (struct.isSetEndBattery()) {
                oprot.writeFieldBegin(END_BATTERY_FIELD_DESC);
                oprot.writeDouble(struct.endBattery);
                oprot.writeFieldEnd();
            }
            if (struct.isSetManualDuration()) {
                oprot.writeFieldBegin(MANUAL_DURATION_FIELD_DESC);
                oprot.writeI64(struct.manualDuration);
                oprot.writeFieldEnd();
            }
            if (struct.isSetNormalisedEndBattery()) {
                oprot.writeFieldBegin(NORMALISED_END_BATTERY_FIELD_DESC);
                oprot.writeI32(struct.normalisedEndBattery);
                oprot.writeFieldEnd();
            }
            // The stop marker ends the field list; the read loop depends on it to terminate.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    /**
     * Returns a new tuple scheme object on each call.
     */
    public static final class UpdateEndPauseTupleSchemeFactory implements SchemeFactory {
        @Override
        public final IScheme getScheme() {
            return new UpdateEndPauseTupleScheme();
        }
    }

    public static final class UpdateEndPauseTupleScheme extends TupleScheme<UpdateEndPause> {

        @Override
        public final void write(org.apache.thrift.protocol.TProtocol prot, UpdateEndPause struct) {
            TupleSchemeHelper.tuple(prot);
            String pauseId = struct.pauseId;
            // Always throws: the tuple encoding is not supported.
            throw null;
        }

        @Override
        public final void read(org.apache.thrift.protocol.TProtocol prot, UpdateEndPause struct) {
            TupleSchemeHelper.tuple(prot);
            // Always throws: the tuple encoding is not supported.
            throw null;
        }
    }

}
