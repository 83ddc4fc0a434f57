/*
 * Holds one search criterion as three optional parts: a key enum naming what is searched, a value
 * union, and a comparator enum. Each part counts as unset while it is null. The read and write
 * methods ask the protocol for its scheme class and run a fresh scheme from the matching factory
 * in SCHEME_FACTORIES; the standard scheme walks tagged fields with ids 1 to 3. Java serialization
 * goes through the same read and write over a compact protocol. Equality, hashing and ordering all
 * separate unset parts from set ones, then compare set parts in key, value, comparator order.
 */
package com.drarorio.api.v3.definition.data;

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
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.EnumMetaData;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

public class SearchField implements TBase, Serializable, Cloneable, Comparable {
    /**
     * The ids 1, 2, 3 and the types 8 (i32) and 12 (struct) in these descriptors must match the
     * case labels and type checks in SearchFieldStandardScheme.read and the ids in _Fields.
     */
    public static final TStruct STRUCT_DESC;
    public static final TField COMPARATOR_FIELD_DESC;
    public static final TField KEY_FIELD_DESC;
    public static final Map META_DATA_MAP;
    public static final TField VALUE_FIELD_DESC;
    /**
     * Maps a scheme class to its factory. read and write look up tProtocol.getScheme() here, so
     * only StandardScheme.class and TupleScheme.class are served.
     */
    public static final HashMap SCHEME_FACTORIES;
    /**
     * These fields are public and mutable. Null means unset, and that is what the isSet methods,
     * equals, hashCode and the writers test.
     */
    public SearchComparator comparator;
    public SearchFieldKey key;
    public SearchFieldValue value;

    static {
        // The map is created before the puts below because the static block runs in textual order.
        SCHEME_FACTORIES = new HashMap();
        STRUCT_DESC = new TStruct("SearchField");
        KEY_FIELD_DESC = new TField("key", (byte) 8, (short) 1);
        VALUE_FIELD_DESC = new TField("value", (byte) 12, (short) 2);
        COMPARATOR_FIELD_DESC = new TField("comparator", (byte) 8, (short) 3);
        SearchField.SCHEME_FACTORIES.put(StandardScheme.class, new SearchFieldStandardSchemeFactory());
        SearchField.SCHEME_FACTORIES.put(TupleScheme.class, new SearchFieldTupleSchemeFactory());
        final _Fields key_Fields = SearchField._Fields.KEY;
        final _Fields value_Fields = SearchField._Fields.VALUE;
        final _Fields comparator_Fields = SearchField._Fields.COMPARATOR;

        final EnumMap<_Fields, FieldMetaData> enumMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);

        // Requirement type 2 marks each field as optional. Key and comparator are described as
        // enums (type 16) and value as a struct (type 12).
        final FieldMetaData fieldMetaData = new FieldMetaData("key", (byte) 2, new EnumMetaData((byte) 16, SearchFieldKey.class));

        enumMap.put(key_Fields, fieldMetaData);
        final FieldMetaData fieldMetaData2 = new FieldMetaData("value", (byte) 2, new StructMetaData((byte) 12, SearchFieldValue.class));

        enumMap.put(value_Fields, fieldMetaData2);
        final FieldMetaData fieldMetaData3 = new FieldMetaData("comparator", (byte) 2, new EnumMetaData((byte) 16, SearchComparator.class));

        enumMap.put(comparator_Fields, fieldMetaData3);
        // The map is made read-only and then registered with FieldMetaData, so the library can
        // find this class's field metadata by class.
        META_DATA_MAP = Collections.unmodifiableMap((Map<? extends _Fields, FieldMetaData>) enumMap);
        FieldMetaData.addStructMetaDataMap(SearchField.class, SearchField.META_DATA_MAP);
    }

    /**
     * Java deserialization skips default field reading. It decodes a compact-protocol encoding of
     * the three parts from the stream and wraps any Thrift failure in an IOException.
     */
    private void readObject(final ObjectInputStream objectInputStream) throws IOException, ClassNotFoundException {
        try {
            // read() rethrows TException without declaring it; this keeps the catch below legal
            if (false) {
                throw (TException) null;
            }
            this.read(new TCompactProtocol(new TIOStreamTransport(objectInputStream)));
        } catch (TException ex) {
            throw new IOException(ex);
        }
    }

    /**
     * This is the counterpart of readObject. The object stream carries compact-protocol bytes, and
     * a compact protocol reports the standard scheme, so the standard scheme encodes them.
     */
    private void writeObject(final ObjectOutputStream objectOutputStream) throws IOException {
        try {
            // write() rethrows TException without declaring it; this keeps the catch below legal
            if (false) {
                throw (TException) null;
            }
            this.write(new TCompactProtocol(new TIOStreamTransport(objectOutputStream)));
        } catch (TException ex) {
            throw new IOException(ex);
        }
    }

    public final boolean isSetComparator() {
        return this.comparator != null;
    }

    public final boolean isSetKey() {
        return this.key != null;
    }

    @Override
    public final int compareTo(final Object o) {
        final SearchField searchField = (SearchField) o;
        if (!this.getClass().equals(searchField.getClass())) {
            return this.getClass().getName().compareTo(searchField.getClass().getName());
        }
        // Boolean ordering puts an unset key before a set one. If this key is null and the other's
        // is USER_ID, Boolean.FALSE.compareTo(TRUE) gives -1.
        final int compareTo = Boolean.valueOf(this.isSetKey()).compareTo(searchField.isSetKey());
        if (compareTo != 0) {
            return compareTo;
        }
        if (this.isSetKey()) {
            // Both keys are non-null here. Enums compare by declaration order, which for
            // SearchFieldKey follows the wire values 1 to 6.
            final int compareTo2 = TBaseHelper.compareTo(this.key, searchField.key);
            if (compareTo2 != 0) {
                return compareTo2;
            }
        }
        final int compareTo3 = Boolean.valueOf(this.isSetValue()).compareTo(searchField.isSetValue());
        if (compareTo3 != 0) {
            return compareTo3;
        }
        if (this.isSetValue()) {
            // Delegates to SearchFieldValue.compareTo, which orders by the set union member and
            // then by its content.
            final int compareTo4 = TBaseHelper.compareTo(this.value, searchField.value);
            if (compareTo4 != 0) {
                return compareTo4;
            }
        }
        final int compareTo5 = Boolean.valueOf(this.isSetComparator()).compareTo(searchField.isSetComparator());
        if (compareTo5 != 0) {
            return compareTo5;
        }
        if (this.isSetComparator()) {
            final int compareTo6 = TBaseHelper.compareTo(this.comparator, searchField.comparator);
            if (compareTo6 != 0) {
                return compareTo6;
            }
        }
        // Zero is reached only when all three parts agree in set state and every set pair compares
        // as equal.
        return 0;
    }

    public final boolean isSetValue() {
        return this.value != null;
    }

    @Override
    public final boolean equals(final Object o) {
        // A null or non-SearchField argument gives false. Otherwise each part must be unset on
        // both sides, or set on both sides and equal.
        if (o != null && o instanceof SearchField) {
            final SearchField searchField = (SearchField) o;
            final boolean setKey = this.isSetKey();
            final boolean setKey2 = searchField.isSetKey();
            // Fails when exactly one key is set, or when both are set but differ. Both unset
            // passes through.
            if ((setKey || setKey2) && (!setKey || !setKey2 || !this.key.equals(searchField.key))) {
                return false;
            }
            final boolean setValue = this.isSetValue();
            final boolean setValue2 = searchField.isSetValue();
            if ((setValue || setValue2) && (!setValue || !setValue2 || !this.value.equals(searchField.value))) {
                return false;
            }
            final boolean setComparator = this.isSetComparator();
            final boolean setComparator2 = searchField.isSetComparator();
            if (setComparator || setComparator2) {
                // The last part decides the result directly. The method returns true only if both
                // comparators are set and equal, or, through the fall-through below, both are
                // unset.
                return setComparator && setComparator2 && this.comparator.equals(searchField.comparator);
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Builds a list of set flags, each followed by its part when set, so equal objects give
        // equal lists. For example, key USER_ID alone gives [true, 2, false, false].
        final ArrayList<Object> list = new ArrayList<Object>();
        final boolean setKey = this.isSetKey();
        list.add(Boolean.valueOf(setKey));
        if (setKey) {
            // Enums contribute their wire int instead of Enum.hashCode, which is identity based
            // and varies between JVM runs.
            list.add(this.key.getValue());
        }
        final boolean setValue = this.isSetValue();
        list.add(Boolean.valueOf(setValue));
        if (setValue) {
            list.add(this.value);
        }
        final boolean setComparator = this.isSetComparator();
        list.add(Boolean.valueOf(setComparator));
        if (setComparator) {
            list.add(this.comparator.getValue());
        }
        return list.hashCode();
    }

    @Override
    public final void read(final TProtocol tProtocol) {
        try {
            ((SchemeFactory) SearchField.SCHEME_FACTORIES.get(tProtocol.getScheme())).getScheme().read(tProtocol, this);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("SearchField");
        sb.append("(");
        boolean b = true;
        if (this.isSetKey()) {
            sb.append("key:");
            if (this.key == null) {
                sb.append("null");
            } else {
                sb.append(this.key);
            }
            b = false;
        }
        if (this.isSetValue()) {
            if (!b) {
                sb.append(", ");
            }
            sb.append("value:");
            if (this.value == null) {
                sb.append("null");
            } else {
                sb.append(this.value);
            }
            b = false;
        }
        if (this.isSetComparator()) {
            if (!b) {
                sb.append(", ");
            }
            sb.append("comparator:");
            if (this.comparator == null) {
                sb.append("null");
            } else {
                sb.append(this.comparator);
            }
        }
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final void write(final TProtocol tProtocol) {
        try {
            ((SchemeFactory) SearchField.SCHEME_FACTORIES.get(tProtocol.getScheme())).getScheme().write(tProtocol, this);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Chosen through SCHEME_FACTORIES when the protocol reports TupleScheme.class.
     */
    public static final class SearchFieldTupleScheme extends TupleScheme {
        @Override
        public final void read(final TProtocol tProtocol, final TBase tBase) {
            final SearchField searchField = (SearchField) tBase;
            TupleSchemeHelper.tuple(tProtocol);
            throw null;
        }

        @Override
        public final void write(final TProtocol tProtocol, final TBase tBase) {
            final SearchField searchField = (SearchField) tBase;
            // Bit positions follow field order: key 0, value 1, comparator 2. With key and
            // comparator set, bits 0 and 2 are on (binary 101).
            final BitSet bitSet = TupleSchemeHelper.bitSet(tProtocol);
            if (searchField.isSetKey()) {
                bitSet.set(0);
            }
            if (searchField.isSetValue()) {
                bitSet.set(1);
            }
            if (searchField.isSetComparator()) {
                bitSet.set(2);
            }
            throw null;
        }
    }

    public static final class SearchFieldTupleSchemeFactory implements SchemeFactory {
        @Override
        public final IScheme getScheme() {
            // Returns a new scheme on every call, so each read and write allocates one. The scheme
            // class has no fields.
            return new SearchFieldTupleScheme();
        }
    }

    /**
     * Decodes tagged fields until a STOP marker, and encodes only the non-null parts followed by a
     * STOP marker.
     */
    public static final class SearchFieldStandardScheme extends StandardScheme {
        @Override
        public final void read(final TProtocol tProtocol, final TBase tBase) throws TException {
            final SearchField searchField = (SearchField) tBase;
            tProtocol.readStructBegin();
            while (true) {
                final TField field = tProtocol.readFieldBegin();
                // Type 0 is the STOP marker that ends the struct. Before it, fields may arrive in
                // any order, and each is dispatched by its id.
                if (field.type == 0) {
                    break;
                }
                switch (field.id) {
                    default: {
                        // Fields with unknown ids are skipped whole, so data carrying extra fields
                        // still decodes.
                        TProtocolUtil.skip(tProtocol, field.type);
                        break;
                    }
                    case 2: {
                        // A value field with the wrong wire type is skipped rather than failing,
                        // and value keeps whatever it held before.
                        if (field.type == 12) {
                            searchField.value = new SearchFieldValue();
                            searchField.value.read(tProtocol);
                            break;
                        }
                        TProtocolUtil.skip(tProtocol, field.type);
                        break;
                    }
                    case 1: {
                        if (field.type == 8) {
                            SearchFieldKey key = null;
                            // Maps the wire int to a key. Any number outside 1 to 6 leaves key
                            // null, so a 7 reads back as an unset key and is dropped on the next
                            // write.
                            switch (tProtocol.readI32()) {
                                case 6: {
                                    key = SearchFieldKey.DRIVER_VEHICLE_ID;
                                    break;
                                }
                                case 5: {
                                    key = SearchFieldKey.DEVICE_ID;
                                    break;
                                }
                                case 4: {
                                    key = SearchFieldKey.VEHICLE_ID;
                                    break;
                                }
                                case 3: {
                                    key = SearchFieldKey.DRIVER_ID;
                                    break;
                                }
                                case 2: {
                                    key = SearchFieldKey.USER_ID;
                                    break;
                                }
                                case 1: {
                                    key = SearchFieldKey.POLICY_ID;
                                    break;
                                }
                            }
                            // Overwrites any earlier key, so when a field id is repeated the last
                            // occurrence wins.
                            searchField.key = key;
                            break;
                        }
                        TProtocolUtil.skip(tProtocol, field.type);
                        break;
                    }
                    case 3: {
                        if (field.type == 8) {
                            SearchComparator comparator = null;
                            // Comparators use the same scheme: 1 is EQUAL through 6, GREATER_THAN,
                            // and any other number is stored as null, meaning unset.
                            switch (tProtocol.readI32()) {
                                case 6: {
                                    comparator = SearchComparator.GREATER_THAN;
                                    break;
                                }
                                case 5: {
                                    comparator = SearchComparator.GREATER_THAN_OR_EQUAL;
                                    break;
                                }
                                case 4: {
                                    comparator = SearchComparator.LESS_THAN;
                                    break;
                                }
                                case 3: {
                                    comparator = SearchComparator.LESS_THAN_OR_EQUAL;
                                    break;
                                }
                                case 2: {
                                    comparator = SearchComparator.NOT_EQUAL;
                                    break;
                                }
                                case 1: {
                                    comparator = SearchComparator.EQUAL;
                                    break;
                                }
                            }
                            searchField.comparator = comparator;
                            break;
                        }
                        TProtocolUtil.skip(tProtocol, field.type);
                        break;
                    }
                }
                tProtocol.readFieldEnd();
            }
            // No part is required, so a struct with no fields decodes to all three parts null.
            tProtocol.readStructEnd();
            searchField.getClass();
        }

        @Override
        public final void write(final TProtocol tProtocol, final TBase tBase) throws TException {
            final SearchField searchField = (SearchField) tBase;
            // Dereferences the target, so a null struct fails here before anything is written.
            searchField.getClass();
            tProtocol.writeStructBegin(SearchField.STRUCT_DESC);
            // An unset part emits nothing at all, and the reader maps that absence back to null.
            if (searchField.key != null && searchField.isSetKey()) {
                tProtocol.writeFieldBegin(SearchField.KEY_FIELD_DESC);
                // Enums are written as their int values, the inverse of the switch tables in read.
                tProtocol.writeI32(searchField.key.getValue());
                tProtocol.writeFieldEnd();
            }
            if (searchField.value != null && searchField.isSetValue()) {
                tProtocol.writeFieldBegin(SearchField.VALUE_FIELD_DESC);
                searchField.value.write(tProtocol);
                tProtocol.writeFieldEnd();
            }
            if (searchField.comparator != null && searchField.isSetComparator()) {
                tProtocol.writeFieldBegin(SearchField.COMPARATOR_FIELD_DESC);
                tProtocol.writeI32(searchField.comparator.getValue());
                tProtocol.writeFieldEnd();
            }
            // This STOP marker is what ends the read loop on the receiving side.
            tProtocol.writeFieldStop();
            tProtocol.writeStructEnd();
        }
    }

    public static final class SearchFieldStandardSchemeFactory implements SchemeFactory {
        @Override
        public final IScheme getScheme() {
            return new SearchFieldStandardScheme();
        }
    }

    /**
     * Field identifiers with their Thrift ids. These ids must stay equal to the ids in the
     * descriptors above and the case labels in the standard scheme.
     */
    public enum _Fields implements TFieldIdEnum {
        KEY((short) 1, "key"),
        VALUE((short) 2, "value"),
        COMPARATOR((short) 3, "comparator");

        public static final HashMap BY_NAME;
        private final String _fieldName;
        private final short _thriftId;

        static {
            // Builds the name-to-constant lookup once, when the class loads. For example,
            // "comparator" maps to COMPARATOR.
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
  public void clear() {
    this.comparator = null;
    this.key = null;
    this.value = null;
  }

  @Override
  public SearchField deepCopy() {
    return com.drarorio.api.v3.definition.ThriftStruct.copyOf(this);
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
