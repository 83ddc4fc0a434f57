/*
 * A union that holds the value side of a search criterion, with a single member, VALUE, of struct
 * type Value at id 1. The Apache Thrift TUnion base keeps the set member and its content and
 * drives encoding. It calls back into this class to read or write the member for each scheme.
 * Comparison, equality and hashing look first at which member is set, then at its content. Java
 * serialization reuses the compact protocol.
 */
package com.drarorio.api.v3.definition.data;



import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TEnum;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TUnion;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.transport.TIOStreamTransport;

public class SearchFieldValue extends TUnion {
    public static final TStruct STRUCT_DESC;
    public static final TField VALUE_FIELD_DESC;
    public static final Map META_DATA_MAP;

    static {
        STRUCT_DESC = new TStruct("SearchFieldValue");
        // The member has id 1 and type 12 (struct). standardSchemeReadValue accepts incoming data
        // only when its type equals this one.
        VALUE_FIELD_DESC = new TField("value", (byte) 12, (short) 1);
        final _Fields value_VALUE = _Fields.VALUE;

        final EnumMap<_Fields, FieldMetaData> enumMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);

        final FieldMetaData fieldMetaData = new FieldMetaData("value", (byte) 2, new StructMetaData((byte) 12, Value.class));

        enumMap.put(value_VALUE, fieldMetaData);
        META_DATA_MAP = Collections.unmodifiableMap((Map<? extends _Fields, FieldMetaData>) enumMap);
        FieldMetaData.addStructMetaDataMap(SearchFieldValue.class, SearchFieldValue.META_DATA_MAP);
    }

    /**
     * Java serialization is carried by a compact-protocol encoding of the union inside the object
     * stream, and Thrift errors are wrapped as IOException.
     */
    private void readObject(final ObjectInputStream objectInputStream) throws IOException, ClassNotFoundException {
        try {
            this.read(new TCompactProtocol(new TIOStreamTransport(objectInputStream)));
        } catch (TException ex) {
            throw new IOException(ex);
        }
    }

    private void writeObject(final ObjectOutputStream objectOutputStream) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(objectOutputStream)));
        } catch (TException ex) {
            throw new IOException(ex);
        }
    }

    @Override
    public final int compareTo(final Object o) {
        final SearchFieldValue searchFieldValue = (SearchFieldValue) o;
        final int compareTo = TBaseHelper.compareTo((Comparable) this.getSetField(), (Comparable) searchFieldValue.getSetField());
        if (compareTo == 0) {
            return TBaseHelper.compareTo(this.getFieldValue(), searchFieldValue.getFieldValue());
        }
        return compareTo;
    }

    @Override
    public final TFieldIdEnum enumForId(final short n) {
        if (n != 1) {
            throw new IllegalArgumentException("Field " + n + " doesn't exist!");
        }
        return _Fields.VALUE;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o instanceof SearchFieldValue) {
            final SearchFieldValue other = (SearchFieldValue) o;
            if (other != null && this.getSetField() == other.getSetField() && java.util.Objects.equals(this.getFieldValue(), other.getFieldValue())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final TField getFieldDesc(final TFieldIdEnum tFieldIdEnum) {
        switch ((_Fields) tFieldIdEnum) {
            case VALUE: {
                return SearchFieldValue.VALUE_FIELD_DESC;
            }
            default: {
                throw new IllegalArgumentException("Unknown field id " + tFieldIdEnum);
            }
        }
    }

    @Override
    public final TStruct getStructDesc() {
        return SearchFieldValue.STRUCT_DESC;
    }

    @Override
    public final int hashCode() {
        final ArrayList<Object> list = new ArrayList<Object>();
        list.add(this.getClass().getName());
        final TFieldIdEnum setField = this.getSetField();
        if (setField != null) {
            list.add(setField.getThriftFieldId());
            final Object fieldValue = this.getFieldValue();
            if (fieldValue instanceof TEnum) {
                list.add(((TEnum) getFieldValue()).getValue());
            } else {
                list.add(fieldValue);
            }
        }
        return list.hashCode();
    }

    @Override
    public final Object standardSchemeReadValue(final TProtocol tProtocol, final TField tField) {
        try {
            final _Fields byThriftId = tField.id == 1 ? _Fields.VALUE : null;
            if (byThriftId != null) {
                switch (byThriftId) {
                    case VALUE: {
                        if (tField.type == SearchFieldValue.VALUE_FIELD_DESC.type) {
                            final Value value = new Value();
                            value.read(tProtocol);
                            return value;
                        }
                        TProtocolUtil.skip(tProtocol, tField.type);
                        return null;
                    }
                    default: {
                        throw new IllegalStateException("setField wasn't null, but didn't match any of the case statements!");
                    }
                }
            }
            TProtocolUtil.skip(tProtocol, tField.type);
            return null;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public final void standardSchemeWriteValue(final TProtocol tProtocol) {
        try {
            switch ((_Fields) this.setField_) {
                case VALUE: {
                    ((Value) this.value_).write(tProtocol);
                    return;
                }
                default: {
                    throw new IllegalStateException("Cannot write union with unknown field " + this.setField_);
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public final Object tupleSchemeReadValue(final TProtocol tProtocol, final short n) {
        try {
            final _Fields byThriftId = n == 1 ? _Fields.VALUE : null;
            if (byThriftId == null) {
                throw new TProtocolException("Couldn't find a field with field id " + n);
            }
            switch (byThriftId) {
                case VALUE: {
                    final Value value = new Value();
                    value.read(tProtocol);
                    return value;
                }
                default: {
                    throw new IllegalStateException("setField wasn't null, but didn't match any of the case statements!");
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public final void tupleSchemeWriteValue(final TProtocol tProtocol) {
        try {
            switch ((_Fields) this.setField_) {
                case VALUE: {
                    ((Value) this.value_).write(tProtocol);
                    return;
                }
                default: {
                    throw new IllegalStateException("Cannot write union with unknown field " + this.setField_);
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Member identifiers. fieldForId, enumForId and both readers rely on VALUE having id 1.
     */
    public enum _Fields implements TFieldIdEnum {
        VALUE((short) 1, "value");

        public static final HashMap BY_NAME;
        private final String _fieldName;
        private final short _thriftId;

        static {
            BY_NAME = new HashMap();
            final Iterator<_Fields> iterator = (Iterator<_Fields>) EnumSet.allOf(_Fields.class).iterator();
            while (iterator.hasNext()) {
                final _Fields fields = iterator.next();
                _Fields.BY_NAME.put(fields._fieldName, fields);
            }
        }

        _Fields(final short thriftId, final String fieldName) {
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

  @Override
  protected void checkType(org.apache.thrift.TFieldIdEnum setField, Object value) throws ClassCastException {
    com.drarorio.api.v3.definition.ThriftStruct.checkUnionType(getClass(), setField, value);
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
  public SearchFieldValue deepCopy() {
    return com.drarorio.api.v3.definition.ThriftStruct.copyOf(this);
  }
}
