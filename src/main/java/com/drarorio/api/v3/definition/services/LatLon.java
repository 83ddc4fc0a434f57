/*
 * Defines a Thrift struct of three required numbers, lat and lon as doubles and time as a 64-bit
 * integer, plus an optional double value, along with the field metadata and serializers that move
 * it over a Thrift protocol. read and write look up a factory in the static schemes map by the
 * protocol's scheme class and hand the object to that factory's scheme. The standard scheme reads
 * and writes the fields by id. A byte of presence bits, turned on by the setXIsSet methods that
 * the reader calls, decides presence in compareTo and, for value alone, in equals, hashCode,
 * toString and write. Java serialization goes through the same write and read using the compact
 * protocol.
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
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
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
 * Fields are public and mutable; assigning lat, lon or time directly does not turn on their
 * presence bits, so compareTo still treats them as absent until the matching setter runs.
 */
public class LatLon implements TBase, Serializable, Cloneable, Comparable {
    public static final TStruct STRUCT_DESC = new TStruct("LatLon");
    public static final TField LAT_FIELD_DESC = new TField("lat", (byte)4, (short)1);
    public static final TField LON_FIELD_DESC = new TField("lon", (byte)4, (short)2);
    public static final TField TIME_FIELD_DESC = new TField("time", (byte)10, (short)3);
    public static final TField VALUE_FIELD_DESC = new TField("value", (byte)4, (short)4);
    /**
     * Maps each _Fields constant to its name, requirement and wire type; it is built once in the
     * static block and wrapped unmodifiable, so callers cannot add entries.
     */
    public static final Map metaDataMap;
    /**
     * Keyed by scheme class; read and write fetch a factory here with protocol.getScheme(), so a
     * scheme class that is not a key yields null and the call throws NullPointerException.
     */
    public static final HashMap schemes = new HashMap();
    public double lat;
    public double lon;
    public long time;
    public double value;
    /**
     * Presence bits: bit 0 lat, bit 1 lon, bit 2 time, bit 3 value; with all four set the byte is
     * 15, binary 1111.
     */
    private byte __isset_bitfield = 0;

    public LatLon() {
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Clears presence bits before reading so only fields found in the stream count as set;
            // the stream holds compact-protocol bytes from writeObject, not default Java field
            // data.
            this.__isset_bitfield = 0;
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException e) {
            // Java serialization hooks may only throw IOException, so protocol errors such as a
            // missing required field are wrapped with the cause kept.
            throw new IOException(e);
        }
    }

    static {
        schemes.put(StandardScheme.class, new LatLon.LatLonStandardSchemeFactory());
        schemes.put(TupleScheme.class, new LatLon.LatLonTupleSchemeFactory());
        // An EnumMap keeps entries in _Fields declaration order: lat, lon, time, value.
        EnumMap tmpMap = new EnumMap(LatLon._Fields.class);
        // Requirement 1 is Thrift's required and 2 its optional, matching the standard reader,
        // which rejects data lacking lat, lon or time but accepts data without value.
        tmpMap.put(LatLon._Fields.LAT, new FieldMetaData("lat", (byte)1, new FieldValueMetaData((byte)4)));
        tmpMap.put(LatLon._Fields.LON, new FieldMetaData("lon", (byte)1, new FieldValueMetaData((byte)4)));
        tmpMap.put(LatLon._Fields.TIME, new FieldMetaData("time", (byte)1, new FieldValueMetaData((byte)10)));
        tmpMap.put(LatLon._Fields.VALUE, new FieldMetaData("value", (byte)2, new FieldValueMetaData((byte)4)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the map under this class so Thrift metadata lookups by class find it.
        FieldMetaData.addStructMetaDataMap(LatLon.class, metaDataMap);
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    @Override
    public final int compareTo(Object other) {
        // Casting first means a non-LatLon argument throws ClassCastException; the class-name
        // comparison only separates LatLon from a subclass instance.
        LatLon typedOther = (LatLon)other;
        if(!this.getClass().equals(typedOther.getClass())) {
            return this.getClass().getName().compareTo(typedOther.getClass().getName());
        } else {
            int lastComparison = 0;
            // Fields are compared in id order; for each, presence comes first, with unset before
            // set because false sorts below true, so an object without lat gives -1 against one
            // with lat. Numbers are compared only when both sides have the field.
            lastComparison = Boolean.valueOf(this.isSetLat()).compareTo(Boolean.valueOf(typedOther.isSetLat()));
            if(lastComparison != 0) {
                return lastComparison;
            } else {
                if(this.isSetLat()) {
                    lastComparison = TBaseHelper.compareTo(this.lat, typedOther.lat);
                    if(lastComparison != 0) {
                        return lastComparison;
                    }
                }

                lastComparison = Boolean.valueOf(this.isSetLon()).compareTo(Boolean.valueOf(typedOther.isSetLon()));
                if(lastComparison != 0) {
                    return lastComparison;
                } else {
                    if(this.isSetLon()) {
                        lastComparison = TBaseHelper.compareTo(this.lon, typedOther.lon);
                        if(lastComparison != 0) {
                            return lastComparison;
                        }
                    }

                    lastComparison = Boolean.valueOf(this.isSetTime()).compareTo(Boolean.valueOf(typedOther.isSetTime()));
                    if(lastComparison != 0) {
                        return lastComparison;
                    } else {
                        if(this.isSetTime()) {
                            lastComparison = TBaseHelper.compareTo(this.time, typedOther.time);
                            if(lastComparison != 0) {
                                return lastComparison;
                            }
                        }

                        lastComparison = Boolean.valueOf(this.isSetValue()).compareTo(Boolean.valueOf(typedOther.isSetValue()));
                        if(lastComparison != 0) {
                            return lastComparison;
                        } else {
                            if(this.isSetValue()) {
                                lastComparison = TBaseHelper.compareTo(this.value, typedOther.value);
                                if(lastComparison != 0) {
                                    return lastComparison;
                                }
                            }

                            // Reached when all four fields tie, an unset pair counting as equal
                            // whatever numbers they hold.
                            return 0;
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void read(TProtocol iprot) throws TException {
        ((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    public final void setLatIsSet() {
        // setBit returns the updated byte rather than changing its argument, so the result is
        // assigned back; each setter only turns a bit on.
        this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, 0, true);
    }

    public final void setLonIsSet() {
        this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, 1, true);
    }

    public final void setTimeIsSet() {
        this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, 2, true);
    }

    public final void setValueIsSet() {
        this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, 3, true);
    }

    @Override
    public final boolean equals(Object that) {
        if(that == null) {
            return false;
        } else if(that instanceof LatLon) {
            LatLon typedThat = (LatLon)that;
            // lat, lon and time are compared with == whatever their presence bits, while value
            // counts only when set: two objects both lacking value are equal even if their stored
            // value numbers differ.
            if(this.lat == typedThat.lat && this.lon == typedThat.lon && this.time == typedThat.time) {
                boolean this_present_value = this.isSetValue();
                boolean that_present_value = typedThat.isSetValue();
                if(!this_present_value && !that_present_value
                        || this_present_value && that_present_value && this.value == typedThat.value) {
                    return true;
                }
            }
            return false;
        } else {
            return false;
        }
    }

    public final boolean isSetLat() {
        return EncodingUtils.testBit(this.__isset_bitfield, 0);
    }

    public final boolean isSetLon() {
        return EncodingUtils.testBit(this.__isset_bitfield, 1);
    }

    public final boolean isSetTime() {
        return EncodingUtils.testBit(this.__isset_bitfield, 2);
    }

    @Override
    public final int hashCode() {
        ArrayList list = new ArrayList();
        // lat, lon and time are always counted as present, matching equals, which ignores their
        // bits.
        boolean present_lat = true;
        list.add(Boolean.valueOf(present_lat));
        if(present_lat) {
            list.add(Double.valueOf(this.lat));
        }

        boolean present_lon = true;
        list.add(Boolean.valueOf(present_lon));
        if(present_lon) {
            list.add(Double.valueOf(this.lon));
        }

        boolean present_time = true;
        list.add(Boolean.valueOf(present_time));
        if(present_time) {
            list.add(Long.valueOf(this.time));
        }

        // value contributes only when set, so objects that equals accepts because both lack value
        // also hash alike.
        boolean present_value = this.isSetValue();
        list.add(Boolean.valueOf(present_value));
        if(present_value) {
            list.add(Double.valueOf(this.value));
        }

        // The list hash combines entries in order, e.g. [true, lat, true, lon, true, time, false]
        // when value is unset.
        return list.hashCode();
    }

    public final boolean isSetValue() {
        return EncodingUtils.testBit(this.__isset_bitfield, 3);
    }

    @Override
    public final void write(TProtocol oprot) throws TException {
        ((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    @Override
    public final String toString() {
        // lat, lon and time always print, as 0.0 or 0 on a fresh object, while value appears only
        // when set, giving e.g. LatLon(lat:1.5, lon:2.0, time:7).
        StringBuilder sb = new StringBuilder("LatLon(");
        sb.append("lat:");
        sb.append(this.lat);
        sb.append(", ");
        sb.append("lon:");
        sb.append(this.lon);
        sb.append(", ");
        sb.append("time:");
        sb.append(this.time);
        if(this.isSetValue()) {
            sb.append(", ");
            sb.append("value:");
            sb.append(this.value);
        }

        sb.append(")");
        return sb.toString();
    }

    public static final class LatLonTupleScheme extends TupleScheme {
        // Tuple serialization is unavailable: both methods always throw.
        @Override
        public final void write(TProtocol prot, TBase struct) throws TException {
            LatLon struct1 = (LatLon)struct;
            TupleSchemeHelper.tuple(prot);
            double lat = struct1.lat;
            throw null;
        }

        @Override
        public final void read(TProtocol prot, TBase struct) throws TException {
            LatLon struct1 = (LatLon)struct;
            TupleSchemeHelper.tuple(prot);
            throw null;
        }
    }

    /**
     * Registered under TupleScheme in the static block, so a protocol reporting that scheme
     * reaches LatLonTupleScheme through read or write.
     */
    public static final class LatLonTupleSchemeFactory implements SchemeFactory {
        @Override
        public final IScheme getScheme() {
            return new LatLon.LatLonTupleScheme();
        }
    }

    public static final class LatLonStandardScheme extends StandardScheme {
        @Override
        public final void read(TProtocol iprot, TBase struct) throws TException {
            // Fields are taken in whatever order they arrive until the stop marker, type 0; a
            // repeated id overwrites the earlier number.
            LatLon struct1 = (LatLon)struct;
            iprot.readStructBegin();

            while(true) {
                TField schemeField = iprot.readFieldBegin();
                if(schemeField.type == 0) {
                    iprot.readStructEnd();
                    // Required checks run only after the struct end, so the message's toString
                    // shows whatever fields were read before the missing one.
                    if(!struct1.isSetLat()) {
                        throw new TProtocolException("Required field \'lat\' was not found in serialized data! Struct: " + struct1.toString());
                    }

                    if(!struct1.isSetLon()) {
                        throw new TProtocolException("Required field \'lon\' was not found in serialized data! Struct: " + struct1.toString());
                    }

                    if(!struct1.isSetTime()) {
                        throw new TProtocolException("Required field \'time\' was not found in serialized data! Struct: " + struct1.toString());
                    }

                    return;
                }

                switch(schemeField.id) {
                case 1:
                    // A known id with another wire type is skipped and its bit stays unset, so for
                    // lat, lon or time the required check below then throws.
                    if(schemeField.type == 4) {
                        struct1.lat = iprot.readDouble();
                        struct1.setLatIsSet();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 2:
                    if(schemeField.type == 4) {
                        struct1.lon = iprot.readDouble();
                        struct1.setLonIsSet();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 3:
                    if(schemeField.type == 10) {
                        struct1.time = iprot.readI64();
                        struct1.setTimeIsSet();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 4:
                    if(schemeField.type == 4) {
                        struct1.value = iprot.readDouble();
                        struct1.setValueIsSet();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                // Unknown ids are skipped, so data carrying extra fields still reads.
                default:
                    TProtocolUtil.skip(iprot, schemeField.type);
                }

                // Every field begin is paired with a field end, including skipped and unknown
                // fields.
                iprot.readFieldEnd();
            }
        }

        @Override
        public final void write(TProtocol oprot, TBase struct) throws TException {
            LatLon struct1 = (LatLon)struct;
            oprot.writeStructBegin(LatLon.STRUCT_DESC);
            // lat, lon and time are written even when their bits are unset, so a fresh object goes
            // out as 0.0, 0.0, 0 and reads back with all three bits set.
            oprot.writeFieldBegin(LatLon.LAT_FIELD_DESC);
            oprot.writeDouble(struct1.lat);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(LatLon.LON_FIELD_DESC);
            oprot.writeDouble(struct1.lon);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(LatLon.TIME_FIELD_DESC);
            oprot.writeI64(struct1.time);
            oprot.writeFieldEnd();
            // Leaving out an unset value keeps the field absent on the wire, so after a round trip
            // isSetValue is still false.
            if(struct1.isSetValue()) {
                oprot.writeFieldBegin(LatLon.VALUE_FIELD_DESC);
                oprot.writeDouble(struct1.value);
                oprot.writeFieldEnd();
            }

            // The stop marker is what ends the field loop in read.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    public static final class LatLonStandardSchemeFactory implements SchemeFactory {
        @Override
        public final IScheme getScheme() {
            // Returns a new scheme object on each call, and read and write call getScheme each
            // time, so schemes are not shared between calls.
            return new LatLon.LatLonStandardScheme();
        }
    }

    /**
     * Ties each Thrift field id to its name; ids 1 to 4 match the field descriptors and the case
     * labels in the standard reader.
     */
    public static enum _Fields implements TFieldIdEnum {
        LAT((short)1, "lat"),
        LON((short)2, "lon"),
        TIME((short)3, "time"),
        VALUE((short)4, "value");

        /**
         * Filled by the static block below; looking up "lat" gives LAT, and an unknown name gives
         * null.
         */
        public static final HashMap byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        private _Fields(short thriftId, String fieldName) {
            this._thriftId = thriftId;
            this._fieldName = fieldName;
        }

        @Override
        public final short getThriftFieldId() {
            return this._thriftId;
        }

        static {
            for (LatLon._Fields field : EnumSet.allOf(LatLon._Fields.class)) {
                byName.put(field._fieldName, field);
            }
        }

      public String getFieldName() {
        return _fieldName;
      }
    }

  @Override
  public void clear() {
    // Resets numbers and all presence bits, so compareTo places the object before any object with
    // lat set, while write still emits zeros for lat, lon and time.
    this.lat = 0;
    this.lon = 0;
    this.time = 0;
    this.value = 0;
    this.__isset_bitfield = 0;
  }

  @Override
  public LatLon deepCopy() {
    return com.drarorio.api.v3.definition.ThriftStruct.copyOf(this);
  }
  @Override
  public org.apache.thrift.TFieldIdEnum fieldForId(int fieldId) {
    // Linear scan over the four constants; an id without a constant, such as 0 or 5, gives null.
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
