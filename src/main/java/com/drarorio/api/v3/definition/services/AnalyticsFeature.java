/*
 * Holds up to five optional string values and moves them across Thrift protocols, with a null
 * field meaning "not set" everywhere. read and write look up the protocol's scheme class in
 * SCHEMES, ask that factory for a new scheme object and let it walk the fields by id, so SCHEMES
 * must be filled (in the static block) before any call. Java serialization is routed through the
 * same path via a compact protocol over the object stream. compareTo, isEqualTo, hashCode and
 * toString all follow the same field order, ids 1 to 5, and check presence before value. Generic
 * field access by _Fields is handed to ThriftStruct.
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
import java.util.List;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

public class AnalyticsFeature implements TBase<AnalyticsFeature, AnalyticsFeature._Fields>, Serializable, Cloneable, Comparable<AnalyticsFeature> {
	/**
	 * Struct name written by the standard scheme's writeStructBegin; the five TField descriptors
	 * below pair each name with Thrift type 11 (STRING) and its field id, which must match the ids
	 * in _Fields and the case labels in the standard scheme's read.
	 */
	public static final TStruct STRUCT_DESC = new TStruct("AnalyticsFeature");
	public static final org.apache.thrift.protocol.TField IOS_BUG_SENSE_API_KEY_FIELD_DESC = new org.apache.thrift.protocol.TField(
			"iosBugSenseApiKey", (byte) 11, (short) 1);
	public static final org.apache.thrift.protocol.TField ANDROID_BUG_SENSE_API_KEY_FIELD_DESC = new org.apache.thrift.protocol.TField(
			"androidBugSenseApiKey", (byte) 11, (short) 2);
	public static final org.apache.thrift.protocol.TField IOS_FLURRY_API_KEY_FIELD_DESC = new org.apache.thrift.protocol.TField(
			"iosFlurryApiKey", (byte) 11, (short) 3);
	public static final org.apache.thrift.protocol.TField ANDROID_FLURRY_API_KEY_FIELD_DESC = new org.apache.thrift.protocol.TField(
			"androidFlurryApiKey", (byte) 11, (short) 4);
	public static final org.apache.thrift.protocol.TField MIX_PANEL_API_KEY_FIELD_DESC = new org.apache.thrift.protocol.TField(
			"mixPanelApiKey", (byte) 11, (short) 5);

	/**
	 * Keyed by the scheme class a protocol reports from getScheme(); read and write index it
	 * directly, so a protocol naming any other scheme class gets null here.
	 */
	public static final HashMap<Class<? extends IScheme>, SchemeFactory> SCHEMES = new HashMap<Class<? extends IScheme>, SchemeFactory>();

	/**
	 * Per-field metadata, wrapped unmodifiable and also registered globally with FieldMetaData for
	 * this class.
	 */
	public static final Map<_Fields, FieldMetaData> METADATA;

	/**
	 * Each of these five fields counts as set only when non-null; there is no separate isset bit
	 * vector.
	 */
	public String iosBugSenseApiKey; // optional
	public String androidBugSenseApiKey; // optional
	public String iosFlurryApiKey; // optional
	public String androidFlurryApiKey; // optional
	public String mixPanelApiKey; // optional

	static {
		SCHEMES.put(StandardScheme.class, new AnalyticsFeatureStandardSchemeFactory());
		SCHEMES.put(TupleScheme.class, new AnalyticsFeatureTupleSchemeFactory());
		// requirement type 2 marks each field as optional
		Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
		tmpMap.put(_Fields.IOS_BUG_SENSE_API_KEY, new FieldMetaData("iosBugSenseApiKey", (byte) 2,
				new FieldValueMetaData((byte) 11)));
		tmpMap.put(_Fields.ANDROID_BUG_SENSE_API_KEY, new FieldMetaData("androidBugSenseApiKey", (byte) 2,
				new FieldValueMetaData((byte) 11)));
		tmpMap.put(_Fields.IOS_FLURRY_API_KEY, new FieldMetaData("iosFlurryApiKey", (byte) 2, new FieldValueMetaData(
				(byte) 11)));
		tmpMap.put(_Fields.ANDROID_FLURRY_API_KEY, new FieldMetaData("androidFlurryApiKey", (byte) 2,
				new FieldValueMetaData((byte) 11)));
		tmpMap.put(_Fields.MIX_PANEL_API_KEY, new FieldMetaData("mixPanelApiKey", (byte) 2, new FieldValueMetaData(
				(byte) 11)));
		METADATA = Collections.unmodifiableMap(tmpMap);
		FieldMetaData.addStructMetaDataMap(AnalyticsFeature.class, METADATA);
	}

	/**
	 * Java deserialization hook: fills this instance from the compact-protocol bytes that
	 * writeObject produced, wrapping any TException as an IOException so the ObjectInputStream
	 * contract holds.
	 */
	private void readObject(final ObjectInputStream stream) throws IOException, ClassNotFoundException {
		try {
			read(new TCompactProtocol(new TIOStreamTransport(stream)));
		} catch (final TException te) {
			throw new IOException(te);
		}
	}

	/**
	 * Java serialization hook: writes the struct as compact-protocol Thrift rather than default
	 * field serialization; readObject must stay symmetric with it.
	 */
	private void writeObject(final ObjectOutputStream stream) throws IOException {
		try {
			write(new TCompactProtocol(new TIOStreamTransport(stream)));
		} catch (final TException te) {
			throw new IOException(te);
		}
	}

	public AnalyticsFeature() {
	}

	@Override
	public final int compareTo(final AnalyticsFeature other) {
		if (!getClass().equals(other.getClass())) {
			return getClass().getName().compareTo(other.getClass().getName());
		}

		int lastComparison = 0;

		lastComparison = Boolean.valueOf(isSetIosBugSenseApiKey()).compareTo(other.isSetIosBugSenseApiKey());
		if (lastComparison != 0) {
			return lastComparison;
		}
		// Reached only when both sides agree on presence, so checking this side alone covers both.
		if (isSetIosBugSenseApiKey()) {
			lastComparison = TBaseHelper.compareTo(iosBugSenseApiKey, other.iosBugSenseApiKey);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetAndroidBugSenseApiKey()).compareTo(other.isSetAndroidBugSenseApiKey());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetAndroidBugSenseApiKey()) {
			lastComparison = TBaseHelper.compareTo(androidBugSenseApiKey, other.androidBugSenseApiKey);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetIosFlurryApiKey()).compareTo(other.isSetIosFlurryApiKey());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetIosFlurryApiKey()) {
			lastComparison = TBaseHelper.compareTo(iosFlurryApiKey, other.iosFlurryApiKey);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetAndroidFlurryApiKey()).compareTo(other.isSetAndroidFlurryApiKey());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetAndroidFlurryApiKey()) {
			lastComparison = TBaseHelper.compareTo(androidFlurryApiKey, other.androidFlurryApiKey);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetMixPanelApiKey()).compareTo(other.isSetMixPanelApiKey());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetMixPanelApiKey()) {
			lastComparison = TBaseHelper.compareTo(mixPanelApiKey, other.mixPanelApiKey);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		return 0;
	}

	public final boolean isSetIosBugSenseApiKey() {
		return iosBugSenseApiKey != null;
	}

	public final boolean isSetAndroidBugSenseApiKey() {
		return androidBugSenseApiKey != null;
	}

	public final boolean isSetIosFlurryApiKey() {
		return iosFlurryApiKey != null;
	}

	public final boolean isSetAndroidFlurryApiKey() {
		return androidFlurryApiKey != null;
	}

	public final boolean isSetMixPanelApiKey() {
		return mixPanelApiKey != null;
	}

	@Override
	public final boolean equals(final Object that) {
		if (that == null) {
			return false;
		}
		if (that instanceof AnalyticsFeature) {
			return isEqualTo((AnalyticsFeature) that);
		}
		return false;
	}

	/**
	 * For each field: both unset counts as equal, exactly one set means unequal, and both set
	 * compares with String.equals. Stops at the first mismatch, so an instance with every field
	 * null equals any other with every field null.
	 */
	public final boolean isEqualTo(final AnalyticsFeature other) {
		if (other == null) {
			return false;
		}

		boolean thisPresent = isSetIosBugSenseApiKey();
		boolean otherPresent = other.isSetIosBugSenseApiKey();
		// Inside this branch at least one side is set, so after the next check both are non-null
		// and equals cannot meet a null receiver.
		if (thisPresent || otherPresent) {
			if (!thisPresent || !otherPresent) {
				return false;
			}
			if (!iosBugSenseApiKey.equals(other.iosBugSenseApiKey)) {
				return false;
			}
		}

		thisPresent = isSetAndroidBugSenseApiKey();
		otherPresent = other.isSetAndroidBugSenseApiKey();
		if (thisPresent || otherPresent) {
			if (!thisPresent || !otherPresent) {
				return false;
			}
			if (!androidBugSenseApiKey.equals(other.androidBugSenseApiKey)) {
				return false;
			}
		}

		thisPresent = isSetIosFlurryApiKey();
		otherPresent = other.isSetIosFlurryApiKey();
		if (thisPresent || otherPresent) {
			if (!thisPresent || !otherPresent) {
				return false;
			}
			if (!iosFlurryApiKey.equals(other.iosFlurryApiKey)) {
				return false;
			}
		}

		thisPresent = isSetAndroidFlurryApiKey();
		otherPresent = other.isSetAndroidFlurryApiKey();
		if (thisPresent || otherPresent) {
			if (!thisPresent || !otherPresent) {
				return false;
			}
			if (!androidFlurryApiKey.equals(other.androidFlurryApiKey)) {
				return false;
			}
		}

		thisPresent = isSetMixPanelApiKey();
		otherPresent = other.isSetMixPanelApiKey();
		if (thisPresent || otherPresent) {
			if (!thisPresent || !otherPresent) {
				return false;
			}
			if (!mixPanelApiKey.equals(other.mixPanelApiKey)) {
				return false;
			}
		}

		return true;
	}

	@Override
	public final int hashCode() {
		final List<Object> list = new ArrayList<Object>();

		boolean present = isSetIosBugSenseApiKey();
		list.add(present);
		if (present) {
			list.add(iosBugSenseApiKey);
		}

		present = isSetAndroidBugSenseApiKey();
		list.add(Boolean.valueOf(present));
		if (present) {
			list.add(androidBugSenseApiKey);
		}

		present = isSetIosFlurryApiKey();
		list.add(Boolean.valueOf(present));
		if (present) {
			list.add(iosFlurryApiKey);
		}

		present = isSetAndroidFlurryApiKey();
		list.add(Boolean.valueOf(present));
		if (present) {
			list.add(androidFlurryApiKey);
		}

		present = isSetMixPanelApiKey();
		list.add(Boolean.valueOf(present));
		if (present) {
			list.add(mixPanelApiKey);
		}
		return list.hashCode();
	}

	@Override
	public final void read(final TProtocol iprot) throws TException {
		SCHEMES.get(iprot.getScheme()).getScheme().read(iprot, this);
	}

	@Override
	public final String toString() {
		final StringBuilder sb = new StringBuilder("AnalyticsFeature(");
		// Tracks whether a field has been printed yet so the separator goes only between entries.
		boolean first = true;

		if (isSetIosBugSenseApiKey()) {
			sb.append("iosBugSenseApiKey:");
			if (iosBugSenseApiKey == null) {
				sb.append("null");
			} else {
				sb.append(iosBugSenseApiKey);
			}
			first = false;
		}
		if (isSetAndroidBugSenseApiKey()) {
			if (!first) {
				sb.append(", ");
			}
			sb.append("androidBugSenseApiKey:");
			if (androidBugSenseApiKey == null) {
				sb.append("null");
			} else {
				sb.append(androidBugSenseApiKey);
			}
			first = false;
		}
		if (isSetIosFlurryApiKey()) {
			if (!first) {
				sb.append(", ");
			}
			sb.append("iosFlurryApiKey:");
			if (iosFlurryApiKey == null) {
				sb.append("null");
			} else {
				sb.append(iosFlurryApiKey);
			}
			first = false;
		}
		if (isSetAndroidFlurryApiKey()) {
			if (!first) {
				sb.append(", ");
			}
			sb.append("androidFlurryApiKey:");
			if (androidFlurryApiKey == null) {
				sb.append("null");
			} else {
				sb.append(androidFlurryApiKey);
			}
			first = false;
		}
		if (isSetMixPanelApiKey()) {
			if (!first) {
				sb.append(", ");
			}
			sb.append("mixPanelApiKey:");
			if (mixPanelApiKey == null) {
				sb.append("null");
			} else {
				sb.append(mixPanelApiKey);
			}
		}
		sb.append(")");
		return sb.toString();
	}

	@Override
	public final void write(final TProtocol oprot) throws TException {
		SCHEMES.get(oprot.getScheme()).getScheme().write(oprot, this);
	}

	/** The set of fields this struct contains. */
	public static enum _Fields implements TFieldIdEnum {
		/**
		 * Ids here must stay equal to the TField descriptors and the standard scheme's case
		 * labels, or writes and reads would disagree on field identity.
		 */
		IOS_BUG_SENSE_API_KEY((short) 1, "iosBugSenseApiKey"), ANDROID_BUG_SENSE_API_KEY((short) 2,
				"androidBugSenseApiKey"), IOS_FLURRY_API_KEY((short) 3, "iosFlurryApiKey"), ANDROID_FLURRY_API_KEY(
				(short) 4, "androidFlurryApiKey"), MIX_PANEL_API_KEY((short) 5, "mixPanelApiKey");

		private final short _thriftId;

		private final String _fieldName;
		/**
		 * Name-to-constant lookup built once after all constants exist; names must be unique or a
		 * later constant would replace an earlier one.
		 */
		public static final HashMap<String, _Fields> BY_NAME;

		static {
			BY_NAME = new HashMap<String, _Fields>();
			for (final _Fields field : EnumSet.allOf(_Fields.class)) {
				BY_NAME.put(field._fieldName, field);
			}
		}

		_Fields(final short thriftId, final String fieldName) {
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

	public static final class AnalyticsFeatureTupleScheme extends TupleScheme<AnalyticsFeature> {

		@Override
		public final void read(final TProtocol prot, final AnalyticsFeature struct) {
			TupleSchemeHelper.tuple(prot);
			throw null;
		}

		@Override
		public final void write(final TProtocol prot, final AnalyticsFeature struct) {
			// Presence bitmap for the compact tuple layout: bit i is set when the field with id
			// i+1 is non-null, so the bit order must match the field order.
			final BitSet optionals = TupleSchemeHelper.bitSet(prot);
			if (struct.isSetIosBugSenseApiKey()) {
				optionals.set(0);
			}
			if (struct.isSetAndroidBugSenseApiKey()) {
				optionals.set(1);
			}
			if (struct.isSetIosFlurryApiKey()) {
				optionals.set(2);
			}
			if (struct.isSetAndroidFlurryApiKey()) {
				optionals.set(3);
			}
			if (struct.isSetMixPanelApiKey()) {
				optionals.set(4);
			}
			throw null;
		}
	}

	public static final class AnalyticsFeatureStandardSchemeFactory implements SchemeFactory {
		@Override
		public final IScheme getScheme() {
			return new AnalyticsFeatureStandardScheme();
		}
	}

	public static final class AnalyticsFeatureTupleSchemeFactory implements SchemeFactory {
		@Override
		public final IScheme getScheme() {
			return new AnalyticsFeatureTupleScheme();
		}
	}

	public static final class AnalyticsFeatureStandardScheme extends StandardScheme<AnalyticsFeature> {

		/**
		 * Reads fields until a STOP marker; fields may arrive in any order. A known id with a
		 * non-string type and any unknown id are skipped rather than failing, so data from writers
		 * with extra fields still loads. Fields absent from the input keep whatever value the
		 * struct already had, since nothing is cleared first.
		 */
		@Override
		public final void read(final org.apache.thrift.protocol.TProtocol iprot, final AnalyticsFeature struct)
				throws TException {
			org.apache.thrift.protocol.TField schemeField;
			iprot.readStructBegin();
			while (true) {
				schemeField = iprot.readFieldBegin();
				// STOP carries no field id or value, so the loop must end before readFieldEnd is
				// called for it.
				if (schemeField.type == org.apache.thrift.protocol.TType.STOP) {
					break;
				}
				switch (schemeField.id) {
					case 1: // IOS_BUG_SENSE_API_KEY
						if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
							struct.iosBugSenseApiKey = iprot.readString();
						} else {
							TProtocolUtil.skip(iprot, schemeField.type);
						}
						break;
					case 2: // ANDROID_BUG_SENSE_API_KEY
						if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
							struct.androidBugSenseApiKey = iprot.readString();
						} else {
							TProtocolUtil.skip(iprot, schemeField.type);
						}
						break;
					case 3: // IOS_FLURRY_API_KEY
						if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
							struct.iosFlurryApiKey = iprot.readString();
						} else {
							TProtocolUtil.skip(iprot, schemeField.type);
						}
						break;
					case 4: // ANDROID_FLURRY_API_KEY
						if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
							struct.androidFlurryApiKey = iprot.readString();
						} else {
							TProtocolUtil.skip(iprot, schemeField.type);
						}
						break;
					case 5: // MIX_PANEL_API_KEY
						if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
							struct.mixPanelApiKey = iprot.readString();
						} else {
							TProtocolUtil.skip(iprot, schemeField.type);
						}
						break;
					// Unknown ids are skipped with their declared type so the protocol stays
					// aligned on the next field.
					default:
						TProtocolUtil.skip(iprot, schemeField.type);
				}
				iprot.readFieldEnd();
			}
			iprot.readStructEnd();
		}

		@Override
		public final void write(final org.apache.thrift.protocol.TProtocol oprot, final AnalyticsFeature struct)
				throws TException {
			oprot.writeStructBegin(STRUCT_DESC);
			if (struct.iosBugSenseApiKey != null) {
				if (struct.isSetIosBugSenseApiKey()) {
					oprot.writeFieldBegin(IOS_BUG_SENSE_API_KEY_FIELD_DESC);
					oprot.writeString(struct.iosBugSenseApiKey);
					oprot.writeFieldEnd();
				}
			}
			if (struct.androidBugSenseApiKey != null) {
				if (struct.isSetAndroidBugSenseApiKey()) {
					oprot.writeFieldBegin(ANDROID_BUG_SENSE_API_KEY_FIELD_DESC);
					oprot.writeString(struct.androidBugSenseApiKey);
					oprot.writeFieldEnd();
				}
			}
			if (struct.iosFlurryApiKey != null) {
				if (struct.isSetIosFlurryApiKey()) {
					oprot.writeFieldBegin(IOS_FLURRY_API_KEY_FIELD_DESC);
					oprot.writeString(struct.iosFlurryApiKey);
					oprot.writeFieldEnd();
				}
			}
			if (struct.androidFlurryApiKey != null) {
				if (struct.isSetAndroidFlurryApiKey()) {
					oprot.writeFieldBegin(ANDROID_FLURRY_API_KEY_FIELD_DESC);
					oprot.writeString(struct.androidFlurryApiKey);
					oprot.writeFieldEnd();
				}
			}
			if (struct.mixPanelApiKey != null) {
				if (struct.isSetMixPanelApiKey()) {
					oprot.writeFieldBegin(MIX_PANEL_API_KEY_FIELD_DESC);
					oprot.writeString(struct.mixPanelApiKey);
					oprot.writeFieldEnd();
				}
			}
			// The STOP marker is what ends the reader's loop; omitting it would make read consume
			// bytes past this struct.
			oprot.writeFieldStop();
			oprot.writeStructEnd();
		}
	}

  @Override
  public void clear() {
    this.iosBugSenseApiKey = null;
    this.androidBugSenseApiKey = null;
    this.iosFlurryApiKey = null;
    this.androidFlurryApiKey = null;
    this.mixPanelApiKey = null;
  }

  @Override
  public AnalyticsFeature deepCopy() {
    return com.drarorio.api.v3.definition.ThriftStruct.copyOf(this);
  }
  @Override
  public _Fields fieldForId(int fieldId) {
    for (_Fields f : _Fields.values()) {
      if (f.getThriftFieldId() == fieldId) {
        return f;
      }
    }
    return null;
  }

  @Override
  public boolean isSet(_Fields field) {
    return com.drarorio.api.v3.definition.ThriftStruct.isSetField(this, field);
  }

  @Override
  public Object getFieldValue(_Fields field) {
    return com.drarorio.api.v3.definition.ThriftStruct.fieldValue(this, field);
  }

  @Override
  public void setFieldValue(_Fields field, Object value) {
    com.drarorio.api.v3.definition.ThriftStruct.setFieldValue(this, field, value);
  }
}
