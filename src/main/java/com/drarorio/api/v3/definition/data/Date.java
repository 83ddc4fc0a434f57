/*
 * Carries a calendar date as three 32-bit integers (year, month, day) that move as a Thrift
 * struct. The read and write methods look up a scheme factory in the static schemes map by the
 * protocol's scheme class and hand the work to that scheme. The standard scheme writes fields 1 to
 * 3 in order. On read it records each field it finds in a bitfield and then rejects input that
 * lacks any of the three. Java serialization takes the same path by wrapping the object stream in
 * a compact protocol. Equality and hashing look only at the three values, while compareTo also
 * orders by the bitfield first.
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
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;


@SuppressWarnings({"all", "unchecked"})
public class Date implements TBase, Serializable, Cloneable, Comparable {
	// Struct name handed to writeStructBegin by the standard scheme's write.
	public static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct(
			"Date");
	// Built once in the static block, made unmodifiable, and registered under Date.class, so
	// generic Thrift code can find each field's type by class.
	public static final Map<_Fields, FieldMetaData> metaDataMap;
	// The id and type code here must match the case labels and type checks in
	// DateStandardScheme.read, or a written field would be skipped when read back.
	public static final TField YEAR_FIELD_DESC = new TField("year", (byte) 8,
			(short) 1);
	public static final TField MONTH_VALUE_FIELD_DESC = new TField(
			"monthValue", (byte) 8, (short) 2);
	public static final TField DAY_OF_MONTH_FIELD_DESC = new TField(
			"dayOfMonth", (byte) 8, (short) 3);
	// Keyed by scheme class; read and write index it with tprotocol.getScheme(), so a protocol
	// whose scheme class is not a key yields null and the cast-and-call throws before any data
	// moves.
	public static final HashMap<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
	public int year;
	public int monthValue;
	public int dayOfMonth;
	// Bit 0 marks year, bit 1 monthValue and bit 2 dayOfMonth. Only the setXxxIsSet methods set
	// them, and clear and readObject reset them, so assigning the public fields directly leaves
	// them unchanged.
	private byte __isset_bitfield = 0;

	static {
		// Filled during class initialization, before any instance can call read or write.
		schemes.put(StandardScheme.class, new DateStandardSchemeFactory());
		schemes.put(TupleScheme.class, new DateTupleSchemeFactory());

		EnumMap<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(
				_Fields.class);
		// All three fields carry the same requirement code, matching the standard read, which
		// demands each one.
		tmpMap.put(_Fields.YEAR, new FieldMetaData("year", (byte) 1,
				new FieldValueMetaData((byte) 8)));
		tmpMap.put(_Fields.MONTH_VALUE, new FieldMetaData("monthValue",
				(byte) 1, new FieldValueMetaData((byte) 8)));
		tmpMap.put(_Fields.DAY_OF_MONTH, new FieldMetaData("dayOfMonth",
				(byte) 1, new FieldValueMetaData((byte) 8)));
		metaDataMap = Collections.unmodifiableMap(tmpMap);
		FieldMetaData.addStructMetaDataMap(Date.class, metaDataMap);
	}

	public Date() {
	}

	// The unchecked cast lets a checked Throwable escape a method that does not declare it. The
	// RuntimeException return type lets callers write "throw rethrow(th)", so the compiler sees
	// that branch end, while the original exception object and type reach the caller unchanged.
	private static <X extends Throwable> RuntimeException rethrow(Throwable x)
			throws X {
		throw (X) x;
	}

	private void readObject(ObjectInputStream oin) throws IOException,
			ClassNotFoundException {
		try {
			// Clears the bits first so the required-field checks in the standard read reflect only
			// the fields found in this stream.
			__isset_bitfield = 0;
			// A compact protocol reports StandardScheme as its scheme, so this goes through
			// DateStandardScheme and its required-field checks.
			read(new TCompactProtocol(new TIOStreamTransport(oin)));
		} catch (TException te) {
			throw new IOException(te);
		}
	}

	private void writeObject(ObjectOutputStream oout) throws IOException {
		try {
			write(new TCompactProtocol(new TIOStreamTransport(oout)));
		} catch (TException te) {
			throw new IOException(te);
		}
	}

	public final boolean isDayOfMonthSet() {
		return EncodingUtils.testBit(__isset_bitfield, 2);
	}

	// Compares the three values only and ignores the bitfield, so a new Date() equals a date read
	// from a stream with all three fields zero. A null argument gives false.
	public final boolean isEqualTo(Date date1) {
		if (date1 == null) {
			return false;
		}
		boolean flag = false;

		if (year != date1.year) {
			return false;
		}

		if (monthValue != date1.monthValue)
			return false;

		if (dayOfMonth != date1.dayOfMonth)
			return false;
		flag = true;

		return flag;
	}

	// A non-Date argument throws ClassCastException, and differing classes are ordered by class
	// name. For each field in id order, the set flag is compared first and the value only when
	// both are set. For example, if this has year 2020 set and the other's year is unset,
	// true.compareTo(false) returns 1. Two dates that are equal by value can therefore compare
	// nonzero when only one has its bits set.
	@Override
	public final int compareTo(Object obj) {
		Date date1 = (Date) obj;
		int ret;
		if (!getClass().equals(date1.getClass())) {
			return getClass().getName()
					.compareTo(date1.getClass().getName());
		}
		ret = Boolean.valueOf(isYearSet()).compareTo(Boolean.valueOf(date1.isYearSet()));
		if (ret != 0) {
			return ret;
		}
		if (isYearSet()) {
			ret = TBaseHelper.compareTo(year, date1.year);
			if (ret != 0) {
				return ret;
			}
		}
		ret = Boolean.valueOf(isMonthValueSet()).compareTo(Boolean.valueOf(date1.isMonthValueSet()));
		if (ret != 0) {
			return ret;
		}
		if (isMonthValueSet()) {
			ret = TBaseHelper.compareTo(monthValue, date1.monthValue);
			if (ret != 0) {
				return ret;
			}
		}
		ret = Boolean.valueOf(isDayOfMonthSet()).compareTo(Boolean.valueOf(date1.isDayOfMonthSet()));
		if (ret != 0) {
			return ret;
		}
		if (isDayOfMonthSet()) {
			ret = TBaseHelper.compareTo(dayOfMonth, date1.dayOfMonth);
			if (ret != 0) {
				return ret;
			}
		}
		return 0;
	}

	// Called by the standard read right after dayOfMonth is stored.
	public final void setDayOfMonthIsSet() {
		__isset_bitfield = EncodingUtils.setBit(__isset_bitfield, 2, true);
	}

	public final void setMonthValueIsSet() {
		__isset_bitfield = EncodingUtils.setBit(__isset_bitfield, 1, true);
	}

	public final void setYearIsSet() {
		__isset_bitfield = EncodingUtils.setBit(__isset_bitfield, 0, true);
	}

	// Only Date instances, including subclasses, can be equal, and the check is decided by
	// isEqualTo.
	@Override
	public final boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}
		if (obj instanceof Date) {
			return isEqualTo((Date) obj);
		} else {
			return false;
		}
	}

	// Prints the raw values whether set or not, so the required-field errors in read show
	// defaults, for example "Date(year:2020, monthValue:0, dayOfMonth:0)".
	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("Date(");
		sb.append("year:");
		sb.append(year);
		sb.append(", ");
		sb.append("monthValue:");
		sb.append(monthValue);
		sb.append(", ");
		sb.append("dayOfMonth:");
		sb.append(dayOfMonth);
		sb.append(")");
		return sb.toString();
	}

	public final boolean isMonthValueSet() {
		boolean flag = false;
		flag = EncodingUtils.testBit(__isset_bitfield, 1);
		return flag;
	}

	public final boolean isYearSet() {
		return EncodingUtils.testBit(__isset_bitfield, 0);
	}

	// Each value is preceded by a constant true marker and the bitfield is left out, which keeps
	// the hash consistent with equals. For example, 2020-1-1 hashes the list [true, 2020, true, 1,
	// true, 1].
	@Override
	public final int hashCode() {
		ArrayList<Object> arraylist = new ArrayList<Object>();
		arraylist.add(Boolean.valueOf(true));
		arraylist.add(Integer.valueOf(year));
		arraylist.add(Boolean.valueOf(true));
		arraylist.add(Integer.valueOf(monthValue));
		arraylist.add(Boolean.valueOf(true));
		arraylist.add(Integer.valueOf(dayOfMonth));
		return arraylist.hashCode();
	}

	// Any Throwable from the scheme, checked or not, is thrown on unchanged through rethrow.
	@Override
	public final void read(TProtocol tprotocol) throws TException {
		try {
			((SchemeFactory) schemes.get(tprotocol.getScheme())).getScheme()
					.read(tprotocol, this);
		} catch (Throwable th) {
			throw rethrow(th);
		}
	}

	@Override
	public final void write(TProtocol tprotocol) throws TException {
		try {
			((SchemeFactory) schemes.get(tprotocol.getScheme())).getScheme()
					.write(tprotocol, this);
		} catch (Throwable th) {
			throw rethrow(th);
		}
	}

	public static final class DateTupleScheme extends TupleScheme {

		@Override
		public final void read(TProtocol tprotocol, TBase tbase) {
			Date date = (Date) tbase;
			TupleSchemeHelper.tuple(tprotocol);
			// The tuple encoding always fails here.
			throw null;
		}

		@Override
		public final void write(TProtocol tprotocol, TBase tbase) {
			Date date = (Date) tbase;
			TupleSchemeHelper.tuple(tprotocol);
			int year = date.year;
			// The tuple encoding always fails here.
			throw null;
		}
	}

	public static final class DateTupleSchemeFactory implements SchemeFactory {
		@Override
		public final IScheme getScheme() {
			return new DateTupleScheme();
		}
	}

	public static final class DateStandardScheme extends StandardScheme {

		@Override
		public final void read(TProtocol tprotocol, TBase tbase) throws TException {
			Date date = (Date) tbase;
			tprotocol.readStructBegin();
			// Reads field headers until the stop type 0. A known id with type 8 is read as an i32
			// and marked set. A known id with another type, or an unknown id, is skipped, so extra
			// fields in the input are tolerated.
			do {
				TField tfield = tprotocol.readFieldBegin();
				if (tfield.type == 0) {
					break;
				}
				switch (tfield.id) {
					case 1:
						if (tfield.type == 8) {
							date.year = tprotocol.readI32();
							date.setYearIsSet();
						} else {
							TProtocolUtil.skip(tprotocol, tfield.type);
						}
						break;
					case 2:
						if (tfield.type == 8) {
							date.monthValue = tprotocol.readI32();
							date.setMonthValueIsSet();
						} else {
							TProtocolUtil.skip(tprotocol, tfield.type);
						}
						break;
					case 3:
						if (tfield.type == 8) {
							date.dayOfMonth = tprotocol.readI32();
							date.setDayOfMonthIsSet();
						} else {
							TProtocolUtil.skip(tprotocol, tfield.type);
						}
						break;
					default:
						TProtocolUtil.skip(tprotocol, tfield.type);
						break;
				}
				tprotocol.readFieldEnd();
			} while (true);
			// The checks run only after the whole struct is consumed and in id order, so the first
			// missing field is the one reported.
			tprotocol.readStructEnd();
			if (!date.isYearSet()) {
				throw new TProtocolException("Required field 'year' was not found in serialized data! Struct: " + date.toString());
			}
			if (!date.isMonthValueSet()) {
				throw new TProtocolException("Required field 'monthValue' was not found in serialized data! Struct: " + date.toString());
			}
			if (!date.isDayOfMonthSet()) {
				throw new TProtocolException("Required field 'dayOfMonth' was not found in serialized data! Struct: " + date.toString());
			}
		}

		@Override
		public final void write(TProtocol tprotocol, TBase tbase) throws TException {
			// Writes all three fields whatever the bitfield holds, so a Date that was never set
			// writes zeros and reads back as fully set.
			Date date = (Date) tbase;
			tprotocol.writeStructBegin(Date.STRUCT_DESC);
			tprotocol.writeFieldBegin(Date.YEAR_FIELD_DESC);
			tprotocol.writeI32(date.year);
			tprotocol.writeFieldEnd();
			tprotocol.writeFieldBegin(Date.MONTH_VALUE_FIELD_DESC);
			tprotocol.writeI32(date.monthValue);
			tprotocol.writeFieldEnd();
			tprotocol.writeFieldBegin(Date.DAY_OF_MONTH_FIELD_DESC);
			tprotocol.writeI32(date.dayOfMonth);
			tprotocol.writeFieldEnd();
			tprotocol.writeFieldStop();
			tprotocol.writeStructEnd();
		}
	}

	public static final class DateStandardSchemeFactory implements SchemeFactory {
		@Override
		public final IScheme getScheme() {
			return new DateStandardScheme();
		}

		public DateStandardSchemeFactory() {
		}
	}

	// The ids and names must stay in step with the FIELD_DESC constants and the read switch.
	// byName is filled from each constant's _fieldName when the enum initializes.
	public enum _Fields implements TFieldIdEnum {

        YEAR((short) 1, "year"),
        MONTH_VALUE((short) 2, "monthValue"),
        DAY_OF_MONTH((short) 3, "dayOfMonth");

        public static final HashMap<String, _Fields> byName = new HashMap<String, _Fields>();
        private final short _thriftId;
        private final String _fieldName;

        static {
            for (_Fields fields : EnumSet.allOf(_Fields.class)) {
                byName.put(fields._fieldName, fields);
            }
        }

        _Fields(short s, String s1) {
            _thriftId = s;
            _fieldName = s1;
        }

        @Override
        public final short getThriftFieldId() {
            return _thriftId;
        }

      public String getFieldName() {
        return _fieldName;
      }
    }


  // After this, a standard write still emits zeros for every field, while compareTo treats every
  // field as unset.
  @Override
  public void clear() {
    this.year = 0;
    this.monthValue = 0;
    this.dayOfMonth = 0;
    this.__isset_bitfield = 0;
  }

  @Override
  public Date deepCopy() {
    return com.drarorio.api.v3.definition.ThriftStruct.copyOf(this);
  }
  // Linear scan of the three constants; an id with no constant, such as 4, returns null.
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
