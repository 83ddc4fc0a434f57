/*
 * Holds the single string field pauseId of a Thrift struct and moves it to and from Thrift
 * protocols. read and write look up a factory in SCHEMES by the protocol's scheme class and pass
 * the struct to the scheme that factory builds. The standard scheme streams field 1 as a Thrift
 * string, and Java serialization reuses the same path through a compact protocol over the object
 * stream. Equality, hashing and ordering each treat an unset (null) pauseId as a state that must
 * match on both sides before any strings are compared. The static block fills SCHEMES and the
 * field metadata at class load, before any read or write.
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

public class CreatePauseResponse implements TBase, Serializable, Cloneable, Comparable {

   /**
    * Field id 1 on the wire; null means unset, and isSetPauseId, the standard writer and the
    * equality methods all rely on that.
    */
   public String pauseId;
   public static final TStruct STRUCT_DESC = new TStruct("CreatePauseResponse");
   /**
    * Type code 11 is Thrift's string type and 1 is the field id; the standard reader matches both,
    * and the writer emits this descriptor.
    */
   public static final TField PAUSE_ID_FIELD_DESC = new TField("pauseId", (byte) 11, (short) 1);
   /**
    * Keyed by scheme class (StandardScheme or TupleScheme) as returned by TProtocol.getScheme(); a
    * protocol reporting any other class finds no entry, so read or write would fail on the null
    * lookup.
    */
   public static final HashMap SCHEMES = new HashMap();
   public static final Map META_DATA_MAP;


   // ---- FUNCTIONS ----

   public CreatePauseResponse() {
   }

   /**
    * Java deserialization hook: the object stream is wrapped as a Thrift transport and decoded
    * with the compact protocol, so the serialized form is the Thrift encoding; TException is
    * wrapped in IOException to fit the hook's signature.
    */
   private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
      try {
         this.read(new TCompactProtocol(new TIOStreamTransport(stream)));
      } catch (TException e) {
         throw new IOException(e);
      }
   }

   /**
    * Must use the same protocol as readObject, or a serialized object would not decode.
    */
   private void writeObject(ObjectOutputStream stream) throws IOException {
      try {
         this.write(new TCompactProtocol(new TIOStreamTransport(stream)));
      } catch (TException e) {
         throw new IOException(e);
      }
   }

   /**
    * Both unset counts as equal, one set and one unset as unequal, and only when both are set are
    * the strings compared; a null argument is never equal.
    */
   public final boolean isEqualTo(CreatePauseResponse that) {
      if (that == null) {
         return false;
      } else {
         boolean this_present_pauseId = this.isSetPauseId();
         boolean that_present_pauseId = that.isSetPauseId();
         if (!this_present_pauseId && !that_present_pauseId) {
            return true;
         } else if (this_present_pauseId && that_present_pauseId) {
            return this.pauseId.equals(that.pauseId);
         } else {
            return false;
         }
      }
   }

   @Override
   public final int compareTo(Object that) {
      // The cast runs before the class check, so an argument of another type throws
      // ClassCastException and a null argument throws NullPointerException at getClass.
      CreatePauseResponse other = (CreatePauseResponse)that;
      if (!this.getClass().equals(other.getClass())) {
         return this.getClass().getName().compareTo(other.getClass().getName());
      } else {
         // Boolean order puts false before true, so an unset pauseId sorts first: unset against
         // "a" returns a negative value without comparing strings.
         int lastComparison = Boolean.valueOf(this.isSetPauseId()).compareTo(Boolean.valueOf(other.isSetPauseId()));
         if (lastComparison != 0) {
            return lastComparison;
         } else {
            if (this.isSetPauseId()) {
               // Reached only when both sides are set, since a presence mismatch has already
               // returned.
               lastComparison = TBaseHelper.compareTo(this.pauseId, other.pauseId);
               if (lastComparison != 0) {
                  return lastComparison;
               }
            }

            return 0;
         }
      }
   }

   @Override
   public final boolean equals(Object that) {
      return that == null ? false : (that instanceof CreatePauseResponse ? this.isEqualTo((CreatePauseResponse)that) : false);
   }

   @Override
   public final int hashCode() {
      // Hashes the same presence flag and value that equality checks, [false] when unset and
      // [true, pauseId] when set, so equal objects get equal hashes.
      ArrayList list = new ArrayList();
      boolean present_pauseId = this.isSetPauseId();
      list.add(Boolean.valueOf(present_pauseId));
      if (present_pauseId) {
         list.add(this.pauseId);
      }

      return list.hashCode();
   }

   public final boolean isSetPauseId() {
      return this.pauseId != null;
   }

   @Override
   public final void read(TProtocol protocol) throws TException {
      ((SchemeFactory)SCHEMES.get(protocol.getScheme())).getScheme().read(protocol, this);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("CreatePauseResponse(");
      builder.append("pauseId:");
      // Unlike the metadata-driven readers, the text form always names the field and prints null
      // when it is unset.
      if (this.pauseId == null) {
         builder.append("null");
      } else {
         builder.append(this.pauseId);
      }

      builder.append(")");
      return builder.toString();
   }

   @Override
   public final void write(TProtocol protocol) throws TException {
      ((SchemeFactory)SCHEMES.get(protocol.getScheme())).getScheme().write(protocol, this);
   }

   static {
      // Runs once at class load, so both schemes are registered before any instance can read or
      // write.
      SCHEMES.put(StandardScheme.class, new CreatePauseResponseStandardSchemeFactory());
      SCHEMES.put(TupleScheme.class, new CreatePauseResponseTupleSchemeFactory());
      EnumMap tmpMap = new EnumMap(_Fields.class);
      // Requirement code 3 is Thrift's default requirement and 11 the string type; registering the
      // map by class lets generic Thrift metadata lookups find this struct's fields.
      tmpMap.put(_Fields.PAUSE_ID, new FieldMetaData("pauseId", (byte) 3, new FieldValueMetaData((byte) 11)));
      META_DATA_MAP = Collections.unmodifiableMap(tmpMap);
      FieldMetaData.addStructMetaDataMap(CreatePauseResponse.class, META_DATA_MAP);
   }

   // ---- PUBLIC HELPER CLASSES ----

   public enum _Fields implements TFieldIdEnum {
      PAUSE_ID((short) 1, "pauseId");

      /**
       * Maps each field name to its constant; the static block below fills it, and it runs after
       * the enum constants exist.
       */
      public static final HashMap BY_NAME = new HashMap();
      private final short _thriftId;
      private final String _fieldName;


      // ---- FUNCTIONS ----

      static {
         _Fields[] allFields = values();
         int count = allFields.length;

         for (int i = 0; i < count; ++i) {
            _Fields field = allFields[i];
            BY_NAME.put(field.getFieldName(), field);
         }

      }

      _Fields(short thriftId, String fieldName) {
         this._thriftId = thriftId;
         this._fieldName = fieldName;
      }

      @Override
      public final short getThriftFieldId() {
         return this._thriftId;
      }

      @Override
      public String getFieldName() {
         return this._fieldName;
      }

   } /* End Enum _Fields */

   // ---- PUBLIC SCHEME FACTORY CLASSES ----

   public static final class CreatePauseResponseStandardSchemeFactory implements SchemeFactory {

      @Override
      public final IScheme getScheme() {
         // Builds a new scheme on each call; the scheme holds no state between reads or writes.
         return new CreatePauseResponse.CreatePauseResponseStandardScheme();
      }
   }

   public static final class CreatePauseResponseStandardScheme extends StandardScheme {

      @Override
      public final void read(TProtocol iprot, TBase base) throws TException {
         CreatePauseResponse response = (CreatePauseResponse)base;
         iprot.readStructBegin();

         // Loops until the stop marker (type 0); fields are not cleared first, so a pauseId
         // missing from the stream keeps the value the object already held.
         while (true) {
            TField field = iprot.readFieldBegin();
            if (field.type == 0) {
               iprot.readStructEnd();
               response.getClass();
               return;
            }

            switch (field.id) {
               case 1:
                  // A field 1 of a non-string type is skipped rather than rejected, as is any
                  // unknown id, so the reader tolerates fields it does not know.
                  if (field.type == 11) {
                     response.pauseId = iprot.readString();
                  } else {
                     TProtocolUtil.skip(iprot, field.type);
                  }
                  break;
               default:
                  TProtocolUtil.skip(iprot, field.type);
            }

            // Called for every field, including skipped ones, to keep the protocol's field framing
            // balanced.
            iprot.readFieldEnd();
         }
      }

      @Override
      public final void write(TProtocol oprot, TBase base) throws TException {
         CreatePauseResponse response = (CreatePauseResponse)base;
         response.getClass();
         oprot.writeStructBegin(CreatePauseResponse.STRUCT_DESC);
         // An unset pauseId is left out entirely rather than written as an empty value.
         if (response.pauseId != null) {
            oprot.writeFieldBegin(CreatePauseResponse.PAUSE_ID_FIELD_DESC);
            oprot.writeString(response.pauseId);
            oprot.writeFieldEnd();
         }

         // The stop marker is always written; it ends the reader's loop.
         oprot.writeFieldStop();
         oprot.writeStructEnd();
      }
   }

   public static final class CreatePauseResponseTupleSchemeFactory implements SchemeFactory {

      @Override
      public final IScheme getScheme() {
         return new CreatePauseResponse.CreatePauseResponseTupleScheme();
      }
   }

   // Both directions end by throwing a NullPointerException.
   public static final class CreatePauseResponseTupleScheme extends TupleScheme {

      @Override
      public final void write(TProtocol protocol, TBase base) {
         CreatePauseResponse response = (CreatePauseResponse)base;
         // Bit 0 records whether pauseId is set.
         BitSet optionals = TupleSchemeHelper.bitSet(protocol);
         if (response.isSetPauseId()) {
            optionals.set(0);
         }

         throw null;
      }

      @Override
      public final void read(TProtocol protocol, TBase base) {
         CreatePauseResponse response = (CreatePauseResponse)base;
         TupleSchemeHelper.tuple(protocol);
         throw null;
      }
   }

  @Override
  public void clear() {
    // Resets to the unset state that isSetPauseId, equals and the writer recognise.
    this.pauseId = null;
  }

  @Override
  public CreatePauseResponse deepCopy() {
    // Copying is delegated to the shared ThriftStruct helper in the definition package.
    return com.drarorio.api.v3.definition.ThriftStruct.copyOf(this);
  }
  @Override
  public org.apache.thrift.TFieldIdEnum fieldForId(int fieldId) {
    // Linear scan over the constants; an id with no matching field, such as 2, returns null rather
    // than throwing.
    for (_Fields f : _Fields.values()) {
      if (f.getThriftFieldId() == fieldId) {
        return f;
      }
    }
    return null;
  }

  @Override
  public boolean isSet(org.apache.thrift.TFieldIdEnum field) {
    // Presence checks, reads and writes by field constant are all delegated to ThriftStruct,
    // alongside copyOf.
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
