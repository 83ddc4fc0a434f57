/*
 * Models a Thrift union with a single member, byApiKey, a string. The TUnion base class stores
 * which member is set (setField_) and its value (value_), while this class supplies the per-member
 * read and write steps for the standard and tuple schemes, the field descriptors and the mapping
 * from ids to constants. Java serialization encodes the union through the compact protocol.
 * equals, hashCode and compareTo look at both the set member and its value.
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
import java.util.Map;

import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TEnum;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TUnion;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.transport.TIOStreamTransport;

@SuppressWarnings({ "cast", "rawtypes", "serial", "unchecked" })
public class SdkConfigurationRequestType extends TUnion {
    public static final TStruct STRUCT_DESC = new TStruct("SdkConfigurationRequestType");
    // Wire type 11 is string, and id 1 is the only id the read methods accept.
    public static final TField BY_API_KEY_FIELD_DESC = new TField("byApiKey", (byte)11, (short)1);
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    public SdkConfigurationRequestType() {
    }

    // The only factory. A null key throws NullPointerException before anything is assigned.
    public static SdkConfigurationRequestType forByApiKey(String value) {
        SdkConfigurationRequestType x = new SdkConfigurationRequestType();
        if (value == null) {
            throw new NullPointerException();
        }
        x.setField_ = _Fields.BY_API_KEY;
        x.value_ = value;
        return x;
    }

    // Wraps TException in IOException because readObject may only throw IOException or
    // ClassNotFoundException.
    private void readObject(ObjectInputStream oi) throws IOException, ClassNotFoundException {
        try {
            this.read(new TCompactProtocol(new TIOStreamTransport(oi)));
        }
        catch (TException te) {
            throw new IOException((Throwable)te);
        }
    }

    private void writeObject(ObjectOutputStream oo) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(oo)));
        }
        catch (TException te) {
            throw new IOException((Throwable)te);
        }
    }

    // Compares the set members first and the values only when the members match, for example two
    // byApiKey unions order by their key strings.
    @Override
    public int compareTo(Object o) {
        SdkConfigurationRequestType other = (SdkConfigurationRequestType)o;
        int lastComparison = TBaseHelper.compareTo((Comparable)this.getSetField(), (Comparable)other.getSetField());
        if (lastComparison == 0) {
            return TBaseHelper.compareTo(this.getFieldValue(), other.getFieldValue());
        }
        return lastComparison;
    }

    // Requires the same set member (compared by identity, which works for enum constants) and
    // null-tolerant equality of the values.
    public boolean equals(Object that) {
        if (that instanceof SdkConfigurationRequestType) {
            SdkConfigurationRequestType other = (SdkConfigurationRequestType)that;
            return other != null && this.getSetField() == other.getSetField() && java.util.Objects.equals(this.getFieldValue(), other.getFieldValue());
        }
        return false;
    }

    // Hashes the class name, then the set member's id and its value. Enum values contribute their
    // int code. An empty union hashes only the class name.
    public int hashCode() {
        ArrayList<Object> list = new ArrayList<Object>();
        list.add(this.getClass().getName());
        TFieldIdEnum setField = this.getSetField();
        if (setField != null) {
            list.add((Object)setField.getThriftFieldId());
            Object value = this.getFieldValue();
            if (value instanceof TEnum) {
                list.add(((TEnum) getFieldValue()).getValue());
            } else {
                list.add(value);
            }
        }
        return list.hashCode();
    }

    // Standard-scheme read for one union member. A known id with the wrong wire type, or an
    // unknown id, is skipped and returns null.
    public Object standardSchemeReadValue(TProtocol iprot, TField field) throws TException {
        _Fields setField;
        if (field.id == 1) {
            setField = _Fields.BY_API_KEY;
        } else {
            setField = null;
        }
        if (setField != null) {
            switch (setField) {
                case BY_API_KEY: {
                    if (field.type == BY_API_KEY_FIELD_DESC.type) {
                        return iprot.readString();
                    }
                    TProtocolUtil.skip(iprot, field.type);
                    return null;
                }
            }
            // Reached only if a _Fields constant exists without a case above.
            throw new IllegalStateException("setField wasn't null, but didn't match any of the case statements!");
        }
        TProtocolUtil.skip(iprot, field.type);
        return null;
    }

    // Writes only the value. The base class emits the field header around it.
    public void standardSchemeWriteValue(TProtocol oprot) throws TException {
        switch ((_Fields)this.setField_) {
            case BY_API_KEY: {
                String byApiKey = (String)this.getFieldValue();
                oprot.writeString(byApiKey);
                return;
            }
        }
        throw new IllegalStateException("Cannot write union with unknown field " + this.setField_);
    }

    // The tuple encoding sends no wire type, so the value is read as a string without a type
    // check. An unknown id cannot be skipped and throws TProtocolException instead.
    public Object tupleSchemeReadValue(TProtocol iprot, short fieldID) throws TException {
        _Fields setField;
        if (fieldID == 1) {
            setField = _Fields.BY_API_KEY;
        } else {
            setField = null;
        }
        if (setField != null) {
            switch (setField) {
                case BY_API_KEY: {
                    return iprot.readString();
                }
            }
            throw new IllegalStateException("setField wasn't null, but didn't match any of the case statements!");
        }
        throw new TProtocolException("Couldn't find a field with field id " + fieldID);
    }

    // Same body as the standard writer. Only the framing that TUnion puts around the value differs
    // between the schemes.
    public void tupleSchemeWriteValue(TProtocol oprot) throws TException {
        switch ((_Fields)this.setField_) {
            case BY_API_KEY: {
                String byApiKey = (String)this.getFieldValue();
                oprot.writeString(byApiKey);
                return;
            }
        }
        throw new IllegalStateException("Cannot write union with unknown field " + this.setField_);
    }

    // A null argument makes the switch throw NullPointerException.
    @Override
    public TField getFieldDesc(TFieldIdEnum fieldId) {
        _Fields setField = (_Fields)fieldId;
        switch (setField) {
            case BY_API_KEY: {
                return BY_API_KEY_FIELD_DESC;
            }
        }
        throw new IllegalArgumentException("Unknown field id " + (Object)setField);
    }

    public TStruct getStructDesc() {
        return STRUCT_DESC;
    }

    // Unlike fieldForId, which returns null, an unknown id here throws IllegalArgumentException.
    public TFieldIdEnum enumForId(short id) {
        _Fields fields;
        if (id == 1) {
            fields = _Fields.BY_API_KEY;
        } else {
            fields = null;
        }
        if (fields == null) {
            throw new IllegalArgumentException("Field " + id + " doesn't exist!");
        }
        return fields;
    }

    static {
        EnumMap<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        // Requirement byte 3 is the default requirement, the level given to union members.
        tmpMap.put(_Fields.BY_API_KEY, new FieldMetaData("byApiKey", (byte)3, new FieldValueMetaData((byte)11)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(SdkConfigurationRequestType.class, metaDataMap);
    }

    public static enum _Fields implements TFieldIdEnum
    {
        BY_API_KEY((short)1, "byApiKey");

        /**
         * Maps the field name "byApiKey" to its constant. It is filled by the static loop below.
         */
        public static final HashMap BY_NAME = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        public short getThriftFieldId() {
            return this._thriftId;
        }

        public String getFieldName() {
            return this._fieldName;
        }

        private _Fields(short thriftId, String fieldName) {
            this._thriftId = thriftId;
            this._fieldName = fieldName;
        }

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                BY_NAME.put(field._fieldName, field);
            }
        }
    }


  // Type checking of a value before it is stored in the union is delegated to
  // ThriftStruct.checkUnionType, keyed by this class.
  @Override
  protected void checkType(org.apache.thrift.TFieldIdEnum setField, Object value) throws ClassCastException {
    com.drarorio.api.v3.definition.ThriftStruct.checkUnionType(getClass(), setField, value);
  }
  // Returns null for any id other than 1.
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
  public SdkConfigurationRequestType deepCopy() {
    return com.drarorio.api.v3.definition.ThriftStruct.copyOf(this);
  }
}
