package com.drarorio.api.v3.definition.services;

import tuple.TupleProtocolSupport;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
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
import org.apache.thrift.TUnion;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * Argument struct for the getScoreFeedback call. Both fields are required: validate() rejects a
 * missing one on read and on write.
 */
public class Scores$getScoreFeedback_args
  implements TBase, Serializable, Cloneable, Comparable
{
  public enum _Fields
    implements TFieldIdEnum
  {
    AUTHENTICATION_TOKEN((short)1, "authenticationToken"),
    REQUEST((short)2, "request");
    
    /**
     * Looks up a constant by its wire field name, for example "request" gives REQUEST. It is
     * filled by the static block below once all constants exist.
     */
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
  
  public static final TStruct STRUCT_DESC = new TStruct("getScoreFeedback_args");
  /**
   * Type code 11 is the Thrift string type and 12 is struct. Ids 1 and 2 must match the case
   * labels in the standard reader.
   */
  public static final TField AUTHENTICATION_TOKEN_FIELD_DESC = new TField("authenticationToken", (byte)11, (short)1);
  public static final TField REQUEST_FIELD_DESC = new TField("request", (byte)12, (short)2);
  /**
   * The key is the scheme class a protocol reports, so read() and write() can pick the standard or
   * the tuple encoding.
   */
  public static final HashMap schemes = new HashMap<>();
  public static final Map metaDataMap;
  public String authenticationToken;
  public ScoreFeedbackRequestType request;
  
  static
  {
    schemes.put(StandardScheme.class, new ScoreFeedbackArgsStandardSchemeFactory());
    schemes.put(TupleScheme.class, new ScoreFeedbackArgsTupleSchemeFactory());
    EnumMap localEnumMap = new EnumMap(_Fields.class);
    // Requirement code 1 marks the field as required, matching the null checks in validate().
    localEnumMap.put(_Fields.AUTHENTICATION_TOKEN, new FieldMetaData("authenticationToken", (byte)1, new FieldValueMetaData((byte)11)));
    localEnumMap.put(_Fields.REQUEST, new FieldMetaData("request", (byte)1, new StructMetaData((byte)12, ScoreFeedbackRequestType.class)));
    metaDataMap = Collections.unmodifiableMap(localEnumMap);
    // Registers the field metadata under this class, so code working from metadata can find it
    // without an instance.
    FieldMetaData.addStructMetaDataMap(Scores$getScoreFeedback_args.class, metaDataMap);
  }
  
  /**
   * Java serialization stores the struct as Thrift compact bytes instead of default field
   * serialization. A TException is wrapped, because readObject may only throw IOException.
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
  
  public final boolean hasAuthenticationToken()
  {
    return this.authenticationToken != null;
  }
  
  public final boolean hasRequest()
  {
    return this.request != null;
  }
  
  @Override
  public final int compareTo(Object other)
  {
    // The cast runs before the class check, so a non-instance argument raises ClassCastException
    // rather than reaching the name comparison.
    Scores$getScoreFeedback_args typedOther = (Scores$getScoreFeedback_args)other;
    int lastComparison=0;
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }
    // Presence is compared before the value, so an unset field sorts before a set one, since false
    // is less than true. Values are compared only when both sides have the field.
    lastComparison = Boolean.valueOf(hasAuthenticationToken()).compareTo(Boolean.valueOf(typedOther.hasAuthenticationToken()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (hasAuthenticationToken())
    {
      lastComparison = TBaseHelper.compareTo(this.authenticationToken, typedOther.authenticationToken);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(hasRequest()).compareTo(Boolean.valueOf(typedOther.hasRequest()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (hasRequest())
    {
      lastComparison = TBaseHelper.compareTo(this.request, typedOther.request);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }
  
  /**
   * Throws if either required field is null. The message embeds toString(), which includes the
   * token text.
   */
  public final void validate()
    throws TException
  {
    if (this.authenticationToken == null) {
      throw new TProtocolException("Required field 'authenticationToken' was not present! Struct: " + toString());
    }
    if (this.request == null) {
      throw new TProtocolException("Required field 'request' was not present! Struct: " + toString());
    }
  }
  
  @Override
  public final boolean equals(Object that)
  {
    if ((that == null) || (!(that instanceof Scores$getScoreFeedback_args))) {
      return false;
    }
    Scores$getScoreFeedback_args other = (Scores$getScoreFeedback_args)that;
    // Two unset tokens count as equal. A set token needs the other side to hold an equal string.
    if (!hasAuthenticationToken())
    {
      if (other.hasAuthenticationToken()) {
        return false;
      }
    }
    else if (!other.hasAuthenticationToken() || !this.authenticationToken.equals(other.authenticationToken)) {
      return false;
    }
    if (hasRequest() || other.hasRequest())
    {
      if (!hasRequest() || !other.hasRequest()) {
        return false;
      }
      // unions are equal when the same field is set to an equal value
      TUnion thisRequest = this.request;
      TUnion thatRequest = other.request;
      if (thisRequest.getSetField() != thatRequest.getSetField()
          || !thisRequest.getFieldValue().equals(thatRequest.getFieldValue())) {
        return false;
      }
    }
    return true;
  }
  
  @Override
  public final int hashCode()
  {
    // A presence flag goes in before each value, so an unset field and a set one hash differently
    // even in the same position.
    List<Object> list = new ArrayList();
    boolean present_authenticationToken = hasAuthenticationToken();
    list.add(Boolean.valueOf(present_authenticationToken));
    if (present_authenticationToken) {
      list.add(this.authenticationToken);
    }
    boolean present_request = hasRequest();
    list.add(Boolean.valueOf(present_request));
    if (present_request) {
      list.add(this.request);
    }
    return list.hashCode();
  }
  
  @Override
  public final String toString()
  {
    StringBuilder sb = new StringBuilder("getScoreFeedback_args(");
    sb.append("authenticationToken:");
    if (this.authenticationToken == null) {
      sb.append("null");
    } else {
      sb.append(this.authenticationToken);
    }
    sb.append(", ");
    sb.append("request:");
    if (this.request == null) {
      sb.append("null");
    } else {
      sb.append(this.request);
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
  
  public static final class ScoreFeedbackArgsStandardSchemeFactory
    implements SchemeFactory
  {
    @Override
    public final IScheme getScheme()
    {
      return new ScoreFeedbackArgsStandardScheme();
    }
  }
  
  public static final class ScoreFeedbackArgsStandardScheme
    extends StandardScheme
  {
    @Override
    public final void read(TProtocol iprot, TBase base)
      throws TException
    {
      Scores$getScoreFeedback_args struct = (Scores$getScoreFeedback_args)base;
      TField schemeField;
      iprot.readStructBegin();
      // Reads fields in whatever order they arrive, until the STOP marker of type 0.
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == 0) {
          break;
        }
        switch (schemeField.id)
        {
        // A known id with an unexpected wire type is skipped rather than rejected, so the stream
        // stays aligned for the next field.
        case 1: 
          if (schemeField.type == 11)
          {
            // Fields absent from the stream keep whatever value the struct already held, because
            // nothing is cleared before reading.
            struct.authenticationToken = iprot.readString();
          }
          else
          {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 2: 
          if (schemeField.type == 12)
          {
            struct.request = new ScoreFeedbackRequestType();
            struct.request.read(iprot);
          }
          else
          {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        // Unknown field ids are skipped, so data carrying extra fields can still be read.
        default: 
          TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      
      // Checked only after the whole struct is consumed. A missing required field throws even
      // though the stream itself was read fully.
      struct.validate();
    }
    
    @Override
    public final void write(TProtocol oprot, TBase base)
      throws TException
    {
      Scores$getScoreFeedback_args struct = (Scores$getScoreFeedback_args)base;
      // Validation comes before writeStructBegin, so a missing required field fails before any
      // bytes reach the protocol.
      struct.validate();
      oprot.writeStructBegin(Scores$getScoreFeedback_args.STRUCT_DESC);
      if (struct.authenticationToken != null)
      {
        oprot.writeFieldBegin(Scores$getScoreFeedback_args.AUTHENTICATION_TOKEN_FIELD_DESC);
        oprot.writeString(struct.authenticationToken);
        oprot.writeFieldEnd();
      }
      if (struct.request != null)
      {
        oprot.writeFieldBegin(Scores$getScoreFeedback_args.REQUEST_FIELD_DESC);
        struct.request.write(oprot);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }
  
  public static final class ScoreFeedbackArgsTupleSchemeFactory
    implements SchemeFactory
  {
    @Override
    public final IScheme getScheme()
    {
      return new ScoreFeedbackArgsTupleScheme();
    }
  }
  
  // the tuple encoding always fails with a NullPointerException
  public static final class ScoreFeedbackArgsTupleScheme
    extends TupleScheme
  {
    @Override
    public final void write(TProtocol prot, TBase base)
    {
      Scores$getScoreFeedback_args struct = (Scores$getScoreFeedback_args)base;
      TupleProtocolSupport.requireTupleProtocol(prot);
      String authenticationToken = struct.authenticationToken;
      throw null;
    }
    
    @Override
    public final void read(TProtocol prot, TBase base)
    {
      Scores$getScoreFeedback_args struct = (Scores$getScoreFeedback_args)base;
      TupleProtocolSupport.requireTupleProtocol(prot);
      throw null;
    }
  }
}
