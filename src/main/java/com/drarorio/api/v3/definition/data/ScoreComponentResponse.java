/*
 * Holds one optional field, a map from string keys to Score structs, and converts it to and from
 * Thrift protocols. read and write pick a SchemeFactory from the static schemes map by the
 * protocol's scheme class, and the standard scheme does the field-by-field encoding. Java
 * serialization goes through the same read and write over a compact protocol. equals, hashCode,
 * compareTo, toString and the standard writer all treat a null map as unset. The static
 * initializer registers the schemes and field metadata when the class loads, before any instance
 * can be read or written.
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
import java.util.Map.Entry;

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

public class ScoreComponentResponse implements TBase, Serializable, Cloneable, Comparable
{
    public static final TStruct STRUCT_DESC = new TStruct("ScoreComponentResponse");

    /**
     * Header for field id 1 with Thrift type code 13, the map type; the standard writer emits it
     * and the reader matches id 1 against it.
     */
    public static final TField SCORES_FIELD_DESC = new TField("scores", (byte)13, (short)1);

    /**
     * Keyed by scheme class, StandardScheme or TupleScheme, and filled once in the static
     * initializer; read and write look up the entry for tprotocol.getScheme().
     */
    public static final HashMap schemes = new HashMap();

    /**
     * Null means unset: hasScores, equality, hashing, ordering and the standard writer all test
     * for null, while an empty map counts as set.
     */
    public Map<String, Score> scores;

    /**
     * Unmodifiable field metadata keyed by _Fields, built and registered with FieldMetaData in the
     * static initializer.
     */
    public static final Map metaDataMap;

    /**
     * Java deserialization hook that skips default field reading and rebuilds the state by
     * decoding compact-protocol bytes from the object stream; writeObject must use the same
     * protocol or a round trip fails.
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
            // Wrapping as IOException lets Thrift decode errors surface through the checked
            // exception that readObject declares.
            throw new IOException(te);
        }
    }

    /**
     * Encodes the struct with the compact protocol straight onto the object stream, so the
     * serialized form is the Thrift encoding rather than Java's default field layout.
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
     * Both unset gives true and exactly one set gives false; when both are set the maps are
     * compared with Map.equals, so {a=s1} matches {a=s2} only if s1.equals(s2). A null argument
     * returns false.
     */
    public final boolean matchesResponse(ScoreComponentResponse scorecomponentresponse)
    {
        if(scorecomponentresponse == null)
            return false;
        boolean flag = hasScores();
        boolean flag1 = scorecomponentresponse.hasScores();
        if(flag || flag1)
        {
            if(!flag || !flag1)
                return false;
            if(!scores.equals(scorecomponentresponse.scores))
                return false;
        }
        return true;
    }

    public final boolean hasScores()
    {
        return scores != null;
    }

    /**
     * Throws ClassCastException for any other type. Instances of different runtime classes are
     * ordered by class name; otherwise an unset map sorts first, since false compared to true
     * gives -1, and two set maps defer to TBaseHelper's map comparison.
     */
    public final int compareTo(Object obj)
    {
        ScoreComponentResponse scorecomponentresponse = (ScoreComponentResponse)obj;
        if(!getClass().equals(scorecomponentresponse.getClass()))
            return getClass().getName().compareTo(scorecomponentresponse.getClass().getName());
        int i = Boolean.valueOf(hasScores()).compareTo(Boolean.valueOf(scorecomponentresponse.hasScores()));
        if(i != 0)
            return i;
        if(hasScores())
        {
            i = TBaseHelper.compareTo(scores, scorecomponentresponse.scores);
            if(i != 0)
                return i;
        }
        return 0;
    }

    public final boolean equals(Object obj)
    {
        if(obj == null)
            return false;
        if(obj instanceof ScoreComponentResponse)
            return matchesResponse((ScoreComponentResponse)obj);
        else
            return false;
    }

    /**
     * Hashes [false] when unset and [true, scores] when set, the same null-versus-set split equals
     * uses, so equal instances hash alike.
     */
    public final int hashCode()
    {
        ArrayList mylist = new ArrayList();
        boolean flag = hasScores();
        mylist.add(flag);
        if(flag)
            mylist.add(scores);
        return mylist.hashCode();
    }

    /**
     * Dispatches to the scheme registered for the protocol's scheme class; if that class is not a
     * key in schemes, get returns null and the resulting NullPointerException is rethrown like any
     * other failure.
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
     * Gives ScoreComponentResponse() when unset and ScoreComponentResponse(scores:{...}) with the
     * map's own toString when set.
     */
    public final String toString()
    {
        StringBuilder sb = new StringBuilder("ScoreComponentResponse(");
        if(hasScores())
        {
            sb.append("scores:");
            if(scores == null)
                sb.append("null");
            else
                sb.append(scores);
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
        // The cast is unchecked, so T is inferred as an unchecked type at each call site and no
        // throws clause is needed; the RuntimeException return type only lets callers write throw
        // sneakyThrow(...), as the method never returns.
        throw (T)thrown;
    }

    static
    {
        schemes.put(StandardScheme.class, new ScoreComponentResponseStandardSchemeFactory());
        schemes.put(TupleScheme.class, new ScoreComponentResponseTupleSchemeFactory());
        Map tmpMap = new EnumMap(_Fields.class);
        // Describes scores as optional (requirement code 2) and as a map of string keys (type 11)
        // to Score structs (type 12), matching the header the standard writer emits.
        tmpMap.put(_Fields.SCORES, new FieldMetaData("scores", (byte)2, new MapMetaData((byte)13, new FieldValueMetaData((byte)11), new StructMetaData((byte)12, Score.class))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(ScoreComponentResponse.class, metaDataMap);
    }

    public static final class ScoreComponentResponseStandardScheme extends StandardScheme
    {

        /**
         * Reads field headers until the stop marker and keeps only field id 1 when it arrives with
         * the map type; anything else is skipped so the stream position stays correct.
         */
        public final void read(TProtocol tprotocol, TBase tbase)
                throws TException
        {
            ScoreComponentResponse scorecomponentresponse = (ScoreComponentResponse)tbase;
            tprotocol.readStructBegin();
            do
            {
                TField tfield = tprotocol.readFieldBegin();
                // Type 0 is the stop marker that ends the struct, so readStructEnd follows the
                // loop.
                if(tfield.type == 0)
                    break;
                switch(tfield.id)
                {
                    case 1: // '\001'
                        if(tfield.type == 13)
                        {
                            TMap tmap = tprotocol.readMapBegin();
                            // A second scores field replaces the earlier map. Capacity is twice
                            // the entry count: for 6 entries, 12 rounds up to a 16-bucket table
                            // whose resize threshold of 12 is not reached while filling.
                            scorecomponentresponse.scores = new HashMap(2 * tmap.size);
                            for(int i = 0; i < tmap.size; i++)
                            {
                                String s = tprotocol.readString();
                                Score score = new Score();
                                score.read(tprotocol);
                                // Each key is read before its Score value, the order the writer
                                // uses; a repeated key keeps the later Score.
                                scorecomponentresponse.scores.put(s, score);
                            }

                            tprotocol.readMapEnd();
                        }
                        else
                        {
                            // Field id 1 with a different wire type is skipped rather than read,
                            // leaving scores as it was.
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
            scorecomponentresponse.getClass();
        }

        /**
         * Writes only a present map, as field 1 with a map header carrying key type 11 (string),
         * value type 12 (struct) and the entry count, then always closes with the stop marker.
         */
        public final void write(TProtocol tprotocol, TBase tbase)
                throws TException
        {
            ScoreComponentResponse scorecomponentresponse = (ScoreComponentResponse)tbase;
            scorecomponentresponse.getClass();
            tprotocol.writeStructBegin(ScoreComponentResponse.STRUCT_DESC);
            if(scorecomponentresponse.scores != null && scorecomponentresponse.hasScores())
            {
                tprotocol.writeFieldBegin(ScoreComponentResponse.SCORES_FIELD_DESC);
                tprotocol.writeMapBegin(new TMap((byte)11, (byte)12, scorecomponentresponse.scores.size()));
                Entry entry;
                // The for-update clause runs after the body, so each key is written before its
                // Score; pairs follow the map's own iteration order.
                for(Iterator iterator = scorecomponentresponse.scores.entrySet().iterator(); iterator.hasNext(); ((Score)entry.getValue()).write(tprotocol))
                {
                    entry = (Entry)iterator.next();
                    tprotocol.writeString((String)entry.getKey());
                }

                tprotocol.writeMapEnd();
                tprotocol.writeFieldEnd();
            }
            // An unset struct encodes as a bare stop marker, which the reader consumes without
            // touching scores.
            tprotocol.writeFieldStop();
            tprotocol.writeStructEnd();
        }

    }

    public static final class ScoreComponentResponseStandardSchemeFactory
            implements SchemeFactory
    {

        /**
         * Returns a new scheme instance per call, so no scheme state is shared between reads or
         * writes.
         */
        public final IScheme getScheme()
        {
            return new ScoreComponentResponseStandardScheme();
        }

    }

    public static final class ScoreComponentResponseTupleScheme extends TupleScheme
    {

        public final void write(TProtocol tprotocol, TBase tbase)
        {
            ScoreComponentResponse response = (ScoreComponentResponse)tbase;
            BitSet bitset = TupleSchemeHelper.bitSet(tprotocol);
            if(response.hasScores())
                bitset.set(0);
            throw null;
        }

        public final void read(TProtocol tprotocol, TBase tbase)
        {
            ScoreComponentResponse scorecomponentresponse = (ScoreComponentResponse)tbase;
            TupleSchemeHelper.tuple(tprotocol);
            throw null;
        }
    }

    public static final class ScoreComponentResponseTupleSchemeFactory
            implements SchemeFactory
    {

        public final IScheme getScheme()
        {
            return new ScoreComponentResponseTupleScheme();
        }

    }

    public static enum _Fields
            implements TFieldIdEnum
    {
        SCORES;

        /**
         * Filled by the static block below, which runs after the constants exist, so a lookup by
         * the name scores returns SCORES.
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
         * Every constant gets id 1 and name scores; with SCORES as the only constant this matches
         * SCORES_FIELD_DESC.
         */
        private _Fields()
        {
            _thriftId = 1;
            _fieldName = "scores";
        }
    }


  /**
   * Resets to the unset state, so hasScores turns false and the standard writer omits the field.
   */
  @Override
  public void clear() {
    this.scores = null;
  }

  /**
   * Delegates to the shared ThriftStruct helper, as isSet, getFieldValue and setFieldValue do
   * below.
   */
  @Override
  public ScoreComponentResponse deepCopy() {
    return com.drarorio.api.v3.definition.ThriftStruct.copyOf(this);
  }
  /**
   * Linear scan over the constants; only id 1 resolves, and any other id returns null.
   */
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
