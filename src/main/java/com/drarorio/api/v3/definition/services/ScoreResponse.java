/*
 * Holds a two-level map from string keys to string-keyed double values and moves it over Thrift
 * protocols. read and write look up a scheme factory in the static schemes map by the protocol's
 * scheme class, so a field-tagged standard encoding and a compact tuple encoding share one struct.
 * The standard scheme tags the map as field 1, ends on a stop field, and skips unknown or mistyped
 * fields. The tuple scheme writes a one-bit presence set and then bare counts and entries, so its
 * reader and writer must keep the same order. Java serialization goes through the same read and
 * write using the compact protocol, and the only presence test is whether scores is non-null.
 */
package com.drarorio.api.v3.definition.services;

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
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.MapMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TMap;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

public class ScoreResponse implements TBase<ScoreResponse, ScoreResponse._Fields>, Serializable, Cloneable, Comparable<ScoreResponse> {
  public static final TStruct STRUCT_DESC = new TStruct("ScoreResponse");

  public static final TField SCORES_FIELD_DESC = new TField("scores", TType.MAP, (short)1);

  /**
   * Keyed by the class that a protocol's getScheme() returns. If that class is neither of the two
   * registered here, get yields null and read or write throw a NullPointerException.
   */
  public static final HashMap<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();

  /**
   * Null means unset. Each outer key maps to its own inner map of names to doubles.
   */
  public Map<String, Map<String, Double>> scores;
  public static final Map<_Fields, FieldMetaData> metaDataMap;

  static {
    schemes.put(StandardScheme.class, new ScoreResponseStandardSchemeFactory());
    schemes.put(TupleScheme.class, new ScoreResponseTupleSchemeFactory());

    // The metadata is built in a mutable EnumMap, wrapped read-only, and then registered globally
    // against this class.
    Map tmpMap = new EnumMap(_Fields.class);
    tmpMap.put(_Fields.SCORES, new FieldMetaData("scores", (byte)2, 
        new MapMetaData((byte)13, 
            new FieldValueMetaData((byte)11), 
            new MapMetaData((byte)13, 
                new FieldValueMetaData((byte)11), 
                new FieldValueMetaData((byte)4)))));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(ScoreResponse.class, metaDataMap);
  }

  public ScoreResponse()
  {
  }

  /**
   * The outer map and every inner map are copied into new HashMaps, so changing the copy's maps
   * leaves this instance alone. The String keys and Double values are immutable and are shared. An
   * unset source gives an unset copy.
   */
  public ScoreResponse deepCopy()
  {
    ScoreResponse copy = new ScoreResponse();
    if (isSetScores()) {
      Map<String, Map<String, Double>> scoresCopy = new HashMap<String, Map<String, Double>>();
      for (Map.Entry<String, Map<String, Double>> entry : this.scores.entrySet()) {
        scoresCopy.put(entry.getKey(), new HashMap<String, Double>(entry.getValue()));
      }
      copy.scores = scoresCopy;
    }
    return copy;
  }

  /**
   * Returns the struct to the unset state that a fresh instance has.
   */
  public void clear()
  {
    this.scores = null;
  }

  public final boolean isSetScores()
  {
    return this.scores != null;
  }

  /**
   * Any id other than 1 yields null, which callers can treat as an unknown field.
   */
  public _Fields fieldForId(int fieldId)
  {
    switch (fieldId) {
    case 1:
      return _Fields.SCORES;
    }

    return null;
  }

  public Object getFieldValue(_Fields field)
  {
    switch (field)
    {
    case SCORES:
      return this.scores;
    }

    throw new IllegalStateException();
  }

  /**
   * The value is cast without checking, so a non-Map argument throws ClassCastException.
   */
  public void setFieldValue(_Fields field, Object value)
  {
    switch (field)
    {
    case SCORES:
      this.scores = (Map)value;
      break;
    }
  }

  public boolean isSet(_Fields field)
  {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field)
    {
    case SCORES:
      return isSetScores();
    }
    throw new IllegalStateException();
  }

  /**
   * Two unset instances are equal, and a set instance never equals an unset one. When both are
   * set, Map.equals compares entries regardless of iteration order.
   */
  public final boolean equals(Object that)
  {
    if (that == null) {
      return false;
    }
    if ((that instanceof ScoreResponse)) {
      ScoreResponse other = (ScoreResponse)that;

      boolean this_present_scores = isSetScores();
      boolean that_present_scores = other.isSetScores();
      if ((this_present_scores) || (that_present_scores)) {
        if (!this_present_scores)
          return false;
        if (!this.scores.equals(other.scores)) {
          return false;
        }
      }

      return true;
    }
    return false;
  }

  /**
   * Hashes the presence flag plus the map, so instances that are equal under equals hash alike.
   * For example, every unset instance hashes as a one-element list holding false.
   */
  public final int hashCode()
  {
    ArrayList list = new ArrayList();

    boolean present_scores = isSetScores();
    list.add(Boolean.valueOf(present_scores));
    if (present_scores) {
      list.add(this.scores);
    }

    return list.hashCode();
  }

  /**
   * Because false sorts before true, an unset instance orders before a set one. Two set instances
   * are then ordered by TBaseHelper's map comparison.
   */
  public final int compareTo(ScoreResponse other)
  {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    lastComparison = Boolean.valueOf(isSetScores()).compareTo(Boolean.valueOf(other.isSetScores()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetScores()) {
      lastComparison = TBaseHelper.compareTo(this.scores, other.scores);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  public final void read(TProtocol iprot) throws TException {
    ((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
  }

  public final void write(TProtocol oprot) throws TException {
    ((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
  }

  /**
   * An unset instance prints as "ScoreResponse()", and a set one appends the map's own toString.
   */
  public final String toString()
  {
    StringBuilder sb = new StringBuilder("ScoreResponse(");

    if (isSetScores()) {
      sb.append("scores:");
      if (this.scores == null)
        sb.append("null");
      else {
        sb.append(this.scores);
      }
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Serialization failures from Thrift surface as IOException, which is what the Java
   * serialization hooks allow.
   */
  private void writeObject(ObjectOutputStream out)
    throws IOException
  {
    try
    {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * Fills this instance in place from the compact encoding that writeObject produced.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
  {
    try {
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  public static final class ScoreResponseStandardSchemeFactory
    implements SchemeFactory
  {
    public IScheme getScheme()
    {
      return new ScoreResponse.ScoreResponseStandardScheme();
    }
  }

  public static final class ScoreResponseStandardScheme extends StandardScheme<ScoreResponse>
  {
    /**
     * Fields are read until the stop marker, so fields in any order, repeated fields, or unknown
     * ids are tolerated.
     */
    public void read(TProtocol iprot, ScoreResponse struct)
      throws TException
    {
      iprot.readStructBegin();
      while (true)
      {
        TField schemeField = iprot.readFieldBegin();
        // A zero field type is the stop marker that writeFieldStop emits at the end of write.
        if (schemeField.type == 0) {
          break;
        }
        switch (schemeField.id)
        {
        case 1:
          // The field is parsed as a nested map only when its wire type matches the map type that
          // write declares.
          if (schemeField.type == 13) {
            TMap outerMap = iprot.readMapBegin();
            // The initial capacity is twice the declared count; for example, 5 entries start at
            // capacity 10. This keeps HashMap from resizing while it fills.
            struct.scores = new HashMap(2 * outerMap.size);
            for (int i = 0; i < outerMap.size; i++)
            {
              String key = iprot.readString();
              TMap innerMap = iprot.readMapBegin();
              Map values = new HashMap(2 * innerMap.size);
              for (int j = 0; j < innerMap.size; j++)
              {
                String valueKey = iprot.readString();
                double value = iprot.readDouble();

                values.put(valueKey, Double.valueOf(value));
              }
              iprot.readMapEnd();

              struct.scores.put(key, values);
            }
            iprot.readMapEnd();
          }
          else
          {
            // A field with the right id but the wrong type is consumed and ignored, leaving scores
            // as it was.
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        default:
          TProtocolUtil.skip(iprot, schemeField.type);
        }

        // Every field, whether parsed or skipped, is closed before the next header is read.
        iprot.readFieldEnd();
      }

      iprot.readStructEnd();
    }

    public void write(TProtocol oprot, ScoreResponse struct)
      throws TException
    {
      oprot.writeStructBegin(ScoreResponse.STRUCT_DESC);
      // When scores is unset, no field header is written at all, so a reader leaves scores null.
      if (struct.scores != null) {
        if (struct.isSetScores()) {
          oprot.writeFieldBegin(ScoreResponse.SCORES_FIELD_DESC);
          // The outer header carries the key type, the value type, and the entry count. Each inner
          // map then gets its own header with its own count.
          oprot.writeMapBegin(new TMap((byte)11, (byte)13, struct.scores.size()));
          for (Map.Entry<String, Map<String, Double>> entry : struct.scores.entrySet()) {
            oprot.writeString(entry.getKey());
            oprot.writeMapBegin(new TMap((byte)11, (byte)4, entry.getValue().size()));
            for (Map.Entry<String, Double> valueEntry : entry.getValue().entrySet()) {
              oprot.writeString(valueEntry.getKey());
              oprot.writeDouble(valueEntry.getValue().doubleValue());
            }
            oprot.writeMapEnd();
          }

          oprot.writeMapEnd();

          oprot.writeFieldEnd();
        }
      }
      // The stop field is written even for an unset struct, because the reader's loop depends on
      // it to end.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }

  public static final class ScoreResponseTupleSchemeFactory
    implements SchemeFactory
  {
    public IScheme getScheme()
    {
      return new ScoreResponse.ScoreResponseTupleScheme();
    }
  }

  public static final class ScoreResponseTupleScheme extends TupleScheme<ScoreResponse>
  {
    public void write(TProtocol prot, ScoreResponse struct)
      throws TException
    {
      // The tuple scheme works only with a TTupleProtocol; any other protocol fails this cast.
      TTupleProtocol oprot = (TTupleProtocol)prot;
      // bit 0 marks whether scores is present
      BitSet optionals = new BitSet();
      if (struct.isSetScores()) {
        optionals.set(0);
      }
      // Exactly one bit is written, because the struct has a single optional field.
      oprot.writeBitSet(optionals, 1);
      if (struct.isSetScores()) {
        // Only the counts go on the wire, with no type bytes, so the reader rebuilds the TMap
        // headers from types it already knows.
        oprot.writeI32(struct.scores.size());
        for (Map.Entry<String, Map<String, Double>> entry : struct.scores.entrySet()) {
          oprot.writeString(entry.getKey());
          oprot.writeI32(entry.getValue().size());
          for (Map.Entry<String, Double> valueEntry : entry.getValue().entrySet()) {
            oprot.writeString(valueEntry.getKey());
            oprot.writeDouble(valueEntry.getValue().doubleValue());
          }
        }
      }
    }

    public void read(TProtocol prot, ScoreResponse struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol)prot;
      // When bit 0 is clear, scores is not touched and keeps whatever value the instance already
      // held.
      BitSet incoming = iprot.readBitSet(1);
      if (incoming.get(0)) {
        // The outer count is read first, then for each entry a key, an inner count, and that many
        // name and double pairs. This mirrors the order in which write emits them.
        TMap outerMap = new TMap((byte)11, (byte)13, iprot.readI32());
        struct.scores = new HashMap(2 * outerMap.size);
        for (int i = 0; i < outerMap.size; i++)
        {
          String key = iprot.readString();
          TMap innerMap = new TMap((byte)11, (byte)4, iprot.readI32());
          Map values = new HashMap(2 * innerMap.size);
          for (int j = 0; j < innerMap.size; j++)
          {
            String valueKey = iprot.readString();
            double value = iprot.readDouble();

            values.put(valueKey, Double.valueOf(value));
          }

          struct.scores.put(key, values);
        }
      }
    }
  }

  public static enum _Fields
    implements TFieldIdEnum
  {
    /**
     * Id 1 must match SCORES_FIELD_DESC and fieldForId, or the two schemes and reflective access
     * would disagree.
     */
    SCORES((short)1, "scores");

    /**
     * The static block below fills this map once, when the enum is initialized, so lookups by the
     * wire name "scores" resolve to SCORES.
     */
    public static final HashMap<String, _Fields> byName = new HashMap();

    private final short _thriftId;

    private final String _fieldName;

    private _Fields(short thriftId, String fieldName) {
      this._thriftId = thriftId;
      this._fieldName = fieldName;
    }

    public final short getThriftFieldId()
    {
      return this._thriftId;
    }

    public String getFieldName() {
      return this._fieldName;
    }

    static
    {
      for (_Fields field : EnumSet.allOf(_Fields.class))
        byName.put(field.getFieldName(), field);
    }
  }
}
