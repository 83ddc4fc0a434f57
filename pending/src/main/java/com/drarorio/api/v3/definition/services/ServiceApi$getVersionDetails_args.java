package com.drarorio.api.v3.definition.services;

import tuple.TupleSchemeSupport;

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
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

public class ServiceApi$getVersionDetails_args implements TBase, Serializable, Cloneable, Comparable {
  public static final TStruct STRUCT_DESC = new TStruct("getVersionDetails_args");
  
  public static final TField AUTHENTICATION_TOKEN_FIELD_DESC = new TField("authenticationToken", (byte)11, (short)1);
  public static final TField REQUEST_FIELD_DESC = new TField("request", (byte)12, (short)2);
  public static final HashMap<Class<? extends IScheme>, SchemeFactory> schemes;
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  public String authenticationToken;
  public VersionDetailsRequestType request;
  
  /**
   * Java serialization is routed through the Thrift compact encoding instead of default field
   * serialization. A TException is wrapped because readObject may only throw IOException or
   * ClassNotFoundException. read ends in validate, so a stream lacking either field fails here.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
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
  
  public enum _Fields implements TFieldIdEnum {
    AUTHENTICATION_TOKEN((short)1, "authenticationToken"),
    REQUEST((short)2, "request");
    
    public static final HashMap<String, _Fields> byName = new HashMap<>();
    
    private final short _thriftId;
    
    private final String _fieldName;
    
    static {
      // byName is filled from allOf, so every constant added to the enum is indexed by its wire
      // name.
      Iterator<_Fields> iterator = EnumSet.<_Fields>allOf(_Fields.class).iterator();
      while (iterator.hasNext()) {
        _Fields field = iterator.next();
        byName.put(field._fieldName, field);
      } 
    }
    
    _Fields(short thriftId, String fieldName) {
      this._thriftId = thriftId;
      this._fieldName = fieldName;
    }
    
    public short getThriftFieldId() {
      return this._thriftId;
    }
  }
  
  static {
    schemes = new HashMap<>();
    schemes.put(StandardScheme.class, new ArgsStandardSchemeFactory());
    schemes.put(TupleScheme.class, new ArgsTupleSchemeFactory());
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<>(_Fields.class);
    // Requirement byte 1 marks both fields as required, matching validate. Value type 11 is string
    // and 12 is struct.
    tmpMap.put(_Fields.AUTHENTICATION_TOKEN, new FieldMetaData("authenticationToken", (byte)1, new FieldValueMetaData((byte)11)));
    tmpMap.put(_Fields.REQUEST, new FieldMetaData("request", (byte)1, new StructMetaData((byte)12, VersionDetailsRequestType.class)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(ServiceApi$getVersionDetails_args.class, metaDataMap);
  }
  
  public boolean isSetAuthenticationToken() {
    return (this.authenticationToken != null);
  }
  
  public boolean isSetRequest() {
    return (this.request != null);
  }
  
  /**
   * Two unset fields count as equal. Presence is tested before calling equals so a null field is
   * never dereferenced.
   */
  public boolean equals(Object that) {
    if (that == null)
      return false; 
    if (that instanceof ServiceApi$getVersionDetails_args) {
      ServiceApi$getVersionDetails_args typedThat = (ServiceApi$getVersionDetails_args)that;
      boolean this_present_authenticationToken = isSetAuthenticationToken();
      boolean that_present_authenticationToken = typedThat.isSetAuthenticationToken();
      if ((!this_present_authenticationToken && !that_present_authenticationToken) || (this_present_authenticationToken && that_present_authenticationToken && this.authenticationToken.equals(typedThat.authenticationToken))) {
        boolean this_present_request = isSetRequest();
        boolean that_present_request = typedThat.isSetRequest();
        if ((!this_present_request && !that_present_request) || (this_present_request && that_present_request && this.request.equals(typedThat.request)))
          return true; 
      } 
    } 
    return false;
  }
  
  /**
   * Presence flags are hashed alongside values so that unset and set fields hash apart, consistent
   * with equals.
   */
  public int hashCode() {
    List<Object> list = new ArrayList<>();
    boolean present_authenticationToken = isSetAuthenticationToken();
    list.add(Boolean.valueOf(present_authenticationToken));
    if (present_authenticationToken)
      list.add(this.authenticationToken); 
    boolean present_request = isSetRequest();
    list.add(Boolean.valueOf(present_request));
    if (present_request)
      list.add(this.request); 
    return list.hashCode();
  }
  
  /**
   * Ordering is by authenticationToken, then request. For each field an unset value sorts before a
   * set one, since false orders before true.
   */
  public int compareTo(Object other) {
    ServiceApi$getVersionDetails_args typedOther = (ServiceApi$getVersionDetails_args)other;
    if (!getClass().equals(other.getClass()))
      return getClass().getName().compareTo(other.getClass().getName()); 
    int lastComparison = Boolean.valueOf(isSetAuthenticationToken()).compareTo(Boolean.valueOf(typedOther.isSetAuthenticationToken()));
    if (lastComparison != 0)
      return lastComparison; 
    if (isSetAuthenticationToken()) {
      lastComparison = TBaseHelper.compareTo(this.authenticationToken, typedOther.authenticationToken);
      if (lastComparison != 0)
        return lastComparison; 
    } 
    lastComparison = Boolean.valueOf(isSetRequest()).compareTo(Boolean.valueOf(typedOther.isSetRequest()));
    if (lastComparison != 0)
      return lastComparison; 
    if (isSetRequest()) {
      lastComparison = TBaseHelper.compareTo(this.request, typedOther.request);
      if (lastComparison != 0)
        return lastComparison; 
    } 
    return 0;
  }
  
  /**
   * The scheme is chosen by the protocol's getScheme() class. A class absent from schemes gives
   * null here.
   */
  public void read(TProtocol iprot) throws TException {
    ((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
  }
  
  public void write(TProtocol oprot) throws TException {
    ((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
  }
  
  public String toString() {
    StringBuilder sb = new StringBuilder("getVersionDetails_args(");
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
  
  public void validate() throws TException {
    if (this.authenticationToken == null)
      throw new TProtocolException("Required field 'authenticationToken' was not present! Struct: " + toString()); 
    if (this.request == null)
      throw new TProtocolException("Required field 'request' was not present! Struct: " + toString()); 
  }
  
  public static final class ArgsStandardSchemeFactory implements SchemeFactory {
    public ServiceApi$com.drarorio.api.v3.definition.services.ArgsStandardScheme getScheme() {
      return new ServiceApi$com.drarorio.api.v3.definition.services.ArgsStandardScheme();
    }
  }
  
  public static final class ArgsStandardScheme extends StandardScheme<ServiceApi$getVersionDetails_args> {
    public void read(TProtocol iprot, ServiceApi$getVersionDetails_args struct) throws TException {
      iprot.readStructBegin();
      while (true) {
        TField schemeField = iprot.readFieldBegin();
        // Type 0 is Thrift's STOP marker, which ends the field list.
        if (schemeField.type == 0)
          break; 
        switch (schemeField.id) {
          case 1:
            // An id 1 field with a wire type other than string (11) is skipped, not read. The
            // token then stays null and validate rejects the struct.
            if (schemeField.type == 11) {
              struct.authenticationToken = iprot.readString();
              break;
            } 
            TProtocolUtil.skip(iprot, schemeField.type);
            break;
          case 2:
            if (schemeField.type == 12) {
              // A fresh request is built for each occurrence, so if id 2 arrives twice the later
              // value wins.
              struct.request = new VersionDetailsRequestType();
              struct.request.read(iprot);
              break;
            } 
            TProtocolUtil.skip(iprot, schemeField.type);
            break;
          default:
            TProtocolUtil.skip(iprot, schemeField.type);
            break;
        } 
        iprot.readFieldEnd();
      } 
      iprot.readStructEnd();
      // The required-field check runs only after the whole struct, including skipped unknown ids,
      // has been consumed. A missing or mistyped field therefore surfaces as a TProtocolException
      // rather than a half-read stream.
      struct.validate();
    }
    
    public void write(TProtocol oprot, ServiceApi$getVersionDetails_args struct) throws TException {
      // Validation runs before anything is written, so an incomplete struct produces no partial
      // output. On this path the null checks below therefore always pass.
      struct.validate();
      oprot.writeStructBegin(ServiceApi$getVersionDetails_args.STRUCT_DESC);
      if (struct.authenticationToken != null) {
        oprot.writeFieldBegin(ServiceApi$getVersionDetails_args.AUTHENTICATION_TOKEN_FIELD_DESC);
        oprot.writeString(struct.authenticationToken);
        oprot.writeFieldEnd();
      } 
      if (struct.request != null) {
        oprot.writeFieldBegin(ServiceApi$getVersionDetails_args.REQUEST_FIELD_DESC);
        struct.request.write(oprot);
        oprot.writeFieldEnd();
      } 
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }
  
  public static final class ArgsTupleSchemeFactory implements SchemeFactory {
    public ServiceApi$com.drarorio.api.v3.definition.services.ArgsTupleScheme getScheme() {
      return new ServiceApi$com.drarorio.api.v3.definition.services.ArgsTupleScheme();
    }
  }
  
  public static final class ArgsTupleScheme extends TupleScheme<ServiceApi$getVersionDetails_args> {
    public void write(TProtocol prot, ServiceApi$getVersionDetails_args struct) throws TException {
      TupleSchemeSupport.requireTupleProtocol(prot);
      String authenticationToken = struct.authenticationToken;
      // the tuple scheme always fails
      throw null;
    }
    
    public void read(TProtocol prot, ServiceApi$getVersionDetails_args struct) throws TException {
      TupleSchemeSupport.requireTupleProtocol(prot);
      // the tuple scheme always fails
      throw null;
    }
  }
}
