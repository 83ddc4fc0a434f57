/*
 * Holds the outcome of a push-notification deregistration call as a Thrift struct with a required
 * status enum and an optional message, and moves it on and off the wire. read and write look up a
 * scheme factory in SCHEME_FACTORIES by the protocol's scheme class. The standard scheme reads
 * fields by id until the stop marker, skipping unknown or mistyped ones, then calls validate, so a
 * missing status fails. Java serialization goes through the same read and write over a compact
 * protocol. Equality, hashing and ordering all treat a null field as unset and look at status
 * before message.
 */
package com.drarorio.api.v3.definition.services;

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
import java.util.Iterator;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.EnumMetaData;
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

public class DeregisterForMobilePushNotificationsResult implements TBase, Serializable, Cloneable, Comparable {
   public static final TStruct STRUCT_DESC = new TStruct("DeregisterForMobilePushNotificationsResult");
   /**
    * Wire type 8 is a Thrift I32, which carries the enum's integer value; id 1 must match case 1
    * in the standard scheme's reader.
    */
   public static final TField STATUS_FIELD_DESC = new TField("status", (byte)8, (short)1);
   /**
    * Type 11 is a Thrift string, read and written under id 2.
    */
   public static final TField MESSAGE_FIELD_DESC = new TField("message", (byte)11, (short)2);
   /**
    * Keyed by the class a protocol returns from getScheme(); only StandardScheme and TupleScheme
    * are registered, in the static block below.
    */
   public static final HashMap<Class<? extends IScheme>, SchemeFactory> SCHEME_FACTORIES = new HashMap();
   /**
    * Null means unset; isStatusSet, hashCode and the writer all test for null rather than keeping
    * a separate flag.
    */
   public DeregistrationStatusType status;
   public String message;
   /**
    * Read-only view of the per-field metadata, filled once in the static block below.
    */
   public static final Map<_Fields, FieldMetaData> METADATA_MAP;

   static {
      SCHEME_FACTORIES.put(StandardScheme.class, new DeregisterForMobilePushNotificationsResult.DeregisterForMobilePushNotificationsResultStandardSchemeFactory());
      SCHEME_FACTORIES.put(TupleScheme.class, new DeregisterForMobilePushNotificationsResult.DeregisterForMobilePushNotificationsResultTupleSchemeFactory());
      Map<_Fields, FieldMetaData> tmpMap = new EnumMap(_Fields.class);
      // Requirement 1 marks status as required, which validate enforces, and the value metadata
      // types it as an enum (type 16) of DeregistrationStatusType.
      tmpMap.put(DeregisterForMobilePushNotificationsResult._Fields.STATUS, new FieldMetaData("status", (byte)1, new EnumMetaData((byte)16, DeregistrationStatusType.class)));
      // Requirement 2 marks message as optional.
      tmpMap.put(DeregisterForMobilePushNotificationsResult._Fields.MESSAGE, new FieldMetaData("message", (byte)2, new FieldValueMetaData((byte)11)));
      METADATA_MAP = Collections.unmodifiableMap(tmpMap);
      // Registers the map against this class so Thrift's metadata lookups by class find these
      // fields.
      FieldMetaData.addStructMetaDataMap(DeregisterForMobilePushNotificationsResult.class, METADATA_MAP);
   }

   /**
    * Java deserialization hook: state is decoded as compact Thrift from the stream instead of by
    * default field serialization, so the reader's validation also applies here.
    */
   private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
      try {
         this.read(new TCompactProtocol(new TIOStreamTransport(in)));
      } catch (TException e) {
         // Wraps the Thrift error so the method keeps the IOException contract of Java
         // serialization.
         throw new IOException(e);
      }
   }

   /**
    * Mirror of readObject; the standard writer calls validate first, so serializing an object with
    * no status throws an IOException wrapping the TProtocolException.
    */
   private void writeObject(ObjectOutputStream out) throws IOException {
      try {
         this.write(new TCompactProtocol(new TIOStreamTransport(out)));
      } catch (TException e) {
         throw new IOException(e);
      }
   }

   /**
    * Two instances match only when each field is either unset on both or set on both with equal
    * values; a field set on one side alone makes them unequal.
    */
   public final boolean isEqualTo(DeregisterForMobilePushNotificationsResult other) {
      if (other == null) {
         return false;
      } else {
         boolean this_present_status = this.isStatusSet();
         boolean that_present_status = other.isStatusSet();
         if (this_present_status || that_present_status) {
            // Reached when at least one side has a status; returning false when only one has it
            // also keeps the equals call below from running on a null receiver.
            if (!this_present_status || !that_present_status) {
               return false;
            }

            if (!this.status.equals(other.status)) {
               return false;
            }
         }

         boolean this_present_message = this.isMessageSet();
         boolean that_present_message = other.isMessageSet();
         if (this_present_message || that_present_message) {
            if (!this_present_message || !that_present_message) {
               return false;
            }

            if (!this.message.equals(other.message)) {
               return false;
            }
         }

         return true;
      }
   }

   /**
    * Orders by class name first, then, per field in id order, unset before set (Boolean false
    * sorts below true), then by value. Example: a result with a status and no message sorts before
    * one with the same status and a message. Passing another type throws ClassCastException at the
    * cast.
    */
   public final int compareTo(Object o) {
      DeregisterForMobilePushNotificationsResult typedOther = (DeregisterForMobilePushNotificationsResult)o;
      if (!this.getClass().equals(typedOther.getClass())) {
         return this.getClass().getName().compareTo(typedOther.getClass().getName());
      } else {
         int lastComparison = Boolean.valueOf(this.isStatusSet()).compareTo(Boolean.valueOf(typedOther.isStatusSet()));
         if (lastComparison != 0) {
            return lastComparison;
         } else {
            if (this.isStatusSet()) {
               // For enums this falls through to their declaration order, so SUCCESS sorts before
               // FAILURE.
               lastComparison = TBaseHelper.compareTo(this.status, typedOther.status);
               if (lastComparison != 0) {
                  return lastComparison;
               }
            }

            lastComparison = Boolean.valueOf(this.isMessageSet()).compareTo(Boolean.valueOf(typedOther.isMessageSet()));
            if (lastComparison != 0) {
               return lastComparison;
            } else {
               if (this.isMessageSet()) {
                  lastComparison = TBaseHelper.compareTo(this.message, typedOther.message);
                  if (lastComparison != 0) {
                     return lastComparison;
                  }
               }

               return 0;
            }
         }
      }
   }

   public final boolean isStatusSet() {
      return this.status != null;
   }

   public final boolean isMessageSet() {
      return this.message != null;
   }

   /**
    * Only status is required; message may stay null. The standard scheme calls this after reading
    * and before writing.
    */
   public final void validate() throws TException {
      if (this.status == null) {
         throw new TProtocolException("Required field 'status' was not present! Struct: " + this.toString());
      }
   }

   public final boolean equals(Object that) {
      return that == null ? false : (that instanceof DeregisterForMobilePushNotificationsResult ? this.isEqualTo((DeregisterForMobilePushNotificationsResult)that) : false);
   }

   /**
    * Adds a presence flag, then the value, per field, in line with isEqualTo; status contributes
    * its integer wire value rather than the enum object, whose own hash is identity-based and
    * differs between JVM runs.
    */
   public final int hashCode() {
      ArrayList<Object> list = new ArrayList<>();
      boolean present_status = this.isStatusSet();
      list.add(present_status);
      if (present_status) {
         list.add(this.status.getValue());
      }

      boolean present_message = this.isMessageSet();
      list.add(present_message);
      if (present_message) {
         list.add(this.message);
      }

      return list.hashCode();
   }

   /**
    * Dispatches on the protocol's scheme class; ordinary protocols such as the compact one report
    * StandardScheme.
    */
   public final void read(TProtocol iprot) throws TException {
      ((SchemeFactory)SCHEME_FACTORIES.get(iprot.getScheme())).getScheme().read(iprot, this);
   }

   /**
    * Status is printed even when null, while message is left out entirely when unset.
    */
   public final String toString() {
      StringBuilder sb = new StringBuilder("DeregisterForMobilePushNotificationsResult(");
      sb.append("status:");
      if (this.status == null) {
         sb.append("null");
      } else {
         sb.append(this.status);
      }

      if (this.isMessageSet()) {
         sb.append(", ");
         sb.append("message:");
         if (this.message == null) {
            sb.append("null");
         } else {
            sb.append(this.message);
         }
      }

      sb.append(")");
      return sb.toString();
   }

   public final void write(TProtocol oprot) throws TException {
      ((SchemeFactory)SCHEME_FACTORIES.get(oprot.getScheme())).getScheme().write(oprot, this);
   }

   public static final class DeregisterForMobilePushNotificationsResultTupleSchemeFactory implements SchemeFactory {
      public final IScheme getScheme() {
         return new DeregisterForMobilePushNotificationsResult.DeregisterForMobilePushNotificationsResultTupleScheme();
      }
   }

   public static final class DeregisterForMobilePushNotificationsResultTupleScheme extends TupleScheme<DeregisterForMobilePushNotificationsResult> {
      public final void write(TProtocol prot, DeregisterForMobilePushNotificationsResult struct) {
         TupleSchemeHelper.tuple(prot);
         struct.status.getClass();
         throw null;
      }

      public final void read(TProtocol prot, DeregisterForMobilePushNotificationsResult struct) {
         TupleSchemeHelper.tuple(prot);
         throw null;
      }
   }

   public static final class DeregisterForMobilePushNotificationsResultStandardSchemeFactory implements SchemeFactory {
      public final IScheme getScheme() {
         return new DeregisterForMobilePushNotificationsResult.DeregisterForMobilePushNotificationsResultStandardScheme();
      }
   }

   public static final class DeregisterForMobilePushNotificationsResultStandardScheme extends StandardScheme<DeregisterForMobilePushNotificationsResult> {
      /**
       * Reads field headers until the STOP type (0); each known id is decoded only when its wire
       * type matches, otherwise the value is skipped so the stream stays aligned on the next
       * header.
       */
      public final void read(TProtocol iprot, DeregisterForMobilePushNotificationsResult struct) throws TException {
         iprot.readStructBegin();

         while(true) {
            TField schemeField = iprot.readFieldBegin();
            if (schemeField.type == 0) {
               iprot.readStructEnd();
               // Runs only after the whole struct is consumed, so a missing status throws once
               // this struct's input has been read to its end.
               struct.validate();
               return;
            }

            switch(schemeField.id) {
            case 1:
               if (schemeField.type == 8) {
                  int statusValue = iprot.readI32();
                  // Maps wire integers to constants by hand: 1 gives SUCCESS, 2 gives FAILURE, and
                  // any other, such as 3, leaves status null, which validate then rejects.
                  struct.status = statusValue == 1 ? DeregistrationStatusType.SUCCESS : (statusValue == 2 ? DeregistrationStatusType.FAILURE : null);
               } else {
                  // A status sent with a non-I32 type is skipped, leaving status as it was.
                  TProtocolUtil.skip(iprot, schemeField.type);
               }
               break;
            case 2:
               if (schemeField.type == 11) {
                  struct.message = iprot.readString();
               } else {
                  TProtocolUtil.skip(iprot, schemeField.type);
               }
               break;
            // Unknown ids are skipped, so extra fields in the input do not stop decoding.
            default:
               TProtocolUtil.skip(iprot, schemeField.type);
            }

            iprot.readFieldEnd();
         }
      }

      public final void write(TProtocol oprot, DeregisterForMobilePushNotificationsResult struct) throws TException {
         // Validating first means nothing is written for an object whose status is null.
         struct.validate();
         oprot.writeStructBegin(DeregisterForMobilePushNotificationsResult.STRUCT_DESC);
         // Always true once validate has passed.
         if (struct.status != null) {
            oprot.writeFieldBegin(DeregisterForMobilePushNotificationsResult.STATUS_FIELD_DESC);
            oprot.writeI32(struct.status.getValue());
            oprot.writeFieldEnd();
         }

         if (struct.message != null && struct.isMessageSet()) {
            oprot.writeFieldBegin(DeregisterForMobilePushNotificationsResult.MESSAGE_FIELD_DESC);
            oprot.writeString(struct.message);
            oprot.writeFieldEnd();
         }

         // The stop marker is what the reader's loop ends on.
         oprot.writeFieldStop();
         oprot.writeStructEnd();
      }
   }

   /**
    * Maps Thrift field ids to names; the ids must match the TField descriptors and the switch in
    * the standard reader.
    */
   public static enum _Fields implements TFieldIdEnum {
      STATUS((short)1, "status"),
      MESSAGE((short)2, "message");

      /**
       * Filled in the static block from every constant, keyed by field name.
       */
      public static final HashMap<String, DeregisterForMobilePushNotificationsResult._Fields> NAME_TO_FIELD = new HashMap();
      private final short _thriftId;
      private final String _fieldName;

      private _Fields(short thriftId, String fieldName) {
         this._thriftId = thriftId;
         this._fieldName = fieldName;
      }

      public final short getThriftFieldId() {
         return this._thriftId;
      }

      static {
         Iterator iterator = EnumSet.allOf(DeregisterForMobilePushNotificationsResult._Fields.class).iterator();

         while(iterator.hasNext()) {
            DeregisterForMobilePushNotificationsResult._Fields field = (DeregisterForMobilePushNotificationsResult._Fields)iterator.next();
            NAME_TO_FIELD.put(field._fieldName, field);
         }

      }

     public String getFieldName() {
       return _fieldName;
     }
   }

  /**
   * Resets both fields to unset; the object then fails validate until a status is set again.
   */
  @Override
  public void clear() {
    this.status = null;
    this.message = null;
  }

  @Override
  public DeregisterForMobilePushNotificationsResult deepCopy() {
    return com.drarorio.api.v3.definition.ThriftStruct.copyOf(this);
  }
  /**
   * Linear search over the two constants; an unknown id returns null instead of throwing.
   */
  @Override
  public org.apache.thrift.TFieldIdEnum fieldForId(int fieldId) {
    for (_Fields f : _Fields.values()) {
      if (f.getThriftFieldId() == fieldId) {
        return f;
      }
    }
    return null;
  }

  /**
   * isSet, getFieldValue and setFieldValue all delegate to ThriftStruct, passing this object and
   * the field.
   */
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
