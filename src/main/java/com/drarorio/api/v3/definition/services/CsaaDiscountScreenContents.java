/*
 * Holds three optional text fields (header, body and footer) as a Thrift struct and converts it to
 * and from a Thrift protocol. A field counts as set exactly when it is non-null, and that presence
 * test drives equality, hashing, ordering, the string form and which fields the standard scheme
 * writes. read and write pick a scheme by looking up the protocol's reported scheme class in
 * SCHEME_FACTORIES. Java serialization goes through the same path using the compact protocol. The
 * _Fields enum and metaDataMap describe wire ids 1 to 3 for generic Thrift tooling.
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
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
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

public class CsaaDiscountScreenContents
  implements TBase<CsaaDiscountScreenContents, CsaaDiscountScreenContents._Fields>, Serializable, Cloneable, Comparable<CsaaDiscountScreenContents>
{
  public static final TStruct STRUCT_DESC = new TStruct("CsaaDiscountScreenContents");
  /**
   * Type code 11 is the Thrift string type and 1 is the wire field id; the standard reader below
   * matches incoming fields on these same two values.
   */
  public static final TField HEADER_FIELD_DESC = new TField("header", (byte)11, (short)1);

   public static final TField BODY_FIELD_DESC = new TField("body", (byte)11, (short)2);

   public static final TField FOOTER_FIELD_DESC = new TField("footer", (byte)11, (short)3);

   /**
    * Keyed by scheme class; read and write look up the protocol's getScheme() here, so a protocol
    * that reports any class other than the two registered gets no factory and fails with a
    * NullPointerException.
    */
   public static final HashMap<Class<? extends IScheme>, SchemeFactory> SCHEME_FACTORIES = new HashMap();

   static
   {
    SCHEME_FACTORIES.put(StandardScheme.class, new CsaaDiscountScreenContentsStandardSchemeFactory());
    SCHEME_FACTORIES.put(TupleScheme.class, new CsaaDiscountScreenContentsTupleSchemeFactory());
  }
  /**
   * There is no separate isset flag, so null means unset and assigning null is how a caller unsets
   * a field.
   */
  public String header;
  public String body;
  public String footer;
  public static final Map<_Fields, FieldMetaData> metaDataMap;

  public CsaaDiscountScreenContents()
  {
  }

  public final boolean hasHeader()
  {
    return this.header != null;
  }

  public final boolean hasBody()
  {
    return this.body != null;
  }

  public final boolean hasFooter()
  {
    return this.footer != null;
  }

  public final int compareTo(CsaaDiscountScreenContents other)
  {
    // Instances of different runtime classes, such as a subclass, are ordered by class name alone
    // before any field is examined.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }
    int lastComparison = 0;

    // Presence is compared before value, and Boolean false sorts before true, so an unset header
    // orders first: a null header against "A" gives -1 without comparing any text.
    lastComparison = Boolean.valueOf(hasHeader()).compareTo(Boolean.valueOf(other.hasHeader()));
    if (lastComparison != 0) return lastComparison;
    // Text is compared only when both sides have the field, because unequal presence has already
    // returned above.
    if (hasHeader()) {
      lastComparison = TBaseHelper.compareTo(this.header, other.header);
      if (lastComparison != 0) return lastComparison;
    }
    lastComparison = Boolean.valueOf(hasBody()).compareTo(Boolean.valueOf(other.hasBody()));
    if (lastComparison != 0) return lastComparison;
    if (hasBody()) {
      lastComparison = TBaseHelper.compareTo(this.body, other.body);
      if (lastComparison != 0) return lastComparison;
    }
    lastComparison = Boolean.valueOf(hasFooter()).compareTo(Boolean.valueOf(other.hasFooter()));
    if (lastComparison != 0) return lastComparison;
    if (hasFooter()) {
      lastComparison = TBaseHelper.compareTo(this.footer, other.footer);
      if (lastComparison != 0) return lastComparison;
    }
    // Reached only when all three fields agree in presence and value, which matches the cases
    // where equals returns true.
    return 0;
  }

  public final boolean equals(Object that)
  {
    if (that == null) {
      return false;
    }
    // A field matches when both sides leave it unset or both hold equal strings; all three fields
    // must match for a true result.
    if (that instanceof CsaaDiscountScreenContents) {
      CsaaDiscountScreenContents other = (CsaaDiscountScreenContents)that;
      boolean thisHasHeader = hasHeader();
      boolean thatHasHeader = other.hasHeader();
      if ((!thisHasHeader && !thatHasHeader) || (thisHasHeader && thatHasHeader && this.header.equals(other.header))) {
        boolean thisHasBody = hasBody();
        boolean thatHasBody = other.hasBody();
        if ((!thisHasBody && !thatHasBody) || (thisHasBody && thatHasBody && this.body.equals(other.body))) {
          boolean thisHasFooter = hasFooter();
          boolean thatHasFooter = other.hasFooter();
          if ((!thisHasFooter && !thatHasFooter) || (thisHasFooter && thatHasFooter && this.footer.equals(other.footer))) {
            return true;
          }
        }
      }
    }
    return false;
  }

  public final int hashCode()
  {
    // Each field adds a presence flag and, if set, its value, so objects that are equal hash
    // alike; a header of "A" with the rest unset gives [true, "A", false, false].
    ArrayList<Object> list = new ArrayList<Object>();
    boolean presentHeader = hasHeader();
    list.add(Boolean.valueOf(presentHeader));
    if (presentHeader) {
      list.add(this.header);
    }
    boolean presentBody = hasBody();
    list.add(Boolean.valueOf(presentBody));
    if (presentBody) {
      list.add(this.body);
    }
    boolean presentFooter = hasFooter();
    list.add(Boolean.valueOf(presentFooter));
    if (presentFooter) {
      list.add(this.footer);
    }
    return list.hashCode();
  }

  /**
   * Fields missing from the input keep whatever value this object already held, so call clear
   * first when reusing an instance for another read.
   */
  public final void read(TProtocol iprot) throws TException
  {
    ((SchemeFactory)SCHEME_FACTORIES.get(iprot.getScheme())).getScheme().read(iprot, this);
  }

  public final void write(TProtocol oprot) throws TException
  {
    ((SchemeFactory)SCHEME_FACTORIES.get(oprot.getScheme())).getScheme().write(oprot, this);
  }

  /**
   * Lists only set fields, separated by commas: only body "x" set yields
   * CsaaDiscountScreenContents(body:x), and nothing set yields CsaaDiscountScreenContents().
   */
  public final String toString()
  {
    StringBuilder sb = new StringBuilder("CsaaDiscountScreenContents(");
    boolean first = true;
    if (hasHeader()) {
      sb.append("header:");
      if (this.header == null) {
        sb.append("null");
      } else {
        sb.append(this.header);
      }
      first = false;
    }
    if (hasBody()) {
      if (!first) sb.append(", ");
      sb.append("body:");
      if (this.body == null) {
        sb.append("null");
      } else {
        sb.append(this.body);
      }
      first = false;
    }
    if (hasFooter()) {
      if (!first) sb.append(", ");
      sb.append("footer:");
      if (this.footer == null) {
        sb.append("null");
      } else {
        sb.append(this.footer);
      }
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Java serialization hook that encodes the fields with the Thrift compact protocol directly onto
   * the object stream and wraps any TException in an IOException.
   */
  private void writeObject(ObjectOutputStream out) throws IOException
  {
    try {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * The compact protocol reports the standard scheme, so this restores the fields through the same
   * field-by-field reader that read uses.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * Requirement code 2 marks each field optional; the unmodifiable map is also registered with
   * FieldMetaData so tooling can find it by class.
   */
  static
  {
    Map tmpMap = new EnumMap(_Fields.class);
    tmpMap.put(_Fields.HEADER, new FieldMetaData("header", (byte)2, new FieldValueMetaData((byte)11)));

    tmpMap.put(_Fields.BODY, new FieldMetaData("body", (byte)2, new FieldValueMetaData((byte)11)));

    tmpMap.put(_Fields.FOOTER, new FieldMetaData("footer", (byte)2, new FieldValueMetaData((byte)11)));

    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(CsaaDiscountScreenContents.class, metaDataMap);
  }

  /**
   * Ties each field to its wire id and name; byName maps a name such as "body" to BODY.
   */
  public static enum _Fields
    implements TFieldIdEnum
  {
    HEADER((short)1, "header"), 
     BODY((short)2, "body"), 
     FOOTER((short)3, "footer");

     public static final HashMap<String, _Fields> byName = new HashMap();
     private final short _thriftId;
     private final String _fieldName;

     static
     {
      // Fills byName once, when the enum class loads, from every constant.
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field._fieldName, field);
      }
    }

    private _Fields(short thriftId, String fieldName) {
      this._thriftId = thriftId;
      this._fieldName = fieldName;
    }

    public final short getThriftFieldId()
    {
      return this._thriftId;
    }

    public String getFieldName() {
      return _fieldName;
    }
  }

  public static final class CsaaDiscountScreenContentsTupleSchemeFactory
    implements SchemeFactory
  {
    public final IScheme getScheme()
    {
      return new CsaaDiscountScreenContentsTupleScheme();
    }
  }

  public static final class CsaaDiscountScreenContentsTupleScheme extends TupleScheme<CsaaDiscountScreenContents>
  {
    public final void write(TProtocol prot, CsaaDiscountScreenContents struct)
      throws TException
    {
      // Bits 0, 1 and 2 record whether header, body and footer are present.
      BitSet optionals = TupleSchemeHelper.bitSet(prot);
      if (struct.hasHeader()) {
        optionals.set(0);
      }
      if (struct.hasBody()) {
        optionals.set(1);
      }
      if (struct.hasFooter()) {
        optionals.set(2);
      }
      // The tuple encoding is not available in this build; writing always fails.
      throw null;
    }

    public final void read(TProtocol prot, CsaaDiscountScreenContents struct)
      throws TException
    {
      TupleSchemeHelper.tuple(prot);
      // The tuple encoding is not available in this build; reading always fails.
      throw null;
    }
  }

  public static final class CsaaDiscountScreenContentsStandardSchemeFactory
    implements SchemeFactory
  {
    public final IScheme getScheme()
    {
      return new CsaaDiscountScreenContentsStandardScheme();
    }
  }

  public static final class CsaaDiscountScreenContentsStandardScheme extends StandardScheme<CsaaDiscountScreenContents>
  {
    /**
     * Reads fields until the STOP marker, type 0. A string is stored only when both the id and
     * type code 11 match; an unknown id or a mismatched type is skipped so the rest of the struct
     * can still be read.
     */
    public final void read(TProtocol iprot, CsaaDiscountScreenContents struct)
      throws TException
    {
      iprot.readStructBegin();
      while (true) {
        TField schemeField = iprot.readFieldBegin();
        if (schemeField.type == 0) {
          break;
        }
        switch (schemeField.id)
        {
        case 1:
          if (schemeField.type == 11) {
            struct.header = iprot.readString();
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 2:
          if (schemeField.type == 11) {
            struct.body = iprot.readString();
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 3:
          if (schemeField.type == 11) {
            struct.footer = iprot.readString();
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        default:
          TProtocolUtil.skip(iprot, schemeField.type);
        }

        // Every field is closed, whether it was read or skipped, before the next readFieldBegin,
        // as the protocol expects.
        iprot.readFieldEnd();
      }

      iprot.readStructEnd();
    }

    /**
     * Writes only non-null fields, in id order, and then a STOP marker; an object with nothing set
     * writes just the struct start, the STOP and the struct end.
     */
    public final void write(TProtocol oprot, CsaaDiscountScreenContents struct)
      throws TException
    {
      oprot.writeStructBegin(CsaaDiscountScreenContents.STRUCT_DESC);
      if ((struct.header != null) && 
        (struct.hasHeader())) {
        oprot.writeFieldBegin(CsaaDiscountScreenContents.HEADER_FIELD_DESC);
        oprot.writeString(struct.header);
        oprot.writeFieldEnd();
      }
      if ((struct.body != null) && 
        (struct.hasBody())) {
        oprot.writeFieldBegin(CsaaDiscountScreenContents.BODY_FIELD_DESC);
        oprot.writeString(struct.body);
        oprot.writeFieldEnd();
      }
      if ((struct.footer != null) && 
        (struct.hasFooter())) {
        oprot.writeFieldBegin(CsaaDiscountScreenContents.FOOTER_FIELD_DESC);
        oprot.writeString(struct.footer);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }

  /**
   * Nulling the fields is all it takes to unset them, after which all three has-methods return
   * false.
   */
  @Override
  public void clear() {
    this.header = null;
    this.body = null;
    this.footer = null;
  }

  @Override
  public CsaaDiscountScreenContents deepCopy() {
    return com.drarorio.api.v3.definition.ThriftStruct.copyOf(this);
  }
  /**
   * Linear search over the three ids; any other id, such as 0 or 4, returns null rather than
   * throwing.
   */
  @Override
  public _Fields fieldForId(int fieldId) {
    for (_Fields f : _Fields.values()) {
      if (f.getThriftFieldId() == fieldId) {
        return f;
      }
    }
    return null;
  }

  @Override
  public boolean isSet(_Fields field) {
    return com.drarorio.api.v3.definition.ThriftStruct.isSetField(this, field);
  }

  @Override
  public Object getFieldValue(_Fields field) {
    return com.drarorio.api.v3.definition.ThriftStruct.fieldValue(this, field);
  }

  @Override
  public void setFieldValue(_Fields field, Object value) {
    com.drarorio.api.v3.definition.ThriftStruct.setFieldValue(this, field, value);
  }
}
