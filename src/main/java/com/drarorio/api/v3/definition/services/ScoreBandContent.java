/*
 * Holds up to three optional values, two lists of strings and one string, and converts them to and
 * from Thrift's encoding. read and write pick a scheme from SCHEMES by the protocol's scheme
 * class. The standard scheme reads fields by id until the STOP marker and writes only the fields
 * that are non-null. Java serialization goes through readObject and writeObject, which wrap the
 * object stream in TCompactProtocol, so both paths use the same Thrift encoding. A null field
 * counts as unset throughout, in the isSet checks, equality, hashing, ordering and toString, and
 * clear returns all three fields to that state.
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
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

public class ScoreBandContent implements TBase, Serializable, Cloneable, Comparable {
  public static final TStruct STRUCT_DESC = new TStruct("ScoreBandContent");

  /**
   * Each descriptor pairs a wire name with a Thrift type code (15 is LIST, 11 is STRING) and a
   * field id. The ids 1 to 3 must match both the case labels in
   * ScoreBandContentStandardScheme.read and the ids in _Fields, or written fields will be skipped
   * on read.
   */
  public static final TField MAIN_CONTENT_FIELD_DESC = new TField("mainContent", (byte)15, (short)1);
  public static final TField TIP_CONTENT_FIELD_DESC = new TField("tipContent", (byte)15, (short)2);
  public static final TField SCORE_DISPLAY_NAME_FIELD_DESC = new TField("scoreDisplayName", (byte)11, (short)3);

  /**
   * Keyed by scheme class, this map is filled once at class initialization with the standard and
   * tuple factories. read and write call getScheme on the chosen factory, which returns a new
   * scheme object on every call.
   */
  public static final HashMap<Class<? extends IScheme>, SchemeFactory> SCHEMES = new HashMap<Class<? extends IScheme>, SchemeFactory>();

  static {
    SCHEMES.put(StandardScheme.class, new ScoreBandContentStandardSchemeFactory());
    SCHEMES.put(TupleScheme.class, new ScoreBandContentTupleSchemeFactory());
  }

  /**
   * These fields are public and may be null; null means unset. write leaves a null field out of
   * the output, and a reader that sees no such field keeps whatever value its target already held.
   */
  public List<String> mainContent; // optional
  public List<String> tipContent; // optional
  public String scoreDisplayName; // optional

  public enum _Fields implements TFieldIdEnum {
    MAIN_CONTENT((short)1, "mainContent"),
    TIP_CONTENT((short)2, "tipContent"),
    SCORE_DISPLAY_NAME((short)3, "scoreDisplayName");

    /**
     * Built from every enum constant at class initialization and keyed by wire name, so
     * "tipContent" maps to TIP_CONTENT.
     */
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

  /**
   * The requirement byte 2 passed to each FieldMetaData is Thrift's OPTIONAL marker. The nested
   * ListMetaData and FieldValueMetaData describe a list of strings. The EnumMap is wrapped as
   * unmodifiable and registered under this class with FieldMetaData.
   */
  public static final Map<_Fields, FieldMetaData> META_DATA_MAP;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.MAIN_CONTENT, new FieldMetaData("mainContent", (byte)2, 
        new ListMetaData((byte)15, 
            new FieldValueMetaData((byte)11))));
    tmpMap.put(_Fields.TIP_CONTENT, new FieldMetaData("tipContent", (byte)2, 
        new ListMetaData((byte)15, 
            new FieldValueMetaData((byte)11))));
    tmpMap.put(_Fields.SCORE_DISPLAY_NAME, new FieldMetaData("scoreDisplayName", (byte)2, 
        new FieldValueMetaData((byte)11)));
    META_DATA_MAP = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(ScoreBandContent.class, META_DATA_MAP);
  }

  @Override
  public final void read(TProtocol iprot) throws TException {
    // Which encoding is used depends only on the scheme class the protocol reports; no other state
    // of this object is involved.
    SCHEMES.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  @Override
  public final void write(TProtocol oprot) throws TException {
    SCHEMES.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  
  /**
   * Fields are compared in id order. For each field, set-ness is compared first and the values
   * only when both sides are set, so an object with a field unset sorts before one with it set. A
   * null argument throws NullPointerException at getClass.
   */
  public final int compareTo(ScoreBandContent typedOther) {
    if (!getClass().equals(typedOther.getClass())) {
      return getClass().getName().compareTo(typedOther.getClass().getName());
    }

    int lastComparison = 0;
    ScoreBandContent typedOther2 = (ScoreBandContent)typedOther;

    // Boolean comparison puts false before true. If this object's mainContent is null and the
    // other's is set, the result is -1 and no later field is looked at.
    lastComparison = Boolean.valueOf(isSetMainContent()).compareTo(typedOther2.isSetMainContent());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMainContent()) {
      // When both lists are set, TBaseHelper compares their elements.
      lastComparison = TBaseHelper.compareTo(this.mainContent, typedOther2.mainContent);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTipContent()).compareTo(typedOther2.isSetTipContent());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTipContent()) {
      lastComparison = TBaseHelper.compareTo(this.tipContent, typedOther2.tipContent);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetScoreDisplayName()).compareTo(typedOther2.isSetScoreDisplayName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetScoreDisplayName()) {
      lastComparison = TBaseHelper.compareTo(this.scoreDisplayName, typedOther2.scoreDisplayName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  public final boolean isSetMainContent() {
    return this.mainContent != null;
  }

  public final boolean isSetTipContent() {
    return this.tipContent != null;
  }

  public final boolean isSetScoreDisplayName() {
    return this.scoreDisplayName != null;
  }

  @Override
  public final boolean equals(Object that) {
    // Any object that is not a ScoreBandContent, including one of an unrelated class, is unequal.
    // A subclass instance passes the instanceof test and goes to equalsTo.
    if (that == null)
      return false;
    if (that instanceof ScoreBandContent)
      return this.equalsTo((ScoreBandContent)that);
    return false;
  }

  public final boolean equalsTo(ScoreBandContent that) {
    if (that == null)
      return false;

    boolean this_present_mainContent = true && this.isSetMainContent();
    boolean that_present_mainContent = true && that.isSetMainContent();
    // Two unset fields count as equal. If exactly one side is set the objects differ. If both are
    // set, List.equals compares them element by element in order.
    if (this_present_mainContent || that_present_mainContent) {
      if (!(this_present_mainContent && that_present_mainContent))
        return false;
      if (!this.mainContent.equals(that.mainContent))
        return false;
    }

    boolean this_present_tipContent = true && this.isSetTipContent();
    boolean that_present_tipContent = true && that.isSetTipContent();
    if (this_present_tipContent || that_present_tipContent) {
      if (!(this_present_tipContent && that_present_tipContent))
        return false;
      if (!this.tipContent.equals(that.tipContent))
        return false;
    }

    boolean this_present_scoreDisplayName = true && this.isSetScoreDisplayName();
    boolean that_present_scoreDisplayName = true && that.isSetScoreDisplayName();
    if (this_present_scoreDisplayName || that_present_scoreDisplayName) {
      if (!(this_present_scoreDisplayName && that_present_scoreDisplayName))
        return false;
      if (!this.scoreDisplayName.equals(that.scoreDisplayName))
        return false;
    }

    return true;
  }

  @Override
  public final int hashCode() {
    // The hash is built from the same presence flags and values that equalsTo checks, which keeps
    // it consistent with equality. For example, an object with only scoreDisplayName "A" hashes
    // the list [false, false, true, "A"].
    List<Object> list = new ArrayList<Object>();

    boolean present_mainContent = true && (isSetMainContent());
    list.add(present_mainContent);
    if (present_mainContent)
      list.add(mainContent);

    boolean present_tipContent = true && (isSetTipContent());
    list.add(present_tipContent);
    if (present_tipContent)
      list.add(tipContent);

    boolean present_scoreDisplayName = true && (isSetScoreDisplayName());
    list.add(present_scoreDisplayName);
    if (present_scoreDisplayName)
      list.add(scoreDisplayName);

    return list.hashCode();
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      // A TException is wrapped in IOException, the only checked exception the Java serialization
      // hook may throw here.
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
    StringBuilder sb = new StringBuilder("ScoreBandContent(");
    // first decides whether a ", " separator is needed before the next field. Unset fields are
    // left out entirely, so an empty object prints "ScoreBandContent()".
    boolean first = true;

    if (isSetMainContent()) {
      sb.append("mainContent:");
      if (this.mainContent == null) {
        sb.append("null");
      } else {
        sb.append(this.mainContent);
      }
      first = false;
    }
    if (isSetTipContent()) {
      if (!first) sb.append(", ");
      sb.append("tipContent:");
      if (this.tipContent == null) {
        sb.append("null");
      } else {
        sb.append(this.tipContent);
      }
      first = false;
    }
    if (isSetScoreDisplayName()) {
      if (!first) sb.append(", ");
      sb.append("scoreDisplayName:");
      if (this.scoreDisplayName == null) {
        sb.append("null");
      } else {
        sb.append(this.scoreDisplayName);
      }
    }
    sb.append(")");
    return sb.toString();
  }

  public static final class ScoreBandContentStandardSchemeFactory implements SchemeFactory {
    @Override
    public final IScheme getScheme() {
      return new ScoreBandContentStandardScheme();
    }
  }

  public static final class ScoreBandContentStandardScheme extends StandardScheme<ScoreBandContent> {

    @Override
    public final void read(TProtocol iprot, ScoreBandContent struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        // Fields may arrive in any order. A repeated id overwrites the earlier value, and fields
        // missing from the input keep their current values because nothing is cleared first.
        switch (schemeField.id) {
          case 1: // MAIN_CONTENT
            if (schemeField.type == TType.LIST) {
              {
                TList list = iprot.readListBegin();
                // The list is allocated with the element count from the header, and the loop reads
                // exactly that many strings.
                struct.mainContent = new ArrayList<String>(list.size);
                for (int i = 0; i < list.size; ++i)
                {
                  String elem;
                  elem = iprot.readString();
                  struct.mainContent.add(elem);
                }
                iprot.readListEnd();
              }
            } else { 
              // If the id matches but the wire type does not, the value is skipped and the field
              // is left unchanged.
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // TIP_CONTENT
            if (schemeField.type == TType.LIST) {
              {
                TList list = iprot.readListBegin();
                struct.tipContent = new ArrayList<String>(list.size);
                for (int i = 0; i < list.size; ++i)
                {
                  String elem;
                  elem = iprot.readString();
                  struct.tipContent.add(elem);
                }
                iprot.readListEnd();
              }
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // SCORE_DISPLAY_NAME
            if (schemeField.type == TType.STRING) {
              struct.scoreDisplayName = iprot.readString();
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            // Unknown ids are skipped so that data carrying fields this class does not define can
            // still be read.
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
    }

    @Override
    public final void write(TProtocol oprot, ScoreBandContent struct) throws TException {
      oprot.writeStructBegin(STRUCT_DESC);
      // A field is written only when non-null. The list header records STRING (11) as the element
      // type and the current size, and the items follow in list order.
      if (struct.mainContent != null) {
        if (struct.isSetMainContent()) {
          oprot.writeFieldBegin(MAIN_CONTENT_FIELD_DESC);
          {
            oprot.writeListBegin(new TList((byte)11, struct.mainContent.size()));
            for (String item : struct.mainContent)
            {
              oprot.writeString(item);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      if (struct.tipContent != null) {
        if (struct.isSetTipContent()) {
          oprot.writeFieldBegin(TIP_CONTENT_FIELD_DESC);
          {
            oprot.writeListBegin(new TList((byte)11, struct.tipContent.size()));
            for (String item : struct.tipContent)
            {
              oprot.writeString(item);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      if (struct.scoreDisplayName != null) {
        if (struct.isSetScoreDisplayName()) {
          oprot.writeFieldBegin(SCORE_DISPLAY_NAME_FIELD_DESC);
          oprot.writeString(struct.scoreDisplayName);
          oprot.writeFieldEnd();
        }
      }
      // The STOP marker ends the struct; the reader's loop breaks on it.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  public static final class ScoreBandContentTupleSchemeFactory implements SchemeFactory {
    @Override
    public final IScheme getScheme() {
      return new ScoreBandContentTupleScheme();
    }
  }

  // The tuple encoding always fails with a NullPointerException.
  public static final class ScoreBandContentTupleScheme extends TupleScheme<ScoreBandContent> {

    @Override
    public final void write(TProtocol prot, ScoreBandContent struct) throws TException {
      BitSet optionals = TupleSchemeHelper.bitSet(prot);
      if (struct.isSetMainContent()) {
        optionals.set(0);
      }
      if (struct.isSetTipContent()) {
        optionals.set(1);
      }
      if (struct.isSetScoreDisplayName()) {
        optionals.set(2);
      }
      throw null;
    }

    @Override
    public final void read(TProtocol prot, ScoreBandContent struct) throws TException {
      TupleSchemeHelper.tuple(prot);
      throw null;
    }
  }


  @Override
  public void clear() {
    this.mainContent = null;
    this.tipContent = null;
    this.scoreDisplayName = null;
  }

  @Override
  public ScoreBandContent deepCopy() {
    return com.drarorio.api.v3.definition.ThriftStruct.copyOf(this);
  }
  @Override
  public org.apache.thrift.TFieldIdEnum fieldForId(int fieldId) {
    // Finds the field by a linear scan over the three constants; an id with no match, such as 4,
    // returns null.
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
    return compareTo((ScoreBandContent) other);
  }
}
