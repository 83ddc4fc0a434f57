/*
 * Defines a Thrift exception struct that carries a required message and an optional request id,
 * and serializes itself through a protocol-selected scheme. The read and write methods look up a
 * scheme factory in the static schemes map, keyed by the scheme class the protocol reports, and
 * delegate to it. The standard scheme reads fields in a loop until the stop marker and checks that
 * the required message is present. Equality, hashing and ordering all treat a null field as unset.
 * Java serialization is routed through the compact Thrift protocol.
 */
package com.drarorio.api.v3.definition.exceptions;

import thrift.TupleSchemeHelper;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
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
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;


public class AuthenticationException extends TException implements TBase, Serializable, Cloneable, Comparable {
  /**
   * Field descriptors used by the standard scheme writer; type 11 is the Thrift string type, and
   * ids 1 and 2 must match the ids the read loop switches on.
   */
  public static final TStruct STRUCT_DESC = new TStruct("AuthenticationException");
  public static final TField MESSAGE_FIELD_DESC = new TField("message", (byte)11, (short)1);
  public static final TField REQUEST_ID_FIELD_DESC = new TField("requestId", (byte)11, (short)2);
  /**
   * Filled once in the static block. A protocol whose scheme class has no entry here makes read or
   * write fail with a NullPointerException from the null lookup.
   */
  public static final HashMap<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<>();
  public String message;
  public String requestId;
  /**
   * Unmodifiable EnumMap of per-field metadata, also registered with FieldMetaData under this
   * class.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;

  @Override
  public final String getMessage() {
    return this.message;
  }

  /**
   * Sets only message; requestId stays null, which every method here treats as unset.
   */
  public AuthenticationException(String message) {
    this();
    this.message = message;
  }

  public AuthenticationException() {
  }

  /**
   * Presence is just non-null, with no separate bit flags, so assigning null is how a field is
   * unset.
   */
  public final boolean isSetMessage() {
    return this.message != null;
  }

  public final boolean isSetRequestId() {
    return this.requestId != null;
  }

  /**
   * Each field must be either unset on both sides or set and equal. For example, message "x"
   * against a null message gives false, and two null requestIds count as equal.
   */
  public final boolean equals(AuthenticationException that) {
    if (that == null) {
      return false;
    }

    boolean thisPresentMessage = this.isSetMessage();
    boolean thatPresentMessage = that.isSetMessage();
    if (thisPresentMessage || thatPresentMessage) {
      if (!thisPresentMessage || !thatPresentMessage) {
        return false;
      }
      if (!this.message.equals(that.message)) {
        return false;
      }
    }

    boolean thisPresentRequestId = this.isSetRequestId();
    boolean thatPresentRequestId = that.isSetRequestId();
    if (thisPresentRequestId || thatPresentRequestId) {
      if (!thisPresentRequestId || !thatPresentRequestId) {
        return false;
      }
      if (!this.requestId.equals(that.requestId)) {
        return false;
      }
    }

    return true;
  }

  @Override
  public final boolean equals(Object that) {
    if (that == null) {
      return false;
    }
    if (that instanceof AuthenticationException) {
      return this.equals((AuthenticationException) that);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Presence flags go into the list before each value, so the hash matches equals: equal objects
    // build identical lists.
    ArrayList<Object> list = new ArrayList<>();

    boolean presentMessage = this.isSetMessage();
    list.add(Boolean.valueOf(presentMessage));
    if (presentMessage) {
      list.add(this.message);
    }

    boolean presentRequestId = this.isSetRequestId();
    list.add(Boolean.valueOf(presentRequestId));
    if (presentRequestId) {
      list.add(this.requestId);
    }

    return list.hashCode();
  }

  @Override
  public final int compareTo(Object o) {
    // A non-AuthenticationException argument throws ClassCastException here. Subclasses are
    // ordered by class name, and within a class an unset field sorts before a set one because
    // false compares below true. Message decides first and requestId only breaks ties.
    AuthenticationException other = (AuthenticationException) o;
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = Boolean.valueOf(this.isSetMessage()).compareTo(Boolean.valueOf(other.isSetMessage()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (this.isSetMessage()) {
      lastComparison = TBaseHelper.compareTo(this.message, other.message);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }

    lastComparison = Boolean.valueOf(this.isSetRequestId()).compareTo(Boolean.valueOf(other.isSetRequestId()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (this.isSetRequestId()) {
      lastComparison = TBaseHelper.compareTo(this.requestId, other.requestId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }

    return 0;
  }

  @Override
  public final void read(TProtocol iprot) throws TException {
    ((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
  }

  @Override
  public final void write(TProtocol oprot) throws TException {
    ((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
  }

  @Override
  public final String toString() {
    // Message is always printed, even when null, while requestId appears only when it is set.
    StringBuilder sb = new StringBuilder("AuthenticationException(");
    sb.append("message:");
    if(this.message == null) {
      sb.append("null");
    } else {
      sb.append(this.message);
    }

    if(this.isSetRequestId()) {
      sb.append(", requestId:");
      if(this.requestId == null) {
        sb.append("null");
      } else {
        sb.append(this.requestId);
      }
    }

    sb.append(")");
    return sb.toString();
  }

  /**
   * Java deserialization decodes the compact Thrift form written by writeObject. A missing message
   * raises TProtocolException in the scheme, which surfaces here wrapped in an IOException.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      this.read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      this.write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  static {
    // Both scheme kinds must be registered before any read or write. The static initializer
    // guarantees this at class load.
    schemes.put(StandardScheme.class, new AuthenticationException.AuthenticationExceptionStandardSchemeFactory());
    schemes.put(TupleScheme.class, new AuthenticationException.AuthenticationExceptionTupleSchemeFactory());
    Map tmpMap = new EnumMap(AuthenticationException._Fields.class);
    // In FieldMetaData the requirement byte 1 means required and 2 means optional, matching the
    // read check on message and the write that omits a null requestId.
    tmpMap.put(AuthenticationException._Fields.MESSAGE, new FieldMetaData("message", (byte)1, new FieldValueMetaData((byte)11)));
    tmpMap.put(AuthenticationException._Fields.REQUEST_ID, new FieldMetaData("requestId", (byte)2, new FieldValueMetaData((byte)11)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(AuthenticationException.class, metaDataMap);
  }

  public static final class AuthenticationExceptionTupleSchemeFactory implements SchemeFactory {
    @Override
    public final IScheme getScheme() {
      return new AuthenticationException.AuthenticationExceptionTupleScheme();
    }
  }

  public static final class AuthenticationExceptionTupleScheme extends TupleScheme {
    @Override
    public final void write(TProtocol prot, TBase base) {
      AuthenticationException struct = (AuthenticationException) base;
      TupleSchemeHelper.tuple(prot);
      String message = struct.message;
      throw null;
    }

    @Override
    public final void read(TProtocol prot, TBase base) {
      AuthenticationException struct = (AuthenticationException) base;
      TupleSchemeHelper.tuple(prot);
      throw null;
    }
  }

  public static final class AuthenticationExceptionStandardSchemeFactory implements SchemeFactory {
    @Override
    public final IScheme getScheme() {
      return new AuthenticationException.AuthenticationExceptionStandardScheme();
    }
  }

  public static final class AuthenticationExceptionStandardScheme extends StandardScheme {
    @Override
    public final void read(TProtocol iprot, TBase base) throws TException {
      // Fields are consumed in any order until a field of type 0, the stop marker, appears. Only
      // after that is the required message checked, so it may arrive after requestId.
      AuthenticationException struct = (AuthenticationException) base;
      iprot.readStructBegin();

      while(true) {
        TField schemeField = iprot.readFieldBegin();
        if(schemeField.type == 0) {
          iprot.readStructEnd();
          if(struct.message == null) {
            throw new TProtocolException("Required field \'message\' was not present! Struct: " + struct.toString());
          }

          return;
        }

        // Unknown ids and known ids with an unexpected type are skipped rather than rejected. For
        // example, id 2 with type 11 sets requestId, while id 2 with type 8 is skipped and leaves
        // requestId as it was.
        switch(schemeField.id) {
        case 1:
          if(schemeField.type == 11) {
            struct.message = iprot.readString();
            break;
          }

          TProtocolUtil.skip(iprot, schemeField.type);
          break;
        case 2:
          if(schemeField.type == 11) {
            struct.requestId = iprot.readString();
            break;
          }

          TProtocolUtil.skip(iprot, schemeField.type);
          break;
        default:
          TProtocolUtil.skip(iprot, schemeField.type);
        }

        // Called after every non-stop field, including skipped ones, to keep the protocol's field
        // framing balanced.
        iprot.readFieldEnd();
      }
    }

    @Override
    public final void write(TProtocol oprot, TBase base) throws TException {
      AuthenticationException struct = (AuthenticationException) base;
      // The required field is validated before writeStructBegin, so a failing write emits nothing
      // for this struct.
      if(struct.message == null) {
        throw new TProtocolException("Required field \'message\' was not present! Struct: " + struct.toString());
      } else {
        oprot.writeStructBegin(AuthenticationException.STRUCT_DESC);
        if(struct.message != null) {
          oprot.writeFieldBegin(AuthenticationException.MESSAGE_FIELD_DESC);
          oprot.writeString(struct.message);
          oprot.writeFieldEnd();
        }

        // An unset requestId is left out entirely, and a reader then leaves its own requestId
        // null.
        if(struct.requestId != null && struct.isSetRequestId()) {
          oprot.writeFieldBegin(AuthenticationException.REQUEST_ID_FIELD_DESC);
          oprot.writeString(struct.requestId);
          oprot.writeFieldEnd();
        }

        // The stop marker is what ends the reader's loop; without it the standard read would keep
        // consuming fields.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
      }
    }
  }

  /**
   * Maps each Thrift field id to its name, for the generic TBase accessors and for lookup by name.
   */
  public static enum _Fields implements TFieldIdEnum {
    MESSAGE((short)1, "message"),
    REQUEST_ID((short)2, "requestId");

    /**
     * Populated by the enum's static block, so lookups by field name work as soon as the enum
     * class is loaded.
     */
    public static final HashMap<String, AuthenticationException._Fields> byName = new HashMap<>();
    private final short _thriftId;
    private final String _fieldName;

    private _Fields(short thriftId, String fieldName) {
      this._thriftId = thriftId;
      this._fieldName = fieldName;
    }

    @Override
    public final short getThriftFieldId() {
      return this._thriftId;
    }

    static {
      for (AuthenticationException._Fields field : EnumSet.allOf(AuthenticationException._Fields.class)) {
        byName.put(field._fieldName, field);
      }
    }

    public String getFieldName() {
      return _fieldName;
    }
  }

  @Override
  public void clear() {
    // After clearing, write rejects the struct until message is assigned again.
    this.message = null;
    this.requestId = null;
  }

  @Override
  public AuthenticationException deepCopy() {
    return com.drarorio.api.v3.definition.ThriftStruct.copyOf(this);
  }
  @Override
  public org.apache.thrift.TFieldIdEnum fieldForId(int fieldId) {
    // Linear search over the field constants; an id outside 1 and 2 returns null.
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
}
