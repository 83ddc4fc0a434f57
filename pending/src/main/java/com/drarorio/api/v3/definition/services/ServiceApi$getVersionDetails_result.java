package com.drarorio.api.v3.definition.services;

import thrift.TupleBitSetHelper;
import tuple.TupleSchemeSupport;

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
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

public class ServiceApi$getVersionDetails_result implements TBase, Serializable, Cloneable, Comparable {
  public static final TStruct STRUCT_DESC = new TStruct("getVersionDetails_result");
  public static final TField SUCCESS_FIELD_DESC = new TField("success", (byte)12, (short)0);
  public static final TField AE_FIELD_DESC = new TField("ae", (byte)12, (short)1);
  public static final TField IPE_FIELD_DESC = new TField("ipe", (byte)12, (short)2);
  public static final TField UE_FIELD_DESC = new TField("ue", (byte)12, (short)3);
  
  public static final HashMap<Class<? extends IScheme>, SchemeFactory> schemes;
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  public VersionDetailsResponse success;
  public AuthenticationException ae;
  public InvalidParameterException ipe;
  public UnavailableException ue;
  
  /**
   * Java serialization is routed through the compact Thrift encoding. Unlike the args struct, no
   * validation follows, so a stream carrying none of the four fields deserializes with all of them
   * null.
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
  
  static {
    schemes = new HashMap<>();
    schemes.put(StandardScheme.class, new ResultStandardSchemeFactory());
    schemes.put(TupleScheme.class, new ResultTupleSchemeFactory());
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<>(_Fields.class);
    // Requirement byte 3 is Thrift's default requirement, so none of the fields is enforced. Only
    // success names its struct class. The three exception fields are described just as struct type
    // 12.
    tmpMap.put(_Fields.SUCCESS, new FieldMetaData("success", (byte)3, new StructMetaData((byte)12, VersionDetailsResponse.class)));
    tmpMap.put(_Fields.AE, new FieldMetaData("ae", (byte)3, new FieldValueMetaData((byte)12)));
    tmpMap.put(_Fields.IPE, new FieldMetaData("ipe", (byte)3, new FieldValueMetaData((byte)12)));
    tmpMap.put(_Fields.UE, new FieldMetaData("ue", (byte)3, new FieldValueMetaData((byte)12)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(ServiceApi$getVersionDetails_result.class, metaDataMap);
  }
  
  public enum _Fields implements TFieldIdEnum {
    SUCCESS((short)0, "success"),
    AE((short)1, "ae"),
    IPE((short)2, "ipe"),
    UE((short)3, "ue");
    
    public static final HashMap<String, _Fields> byName = new HashMap<>();
    
    private final short _thriftId;
    
    private final String _fieldName;
    
    static {
      // byName is built from allOf, so any added constant is reachable by its wire name.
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
  
  public boolean isSetSuccess() {
    return (this.success != null);
  }
  
  public boolean isSetAe() {
    return (this.ae != null);
  }
  
  public boolean isSetIpe() {
    return (this.ipe != null);
  }
  
  public boolean isSetUe() {
    return (this.ue != null);
  }
  
  /**
   * Fields are compared in id order. Both unset counts as equal, and presence is checked first so
   * a null member is never dereferenced.
   */
  public boolean equals(Object that) {
    if (that == null)
      return false; 
    if (that instanceof ServiceApi$getVersionDetails_result) {
      ServiceApi$getVersionDetails_result typedThat = (ServiceApi$getVersionDetails_result)that;
      boolean this_present_success = isSetSuccess();
      boolean that_present_success = typedThat.isSetSuccess();
      if ((!this_present_success && !that_present_success) || (this_present_success && that_present_success && this.success.equals(typedThat.success))) {
        boolean this_present_ae = isSetAe();
        boolean that_present_ae = typedThat.isSetAe();
        if ((!this_present_ae && !that_present_ae) || (this_present_ae && that_present_ae && this.ae.equals(typedThat.ae))) {
          boolean this_present_ipe = isSetIpe();
          boolean that_present_ipe = typedThat.isSetIpe();
          if ((!this_present_ipe && !that_present_ipe) || (this_present_ipe && that_present_ipe && this.ipe.equals(typedThat.ipe))) {
            boolean this_present_ue = isSetUe();
            boolean that_present_ue = typedThat.isSetUe();
            if ((!this_present_ue && !that_present_ue) || (this_present_ue && that_present_ue && this.ue.equals(typedThat.ue)))
              return true; 
          } 
        } 
      } 
    } 
    return false;
  }
  
  /**
   * Presence flags precede each value, so a null field and a set one hash differently, keeping
   * hashCode consistent with equals.
   */
  public int hashCode() {
    List<Object> list = new ArrayList();
    boolean present_success = isSetSuccess();
    list.add(Boolean.valueOf(present_success));
    if (present_success)
      list.add(this.success); 
    boolean present_ae = isSetAe();
    list.add(Boolean.valueOf(present_ae));
    if (present_ae)
      list.add(this.ae); 
    boolean present_ipe = isSetIpe();
    list.add(Boolean.valueOf(present_ipe));
    if (present_ipe)
      list.add(this.ipe); 
    boolean present_ue = isSetUe();
    list.add(Boolean.valueOf(present_ue));
    if (present_ue)
      list.add(this.ue); 
    return list.hashCode();
  }
  
  /**
   * The sort keys are success, ae, ipe, ue in that order. For each, an unset field sorts before a
   * set one.
   */
  public int compareTo(Object other) {
    ServiceApi$getVersionDetails_result typedOther = (ServiceApi$getVersionDetails_result)other;
    if (!getClass().equals(other.getClass()))
      return getClass().getName().compareTo(other.getClass().getName()); 
    int lastComparison = Boolean.valueOf(isSetSuccess()).compareTo(Boolean.valueOf(typedOther.isSetSuccess()));
    if (lastComparison != 0)
      return lastComparison; 
    if (isSetSuccess()) {
      lastComparison = TBaseHelper.compareTo(this.success, typedOther.success);
      if (lastComparison != 0)
        return lastComparison; 
    } 
    lastComparison = Boolean.valueOf(isSetAe()).compareTo(Boolean.valueOf(typedOther.isSetAe()));
    if (lastComparison != 0)
      return lastComparison; 
    if (isSetAe()) {
      lastComparison = TBaseHelper.compareTo(this.ae, typedOther.ae);
      if (lastComparison != 0)
        return lastComparison; 
    } 
    lastComparison = Boolean.valueOf(isSetIpe()).compareTo(Boolean.valueOf(typedOther.isSetIpe()));
    if (lastComparison != 0)
      return lastComparison; 
    if (isSetIpe()) {
      lastComparison = TBaseHelper.compareTo(this.ipe, typedOther.ipe);
      if (lastComparison != 0)
        return lastComparison; 
    } 
    lastComparison = Boolean.valueOf(isSetUe()).compareTo(Boolean.valueOf(typedOther.isSetUe()));
    if (lastComparison != 0)
      return lastComparison; 
    if (isSetUe()) {
      lastComparison = TBaseHelper.compareTo(this.ue, typedOther.ue);
      if (lastComparison != 0)
        return lastComparison; 
    } 
    return 0;
  }
  
  /**
   * The scheme comes from the protocol's getScheme() class. A class missing from schemes yields
   * null here.
   */
  public void read(TProtocol iprot) throws TException {
    ((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
  }
  
  public void write(TProtocol oprot) throws TException {
    ((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
  }
  
  public String toString() {
    StringBuilder sb = new StringBuilder("getVersionDetails_result(");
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
    sb.append("ipe:");
    if (this.ipe == null) {
      sb.append("null");
    } else {
      sb.append(this.ipe);
    } 
    sb.append(", ");
    sb.append("ue:");
    if (this.ue == null) {
      sb.append("null");
    } else {
      sb.append(this.ue);
    } 
    sb.append(")");
    return sb.toString();
  }
  
  public static final class ResultStandardSchemeFactory implements SchemeFactory {
    public ServiceApi$com.drarorio.api.v3.definition.services.ResultStandardScheme getScheme() {
      return new ServiceApi$com.drarorio.api.v3.definition.services.ResultStandardScheme();
    }
  }
  
  public static final class ResultStandardScheme extends StandardScheme<ServiceApi$getVersionDetails_result> {
    public void read(TProtocol iprot, ServiceApi$getVersionDetails_result struct) throws TException {
      iprot.readStructBegin();
      while (true) {
        TField schemeField = iprot.readFieldBegin();
        if (schemeField.type == 0)
          break; 
        switch (schemeField.id) {
          // Id 0 carries the success value. Ids 1 to 3 carry the declared exceptions.
          case 0:
            // A mistyped field under a known id is skipped and leaves that member null. No error
            // is raised because none of the fields is required.
            if (schemeField.type == 12) {
              struct.success = new VersionDetailsResponse();
              struct.success.read(iprot);
              break;
            } 
            TProtocolUtil.skip(iprot, schemeField.type);
            break;
          case 1:
            if (schemeField.type == 12) {
              struct.ae = new AuthenticationException();
              struct.ae.read(iprot);
              break;
            } 
            TProtocolUtil.skip(iprot, schemeField.type);
            break;
          case 2:
            if (schemeField.type == 12) {
              struct.ipe = new InvalidParameterException();
              struct.ipe.read(iprot);
              break;
            } 
            TProtocolUtil.skip(iprot, schemeField.type);
            break;
          case 3:
            if (schemeField.type == 12) {
              // Each exception is read into a new instance, so a repeated id 3 keeps only the last
              // value.
              struct.ue = new UnavailableException();
              struct.ue.read(iprot);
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
      // No validate call follows, because no field is required. A result with no fields set is
      // accepted and leaves all four null.
      iprot.readStructEnd();
    }
    
    /**
     * Every non-null field is written, in id order 0 to 3. If several are set, all of them go on
     * the wire; nothing here limits the result to one.
     */
    public void write(TProtocol oprot, ServiceApi$getVersionDetails_result struct) throws TException {
      oprot.writeStructBegin(ServiceApi$getVersionDetails_result.STRUCT_DESC);
      if (struct.success != null) {
        oprot.writeFieldBegin(ServiceApi$getVersionDetails_result.SUCCESS_FIELD_DESC);
        struct.success.write(oprot);
        oprot.writeFieldEnd();
      } 
      if (struct.ae != null) {
        oprot.writeFieldBegin(ServiceApi$getVersionDetails_result.AE_FIELD_DESC);
        struct.ae.write(oprot);
        oprot.writeFieldEnd();
      } 
      if (struct.ipe != null) {
        oprot.writeFieldBegin(ServiceApi$getVersionDetails_result.IPE_FIELD_DESC);
        struct.ipe.write(oprot);
        oprot.writeFieldEnd();
      } 
      if (struct.ue != null) {
        oprot.writeFieldBegin(ServiceApi$getVersionDetails_result.UE_FIELD_DESC);
        struct.ue.write(oprot);
        oprot.writeFieldEnd();
      } 
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }
  
  public static final class ResultTupleSchemeFactory implements SchemeFactory {
    public ServiceApi$com.drarorio.api.v3.definition.services.ResultTupleScheme getScheme() {
      return new ServiceApi$com.drarorio.api.v3.definition.services.ResultTupleScheme();
    }
  }
  
  public static final class ResultTupleScheme extends TupleScheme<ServiceApi$getVersionDetails_result> {
    public void write(TProtocol prot, ServiceApi$getVersionDetails_result struct) throws TException {
      // Bit i records whether the field with id i is set: success 0, ae 1, ipe 2, ue 3.
      BitSet optionals = TupleBitSetHelper.newBitSet(prot);
      if (struct.isSetSuccess())
        optionals.set(0); 
      if (struct.isSetAe())
        optionals.set(1); 
      if (struct.isSetIpe())
        optionals.set(2); 
      if (struct.isSetUe())
        optionals.set(3); 
      // the tuple scheme always fails
      throw null;
    }
    
    public void read(TProtocol prot, ServiceApi$getVersionDetails_result struct) throws TException {
      TupleSchemeSupport.requireTupleProtocol(prot);
      // the tuple scheme always fails
      throw null;
    }
  }
}
