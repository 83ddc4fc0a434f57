/*
 * Holds one optional nested table, a map from string to a map from string to a list of ScoreTuple,
 * and converts it to and from Thrift's encoding. read and write choose a scheme from SCHEMES by
 * the protocol's scheme class. The standard scheme walks the outer map, each inner map and each
 * list in turn, and hands every ScoreTuple to that tuple's own read or write. Java serialization
 * reuses the same path through TCompactProtocol. A null grid counts as unset for equality,
 * hashing, ordering, toString and output, and clear returns the grid to that state.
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
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.MapMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TMap;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

public class ScoreBanding implements TBase, Serializable, Cloneable, Comparable {
  public static final TStruct STRUCT_DESC = new TStruct("ScoreBanding");

  /**
   * Type code 13 is MAP. Id 1 must match the case label in ScoreBandingStandardScheme.read and the
   * id in _Fields.
   */
  public static final TField SCORE_BANDING_GRID_FIELD_DESC = new TField("scoreBandingGrid", (byte)13, (short)1);

  public static final HashMap<Class<? extends IScheme>, SchemeFactory> SCHEMES = new HashMap<Class<? extends IScheme>, SchemeFactory>();

  static {
    SCHEMES.put(StandardScheme.class, new ScoreBandingStandardSchemeFactory());
    SCHEMES.put(TupleScheme.class, new ScoreBandingTupleSchemeFactory());
  }

  /**
   * The outer key selects an inner map, whose key selects a list of ScoreTuple. A null grid is
   * unset and is left out of the output.
   */
  public Map<String,Map<String,List<ScoreTuple>>> scoreBandingGrid; // optional

  public enum _Fields implements TFieldIdEnum {
    SCORE_BANDING_GRID((short)1, "scoreBandingGrid");

    public static final HashMap<String, _Fields> BY_NAME = new HashMap<String, _Fields>();

    static {
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        BY_NAME.put(field.getFieldName(), field);
      }
    }

    private final short _thriftId;
    private final String _fieldName;

    _Fields(short thriftId, String fieldName) {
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

  public static final Map<_Fields, FieldMetaData> META_DATA_MAP;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    // The metadata mirrors the field's nesting: a map (13) with string (11) keys, whose values are
    // maps with string keys and lists (15) of ScoreTuple structs (12). The requirement byte 2
    // marks the field optional.
    tmpMap.put(_Fields.SCORE_BANDING_GRID, new FieldMetaData("scoreBandingGrid", (byte)2, 
        new MapMetaData((byte)13, 
            new FieldValueMetaData((byte)11), 
            new MapMetaData((byte)13, 
                new FieldValueMetaData((byte)11), 
                new ListMetaData((byte)15, 
                    new StructMetaData((byte)12, ScoreTuple.class))))));
    META_DATA_MAP = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(ScoreBanding.class, META_DATA_MAP);
  }

  @Override
  public final void read(TProtocol iprot) throws TException {
    SCHEMES.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  @Override
  public final void write(TProtocol oprot) throws TException {
    SCHEMES.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  
  /**
   * An object with an unset grid sorts before one with a set grid. When both are set, the maps are
   * compared by TBaseHelper. A null argument throws NullPointerException at getClass.
   */
  public final int compareTo(ScoreBanding typedOther) {
    if (!getClass().equals(typedOther.getClass())) {
      return getClass().getName().compareTo(typedOther.getClass().getName());
    }

    int lastComparison = 0;
    ScoreBanding typedOther2 = (ScoreBanding)typedOther;

    lastComparison = Boolean.valueOf(isSetScoreBandingGrid()).compareTo(typedOther2.isSetScoreBandingGrid());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetScoreBandingGrid()) {
      lastComparison = TBaseHelper.compareTo(this.scoreBandingGrid, typedOther2.scoreBandingGrid);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  public final boolean isSetScoreBandingGrid() {
    return this.scoreBandingGrid != null;
  }

  @Override
  public final boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof ScoreBanding)
      return this.equalsTo((ScoreBanding)that);
    return false;
  }

  public final boolean equalsTo(ScoreBanding that) {
    if (that == null)
      return false;

    boolean this_present_scoreBandingGrid = true && this.isSetScoreBandingGrid();
    boolean that_present_scoreBandingGrid = true && that.isSetScoreBandingGrid();
    // Two unset grids are equal, and exactly one set grid makes the objects differ. When both are
    // set, Map.equals compares the nested maps and lists by content, so entry order does not
    // matter.
    if (this_present_scoreBandingGrid || that_present_scoreBandingGrid) {
      if (!(this_present_scoreBandingGrid && that_present_scoreBandingGrid))
        return false;
      if (!this.scoreBandingGrid.equals(that.scoreBandingGrid))
        return false;
    }

    return true;
  }

  @Override
  public final int hashCode() {
    List<Object> list = new ArrayList<Object>();

    // The presence flag and grid mirror the equalsTo checks. An unset grid hashes the one-element
    // list [false].
    boolean present_scoreBandingGrid = true && (isSetScoreBandingGrid());
    list.add(present_scoreBandingGrid);
    if (present_scoreBandingGrid)
      list.add(scoreBandingGrid);

    return list.hashCode();
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      // A TException is wrapped in IOException so that it surfaces through the Java serialization
      // API.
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
  public final String toString() {
    StringBuilder sb = new StringBuilder("ScoreBanding(");

    // The grid prints through Map.toString, so nested entries appear in the maps' iteration order.
    if (isSetScoreBandingGrid()) {
      sb.append("scoreBandingGrid:");
      if (this.scoreBandingGrid == null) {
        sb.append("null");
      } else {
        sb.append(this.scoreBandingGrid);
      }
    }
    sb.append(")");
    return sb.toString();
  }

  public static final class ScoreBandingStandardSchemeFactory implements SchemeFactory {
    @Override
    public final IScheme getScheme() {
      return new ScoreBandingStandardScheme();
    }
  }

  public static final class ScoreBandingStandardScheme extends StandardScheme<ScoreBanding> {

    @Override
    public final void read(TProtocol iprot, ScoreBanding struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // SCORE_BANDING_GRID
            // The three loops consume data in the order write emits it: for each outer entry a key
            // string and then an inner map header, and for each inner entry a key string and then
            // a list of structs. A wire type other than MAP skips the field and leaves the grid
            // unchanged, and the grid is replaced as a whole when it is read.
            if (schemeField.type == TType.MAP) {
              {
                TMap outerMap = iprot.readMapBegin();
                // The requested capacity is twice the entry count, which keeps the map under the
                // default 0.75 load factor while it fills. For example, 10 entries request 20,
                // HashMap rounds that up to 32 slots with a resize threshold of 24, so no resize
                // happens.
                struct.scoreBandingGrid = new HashMap<String,Map<String,List<ScoreTuple>>>(2*outerMap.size);
                for (int i = 0; i < outerMap.size; ++i)
                {
                  String key;
                  Map<String,List<ScoreTuple>> value;
                  key = iprot.readString();
                  {
                    TMap innerMap = iprot.readMapBegin();
                    value = new HashMap<String,List<ScoreTuple>>(2*innerMap.size);
                    for (int j = 0; j < innerMap.size; ++j)
                    {
                      String innerKey;
                      List<ScoreTuple> tuples;
                      innerKey = iprot.readString();
                      {
                        TList list = iprot.readListBegin();
                        tuples = new ArrayList<ScoreTuple>(list.size);
                        for (int k = 0; k < list.size; ++k)
                        {
                          ScoreTuple tuple;
                          // Each element is a new ScoreTuple that reads its own fields from the
                          // same protocol, so the stream position moves past the whole struct
                          // before the next element.
                          tuple = new ScoreTuple();
                          tuple.read(iprot);
                          tuples.add(tuple);
                        }
                        iprot.readListEnd();
                      }
                      value.put(innerKey, tuples);
                    }
                    iprot.readMapEnd();
                  }
                  struct.scoreBandingGrid.put(key, value);
                }
                iprot.readMapEnd();
              }
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            // Unknown field ids are skipped whole, including nested containers.
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
    }

    @Override
    public final void write(TProtocol oprot, ScoreBanding struct) throws TException {
      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.scoreBandingGrid != null) {
        if (struct.isSetScoreBandingGrid()) {
          oprot.writeFieldBegin(SCORE_BANDING_GRID_FIELD_DESC);
          {
            // The outer header declares string keys and map values. Entries are written in HashMap
            // iteration order, and the reader rebuilds them into a HashMap, so order is not kept
            // across a round trip.
            oprot.writeMapBegin(new TMap((byte)11, (byte)13, struct.scoreBandingGrid.size()));
            for (Map.Entry<String, Map<String,List<ScoreTuple>>> entry : struct.scoreBandingGrid.entrySet())
            {
              oprot.writeString(entry.getKey());
              {
                // The inner header declares string keys and list values (15), and each list header
                // declares struct elements (12) with its size.
                oprot.writeMapBegin(new TMap((byte)11, (byte)15, entry.getValue().size()));
                for (Map.Entry<String, List<ScoreTuple>> innerEntry : entry.getValue().entrySet())
                {
                  oprot.writeString(innerEntry.getKey());
                  {
                    oprot.writeListBegin(new TList((byte)12, innerEntry.getValue().size()));
                    for (ScoreTuple tuple : innerEntry.getValue())
                    {
                      tuple.write(oprot);
                    }
                    oprot.writeListEnd();
                  }
                }
                oprot.writeMapEnd();
              }
            }
            oprot.writeMapEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      // The STOP marker ends the struct; the reader's loop breaks on it.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  public static final class ScoreBandingTupleSchemeFactory implements SchemeFactory {
    @Override
    public final IScheme getScheme() {
      return new ScoreBandingTupleScheme();
    }
  }

  // The tuple encoding always fails with a NullPointerException.
  public static final class ScoreBandingTupleScheme extends TupleScheme<ScoreBanding> {

    @Override
    public final void write(TProtocol prot, ScoreBanding struct) throws TException {
      BitSet optionals = TupleSchemeHelper.bitSet(prot);
      if (struct.isSetScoreBandingGrid()) {
        optionals.set(0);
      }
      throw null;
    }

    @Override
    public final void read(TProtocol prot, ScoreBanding struct) throws TException {
      TupleSchemeHelper.tuple(prot);
      throw null;
    }
  }


  @Override
  public void clear() {
    // Setting the grid to null makes it unset again.
    this.scoreBandingGrid = null;
  }

  @Override
  public ScoreBanding deepCopy() {
    return com.drarorio.api.v3.definition.ThriftStruct.copyOf(this);
  }
  @Override
  public org.apache.thrift.TFieldIdEnum fieldForId(int fieldId) {
    // With a single constant, only id 1 returns a field; any other id returns null.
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
  @Override
  public int compareTo(Object other) {
    return compareTo((ScoreBanding) other);
  }
}
