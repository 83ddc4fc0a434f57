/*
 * Holds a Thrift union whose only member, field 1 "csaaContents", carries a
 * CsaaDiscountScreenContents struct, with the TUnion base class driving reading, writing and
 * member selection. The chosen member lives in the base class's setField_ and its value in value_.
 * The scheme hooks here encode or decode only that value, guided by the static field descriptor
 * and metadata. No typed setter is declared, so the member is set through the base class's generic
 * setter, which calls checkType. Java serialization is carried over Thrift's compact protocol.
 */
package com.drarorio.api.v3.definition.services;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TEnum;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.TUnion;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.transport.TIOStreamTransport;

@SuppressWarnings({ "unused", "serial" })
public class DiscountScreenContents extends TUnion<DiscountScreenContents, DiscountScreenContents._Fields> {

	/**
	 * The set of known fields
	 *
	 */
	public enum _Fields implements TFieldIdEnum {
		/**
		 * Id 1 has to agree with csaaContentsField, enumForId and the two read hooks, or stored
		 * data will no longer decode to this member.
		 */
		CSAA_CONTENTS((short) 1, "csaaContents");

		/**
		 * Maps the wire name "csaaContents" to CSAA_CONTENTS; it is built once, during enum
		 * initialisation.
		 */
		public static final Map<String, _Fields> nameToField;

		static {
			nameToField = new HashMap<String, _Fields>();
			for (_Fields field : EnumSet.allOf(_Fields.class)) {
				nameToField.put(field._fieldName, field);
			}
		}

		private final String _fieldName;

		private final short _thriftId;

		_Fields(short thriftId, String fieldName) {
			this._thriftId = thriftId;
			this._fieldName = fieldName;
		}

		@Override
		public final short getThriftFieldId() {
			return _thriftId;
		}

	  public String getFieldName() {
	    return _fieldName;
	  }
	};

	public static final Map<_Fields, FieldMetaData> metaDataMap;

	public static final TField csaaContentsField;

	public static final TStruct structDesc;

	static {
		Map<_Fields, FieldMetaData> map = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
		// Registers the member as an optional CsaaDiscountScreenContents struct; the unmodifiable
		// map is added to FieldMetaData's registry under this class.
		map.put(_Fields.CSAA_CONTENTS,
				new FieldMetaData("csaaContents", TFieldRequirementType.OPTIONAL, new StructMetaData((byte) 12, CsaaDiscountScreenContents.class)));
		metaDataMap = Collections.unmodifiableMap(map);
		FieldMetaData.addStructMetaDataMap(DiscountScreenContents.class, metaDataMap);
	}

	static {
		structDesc = new TStruct("DiscountScreenContents");
		// Descriptor sent in front of the value, type STRUCT and id 1; incoming field types are
		// compared against it when reading.
		csaaContentsField = new TField("csaaContents", TType.STRUCT, (short) 1);
	}

	public DiscountScreenContents() {
		super();
	}

	// Restores this union from the compact Thrift bytes written by writeObject, turning any
	// TException into IOException for the serialization contract.
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		try {
			read(new TCompactProtocol(new TIOStreamTransport(in)));
		} catch (TException te) {
			throw new IOException(te);
		}
	}

	private void writeObject(ObjectOutputStream out) throws IOException {
		try {
			write(new TCompactProtocol(new TIOStreamTransport(out)));
		} catch (TException te) {
			throw new IOException(te);
		}
	}

	@Override
	public final int compareTo(DiscountScreenContents other) {
		// Compares the set member first and the values second, so two unions holding CSAA_CONTENTS
		// are ordered by their contents values.
		int lastComparison = TBaseHelper.compareTo(getSetField(), other.getSetField());
		if (lastComparison == 0) {
			return TBaseHelper.compareTo(getFieldValue(), other.getFieldValue());
		}
		return lastComparison;
	}

	@Override
	public final _Fields enumForId(short thriftId) {
		// Only id 1 resolves; any other id, e.g. 5, throws "Field 5 doesn't exist!" instead of
		// returning null as fieldForId does.
		_Fields fields = null;
		switch (thriftId) {
		case 1:
			fields = _Fields.CSAA_CONTENTS;
			break;
		}
		if (fields == null) {
			throw new IllegalArgumentException("Field " + thriftId + " doesn't exist!");
		}
		return fields;
	}

	@Override
	public final boolean equals(Object other) {
		if (other instanceof DiscountScreenContents) {
			DiscountScreenContents union = (DiscountScreenContents) other;
			// Requires the same member (enum identity) and values equal under Objects.equals; two
			// unset unions compare equal.
			return union != null && getSetField() == union.getSetField() && java.util.Objects.equals(getFieldValue(), union.getFieldValue());
		} else {
			return false;
		}
	}

	@Override
	public final TField getFieldDesc(_Fields setField) {
		switch (setField) {
		case CSAA_CONTENTS:
			return csaaContentsField;
		default:
			throw new IllegalArgumentException("Unknown field id " + setField);
		}
	}

	@Override
	public final TStruct getStructDesc() {
		return structDesc;
	}

	@Override
	public final int hashCode() {
		// Builds the hash from the class name, then, when a member is set, its Thrift id and the
		// value, using a TEnum's int value in its place.
		List<Object> list = new ArrayList<Object>();
		list.add(this.getClass().getName());
		TFieldIdEnum setField = getSetField();
		if (setField != null) {
			list.add(setField.getThriftFieldId());
			Object value = getFieldValue();
			if (value instanceof TEnum) {
				list.add(((TEnum) getFieldValue()).getValue());
			} else {
				list.add(value);
			}
		}
		return list.hashCode();
	}

	@Override
	public final Object standardSchemeReadValue(TProtocol iprot, TField field) throws TException {
		// Tolerant read: an unknown id, or id 1 with a non-STRUCT type, is skipped in the stream
		// and yields null instead of an error.
		_Fields setField = field.id == 1 ? _Fields.CSAA_CONTENTS : null;
		if (setField != null) {
			switch (setField) {
			case CSAA_CONTENTS: {
				if (field.type == csaaContentsField.type) {
					CsaaDiscountScreenContents csaaContents = new CsaaDiscountScreenContents();
					csaaContents.read(iprot);
					return csaaContents;
				} else {
					TProtocolUtil.skip(iprot, field.type);
					return null;
				}
			}
			default:
				throw new IllegalStateException("setField wasn't null, but didn't match any of the case statements!");
			}
		} else {
			TProtocolUtil.skip(iprot, field.type);
			return null;
		}
	}

	@Override
	public final void standardSchemeWriteValue(TProtocol oprot) throws TException {
		// Needs a member to be selected; any other state of setField_ cannot be written.
		switch (setField_) {
		case CSAA_CONTENTS:
			CsaaDiscountScreenContents csaaContents = (CsaaDiscountScreenContents) value_;
			csaaContents.write(oprot);
			return;
		default:
			throw new IllegalStateException("Cannot write union with unknown field " + setField_);
		}
	}

	@Override
	public final Object tupleSchemeReadValue(TProtocol iprot, short fieldID) throws TException {
		// With no type on the wire, id 1 is decoded straight as CsaaDiscountScreenContents; an
		// unknown id is a TProtocolException, since the value cannot be skipped without its type.
		_Fields setField = fieldID == 1 ? _Fields.CSAA_CONTENTS : null;
		if (setField != null) {
			switch (setField) {
			case CSAA_CONTENTS:
				CsaaDiscountScreenContents csaaContents = new CsaaDiscountScreenContents();
				csaaContents.read(iprot);
				return csaaContents;
			default:
				throw new IllegalStateException("setField wasn't null, but didn't match any of the case statements!");
			}
		} else {
			throw new TProtocolException("Couldn't find a field with field id " + fieldID);
		}
	}

	@Override
	public final void tupleSchemeWriteValue(TProtocol oprot) throws TException {
		// Same encoding as the standard scheme, since the tuple framing around the value is
		// written by the base class.
		switch (setField_) {
		case CSAA_CONTENTS:
			CsaaDiscountScreenContents csaaContents = (CsaaDiscountScreenContents) value_;
			csaaContents.write(oprot);
			return;
		default:
			throw new IllegalStateException("Cannot write union with unknown field " + setField_);
		}
	}


  @Override
  protected void checkType(_Fields setField, Object value) throws ClassCastException {
    com.drarorio.api.v3.definition.ThriftStruct.checkUnionType(getClass(), setField, value);
  }
  @Override
  public _Fields fieldForId(int fieldId) {
    // Searches every member for a matching id and gives null when none matches, such as for id 2.
    for (_Fields f : _Fields.values()) {
      if (f.getThriftFieldId() == fieldId) {
        return f;
      }
    }
    return null;
  }
  @Override
  public DiscountScreenContents deepCopy() {
    return com.drarorio.api.v3.definition.ThriftStruct.copyOf(this);
  }
}
