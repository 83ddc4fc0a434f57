/*
 * Pairs two Date structs as the required start and end fields of a Thrift struct. The read and
 * write methods look up a scheme factory in the static schemes map by the protocol's scheme class
 * and delegate to it. The standard scheme nests each Date's own read or write inside field 1 or
 * field 2. validate is called after reading and before writing, and it rejects a range with either
 * end null. Here "set" means non-null rather than a bitfield. Java serialization goes through the
 * same compact-protocol path.
 */
package com.drarorio.api.v3.definition.data;

import thrift.TupleSchemeHelper;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;


@SuppressWarnings({"all", "unchecked"})
public class DateRange implements TBase,
        java.io.Serializable, Cloneable, Comparable {
    public static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("DateRange");
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    // The STRUCT type and the ids must match the case labels and type checks in
    // DateRangeStandardScheme.read.
    public static final org.apache.thrift.protocol.TField START_DATE_FIELD_DESC = new org.apache.thrift.protocol.TField("startDate", org.apache.thrift.protocol.TType.STRUCT, (short) 1);
    public static final org.apache.thrift.protocol.TField END_DATE_FIELD_DESC = new org.apache.thrift.protocol.TField("endDate", org.apache.thrift.protocol.TType.STRUCT, (short) 2);
    // Filled in the static block. read and write index it by tprotocol.getScheme(), and a compact
    // protocol maps to the standard scheme here.
    public static final HashMap<Class<? extends org.apache.thrift.scheme.IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends org.apache.thrift.scheme.IScheme>, SchemeFactory>();

    // Null means absent. isSetStartDate, isEqualTo, hashCode, compareTo and validate all follow
    // this rule.
    public Date startDate; // required
    public Date endDate; // required

    static {
        schemes.put(StandardScheme.class, new DateRangeStandardSchemeFactory());
        schemes.put(TupleScheme.class, new DateRangeTupleSchemeFactory());

        EnumMap<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        // StructMetaData names Date.class, so generic Thrift code can descend into each end
        // through Date's own registered metadata.
        tmpMap.put(_Fields.START_DATE, new FieldMetaData("startDate", (byte) 1,
                new StructMetaData((byte) 12, Date.class)));
        tmpMap.put(_Fields.END_DATE, new FieldMetaData("endDate", (byte) 1,
                new StructMetaData((byte) 12, Date.class)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(DateRange.class, metaDataMap);
    }

    // Lets read and write pass on any Throwable from a scheme unchanged, without declaring it,
    // through "throw rethrow(th)".
    private static <X extends Throwable> RuntimeException rethrow(Throwable x)
            throws X {
        throw (X) x;
    }

    // startDate is checked first, so a range missing both ends reports only startDate. The
    // message's toString prints "null" for a missing end.
    public final void validate() throws TException {
        if (startDate == null) {
            throw new TProtocolException("Required field 'startDate' was not present! Struct: " + toString());
        }
        if (endDate == null) {
            throw new TProtocolException("Required field 'endDate' was not present! Struct: " + toString());
        }
    }

    // No bitfield needs resetting here. The standard read creates fresh Date objects and ends with
    // validate, so a stream lacking either end fails as an IOException.
    private void readObject(ObjectInputStream oin) throws IOException, ClassNotFoundException {
        try {
            read(new TCompactProtocol(new TIOStreamTransport(oin)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    public final boolean isSetStartDate() {
        return this.startDate != null;
    }

    // Two absent ends match and one absent end does not. Two present ends are compared with
    // Date.equals, which looks at values only, so their bitfields do not matter here.
    public final boolean isEqualTo(DateRange that) {
        if (that == null)
            return false;

        boolean this_present_startDate = true && this.isSetStartDate();
        boolean that_present_startDate = true && that.isSetStartDate();
        if (this_present_startDate || that_present_startDate) {
            if (!(this_present_startDate && that_present_startDate))
                return false;
            if (!this.startDate.equals(that.startDate))
                return false;
        }

        boolean this_present_endDate = true && this.isSetEndDate();
        boolean that_present_endDate = true && that.isSetEndDate();
        if (this_present_endDate || that_present_endDate) {
            if (!(this_present_endDate && that_present_endDate))
                return false;
            if (!this.endDate.equals(that.endDate))
                return false;
        }

        return true;
    }

    private void writeObject(ObjectOutputStream oout) throws IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(oout)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    public final boolean isSetEndDate() {
        return this.endDate != null;
    }

    // Presence is compared before value for each end in id order. TBaseHelper.compareTo on two
    // Comparables calls Date.compareTo, so the nested order also weighs each Date's set bits.
    @Override
    public final int compareTo(Object obj) {
        DateRange other = (DateRange) obj;
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // Boolean ordering puts false before true, so a range with no start sorts before one that
        // has a start.
        lastComparison = Boolean.valueOf(isSetStartDate()).compareTo(other.isSetStartDate());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetStartDate()) {
            lastComparison = TBaseHelper.compareTo(this.startDate, other.startDate);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetEndDate()).compareTo(other.isSetEndDate());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetEndDate()) {
            lastComparison = TBaseHelper.compareTo(this.endDate, other.endDate);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    @Override
    public final boolean equals(Object that) {
        if (that == null)
            return false;
        if (that instanceof DateRange)
            return isEqualTo((DateRange) that);
        return false;
    }

    // Adds a presence flag before each present end. A missing end adds only false, so two ranges
    // that are both missing the same end still hash alike. Date.hashCode ignores the bitfield,
    // which keeps this consistent with equals.
    @Override
    public final int hashCode() {
        ArrayList<Object> list = new ArrayList<Object>();

        boolean present_startDate = true && (isSetStartDate());
        list.add(present_startDate);
        if (present_startDate)
            list.add(startDate);

        boolean present_endDate = true && (isSetEndDate());
        list.add(present_endDate);
        if (present_endDate)
            list.add(endDate);

        return list.hashCode();
    }

    // Checked exceptions from the scheme reach the caller through rethrow without wrapping.
    @Override
    public final void read(TProtocol tprotocol) throws TException {
        try {
            ((SchemeFactory) schemes.get(tprotocol.getScheme())).getScheme().read(tprotocol, this);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DateRange(");
        sb.append("startDate:");
        if (this.startDate == null) {
            sb.append("null");
        } else {
            sb.append(this.startDate);
        }
        sb.append(", ");
        sb.append("endDate:");
        if (this.endDate == null) {
            sb.append("null");
        } else {
            sb.append(this.endDate);
        }
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final void write(TProtocol tprotocol) throws TException {
        try {
            ((SchemeFactory) schemes.get(tprotocol.getScheme())).getScheme().write(tprotocol, this);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Each STRUCT field creates a fresh Date that consumes the nested struct and runs its own
    // required-field checks. A repeated id replaces the earlier Date. A field with the wrong type,
    // or an unknown id, is skipped. Once the stop marker ends the loop, validate rejects an absent
    // end.
    public static final class DateRangeStandardScheme extends StandardScheme {

        @Override
        public final void read(TProtocol iprot, TBase base) throws TException {
            DateRange struct = (DateRange) base;
            TField schemeField;
            iprot.readStructBegin();
            do {
                schemeField = iprot.readFieldBegin();
                if (schemeField.type == org.apache.thrift.protocol.TType.STOP) {
                    break;
                }
                switch (schemeField.id) {
                    case 1: // START_DATE
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
                            struct.startDate= new Date();
                            struct.startDate.read(iprot);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // END_DATE
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
                            struct.endDate = new Date();
                            struct.endDate.read(iprot);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                iprot.readFieldEnd();
            } while (true);
            iprot.readStructEnd();
            // Runs only after the whole struct is consumed, so a missing end is reported even when
            // later fields were valid.
            struct.validate();
        }

        @Override
        public final void write(TProtocol oprot, TBase base) throws TException {
            DateRange struct = (DateRange) base;
            // Runs before writeStructBegin, so a range with a null end throws before anything
            // reaches the protocol.
            struct.validate();

            oprot.writeStructBegin(DateRange.STRUCT_DESC);
            if (struct.startDate != null) {
                oprot.writeFieldBegin(START_DATE_FIELD_DESC);
                // The nested write brackets its own struct begin, fields, stop and struct end
                // inside this field.
                struct.startDate.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.endDate != null) {
                oprot.writeFieldBegin(END_DATE_FIELD_DESC);
                struct.endDate.write(oprot);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    public static final class DateRangeStandardSchemeFactory implements SchemeFactory {
        @Override
        public final IScheme getScheme() {
            return new DateRangeStandardScheme();
        }
    }

    public static final class DateRangeTupleSchemeFactory implements SchemeFactory {
        @Override
        public final IScheme getScheme() {
            return new DateRangeTupleScheme();
        }
    }

    public static final class DateRangeTupleScheme extends TupleScheme {

        @Override
        public final void write(TProtocol prot, TBase base) throws TException {
            DateRange struct = (DateRange) base;
            TupleSchemeHelper.tuple(prot);
            struct.startDate.write(null);
            // The tuple encoding always fails here.
            throw null;
        }

        @Override
        public final void read(TProtocol prot, TBase base) throws TException {
            DateRange struct = (DateRange) base;
            TupleSchemeHelper.tuple(prot);
            struct.startDate = new Date();
            struct.startDate.read(null);
            // The tuple encoding always fails here.
            throw null;
        }
    }

    // The ids and names must match the FIELD_DESC constants and the read switch. byName maps each
    // _fieldName to its constant and is filled when the enum initializes.
    public enum _Fields implements TFieldIdEnum {
        START_DATE((short) 1, "startDate"),
        END_DATE((short) 2, "endDate");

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


  // Both ends become null, so the next standard write fails in validate until both ends are
  // assigned again.
  @Override
  public void clear() {
    this.startDate = null;
    this.endDate = null;
  }

  @Override
  public DateRange deepCopy() {
    return com.drarorio.api.v3.definition.ThriftStruct.copyOf(this);
  }
  // Linear scan of the two constants; an id with no constant, such as 3, returns null.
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
