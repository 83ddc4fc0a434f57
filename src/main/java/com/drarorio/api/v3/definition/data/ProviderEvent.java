/*
 * Holds one provider event, made of a required event type and a required timestamp, and converts
 * it to and from Thrift protocols. read and write pick a scheme factory from SCHEMES by the
 * protocol's scheme class. The standard scheme streams fields 1 and 2 and enforces both
 * requirements, and Java serialization reuses that path over a compact protocol. A long cannot be
 * null, so timestamp presence lives in bit 0 of __isset_bitfield and is set only through
 * setTimestampIsSet, which the standard reader calls. Reflective access, copying and field lookup
 * go through _Fields, META_DATA_MAP and ThriftStruct helpers.
 */
package com.drarorio.api.v3.definition.data;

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

import org.apache.thrift.EncodingUtils;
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

public class ProviderEvent implements TBase, Serializable, Cloneable, Comparable {
   public static final TStruct STRUCT_DESC = new TStruct("ProviderEvent");
   public static final TField EVENT_TYPE_FIELD_DESC = new TField("eventType", (byte)8, (short)1);
   public static final TField TIMESTAMP_FIELD_DESC = new TField("timestamp", (byte)10, (short)2);
   /**
    * Keyed by scheme class, StandardScheme or TupleScheme, and filled in the static block; read
    * and write choose their factory from here.
    */
   public static final HashMap SCHEMES = new HashMap();
   /**
    * Field metadata keyed by _Fields, built once in the static block and registered globally with
    * FieldMetaData.
    */
   public static final Map META_DATA_MAP;

   /**
    * Required; null means unset, and an unrecognized wire number also reads back as null.
    */
   public ProviderEventType eventType;
   /**
    * Required but primitive, so presence is tracked by bit 0 of __isset_bitfield rather than by
    * value; assigning this field directly leaves that bit unchanged.
    */
   public long timestamp;

   private byte __isset_bitfield = 0;

   /**
    * Java deserialization hook: decodes the stream with the compact protocol and wraps any
    * TException in an IOException.
    */
   private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
      try {
         // read() rethrows TException without declaring it; this keeps the catch below legal
         if (false) {
            throw (TException) null;
         }
         // Starts with timestamp marked unset so the reader's required-field check reflects only
         // what the stream actually contains.
         __isset_bitfield = 0;
         read(new TCompactProtocol(new TIOStreamTransport(in)));
      } catch (TException e) {
         throw new IOException(e);
      }
   }

   /**
    * Java serialization hook: encodes with the compact protocol, so a null eventType surfaces as
    * an IOException wrapping the standard writer's TProtocolException.
    */
   private void writeObject(ObjectOutputStream out) throws IOException {
      try {
         // write() rethrows TException without declaring it; this keeps the catch below legal
         if (false) {
            throw (TException) null;
         }
         write(new TCompactProtocol(new TIOStreamTransport(out)));
      } catch (TException e) {
         throw new IOException(e);
      }
   }

   public final boolean isSetEventType() {
      return this.eventType != null;
   }

   /**
    * True once setTimestampIsSet has run; clear and readObject reset the bit.
    */
   public final boolean isSetTimestamp() {
      return EncodingUtils.testBit(this.__isset_bitfield, 0);
   }

   public final void setTimestampIsSet() {
      this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, 0, true);
   }

   /**
    * Matches when eventType is null on both sides or equal, and the raw timestamp values are
    * equal; the timestamp isset bit is not consulted, so an unset timestamp equals a set one
    * holding 0. Example: (ACTIVE, 5) equals (ACTIVE, 5) but not (ACTIVE, 6).
    */
   public final boolean equals(Object that) {
      if (that == null) {
         return false;
      } else if (!(that instanceof ProviderEvent)) {
         return false;
      } else {
         ProviderEvent other = (ProviderEvent)that;
         boolean this_present_eventType = this.isSetEventType();
         boolean that_present_eventType = other.isSetEventType();
         if (!this_present_eventType && !that_present_eventType || this_present_eventType && that_present_eventType && this.eventType.equals(other.eventType)) {
            boolean this_present_timestamp = true;
            boolean that_present_timestamp = true;
            return !this_present_timestamp && !that_present_timestamp || this_present_timestamp && that_present_timestamp && this.timestamp == other.timestamp;
         } else {
            return false;
         }
      }
   }

   /**
    * Hashes the same inputs equals compares, so equal events hash alike. For ACTIVE at timestamp 5
    * the list is [true, 1, true, 5L]; a null eventType contributes only false. The enum's wire
    * value goes in, not its ordinal.
    */
   public final int hashCode() {
      ArrayList list = new ArrayList();
      boolean present_eventType = this.isSetEventType();
      list.add(present_eventType);
      if (present_eventType) {
         list.add(this.eventType.getValue());
      }

      boolean present_timestamp = true;
      list.add(present_timestamp);
      if (present_timestamp) {
         list.add(this.timestamp);
      }

      return list.hashCode();
   }

   /**
    * Orders by class name when classes differ, then by eventType presence (unset before set),
    * eventType, timestamp presence, and finally timestamp value. Unlike equals, this consults the
    * timestamp isset bit, so an unset timestamp sorts before any set one.
    */
   public final int compareTo(ProviderEvent other) {
      if (!this.getClass().equals(other.getClass())) {
         return this.getClass().getName().compareTo(other.getClass().getName());
      } else {
         int lastComparison = 0;
         lastComparison = Boolean.valueOf(this.isSetEventType()).compareTo(other.isSetEventType());
         if (lastComparison != 0) {
            return lastComparison;
         } else {
            if (this.isSetEventType()) {
               // Enum comparison follows declaration order, which here matches the wire values 1
               // through 11.
               lastComparison = TBaseHelper.compareTo(this.eventType, other.eventType);
               if (lastComparison != 0) {
                  return lastComparison;
               }
            }

            lastComparison = Boolean.valueOf(this.isSetTimestamp()).compareTo(other.isSetTimestamp());
            if (lastComparison != 0) {
               return lastComparison;
            } else {
               if (this.isSetTimestamp()) {
                  lastComparison = TBaseHelper.compareTo(this.timestamp, other.timestamp);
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
    * The compact protocol and other standard protocols resolve to ProviderEventStandardScheme. Any
    * failure, checked or not, is rethrown with its original type through sneakyThrow.
    */
   public final void read(TProtocol iprot) {
      try {
         ((SchemeFactory)SCHEMES.get(iprot.getScheme())).getScheme().read(iprot, this);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public final void write(TProtocol oprot) {
      try {
         ((SchemeFactory)SCHEMES.get(oprot.getScheme())).getScheme().write(oprot, this);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Always prints both fields; a missing eventType shows as null and an unset timestamp as its
    * raw value. Example: ProviderEvent(eventType:ACTIVE, timestamp:5).
    */
   public final String toString() {
      StringBuilder sb = new StringBuilder("ProviderEvent(");
      sb.append("eventType:");
      if (this.eventType == null) {
         sb.append("null");
      } else {
         sb.append(this.eventType);
      }

      sb.append(", ");
      sb.append("timestamp:");
      sb.append(this.timestamp);
      sb.append(")");
      return sb.toString();
   }

   // Rethrows checked exceptions such as TException without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased, so the original Throwable propagates with its real type; the
      // RuntimeException return type only lets callers write throw sneakyThrow(...).
      throw (T) thrown;
   }

   static {
      // Class initialization registers both factories before any read or write can run.
      SCHEMES.put(StandardScheme.class, new ProviderEvent.ProviderEventStandardSchemeFactory());
      SCHEMES.put(TupleScheme.class, new ProviderEvent.ProviderEventTupleSchemeFactory());
      Map tmpMap = new EnumMap(ProviderEvent._Fields.class);
      // Requirement byte 1 marks the field required; 16 is Thrift's enum type.
      tmpMap.put(ProviderEvent._Fields.EVENT_TYPE, new FieldMetaData("eventType", (byte)1, new EnumMetaData((byte)16, ProviderEventType.class)));
      // Also required; 10 is Thrift's i64 type.
      tmpMap.put(ProviderEvent._Fields.TIMESTAMP, new FieldMetaData("timestamp", (byte)1, new FieldValueMetaData((byte)10)));
      META_DATA_MAP = Collections.unmodifiableMap(tmpMap);
      // Publishes the metadata so Thrift's reflective utilities can find this struct's fields.
      FieldMetaData.addStructMetaDataMap(ProviderEvent.class, META_DATA_MAP);
   }

   /**
    * Returns a fresh tuple scheme for each call; chosen for protocols whose scheme class is
    * TupleScheme.
    */
   public static final class ProviderEventTupleSchemeFactory implements SchemeFactory {
      public IScheme getScheme() {
         return new ProviderEvent.ProviderEventTupleScheme();
      }
   }

   public static final class ProviderEventTupleScheme extends TupleScheme<ProviderEvent> {
      public void write(TProtocol prot, ProviderEvent struct) {
         TupleSchemeHelper.tuple(prot);
         struct.eventType.getValue();
         // Tuple serialization is not available; this always fails.
         throw null;
      }

      public void read(TProtocol prot, ProviderEvent struct) {
         TupleSchemeHelper.tuple(prot);
         // Tuple deserialization is not available; this always fails.
         throw null;
      }
   }

   public static final class ProviderEventStandardSchemeFactory implements SchemeFactory {
      public IScheme getScheme() {
         return new ProviderEvent.ProviderEventStandardScheme();
      }
   }

   public static final class ProviderEventStandardScheme extends StandardScheme<ProviderEvent> {
      /**
       * Reads fields until the STOP marker (type 0). Ids 1 and 2 are stored only when their wire
       * types match (8 for i32, 10 for i64); everything else is skipped, so unknown or mistyped
       * fields are tolerated. Required fields are checked only at the end, timestamp first, and a
       * repeated field keeps its last value.
       */
      public void read(TProtocol iprot, ProviderEvent struct) throws TException {
         iprot.readStructBegin();

         while(true) {
            TField schemeField = iprot.readFieldBegin();
            if (schemeField.type == 0) {
               iprot.readStructEnd();
               if (!struct.isSetTimestamp()) {
                  throw new TProtocolException("Required field 'timestamp' was not found in serialized data! Struct: " + struct.toString());
               }

               if (struct.eventType == null) {
                  throw new TProtocolException("Required field 'eventType' was not present! Struct: " + struct.toString());
               }
               return;
            }

            switch(schemeField.id) {
            case 1:
               if (schemeField.type == 8) {
                  ProviderEventType eventType;
                  // Maps wire numbers back explicitly; any number outside 1 to 11 becomes null,
                  // which later fails the eventType check. Example: 12 yields null, then a
                  // TProtocolException at the end of the struct.
                  switch (iprot.readI32()) {
                  case 1:
                     eventType = ProviderEventType.ACTIVE;
                     break;
                  case 2:
                     eventType = ProviderEventType.CANCELLATION;
                     break;
                  case 3:
                     eventType = ProviderEventType.CHASE1;
                     break;
                  case 4:
                     eventType = ProviderEventType.CHASE2;
                     break;
                  case 5:
                     eventType = ProviderEventType.CHASE3;
                     break;
                  case 6:
                     eventType = ProviderEventType.DISPATCHED;
                     break;
                  case 7:
                     eventType = ProviderEventType.INACTIVE;
                     break;
                  case 8:
                     eventType = ProviderEventType.INCOMPATIBLE;
                     break;
                  case 9:
                     eventType = ProviderEventType.PENDING;
                     break;
                  case 10:
                     eventType = ProviderEventType.QUERY;
                     break;
                  case 11:
                     eventType = ProviderEventType.RETURNED;
                     break;
                  default:
                     eventType = null;
                     break;
                  }
                  struct.eventType = eventType;
               } else {
                  TProtocolUtil.skip(iprot, schemeField.type);
               }
               break;
            case 2:
               if (schemeField.type == 10) {
                  struct.timestamp = iprot.readI64();
                  // Marks presence so the end-of-struct check passes; without it, a stream
                  // containing field 2 would still be rejected.
                  struct.setTimestampIsSet();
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
       * Fails before writing anything when eventType is null, so no partial struct reaches the
       * protocol. The timestamp is always written, even with its isset bit clear, in which case
       * the value is whatever the field holds, 0 after clear.
       */
      public void write(TProtocol oprot, ProviderEvent struct) throws TException {
         if (struct.eventType == null) {
            throw new TProtocolException("Required field 'eventType' was not present! Struct: " + struct.toString());
         }
         oprot.writeStructBegin(ProviderEvent.STRUCT_DESC);
         if (struct.eventType != null) {
            oprot.writeFieldBegin(ProviderEvent.EVENT_TYPE_FIELD_DESC);
            // Writes the enum's wire value, the same numbers the reader's switch accepts.
            oprot.writeI32(struct.eventType.getValue());
            oprot.writeFieldEnd();
         }

         oprot.writeFieldBegin(ProviderEvent.TIMESTAMP_FIELD_DESC);
         oprot.writeI64(struct.timestamp);
         oprot.writeFieldEnd();
         oprot.writeFieldStop();
         oprot.writeStructEnd();
      }
   }

   /**
    * Field ids and names for Thrift's reflective API; ids 1 and 2 must agree with the field
    * descriptors and with the reader's switch cases.
    */
   public static enum _Fields implements TFieldIdEnum {
      EVENT_TYPE((short)1, "eventType"),
      TIMESTAMP((short)2, "timestamp");

      /**
       * Name-to-constant lookup, for example "timestamp" to TIMESTAMP, filled once when the enum
       * initializes.
       */
      public static final HashMap BY_NAME = new HashMap();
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
         for (ProviderEvent._Fields field : EnumSet.allOf(ProviderEvent._Fields.class)) {
            BY_NAME.put(field._fieldName, field);
         }
      }

     public String getFieldName() {
       return _fieldName;
     }
   }

  /**
   * Returns the object to its unset state: no eventType, timestamp 0 and the isset bit cleared, so
   * a write fails until eventType is assigned again.
   */
  @Override
  public void clear() {
    this.eventType = null;
    this.timestamp = 0;
    this.__isset_bitfield = 0;
  }

  /**
   * Copying, isSet, getFieldValue and setFieldValue all delegate to ThriftStruct helpers.
   */
  @Override
  public ProviderEvent deepCopy() {
    return com.drarorio.api.v3.definition.ThriftStruct.copyOf(this);
  }
  /**
   * Linear scan over the constants; any id other than 1 or 2 returns null.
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
  /**
   * Bridge for the raw Comparable interface; an argument that is not a ProviderEvent throws
   * ClassCastException.
   */
  @Override
  public int compareTo(Object other) {
    return compareTo((ProviderEvent) other);
  }
}
