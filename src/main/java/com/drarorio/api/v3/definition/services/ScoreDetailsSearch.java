/*
 * Carries a Thrift struct with four required fields: an enum target, a string targetId, a list of
 * ScoreDateRange structs and a list of strings named scoreNames. read and write look up the
 * protocol's scheme class in the static schemes map and delegate to a fresh scheme from the
 * matching factory. The standard scheme decodes fields by id, maps the wire integer to a
 * ScoreHistoryTarget constant and calls validate after the stop marker; write calls validate
 * before emitting anything. Java serialization follows the same path through a compact protocol.
 * equals, hashCode and compareTo walk the fields in id order and check presence before value.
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
import java.util.List;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.EnumMetaData;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;


public class ScoreDetailsSearch implements TBase, Serializable, Cloneable, Comparable {
   /**
    * Null means unset. On read, a wire integer the decoder does not recognize leaves this null,
    * and validate then rejects the message.
    */
   public ScoreHistoryTarget target;
   public String targetId;
   /**
    * Both lists are required: an empty list passes validate, null does not.
    */
   public List<ScoreDateRange> dateRanges;
   public List<String> scoreNames;
   public static final TStruct STRUCT_DESC = new TStruct("ScoreDetailsSearch");
   /**
    * Wire type 8 is i32, because the enum travels as its integer value.
    */
   public static final TField TARGET_FIELD_DESC = new TField("target", (byte)8, (short)1);
   /**
    * Wire type 11 is Thrift's string type.
    */
   public static final TField TARGET_ID_FIELD_DESC = new TField("targetId", (byte)11, (short)2);
   /**
    * Both list fields use type 15. Their element types, struct 12 and string 11, appear only in
    * the list headers that the standard scheme writes.
    */
   public static final TField DATE_RANGES_FIELD_DESC = new TField("dateRanges", (byte)15, (short)3);
   public static final TField SCORE_NAMES_FIELD_DESC = new TField("scoreNames", (byte)15, (short)4);
   /**
    * Keyed by StandardScheme or TupleScheme class. A protocol whose scheme class is missing gives
    * null here, and read or write then throws a NullPointerException.
    */
   public static final HashMap schemes = new HashMap();
   public static final Map metaDataMap;

   /**
    * Java deserialization hook. It decodes with TCompactProtocol instead of default field
    * serialization and wraps any TException in an IOException.
    */
   private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
      try {
         // read() throws TException without declaring it; this lets the catch below compile
         if (false) {
            throw (TException) null;
         }
         this.read(new TCompactProtocol(new TIOStreamTransport(in)));
      } catch (TException e) {
         throw new IOException(e);
      }
   }

   /**
    * Java serialization hook. It writes the Thrift encoding, so any missing required field makes
    * serialization fail through validate.
    */
   private void writeObject(ObjectOutputStream out) throws IOException {
      try {
         // write() throws TException without declaring it; this lets the catch below compile
         if (false) {
            throw (TException) null;
         }
         this.write(new TCompactProtocol(new TIOStreamTransport(out)));
      } catch (TException e) {
         throw new IOException(e);
      }
   }

   /**
    * Every field starts null, so validate fails until all four are assigned.
    */
   public ScoreDetailsSearch() {
   }

   /**
    * Presence is nullness. These checks drive equals, hashCode and compareTo; the writer tests
    * null directly.
    */
   public boolean isSetTarget() {
      return this.target != null;
   }

   public boolean isSetTargetId() {
      return this.targetId != null;
   }

   public boolean isSetDateRanges() {
      return this.dateRanges != null;
   }

   public boolean isSetScoreNames() {
      return this.scoreNames != null;
   }

   /**
    * Null and objects of other classes are unequal. This check also guarantees the non-null
    * argument that deepEquals dereferences.
    */
   public boolean equals(Object that) {
      return that == null ? false : (that instanceof ScoreDetailsSearch ? this.deepEquals((ScoreDetailsSearch)that) : false);
   }

   /**
    * Failures, including the TProtocolException from validate, are rethrown unchanged through
    * sneakyThrow.
    */
   public void read(TProtocol iprot) {
      try {
         ((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   /**
    * Fields appear in id order as name:value or name:null. The enum prints through its toString
    * and the lists through List.toString. validate embeds this text in its error message.
    */
   public String toString() {
      StringBuilder sb = new StringBuilder("ScoreDetailsSearch(");
      sb.append("target:");
      if (this.target == null) {
         sb.append("null");
      } else {
         sb.append(this.target);
      }

      sb.append(", ");
      sb.append("targetId:");
      if (this.targetId == null) {
         sb.append("null");
      } else {
         sb.append(this.targetId);
      }

      sb.append(", ");
      sb.append("dateRanges:");
      if (this.dateRanges == null) {
         sb.append("null");
      } else {
         sb.append(this.dateRanges);
      }

      sb.append(", ");
      sb.append("scoreNames:");
      if (this.scoreNames == null) {
         sb.append("null");
      } else {
         sb.append(this.scoreNames);
      }

      sb.append(")");
      return sb.toString();
   }

   public void write(TProtocol oprot) {
      try {
         ((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   /**
    * Compares field by field in id order and stops at the first difference. For each field, unset
    * sorts before set, and only two set values are compared. Example: with equal targets,
    * targetIds "a" and "b" give a negative String comparison, and the lists are never examined.
    * target compares by Enum.compareTo, which is declaration order. The cast rejects other types
    * before the class check.
    */
   public int compareTo(Object other) {
      ScoreDetailsSearch typedOther = (ScoreDetailsSearch)other;
      if (!this.getClass().equals(typedOther.getClass())) {
         return this.getClass().getName().compareTo(typedOther.getClass().getName());
      } else {
         int lastComparison = Boolean.valueOf(this.isSetTarget()).compareTo(typedOther.isSetTarget());
         if (lastComparison != 0) {
            return lastComparison;
         } else {
            if (this.isSetTarget()) {
               lastComparison = TBaseHelper.compareTo((Comparable)this.target, (Comparable)typedOther.target);
               if (lastComparison != 0) {
                  return lastComparison;
               }
            }

            lastComparison = Boolean.valueOf(this.isSetTargetId()).compareTo(typedOther.isSetTargetId());
            if (lastComparison != 0) {
               return lastComparison;
            } else {
               if (this.isSetTargetId()) {
                  lastComparison = TBaseHelper.compareTo((Comparable)this.targetId, (Comparable)typedOther.targetId);
                  if (lastComparison != 0) {
                     return lastComparison;
                  }
               }

               lastComparison = Boolean.valueOf(this.isSetDateRanges()).compareTo(typedOther.isSetDateRanges());
               if (lastComparison != 0) {
                  return lastComparison;
               } else {
                  if (this.isSetDateRanges()) {
                     lastComparison = TBaseHelper.compareTo((List)this.dateRanges, (List)typedOther.dateRanges);
                     if (lastComparison != 0) {
                        return lastComparison;
                     }
                  }

                  lastComparison = Boolean.valueOf(this.isSetScoreNames()).compareTo(typedOther.isSetScoreNames());
                  if (lastComparison != 0) {
                     return lastComparison;
                  } else {
                     if (this.isSetScoreNames()) {
                        lastComparison = TBaseHelper.compareTo((List)this.scoreNames, (List)typedOther.scoreNames);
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
    * A field matches when both sides are unset, or both are set with equal values. The first
    * mismatch returns false, and later fields are not examined. that must be non-null.
    */
   private boolean deepEquals(ScoreDetailsSearch that) {
      boolean this_present_target = this.isSetTarget();
      boolean that_present_target = that.isSetTarget();
      if (!this_present_target && !that_present_target || this_present_target && that_present_target && this.target.equals(that.target)) {
         boolean this_present_targetId = this.isSetTargetId();
         boolean that_present_targetId = that.isSetTargetId();
         if (!this_present_targetId && !that_present_targetId || this_present_targetId && that_present_targetId && this.targetId.equals(that.targetId)) {
            boolean this_present_dateRanges = this.isSetDateRanges();
            boolean that_present_dateRanges = that.isSetDateRanges();
            if (!this_present_dateRanges && !that_present_dateRanges || this_present_dateRanges && that_present_dateRanges && this.dateRanges.equals(that.dateRanges)) {
               boolean this_present_scoreNames = this.isSetScoreNames();
               boolean that_present_scoreNames = that.isSetScoreNames();
               return !this_present_scoreNames && !that_present_scoreNames || this_present_scoreNames && that_present_scoreNames && this.scoreNames.equals(that.scoreNames);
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
    * Adds a presence flag and, when set, the value of each field in id order. target contributes
    * its getValue() integer instead of the enum object, whose identity-based hash differs between
    * JVM runs. This stays consistent with deepEquals, because equal constants have equal values.
    */
   public int hashCode() {
      List<Object> list = new ArrayList();
      boolean present_target = this.isSetTarget();
      list.add(present_target);
      if (present_target) {
         list.add(this.target.getValue());
      }

      boolean present_targetId = this.isSetTargetId();
      list.add(present_targetId);
      if (present_targetId) {
         list.add(this.targetId);
      }

      boolean present_dateRanges = this.isSetDateRanges();
      list.add(present_dateRanges);
      if (present_dateRanges) {
         list.add(this.dateRanges);
      }

      boolean present_scoreNames = this.isSetScoreNames();
      list.add(present_scoreNames);
      if (present_scoreNames) {
         list.add(this.scoreNames);
      }

      return list.hashCode();
   }

   /**
    * Checks required fields in id order and reports only the first one missing. Example: with
    * target set and targetId null, the message names targetId even if both lists are also null.
    * Empty strings and empty lists pass.
    */
   public void validate() {
      try {
         if (this.target == null) {
            throw new TProtocolException("Required field 'target' was not present! Struct: " + this.toString());
         } else if (this.targetId == null) {
            throw new TProtocolException("Required field 'targetId' was not present! Struct: " + this.toString());
         } else if (this.dateRanges == null) {
            throw new TProtocolException("Required field 'dateRanges' was not present! Struct: " + this.toString());
         } else if (this.scoreNames == null) {
            throw new TProtocolException("Required field 'scoreNames' was not present! Struct: " + this.toString());
         }
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   // Rethrows a checked exception without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The erased cast lets a checked throwable escape unchanged. The RuntimeException return
      // type only serves the throw sneakyThrow(t) call form.
      throw (T) thrown;
   }

   static {
      // These two factories are the only schemes that read and write can dispatch to.
      schemes.put(StandardScheme.class, new SearchStandardSchemeFactory());
      schemes.put(TupleScheme.class, new SearchTupleSchemeFactory());
      Map<_Fields, FieldMetaData> tmpMap = new EnumMap(_Fields.class);
      // Requirement byte 1 marks all four fields as required. target is described as an enum (type
      // 16) of ScoreHistoryTarget, while the standard scheme writes it with writeI32.
      tmpMap.put(ScoreDetailsSearch._Fields.TARGET, new FieldMetaData("target", (byte)1, new EnumMetaData((byte)16, ScoreHistoryTarget.class)));
      tmpMap.put(ScoreDetailsSearch._Fields.TARGET_ID, new FieldMetaData("targetId", (byte)1, new FieldValueMetaData((byte)11)));
      tmpMap.put(ScoreDetailsSearch._Fields.DATE_RANGES, new FieldMetaData("dateRanges", (byte)1, new ListMetaData((byte)15, new StructMetaData((byte)12, ScoreDateRange.class))));
      tmpMap.put(ScoreDetailsSearch._Fields.SCORE_NAMES, new FieldMetaData("scoreNames", (byte)1, new ListMetaData((byte)15, new FieldValueMetaData((byte)11))));
      metaDataMap = Collections.unmodifiableMap(tmpMap);
      // Registers the metadata in Thrift's global registry under this class.
      FieldMetaData.addStructMetaDataMap(ScoreDetailsSearch.class, metaDataMap);
   }

   public static class SearchTupleScheme extends TupleScheme {
      public void write(TProtocol prot, TBase base) {
         ScoreDetailsSearch struct = (ScoreDetailsSearch)base;
         TupleSchemeHelper.tuple(prot);
         struct.target.getClass();
         // always fails with a NullPointerException
         throw null;
      }

      public void read(TProtocol prot, TBase base) {
         ScoreDetailsSearch struct = (ScoreDetailsSearch)base;
         TupleSchemeHelper.tuple(prot);
         // always fails with a NullPointerException
         throw null;
      }
   }

   public static class SearchTupleSchemeFactory implements SchemeFactory {
      public IScheme getScheme() {
         return new SearchTupleScheme();
      }
   }

   public static class SearchStandardScheme extends StandardScheme {
      /**
       * Loops over field headers until the stop marker (type 0) and fills fields by id; unknown
       * ids and unexpected types are skipped. validate runs only after the whole struct has been
       * consumed, so an incomplete message throws TProtocolException at the end.
       */
      public void read(TProtocol iprot, TBase base) throws TException {
         ScoreDetailsSearch struct = (ScoreDetailsSearch)base;
         iprot.readStructBegin();

         while(true) {
            TField schemeField = iprot.readFieldBegin();
            if (schemeField.type == 0) {
               iprot.readStructEnd();
               struct.validate();
               return;
            }

            TList list;
            int i;
            switch (schemeField.id) {
               case 1:
                  if (schemeField.type == 8) {
                     // Maps the wire integer by fixed numbers 0 to 4; for example, 3 yields
                     // VEHICLE. Any other number sets target to null instead of failing here, and
                     // validate then rejects the message.
                     switch (iprot.readI32()) {
                        case 0:
                           struct.target = ScoreHistoryTarget.POLICY;
                           break;
                        case 1:
                           struct.target = ScoreHistoryTarget.DRIVER;
                           break;
                        case 2:
                           struct.target = ScoreHistoryTarget.USER;
                           break;
                        case 3:
                           struct.target = ScoreHistoryTarget.VEHICLE;
                           break;
                        case 4:
                           struct.target = ScoreHistoryTarget.DEVICE;
                           break;
                        default:
                           struct.target = null;
                     }
                  } else {
                     TProtocolUtil.skip(iprot, schemeField.type);
                  }
                  break;
               case 2:
                  // A repeated field id overwrites the earlier value. A field with the wrong type
                  // is skipped and leaves the earlier value in place.
                  if (schemeField.type == 11) {
                     struct.targetId = iprot.readString();
                  } else {
                     TProtocolUtil.skip(iprot, schemeField.type);
                  }
                  break;
               case 3:
                  if (schemeField.type != 15) {
                     TProtocolUtil.skip(iprot, schemeField.type);
                  } else {
                     // Allocates a new list sized to the declared count, replacing any earlier
                     // one. Each ScoreDateRange reads its own nested struct from the same
                     // protocol.
                     list = iprot.readListBegin();
                     struct.dateRanges = new ArrayList(list.size);

                     for(i = 0; i < list.size; ++i) {
                        ScoreDateRange range = new ScoreDateRange();
                        range.read(iprot);
                        struct.dateRanges.add(range);
                     }

                     iprot.readListEnd();
                  }
                  break;
               case 4:
                  if (schemeField.type != 15) {
                     TProtocolUtil.skip(iprot, schemeField.type);
                  } else {
                     // One readString per declared element; the strings are added in wire order.
                     list = iprot.readListBegin();
                     struct.scoreNames = new ArrayList(list.size);

                     for(i = 0; i < list.size; ++i) {
                        String name = iprot.readString();
                        struct.scoreNames.add(name);
                     }

                     iprot.readListEnd();
                  }
                  break;
               default:
                  TProtocolUtil.skip(iprot, schemeField.type);
            }

            // Every non-stop field, decoded or skipped, is closed before the next header.
            iprot.readFieldEnd();
         }
      }

      /**
       * validate runs first, so a missing required field throws before any bytes reach oprot. On
       * this path each null check below therefore passes, and all four fields are written in id
       * order.
       */
      public void write(TProtocol oprot, TBase base) throws TException {
         ScoreDetailsSearch struct = (ScoreDetailsSearch)base;
         struct.validate();
         oprot.writeStructBegin(ScoreDetailsSearch.STRUCT_DESC);
         if (struct.target != null) {
            oprot.writeFieldBegin(ScoreDetailsSearch.TARGET_FIELD_DESC);
            // The enum is written as its getValue() integer through writeI32, matching type 8 in
            // TARGET_FIELD_DESC.
            oprot.writeI32(struct.target.getValue());
            oprot.writeFieldEnd();
         }

         if (struct.targetId != null) {
            oprot.writeFieldBegin(ScoreDetailsSearch.TARGET_ID_FIELD_DESC);
            oprot.writeString(struct.targetId);
            oprot.writeFieldEnd();
         }

         if (struct.dateRanges != null) {
            oprot.writeFieldBegin(ScoreDetailsSearch.DATE_RANGES_FIELD_DESC);
            // The list header gives element type 12 (struct) and the size; each range then writes
            // itself.
            oprot.writeListBegin(new TList((byte)12, struct.dateRanges.size()));
            Iterator<ScoreDateRange> rangeIterator = struct.dateRanges.iterator();

            while(rangeIterator.hasNext()) {
               ScoreDateRange range = rangeIterator.next();
               range.write(oprot);
            }

            oprot.writeListEnd();
            oprot.writeFieldEnd();
         }

         if (struct.scoreNames != null) {
            oprot.writeFieldBegin(ScoreDetailsSearch.SCORE_NAMES_FIELD_DESC);
            // The list header gives element type 11 (string); each name follows through
            // writeString.
            oprot.writeListBegin(new TList((byte)11, struct.scoreNames.size()));
            Iterator<String> nameIterator = struct.scoreNames.iterator();

            while(nameIterator.hasNext()) {
               String name = nameIterator.next();
               oprot.writeString(name);
            }

            oprot.writeListEnd();
            oprot.writeFieldEnd();
         }

         // This stop marker ends the reader's field loop.
         oprot.writeFieldStop();
         oprot.writeStructEnd();
      }
   }

   public static class SearchStandardSchemeFactory implements SchemeFactory {
      public IScheme getScheme() {
         return new SearchStandardScheme();
      }
   }

   /**
    * Ids 1 to 4 match the field descriptors and the reader's switch cases. byName maps each wire
    * name to its constant.
    */
   public static enum _Fields implements TFieldIdEnum {
      TARGET((short)1, "target"),
      TARGET_ID((short)2, "targetId"),
      DATE_RANGES((short)3, "dateRanges"),
      SCORE_NAMES((short)4, "scoreNames");

      public static final HashMap byName = new HashMap();
      private final short _thriftId;
      private final String _fieldName;

      private _Fields(short thriftId, String fieldName) {
         this._thriftId = thriftId;
         this._fieldName = fieldName;
      }

      public short getThriftFieldId() {
         return this._thriftId;
      }

      public String getFieldName() {
         return this._fieldName;
      }

      static {
         // Fills byName from every constant once, at enum initialization.
         Iterator iterator = EnumSet.allOf(_Fields.class).iterator();

         while(iterator.hasNext()) {
            _Fields field = (_Fields)iterator.next();
            byName.put(field.getFieldName(), field);
         }

      }
   }

  /**
   * Unsets all four fields. validate, and therefore write, then fail until all four are assigned
   * again.
   */
  @Override
  public void clear() {
    this.target = null;
    this.targetId = null;
    this.dateRanges = null;
    this.scoreNames = null;
  }

  @Override
  public ScoreDetailsSearch deepCopy() {
    return com.drarorio.api.v3.definition.ThriftStruct.copyOf(this);
  }
  /**
   * Scans the four constants linearly; an id outside 1 to 4 returns null.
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
}
