/*
 * Holds a Thrift struct of two doubles, with one presence bit each in a bit field. The standard
 * scheme reads fields by id and, after the struct ends, throws unless both were seen; write emits
 * both values unconditionally. read and write pick the scheme through the static schemes map, and
 * Java serialization reuses them over a compact protocol. equals and hashCode look only at the two
 * values, while compareTo also checks the presence bits.
 */
package com.drarorio.api.v3.definition.data;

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


public class BasicLatLon implements TBase, Serializable, Cloneable, Comparable {

    /**
     * Non-BasicLatLon arguments are unequal; matching ones defer to deepEquals.
     */
    @Override
    public final boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof BasicLatLon)
            return deepEquals((BasicLatLon) that);
        return false;
    }

    public static final class BasicLatLonStandardScheme extends StandardScheme<BasicLatLon> {

        @Override
        public final void read(TProtocol inputProtocol, BasicLatLon basicLatLon) throws TException {
            TField schemeField;
            inputProtocol.readStructBegin();
            while (true) {
                schemeField = inputProtocol.readFieldBegin();
                if (schemeField.type == 0) {
                    break;
                }
                switch (schemeField.id) {
                    case 1:
                        // Only a header whose type matches LATITUDE_FIELD_DESC is read; a
                        // different type is skipped, leaving the bit clear so the check after the
                        // loop fails.
                        if (schemeField.type == 4) {
                            basicLatLon.latitude = inputProtocol.readDouble();
                            // Marking is what the required-field checks below rely on, since 0.0
                            // cannot signal absence.
                            basicLatLon.markLatitudeSet();
                        } else {
                            TProtocolUtil.skip(inputProtocol, schemeField.type);
                        }
                        break;

                    case 2:
                        if (schemeField.type == 4) {
                            basicLatLon.longitude = inputProtocol.readDouble();
                            basicLatLon.markLongitudeSet();
                        } else {
                            TProtocolUtil.skip(inputProtocol, schemeField.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(inputProtocol, schemeField.type);
                        break;
                }
                inputProtocol.readFieldEnd();
            }
            inputProtocol.readStructEnd();
            // Latitude is checked first, so when both fields are missing the message names only
            // latitude.
            if (!basicLatLon.isSetLatitude()) {
                throw new TProtocolException("Required field 'latitude' was not found in serialized data! Struct: " + basicLatLon.toString());
            } else if (!basicLatLon.isSetLongitude()) {
                throw new TProtocolException("Required field 'longitude' was not found in serialized data! Struct: " + basicLatLon.toString());
            }
        }

        /**
         * No presence check happens here: a default-constructed instance writes 0.0 for both
         * fields, and reading that back marks both as set.
         */
        public final void write(TProtocol oprot, BasicLatLon struct) throws TException {
            oprot.writeStructBegin(BasicLatLon.STRUCT_DESC);
            oprot.writeFieldBegin(BasicLatLon.LATITUDE_FIELD_DESC);
            oprot.writeDouble(struct.latitude);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(BasicLatLon.LONGITUDE_FIELD_DESC);
            oprot.writeDouble(struct.longitude);
            oprot.writeFieldEnd();
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    public static final class BasicLatLonStandardSchemeFactory implements SchemeFactory {

        @Override
        public final IScheme getScheme() {
            return new BasicLatLonStandardScheme();
        }

    }

    /** Tuple encoding: both directions stop with an exception after the protocol check. */
    public static final class BasicLatLonTupleScheme extends TupleScheme<BasicLatLon> {

        @Override
        public final void read(TProtocol prot, BasicLatLon struct) {
            TupleSchemeHelper.tuple(prot);
            throw null;
        }

        @Override
        public final void write(TProtocol prot, BasicLatLon struct) {
            TupleSchemeHelper.tuple(prot);
            double latitude = struct.latitude;
            throw null;
        }

    }

    public static final class BasicLatLonTupleSchemeFactory implements SchemeFactory {

        @Override
        public final IScheme getScheme() {
            return new BasicLatLonTupleScheme();
        }

    }

    /**
     * Values start at 0.0 with both bits clear; the two-argument constructor is what marks them.
     */
    public BasicLatLon() {
    }

    private void readObject(ObjectInputStream out) throws IOException, ClassNotFoundException {
        try {
            // read() rethrows TException unchecked; this lets the catch below name it
            if (false) {
                throw (TException) null;
            }
            // Clears the bits so the required-field checks in read judge only what this stream
            // contains.
            __isset_bitfield = 0;
            // A missing field surfaces as TProtocolException and is wrapped as IOException by the
            // catch.
            read(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            // write() rethrows TException unchecked; this lets the catch below name it
            if (false) {
                throw (TException) null;
            }
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * Bit 0 stands for latitude and bit 1 for longitude.
     */
    public final void markLatitudeSet() {
        __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, 0, true);
    }

    public final boolean isSetLatitude() {
        return EncodingUtils.testBit(__isset_bitfield, 0);
    }

    public final void markLongitudeSet() {
        __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, 1, true);
    }

    public final boolean isSetLongitude() {
        return EncodingUtils.testBit(__isset_bitfield, 1);
    }

    /**
     * Maps wire ids 1 and 2 to their field names; byName is filled in the static block.
     */
    public enum _Fields implements TFieldIdEnum {
        LATITUDE((short) 1, "latitude"),
        LONGITUDE((short) 2, "longitude");

        public static final HashMap byName = new HashMap();
        private final String _fieldName;
        private final short _thriftId;

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field._fieldName, field);
            }
        }

        _Fields(short thriftId, String fieldName) {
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

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        // Never returns normally, so callers' throw rethrow(...) only satisfies the compiler.
        throw ((T) x);
    }

    /**
     * Both presence slots are fixed to true, so the hash, like deepEquals, ignores the bits. For
     * example, 1.5 and -2.0 hash the list [true, 1.5, true, -2.0].
     */
    public final int hashCode() {
        ArrayList list = new ArrayList();
        list.add(true);
        list.add(Double.valueOf(this.latitude));
        list.add(true);
        list.add(Double.valueOf(this.longitude));
        return list.hashCode();
    }

    /**
     * Orders by class name, then latitude presence and value, then longitude presence and value;
     * an unset field sorts before a set one.
     */
    public final int compareTo(BasicLatLon basicLatLon) {
        int lastComparison;
        BasicLatLon other = basicLatLon;
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison2 = Boolean.valueOf(isSetLatitude()).compareTo(Boolean.valueOf(other.isSetLatitude()));
        if (lastComparison2 != 0) {
            return lastComparison2;
        }
        if (isSetLatitude() && (lastComparison = TBaseHelper.compareTo(this.latitude, other.latitude)) != 0) {
            return lastComparison;
        }
        int lastComparison3 = Boolean.valueOf(isSetLongitude()).compareTo(Boolean.valueOf(other.isSetLongitude()));
        if (lastComparison3 != 0) {
            return lastComparison3;
        }
        if (!isSetLongitude() || (lastComparison3 = TBaseHelper.compareTo(this.longitude, other.longitude)) == 0) {
            return 0;
        }
        return lastComparison3;
    }

    /**
     * The protocol's scheme class picks the factory from schemes; failures are rethrown unchecked.
     */
    public final void read(TProtocol iprot) {
        try {
            ((SchemeFactory) schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Both values are always printed, whether or not their bits are set, e.g.
     * BasicLatLon(latitude:1.5, longitude:-2.0).
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("BasicLatLon");
        sb.append("(");
        sb.append("latitude:").append(this.latitude);
        sb.append(", ");
        sb.append("longitude:").append(this.longitude);
        sb.append(")");
        return sb.toString();
    }

    public final void write(TProtocol oprot) {
        try {
            ((SchemeFactory) schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Marks both fields as set, so an instance built this way passes the read-side checks and
     * compareTo treats it as fully present.
     */
    public BasicLatLon(double latitude, double longitude) {
        this();
        this.latitude = latitude;
        markLatitudeSet();
        this.longitude = longitude;
        markLongitudeSet();
    }

    /**
     * Uses primitive !=, so NaN never equals itself, while 0.0 and -0.0 compare equal.
     */
    public final boolean deepEquals(BasicLatLon that) {
        if (that == null) {
            return false;
        }
        return !(this.latitude != that.latitude || this.longitude != that.longitude);
    }

    /**
     * write sends these ids and type bytes, and read accepts only headers with the same pairs.
     */
    public static final TStruct STRUCT_DESC = new TStruct("BasicLatLon");
    public static final TField LATITUDE_FIELD_DESC = new TField("latitude", (byte) 4, (short) 1);
    public static final TField LONGITUDE_FIELD_DESC = new TField("longitude", (byte) 4, (short) 2);
    public static final HashMap schemes = new HashMap();
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    /**
     * Bits 0 and 1 track latitude and longitude; the other bits are unused.
     */
    private byte __isset_bitfield;
    public double latitude;
    public double longitude;

    static {
        schemes.put(StandardScheme.class, new BasicLatLonStandardSchemeFactory());
        schemes.put(TupleScheme.class, new BasicLatLonTupleSchemeFactory());
        Map tmpMap = new EnumMap(_Fields.class);
        tmpMap.put(_Fields.LATITUDE, new FieldMetaData("latitude", (byte) 1, new FieldValueMetaData((byte) 4)));
        tmpMap.put(_Fields.LONGITUDE, new FieldMetaData("longitude", (byte) 1, new FieldValueMetaData((byte) 4)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(BasicLatLon.class, metaDataMap);
    }


  /**
   * Zeroes both values and clears both bits, matching the no-argument constructor.
   */
  @Override
  public void clear() {
    this.latitude = 0;
    this.longitude = 0;
    this.__isset_bitfield = 0;
  }

  @Override
  public BasicLatLon deepCopy() {
    return com.drarorio.api.v3.definition.ThriftStruct.copyOf(this);
  }
  /**
   * Linear scan over the constants; an id other than 1 or 2 returns null.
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
  /**
   * An argument of another type fails the cast with ClassCastException.
   */
  @Override
  public int compareTo(Object other) {
    return compareTo((BasicLatLon) other);
  }
}
