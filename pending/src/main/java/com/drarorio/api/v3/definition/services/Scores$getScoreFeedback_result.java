package com.drarorio.api.v3.definition.services;

import thrift.TupleBitSetHelper;
import tuple.TupleProtocolSupport;

import com.drarorio.api.v3.definition.exceptions.AuthenticationException;
import com.drarorio.api.v3.definition.exceptions.InvalidParameterException;
import com.drarorio.api.v3.definition.exceptions.UnavailableException;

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

/**
 * Result struct for getScoreFeedback. Field 0 holds the return value and fields 1 to 3 hold the
 * declared exceptions.
 */
public class Scores$getScoreFeedback_result
  implements TBase, Serializable, Cloneable, Comparable
{
  public enum _Fields
    implements TFieldIdEnum
  {
    SUCCESS((short)0, "success"),
    AE((short)1, "ae"),
    UE((short)2, "ue"),
    IPE((short)3, "ipe");
    
    public static final HashMap byName = new HashMap<>();
    private final short _thriftId;
    private final String _fieldName;
    
    static
    {
      for (_Fields field : EnumSet.allOf(_Fields.class))
      {
        byName.put(field._fieldName, field);
      }
    }
    
    _Fields(short paramShort, String paramString)
    {
      this._thriftId = paramShort;
      this._fieldName = paramString;
    }
    
    @Override
    public final short getThriftFieldId()
    {
      return this._thriftId;
    }
  }
  
  public static final TStruct STRUCT_DESC = new TStruct("getScoreFeedback_result");
  /**
   * Field id 0 is the return slot; every field here is a struct, type code 12.
   */
  public static final TField SUCCESS_FIELD_DESC = new TField("success", (byte)12, (short)0);
  public static final TField AE_FIELD_DESC = new TField("ae", (byte)12, (short)1);
  public static final TField UE_FIELD_DESC = new TField("ue", (byte)12, (short)2);
  public static final TField IPE_FIELD_DESC = new TField("ipe", (byte)12, (short)3);
  public static final HashMap schemes = new HashMap<>();
  public static final Map metaDataMap;
  public ScoreFeedbackResponse success;
  public AuthenticationException ae;
  public UnavailableException ue;
  public InvalidParameterException ipe;
  
  static
  {
    schemes.put(StandardScheme.class, new ScoreFeedbackResultStandardSchemeFactory());
    schemes.put(TupleScheme.class, new ScoreFeedbackResultTupleSchemeFactory());
    EnumMap localEnumMap = new EnumMap(_Fields.class);
    // Requirement code 3 is the default requirement. No field is required, so this class has no
    // validate() and no check on read or write.
    localEnumMap.put(_Fields.SUCCESS, new FieldMetaData("success", (byte)3, new StructMetaData((byte)12, ScoreFeedbackResponse.class)));
    localEnumMap.put(_Fields.AE, new FieldMetaData("ae", (byte)3, new FieldValueMetaData((byte)12)));
    localEnumMap.put(_Fields.UE, new FieldMetaData("ue", (byte)3, new FieldValueMetaData((byte)12)));
    localEnumMap.put(_Fields.IPE, new FieldMetaData("ipe", (byte)3, new FieldValueMetaData((byte)12)));
    metaDataMap = Collections.unmodifiableMap(localEnumMap);
    FieldMetaData.addStructMetaDataMap(Scores$getScoreFeedback_result.class, metaDataMap);
  }
  
  /**
   * Java serialization goes through the compact protocol, with TException wrapped as IOException,
   * the same as the args class.
   */
  private void readObject(ObjectInputStream oipro)
    throws IOException, ClassNotFoundException
  {
    try
    {
      read(new TCompactProtocol(new TIOStreamTransport(oipro)));
    }
    catch (TException te)
    {
      throw new IOException(te);
    }
  }
  
  private void writeObject(ObjectOutputStream oopro)
    throws IOException
  {
    try
    {
      write(new TCompactProtocol(new TIOStreamTransport(oopro)));
    }
    catch (TException te)
    {
      throw new IOException(te);
    }
  }
  
  public final boolean hasAe()
  {
    return this.ae != null;
  }
  
  public final boolean hasIpe()
  {
    return this.ipe != null;
  }
  
  @Override
  public final int compareTo(Object other)
  {
    Scores$getScoreFeedback_result typedOther = (Scores$getScoreFeedback_result)other;
    int lastComparison=0;
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }
    // Fields are compared in id order 0 to 3, each by presence first and then by value, so an
    // unset field sorts before a set one.
    lastComparison = Boolean.valueOf(hasSuccess()).compareTo(Boolean.valueOf(typedOther.hasSuccess()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (hasSuccess())
    {
      lastComparison = TBaseHelper.compareTo(this.success, typedOther.success);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(hasAe()).compareTo(Boolean.valueOf(typedOther.hasAe()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (hasAe())
    {
      lastComparison = TBaseHelper.compareTo(this.ae, typedOther.ae);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(hasUe()).compareTo(Boolean.valueOf(typedOther.hasUe()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (hasUe())
    {
      lastComparison = TBaseHelper.compareTo(this.ue, typedOther.ue);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(hasIpe()).compareTo(Boolean.valueOf(typedOther.hasIpe()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (hasIpe())
    {
      lastComparison = TBaseHelper.compareTo(this.ipe, typedOther.ipe);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }
  
  public final boolean hasSuccess()
  {
    return this.success != null;
  }
  
  public final boolean hasUe()
  {
    return this.ue != null;
  }
  
  @Override
  public final boolean equals(Object that)
  {
    if (that == null) {
      return false;
    }
    if (!(that instanceof Scores$getScoreFeedback_result)) {
      return false;
    }
    Scores$getScoreFeedback_result other = (Scores$getScoreFeedback_result)that;
    // Each field must be unset on both sides, or set on both sides and equal. The checks run in id
    // order and stop at the first difference.
    if (!hasSuccess())
    {
      if (other.hasSuccess()) {
        return false;
      }
    }
    else if (!other.hasSuccess() || !this.success.equalsTo(other.success)) {
      return false;
    }
    if (!hasAe())
    {
      if (other.hasAe()) {
        return false;
      }
    }
    else if (!other.hasAe() || !this.ae.equalsTo(other.ae)) {
      return false;
    }
    if (!hasUe())
    {
      if (other.hasUe()) {
        return false;
      }
    }
    else if (!other.hasUe() || !this.ue.equalsTo(other.ue)) {
      return false;
    }
    if (!hasIpe())
    {
      if (other.hasIpe()) {
        return false;
      }
    }
    else if (!other.hasIpe() || !this.ipe.equalsTo(other.ipe)) {
      return false;
    }
    return true;
  }
  
  @Override
  public final int hashCode()
  {
    // Presence flags go in before each value, so which fields are set affects the hash, not only
    // their contents.
    List<Object> list = new ArrayList();
    boolean present_success = hasSuccess();
    list.add(Boolean.valueOf(present_success));
    if (present_success) {
      list.add(this.success);
    }
    boolean present_ae = hasAe();
    list.add(Boolean.valueOf(present_ae));
    if (present_ae) {
      list.add(this.ae);
    }
    boolean present_ue = hasUe();
    list.add(Boolean.valueOf(present_ue));
    if (present_ue) {
      list.add(this.ue);
    }
    boolean present_ipe = hasIpe();
    list.add(Boolean.valueOf(present_ipe));
    if (present_ipe) {
      list.add(this.ipe);
    }
    return list.hashCode();
  }
  
  @Override
  public final String toString()
  {
    StringBuilder sb = new StringBuilder("getScoreFeedback_result(");
    sb.append("success:");
    if (this.success == null) {
      sb.append("null");
    } else {
      sb.append(this.success);
    }
    sb.append(", ");
    sb.append("ae:");
    if (this.ae == null) {
      sb.append("null");
    } else {
      sb.append(this.ae);
    }
    sb.append(", ");
    sb.append("ue:");
    if (this.ue == null) {
      sb.append("null");
    } else {
      sb.append(this.ue);
    }
    sb.append(", ");
    sb.append("ipe:");
    if (this.ipe == null) {
      sb.append("null");
    } else {
      sb.append(this.ipe);
    }
    sb.append(")");
    return sb.toString();
  }
  
  @Override
  public final void read(TProtocol iprot)
    throws TException
  {
    ((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
  }
  
  @Override
  public final void write(TProtocol oprot)
    throws TException
  {
    ((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
  }
  
  public static final class ScoreFeedbackResultStandardSchemeFactory
    implements SchemeFactory
  {
    @Override
    public final IScheme getScheme()
    {
      return new ScoreFeedbackResultStandardScheme();
    }
  }
  
  public static final class ScoreFeedbackResultStandardScheme
    extends StandardScheme
  {
    @Override
    public final void read(TProtocol iprot, TBase base)
      throws TException
    {
      Scores$getScoreFeedback_result struct = (Scores$getScoreFeedback_result)base;
      TField schemeField;
      iprot.readStructBegin();
      // Reads until the STOP marker of type 0. Fields not in the stream keep their earlier values,
      // because nothing is reset first.
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == 0) {
          break;
        }
        switch (schemeField.id)
        {
        // Each id creates a new instance of its own type and lets that instance read its nested
        // struct. A wrong wire type skips the field instead of failing.
        case 0: 
          if (schemeField.type == 12)
          {
            struct.success = new ScoreFeedbackResponse();
            struct.success.read(iprot);
          }
          else
          {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 1: 
          if (schemeField.type == 12)
          {
            struct.ae = new AuthenticationException();
            struct.ae.read(iprot);
          }
          else
          {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 2: 
          if (schemeField.type == 12)
          {
            struct.ue = new UnavailableException();
            struct.ue.read(iprot);
          }
          else
          {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 3: 
          if (schemeField.type == 12)
          {
            struct.ipe = new InvalidParameterException();
            struct.ipe.read(iprot);
          }
          else
          {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        // Unknown ids are skipped, so data carrying extra fields can still be read.
        default: 
          TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      // Nothing here checks that only one of the four fields was set. A stream carrying several
      // leaves all of them filled.
      iprot.readStructEnd();
    }
    
    @Override
    public final void write(TProtocol oprot, TBase base)
      throws TException
    {
      Scores$getScoreFeedback_result struct = (Scores$getScoreFeedback_result)base;
      // Writes every non-null field in id order without checking exclusivity. An empty result is
      // written as a bare STOP.
      oprot.writeStructBegin(Scores$getScoreFeedback_result.STRUCT_DESC);
      if (struct.success != null)
      {
        oprot.writeFieldBegin(Scores$getScoreFeedback_result.SUCCESS_FIELD_DESC);
        struct.success.write(oprot);
        oprot.writeFieldEnd();
      }
      if (struct.ae != null)
      {
        oprot.writeFieldBegin(Scores$getScoreFeedback_result.AE_FIELD_DESC);
        struct.ae.write(oprot);
        oprot.writeFieldEnd();
      }
      if (struct.ue != null)
      {
        oprot.writeFieldBegin(Scores$getScoreFeedback_result.UE_FIELD_DESC);
        struct.ue.write(oprot);
        oprot.writeFieldEnd();
      }
      if (struct.ipe != null)
      {
        oprot.writeFieldBegin(Scores$getScoreFeedback_result.IPE_FIELD_DESC);
        struct.ipe.write(oprot);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }
  
  public static final class ScoreFeedbackResultTupleSchemeFactory
    implements SchemeFactory
  {
    @Override
    public final IScheme getScheme()
    {
      return new ScoreFeedbackResultTupleScheme();
    }
  }
  
  // the tuple encoding always fails with a NullPointerException
  public static final class ScoreFeedbackResultTupleScheme
    extends TupleScheme
  {
    @Override
    public final void write(TProtocol prot, TBase base)
    {
      Scores$getScoreFeedback_result struct = (Scores$getScoreFeedback_result)base;
      BitSet optionals = TupleBitSetHelper.createBitSet(prot);
      if (struct.hasSuccess()) {
        optionals.set(0);
      }
      if (struct.hasAe()) {
        optionals.set(1);
      }
      if (struct.hasUe()) {
        optionals.set(2);
      }
      if (struct.hasIpe()) {
        optionals.set(3);
      }
      throw null;
    }
    
    @Override
    public final void read(TProtocol prot, TBase base)
    {
      Scores$getScoreFeedback_result struct = (Scores$getScoreFeedback_result)base;
      TupleProtocolSupport.requireTupleProtocol(prot);
      throw null;
    }
  }
}
