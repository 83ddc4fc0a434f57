/*
 * Holds one optional field, an ordered list of SearchField structs, and converts it to and from
 * Thrift protocols. read and write choose a SchemeFactory from the static schemes map by the
 * protocol's scheme class, the standard scheme encodes field by field, and Java serialization
 * reuses read and write over a compact protocol. A null list means unset for equality, hashing,
 * ordering, toString and the standard writer, while an empty list counts as set. Scheme factories
 * and field metadata are registered by the static initializer at class load.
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
import java.util.List;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

public class SearchCriteria implements TBase, Serializable, Cloneable, Comparable
{
    public static final TStruct STRUCT_DESC = new TStruct("SearchCriteria");

    /**
     * Field id 1 with Thrift type code 15, the list type; written before the list and matched by
     * id when reading.
     */
    public static final TField FIELDS_FIELD_DESC = new TField("fields", (byte)15, (short)1);

    /**
     * Keyed by scheme class and filled in the static initializer; read and write fetch the factory
     * for tprotocol.getScheme().
     */
    public static final HashMap schemes = new HashMap();

    /**
     * Null means unset; element order is significant, since equals and the wire format both keep
     * it.
     */
    public List<SearchField> fields;

    public static final Map metaDataMap;

    /**
     * Skips default field reading and decodes the state from compact-protocol bytes on the object
     * stream, mirroring writeObject.
     */
    private void readObject(ObjectInputStream objectInputStream)
            throws IOException, ClassNotFoundException
    {
        try
        {
            // read() does not declare TException but may still throw it
            if(false)
                throw (TException)null;
            read(new TCompactProtocol(new TIOStreamTransport(objectInputStream)));
        }
        catch(TException te)
        {
            throw new IOException(te);
        }
    }

    /**
     * Writes the Thrift compact encoding onto the object stream in place of Java's default field
     * layout.
     */
    private void writeObject(ObjectOutputStream objectOutputStream)
            throws IOException
    {
        try
        {
            // write() does not declare TException but may still throw it
            if(false)
                throw (TException)null;
            write(new TCompactProtocol(new TIOStreamTransport(objectOutputStream)));
        }
        catch(TException te)
        {
            throw new IOException(te);
        }
    }

    /**
     * True when both lists are unset, or both set and equal by List.equals, which is
     * order-sensitive: [a, b] does not match [b, a]. One unset side or a null argument gives
     * false.
     */
    public final boolean matchesCriteria(SearchCriteria searchcriteria)
    {
        if(searchcriteria == null)
            return false;
        boolean flag = hasFields();
        boolean flag1 = searchcriteria.hasFields();
        if(flag || flag1)
        {
            if(!flag || !flag1)
                return false;
            if(!fields.equals(searchcriteria.fields))
                return false;
        }
        return true;
    }

    public final boolean hasFields()
    {
        return fields != null;
    }

    /**
     * Throws ClassCastException for a foreign type; different runtime classes order by class name,
     * an unset list sorts before a set one, and two set lists defer to TBaseHelper's list
     * comparison.
     */
    public final int compareTo(Object obj)
    {
        SearchCriteria searchcriteria = (SearchCriteria)obj;
        if(!getClass().equals(searchcriteria.getClass()))
            return getClass().getName().compareTo(searchcriteria.getClass().getName());
        int i = Boolean.valueOf(hasFields()).compareTo(Boolean.valueOf(searchcriteria.hasFields()));
        if(i != 0)
            return i;
        if(hasFields())
        {
            i = TBaseHelper.compareTo(fields, searchcriteria.fields);
            if(i != 0)
                return i;
        }
        return 0;
    }

    public final boolean equals(Object obj)
    {
        if(obj == null)
            return false;
        if(obj instanceof SearchCriteria)
            return matchesCriteria((SearchCriteria)obj);
        else
            return false;
    }

    /**
     * Hashes [false] when unset and [true, fields] when set, so instances equal under
     * matchesCriteria hash alike.
     */
    public final int hashCode()
    {
        ArrayList mylist = new ArrayList();
        boolean flag = hasFields();
        mylist.add(flag);
        if(flag)
            mylist.add(fields);
        return mylist.hashCode();
    }

    /**
     * Looks up the scheme factory for the protocol's scheme class; an unregistered class yields a
     * null factory and a NullPointerException, rethrown unchanged.
     */
    public final void read(TProtocol tprotocol)
    {
        try
        {
            ((SchemeFactory)schemes.get(tprotocol.getScheme())).getScheme().read(tprotocol, this);
        }
        catch(Throwable thrown)
        {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Gives SearchCriteria() when unset and SearchCriteria(fields:[...]) with the list's own
     * toString when set.
     */
    public final String toString()
    {
        StringBuilder sb = new StringBuilder("SearchCriteria(");
        if(hasFields())
        {
            sb.append("fields:");
            if(fields == null)
                sb.append("null");
            else
                sb.append(fields);
        }
        sb.append(")");
        return sb.toString();
    }

    public final void write(TProtocol tprotocol)
    {
        try
        {
            ((SchemeFactory)schemes.get(tprotocol.getScheme())).getScheme().write(tprotocol, this);
        }
        catch(Throwable thrown)
        {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown)
            throws T
    {
        // The unchecked cast lets T be inferred as unchecked at the call site; the return type
        // only allows callers to write throw sneakyThrow(...).
        throw (T)thrown;
    }

    static
    {
        schemes.put(StandardScheme.class, new SearchCriteriaStandardSchemeFactory());
        schemes.put(TupleScheme.class, new SearchCriteriaTupleSchemeFactory());
        Map tmpMap = new EnumMap(_Fields.class);
        // Marks fields optional (code 2) and a list (type 15) of SearchField structs (type 12),
        // matching the writer's list header.
        tmpMap.put(_Fields.FIELDS, new FieldMetaData("fields", (byte)2, new ListMetaData((byte)15, new StructMetaData((byte)12, SearchField.class))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers this map so FieldMetaData lookups for SearchCriteria return it.
        FieldMetaData.addStructMetaDataMap(SearchCriteria.class, metaDataMap);
    }

    public static enum _Fields
            implements TFieldIdEnum
    {
        FIELDS;

        /**
         * Populated by the static block after the constants are built, so the name fields maps to
         * FIELDS.
         */
        public static final HashMap byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        public final short getThriftFieldId()
        {
            return _thriftId;
        }

        public String getFieldName()
        {
            return _fieldName;
        }

        static
        {
            EnumSet set = EnumSet.allOf(_Fields.class);
            _Fields _flds;
            for(Iterator iterator = set.iterator(); iterator.hasNext(); byName.put(_flds._fieldName, _flds))
                _flds = (_Fields)iterator.next();

        }

        /**
         * Each constant receives id 1 and name fields; FIELDS is the sole constant, so this agrees
         * with FIELDS_FIELD_DESC.
         */
        private _Fields()
        {
            _thriftId = 1;
            _fieldName = "fields";
        }
    }

    public static final class SearchCriteriaStandardScheme extends StandardScheme
    {

        /**
         * Loops over field headers until the type-0 stop marker, reading only id 1 with the list
         * type and skipping everything else so the stream stays aligned.
         */
        public final void read(TProtocol tprotocol, TBase tbase)
                throws TException
        {
            // The local variable shares the class's name and shadows it in expressions, so
            // SearchCriteria.fields here is this instance's field.
            SearchCriteria SearchCriteria = (SearchCriteria)tbase;
            tprotocol.readStructBegin();
            do
            {
                TField tfield = tprotocol.readFieldBegin();
                if(tfield.type == 0)
                    break;
                switch(tfield.id)
                {
                    case 1: // '\001'
                        if(tfield.type == 15)
                        {
                            TList tlist = tprotocol.readListBegin();
                            // Sized to the declared element count so appending does not grow the
                            // backing array; a repeated field 1 replaces the earlier list.
                            SearchCriteria.fields = new ArrayList(tlist.size);
                            for(int i = 0; i < tlist.size; i++)
                            {
                                SearchField searchfield = new SearchField();
                                searchfield.read(tprotocol);
                                // Elements are appended in wire order, which preserves the order
                                // the writer produced.
                                SearchCriteria.fields.add(searchfield);
                            }

                            tprotocol.readListEnd();
                        }
                        else
                        {
                            // Field id 1 with a different wire type is skipped, leaving fields
                            // unchanged.
                            TProtocolUtil.skip(tprotocol, tfield.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(tprotocol, tfield.type);
                        break;
                }
                tprotocol.readFieldEnd();
            } while(true);
            tprotocol.readStructEnd();
            SearchCriteria.getClass();
        }

        public final void write(TProtocol tprotocol, TBase tbase)
                throws TException
        {
            // As in read, the variable shadows the class name, so SearchCriteria.STRUCT_DESC and
            // FIELDS_FIELD_DESC are static fields reached through the instance.
            SearchCriteria SearchCriteria = (SearchCriteria)tbase;
            SearchCriteria.getClass();
            tprotocol.writeStructBegin(SearchCriteria.STRUCT_DESC);
            if(SearchCriteria.fields != null && SearchCriteria.hasFields())
            {
                tprotocol.writeFieldBegin(SearchCriteria.FIELDS_FIELD_DESC);
                // The header carries element type 12 (struct) and the list size; the for-update
                // clause then writes each SearchField in list order.
                tprotocol.writeListBegin(new TList((byte)12, SearchCriteria.fields.size()));
                SearchField searchfield;
                for(Iterator iterator = SearchCriteria.fields.iterator(); iterator.hasNext(); searchfield.write(tprotocol))
                    searchfield = (SearchField)iterator.next();

                tprotocol.writeListEnd();
                tprotocol.writeFieldEnd();
            }
            // The stop marker is written whether or not the list was present, so an unset instance
            // encodes as an empty struct.
            tprotocol.writeFieldStop();
            tprotocol.writeStructEnd();
        }

    }

    public static final class SearchCriteriaStandardSchemeFactory
            implements SchemeFactory
    {

        public final IScheme getScheme()
        {
            // Each call builds a fresh scheme, so reads and writes share no scheme state.
            return new SearchCriteriaStandardScheme();
        }

    }

    public static final class SearchCriteriaTupleScheme extends TupleScheme
    {

        public final void write(TProtocol tprotocol, TBase tbase)
        {
            SearchCriteria searchcriteria = (SearchCriteria)tbase;
            BitSet bitset = TupleSchemeHelper.bitSet(tprotocol);
            if(searchcriteria.hasFields())
                bitset.set(0);
            throw null;
        }

        public final void read(TProtocol tprotocol, TBase tbase)
        {
            SearchCriteria searchcriteria = (SearchCriteria)tbase;
            TupleSchemeHelper.tuple(tprotocol);
            throw null;
        }
    }

    public static final class SearchCriteriaTupleSchemeFactory
            implements SchemeFactory
    {

        public final IScheme getScheme()
        {
            return new SearchCriteriaTupleScheme();
        }

    }


  @Override
  public void clear() {
    // Returns the struct to unset, so hasFields turns false and the standard writer omits the
    // field.
    this.fields = null;
  }

  @Override
  public SearchCriteria deepCopy() {
    // Delegates to the shared ThriftStruct helper, as isSet, getFieldValue and setFieldValue do
    // below.
    return com.drarorio.api.v3.definition.ThriftStruct.copyOf(this);
  }
  @Override
  public org.apache.thrift.TFieldIdEnum fieldForId(int fieldId) {
    // Linear scan over the constants; only id 1 resolves, and any other id returns null.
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
