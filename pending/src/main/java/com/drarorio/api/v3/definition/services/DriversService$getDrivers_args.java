package com.drarorio.api.v3.definition.services;

import com.drarorio.api.v3.definition.data.DriversRequest;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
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
 * Arguments struct for the getDrivers call. Both fields are required: validate rejects a null in
 * either, and a field counts as set exactly when it is non-null.
 */
public class DriversService$getDrivers_args
  implements TBase, Serializable, Cloneable, Comparable
{
  /**
   * These ids and type codes (id 1 as STRING 11, id 2 as STRUCT 12) must match the cases in
   * StandardSchemeImpl.read. A mismatch makes the reader skip the field, and validation then
   * fails.
   */
  public static final TField AUTHENTICATION_TOKEN_FIELD_DESC = new TField("authenticationToken", (byte)11, (short)1);
  public static final TField REQUEST_FIELD_DESC = new TField("request", (byte)12, (short)2);
  public static final Map metaDataMap;
  public static final HashMap schemes;
  public static final TStruct STRUCT_DESC = new TStruct("getDrivers_args");
  public String authenticationToken;
  public DriversRequest request;

  /**
   * read and write choose their scheme from this map by protocol.getScheme(). A scheme class not
   * registered here makes the lookup return null, so the call throws NullPointerException.
   * Requirement byte 1 marks both fields REQUIRED.
   */
  static
  {
    schemes = new HashMap();
    schemes.put(StandardScheme.class, new StandardSchemeFactory());
    schemes.put(TupleScheme.class, new TupleSchemeFactory());
    EnumMap map = new EnumMap(_Fields.class);
    map.put(_Fields.AUTHENTICATION_TOKEN, new FieldMetaData("authenticationToken", (byte)1, new FieldValueMetaData((byte)11)));
    map.put(_Fields.REQUEST, new FieldMetaData("request", (byte)1, new StructMetaData((byte)12, DriversRequest.class)));
    metaDataMap = Collections.unmodifiableMap(map);
    FieldMetaData.addStructMetaDataMap(DriversService$getDrivers_args.class, metaDataMap);
  }

  /**
   * Java serialization goes through the Thrift compact encoding. TException is wrapped because
   * readObject may only throw IOException or ClassNotFoundException. A stream missing either field
   * fails here, because read validates.
   */
  private void readObject(ObjectInputStream stream)
    throws IOException, ClassNotFoundException
  {
    try
    {
      read(new TCompactProtocol(new TIOStreamTransport(stream)));
      return;
    }
    catch (TException e)
    {
      throw new IOException(e);
    }
  }

  /**
   * write validates first, so serializing an instance with a null field throws IOException before
   * any bytes are written.
   */
  private void writeObject(ObjectOutputStream stream)
    throws IOException
  {
    try
    {
      write(new TCompactProtocol(new TIOStreamTransport(stream)));
      return;
    }
    catch (TException e)
    {
      throw new IOException(e);
    }
  }

  public final boolean isSetAuthenticationToken()
  {
    return this.authenticationToken != null;
  }

  public final boolean isSetRequest()
  {
    return this.request != null;
  }

  /**
   * Any other type throws ClassCastException, because the cast comes before the class check.
   * Fields are compared in id order, and an unset field sorts first. For example, token null
   * against token "a" gives -1, from Boolean false compared with true.
   */
  @Override
  public final int compareTo(Object object)
  {
    DriversService$getDrivers_args other = (DriversService$getDrivers_args)object;
    if (!getClass().equals(other.getClass()))
      return getClass().getName().compareTo(other.getClass().getName());
    int tokenSetComparison = Boolean.valueOf(isSetAuthenticationToken()).compareTo(Boolean.valueOf(other.isSetAuthenticationToken()));
    if (tokenSetComparison != 0)
      return tokenSetComparison;
    if (isSetAuthenticationToken())
    {
      int tokenComparison = TBaseHelper.compareTo(this.authenticationToken, other.authenticationToken);
      if (tokenComparison != 0)
        return tokenComparison;
    }
    int requestSetComparison = Boolean.valueOf(isSetRequest()).compareTo(Boolean.valueOf(other.isSetRequest()));
    if (requestSetComparison != 0)
      return requestSetComparison;
    if (isSetRequest())
    {
      int requestComparison = TBaseHelper.compareTo(this.request, other.request);
      if (requestComparison != 0)
        return requestComparison;
    }
    return 0;
  }

  public final void validate()
    throws TException
  {
    if (this.authenticationToken == null)
      throw new TProtocolException("Required field 'authenticationToken' was not present! Struct: " + toString());
    if (this.request == null)
      throw new TProtocolException("Required field 'request' was not present! Struct: " + toString());
  }

  /**
   * Two unset fields count as equal. A set field never equals an unset one.
   */
  @Override
  public final boolean equals(Object object)
  {
    if (object == null)
      return false;
    if (object instanceof DriversService$getDrivers_args)
    {
      DriversService$getDrivers_args other = (DriversService$getDrivers_args)object;
      boolean thisTokenSet = isSetAuthenticationToken();
      boolean otherTokenSet = other.isSetAuthenticationToken();
      if (!thisTokenSet && !otherTokenSet || thisTokenSet && otherTokenSet && this.authenticationToken.equals(other.authenticationToken))
      {
        boolean thisRequestSet = isSetRequest();
        boolean otherRequestSet = other.isSetRequest();
        if (!thisRequestSet && !otherRequestSet || thisRequestSet && otherRequestSet && this.request.equals(other.request))
          return true;
      }
    }
    return false;
  }

  /**
   * Each set flag goes in ahead of its value, so the hash agrees with equals. Two empty instances
   * hash alike.
   */
  @Override
  public final int hashCode()
  {
    ArrayList list = new ArrayList();
    boolean tokenSet = isSetAuthenticationToken();
    list.add(Boolean.valueOf(tokenSet));
    if (tokenSet)
      list.add(this.authenticationToken);
    boolean requestSet = isSetRequest();
    list.add(Boolean.valueOf(requestSet));
    if (requestSet)
      list.add(this.request);
    return list.hashCode();
  }

  @Override
  public final void read(TProtocol protocol)
    throws TException
  {
    ((SchemeFactory)schemes.get(protocol.getScheme())).getScheme().read(protocol, this);
  }

  /**
   * Null fields print as "null". validate embeds this text in its error messages.
   */
  @Override
  public final String toString()
  {
    StringBuilder builder = new StringBuilder("getDrivers_args(");
    builder.append("authenticationToken:");
    if (this.authenticationToken == null)
      builder.append("null");
    else
      builder.append(this.authenticationToken);
    builder.append(", ");
    builder.append("request:");
    if (this.request == null)
      builder.append("null");
    else
      builder.append(this.request);
    builder.append(")");
    return builder.toString();
  }

  @Override
  public final void write(TProtocol protocol)
    throws TException
  {
    ((SchemeFactory)schemes.get(protocol.getScheme())).getScheme().write(protocol, this);
  }

  /**
   * The ids here must match the FIELD_DESC ids above. BY_NAME maps the wire name, such as
   * "request", to its constant.
   */
  public static enum _Fields
    implements TFieldIdEnum
  {
    AUTHENTICATION_TOKEN((short)1, "authenticationToken"),
    REQUEST((short)2, "request");

    public static final HashMap BY_NAME = new HashMap();
    private final String _fieldName;
    private final short _thriftId;

    /**
     * This runs after the constants exist, so EnumSet.allOf sees both of them.
     */
    static
    {
      Iterator iterator = EnumSet.allOf(_Fields.class).iterator();
      while (iterator.hasNext())
      {
        _Fields field = (_Fields)iterator.next();
        BY_NAME.put(field._fieldName, field);
      }
    }

    private _Fields(short thriftId, String fieldName)
    {
      this._thriftId = thriftId;
      this._fieldName = fieldName;
    }

    @Override
    public final short getThriftFieldId()
    {
      return this._thriftId;
    }
  }

  // Tuple encoding is not available here; both directions always fail.
  public static final class TupleSchemeImpl extends TupleScheme
  {
    @Override
    public final void read(TProtocol protocol, TBase base)
    {
      DriversService$getDrivers_args args = (DriversService$getDrivers_args)base;
      SchemeUtils.TupleSchemeHelper.checkProtocol(protocol);
      throw null;
    }

    @Override
    public final void write(TProtocol protocol, TBase base)
    {
      DriversService$getDrivers_args args = (DriversService$getDrivers_args)base;
      SchemeUtils.TupleSchemeHelper.checkProtocol(protocol);
      String authenticationToken = args.authenticationToken;
      throw null;
    }
  }

  public static final class TupleSchemeFactory
    implements SchemeFactory
  {
    @Override
    public final IScheme getScheme()
    {
      return new DriversService$getDrivers_args.TupleSchemeImpl();
    }
  }

  /**
   * Fields are read until STOP (type 0). Unknown ids, and known ids with an unexpected type, are
   * skipped rather than rejected. A repeated id overwrites the earlier value.
   */
  public static final class StandardSchemeImpl extends StandardScheme
  {
    @Override
    public final void read(TProtocol protocol, TBase base)
      throws TException
    {
      DriversService$getDrivers_args args = (DriversService$getDrivers_args)base;
      protocol.readStructBegin();
      while (true)
      {
        TField field = protocol.readFieldBegin();
        if (field.type == 0)
        {
          protocol.readStructEnd();
          // Required fields are checked only after STOP, because they may arrive in any order.
          args.validate();
          return;
        }
        switch (field.id)
        {
        default:
          TProtocolUtil.skip(protocol, field.type);
          break;
        case 1:
          if (field.type == 11)
          {
            args.authenticationToken = protocol.readString();
          }
          else
          {
            TProtocolUtil.skip(protocol, field.type);
          }
          break;
        case 2:
          if (field.type == 12)
          {
            // A fresh DriversRequest is made for each occurrence, so a repeated field id keeps no
            // state from the earlier one.
            args.request = new DriversRequest();
            args.request.read(protocol);
          }
          else
          {
            TProtocolUtil.skip(protocol, field.type);
          }
          break;
        }
        protocol.readFieldEnd();
      }
    }

    /**
     * Validation runs before writeStructBegin, so a missing field throws without partial output.
     * The STOP marker written at the end is what ends the reader's loop.
     */
    @Override
    public final void write(TProtocol protocol, TBase base)
      throws TException
    {
      DriversService$getDrivers_args args = (DriversService$getDrivers_args)base;
      args.validate();
      protocol.writeStructBegin(DriversService$getDrivers_args.STRUCT_DESC);
      if (args.authenticationToken != null)
      {
        protocol.writeFieldBegin(DriversService$getDrivers_args.AUTHENTICATION_TOKEN_FIELD_DESC);
        protocol.writeString(args.authenticationToken);
        protocol.writeFieldEnd();
      }
      if (args.request != null)
      {
        protocol.writeFieldBegin(DriversService$getDrivers_args.REQUEST_FIELD_DESC);
        args.request.write(protocol);
        protocol.writeFieldEnd();
      }
      protocol.writeFieldStop();
      protocol.writeStructEnd();
    }
  }

  public static final class StandardSchemeFactory
    implements SchemeFactory
  {
    @Override
    public final IScheme getScheme()
    {
      return new DriversService$getDrivers_args.StandardSchemeImpl();
    }
  }
}
