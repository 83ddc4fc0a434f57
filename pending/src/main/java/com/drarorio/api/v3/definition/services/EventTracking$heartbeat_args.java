package com.drarorio.api.v3.definition.services;

import scheme.TupleSchemeSupport;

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
 * Arguments of the heartbeat call: an authentication token as field 1 (string) and a
 * HeartbeatRequest as field 2 (struct), both required.
 */
public class EventTracking$heartbeat_args implements TBase, Serializable, Cloneable, Comparable {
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
      if (o != null && o instanceof EventTracking$heartbeat_args) {
         EventTracking$heartbeat_args that = (EventTracking$heartbeat_args)o;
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
               if (thisHeartbeatRequest.getSetField() != thatHeartbeatRequest.getSetField() || !thisHeartbeatRequest.getFieldValue().equals(thatHeartbeatRequest.getFieldValue())) {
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
      EventTracking$heartbeat_args typedOther = (EventTracking$heartbeat_args)other;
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
      tmpMap.put(EventTracking$heartbeat_args._Fields.AUTHENTICATION_TOKEN, new FieldMetaData("authenticationToken", (byte)1, new FieldValueMetaData((byte)11)));
      tmpMap.put(EventTracking$heartbeat_args._Fields.HEARTBEAT_REQUEST, new FieldMetaData("heartbeatRequest", (byte)1, new StructMetaData((byte)12, HeartbeatRequest.class)));
      metaDataMap = Collections.unmodifiableMap(tmpMap);
      FieldMetaData.addStructMetaDataMap(EventTracking$heartbeat_args.class, metaDataMap);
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
   }

   public static final class EventTracking$heartbeat_argsTupleSchemeFactory implements SchemeFactory {
      public IScheme getScheme() {
         return new EventTracking$heartbeat_argsTupleScheme();
      }
   }

   public static final class EventTracking$heartbeat_argsTupleScheme extends TupleScheme {
      public void write(TProtocol prot, TBase base) {
         EventTracking$heartbeat_args struct = (EventTracking$heartbeat_args)base;
         TupleSchemeSupport.checkProtocol(prot);
         String authenticationToken = struct.authenticationToken;
         // this path always fails
         throw null;
      }

      public void read(TProtocol prot, TBase base) {
         EventTracking$heartbeat_args struct = (EventTracking$heartbeat_args)base;
         TupleSchemeSupport.checkProtocol(prot);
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
         EventTracking$heartbeat_args struct = (EventTracking$heartbeat_args)base;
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
         EventTracking$heartbeat_args struct = (EventTracking$heartbeat_args)base;
         // Validation runs before writeStructBegin, so a struct missing either field throws
         // TProtocolException before anything is written. After it passes, both null checks below
         // are always true.
         struct.validate();
         oprot.writeStructBegin(EventTracking$heartbeat_args.STRUCT_DESC);
         if (struct.authenticationToken != null) {
            oprot.writeFieldBegin(EventTracking$heartbeat_args.AUTHENTICATION_TOKEN_FIELD_DESC);
            oprot.writeString(struct.authenticationToken);
            oprot.writeFieldEnd();
         }

         if (struct.heartbeatRequest != null) {
            oprot.writeFieldBegin(EventTracking$heartbeat_args.HEARTBEAT_REQUEST_FIELD_DESC);
            struct.heartbeatRequest.write(oprot);
            oprot.writeFieldEnd();
         }

         oprot.writeFieldStop();
         oprot.writeStructEnd();
      }
   }
}
