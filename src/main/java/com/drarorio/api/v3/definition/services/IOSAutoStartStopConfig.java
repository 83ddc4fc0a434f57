/*
 * Carries ten optional double-valued settings as an Apache Thrift struct and records which ones
 * were assigned in a ten-bit presence mask. Unset fields are left off the wire and are ignored by
 * toString, equality, hashing and ordering. read and write look up a scheme factory in the static
 * schemes map by the protocol's scheme class, then hand the work to the field-by-field standard
 * scheme or to the tuple scheme. Java serialization goes through the same Thrift path using the
 * compact protocol. Code that assigns a public field directly must also call the matching
 * setXxxIsSet method, or the value counts as absent everywhere.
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
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * Implements the raw Comparable, so compareTo takes Object and casts it. The public double fields
 * hold the values, while __isset_bitfield alone decides whether each value counts as present.
 */
public class IOSAutoStartStopConfig implements TBase, Serializable, Cloneable, Comparable {
    /**
     * The public fields are declared in alphabetical order, but the wire field ids follow a
     * different order (AverageStartWindow is id 1, RegionRadius is id 10). Writing a field here
     * does not touch its presence bit.
     */
    public double AverageStartSpeed;
    public double AverageStartWindow;
    public double AverageStopSpeed;
    public double AverageStopWindow;
    public double AverageStopWindowManual;
    public double InitialStartSpeed;
    public double InitialStartWindow;
    public double RegionRadius;
    public double WatchPositionTimeout;
    public double WatchSpeedTimeout;
    /**
     * Unmodifiable EnumMap keyed by _Fields, filled in the static block and also registered with
     * Thrift's global FieldMetaData registry for this class.
     */
    public static final Map metaDataMap;
    /**
     * Maps a scheme class (StandardScheme or TupleScheme) to the factory that read and write use.
     * A protocol that reports any other scheme class gets null from this map.
     */
    public static final HashMap schemes;
    /**
     * Struct name passed to writeStructBegin by the standard scheme.
     */
    public static final TStruct STRUCT_DESC = new TStruct("IOSAutoStartStopConfig");
    /**
     * Each descriptor pairs the wire name with Thrift type 4 (TType.DOUBLE) and a field id. The
     * standard scheme writes these descriptors in id order 1 to 10 and matches the same ids on
     * read.
     */
    public static final TField AVERAGE_START_WINDOW_FIELD_DESC = new TField("AverageStartWindow", (byte)4, (short)1);
    public static final TField INITIAL_START_WINDOW_FIELD_DESC = new TField("InitialStartWindow", (byte)4, (short)2);
    public static final TField INITIAL_START_SPEED_FIELD_DESC = new TField("InitialStartSpeed", (byte)4, (short)3);
    public static final TField AVERAGE_START_SPEED_FIELD_DESC = new TField("AverageStartSpeed", (byte)4, (short)4);
    public static final TField AVERAGE_STOP_WINDOW_FIELD_DESC = new TField("AverageStopWindow", (byte)4, (short)5);
    public static final TField AVERAGE_STOP_WINDOW_MANUAL_FIELD_DESC = new TField("AverageStopWindowManual", (byte)4, (short)6);
    public static final TField AVERAGE_STOP_SPEED_FIELD_DESC = new TField("AverageStopSpeed", (byte)4, (short)7);
    public static final TField WATCH_POSITION_TIMEOUT_FIELD_DESC = new TField("WatchPositionTimeout", (byte)4, (short)8);
    public static final TField WATCH_SPEED_TIMEOUT_FIELD_DESC = new TField("WatchSpeedTimeout", (byte)4, (short)9);
    public static final TField REGION_RADIUS_FIELD_DESC = new TField("RegionRadius", (byte)4, (short)10);
    /**
     * Bit i is set when the field with Thrift id i+1 holds a value. Only bits 0 to 9 are used,
     * which fits in a short, and 0 means nothing is set.
     */
    private short __isset_bitfield = 0;

    /**
     * Java deserialization does not run this class's field initializers, so the presence mask is
     * zeroed explicitly before the Thrift read. Without that, bits left in the restored object
     * could mark fields as present that the stream never contained.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            this.__isset_bitfield = 0;
            // Both readObject and writeObject use the compact protocol over the object stream, so
            // the two must keep the same protocol or a round trip fails.
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException e) {
            // Wraps TException because readObject may only throw IOException or
            // ClassNotFoundException; writeObject does the same on the output side.
            throw new IOException(e);
        }
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * Bit 0 of the mask belongs to field id 1. Each later pair of methods moves one bit up, ending
     * with bit 9 for RegionRadius (id 10).
     */
    public final boolean isSetAverageStartWindow() {
        return EncodingUtils.testBit(this.__isset_bitfield, 0);
    }

    /**
     * Only sets the bit. No method in this class clears a single field's bit; clear() resets the
     * whole mask.
     */
    public final void setAverageStartWindowIsSet() {
        this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, 0, true);
    }

    public final boolean isSetInitialStartWindow() {
        return EncodingUtils.testBit(this.__isset_bitfield, 1);
    }

    public final void setInitialStartWindowIsSet() {
        this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, 1, true);
    }

    public final boolean isSetInitialStartSpeed() {
        return EncodingUtils.testBit(this.__isset_bitfield, 2);
    }

    public final void setInitialStartSpeedIsSet() {
        this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, 2, true);
    }

    public final boolean isSetAverageStartSpeed() {
        return EncodingUtils.testBit(this.__isset_bitfield, 3);
    }

    public final void setAverageStartSpeedIsSet() {
        this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, 3, true);
    }

    public final boolean isSetAverageStopWindow() {
        return EncodingUtils.testBit(this.__isset_bitfield, 4);
    }

    public final void setAverageStopWindowIsSet() {
        this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, 4, true);
    }

    public final boolean isSetAverageStopWindowManual() {
        return EncodingUtils.testBit(this.__isset_bitfield, 5);
    }

    public final void setAverageStopWindowManualIsSet() {
        this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, 5, true);
    }

    public final boolean isSetAverageStopSpeed() {
        return EncodingUtils.testBit(this.__isset_bitfield, 6);
    }

    public final void setAverageStopSpeedIsSet() {
        this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, 6, true);
    }

    public final boolean isSetWatchPositionTimeout() {
        return EncodingUtils.testBit(this.__isset_bitfield, 7);
    }

    public final void setWatchPositionTimeoutIsSet() {
        this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, 7, true);
    }

    public final boolean isSetWatchSpeedTimeout() {
        return EncodingUtils.testBit(this.__isset_bitfield, 8);
    }

    public final void setWatchSpeedTimeoutIsSet() {
        this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, 8, true);
    }

    /**
     * Highest bit in use: the tenth field, wire id 10.
     */
    public final boolean isSetRegionRadius() {
        return EncodingUtils.testBit(this.__isset_bitfield, 9);
    }

    public final void setRegionRadiusIsSet() {
        this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, 9, true);
    }

    /**
     * Picks the factory registered for the protocol's scheme class and runs a fresh scheme
     * instance on this object. The standard scheme only sets bits for fields it finds, so reading
     * into an instance that already has fields set keeps those fields unless clear() is called
     * first.
     */
    @Override
    public final void read(TProtocol iprot) throws TException {
        ((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    /**
     * Uses the same dispatch as read. The standard scheme writes only fields whose presence bit is
     * set.
     */
    @Override
    public final void write(TProtocol oprot) throws TException {
        ((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    /**
     * Lists set fields in wire-id order, joined by ", ". For example, with only
     * InitialStartSpeed=2.0 and RegionRadius=50.0 set, the result is
     * "IOSAutoStartStopConfig(InitialStartSpeed:2.0, RegionRadius:50.0)". With nothing set, it is
     * "IOSAutoStartStopConfig()".
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("IOSAutoStartStopConfig(");
        // first stays true until some field is printed, so a separator goes only between entries
        // and never before the first one.
        boolean first = true;
        if (this.isSetAverageStartWindow()) {
            sb.append("AverageStartWindow:");
            sb.append(this.AverageStartWindow);
            first = false;
        }

        if (this.isSetInitialStartWindow()) {
            if (!first) {
                sb.append(", ");
            }

            sb.append("InitialStartWindow:");
            sb.append(this.InitialStartWindow);
            first = false;
        }

        if (this.isSetInitialStartSpeed()) {
            if (!first) {
                sb.append(", ");
            }

            sb.append("InitialStartSpeed:");
            sb.append(this.InitialStartSpeed);
            first = false;
        }

        if (this.isSetAverageStartSpeed()) {
            if (!first) {
                sb.append(", ");
            }

            sb.append("AverageStartSpeed:");
            sb.append(this.AverageStartSpeed);
            first = false;
        }

        if (this.isSetAverageStopWindow()) {
            if (!first) {
                sb.append(", ");
            }

            sb.append("AverageStopWindow:");
            sb.append(this.AverageStopWindow);
            first = false;
        }

        if (this.isSetAverageStopWindowManual()) {
            if (!first) {
                sb.append(", ");
            }

            sb.append("AverageStopWindowManual:");
            sb.append(this.AverageStopWindowManual);
            first = false;
        }

        if (this.isSetAverageStopSpeed()) {
            if (!first) {
                sb.append(", ");
            }

            sb.append("AverageStopSpeed:");
            sb.append(this.AverageStopSpeed);
            first = false;
        }

        if (this.isSetWatchPositionTimeout()) {
            if (!first) {
                sb.append(", ");
            }

            sb.append("WatchPositionTimeout:");
            sb.append(this.WatchPositionTimeout);
            first = false;
        }

        if (this.isSetWatchSpeedTimeout()) {
            if (!first) {
                sb.append(", ");
            }

            sb.append("WatchSpeedTimeout:");
            sb.append(this.WatchSpeedTimeout);
            first = false;
        }

        // The last block does not update first, because nothing is appended after it except the
        // closing parenthesis.
        if (this.isSetRegionRadius()) {
            if (!first) {
                sb.append(", ");
            }

            sb.append("RegionRadius:");
            sb.append(this.RegionRadius);
        }

        sb.append(")");
        return sb.toString();
    }

    /**
     * Non-null objects of another type return false without calling isEqualTo. Subclass instances
     * are passed on, because instanceof accepts them.
     */
    @Override
    public final boolean equals(Object that) {
        return that == null ? false : (that instanceof IOSAutoStartStopConfig ? this.isEqualTo((IOSAutoStartStopConfig)that) : false);
    }

    /**
     * For each field in id order, the presence bits must match and, when both are set, the values
     * must match. A field unset on both sides is skipped, so a stale value stored in an unset
     * field never affects the result.
     */
    public final boolean isEqualTo(IOSAutoStartStopConfig that) {
        if (that == null) {
            return false;
        } else {
            boolean this_present_AverageStartWindow = this.isSetAverageStartWindow();
            boolean that_present_AverageStartWindow = that.isSetAverageStartWindow();
            // Entered when at least one side has the field. If only one side has it, the next
            // check returns false.
            if (this_present_AverageStartWindow || that_present_AverageStartWindow) {
                if (!this_present_AverageStartWindow || !that_present_AverageStartWindow) {
                    return false;
                }

                // Primitive != comparison: 0.0 and -0.0 count as equal, and NaN never equals
                // anything. A set NaN field therefore makes an instance unequal even to itself.
                if (this.AverageStartWindow != that.AverageStartWindow) {
                    return false;
                }
            }

            boolean this_present_InitialStartWindow = this.isSetInitialStartWindow();
            boolean that_present_InitialStartWindow = that.isSetInitialStartWindow();
            if (this_present_InitialStartWindow || that_present_InitialStartWindow) {
                if (!this_present_InitialStartWindow || !that_present_InitialStartWindow) {
                    return false;
                }

                if (this.InitialStartWindow != that.InitialStartWindow) {
                    return false;
                }
            }

            boolean this_present_InitialStartSpeed = this.isSetInitialStartSpeed();
            boolean that_present_InitialStartSpeed = that.isSetInitialStartSpeed();
            if (this_present_InitialStartSpeed || that_present_InitialStartSpeed) {
                if (!this_present_InitialStartSpeed || !that_present_InitialStartSpeed) {
                    return false;
                }

                if (this.InitialStartSpeed != that.InitialStartSpeed) {
                    return false;
                }
            }

            boolean this_present_AverageStartSpeed = this.isSetAverageStartSpeed();
            boolean that_present_AverageStartSpeed = that.isSetAverageStartSpeed();
            if (this_present_AverageStartSpeed || that_present_AverageStartSpeed) {
                if (!this_present_AverageStartSpeed || !that_present_AverageStartSpeed) {
                    return false;
                }

                if (this.AverageStartSpeed != that.AverageStartSpeed) {
                    return false;
                }
            }

            boolean this_present_AverageStopWindow = this.isSetAverageStopWindow();
            boolean that_present_AverageStopWindow = that.isSetAverageStopWindow();
            if (this_present_AverageStopWindow || that_present_AverageStopWindow) {
                if (!this_present_AverageStopWindow || !that_present_AverageStopWindow) {
                    return false;
                }

                if (this.AverageStopWindow != that.AverageStopWindow) {
                    return false;
                }
            }

            boolean this_present_AverageStopWindowManual = this.isSetAverageStopWindowManual();
            boolean that_present_AverageStopWindowManual = that.isSetAverageStopWindowManual();
            if (this_present_AverageStopWindowManual || that_present_AverageStopWindowManual) {
                if (!this_present_AverageStopWindowManual || !that_present_AverageStopWindowManual) {
                    return false;
                }

                if (this.AverageStopWindowManual != that.AverageStopWindowManual) {
                    return false;
                }
            }

            boolean this_present_AverageStopSpeed = this.isSetAverageStopSpeed();
            boolean that_present_AverageStopSpeed = that.isSetAverageStopSpeed();
            if (this_present_AverageStopSpeed || that_present_AverageStopSpeed) {
                if (!this_present_AverageStopSpeed || !that_present_AverageStopSpeed) {
                    return false;
                }

                if (this.AverageStopSpeed != that.AverageStopSpeed) {
                    return false;
                }
            }

            boolean this_present_WatchPositionTimeout = this.isSetWatchPositionTimeout();
            boolean that_present_WatchPositionTimeout = that.isSetWatchPositionTimeout();
            if (this_present_WatchPositionTimeout || that_present_WatchPositionTimeout) {
                if (!this_present_WatchPositionTimeout || !that_present_WatchPositionTimeout) {
                    return false;
                }

                if (this.WatchPositionTimeout != that.WatchPositionTimeout) {
                    return false;
                }
            }

            boolean this_present_WatchSpeedTimeout = this.isSetWatchSpeedTimeout();
            boolean that_present_WatchSpeedTimeout = that.isSetWatchSpeedTimeout();
            if (this_present_WatchSpeedTimeout || that_present_WatchSpeedTimeout) {
                if (!this_present_WatchSpeedTimeout || !that_present_WatchSpeedTimeout) {
                    return false;
                }

                if (this.WatchSpeedTimeout != that.WatchSpeedTimeout) {
                    return false;
                }
            }

            boolean this_present_RegionRadius = this.isSetRegionRadius();
            boolean that_present_RegionRadius = that.isSetRegionRadius();
            if (this_present_RegionRadius || that_present_RegionRadius) {
                if (!this_present_RegionRadius || !that_present_RegionRadius) {
                    return false;
                }

                if (this.RegionRadius != that.RegionRadius) {
                    return false;
                }
            }

            // Reached only when all ten fields agree on presence and, where set, on value.
            return true;
        }
    }

    /**
     * Builds a list that holds a Boolean presence flag for each field and, only for set fields,
     * the boxed Double value. The list's hash then combines these elements in order, so the layout
     * mirrors isEqualTo's rules.
     */
    @Override
    public final int hashCode() {
        ArrayList list = new ArrayList();
        boolean present_AverageStartWindow = this.isSetAverageStartWindow();
        // The flag is added even when the field is unset. This keeps the positions distinct:
        // AverageStartWindow set to 1.0 gives [true, 1.0, false, ...], while an unset field
        // followed by a set one gives [false, true, 1.0, ...].
        list.add(present_AverageStartWindow);
        if (present_AverageStartWindow) {
            list.add(this.AverageStartWindow);
        }

        boolean present_InitialStartWindow = this.isSetInitialStartWindow();
        list.add(present_InitialStartWindow);
        if (present_InitialStartWindow) {
            list.add(this.InitialStartWindow);
        }

        boolean present_InitialStartSpeed = this.isSetInitialStartSpeed();
        list.add(present_InitialStartSpeed);
        if (present_InitialStartSpeed) {
            list.add(this.InitialStartSpeed);
        }

        boolean present_AverageStartSpeed = this.isSetAverageStartSpeed();
        list.add(present_AverageStartSpeed);
        if (present_AverageStartSpeed) {
            list.add(this.AverageStartSpeed);
        }

        boolean present_AverageStopWindow = this.isSetAverageStopWindow();
        list.add(present_AverageStopWindow);
        if (present_AverageStopWindow) {
            list.add(this.AverageStopWindow);
        }

        boolean present_AverageStopWindowManual = this.isSetAverageStopWindowManual();
        list.add(present_AverageStopWindowManual);
        if (present_AverageStopWindowManual) {
            list.add(this.AverageStopWindowManual);
        }

        boolean present_AverageStopSpeed = this.isSetAverageStopSpeed();
        list.add(present_AverageStopSpeed);
        if (present_AverageStopSpeed) {
            list.add(this.AverageStopSpeed);
        }

        boolean present_WatchPositionTimeout = this.isSetWatchPositionTimeout();
        list.add(present_WatchPositionTimeout);
        if (present_WatchPositionTimeout) {
            list.add(this.WatchPositionTimeout);
        }

        boolean present_WatchSpeedTimeout = this.isSetWatchSpeedTimeout();
        list.add(present_WatchSpeedTimeout);
        if (present_WatchSpeedTimeout) {
            list.add(this.WatchSpeedTimeout);
        }

        boolean present_RegionRadius = this.isSetRegionRadius();
        list.add(present_RegionRadius);
        if (present_RegionRadius) {
            list.add(this.RegionRadius);
        }

        // With nothing set, the list holds ten false values, so every empty instance hashes the
        // same whatever values its fields store.
        return list.hashCode();
    }

    /**
     * Orders first by class name, then field by field in wire-id order. For each field, presence
     * is compared first, then the value if both sides have it. The first difference decides the
     * result.
     */
    @Override
    public final int compareTo(Object other) {
        // A non-null argument of another type fails this cast with ClassCastException. A null
        // argument fails on the getClass call below.
        IOSAutoStartStopConfig typedOther = (IOSAutoStartStopConfig)other;
        // Only differs when a subclass is involved. The class-name comparison then decides the
        // order without looking at any field.
        if (!this.getClass().equals(typedOther.getClass())) {
            return this.getClass().getName().compareTo(typedOther.getClass().getName());
        } else {
            // Boolean ordering puts false before true, so an instance lacking AverageStartWindow
            // sorts before one that has it, whatever the values.
            int lastComparison = Boolean.valueOf(this.isSetAverageStartWindow()).compareTo(typedOther.isSetAverageStartWindow());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetAverageStartWindow()) {
                    // Reached only when both sides have the field, since the presence comparison
                    // above just returned 0.
                    lastComparison = TBaseHelper.compareTo(this.AverageStartWindow, typedOther.AverageStartWindow);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                lastComparison = Boolean.valueOf(this.isSetInitialStartWindow()).compareTo(typedOther.isSetInitialStartWindow());
                if (lastComparison != 0) {
                    return lastComparison;
                } else {
                    if (this.isSetInitialStartWindow()) {
                        lastComparison = TBaseHelper.compareTo(this.InitialStartWindow, typedOther.InitialStartWindow);
                        if (lastComparison != 0) {
                            return lastComparison;
                        }
                    }

                    lastComparison = Boolean.valueOf(this.isSetInitialStartSpeed()).compareTo(typedOther.isSetInitialStartSpeed());
                    if (lastComparison != 0) {
                        return lastComparison;
                    } else {
                        if (this.isSetInitialStartSpeed()) {
                            lastComparison = TBaseHelper.compareTo(this.InitialStartSpeed, typedOther.InitialStartSpeed);
                            if (lastComparison != 0) {
                                return lastComparison;
                            }
                        }

                        lastComparison = Boolean.valueOf(this.isSetAverageStartSpeed()).compareTo(typedOther.isSetAverageStartSpeed());
                        if (lastComparison != 0) {
                            return lastComparison;
                        } else {
                            if (this.isSetAverageStartSpeed()) {
                                lastComparison = TBaseHelper.compareTo(this.AverageStartSpeed, typedOther.AverageStartSpeed);
                                if (lastComparison != 0) {
                                    return lastComparison;
                                }
                            }

                            lastComparison = Boolean.valueOf(this.isSetAverageStopWindow()).compareTo(typedOther.isSetAverageStopWindow());
                            if (lastComparison != 0) {
                                return lastComparison;
                            } else {
                                if (this.isSetAverageStopWindow()) {
                                    lastComparison = TBaseHelper.compareTo(this.AverageStopWindow, typedOther.AverageStopWindow);
                                    if (lastComparison != 0) {
                                        return lastComparison;
                                    }
                                }

                                lastComparison = Boolean.valueOf(this.isSetAverageStopWindowManual()).compareTo(typedOther.isSetAverageStopWindowManual());
                                if (lastComparison != 0) {
                                    return lastComparison;
                                } else {
                                    if (this.isSetAverageStopWindowManual()) {
                                        lastComparison = TBaseHelper.compareTo(this.AverageStopWindowManual, typedOther.AverageStopWindowManual);
                                        if (lastComparison != 0) {
                                            return lastComparison;
                                        }
                                    }

                                    lastComparison = Boolean.valueOf(this.isSetAverageStopSpeed()).compareTo(typedOther.isSetAverageStopSpeed());
                                    if (lastComparison != 0) {
                                        return lastComparison;
                                    } else {
                                        if (this.isSetAverageStopSpeed()) {
                                            lastComparison = TBaseHelper.compareTo(this.AverageStopSpeed, typedOther.AverageStopSpeed);
                                            if (lastComparison != 0) {
                                                return lastComparison;
                                            }
                                        }

                                        lastComparison = Boolean.valueOf(this.isSetWatchPositionTimeout()).compareTo(typedOther.isSetWatchPositionTimeout());
                                        if (lastComparison != 0) {
                                            return lastComparison;
                                        } else {
                                            if (this.isSetWatchPositionTimeout()) {
                                                lastComparison = TBaseHelper.compareTo(this.WatchPositionTimeout, typedOther.WatchPositionTimeout);
                                                if (lastComparison != 0) {
                                                    return lastComparison;
                                                }
                                            }

                                            lastComparison = Boolean.valueOf(this.isSetWatchSpeedTimeout()).compareTo(typedOther.isSetWatchSpeedTimeout());
                                            if (lastComparison != 0) {
                                                return lastComparison;
                                            } else {
                                                if (this.isSetWatchSpeedTimeout()) {
                                                    lastComparison = TBaseHelper.compareTo(this.WatchSpeedTimeout, typedOther.WatchSpeedTimeout);
                                                    if (lastComparison != 0) {
                                                        return lastComparison;
                                                    }
                                                }

                                                lastComparison = Boolean.valueOf(this.isSetRegionRadius()).compareTo(typedOther.isSetRegionRadius());
                                                if (lastComparison != 0) {
                                                    return lastComparison;
                                                } else {
                                                    if (this.isSetRegionRadius()) {
                                                        lastComparison = TBaseHelper.compareTo(this.RegionRadius, typedOther.RegionRadius);
                                                        if (lastComparison != 0) {
                                                            return lastComparison;
                                                        }
                                                    }

                                                    // Every field matched in presence and, where set, in
                                                    // value.
                                                    return 0;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    static {
        // Runs at class load, so the scheme map and metadata exist before read or write can be
        // called on any instance.
        schemes = new HashMap();
        schemes.put(StandardScheme.class, new IOSAutoStartStopConfig.StandardSchemeFactory());
        schemes.put(TupleScheme.class, new IOSAutoStartStopConfig.TupleSchemeFactory());
        // Keyed by the _Fields enum, so the metadata entries iterate in enum order, which is id
        // order 1 to 10.
        EnumMap tmpMap = new EnumMap(_Fields.class);
        // Requirement byte 2 is TFieldRequirementType.OPTIONAL and value type 4 is TType.DOUBLE.
        // All ten fields share this shape, which matches the presence-bit handling everywhere
        // else.
        tmpMap.put(IOSAutoStartStopConfig._Fields.AVERAGE_START_WINDOW, new FieldMetaData("AverageStartWindow", (byte)2, new FieldValueMetaData((byte)4)));
        tmpMap.put(IOSAutoStartStopConfig._Fields.INITIAL_START_WINDOW, new FieldMetaData("InitialStartWindow", (byte)2, new FieldValueMetaData((byte)4)));
        tmpMap.put(IOSAutoStartStopConfig._Fields.INITIAL_START_SPEED, new FieldMetaData("InitialStartSpeed", (byte)2, new FieldValueMetaData((byte)4)));
        tmpMap.put(IOSAutoStartStopConfig._Fields.AVERAGE_START_SPEED, new FieldMetaData("AverageStartSpeed", (byte)2, new FieldValueMetaData((byte)4)));
        tmpMap.put(IOSAutoStartStopConfig._Fields.AVERAGE_STOP_WINDOW, new FieldMetaData("AverageStopWindow", (byte)2, new FieldValueMetaData((byte)4)));
        tmpMap.put(IOSAutoStartStopConfig._Fields.AVERAGE_STOP_WINDOW_MANUAL, new FieldMetaData("AverageStopWindowManual", (byte)2, new FieldValueMetaData((byte)4)));
        tmpMap.put(IOSAutoStartStopConfig._Fields.AVERAGE_STOP_SPEED, new FieldMetaData("AverageStopSpeed", (byte)2, new FieldValueMetaData((byte)4)));
        tmpMap.put(IOSAutoStartStopConfig._Fields.WATCH_POSITION_TIMEOUT, new FieldMetaData("WatchPositionTimeout", (byte)2, new FieldValueMetaData((byte)4)));
        tmpMap.put(IOSAutoStartStopConfig._Fields.WATCH_SPEED_TIMEOUT, new FieldMetaData("WatchSpeedTimeout", (byte)2, new FieldValueMetaData((byte)4)));
        tmpMap.put(IOSAutoStartStopConfig._Fields.REGION_RADIUS, new FieldMetaData("RegionRadius", (byte)2, new FieldValueMetaData((byte)4)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the map globally under this class so that generic Thrift code can look up the
        // field descriptions by struct class.
        FieldMetaData.addStructMetaDataMap(IOSAutoStartStopConfig.class, metaDataMap);
    }

    /**
     * One constant per wire field, holding its Thrift id and wire name. The declaration order
     * matches ids 1 to 10.
     */
    public static enum _Fields implements TFieldIdEnum {
        AVERAGE_START_WINDOW((short)1, "AverageStartWindow"),
        INITIAL_START_WINDOW((short)2, "InitialStartWindow"),
        INITIAL_START_SPEED((short)3, "InitialStartSpeed"),
        AVERAGE_START_SPEED((short)4, "AverageStartSpeed"),
        AVERAGE_STOP_WINDOW((short)5, "AverageStopWindow"),
        AVERAGE_STOP_WINDOW_MANUAL((short)6, "AverageStopWindowManual"),
        AVERAGE_STOP_SPEED((short)7, "AverageStopSpeed"),
        WATCH_POSITION_TIMEOUT((short)8, "WatchPositionTimeout"),
        WATCH_SPEED_TIMEOUT((short)9, "WatchSpeedTimeout"),
        REGION_RADIUS((short)10, "RegionRadius");
        /**
         * Name-to-constant lookup filled by the enum's static block. Keys are wire names such as
         * "RegionRadius", and an unknown name gets null from the map.
         */
        public static final HashMap byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        static {
            // Runs after all constants exist, so every one of the ten names is registered.
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field._fieldName, field);
            }
        }

        private _Fields(short thriftId, String fieldName) {
            this._thriftId = thriftId;
            this._fieldName = fieldName;
        }

        @Override
        public final short getThriftFieldId() {
            return this._thriftId;
        }

      public String getFieldName() {
        return _fieldName;
      }
    }

    /**
     * Tuple encoding, chosen when the protocol reports TupleScheme. It first collects one presence
     * bit per field into a BitSet obtained from the helper.
     */
    public static final class IOSAutoStartStopConfigTupleScheme extends TupleScheme {
        @Override
        public final void write(TProtocol prot, TBase base) {
            IOSAutoStartStopConfig struct = (IOSAutoStartStopConfig)base;
            // BitSet positions 0 to 9 match the presence-mask bits of the same field, so position
            // i stands for wire id i+1.
            BitSet optionals = TupleSchemeHelper.bitSet(prot);
            if (struct.isSetAverageStartWindow()) {
                optionals.set(0);
            }

            if (struct.isSetInitialStartWindow()) {
                optionals.set(1);
            }

            if (struct.isSetInitialStartSpeed()) {
                optionals.set(2);
            }

            if (struct.isSetAverageStartSpeed()) {
                optionals.set(3);
            }

            if (struct.isSetAverageStopWindow()) {
                optionals.set(4);
            }

            if (struct.isSetAverageStopWindowManual()) {
                optionals.set(5);
            }

            if (struct.isSetAverageStopSpeed()) {
                optionals.set(6);
            }

            if (struct.isSetWatchPositionTimeout()) {
                optionals.set(7);
            }

            if (struct.isSetWatchSpeedTimeout()) {
                optionals.set(8);
            }

            if (struct.isSetRegionRadius()) {
                optionals.set(9);
            }

            // always ends with a NullPointerException
            throw null;
        }

        @Override
        public final void read(TProtocol prot, TBase base) {
            IOSAutoStartStopConfig struct = (IOSAutoStartStopConfig)base;
            TupleSchemeHelper.tuple(prot);
            // always ends with a NullPointerException
            throw null;
        }
    }

    /**
     * Returns a new tuple scheme instance on each call. read and write call it once per operation.
     */
    public static final class TupleSchemeFactory implements SchemeFactory {
        @Override
        public final IScheme getScheme() {
            return new IOSAutoStartStopConfig.IOSAutoStartStopConfigTupleScheme();
        }
    }

    /**
     * Field-by-field encoding, chosen when the protocol reports StandardScheme. Each field is
     * written with its id and type, so a reader can match fields by id and skip the ones it does
     * not know.
     */
    public static final class IOSAutoStartStopConfigStandardScheme extends StandardScheme {
        @Override
        public final void read(TProtocol iprot, TBase base) throws TException {
            IOSAutoStartStopConfig struct = (IOSAutoStartStopConfig)base;
            // Reads until a STOP field arrives. Fields may come in any order, and their ids decide
            // where each value goes.
            iprot.readStructBegin();

            while(true) {
                TField schemeField = iprot.readFieldBegin();
                // Type 0 is TType.STOP, which ends the struct. Fields that never appeared keep
                // their earlier values and presence bits.
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    return;
                }

                // Dispatches on the wire id. If an id appears twice, the later value overwrites
                // the earlier one, and its bit is already set.
                switch(schemeField.id) {
                    case 1:
                        // The value is stored only when the wire type is a double (type 4). Any
                        // other type is skipped, so the field keeps its previous value and
                        // presence state.
                        if (schemeField.type == 4) {
                            struct.AverageStartWindow = iprot.readDouble();
                            struct.setAverageStartWindowIsSet();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2:
                        if (schemeField.type == 4) {
                            struct.InitialStartWindow = iprot.readDouble();
                            struct.setInitialStartWindowIsSet();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3:
                        if (schemeField.type == 4) {
                            struct.InitialStartSpeed = iprot.readDouble();
                            struct.setInitialStartSpeedIsSet();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4:
                        if (schemeField.type == 4) {
                            struct.AverageStartSpeed = iprot.readDouble();
                            struct.setAverageStartSpeedIsSet();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5:
                        if (schemeField.type == 4) {
                            struct.AverageStopWindow = iprot.readDouble();
                            struct.setAverageStopWindowIsSet();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 6:
                        if (schemeField.type == 4) {
                            struct.AverageStopWindowManual = iprot.readDouble();
                            struct.setAverageStopWindowManualIsSet();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 7:
                        if (schemeField.type == 4) {
                            struct.AverageStopSpeed = iprot.readDouble();
                            struct.setAverageStopSpeedIsSet();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 8:
                        if (schemeField.type == 4) {
                            struct.WatchPositionTimeout = iprot.readDouble();
                            struct.setWatchPositionTimeoutIsSet();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 9:
                        if (schemeField.type == 4) {
                            struct.WatchSpeedTimeout = iprot.readDouble();
                            struct.setWatchSpeedTimeoutIsSet();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 10:
                        if (schemeField.type == 4) {
                            struct.RegionRadius = iprot.readDouble();
                            struct.setRegionRadiusIsSet();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    // Ids outside 1 to 10 are skipped, so a stream carrying extra fields still
                    // reads the known ones.
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }

                // Closes each field, whether it was read or skipped, before the next
                // readFieldBegin.
                iprot.readFieldEnd();
            }
        }

        @Override
        public final void write(TProtocol oprot, TBase base) throws TException {
            // Writes the set fields in id order 1 to 10, each as a header, a double and a field
            // end. Unset fields are left out entirely, so a reader leaves them unset.
            IOSAutoStartStopConfig struct = (IOSAutoStartStopConfig)base;
            oprot.writeStructBegin(IOSAutoStartStopConfig.STRUCT_DESC);
            // The presence bit decides whether a field is written; the stored value alone does
            // not. A 0.0 that was never marked set is not written.
            if (struct.isSetAverageStartWindow()) {
                oprot.writeFieldBegin(IOSAutoStartStopConfig.AVERAGE_START_WINDOW_FIELD_DESC);
                oprot.writeDouble(struct.AverageStartWindow);
                oprot.writeFieldEnd();
            }

            if (struct.isSetInitialStartWindow()) {
                oprot.writeFieldBegin(IOSAutoStartStopConfig.INITIAL_START_WINDOW_FIELD_DESC);
                oprot.writeDouble(struct.InitialStartWindow);
                oprot.writeFieldEnd();
            }

            if (struct.isSetInitialStartSpeed()) {
                oprot.writeFieldBegin(IOSAutoStartStopConfig.INITIAL_START_SPEED_FIELD_DESC);
                oprot.writeDouble(struct.InitialStartSpeed);
                oprot.writeFieldEnd();
            }

            if (struct.isSetAverageStartSpeed()) {
                oprot.writeFieldBegin(IOSAutoStartStopConfig.AVERAGE_START_SPEED_FIELD_DESC);
                oprot.writeDouble(struct.AverageStartSpeed);
                oprot.writeFieldEnd();
            }

            if (struct.isSetAverageStopWindow()) {
                oprot.writeFieldBegin(IOSAutoStartStopConfig.AVERAGE_STOP_WINDOW_FIELD_DESC);
                oprot.writeDouble(struct.AverageStopWindow);
                oprot.writeFieldEnd();
            }

            if (struct.isSetAverageStopWindowManual()) {
                oprot.writeFieldBegin(IOSAutoStartStopConfig.AVERAGE_STOP_WINDOW_MANUAL_FIELD_DESC);
                oprot.writeDouble(struct.AverageStopWindowManual);
                oprot.writeFieldEnd();
            }

            if (struct.isSetAverageStopSpeed()) {
                oprot.writeFieldBegin(IOSAutoStartStopConfig.AVERAGE_STOP_SPEED_FIELD_DESC);
                oprot.writeDouble(struct.AverageStopSpeed);
                oprot.writeFieldEnd();
            }

            if (struct.isSetWatchPositionTimeout()) {
                oprot.writeFieldBegin(IOSAutoStartStopConfig.WATCH_POSITION_TIMEOUT_FIELD_DESC);
                oprot.writeDouble(struct.WatchPositionTimeout);
                oprot.writeFieldEnd();
            }

            if (struct.isSetWatchSpeedTimeout()) {
                oprot.writeFieldBegin(IOSAutoStartStopConfig.WATCH_SPEED_TIMEOUT_FIELD_DESC);
                oprot.writeDouble(struct.WatchSpeedTimeout);
                oprot.writeFieldEnd();
            }

            if (struct.isSetRegionRadius()) {
                oprot.writeFieldBegin(IOSAutoStartStopConfig.REGION_RADIUS_FIELD_DESC);
                oprot.writeDouble(struct.RegionRadius);
                oprot.writeFieldEnd();
            }

            // The STOP marker is what the standard read loop waits for. Without it, a reader would
            // keep reading past the struct.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    /**
     * Returns a new standard scheme instance on each call. This factory is the one registered
     * under StandardScheme in schemes.
     */
    public static final class StandardSchemeFactory implements SchemeFactory {
        @Override
        public final IScheme getScheme() {
            return new IOSAutoStartStopConfig.IOSAutoStartStopConfigStandardScheme();
        }
    }

  /**
   * Resets every value to 0.0 and the whole mask to 0. Afterwards every isSetXxx returns false,
   * toString shows no fields, and the instance equals any other empty instance.
   */
  @Override
  public void clear() {
    this.AverageStartSpeed = 0;
    this.AverageStartWindow = 0;
    this.AverageStopSpeed = 0;
    this.AverageStopWindow = 0;
    this.AverageStopWindowManual = 0;
    this.InitialStartSpeed = 0;
    this.InitialStartWindow = 0;
    this.RegionRadius = 0;
    this.WatchPositionTimeout = 0;
    this.WatchSpeedTimeout = 0;
    this.__isset_bitfield = 0;
  }

  /**
   * Delegates to ThriftStruct.copyOf and returns its result typed as this class.
   */
  @Override
  public IOSAutoStartStopConfig deepCopy() {
    return com.drarorio.api.v3.definition.ThriftStruct.copyOf(this);
  }
  /**
   * Linear scan over the ten constants. It returns null for any id outside 1 to 10, for example 0
   * or 11.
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
   * Delegates the generic presence check for a field constant to ThriftStruct.
   */
  @Override
  public boolean isSet(org.apache.thrift.TFieldIdEnum field) {
    return com.drarorio.api.v3.definition.ThriftStruct.isSetField(this, field);
  }

  /**
   * Delegates generic field reading by enum constant to ThriftStruct.
   */
  @Override
  public Object getFieldValue(org.apache.thrift.TFieldIdEnum field) {
    return com.drarorio.api.v3.definition.ThriftStruct.fieldValue(this, field);
  }

  /**
   * Delegates generic field assignment by enum constant to ThriftStruct.
   */
  @Override
  public void setFieldValue(org.apache.thrift.TFieldIdEnum field, Object value) {
    com.drarorio.api.v3.definition.ThriftStruct.setFieldValue(this, field, value);
  }
}
