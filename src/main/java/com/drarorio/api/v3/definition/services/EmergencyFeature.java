/*
 * Encodes one optional field: a map from string keys to ContactDetails under Thrift field id 1.
 * The read and write methods look up a scheme in the static schemes registry by the protocol's
 * scheme class. The standard scheme writes the map between struct markers and reads fields until a
 * stop marker, building a fresh HashMap. Java serialization goes through the same code by wrapping
 * the object streams in a compact protocol. Equality, hashing and ordering all treat a null map as
 * unset and check whether each side is set before comparing contents.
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
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.MapMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TMap;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

public class EmergencyFeature
    implements TBase, Serializable, Cloneable, Comparable
{

	public static final TStruct STRUCT_DESC = new TStruct("EmergencyFeature");

	/**
	 * Type byte 13 is the Thrift map type, and id 1 must match both the _Fields entry and the case
	 * in the standard reader.
	 */
	public static final TField EMERGENCY_CONTACTS_FIELD_DESC = new TField("emergencyContacts", (byte) 13, (short) 1);

	/**
	 * Holds one factory per scheme class, filled by the static block below; read and write find
	 * their scheme here.
	 */
	public static final HashMap<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();

	/**
	 * Null means unset. The field is public, so callers may assign it directly, including null.
	 */
	public Map<String, ContactDetails> emergencyContacts;

	@Override
	public final void write(TProtocol iprot) throws TException {
		// Common protocols such as binary or compact report StandardScheme, so they reach
		// EmergencyFeatureStandardScheme.
		schemes.get(iprot.getScheme()).getScheme().write(iprot, this);

	}

	@Override
	public final void read(TProtocol iprot) throws TException {
		schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
	}

	@SuppressWarnings("unused")
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		try {
			// Java deserialization calls this instead of default field restoration, so the map is
			// rebuilt from compact-encoded bytes. TException is wrapped because this method may
			// only throw IOException.
			read(new TCompactProtocol(new TIOStreamTransport(in)));
		} catch (TException te) {
			throw new IOException(te);
		}
	}

	@SuppressWarnings("unused")
	private void writeObject(ObjectOutputStream out) throws IOException {
		try {
			// Mirrors readObject, so both directions use the same compact encoding.
			write(new TCompactProtocol(new TIOStreamTransport(out)));
		} catch (TException te) {
			throw new IOException(te);
		}
	}

	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder("EmergencyFeature(");
		// Only set fields are printed, so an unset struct renders as "EmergencyFeature()".
		if (this.isSetEmergencyContacts()) {
			sb.append("emergencyContacts:");
			if (this.emergencyContacts == null) {
				sb.append("null");
			} else {
				sb.append(this.emergencyContacts);
			}
		}
		sb.append(")");
		return sb.toString();
	}

	static {
		schemes.put(StandardScheme.class, new EmergencyFeatureStandardSchemeFactory());
		schemes.put(TupleScheme.class, new EmergencyFeatureTupleSchemeFactory());		
	}
	public enum _Fields
    implements TFieldIdEnum
{
    EMERGENCY_CONTACTS((short) 1, "emergencyContacts");

    public static final HashMap<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
        // Fills byName so that the wire name "emergencyContacts" resolves to EMERGENCY_CONTACTS.
        Iterator<_Fields> iterator = EnumSet.allOf(_Fields.class).iterator();
        do {
            if (!iterator.hasNext())
                break;
            _Fields _fields = iterator.next();
            byName.put(_fields.getFieldName(), _fields);
        } while (true);
    }

    @Override
	public final short getThriftFieldId() {
        return _thriftId;
    }

    @Override
	public String getFieldName() {
        return _fieldName;
    }

    private final short _thriftId;
    private final String _fieldName;

    private _Fields(short s, String s1) {
        _thriftId = s;
        _fieldName = s1;
		}
	}
	public static final Map<_Fields, FieldMetaData> metaDataMap;
	static {
		// Requirement byte 2 marks the field optional. The map metadata gives string keys (11) and
		// ContactDetails struct values (12).
		Map tmpMap = new EnumMap(_Fields.class);
		tmpMap
				.put(
						_Fields.EMERGENCY_CONTACTS,
						new FieldMetaData(
								"emergencyContacts",
								(byte) 2,
								new MapMetaData(
										(byte) 13,
										new FieldValueMetaData((byte) 11),
										new StructMetaData((byte) 12, ContactDetails.class))));
		metaDataMap = Collections.unmodifiableMap(tmpMap);
		// Registers the metadata under this class so generic Thrift code can look it up by type.
		FieldMetaData.addStructMetaDataMap(EmergencyFeature.class, metaDataMap);
	}
	@Override
	public final int compareTo(Object other) {
		// A non-EmergencyFeature argument throws ClassCastException here. Subclass instances with
		// different runtime classes are ordered by class name.
		EmergencyFeature typedOther = (EmergencyFeature) other;

		if (!getClass().equals(typedOther.getClass()))
			return getClass().getName().compareTo(
					typedOther.getClass().getName());
		int lastComparison = 0;

		// False sorts before true, so an unset struct precedes a set one.
		lastComparison = Boolean.valueOf(isSetEmergencyContacts()).compareTo(
				Boolean.valueOf(typedOther.isSetEmergencyContacts()));
		if (lastComparison != 0)
			return lastComparison;
		if (isSetEmergencyContacts()) {
			lastComparison = TBaseHelper.compareTo(emergencyContacts,
					typedOther.emergencyContacts);
			if (lastComparison != 0)
				return lastComparison;
		}
		return 0;
	}

	@Override
	public final boolean equals(Object other) {
		if (other == null)
			return false;
		if (other instanceof EmergencyFeature)
			return isEqualTo((EmergencyFeature) other);
		return false;
	}

	@Override
	public final int hashCode() {
		// An unset struct hashes the list [false]: 31*1 + 1237 = 1268. Equal structs agree on
		// set-ness and on map equality, so their hashes match.
		List<Object> list = new ArrayList<Object>();
		boolean present_emergencyContacts = isSetEmergencyContacts();
		list.add(Boolean.valueOf(present_emergencyContacts));
		if (present_emergencyContacts)
		{
		    list.add(emergencyContacts);
		}
		return list.hashCode();
	}

	public final boolean isEqualTo(EmergencyFeature other) {
		if (other == null) {
			return false;
		}
		boolean this_present_emergencyContacts = isSetEmergencyContacts();
		boolean that_present_emergencyContacts = other.isSetEmergencyContacts();
		// This is true when exactly one side is set.
		if ((this_present_emergencyContacts || that_present_emergencyContacts)
			      && (!this_present_emergencyContacts || !that_present_emergencyContacts))
			    return false;
		// Both are set or both are unset here; only set maps are compared
		if (this_present_emergencyContacts && !emergencyContacts.equals(other.emergencyContacts))
			return false;
		return true;
	}

	public final boolean isSetEmergencyContacts() {
		// An empty map still counts as set and is written as a zero-entry map. Only null unsets
		// the field.
		return this.emergencyContacts != null;
	}

	public static final class EmergencyFeatureStandardSchemeFactory
    implements SchemeFactory {

        @Override
        public final IScheme getScheme() {
            return new EmergencyFeatureStandardScheme();
        }
    }

    public static final class EmergencyFeatureStandardScheme
        extends StandardScheme
    {

        @Override
		public final void write(TProtocol oprot, TBase struct) throws TException {
			EmergencyFeature t = (EmergencyFeature) struct;

			oprot.writeStructBegin(STRUCT_DESC);
			if (t.emergencyContacts != null && t.isSetEmergencyContacts()) {
				oprot.writeFieldBegin(EMERGENCY_CONTACTS_FIELD_DESC);
				// The header carries the key type, the value type and the entry count, so the
				// reader knows how many pairs follow.
				oprot.writeMapBegin(new TMap((byte) 11, (byte) 12, t.emergencyContacts.size()));
				for (Map.Entry<String, ContactDetails> entry : t.emergencyContacts.entrySet()) {
					oprot.writeString(entry.getKey());
					entry.getValue().write(oprot);
				}
				oprot.writeMapEnd();
				oprot.writeFieldEnd();
			}
			oprot.writeFieldStop();
			oprot.writeStructEnd();
		}

		@Override
		public final void read(TProtocol iprot, TBase struct) throws TException {
			EmergencyFeature t = (EmergencyFeature) struct;
			iprot.readStructBegin();
			do
			{
			    TField schemeField = iprot.readFieldBegin();
			    // Type 0 is the stop marker emitted by writeFieldStop.
			    if (schemeField.type == 0)
			        break;
			    switch (schemeField.id) {
			    case 1:
			        // A field 1 arriving with another wire type is skipped, and any existing map
			        // is left untouched.
			        if (schemeField.type == 13) {
			        	TMap _map = iprot.readMapBegin();
			        	// Replaces any previous map rather than merging into it. The capacity is
			        	// twice the count: 3 entries give capacity 6, which HashMap rounds up to
			        	// an 8-slot table that holds 6 before resizing.
			        	t.emergencyContacts = new HashMap<String, ContactDetails>(2 * _map.size);
			        	for (int _i1 = 0; _i1 < _map.size; _i1++) {
			        		String _key = iprot.readString();
			        		ContactDetails _val = new ContactDetails();
							_val.read(iprot);
							// If a key repeats on the wire, the later value overwrites the earlier
							// one.
							t.emergencyContacts.put(_key, _val);
			        	}
			        	iprot.readMapEnd();
			        } else {
			        	TProtocolUtil.skip(iprot, schemeField.type);
			        } 
					break; 
				default:
					// Unknown field ids are skipped, so data from writers that send extra fields
					// still reads.
					TProtocolUtil.skip(iprot, schemeField.type);
				}
				iprot.readFieldEnd();
			} while (true);
			iprot.readStructEnd();
		}
	}
    public static final class EmergencyFeatureTupleSchemeFactory
    implements SchemeFactory 
	{
		@Override
		public final IScheme getScheme() {
			return new EmergencyFeatureTupleScheme();
		}
	}
    public static final class EmergencyFeatureTupleScheme
    extends TupleScheme
{
		@Override
        public final void write(TProtocol oprot, TBase struct)
            throws TException
        {
			EmergencyFeature t = (EmergencyFeature) struct;
            BitSet optionals = TupleSchemeHelper.bitSet(oprot);
            if(t.isSetEmergencyContacts())
            {
                optionals.set(0);
            }
            throw null;
        }

        @Override
		public final void read(TProtocol prot, TBase struct) throws TException {
			EmergencyFeature t = (EmergencyFeature) struct;
			TupleSchemeHelper.tuple(prot);
			throw null;
		}
	}

  @Override
  public void clear() {
    // After clearing, isSetEmergencyContacts is false and the standard writer omits the field.
    this.emergencyContacts = null;
  }

  @Override
  public EmergencyFeature deepCopy() {
    return com.drarorio.api.v3.definition.ThriftStruct.copyOf(this);
  }
  @Override
  public org.apache.thrift.TFieldIdEnum fieldForId(int fieldId) {
    // A linear scan over the single constant. Ids other than 1 return null.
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
