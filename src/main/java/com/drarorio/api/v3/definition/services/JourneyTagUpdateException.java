/*
 * Models a Thrift exception that reports why a journey tag update failed, carrying an optional
 * failure reason enum and an optional nested journey summary struct. The read and write methods
 * look up a scheme factory in the static schemes map, keyed by the protocol's scheme class, and
 * the static initializer fills that map and the field metadata when the class loads. The standard
 * scheme encodes field 1 as an i32 and field 2 as a nested struct. Java serialization reuses the
 * same read and write path over the compact protocol. Equality, hashing and ordering treat a null
 * field as unset and check presence before value.
 */
package com.drarorio.api.v3.definition.services;

import thrift.TupleSchemeHelper;


import com.drarorio.api.v3.definition.data.JourneyTagFailureReason;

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
import org.apache.thrift.meta_data.EnumMetaData;
import org.apache.thrift.meta_data.FieldMetaData;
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

public class JourneyTagUpdateException extends TException implements TBase, Serializable, Cloneable, Comparable {
   public static final TStruct STRUCT_DESC = new TStruct("JourneyTagUpdateException");
   /**
    * Type byte 8 is Thrift's I32 and 12 is STRUCT; the ids 1 and 2 must match the _Fields ids and
    * the case labels in the standard scheme's read.
    */
   public static final TField FAILURE_REASON_FIELD_DESC = new TField("failureReason", (byte)8, (short)1);
   public static final TField JOURNEY_SUMMARY_FIELD_DESC = new TField("journeySummary", (byte)12, (short)2);
   /**
    * Keyed by scheme class (StandardScheme or TupleScheme); read and write fail if a protocol's
    * scheme class has no entry here.
    */
   public static final HashMap schemes = new HashMap();
   /**
    * A null value means unset; nothing else tracks presence for either field.
    */
   public JourneyTagFailureReason failureReason;
   public JourneySummary journeySummary;
   public static final Map metaDataMap;

   /**
    * Both fields start null, so a new instance is equal to any other instance with both fields
    * unset.
    */
   public JourneyTagUpdateException() {
   }

   private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
      try {
         // read() declares no TException, so this lets the catch clause compile
         if (false) {
            throw (TException)null;
         }
         // Decodes the compact-protocol bytes that writeObject wrote, so Java serialization and
         // Thrift share one field layout.
         this.read(new TCompactProtocol(new TIOStreamTransport(in)));
      } catch (TException te) {
         throw new IOException(te);
      }
   }

   private void writeObject(ObjectOutputStream out) throws IOException {
      try {
         // write() declares no TException, so this lets the catch clause compile
         if (false) {
            throw (TException)null;
         }
         this.write(new TCompactProtocol(new TIOStreamTransport(out)));
      } catch (TException te) {
         throw new IOException(te);
      }
   }

   @Override
   public boolean equals(Object that) {
      // Anything that is not a JourneyTagUpdateException, null included, is unequal.
      return that == null ? false : (that instanceof JourneyTagUpdateException ? this.isEqualTo((JourneyTagUpdateException)that) : false);
   }

   public boolean isEqualTo(JourneyTagUpdateException that) {
      if (that == null) {
         return false;
      }

      boolean this_present_failureReason = this.isSetFailureReason();
      boolean that_present_failureReason = that.isSetFailureReason();
      // Presence is checked first: if exactly one side has the field, they differ; if neither has
      // it, the value check is skipped.
      if (this_present_failureReason || that_present_failureReason) {
         if (!this_present_failureReason || !that_present_failureReason) {
            return false;
         }
         if (!this.failureReason.equals(that.failureReason)) {
            return false;
         }
      }

      boolean this_present_journeySummary = this.isSetJourneySummary();
      boolean that_present_journeySummary = that.isSetJourneySummary();
      if (this_present_journeySummary || that_present_journeySummary) {
         if (!this_present_journeySummary || !that_present_journeySummary) {
            return false;
         }
         if (!this.journeySummary.equals(that.journeySummary)) {
            return false;
         }
      }

      return true;
   }

   public boolean isSetFailureReason() {
      return this.failureReason != null;
   }

   @Override
   public int hashCode() {
      // Presence flags go into the list, so an unset field and a set one hash differently, and the
      // enum contributes getValue() rather than its identity hash.
      ArrayList list = new ArrayList();
      boolean present_failureReason = this.isSetFailureReason();
      list.add(present_failureReason);
      if (present_failureReason) {
         list.add(this.failureReason.getValue());
      }

      boolean present_journeySummary = this.isSetJourneySummary();
      list.add(present_journeySummary);
      if (present_journeySummary) {
         list.add(this.journeySummary);
      }

      return list.hashCode();
   }

   @Override
   public int compareTo(Object o) {
      JourneyTagUpdateException other = (JourneyTagUpdateException)o;
      // Different runtime classes are ordered by class name before any field is compared.
      if (!this.getClass().equals(other.getClass())) {
         return this.getClass().getName().compareTo(other.getClass().getName());
      } else {
         // Boolean ordering puts unset (false) before set (true): if this has no failure reason
         // and other has one, the result is -1.
         int lastComparison = Boolean.valueOf(this.isSetFailureReason()).compareTo(other.isSetFailureReason());
         if (lastComparison != 0) {
            return lastComparison;
         } else {
            if (this.isSetFailureReason()) {
               // Values are compared only once both sides are known to be set, because the
               // presence check above returned for any mismatch.
               lastComparison = TBaseHelper.compareTo(this.failureReason, other.failureReason);
               if (lastComparison != 0) {
                  return lastComparison;
               }
            }

            lastComparison = Boolean.valueOf(this.isSetJourneySummary()).compareTo(other.isSetJourneySummary());
            if (lastComparison != 0) {
               return lastComparison;
            } else {
               if (this.isSetJourneySummary()) {
                  lastComparison = TBaseHelper.compareTo(this.journeySummary, other.journeySummary);
                  if (lastComparison != 0) {
                     return lastComparison;
                  }
               }

               return 0;
            }
         }
      }
   }

   public boolean isSetJourneySummary() {
      return this.journeySummary != null;
   }

   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder("JourneyTagUpdateException(");
      boolean first = true;
      // Only set fields are printed; with just the summary set the output is
      // "JourneyTagUpdateException(journeySummary:...)".
      if (this.isSetFailureReason()) {
         sb.append("failureReason:");
         if (this.failureReason == null) {
            sb.append("null");
         } else {
            sb.append(this.failureReason);
         }

         first = false;
      }

      if (this.isSetJourneySummary()) {
         // first stays true until a field is printed, so the comma only separates two printed
         // fields.
         if (!first) {
            sb.append(", ");
         }

         sb.append("journeySummary:");
         if (this.journeySummary == null) {
            sb.append("null");
         } else {
            sb.append(this.journeySummary);
         }
      }

      sb.append(")");
      return sb.toString();
   }

   @Override
   public void read(TProtocol iprot) {
      try {
         ((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
      } catch (Throwable t) {
         // T is inferred as an unchecked type here, so a TException from the scheme escapes read()
         // without a throws clause; the throw keyword only satisfies the compiler, as sneakyThrow
         // never returns.
         throw sneakyThrow(t);
      }
   }

   @Override
   public void write(TProtocol oprot) {
      try {
         ((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   // rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }

   static {
      // Registering both factories here runs before any read or write can be called on the class.
      schemes.put(StandardScheme.class, new JourneyTagUpdateException.JourneyTagUpdateExceptionStandardSchemeFactory());
      schemes.put(TupleScheme.class, new JourneyTagUpdateException.JourneyTagUpdateExceptionTupleSchemeFactory());
      Map tmpMap = new EnumMap(_Fields.class);
      // Requirement byte 2 marks each field as optional; 16 is Thrift's ENUM type and 12 its
      // STRUCT type.
      tmpMap.put(JourneyTagUpdateException._Fields.FAILURE_REASON, new FieldMetaData("failureReason", (byte)2, new EnumMetaData((byte)16, JourneyTagFailureReason.class)));
      tmpMap.put(JourneyTagUpdateException._Fields.JOURNEY_SUMMARY, new FieldMetaData("journeySummary", (byte)2, new StructMetaData((byte)12, JourneySummary.class)));
      metaDataMap = Collections.unmodifiableMap(tmpMap);
      // Registers the map under this class so metadata lookups by class find these two fields.
      FieldMetaData.addStructMetaDataMap(JourneyTagUpdateException.class, metaDataMap);
   }

   public static final class JourneyTagUpdateExceptionStandardSchemeFactory implements SchemeFactory {
      @Override
      public IScheme getScheme() {
         // Each call returns a new scheme instance.
         return new JourneyTagUpdateException.JourneyTagUpdateExceptionStandardScheme();
      }
   }

   public static final class JourneyTagUpdateExceptionStandardScheme extends StandardScheme {
      @Override
      public void read(TProtocol iprot, TBase base) throws TException {
         JourneyTagUpdateException struct = (JourneyTagUpdateException)base;
         iprot.readStructBegin();

         while(true) {
            TField schemeField = iprot.readFieldBegin();
            // Type 0 is the stop marker that write emits last; it ends the loop.
            if (schemeField.type == 0) {
               iprot.readStructEnd();
               // The nested summary is validated only after the whole struct is read, so a bad
               // summary fails the read after all fields are consumed.
               JourneySummary journeySummary = struct.journeySummary;
               if (journeySummary != null) {
                  journeySummary.validate();
               }
               return;
            }

            switch(schemeField.id) {
               case 1:
                  if (schemeField.type == 8) {
                     int value = iprot.readI32();
                     // Values 0, 1 and 2 map to the three constants; any other value, such as 5,
                     // leaves failureReason null, so the field counts as unset.
                     struct.failureReason = value == 0 ? JourneyTagFailureReason.TAG_PERIOD_TIMEOUT
                           : value == 1 ? JourneyTagFailureReason.TAG_LOCKED
                           : value == 2 ? JourneyTagFailureReason.UNSPECIFIED : null;
                  } else {
                     // A field with the right id but wrong type is skipped rather than misread.
                     TProtocolUtil.skip(iprot, schemeField.type);
                  }
                  break;
               case 2:
                  if (schemeField.type == 12) {
                     struct.journeySummary = new JourneySummary();
                     struct.journeySummary.read(iprot);
                  } else {
                     TProtocolUtil.skip(iprot, schemeField.type);
                  }
                  break;
               default:
                  // Unknown ids are skipped, so fields this class does not know do not stop
                  // parsing.
                  TProtocolUtil.skip(iprot, schemeField.type);
            }

            iprot.readFieldEnd();
         }
      }

      @Override
      public void write(TProtocol oprot, TBase base) throws TException {
         JourneyTagUpdateException struct = (JourneyTagUpdateException)base;
         // Validation runs before writeStructBegin, so a failing summary leaves nothing of this
         // struct written.
         JourneySummary journeySummary = struct.journeySummary;
         if (journeySummary != null) {
            journeySummary.validate();
         }
         oprot.writeStructBegin(JourneyTagUpdateException.STRUCT_DESC);
         // Unset fields are left out entirely rather than written as null.
         if (struct.failureReason != null && struct.isSetFailureReason()) {
            oprot.writeFieldBegin(JourneyTagUpdateException.FAILURE_REASON_FIELD_DESC);
            oprot.writeI32(struct.failureReason.getValue());
            oprot.writeFieldEnd();
         }

         if (struct.journeySummary != null && struct.isSetJourneySummary()) {
            oprot.writeFieldBegin(JourneyTagUpdateException.JOURNEY_SUMMARY_FIELD_DESC);
            struct.journeySummary.write(oprot);
            oprot.writeFieldEnd();
         }

         // The reader's loop at the type-0 check depends on this stop marker to end the struct.
         oprot.writeFieldStop();
         oprot.writeStructEnd();
      }
   }

   public static final class JourneyTagUpdateExceptionTupleSchemeFactory implements SchemeFactory {
      @Override
      public IScheme getScheme() {
         return new JourneyTagUpdateException.JourneyTagUpdateExceptionTupleScheme();
      }
   }

   public static final class JourneyTagUpdateExceptionTupleScheme extends TupleScheme {
      @Override
      public void write(TProtocol prot, TBase base) {
         JourneyTagUpdateException struct = (JourneyTagUpdateException)base;
         // Bit 0 records a set failure reason and bit 1 a set journey summary.
         BitSet optionals = TupleSchemeHelper.bitSet(prot);
         if (struct.isSetFailureReason()) {
            optionals.set(0);
         }

         if (struct.isSetJourneySummary()) {
            optionals.set(1);
         }

         throw null;
      }

      @Override
      public void read(TProtocol prot, TBase base) {
         JourneyTagUpdateException struct = (JourneyTagUpdateException)base;
         TupleSchemeHelper.tuple(prot);
         throw null;
      }
   }

   public static enum _Fields implements TFieldIdEnum {
      FAILURE_REASON((short)1, "failureReason"),
      JOURNEY_SUMMARY((short)2, "journeySummary");

      /**
       * Maps each field's name to its constant; filled by the static block below.
       */
      public static final HashMap byName = new HashMap();
      private final short _thriftId;
      private final String _fieldName;

      @Override
      public short getThriftFieldId() {
         return this._thriftId;
      }

      private _Fields(short thriftId, String fieldName) {
         this._thriftId = thriftId;
         this._fieldName = fieldName;
      }

      static {
         // Runs after all enum constants exist, so every constant is added to byName.
         for (_Fields field : EnumSet.allOf(_Fields.class)) {
            byName.put(field._fieldName, field);
         }
      }

     public String getFieldName() {
       return _fieldName;
     }
   }

  @Override
  public void clear() {
    // Nulling both fields makes isSetFailureReason and isSetJourneySummary both return false.
    this.failureReason = null;
    this.journeySummary = null;
  }

  @Override
  public JourneyTagUpdateException deepCopy() {
    // Copying is delegated to the shared ThriftStruct helper rather than done field by field here.
    return com.drarorio.api.v3.definition.ThriftStruct.copyOf(this);
  }
  @Override
  public org.apache.thrift.TFieldIdEnum fieldForId(int fieldId) {
    // Linear scan over the two constants; an id with no match, such as 3, returns null.
    for (_Fields f : _Fields.values()) {
      if (f.getThriftFieldId() == fieldId) {
        return f;
      }
    }
    return null;
  }

  @Override
  public boolean isSet(org.apache.thrift.TFieldIdEnum field) {
    // Presence checks, reads and writes by field id all delegate to the same ThriftStruct helper.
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
