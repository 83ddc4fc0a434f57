/*
 * Holds a Thrift union whose only member, field 1 "byCurrentUser", carries an EmptyRequest struct,
 * and it relies on the TUnion base class for reading and writing. The base class keeps the chosen
 * member in setField_ and its value in value_. The scheme hooks below decode or encode just that
 * value, and the static descriptors and metadata tell the base class which id and wire type belong
 * to the member. Java serialization goes through Thrift's compact protocol, so an object stream
 * holds the Thrift encoding rather than the Java fields.
 */
package com.drarorio.api.v3.definition.services;

import com.drarorio.api.v3.definition.data.EmptyRequest;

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
public class DiscountCodeRequest extends TUnion<DiscountCodeRequest, DiscountCodeRequest._Fields> {

	/**
	 * The set of known fields
	 *
	 */
	public enum _Fields implements TFieldIdEnum {
		/**
		 * Id 1 must match byCurrentUserField, enumForId and both read hooks; changing one without
		 * the others breaks decoding of existing data.
		 */
		BY_CURRENT_USER((short) 1, "byCurrentUser");

		/**
		 * Looks up a member by its wire name, so "byCurrentUser" gives BY_CURRENT_USER; it is
		 * filled once, when the enum class initialises.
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

	public static final TField byCurrentUserField;

	public static final TStruct structDesc;

	static {
		Map<_Fields, FieldMetaData> map = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
		// Records the member as an EmptyRequest struct with default requirement; the map is made
		// unmodifiable and registered under this class so generic Thrift code can find it.
		map.put(_Fields.BY_CURRENT_USER,
				new FieldMetaData("byCurrentUser", TFieldRequirementType.DEFAULT, new StructMetaData((byte) 12, EmptyRequest.class)));
		metaDataMap = Collections.unmodifiableMap(map);
		FieldMetaData.addStructMetaDataMap(DiscountCodeRequest.class, metaDataMap);
	}

	static {
		structDesc = new TStruct("DiscountCodeRequest");
		// Written ahead of the value with type STRUCT and id 1; standardSchemeReadValue checks the
		// incoming type against this descriptor.
		byCurrentUserField = new TField("byCurrentUser", TType.STRUCT, (short) 1);
	}

	public DiscountCodeRequest() {
		super();
	}

	// Java deserialization hook: decodes compact Thrift bytes into this union and wraps any
	// TException in IOException, the only checked failure the hook may throw.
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

	// Selects the single member and stores the value straight into the base class fields, without
	// a call to checkType.
	public final void setByCurrentUser(EmptyRequest value) {
		setField_ = _Fields.BY_CURRENT_USER;
		value_ = value;
	}

	@Override
	public final int compareTo(DiscountCodeRequest other) {
		// Orders first by which member is set, then by value, so two unions that both hold
		// BY_CURRENT_USER are ordered by their EmptyRequest values.
		int lastComparison = TBaseHelper.compareTo(getSetField(), other.getSetField());
		if (lastComparison == 0) {
			return TBaseHelper.compareTo(getFieldValue(), other.getFieldValue());
		}
		return lastComparison;
	}

	@Override
	public final _Fields enumForId(short thriftId) {
		// An unknown id such as 2 throws "Field 2 doesn't exist!", whereas fieldForId returns null
		// for the same id.
		_Fields fields = null;
		switch (thriftId) {
		case 1:
			fields = _Fields.BY_CURRENT_USER;
			break;
		}
		if (fields == null) {
			throw new IllegalArgumentException("Field " + thriftId + " doesn't exist!");
		}
		return fields;
	}

	@Override
	public final boolean equals(Object other) {
		if (other instanceof DiscountCodeRequest) {
			DiscountCodeRequest union = (DiscountCodeRequest) other;
			// Equal only when the same member is set and the values match under Objects.equals, so
			// two unions with nothing set count as equal.
			return union != null && getSetField() == union.getSetField() && java.util.Objects.equals(getFieldValue(), union.getFieldValue());
		} else {
			return false;
		}
	}

	@Override
	public final TField getFieldDesc(_Fields setField) {
		switch (setField) {
		case BY_CURRENT_USER:
			return byCurrentUserField;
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
		// Hashes a list of the class name and, when a member is set, its Thrift id and value; a
		// TEnum value adds its int value. With nothing set only the class name is hashed.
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
		// An unknown id is skipped and gives null instead of failing, so a peer's extra member
		// does not stop the read; id 1 arriving with a type other than STRUCT is skipped the same
		// way.
		_Fields setField = field.id == 1 ? _Fields.BY_CURRENT_USER : null;
		if (setField != null) {
			switch (setField) {
			case BY_CURRENT_USER: {
				if (field.type == byCurrentUserField.type) {
					EmptyRequest byCurrentUser = new EmptyRequest();
					byCurrentUser.read(iprot);
					return byCurrentUser;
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
		// A member must be selected before writing; any other value of setField_ cannot be encoded
		// here.
		switch (setField_) {
		case BY_CURRENT_USER:
			EmptyRequest byCurrentUser = (EmptyRequest) value_;
			byCurrentUser.write(oprot);
			return;
		default:
			throw new IllegalStateException("Cannot write union with unknown field " + setField_);
		}
	}

	@Override
	public final Object tupleSchemeReadValue(TProtocol iprot, short fieldID) throws TException {
		// The tuple scheme sends no type byte, so id 1 is read straight as EmptyRequest; an
		// unknown id throws TProtocolException instead of being skipped.
		_Fields setField = fieldID == 1 ? _Fields.BY_CURRENT_USER : null;
		if (setField != null) {
			switch (setField) {
			case BY_CURRENT_USER:
				EmptyRequest byCurrentUser = new EmptyRequest();
				byCurrentUser.read(iprot);
				return byCurrentUser;
			default:
				throw new IllegalStateException("setField wasn't null, but didn't match any of the case statements!");
			}
		} else {
			throw new TProtocolException("Couldn't find a field with field id " + fieldID);
		}
	}

	@Override
	public final void tupleSchemeWriteValue(TProtocol oprot) throws TException {
		switch (setField_) {
		case BY_CURRENT_USER:
			EmptyRequest byCurrentUser = (EmptyRequest) value_;
			byCurrentUser.write(oprot);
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
    // Linear scan over the members that returns null for an unknown id.
    for (_Fields f : _Fields.values()) {
      if (f.getThriftFieldId() == fieldId) {
        return f;
      }
    }
    return null;
  }
  @Override
  public DiscountCodeRequest deepCopy() {
    return com.drarorio.api.v3.definition.ThriftStruct.copyOf(this);
  }
}
