/*
 * Holds an Apache Thrift struct with three optional fields: a list of ScoreBand structs (id 1), an
 * int order (id 2) and a boolean flag (id 3) that starts out true. The list counts as present when
 * it is non-null, while the two primitives are tracked by bits in a one-byte isset bitfield that
 * setters turn on and the unset methods clear. equals, hashCode, compareTo and toString check
 * presence before values, so the stored value of an unset primitive is ignored. read and write
 * pick a serializer from SCHEME_FACTORIES by the protocol's scheme class, and Java serialization
 * goes through the same path using the compact protocol.
 */
package com.drarorio.api.v3.definition.services;

import thrift.TupleSchemeHelper;


import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.EncodingUtils;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

public class ScoresFeedback implements org.apache.thrift.TBase<ScoresFeedback, ScoresFeedback._Fields>, java.io.Serializable, Cloneable, Comparable<ScoresFeedback> {
  /**
   * Struct name passed to writeStructBegin by the standard scheme.
   */
  public static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("ScoresFeedback");

  /**
   * Field descriptors carry the name, wire type and numeric id that the standard scheme writes
   * before each value; the ids 1 to 3 must match the cases in _Fields.findByThriftId and in the
   * scheme's read switch.
   */
  public static final org.apache.thrift.protocol.TField SCORE_BANDS_FIELD_DESC = new org.apache.thrift.protocol.TField("scoreBands", org.apache.thrift.protocol.TType.LIST, (short)1);
  public static final org.apache.thrift.protocol.TField SCORE_ORDER_FIELD_DESC = new org.apache.thrift.protocol.TField("scoreOrder", org.apache.thrift.protocol.TType.I32, (short)2);
  public static final org.apache.thrift.protocol.TField CONTRIBUTING_TO_OVERALL_SCORE_FIELD_DESC = new org.apache.thrift.protocol.TField("contributingToOverallScore", org.apache.thrift.protocol.TType.BOOL, (short)3);

  /**
   * Keyed by the scheme class a protocol reports from getScheme(), so read and write can find the
   * matching serializer; both entries are added once in the static block below.
   */
  public static final HashMap<Class<? extends IScheme>, SchemeFactory> SCHEME_FACTORIES = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    SCHEME_FACTORIES.put(StandardScheme.class, new ScoresFeedbackStandardSchemeFactory());
    SCHEME_FACTORIES.put(TupleScheme.class, new ScoresFeedbackTupleSchemeFactory());
  }

  public List<ScoreBand> scoreBands; // optional
  public int scoreOrder; // optional
  public boolean contributingToOverallScore; // optional

  /**
   * Enumerates the struct's fields with their Thrift ids and names, for the generic setFieldValue,
   * getFieldValue and isSet accessors and for metaDataMap keys.
   */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    SCORE_BANDS((short)1, "scoreBands"),
    SCORE_ORDER((short)2, "scoreOrder"),
    CONTRIBUTING_TO_OVERALL_SCORE((short)3, "contributingToOverallScore");

    /**
     * Filled once from every constant, mapping a field name such as "scoreOrder" to its constant.
     */
    public static final HashMap<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field._fieldName, field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // An id that this struct does not define, such as 4, yields null rather than an exception,
      // so fieldForId callers must handle null.
      switch(fieldId) {
        case 1: // SCORE_BANDS
          return SCORE_BANDS;
        case 2: // SCORE_ORDER
          return SCORE_ORDER;
        case 3: // CONTRIBUTING_TO_OVERALL_SCORE
          return CONTRIBUTING_TO_OVERALL_SCORE;
        default:
          return null;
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

  // isset id assignments
  private static final int __SCOREORDER_ISSET_ID = 0;
  /**
   * Bit positions in __isset_bitfield: bit 0 marks scoreOrder as present and bit 1 marks
   * contributingToOverallScore; setting both gives the byte value 3.
   */
  private static final int __CONTRIBUTINGTOOVERALLSCORE_ISSET_ID = 1;
  private byte __isset_bitfield = 0;
  /**
   * Per-field metadata, all marked OPTIONAL; the map is wrapped unmodifiable and registered
   * globally for ScoresFeedback.class so Thrift metadata lookups can find it.
   */
  public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
  static {
    Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.SCORE_BANDS, new org.apache.thrift.meta_data.FieldMetaData("scoreBands", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST, 
            new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, ScoreBand.class))));
    tmpMap.put(_Fields.SCORE_ORDER, new org.apache.thrift.meta_data.FieldMetaData("scoreOrder", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.CONTRIBUTING_TO_OVERALL_SCORE, new org.apache.thrift.meta_data.FieldMetaData("contributingToOverallScore", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(ScoresFeedback.class, metaDataMap);
  }

  /**
   * The flag's value starts as true but its isset bit stays off, so until a setter runs,
   * isSetContributingToOverallScore is false and the standard scheme does not write field 3.
   */
  public ScoresFeedback() {
    this.contributingToOverallScore = true;

  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public ScoresFeedback(ScoresFeedback other) {
    // Copying the whole bitfield at once carries over the presence of both primitive fields
    // without checking each bit.
    __isset_bitfield = other.__isset_bitfield;
    if (other.isSetScoreBands()) {
      // Each ScoreBand is copied through deepCopy, so later changes to the source's bands do not
      // show in the copy; a null source list leaves this list null.
      List<ScoreBand> copiedScoreBands = new ArrayList<ScoreBand>(other.scoreBands.size());
      for (ScoreBand otherElement : other.scoreBands) {
        copiedScoreBands.add(otherElement.deepCopy());
      }
      this.scoreBands = copiedScoreBands;
    }
    // Primitive values are copied even when unset; their presence is already decided by the
    // bitfield copied above.
    this.scoreOrder = other.scoreOrder;
    this.contributingToOverallScore = other.contributingToOverallScore;
  }

  public ScoresFeedback deepCopy() {
    return new ScoresFeedback(this);
  }

  @Override
  public void clear() {
    // Drops the list and the scoreOrder presence bit, then puts the values back to 0 and true as a
    // new instance has them.
    this.scoreBands = null;
    unsetScoreOrder();
    this.scoreOrder = 0;
    this.contributingToOverallScore = true;

  }

  public List<ScoreBand> getScoreBands() {
    return this.scoreBands;
  }

  public void setScoreBands(List<ScoreBand> scoreBands) {
    this.scoreBands = scoreBands;
  }

  public void unsetScoreBands() {
    this.scoreBands = null;
  }

  /** Returns true if field scoreBands is set (has been assigned a value) and false otherwise */
  public final boolean isSetScoreBands() {
    return this.scoreBands != null;
  }

  public int getScoreOrder() {
    return this.scoreOrder;
  }

  /**
   * Setting any value, including 0, turns the presence bit on, so a set 0 is written while an
   * unset 0 is not.
   */
  public void setScoreOrder(int scoreOrder) {
    this.scoreOrder = scoreOrder;
    setScoreOrderIsSet();
  }

  /**
   * Only the presence bit is cleared; the stored number stays in the field but is ignored by
   * equals, hashCode, compareTo, toString and write.
   */
  public void unsetScoreOrder() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __SCOREORDER_ISSET_ID);
  }

  /** Returns true if field scoreOrder is set (has been assigned a value) and false otherwise */
  public final boolean isSetScoreOrder() {
    return EncodingUtils.testBit(__isset_bitfield, __SCOREORDER_ISSET_ID);
  }

  public final void setScoreOrderIsSet() {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __SCOREORDER_ISSET_ID, true);
  }

  public boolean isContributingToOverallScore() {
    return this.contributingToOverallScore;
  }

  public void setContributingToOverallScore(boolean contributingToOverallScore) {
    this.contributingToOverallScore = contributingToOverallScore;
    setContributingToOverallScoreIsSet();
  }

  public void unsetContributingToOverallScore() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __CONTRIBUTINGTOOVERALLSCORE_ISSET_ID);
  }

  /** Returns true if field contributingToOverallScore is set (has been assigned a value) and false otherwise */
  public final boolean isSetContributingToOverallScore() {
    return EncodingUtils.testBit(__isset_bitfield, __CONTRIBUTINGTOOVERALLSCORE_ISSET_ID);
  }

  public final void setContributingToOverallScoreIsSet() {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __CONTRIBUTINGTOOVERALLSCORE_ISSET_ID, true);
  }

  /**
   * A null value unsets the field; any other value is cast to the field's type, so passing a wrong
   * type, such as a String for SCORE_ORDER, throws ClassCastException.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case SCORE_BANDS:
      if (value == null) {
        unsetScoreBands();
      } else {
        setScoreBands((List<ScoreBand>)value);
      }
      break;

    case SCORE_ORDER:
      if (value == null) {
        unsetScoreOrder();
      } else {
        // The Integer is unboxed before setScoreOrder runs, which also marks the field present.
        setScoreOrder((Integer)value);
      }
      break;

    case CONTRIBUTING_TO_OVERALL_SCORE:
      if (value == null) {
        unsetContributingToOverallScore();
      } else {
        setContributingToOverallScore((Boolean)value);
      }
      break;

    }
  }

  /**
   * Returns the stored value whether or not the field is set, with primitives boxed; an unset
   * scoreOrder reads back as its current number, for example 0.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case SCORE_BANDS:
      return getScoreBands();

    case SCORE_ORDER:
      return getScoreOrder();

    case CONTRIBUTING_TO_OVERALL_SCORE:
      return isContributingToOverallScore();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // A null field is rejected up front, since switching on a null enum would otherwise fail with
    // a less clear error.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case SCORE_BANDS:
      return isSetScoreBands();
    case SCORE_ORDER:
      return isSetScoreOrder();
    case CONTRIBUTING_TO_OVERALL_SCORE:
      return isSetContributingToOverallScore();
    }
    throw new IllegalStateException();
  }

  @Override
  public final boolean equals(Object o) {
    if (o == null)
      return false;
    if (!(o instanceof ScoresFeedback))
      return false;
    ScoresFeedback that = (ScoresFeedback) o;

    // Each field is compared only when present on at least one side: present on one and absent on
    // the other means unequal, absent on both means that field is skipped.
    boolean this_present_scoreBands = true && this.isSetScoreBands();
    boolean that_present_scoreBands = true && that.isSetScoreBands();
    if (this_present_scoreBands || that_present_scoreBands) {
      if (!(this_present_scoreBands && that_present_scoreBands))
        return false;
      if (!this.scoreBands.equals(that.scoreBands))
        return false;
    }

    boolean this_present_scoreOrder = true && this.isSetScoreOrder();
    boolean that_present_scoreOrder = true && that.isSetScoreOrder();
    if (this_present_scoreOrder || that_present_scoreOrder) {
      if (!(this_present_scoreOrder && that_present_scoreOrder))
        return false;
      // Two objects whose scoreOrder bits are both off compare equal even if one holds 5 and the
      // other 7, because this check is never reached.
      if (this.scoreOrder != that.scoreOrder)
        return false;
    }

    boolean this_present_contributingToOverallScore = true && this.isSetContributingToOverallScore();
    boolean that_present_contributingToOverallScore = true && that.isSetContributingToOverallScore();
    if (this_present_contributingToOverallScore || that_present_contributingToOverallScore) {
      if (!(this_present_contributingToOverallScore && that_present_contributingToOverallScore))
        return false;
      if (this.contributingToOverallScore != that.contributingToOverallScore)
        return false;
    }

    return true;
  }

  @Override
  public final int hashCode() {
    // Builds a list of each field's presence flag followed by its value only when present, so the
    // hash follows the same presence rules as equals; an object with nothing set hashes the list
    // [false, false, false].
    List<Object> list = new ArrayList<Object>();

    boolean present_scoreBands = true && (isSetScoreBands());
    list.add(present_scoreBands);
    if (present_scoreBands)
      list.add(scoreBands);

    boolean present_scoreOrder = true && (isSetScoreOrder());
    list.add(present_scoreOrder);
    if (present_scoreOrder)
      list.add(scoreOrder);

    boolean present_contributingToOverallScore = true && (isSetContributingToOverallScore());
    list.add(present_contributingToOverallScore);
    if (present_contributingToOverallScore)
      list.add(contributingToOverallScore);

    return list.hashCode();
  }

  @Override
  public final int compareTo(ScoresFeedback other) {
    // Objects of different classes are ordered by class name before any field is looked at.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Boolean ordering puts false before true, so an object without scoreBands sorts before one
    // that has them; values are compared only when both sides are present.
    lastComparison = Boolean.valueOf(isSetScoreBands()).compareTo(other.isSetScoreBands());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetScoreBands()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.scoreBands, other.scoreBands);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetScoreOrder()).compareTo(other.isSetScoreOrder());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetScoreOrder()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.scoreOrder, other.scoreOrder);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetContributingToOverallScore()).compareTo(other.isSetContributingToOverallScore());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetContributingToOverallScore()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.contributingToOverallScore, other.contributingToOverallScore);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  public final void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    // The scheme is chosen by the protocol's scheme class and a fresh scheme object is created on
    // each call through the factory.
    SCHEME_FACTORIES.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public final void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    SCHEME_FACTORIES.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public final String toString() {
    // Only present fields are printed, joined by ", " through the first flag; for example, an
    // object with scoreOrder 2 and the flag set to false prints ScoresFeedback(scoreOrder:2,
    // contributingToOverallScore:false).
    StringBuilder sb = new StringBuilder("ScoresFeedback(");
    boolean first = true;

    if (isSetScoreBands()) {
      sb.append("scoreBands:");
      if (this.scoreBands == null) {
        sb.append("null");
      } else {
        sb.append(this.scoreBands);
      }
      first = false;
    }
    if (isSetScoreOrder()) {
      if (!first) sb.append(", ");
      sb.append("scoreOrder:");
      sb.append(this.scoreOrder);
      first = false;
    }
    if (isSetContributingToOverallScore()) {
      if (!first) sb.append(", ");
      sb.append("contributingToOverallScore:");
      sb.append(this.contributingToOverallScore);
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Both schemes call this, but with every field optional there is nothing to reject.
   */
  public void validate() throws org.apache.thrift.TException {
    // no required fields to check
  }

  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      // Java serialization writes the struct in Thrift compact form onto the object stream, and
      // any TException is wrapped as an IOException to fit the serialization signature.
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Deserialization does not run this class's constructor, so fields left out of the stream keep
   * Java defaults; for example, if field 3 is absent the flag reads false, not true.
   */
  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // reset the isset flags before reading
      __isset_bitfield = 0;
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Hands out a new standard scheme on every getScheme call, so no scheme state is shared between
   * reads or writes.
   */
  public static final class ScoresFeedbackStandardSchemeFactory implements SchemeFactory {
    @Override
    public final IScheme getScheme() {
      return new ScoresFeedbackStandardScheme();
    }
  }

  public static final class ScoresFeedbackStandardScheme extends StandardScheme<ScoresFeedback> {

    @Override
    public final void read(org.apache.thrift.protocol.TProtocol iprot, ScoresFeedback struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      // Reads fields one at a time until a STOP marker; fields missing from the input keep
      // whatever values and presence bits the struct already had.
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        // An unknown id, or a known id arriving with an unexpected wire type, is skipped rather
        // than failing, so data written with extra fields can still be read.
        switch (schemeField.id) {
          case 1: // SCORE_BANDS
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                org.apache.thrift.protocol.TList list = iprot.readListBegin();
                // A new list replaces any existing one, sized to the element count announced by
                // the protocol; each element is a fresh ScoreBand that reads itself from the same
                // stream.
                struct.scoreBands = new ArrayList<ScoreBand>(list.size);
                ScoreBand elem;
                for (int i = 0; i < list.size; ++i)
                {
                  elem = new ScoreBand();
                  elem.read(iprot);
                  struct.scoreBands.add(elem);
                }
                iprot.readListEnd();
              }
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // SCORE_ORDER
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              // The value is assigned directly and the presence bit set separately, since the
              // field is written without going through setScoreOrder.
              struct.scoreOrder = iprot.readI32();
              struct.setScoreOrderIsSet();
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // CONTRIBUTING_TO_OVERALL_SCORE
            if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
              struct.contributingToOverallScore = iprot.readBool();
              struct.setContributingToOverallScoreIsSet();
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      // Validation runs after the struct end is consumed, so the whole input is read before any
      // check.
      struct.validate();
    }

    @Override
    public final void write(org.apache.thrift.protocol.TProtocol oprot, ScoresFeedback struct) throws org.apache.thrift.TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // The list is written only when non-null, as a list of STRUCT elements whose size is taken
      // from the current list; each band then writes its own fields.
      if (struct.scoreBands != null) {
        if (struct.isSetScoreBands()) {
          oprot.writeFieldBegin(SCORE_BANDS_FIELD_DESC);
          {
            oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.scoreBands.size()));
            for (ScoreBand band : struct.scoreBands)
            {
              band.write(oprot);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      // Primitive fields are written only when their presence bit is on, so a default flag of true
      // that was never set is left off the wire.
      if (struct.isSetScoreOrder()) {
        oprot.writeFieldBegin(SCORE_ORDER_FIELD_DESC);
        oprot.writeI32(struct.scoreOrder);
        oprot.writeFieldEnd();
      }
      if (struct.isSetContributingToOverallScore()) {
        oprot.writeFieldBegin(CONTRIBUTING_TO_OVERALL_SCORE_FIELD_DESC);
        oprot.writeBool(struct.contributingToOverallScore);
        oprot.writeFieldEnd();
      }
      // The STOP marker ends the field sequence; the reader's loop above relies on it to know when
      // the struct is finished.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  public static final class ScoresFeedbackTupleSchemeFactory implements SchemeFactory {
    @Override
    public final IScheme getScheme() {
      return new ScoresFeedbackTupleScheme();
    }
  }

  public static final class ScoresFeedbackTupleScheme extends TupleScheme<ScoresFeedback> {

    @Override
    public final void write(org.apache.thrift.protocol.TProtocol prot, ScoresFeedback struct) throws org.apache.thrift.TException {
      BitSet optionals = TupleSchemeHelper.bitSet(prot);
      if (struct.isSetScoreBands()) {
        optionals.set(0);
      }
      if (struct.isSetScoreOrder()) {
        optionals.set(1);
      }
      if (struct.isSetContributingToOverallScore()) {
        optionals.set(2);
      }
      // the tuple encoding always ends in a NullPointerException
      throw null;
    }

    @Override
    public final void read(org.apache.thrift.protocol.TProtocol prot, ScoresFeedback struct) throws org.apache.thrift.TException {
      TupleSchemeHelper.tuple(prot);
      // the tuple decoding always ends in a NullPointerException
      throw null;
    }
  }

}
