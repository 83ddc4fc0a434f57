/*
 * Holds one location sample (a position plus timestamp, speed, bearing, height and accuracy) as a
 * Thrift struct that can be read from and written to a Thrift protocol, and through Java
 * serialization. Every field is optional. Position counts as present when it is non-null, and each
 * of the five primitive fields has a bit in __isset_bitfield that the readers turn on. Equality,
 * hashing, ordering, toString and writing all consult that presence state. read and write look up
 * a scheme in SCHEMES by the protocol's scheme class, and that scheme fills or emits the public
 * fields. Java serialization goes through the same read and write using the compact protocol.
 */
package com.drarorio.api.v3.definition.data;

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
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.thrift.EncodingUtils;
import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

public class GpsPoint implements TBase, Serializable, Cloneable, Comparable {
    /**
     * Read-only map from each field constant to its name, requirement and Thrift type; it is
     * filled in the static block below and also registered with FieldMetaData under this class.
     */
    public static final Map<_Fields, FieldMetaData> META_DATA_MAP;
    public static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("GpsPoint");
    /**
     * In each descriptor the byte is the Thrift type code (12 struct, 10 i64, 4 double) and the
     * short is the field id. These must match the _Fields ids and the cases in the standard
     * scheme's read switch.
     */
    public static final org.apache.thrift.protocol.TField POSITION_FIELD_DESC = new org.apache.thrift.protocol.TField("position", (byte) 12, (short) 1);
    public static final org.apache.thrift.protocol.TField TIMESTAMP_FIELD_DESC = new org.apache.thrift.protocol.TField("timestamp", (byte) 10, (short) 2);
    public static final org.apache.thrift.protocol.TField SPEED_FIELD_DESC = new org.apache.thrift.protocol.TField("speed", (byte) 4, (short) 3);
    public static final org.apache.thrift.protocol.TField BEARING_FIELD_DESC = new org.apache.thrift.protocol.TField("bearing", (byte) 4, (short) 4);
    public static final org.apache.thrift.protocol.TField HEIGHT_FIELD_DESC = new org.apache.thrift.protocol.TField("height", (byte) 4, (short) 5);
    public static final org.apache.thrift.protocol.TField ACCURACY_FIELD_DESC = new org.apache.thrift.protocol.TField("accuracy", (byte) 4, (short) 6);
    /**
     * Maps a scheme class to the factory whose scheme read and write use; a protocol that reports
     * any other scheme class finds no entry here.
     */
    public static final HashMap SCHEMES = new HashMap();

    static {
        SCHEMES.put(StandardScheme.class, new StandardSchemeFactory());
        SCHEMES.put(TupleScheme.class, new TupleSchemeFactory());
        Map tmpMap = new EnumMap<>(_Fields.class);
        // Requirement code 2 marks each field optional, which matches how read accepts a struct
        // carrying any subset of the six fields.
        tmpMap.put(_Fields.POSITION, new FieldMetaData("position", (byte) 2, new StructMetaData((byte) 12, BasicLatLon.class)));
        tmpMap.put(_Fields.TIMESTAMP, new FieldMetaData("timestamp", (byte) 2, new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.SPEED, new FieldMetaData("speed", (byte) 2, new FieldValueMetaData((byte) 4)));
        tmpMap.put(_Fields.BEARING, new FieldMetaData("bearing", (byte) 2, new FieldValueMetaData((byte) 4)));
        tmpMap.put(_Fields.HEIGHT, new FieldMetaData("height", (byte) 2, new FieldValueMetaData((byte) 4)));
        tmpMap.put(_Fields.ACCURACY, new FieldMetaData("accuracy", (byte) 2, new FieldValueMetaData((byte) 4)));
        // Callers only get an unmodifiable view, so an attempt to change META_DATA_MAP throws
        // UnsupportedOperationException.
        META_DATA_MAP = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(GpsPoint.class, META_DATA_MAP);
    }

    /**
     * Assigning one of these primitive fields directly does not mark it present: without the
     * matching set...IsSet call, write, equals, hashCode, compareTo and toString all treat it as
     * absent.
     */
    public double accuracy;
    public double bearing;
    public double height;
    /**
     * Position has no isset bit and counts as present exactly when this reference is non-null.
     */
    public BasicLatLon position;
    public double speed;
    public long timestamp;
    /**
     * Bit 0 is timestamp, 1 speed, 2 bearing, 3 height and 4 accuracy. Bits are only ever turned
     * on one at a time; clear and readObject zero the whole byte.
     */
    private byte __isset_bitfield = 0;

    /**
     * Lets a checked exception leave a method that declares none. The cast to T is erased, so the
     * original Throwable is thrown unchanged and the RuntimeException return type is never
     * actually produced.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Java deserialization hook that decodes the object from the stream with the compact protocol
     * and wraps a protocol failure in IOException.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // read() rethrows TException unchecked; this lets the compiler accept the catch
            if (false) {
                throw (TException) null;
            }
            // Clears the presence bits first so that only fields actually found in the stream end
            // up marked set.
            this.__isset_bitfield = (byte) 0;
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException thrown) {
            throw new IOException(thrown);
        }
    }

    /**
     * Serialization counterpart of readObject; both must use the same compact protocol or a
     * written object cannot be read back.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            // write() rethrows TException unchecked; this lets the compiler accept the catch
            if (false) {
                throw (TException) null;
            }
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException thrown) {
            throw new IOException(thrown);
        }
    }

    /**
     * Turns on bit 4 so accuracy counts as present; nothing in this class turns a single bit back
     * off.
     */
    public final void setAccuracyIsSet() {
        this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, 4, true);
    }

    /**
     * Each field must be either absent on both sides or present on both with equal values. An
     * absent field's leftover primitive value is ignored, so two points with timestamp unset but
     * different timestamp numbers still compare equal.
     */
    public final boolean isEqualTo(GpsPoint that) {
        if (that == null) {
            return false;
        }
        boolean this_present_position = isSetPosition();
        boolean that_present_position = that.isSetPosition();
        // Position values are compared with BasicLatLon.equals, and only when both positions are
        // non-null.
        if ((this_present_position || that_present_position) && (!this_present_position || !that_present_position || !this.position.equals(that.position))) {
            return false;
        }
        boolean this_present_timestamp = isSetTimestamp();
        boolean that_present_timestamp = that.isSetTimestamp();
        if ((this_present_timestamp || that_present_timestamp) && (!this_present_timestamp || !that_present_timestamp || this.timestamp != that.timestamp)) {
            return false;
        }
        boolean this_present_speed = isSetSpeed();
        boolean that_present_speed = that.isSetSpeed();
        if ((this_present_speed || that_present_speed) && (!this_present_speed || !that_present_speed || this.speed != that.speed)) {
            return false;
        }
        boolean this_present_bearing = isSetBearing();
        boolean that_present_bearing = that.isSetBearing();
        if ((this_present_bearing || that_present_bearing) && (!this_present_bearing || !that_present_bearing || this.bearing != that.bearing)) {
            return false;
        }
        boolean this_present_height = isSetHeight();
        boolean that_present_height = that.isSetHeight();
        if ((this_present_height || that_present_height) && (!this_present_height || !that_present_height || this.height != that.height)) {
            return false;
        }
        boolean this_present_accuracy = isSetAccuracy();
        boolean that_present_accuracy = that.isSetAccuracy();
        if ((this_present_accuracy || that_present_accuracy) && (!this_present_accuracy || !that_present_accuracy || this.accuracy != that.accuracy)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object o) {
        GpsPoint other = (GpsPoint) o;
        // Different runtime classes, such as two distinct subclasses, are ordered by class name.
        // An argument that is not a GpsPoint fails the cast above with ClassCastException.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison = Boolean.valueOf(isSetPosition()).compareTo(Boolean.valueOf(other.isSetPosition()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPosition()) {
            lastComparison = TBaseHelper.compareTo(this.position, other.position);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetTimestamp()).compareTo(Boolean.valueOf(other.isSetTimestamp()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTimestamp()) {
            lastComparison = TBaseHelper.compareTo(this.timestamp, other.timestamp);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSpeed()).compareTo(Boolean.valueOf(other.isSetSpeed()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSpeed()) {
            lastComparison = TBaseHelper.compareTo(this.speed, other.speed);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetBearing()).compareTo(Boolean.valueOf(other.isSetBearing()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBearing()) {
            lastComparison = TBaseHelper.compareTo(this.bearing, other.bearing);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetHeight()).compareTo(Boolean.valueOf(other.isSetHeight()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetHeight()) {
            lastComparison = TBaseHelper.compareTo(this.height, other.height);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetAccuracy()).compareTo(Boolean.valueOf(other.isSetAccuracy()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAccuracy()) {
            lastComparison = TBaseHelper.compareTo(this.accuracy, other.accuracy);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    /**
     * Bit 2 marks bearing present.
     */
    public final void setBearingIsSet() {
        this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, 2, true);
    }

    /**
     * Bit 3 marks height present.
     */
    public final void setHeightIsSet() {
        this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, 3, true);
    }

    @Override // java.lang.Object
    public final boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof GpsPoint) {
            return isEqualTo((GpsPoint) that);
        }
        return false;
    }

    /**
     * Bit 1 marks speed present.
     */
    public final void setSpeedIsSet() {
        this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, 1, true);
    }

    /**
     * Bit 0 marks timestamp present.
     */
    public final void setTimestampIsSet() {
        this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, 0, true);
    }

    public final boolean isSetAccuracy() {
        return EncodingUtils.testBit(this.__isset_bitfield, 4);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        List<Object> list = new ArrayList<>();
        boolean present_position = isSetPosition();
        list.add(Boolean.valueOf(present_position));
        if (present_position) {
            list.add(this.position);
        }
        boolean present_timestamp = isSetTimestamp();
        list.add(Boolean.valueOf(present_timestamp));
        if (present_timestamp) {
            list.add(Long.valueOf(this.timestamp));
        }
        boolean present_speed = isSetSpeed();
        list.add(Boolean.valueOf(present_speed));
        if (present_speed) {
            list.add(Double.valueOf(this.speed));
        }
        boolean present_bearing = isSetBearing();
        list.add(Boolean.valueOf(present_bearing));
        if (present_bearing) {
            list.add(Double.valueOf(this.bearing));
        }
        boolean present_height = isSetHeight();
        list.add(Boolean.valueOf(present_height));
        if (present_height) {
            list.add(Double.valueOf(this.height));
        }
        boolean present_accuracy = isSetAccuracy();
        list.add(Boolean.valueOf(present_accuracy));
        if (present_accuracy) {
            list.add(Double.valueOf(this.accuracy));
        }
        return list.hashCode();
    }

    public final boolean isSetBearing() {
        return EncodingUtils.testBit(this.__isset_bitfield, 2);
    }

    public final boolean isSetHeight() {
        return EncodingUtils.testBit(this.__isset_bitfield, 3);
    }

    /**
     * Presence here is derived from the reference rather than the bitfield, so assigning null to
     * position makes it absent.
     */
    public final boolean isSetPosition() {
        return this.position != null;
    }

    public final boolean isSetSpeed() {
        return EncodingUtils.testBit(this.__isset_bitfield, 1);
    }

    public final boolean isSetTimestamp() {
        return EncodingUtils.testBit(this.__isset_bitfield, 0);
    }

    @Override
    public final void read(TProtocol iprot) {
        try {
            ((SchemeFactory) SCHEMES.get(iprot.getScheme())).getScheme().read(iprot, this);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("GpsPoint(");
        boolean first = true;
        if (isSetPosition()) {
            sb.append("position:");
            if (this.position == null) {
                sb.append("null");
            } else {
                sb.append(this.position);
            }
            first = false;
        }
        if (isSetTimestamp()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("timestamp:");
            sb.append(this.timestamp);
            first = false;
        }
        if (isSetSpeed()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("speed:");
            sb.append(this.speed);
            first = false;
        }
        if (isSetBearing()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("bearing:");
            sb.append(this.bearing);
            first = false;
        }
        if (isSetHeight()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("height:");
            sb.append(this.height);
            first = false;
        }
        if (isSetAccuracy()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("accuracy:");
            sb.append(this.accuracy);
        }
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final void write(TProtocol oprot) {
        try {
            ((SchemeFactory) SCHEMES.get(oprot.getScheme())).getScheme().write(oprot, this);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Field constants that pair each Thrift field id with its name; the ids must stay in step with
     * the *_FIELD_DESC constants and the read switch.
     */
    public enum _Fields implements TFieldIdEnum {
        POSITION((short) 1, "position"),
        TIMESTAMP((short) 2, "timestamp"),
        SPEED((short) 3, "speed"),
        BEARING((short) 4, "bearing"),
        HEIGHT((short) 5, "height"),
        ACCURACY((short) 6, "accuracy");
        
        /**
         * Lookup from field name to constant, filled once while the enum class initialises.
         */
        public static final HashMap BY_NAME = new HashMap();
        private final String _fieldName;
        private final short _thriftId;

        static {
            Iterator it = EnumSet.allOf(_Fields.class).iterator();
            while (it.hasNext()) {
                _Fields field = (_Fields) it.next();
                BY_NAME.put(field._fieldName, field);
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

    public static final class StandardSchemeFactory implements SchemeFactory {
        @Override
        public final IScheme getScheme() {
            return new GpsPointStandardScheme();
        }
    }

    public static final class GpsPointStandardScheme extends StandardScheme {
        @Override
        public final void read(TProtocol iprot, TBase base) throws TException {
            GpsPoint struct = (GpsPoint) base;
            iprot.readStructBegin();
            while (true) {
                TField field = iprot.readFieldBegin();
                byte type = field.type;
                // type 0 marks the end of the struct
                if (type == 0) {
                    iprot.readStructEnd();
                    return;
                }
                switch (field.id) {
                    case 1:
                        if (type == 12) {
                            // A fresh BasicLatLon is decoded in place, and storing the non-null
                            // reference is what marks position present.
                            struct.position = new BasicLatLon();
                            struct.position.read(iprot);
                        } else {
                            TProtocolUtil.skip(iprot, type);
                        }
                        break;
                    case 2:
                        if (type == 10) {
                            struct.timestamp = iprot.readI64();
                            // Each primitive is marked set right after its value is read, so write
                            // and equality see it as present.
                            struct.setTimestampIsSet();
                        } else {
                            TProtocolUtil.skip(iprot, type);
                        }
                        break;
                    case 3:
                        if (type == 4) {
                            struct.speed = iprot.readDouble();
                            struct.setSpeedIsSet();
                        } else {
                            TProtocolUtil.skip(iprot, type);
                        }
                        break;
                    case 4:
                        if (type == 4) {
                            struct.bearing = iprot.readDouble();
                            struct.setBearingIsSet();
                        } else {
                            TProtocolUtil.skip(iprot, type);
                        }
                        break;
                    case 5:
                        if (type == 4) {
                            struct.height = iprot.readDouble();
                            struct.setHeightIsSet();
                        } else {
                            TProtocolUtil.skip(iprot, type);
                        }
                        break;
                    case 6:
                        if (type == 4) {
                            struct.accuracy = iprot.readDouble();
                            struct.setAccuracyIsSet();
                        } else {
                            TProtocolUtil.skip(iprot, type);
                        }
                        break;
                    default:
                        // Ids outside 1 to 6 are skipped, so a struct that carries extra fields
                        // still decodes.
                        TProtocolUtil.skip(iprot, type);
                        break;
                }
                iprot.readFieldEnd();
            }
        }

        @Override
        public final void write(TProtocol oprot, TBase base) throws TException {
            GpsPoint struct = (GpsPoint) base;
            oprot.writeStructBegin(GpsPoint.STRUCT_DESC);
            if (struct.position != null && struct.isSetPosition()) {
                oprot.writeFieldBegin(GpsPoint.POSITION_FIELD_DESC);
                struct.position.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.isSetTimestamp()) {
                oprot.writeFieldBegin(GpsPoint.TIMESTAMP_FIELD_DESC);
                oprot.writeI64(struct.timestamp);
                oprot.writeFieldEnd();
            }
            if (struct.isSetSpeed()) {
                oprot.writeFieldBegin(GpsPoint.SPEED_FIELD_DESC);
                oprot.writeDouble(struct.speed);
                oprot.writeFieldEnd();
            }
            if (struct.isSetBearing()) {
                oprot.writeFieldBegin(GpsPoint.BEARING_FIELD_DESC);
                oprot.writeDouble(struct.bearing);
                oprot.writeFieldEnd();
            }
            if (struct.isSetHeight()) {
                oprot.writeFieldBegin(GpsPoint.HEIGHT_FIELD_DESC);
                oprot.writeDouble(struct.height);
                oprot.writeFieldEnd();
            }
            if (struct.isSetAccuracy()) {
                oprot.writeFieldBegin(GpsPoint.ACCURACY_FIELD_DESC);
                oprot.writeDouble(struct.accuracy);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    public static final class TupleSchemeFactory implements SchemeFactory {
        @Override
        public final IScheme getScheme() {
            return new GpsPointTupleScheme();
        }
    }

    public static final class GpsPointTupleScheme extends TupleScheme {
        @Override
        public final void write(TProtocol prot, TBase base) {
            GpsPoint struct = (GpsPoint) base;
            // Presence bits here follow field order with position at index 0. Each primitive
            // therefore sits one index above its __isset_bitfield bit; timestamp is index 1 here
            // but bit 0 there.
            BitSet optionals = TupleSchemeHelper.bitSet(prot);
            if (struct.isSetPosition()) {
                optionals.set(0);
            }
            if (struct.isSetTimestamp()) {
                optionals.set(1);
            }
            if (struct.isSetSpeed()) {
                optionals.set(2);
            }
            if (struct.isSetBearing()) {
                optionals.set(3);
            }
            if (struct.isSetHeight()) {
                optionals.set(4);
            }
            if (struct.isSetAccuracy()) {
                optionals.set(5);
            }
            throw null;
        }

        @Override
        public final void read(TProtocol prot, TBase base) {
            GpsPoint struct = (GpsPoint) base;
            TupleSchemeHelper.tuple(prot);
            throw null;
        }
    }

  @Override
  public void clear() {
    this.accuracy = 0;
    this.bearing = 0;
    this.height = 0;
    this.position = null;
    this.speed = 0;
    this.timestamp = 0;
    this.__isset_bitfield = 0;
  }

  @Override
  public GpsPoint deepCopy() {
    return com.drarorio.api.v3.definition.ThriftStruct.copyOf(this);
  }
  @Override
  public org.apache.thrift.TFieldIdEnum fieldForId(int fieldId) {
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
