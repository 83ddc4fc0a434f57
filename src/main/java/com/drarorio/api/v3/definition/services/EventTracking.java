package com.drarorio.api.v3.definition.services;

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
import thrift.TupleSchemeHelper;

/** Argument and result structs of the EventTracking service. */
public final class EventTracking {

    private EventTracking() {
    }

    /**
     * Arguments of the heartbeat call: an authentication token as field 1 (string) and a
     * HeartbeatRequest as field 2 (struct), both required.
     */
    public static class heartbeat_args implements TBase, Serializable, Cloneable, Comparable {
       public static final TStruct STRUCT_DESC = new TStruct("heartbeat_args");
       public static final TField AUTHENTICATION_TOKEN_FIELD_DESC = new TField("authenticationToken", (byte)11, (short)1);
       public static final TField HEARTBEAT_REQUEST_FIELD_DESC = new TField("heartbeatRequest", (byte)12, (short)2);
       public static final HashMap schemes;
       public String authenticationToken;
       public HeartbeatRequest heartbeatRequest;
       public static final Map metaDataMap;

       public boolean hasAuthenticationToken() {
          return this.authenticationToken != null;
       }

       public boolean hasHeartbeatRequest() {
          return this.heartbeatRequest != null;
       }

       public boolean equals(Object o) {
          if (o != null && o instanceof EventTracking.heartbeat_args) {
             EventTracking.heartbeat_args that = (EventTracking.heartbeat_args)o;
             boolean this_present_authenticationToken = this.hasAuthenticationToken();
             boolean that_present_authenticationToken = that.hasAuthenticationToken();
             // Tokens match when both are null, or when both are set and equal by String.equals.
             if (!this_present_authenticationToken && !that_present_authenticationToken || this_present_authenticationToken && that_present_authenticationToken && this.authenticationToken.equals(that.authenticationToken)) {
                boolean this_present_heartbeatRequest = this.hasHeartbeatRequest();
                boolean that_present_heartbeatRequest = that.hasHeartbeatRequest();
                if (this_present_heartbeatRequest || that_present_heartbeatRequest) {
                   if (!this_present_heartbeatRequest || !that_present_heartbeatRequest) {
                      return false;
                   }

                   // unions match when the same field is set to an equal value
                   TUnion thisHeartbeatRequest = this.heartbeatRequest;
                   TUnion thatHeartbeatRequest = that.heartbeatRequest;
                   if (thisHeartbeatRequest.getSetField() != thatHeartbeatRequest.getSetField() || !java.util.Objects.equals(thisHeartbeatRequest.getFieldValue(), thatHeartbeatRequest.getFieldValue())) {
                      return false;
                   }
                }

                return true;
             } else {
                return false;
             }
          } else {
             return false;
          }
       }

       /**
        * Each presence flag goes into the list ahead of its value. With only a token "abc" set, the
        * list is [true, "abc", false].
        */
       public int hashCode() {
          ArrayList<Object> list = new ArrayList();
          boolean present_authenticationToken = this.hasAuthenticationToken();
          list.add(present_authenticationToken);
          if (present_authenticationToken) {
             list.add(this.authenticationToken);
          }

          boolean present_heartbeatRequest = this.hasHeartbeatRequest();
          list.add(present_heartbeatRequest);
          if (present_heartbeatRequest) {
             list.add(this.heartbeatRequest);
          }

          return list.hashCode();
       }

       public int compareTo(Object other) {
          // The cast comes before the class check, so an argument of another type throws
          // ClassCastException. The name comparison only separates subclasses. An absent field sorts
          // before a present one, since false orders before true.
          EventTracking.heartbeat_args typedOther = (EventTracking.heartbeat_args)other;
          if (!this.getClass().equals(typedOther.getClass())) {
             return this.getClass().getName().compareTo(typedOther.getClass().getName());
          } else {
             int lastComparison = 0;
             lastComparison = Boolean.valueOf(this.hasAuthenticationToken()).compareTo(typedOther.hasAuthenticationToken());
             if (lastComparison != 0) {
                return lastComparison;
             } else {
                if (this.hasAuthenticationToken()) {
                   lastComparison = TBaseHelper.compareTo(this.authenticationToken, typedOther.authenticationToken);
                   if (lastComparison != 0) {
                      return lastComparison;
                   }
                }

                lastComparison = Boolean.valueOf(this.hasHeartbeatRequest()).compareTo(typedOther.hasHeartbeatRequest());
                if (lastComparison != 0) {
                   return lastComparison;
                } else {
                   if (this.hasHeartbeatRequest()) {
                      lastComparison = TBaseHelper.compareTo(this.heartbeatRequest, typedOther.heartbeatRequest);
                      if (lastComparison != 0) {
                         return lastComparison;
                      }
                   }

                   return 0;
                }
             }
          }
       }

       /**
        * The factory is chosen by the protocol's scheme class, and only StandardScheme and TupleScheme
        * are registered. Any exception, checked or not, passes through rethrow unchanged.
        */
       public void read(TProtocol iprot) {
          try {
             ((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
          } catch (Throwable t) {
             throw rethrow(t);
          }
       }

       public void write(TProtocol oprot) {
          try {
             ((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
          } catch (Throwable t) {
             throw rethrow(t);
          }
       }

       public String toString() {
          StringBuilder sb = new StringBuilder("heartbeat_args(");
          sb.append("authenticationToken:");
          if (this.authenticationToken == null) {
             sb.append("null");
          } else {
             sb.append(this.authenticationToken);
          }

          sb.append(", ");
          sb.append("heartbeatRequest:");
          if (this.heartbeatRequest == null) {
             sb.append("null");
          } else {
             sb.append(this.heartbeatRequest);
          }

          sb.append(")");
          return sb.toString();
       }

       /**
        * Both fields are required. The token is checked first, so when both are null the message names
        * authenticationToken.
        */
       public void validate() {
          try {
             if (this.authenticationToken == null) {
                throw new TProtocolException("Required field 'authenticationToken' was not present! Struct: " + this.toString());
             } else if (this.heartbeatRequest == null) {
                throw new TProtocolException("Required field 'heartbeatRequest' was not present! Struct: " + this.toString());
             }
          } catch (Throwable t) {
             throw rethrow(t);
          }
       }

       /**
        * Java serialization reuses the Thrift compact encoding. A TProtocolException from validate is
        * a TException, so it surfaces here as an IOException.
        */
       private void writeObject(ObjectOutputStream out) throws IOException {
          try {
             // write() throws TException undeclared; this keeps the catch clause legal
             if (false) {
                throw (TException) null;
             }
             this.write(new TCompactProtocol(new TIOStreamTransport(out)));
          } catch (TException e) {
             throw new IOException(e);
          }
       }

       private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
          try {
             // read() throws TException undeclared; this keeps the catch clause legal
             if (false) {
                throw (TException) null;
             }
             this.read(new TCompactProtocol(new TIOStreamTransport(in)));
          } catch (TException e) {
             throw new IOException(e);
          }
       }

       // Rethrows any throwable, checked or not, without declaring it.
       private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
          throw (T) thrown;
       }

       static {
          schemes = new HashMap();
          schemes.put(StandardScheme.class, new EventTracking$heartbeat_argsStandardSchemeFactory());
          schemes.put(TupleScheme.class, new EventTracking$heartbeat_argsTupleSchemeFactory());
          Map<_Fields, FieldMetaData> tmpMap = new EnumMap(_Fields.class);
          // Requirement type 1 marks both fields as required, matching validate. The finished map is
          // registered globally under this class.
          tmpMap.put(EventTracking.heartbeat_args._Fields.AUTHENTICATION_TOKEN, new FieldMetaData("authenticationToken", (byte)1, new FieldValueMetaData((byte)11)));
          tmpMap.put(EventTracking.heartbeat_args._Fields.HEARTBEAT_REQUEST, new FieldMetaData("heartbeatRequest", (byte)1, new StructMetaData((byte)12, HeartbeatRequest.class)));
          metaDataMap = Collections.unmodifiableMap(tmpMap);
          FieldMetaData.addStructMetaDataMap(EventTracking.heartbeat_args.class, metaDataMap);
       }

       public static enum _Fields implements TFieldIdEnum {
          AUTHENTICATION_TOKEN((short)1, "authenticationToken"),
          HEARTBEAT_REQUEST((short)2, "heartbeatRequest");

          public static final HashMap nameToField = new HashMap();
          private final short _thriftId;
          private final String _fieldName;

          private _Fields(short thriftId, String fieldName) {
             this._thriftId = thriftId;
             this._fieldName = fieldName;
          }

          public short getThriftFieldId() {
             return this._thriftId;
          }

          static {
             for (_Fields field : EnumSet.allOf(_Fields.class)) {
                // Filled once when the enum loads, keyed by the field name used on the wire.
                nameToField.put(field._fieldName, field);
             }
          }

         public String getFieldName() {
           return _fieldName;
         }
       }

       public static final class EventTracking$heartbeat_argsTupleSchemeFactory implements SchemeFactory {
          public IScheme getScheme() {
             return new EventTracking$heartbeat_argsTupleScheme();
          }
       }

       public static final class EventTracking$heartbeat_argsTupleScheme extends TupleScheme {
          public void write(TProtocol prot, TBase base) {
             EventTracking.heartbeat_args struct = (EventTracking.heartbeat_args)base;
             TupleSchemeHelper.tuple(prot);
             String authenticationToken = struct.authenticationToken;
             // this path always fails
             throw null;
          }

          public void read(TProtocol prot, TBase base) {
             EventTracking.heartbeat_args struct = (EventTracking.heartbeat_args)base;
             TupleSchemeHelper.tuple(prot);
             // this path always fails
             throw null;
          }
       }

       public static final class EventTracking$heartbeat_argsStandardSchemeFactory implements SchemeFactory {
          public IScheme getScheme() {
             return new EventTracking$heartbeat_argsStandardScheme();
          }
       }

       public static final class EventTracking$heartbeat_argsStandardScheme extends StandardScheme {
          public void read(TProtocol iprot, TBase base) throws TException {
             EventTracking.heartbeat_args struct = (EventTracking.heartbeat_args)base;
             TField schemeField = null;
             iprot.readStructBegin();

             while(true) {
                schemeField = iprot.readFieldBegin();
                // Type 0 is the stop marker that ends the field list. Validate runs only after
                // readStructEnd, so the whole struct is consumed before a missing required field is
                // reported.
                if (schemeField.type == 0) {
                   iprot.readStructEnd();
                   struct.validate();
                   return;
                }

                // An unknown field id, or a known id with an unexpected wire type (11 string, 12
                // struct), is skipped rather than rejected. The target field keeps its prior value,
                // which validate then checks.
                switch(schemeField.id) {
                case 1:
                   if (schemeField.type == 11) {
                      struct.authenticationToken = iprot.readString();
                   } else {
                      TProtocolUtil.skip(iprot, schemeField.type);
                   }
                   break;
                case 2:
                   if (schemeField.type == 12) {
                      // A fresh HeartbeatRequest is built for each occurrence, so if field 2 repeats,
                      // the last one read wins. The same holds for field 1 above.
                      struct.heartbeatRequest = new HeartbeatRequest();
                      struct.heartbeatRequest.read(iprot);
                   } else {
                      TProtocolUtil.skip(iprot, schemeField.type);
                   }
                   break;
                default:
                   TProtocolUtil.skip(iprot, schemeField.type);
                }

                iprot.readFieldEnd();
             }
          }

          public void write(TProtocol oprot, TBase base) throws TException {
             EventTracking.heartbeat_args struct = (EventTracking.heartbeat_args)base;
             // Validation runs before writeStructBegin, so a struct missing either field throws
             // TProtocolException before anything is written. After it passes, both null checks below
             // are always true.
             struct.validate();
             oprot.writeStructBegin(EventTracking.heartbeat_args.STRUCT_DESC);
             if (struct.authenticationToken != null) {
                oprot.writeFieldBegin(EventTracking.heartbeat_args.AUTHENTICATION_TOKEN_FIELD_DESC);
                oprot.writeString(struct.authenticationToken);
                oprot.writeFieldEnd();
             }

             if (struct.heartbeatRequest != null) {
                oprot.writeFieldBegin(EventTracking.heartbeat_args.HEARTBEAT_REQUEST_FIELD_DESC);
                struct.heartbeatRequest.write(oprot);
                oprot.writeFieldEnd();
             }

             oprot.writeFieldStop();
             oprot.writeStructEnd();
          }
       }

      @Override
      public void clear() {
        this.authenticationToken = null;
        this.heartbeatRequest = null;
      }

      @Override
      public heartbeat_args deepCopy() {
        return com.drarorio.api.v3.definition.ThriftStruct.copyOf(this);
      }
      @Override
      public org.apache.thrift.TFieldIdEnum fieldForId(int fieldId) {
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

    /**
     * Result of the heartbeat call. Field 0 carries the HeartbeatResponse and fields 1 to 3 the
     * declared exceptions; each is null when absent.
     */
    public static class heartbeat_result implements TBase, Serializable, Cloneable, Comparable {
       public static final TStruct STRUCT_DESC = new TStruct("heartbeat_result");
       public static final TField SUCCESS_FIELD_DESC = new TField("success", (byte)12, (short)0);
       public static final TField AE_FIELD_DESC = new TField("ae", (byte)12, (short)1);
       public static final TField UE_FIELD_DESC = new TField("ue", (byte)12, (short)2);
       public static final TField IPE_FIELD_DESC = new TField("ipe", (byte)12, (short)3);
       public static final HashMap schemes;
       public HeartbeatResponse success;
       public AuthenticationException ae;
       public UnavailableException ue;
       public InvalidParameterException ipe;
       public static final Map metaDataMap;

       /**
        * Presence is plain non-null, so assigning null to a field unsets it.
        */
       public boolean hasSuccess() {
          return this.success != null;
       }

       public boolean isSetSuccess() {
          return hasSuccess();
       }

       public boolean hasAe() {
          return this.ae != null;
       }

       public boolean hasUe() {
          return this.ue != null;
       }

       public boolean hasIpe() {
          return this.ipe != null;
       }

       public boolean equals(Object o) {
          if (o == null) {
             return false;
          } else if (o instanceof EventTracking.heartbeat_result) {
             EventTracking.heartbeat_result that = (EventTracking.heartbeat_result)o;
             boolean this_present_success = this.hasSuccess();
             boolean that_present_success = that.hasSuccess();
             if (this_present_success || that_present_success) {
                // success is compared by presence only
                if (!this_present_success || !that_present_success) {
                   return false;
                }
             }

             boolean this_present_ae = this.hasAe();
             boolean that_present_ae = that.hasAe();
             // Exception fields match when both are absent, or when both are present and equal by
             // their own comparison method. A field set on only one side makes the results unequal.
             if (!this_present_ae && !that_present_ae || this_present_ae && that_present_ae && this.ae.equals(that.ae)) {
                boolean this_present_ue = this.hasUe();
                boolean that_present_ue = that.hasUe();
                if (!this_present_ue && !that_present_ue || this_present_ue && that_present_ue && this.ue.equals(that.ue)) {
                   boolean this_present_ipe = this.hasIpe();
                   boolean that_present_ipe = that.hasIpe();
                   if (!this_present_ipe && !that_present_ipe || this_present_ipe && that_present_ipe && this.ipe.equals(that.ipe)) {
                      return true;
                   } else {
                      return false;
                   }
                } else {
                   return false;
                }
             } else {
                return false;
             }
          } else {
             return false;
          }
       }

       /**
        * Each presence flag precedes its value in the list, so an all-null result hashes the list
        * [false, false, false, false].
        */
       public int hashCode() {
          ArrayList<Object> list = new ArrayList();
          boolean present_success = this.hasSuccess();
          list.add(present_success);
          if (present_success) {
             list.add(this.success);
          }

          boolean present_ae = this.hasAe();
          list.add(present_ae);
          if (present_ae) {
             list.add(this.ae);
          }

          boolean present_ue = this.hasUe();
          list.add(present_ue);
          if (present_ue) {
             list.add(this.ue);
          }

          boolean present_ipe = this.hasIpe();
          list.add(present_ipe);
          if (present_ipe) {
             list.add(this.ipe);
          }

          return list.hashCode();
       }

       /**
        * The cast throws ClassCastException on other types before the class check is reached. Fields
        * are compared in id order, success first, and at each step an absent field sorts before a
        * present one.
        */
       public int compareTo(Object other) {
          EventTracking.heartbeat_result typedOther = (EventTracking.heartbeat_result)other;
          if (!this.getClass().equals(typedOther.getClass())) {
             return this.getClass().getName().compareTo(typedOther.getClass().getName());
          } else {
             int lastComparison = 0;
             lastComparison = Boolean.valueOf(this.hasSuccess()).compareTo(typedOther.hasSuccess());
             if (lastComparison != 0) {
                return lastComparison;
             } else {
                if (this.hasSuccess()) {
                   lastComparison = TBaseHelper.compareTo(this.success, typedOther.success);
                   if (lastComparison != 0) {
                      return lastComparison;
                   }
                }

                lastComparison = Boolean.valueOf(this.hasAe()).compareTo(typedOther.hasAe());
                if (lastComparison != 0) {
                   return lastComparison;
                } else {
                   if (this.hasAe()) {
                      lastComparison = TBaseHelper.compareTo(this.ae, typedOther.ae);
                      if (lastComparison != 0) {
                         return lastComparison;
                      }
                   }

                   lastComparison = Boolean.valueOf(this.hasUe()).compareTo(typedOther.hasUe());
                   if (lastComparison != 0) {
                      return lastComparison;
                   } else {
                      if (this.hasUe()) {
                         lastComparison = TBaseHelper.compareTo(this.ue, typedOther.ue);
                         if (lastComparison != 0) {
                            return lastComparison;
                         }
                      }

                      lastComparison = Boolean.valueOf(this.hasIpe()).compareTo(typedOther.hasIpe());
                      if (lastComparison != 0) {
                         return lastComparison;
                      } else {
                         if (this.hasIpe()) {
                            lastComparison = TBaseHelper.compareTo(this.ipe, typedOther.ipe);
                            if (lastComparison != 0) {
                               return lastComparison;
                            }
                         }

                         return 0;
                      }
                   }
                }
             }
          }
       }

       /**
        * The scheme factory is looked up by the protocol's scheme class. Exceptions raised while
        * reading pass through rethrow without being wrapped.
        */
       public void read(TProtocol iprot) {
          try {
             ((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
          } catch (Throwable t) {
             throw rethrow(t);
          }
       }

       public void write(TProtocol oprot) {
          try {
             ((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
          } catch (Throwable t) {
             throw rethrow(t);
          }
       }

       public String toString() {
          StringBuilder sb = new StringBuilder("heartbeat_result(");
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

       /**
        * Java serialization writes the compact Thrift encoding, and a TException from the scheme is
        * wrapped in an IOException.
        */
       private void writeObject(ObjectOutputStream out) throws IOException {
          try {
             // write() throws TException undeclared; this keeps the catch clause legal
             if (false) {
                throw (TException) null;
             }
             this.write(new TCompactProtocol(new TIOStreamTransport(out)));
          } catch (TException e) {
             throw new IOException(e);
          }
       }

       private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
          try {
             // read() throws TException undeclared; this keeps the catch clause legal
             if (false) {
                throw (TException) null;
             }
             this.read(new TCompactProtocol(new TIOStreamTransport(in)));
          } catch (TException e) {
             throw new IOException(e);
          }
       }

       // Rethrows any throwable, checked or not, without declaring it.
       private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
          throw (T) thrown;
       }

       static {
          schemes = new HashMap();
          schemes.put(StandardScheme.class, new heartbeat_resultStandardSchemeFactory());
          schemes.put(TupleScheme.class, new heartbeat_resultTupleSchemeFactory());
          Map<_Fields, FieldMetaData> tmpMap = new EnumMap(_Fields.class);
          // Only success records its struct class. The exception fields carry just the bare struct
          // type 12.
          tmpMap.put(EventTracking.heartbeat_result._Fields.SUCCESS, new FieldMetaData("success", (byte)3, new StructMetaData((byte)12, HeartbeatResponse.class)));
          tmpMap.put(EventTracking.heartbeat_result._Fields.AE, new FieldMetaData("ae", (byte)3, new FieldValueMetaData((byte)12)));
          tmpMap.put(EventTracking.heartbeat_result._Fields.UE, new FieldMetaData("ue", (byte)3, new FieldValueMetaData((byte)12)));
          tmpMap.put(EventTracking.heartbeat_result._Fields.IPE, new FieldMetaData("ipe", (byte)3, new FieldValueMetaData((byte)12)));
          metaDataMap = Collections.unmodifiableMap(tmpMap);
          FieldMetaData.addStructMetaDataMap(EventTracking.heartbeat_result.class, metaDataMap);
       }

       public static enum _Fields implements TFieldIdEnum {
          SUCCESS((short)0, "success"),
          AE((short)1, "ae"),
          UE((short)2, "ue"),
          IPE((short)3, "ipe");

          /**
           * Filled once when the enum loads, keyed by the field name used on the wire.
           */
          public static final HashMap nameToField = new HashMap();
          private final short _thriftId;
          private final String _fieldName;

          private _Fields(short thriftId, String fieldName) {
             this._thriftId = thriftId;
             this._fieldName = fieldName;
          }

          public short getThriftFieldId() {
             return this._thriftId;
          }

          static {
             for (_Fields field : EnumSet.allOf(_Fields.class)) {
                nameToField.put(field._fieldName, field);
             }
          }

         public String getFieldName() {
           return _fieldName;
         }
       }

       public static final class heartbeat_resultTupleSchemeFactory implements SchemeFactory {
          public IScheme getScheme() {
             return new heartbeat_resultTupleScheme();
          }
       }

       public static final class heartbeat_resultTupleScheme extends TupleScheme {
          public void write(TProtocol prot, TBase base) {
             EventTracking.heartbeat_result struct = (EventTracking.heartbeat_result)base;
             // Bit i records the presence of the field with Thrift id i. For example, success and ipe
             // set give bits 0 and 3.
             BitSet optionals = TupleSchemeHelper.bitSet(prot);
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

             // this path always fails
             throw null;
          }

          public void read(TProtocol prot, TBase base) {
             EventTracking.heartbeat_result struct = (EventTracking.heartbeat_result)base;
             TupleSchemeHelper.tuple(prot);
             // this path always fails
             throw null;
          }
       }

       public static final class heartbeat_resultStandardSchemeFactory implements SchemeFactory {
          public IScheme getScheme() {
             return new heartbeat_resultStandardScheme();
          }
       }

       public static final class heartbeat_resultStandardScheme extends StandardScheme {
          public void read(TProtocol iprot, TBase base) throws TException {
             EventTracking.heartbeat_result struct = (EventTracking.heartbeat_result)base;
             TField schemeField = null;
             iprot.readStructBegin();

             while(true) {
                schemeField = iprot.readFieldBegin();
                // No validate follows the stop marker, unlike heartbeat_args, because every field here
                // has default requirement (type 3). An empty result reads without error and leaves all
                // four fields null.
                if (schemeField.type == 0) {
                   iprot.readStructEnd();
                   return;
                }

                // Ids follow the _Fields constants: 0 success, 1 ae, 2 ue, 3 ipe. An id outside 0 to
                // 3, or any field whose wire type is not 12 (struct), is skipped.
                switch(schemeField.id) {
                case 0:
                   if (schemeField.type == 12) {
                      // Each occurrence builds a fresh object, so a repeated id keeps the last value
                      // read.
                      struct.success = new HeartbeatResponse();
                      struct.success.read(iprot);
                   } else {
                      TProtocolUtil.skip(iprot, schemeField.type);
                   }
                   break;
                case 1:
                   if (schemeField.type == 12) {
                      struct.ae = new AuthenticationException();
                      struct.ae.read(iprot);
                   } else {
                      TProtocolUtil.skip(iprot, schemeField.type);
                   }
                   break;
                case 2:
                   if (schemeField.type == 12) {
                      struct.ue = new UnavailableException();
                      struct.ue.read(iprot);
                   } else {
                      TProtocolUtil.skip(iprot, schemeField.type);
                   }
                   break;
                case 3:
                   if (schemeField.type == 12) {
                      struct.ipe = new InvalidParameterException();
                      struct.ipe.read(iprot);
                   } else {
                      TProtocolUtil.skip(iprot, schemeField.type);
                   }
                   break;
                default:
                   TProtocolUtil.skip(iprot, schemeField.type);
                }

                iprot.readFieldEnd();
             }
          }

          /**
           * Nothing is validated on write. Each non-null field is written in id order, and if several
           * are set, all of them go out. An all-null result writes only the stop marker.
           */
          public void write(TProtocol oprot, TBase base) throws TException {
             EventTracking.heartbeat_result struct = (EventTracking.heartbeat_result)base;
             oprot.writeStructBegin(EventTracking.heartbeat_result.STRUCT_DESC);
             if (struct.success != null) {
                oprot.writeFieldBegin(EventTracking.heartbeat_result.SUCCESS_FIELD_DESC);
                struct.success.write(oprot);
                oprot.writeFieldEnd();
             }

             if (struct.ae != null) {
                oprot.writeFieldBegin(EventTracking.heartbeat_result.AE_FIELD_DESC);
                struct.ae.write(oprot);
                oprot.writeFieldEnd();
             }

             if (struct.ue != null) {
                oprot.writeFieldBegin(EventTracking.heartbeat_result.UE_FIELD_DESC);
                struct.ue.write(oprot);
                oprot.writeFieldEnd();
             }

             if (struct.ipe != null) {
                oprot.writeFieldBegin(EventTracking.heartbeat_result.IPE_FIELD_DESC);
                struct.ipe.write(oprot);
                oprot.writeFieldEnd();
             }

             oprot.writeFieldStop();
             oprot.writeStructEnd();
          }
       }

      @Override
      public void clear() {
        this.success = null;
        this.ae = null;
        this.ue = null;
        this.ipe = null;
      }

      @Override
      public heartbeat_result deepCopy() {
        return com.drarorio.api.v3.definition.ThriftStruct.copyOf(this);
      }
      @Override
      public org.apache.thrift.TFieldIdEnum fieldForId(int fieldId) {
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
}
