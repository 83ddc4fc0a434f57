/*
 * Holds a Thrift struct of score results with five fields: a required date range, a required map
 * from string keys to ScoreValue structs, and three required totals (journey count as int,
 * distance as double, duration as long). read and write look up a scheme object in SCHEMES by the
 * protocol's scheme class, and Java serialization goes through the same pair over a compact
 * protocol. The two object fields count as set when non-null, while the three primitives record
 * presence in a shared bit field that the standard reader fills and checks before calling
 * validate. equals, hashCode, compareTo and toString each walk the fields in id order.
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
import java.util.Map;

import org.apache.thrift.EncodingUtils;
import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.MapMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TMap;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

public class ScoreDetails implements TBase<ScoreDetails, ScoreDetails._Fields>, Serializable, Cloneable, Comparable<ScoreDetails> {
   public static final TStruct STRUCT_DESC = new TStruct("ScoreDetails");
   /**
    * The byte in each descriptor is the Thrift wire type code (12 struct, 13 map, 8 i32, 4 double,
    * 10 i64), and the short is the field id written before the value; the standard reader matches
    * incoming fields against both.
    */
   public static final TField DATE_RANGE_FIELD_DESC = new TField("dateRange", (byte) 12, (short) 1);
   public static final TField SCORES_FIELD_DESC = new TField("scores", (byte) 13, (short) 2);
   public static final TField NUMBER_OF_JOURNEYS_FIELD_DESC = new TField("numberOfJourneys", (byte) 8, (short) 3);
   public static final TField TOTAL_DISTANCE_FIELD_DESC = new TField("totalDistance", (byte) 4, (short) 4);
   public static final TField TOTAL_DURATION_FIELD_DESC = new TField("totalDuration", (byte) 10, (short) 5);
   /**
    * read and write index this table with the protocol's scheme class, so a protocol whose scheme
    * is neither of the two registered classes gets a null factory from the lookup.
    */
   public static final Map<Class<? extends IScheme>, SchemeFactory> SCHEMES = new HashMap<Class<? extends IScheme>, SchemeFactory>();
   public static final Map<ScoreDetails._Fields, FieldMetaData> META_DATA_MAP;
   public ScoreDateRange dateRange;
   public Map<String, ScoreValue> scores;
   public int numberOfJourneys;
   public double totalDistance;
   public long totalDuration;
   /**
    * Presence bits for the primitive fields, which cannot be null: bit 0 numberOfJourneys, bit 1
    * totalDistance, bit 2 totalDuration. After a read that saw only fields 3 and 5, the value is
    * 0b101 = 5, so isSetTotalDistance returns false.
    */
   private byte __isset_bitfield = 0;

   static {
      SCHEMES.put(StandardScheme.class, new ScoreDetails.ScoreDetailsStandardSchemeFactory());
      SCHEMES.put(TupleScheme.class, new ScoreDetails.ScoreDetailsTupleSchemeFactory());
      // EnumMap keeps entries in enum order; requirement byte 1 marks every field as required, and
      // the map is registered under this class so generic Thrift code can look the metadata up.
      Map<ScoreDetails._Fields, FieldMetaData> tmpMap = new EnumMap<ScoreDetails._Fields, FieldMetaData>(ScoreDetails._Fields.class);
      tmpMap.put(ScoreDetails._Fields.DATE_RANGE, new FieldMetaData("dateRange", (byte) 1, new StructMetaData((byte) 12, ScoreDateRange.class)));
      // Declares the map as string keys (type 11) to ScoreValue struct values (type 12).
      tmpMap.put(ScoreDetails._Fields.SCORES, new FieldMetaData("scores", (byte) 1, new MapMetaData((byte) 13, new FieldValueMetaData((byte) 11), new StructMetaData((byte) 12, ScoreValue.class))));
      tmpMap.put(ScoreDetails._Fields.NUMBER_OF_JOURNEYS, new FieldMetaData("numberOfJourneys", (byte) 1, new FieldValueMetaData((byte) 8)));
      tmpMap.put(ScoreDetails._Fields.TOTAL_DISTANCE, new FieldMetaData("totalDistance", (byte) 1, new FieldValueMetaData((byte) 4)));
      tmpMap.put(ScoreDetails._Fields.TOTAL_DURATION, new FieldMetaData("totalDuration", (byte) 1, new FieldValueMetaData((byte) 10)));
      META_DATA_MAP = Collections.unmodifiableMap(tmpMap);
      FieldMetaData.addStructMetaDataMap(ScoreDetails.class, META_DATA_MAP);
   }

   private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
      try {
         // read sets bits only for the fields it meets, so starting from zero means the bits
         // describe only what this stream contained.
         this.__isset_bitfield = 0;
         // The TException is wrapped because readObject may only throw IOException or
         // ClassNotFoundException; writeObject wraps for the same reason.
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

   public final void setNumberOfJourneysIsSet() {
      this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, (byte) 0, true);
   }

   public final void setTotalDistanceIsSet() {
      this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, (byte) 1, true);
   }

   /**
    * Objects of different classes are ordered by class name. Otherwise, for each field in id
    * order, presence is compared first and then the values, and the first non-zero result is
    * returned. Unset sorts before set because false < true: if this has a dateRange and other does
    * not, the result is 1. For primitives, presence means the bit, so a never-read
    * numberOfJourneys sorts before a read value of 0.
    */
   public final int compareTo(ScoreDetails other) {
      if(!this.getClass().equals(other.getClass())) {
         return this.getClass().getName().compareTo(other.getClass().getName());
      } else {
         int lastComparison = 0;
         lastComparison = Boolean.valueOf(this.isSetDateRange()).compareTo(Boolean.valueOf(other.isSetDateRange()));
         if(lastComparison != 0) {
            return lastComparison;
         } else {
            if(this.isSetDateRange()) {
               lastComparison = TBaseHelper.compareTo((Comparable)this.dateRange, (Comparable)other.dateRange);
               if(lastComparison != 0) {
                  return lastComparison;
               }
            }

            lastComparison = Boolean.valueOf(this.isSetScores()).compareTo(Boolean.valueOf(other.isSetScores()));
            if(lastComparison != 0) {
               return lastComparison;
            } else {
               if(this.isSetScores()) {
                  lastComparison = TBaseHelper.compareTo(this.scores, other.scores);
                  if(lastComparison != 0) {
                     return lastComparison;
                  }
               }

               lastComparison = Boolean.valueOf(this.isSetNumberOfJourneys()).compareTo(Boolean.valueOf(other.isSetNumberOfJourneys()));
               if(lastComparison != 0) {
                  return lastComparison;
               } else {
                  if(this.isSetNumberOfJourneys()) {
                     lastComparison = TBaseHelper.compareTo(this.numberOfJourneys, other.numberOfJourneys);
                     if(lastComparison != 0) {
                        return lastComparison;
                     }
                  }

                  lastComparison = Boolean.valueOf(this.isSetTotalDistance()).compareTo(Boolean.valueOf(other.isSetTotalDistance()));
                  if(lastComparison != 0) {
                     return lastComparison;
                  } else {
                     if(this.isSetTotalDistance()) {
                        lastComparison = TBaseHelper.compareTo(this.totalDistance, other.totalDistance);
                        if(lastComparison != 0) {
                           return lastComparison;
                        }
                     }

                     lastComparison = Boolean.valueOf(this.isSetTotalDuration()).compareTo(Boolean.valueOf(other.isSetTotalDuration()));
                     if(lastComparison != 0) {
                        return lastComparison;
                     } else {
                        if(this.isSetTotalDuration()) {
                           lastComparison = TBaseHelper.compareTo(this.totalDuration, other.totalDuration);
                           if(lastComparison != 0) {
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
   }

   public final void setTotalDurationIsSet() {
      this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, (byte) 2, true);
   }

   public final boolean isSetDateRange() {
      return this.dateRange != null;
   }

   /**
    * Object fields must be both absent or both present and equal. The primitives are compared by
    * value alone, ignoring their presence bits. As a result, two structs that compareTo orders
    * apart only by a presence bit are still equal here.
    */
   public final boolean equals(Object obj) {
      if(obj == null || !(obj instanceof ScoreDetails)) {
         return false;
      } else {
         ScoreDetails that = (ScoreDetails)obj;
         boolean this_present_dateRange = this.isSetDateRange();
         boolean that_present_dateRange = that.isSetDateRange();
         if(this_present_dateRange || that_present_dateRange) {
            if(!this_present_dateRange || !that_present_dateRange) {
               return false;
            }

            // The date range is judged only on its startDate and endDate, with !=, and not through
            // ScoreDateRange.equals.
            if(this.dateRange.startDate != that.dateRange.startDate || this.dateRange.endDate != that.dateRange.endDate) {
               return false;
            }
         }

         boolean this_present_scores = this.isSetScores();
         boolean that_present_scores = that.isSetScores();
         if(this_present_scores || that_present_scores) {
            if(!this_present_scores || !that_present_scores) {
               return false;
            }

            // Map.equals needs the same key set and equal ScoreValue objects under each key.
            if(!this.scores.equals(that.scores)) {
               return false;
            }
         }

         if(this.numberOfJourneys != that.numberOfJourneys) {
            return false;
         }

         if(this.totalDistance != that.totalDistance) {
            return false;
         }

         if(this.totalDuration != that.totalDuration) {
            return false;
         }

         return true;
      }
   }

   public final boolean isSetNumberOfJourneys() {
      return EncodingUtils.testBit(this.__isset_bitfield, (byte) 0);
   }

   public final boolean isSetScores() {
      return this.scores != null;
   }

   public final boolean isSetTotalDistance() {
      return EncodingUtils.testBit(this.__isset_bitfield, (byte) 1);
   }

   /**
    * Hashes a list with a presence flag and the value of each field, in the same order as equals.
    * The primitives always get Boolean.TRUE whatever their bits say, which matches equals ignoring
    * those bits.
    */
   public final int hashCode() {
      ArrayList<Object> list = new ArrayList<Object>();
      boolean present_dateRange = this.isSetDateRange();
      list.add(Boolean.valueOf(present_dateRange));
      if(present_dateRange) {
         list.add(this.dateRange);
      }

      boolean present_scores = this.isSetScores();
      list.add(Boolean.valueOf(present_scores));
      if(present_scores) {
         list.add(this.scores);
      }

      list.add(Boolean.TRUE);
      list.add(Integer.valueOf(this.numberOfJourneys));
      list.add(Boolean.TRUE);
      list.add(Double.valueOf(this.totalDistance));
      list.add(Boolean.TRUE);
      list.add(Long.valueOf(this.totalDuration));
      return list.hashCode();
   }

   public final boolean isSetTotalDuration() {
      return EncodingUtils.testBit(this.__isset_bitfield, (byte) 2);
   }

   /**
    * Only the two object fields are checked here. The primitives are checked by the standard
    * reader before it calls this. dateRange is tested first, so when both are missing the message
    * names dateRange.
    */
   public final void validate() throws TException {
      if(this.dateRange == null) {
         throw new TProtocolException("Required field \'dateRange\' was not present! Struct: " + this.toString());
      } else if(this.scores == null) {
         throw new TProtocolException("Required field \'scores\' was not present! Struct: " + this.toString());
      }
   }

   public final void read(TProtocol iprot) throws TException {
      ((SchemeFactory)SCHEMES.get(iprot.getScheme())).getScheme().read(iprot, this);
   }

   /**
    * Missing object fields print as "null", while unset primitives print their current value, 0 on
    * a fresh struct.
    */
   public final String toString() {
      StringBuilder sb = new StringBuilder("ScoreDetails(");
      sb.append("dateRange:");
      if(this.dateRange == null) {
         sb.append("null");
      } else {
         sb.append(this.dateRange);
      }

      sb.append(", ");
      sb.append("scores:");
      if(this.scores == null) {
         sb.append("null");
      } else {
         sb.append(this.scores);
      }

      sb.append(", ");
      sb.append("numberOfJourneys:");
      sb.append(this.numberOfJourneys);
      sb.append(", ");
      sb.append("totalDistance:");
      sb.append(this.totalDistance);
      sb.append(", ");
      sb.append("totalDuration:");
      sb.append(this.totalDuration);
      sb.append(")");
      return sb.toString();
   }

   public final void write(TProtocol oprot) throws TException {
      ((SchemeFactory)SCHEMES.get(oprot.getScheme())).getScheme().write(oprot, this);
   }

   public static final class ScoreDetailsTupleScheme extends TupleScheme<ScoreDetails> {
      public final void read(TProtocol prot, ScoreDetails struct) throws TException {
         TupleSchemeHelper.tuple(prot);
         struct.dateRange = new ScoreDateRange();
         struct.dateRange.read(null);
         // Reading through the tuple scheme always ends in a NullPointerException.
         throw null;
      }

      public final void write(TProtocol prot, ScoreDetails struct) throws TException {
         TupleSchemeHelper.tuple(prot);
         struct.dateRange.write(null);
         // Writing through the tuple scheme always ends in a NullPointerException.
         throw null;
      }
   }

   public static final class ScoreDetailsTupleSchemeFactory implements SchemeFactory {
      public final ScoreDetails.ScoreDetailsTupleScheme getScheme() {
         return new ScoreDetails.ScoreDetailsTupleScheme();
      }
   }

   /**
    * Reads field headers until the stop marker. Each known id that arrives with the expected type
    * fills its field and, for primitives, sets its bit. A wrong type or an unknown id is skipped,
    * so extra or mistyped fields do not abort the read.
    */
   public static final class ScoreDetailsStandardScheme extends StandardScheme<ScoreDetails> {
      public final void read(TProtocol iprot, ScoreDetails struct) throws TException {
         iprot.readStructBegin();

         while(true) {
            TField schemeField = iprot.readFieldBegin();
            // Type 0 is the stop marker. The three primitive checks run in id order and then
            // validate, so a stream with fields 1 to 4 but no 5 fails with the 'totalDuration'
            // message.
            if(schemeField.type == 0) {
               iprot.readStructEnd();
               if(!struct.isSetNumberOfJourneys()) {
                  throw new TProtocolException("Required field \'numberOfJourneys\' was not found in serialized data! Struct: " + struct.toString());
               } else if(!struct.isSetTotalDistance()) {
                  throw new TProtocolException("Required field \'totalDistance\' was not found in serialized data! Struct: " + struct.toString());
               } else if(!struct.isSetTotalDuration()) {
                  throw new TProtocolException("Required field \'totalDuration\' was not found in serialized data! Struct: " + struct.toString());
               } else {
                  struct.validate();
                  return;
               }
            } else {
               switch(schemeField.id) {
               case 1:
                  if(schemeField.type == 12) {
                     struct.dateRange = new ScoreDateRange();
                     struct.dateRange.read(iprot);
                  } else {
                     TProtocolUtil.skip(iprot, schemeField.type);
                  }
                  break;
               case 2:
                  if(schemeField.type == 13) {
                     TMap map = iprot.readMapBegin();
                     // Capacity is twice the announced size, so with HashMap's 0.75 load factor no
                     // rehash happens while filling. For example, 10 entries give capacity 20,
                     // which rounds up to 32 buckets with a threshold of 24.
                     struct.scores = new HashMap(2 * map.size);

                     for(int i = 0; i < map.size; ++i) {
                        // A key repeated in the stream keeps only its last ScoreValue, because put
                        // replaces the earlier one.
                        String key = iprot.readString();
                        ScoreValue value = new ScoreValue();
                        value.read(iprot);
                        struct.scores.put(key, value);
                     }

                     iprot.readMapEnd();
                  } else {
                     TProtocolUtil.skip(iprot, schemeField.type);
                  }
                  break;
               case 3:
                  if(schemeField.type == 8) {
                     struct.numberOfJourneys = iprot.readI32();
                     struct.setNumberOfJourneysIsSet();
                  } else {
                     TProtocolUtil.skip(iprot, schemeField.type);
                  }
                  break;
               case 4:
                  if(schemeField.type == 4) {
                     struct.totalDistance = iprot.readDouble();
                     struct.setTotalDistanceIsSet();
                  } else {
                     TProtocolUtil.skip(iprot, schemeField.type);
                  }
                  break;
               case 5:
                  if(schemeField.type == 10) {
                     struct.totalDuration = iprot.readI64();
                     struct.setTotalDurationIsSet();
                     // The break keeps a correctly typed field 5 from falling through to the skip
                     // below.
                     break;
                  }

                  TProtocolUtil.skip(iprot, schemeField.type);
                  break;
               default:
                  TProtocolUtil.skip(iprot, schemeField.type);
               }

               // Runs for every field, whether it was read or skipped, so the protocol stays
               // aligned for the next header.
               iprot.readFieldEnd();
            }
         }
      }

      /**
       * validate runs before anything is written, so a missing dateRange or scores throws without
       * emitting partial output. The primitives are written whether or not their bits are set, so
       * a struct written and read back has all three bits set.
       */
      public final void write(TProtocol oprot, ScoreDetails struct) throws TException {
         struct.validate();
         oprot.writeStructBegin(ScoreDetails.STRUCT_DESC);
         if(struct.dateRange != null) {
            oprot.writeFieldBegin(ScoreDetails.DATE_RANGE_FIELD_DESC);
            struct.dateRange.write(oprot);
            oprot.writeFieldEnd();
         }

         if(struct.scores != null) {
            oprot.writeFieldBegin(ScoreDetails.SCORES_FIELD_DESC);
            // The map header declares string keys, struct values and the entry count. The entries
            // follow in the HashMap's iteration order.
            oprot.writeMapBegin(new TMap((byte) 11, (byte) 12, struct.scores.size()));

            for(Map.Entry<String, ScoreValue> entry : struct.scores.entrySet()) {
               oprot.writeString(entry.getKey());
               entry.getValue().write(oprot);
            }

            oprot.writeMapEnd();
            oprot.writeFieldEnd();
         }

         oprot.writeFieldBegin(ScoreDetails.NUMBER_OF_JOURNEYS_FIELD_DESC);
         oprot.writeI32(struct.numberOfJourneys);
         oprot.writeFieldEnd();
         oprot.writeFieldBegin(ScoreDetails.TOTAL_DISTANCE_FIELD_DESC);
         oprot.writeDouble(struct.totalDistance);
         oprot.writeFieldEnd();
         oprot.writeFieldBegin(ScoreDetails.TOTAL_DURATION_FIELD_DESC);
         oprot.writeI64(struct.totalDuration);
         oprot.writeFieldEnd();
         // The stop marker is what ends the standard reader's loop on the other side.
         oprot.writeFieldStop();
         oprot.writeStructEnd();
      }
   }

   public static final class ScoreDetailsStandardSchemeFactory implements SchemeFactory {
      public final ScoreDetails.ScoreDetailsStandardScheme getScheme() {
         return new ScoreDetails.ScoreDetailsStandardScheme();
      }
   }

   /**
    * Links each field's wire id and name to an enum constant used by the metadata map and
    * fieldForId.
    */
   public static enum _Fields implements TFieldIdEnum {
      DATE_RANGE((short)1, "dateRange"),
      SCORES((short)2, "scores"),
      NUMBER_OF_JOURNEYS((short)3, "numberOfJourneys"),
      TOTAL_DISTANCE((short)4, "totalDistance"),
      TOTAL_DURATION((short)5, "totalDuration");

      public static final Map<String, ScoreDetails._Fields> byName = new HashMap();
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
         // byName is keyed by wire field name, e.g. "numberOfJourneys" maps to NUMBER_OF_JOURNEYS.
         for(ScoreDetails._Fields field : EnumSet.allOf(ScoreDetails._Fields.class)) {
            byName.put(field._fieldName, field);
         }
      }

     public String getFieldName() {
       return _fieldName;
     }
   }

  /**
   * Also zeroes the bit field, so afterwards every isSet check returns false and validate would
   * throw on dateRange.
   */
  @Override
  public void clear() {
    this.dateRange = null;
    this.scores = null;
    this.numberOfJourneys = 0;
    this.totalDistance = 0;
    this.totalDuration = 0;
    this.__isset_bitfield = 0;
  }

  @Override
  public ScoreDetails deepCopy() {
    return com.drarorio.api.v3.definition.ThriftStruct.copyOf(this);
  }
  /**
   * Linear scan over the five constants; an id outside 1 to 5, such as 6, returns null.
   */
  @Override
  public _Fields fieldForId(int fieldId) {
    for (_Fields f : _Fields.values()) {
      if (f.getThriftFieldId() == fieldId) {
        return f;
      }
    }
    return null;
  }

  @Override
  public boolean isSet(_Fields field) {
    return com.drarorio.api.v3.definition.ThriftStruct.isSetField(this, field);
  }

  @Override
  public Object getFieldValue(_Fields field) {
    return com.drarorio.api.v3.definition.ThriftStruct.fieldValue(this, field);
  }

  @Override
  public void setFieldValue(_Fields field, Object value) {
    com.drarorio.api.v3.definition.ThriftStruct.setFieldValue(this, field, value);
  }
}
