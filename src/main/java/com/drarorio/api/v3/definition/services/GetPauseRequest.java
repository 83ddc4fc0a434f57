/*
 * GetPauseRequest is a Thrift union holding exactly one of two alternatives: a pause id string
 * under field 1 or a PauseDateRequestType struct under field 2. The inherited TUnion code drives
 * reading and writing and calls the four scheme hooks here to decode or encode just the value,
 * while getFieldDesc supplies the field header. Field ids are mapped to _Fields constants by
 * switches in enumForId and in both read hooks, and by a scan in fieldForId. A new alternative
 * therefore has to be added to all of them as well as to the metadata map and the write switches.
 * Equality, hashing and ordering each look at the set field first and then at its value.
 */
package com.drarorio.api.v3.definition.services;


import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TEnum;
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
import org.apache.thrift.transport.TIOStreamTransport;


public class GetPauseRequest extends TUnion<GetPauseRequest, GetPauseRequest._Fields> {
   public static final TStruct STRUCT_DESC = new TStruct("GetPauseRequest");
   /**
    * Type 11 is Thrift's string type and 12 its struct type; the standard read checks incoming
    * field types against these.
    */
   public static final TField PAUSE_ID_FIELD_DESC = new TField("pauseId", (byte)11, (short)1);
   public static final TField BY_DATE_FIELD_DESC = new TField("byDate", (byte)12, (short)2);
   public static final Map<GetPauseRequest._Fields, FieldMetaData> metaDataMap;

   /**
    * Assigns the inherited fields directly instead of going through setFieldValue, so checkType is
    * not consulted here.
    */
   public static GetPauseRequest newByDate(PauseDateRequestType value) {
      GetPauseRequest x = new GetPauseRequest();
      x.setField_ = GetPauseRequest._Fields.BY_DATE;
      x.value_ = value;
      return x;
   }

   private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
      try {
         this.read(new TCompactProtocol(new TIOStreamTransport(in)));
      } catch (TException e) {
         throw new IOException(e);
      }
   }

   private void writeObject(ObjectOutputStream out) throws IOException {
      try {
         this.write(new TCompactProtocol(new TIOStreamTransport(out)));
      } catch (TException e) {
         throw new IOException(e);
      }
   }

   public int compareTo(GetPauseRequest other) {
      // The set field is compared first, so by enum order any pauseId union sorts before any
      // byDate union; values are compared only when both hold the same alternative.
      int lastComparison = TBaseHelper.compareTo((Comparable)this.getSetField(), (Comparable)other.getSetField());
      if (lastComparison == 0) {
         return TBaseHelper.compareTo(this.getFieldValue(), other.getFieldValue());
      }
      return lastComparison;
   }

   /**
    * Unlike fieldForId, an unknown id throws here: enumForId((short)3) fails with "Field 3 doesn't
    * exist!".
    */
   public GetPauseRequest._Fields enumForId(short id) {
      GetPauseRequest._Fields fields;
      switch(id) {
      case 1:
         fields = GetPauseRequest._Fields.PAUSE_ID;
         break;
      case 2:
         fields = GetPauseRequest._Fields.BY_DATE;
         break;
      default:
         fields = null;
      }
      if (fields == null) {
         throw new IllegalArgumentException("Field " + id + " doesn't exist!");
      }
      return fields;
   }

   public boolean equals(Object other) {
      if (other instanceof GetPauseRequest) {
         GetPauseRequest that = (GetPauseRequest)other;
         // Enum constants are singletons, so == on the set fields suffices; Objects.equals also
         // treats two null values as equal.
         if (that != null && this.getSetField() == that.getSetField() && java.util.Objects.equals(this.getFieldValue(), that.getFieldValue())) {
            return true;
         }
      }
      return false;
   }

   public int hashCode() {
      ArrayList<Object> list = new ArrayList<Object>();
      // For pauseId "a" the list becomes [class name, 1, "a"]; an unset union hashes a list
      // holding only the class name.
      list.add(this.getClass().getName());
      TFieldIdEnum setField = this.getSetField();
      if (setField != null) {
         list.add(setField.getThriftFieldId());
         Object value = this.getFieldValue();
         // Enum values are hashed by their integer value rather than the enum object.
         if (value instanceof TEnum) {
            list.add(((TEnum) getFieldValue()).getValue());
         } else {
            list.add(value);
         }
      }
      return list.hashCode();
   }

   public Object standardSchemeReadValue(TProtocol iprot, TField field) throws TException {
      GetPauseRequest._Fields setField;
      switch(field.id) {
      case 1:
         setField = GetPauseRequest._Fields.PAUSE_ID;
         break;
      case 2:
         setField = GetPauseRequest._Fields.BY_DATE;
         break;
      default:
         setField = null;
      }
      if (setField != null) {
         switch(setField) {
         case PAUSE_ID:
            // A known id arriving with the wrong wire type is skipped and yields null rather than
            // a misread value.
            if (field.type == PAUSE_ID_FIELD_DESC.type) {
               String pauseId = iprot.readString();
               return pauseId;
            }

            TProtocolUtil.skip(iprot, field.type);
            return null;
         case BY_DATE:
            if (field.type == BY_DATE_FIELD_DESC.type) {
               PauseDateRequestType byDate = new PauseDateRequestType();
               byDate.read(iprot);
               return byDate;
            }

            TProtocolUtil.skip(iprot, field.type);
            return null;
         default:
            throw new IllegalStateException("setField wasn't null, but didn't match any of the case statements!");
         }
      } else {
         // Unknown ids are skipped so that messages carrying extra alternatives can still be read.
         TProtocolUtil.skip(iprot, field.type);
         return null;
      }
   }

   public void standardSchemeWriteValue(TProtocol oprot) throws TException {
      // Only the value is written here; the field header comes from getFieldDesc.
      switch((GetPauseRequest._Fields)this.setField_) {
      case PAUSE_ID:
         String pauseId = (String)this.value_;
         oprot.writeString(pauseId);
         return;
      case BY_DATE:
         PauseDateRequestType byDate = (PauseDateRequestType)this.value_;
         byDate.write(oprot);
         return;
      default:
         throw new IllegalStateException("Cannot write union with unknown field " + this.setField_);
      }
   }

   public Object tupleSchemeReadValue(TProtocol iprot, short fieldID) throws TException {
      GetPauseRequest._Fields setField;
      switch(fieldID) {
      case 1:
         setField = GetPauseRequest._Fields.PAUSE_ID;
         break;
      case 2:
         setField = GetPauseRequest._Fields.BY_DATE;
         break;
      default:
         setField = null;
      }
      // The tuple encoding carries the field id but no wire type, so there is no type check below.
      // An unknown id cannot be skipped and fails instead.
      if (setField != null) {
         switch(setField) {
         case PAUSE_ID:
            String pauseId = iprot.readString();
            return pauseId;
         case BY_DATE:
            PauseDateRequestType byDate = new PauseDateRequestType();
            byDate.read(iprot);
            return byDate;
         default:
            throw new IllegalStateException("setField wasn't null, but didn't match any of the case statements!");
         }
      } else {
         throw new TProtocolException("Couldn't find a field with field id " + fieldID);
      }
   }

   /**
    * Writes the same value bytes as the standard write for each alternative.
    */
   public void tupleSchemeWriteValue(TProtocol oprot) throws TException {
      switch((GetPauseRequest._Fields)this.setField_) {
      case PAUSE_ID:
         String pauseId = (String)this.value_;
         oprot.writeString(pauseId);
         return;
      case BY_DATE:
         PauseDateRequestType byDate = (PauseDateRequestType)this.value_;
         byDate.write(oprot);
         return;
      default:
         throw new IllegalStateException("Cannot write union with unknown field " + this.setField_);
      }
   }

   /**
    * Gives the name, wire type and id written as the field header ahead of the value.
    */
   public TField getFieldDesc(GetPauseRequest._Fields setField) {
      switch(setField) {
      case PAUSE_ID:
         return PAUSE_ID_FIELD_DESC;
      case BY_DATE:
         return BY_DATE_FIELD_DESC;
      default:
         throw new IllegalArgumentException("Unknown field id " + setField);
      }
   }

   public TStruct getStructDesc() {
      return STRUCT_DESC;
   }

   static {
      Map<GetPauseRequest._Fields, FieldMetaData> tmpMap = new EnumMap(GetPauseRequest._Fields.class);
      // Requirement 3 is Thrift's default requirement; each entry also records the wire type, and
      // byDate records its struct class.
      tmpMap.put(GetPauseRequest._Fields.PAUSE_ID, new FieldMetaData("pauseId", (byte)3, new FieldValueMetaData((byte)11)));
      tmpMap.put(GetPauseRequest._Fields.BY_DATE, new FieldMetaData("byDate", (byte)3, new StructMetaData((byte)12, PauseDateRequestType.class)));
      metaDataMap = Collections.unmodifiableMap(tmpMap);
      FieldMetaData.addStructMetaDataMap(GetPauseRequest.class, metaDataMap);
   }

   public static enum _Fields implements TFieldIdEnum {
      PAUSE_ID((short)1, "pauseId"),
      BY_DATE((short)2, "byDate");

      /**
       * Maps each field name to its constant and is filled by the static block below once all
       * constants exist.
       */
      public static final HashMap<String, GetPauseRequest._Fields> byName = new HashMap();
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
         for (GetPauseRequest._Fields field : EnumSet.allOf(GetPauseRequest._Fields.class)) {
            byName.put(field._fieldName, field);
         }
      }
   }

  @Override
  protected void checkType(_Fields setField, Object value) throws ClassCastException {
    // TUnion runs this check before accepting a value passed to its setters.
    com.drarorio.api.v3.definition.ThriftStruct.checkUnionType(getClass(), setField, value);
  }
  @Override
  public _Fields fieldForId(int fieldId) {
    // Linear scan over the two constants; an unknown id such as 3 returns null instead of
    // throwing.
    for (_Fields f : _Fields.values()) {
      if (f.getThriftFieldId() == fieldId) {
        return f;
      }
    }
    return null;
  }
  @Override
  public GetPauseRequest deepCopy() {
    return com.drarorio.api.v3.definition.ThriftStruct.copyOf(this);
  }
}
