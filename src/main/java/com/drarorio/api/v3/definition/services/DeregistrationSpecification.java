/*
 * Models a Thrift union that names what to deregister, with deviceID (id 1, a string) as its only
 * member. setDeviceID records the active field in setField_ and the value in value_, both
 * inherited from TUnion, whose read and write call the standard and tuple hooks here to decode or
 * encode that single value. Equality, hashing and ordering look at the active field first and its
 * value second. Java serialization reuses Thrift's compact encoding.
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
import java.util.Iterator;
import java.util.Map;

import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TEnum;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TUnion;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.transport.TIOStreamTransport;

public class DeregistrationSpecification extends TUnion {
   public static final TStruct STRUCT_DESC = new TStruct("DeregistrationSpecification");
   /**
    * Type 11 is a Thrift string; the standard reader compares the incoming type against this
    * descriptor.
    */
   public static final TField DEVICE_ID_FIELD_DESC = new TField("deviceID", (byte)11, (short)1);
   public static final Map<_Fields, FieldMetaData> METADATA_MAP;

   static {
      Map<_Fields, FieldMetaData> tmpMap = new EnumMap(_Fields.class);
      // Requirement 3 is Thrift's default requirement, the one used for union members.
      tmpMap.put(DeregistrationSpecification._Fields.DEVICE_ID, new FieldMetaData("deviceID", (byte)3, new FieldValueMetaData((byte)11)));
      METADATA_MAP = Collections.unmodifiableMap(tmpMap);
      FieldMetaData.addStructMetaDataMap(DeregistrationSpecification.class, METADATA_MAP);
   }

   /**
    * Decodes the union from the Java stream as compact Thrift instead of by default field
    * serialization.
    */
   private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
      try {
         this.read(new TCompactProtocol(new TIOStreamTransport(in)));
      } catch (TException e) {
         throw new IOException(e);
      }
   }

   /**
    * Encodes with the same compact protocol that readObject expects; any Thrift failure surfaces
    * as an IOException.
    */
   private void writeObject(ObjectOutputStream out) throws IOException {
      try {
         this.write(new TCompactProtocol(new TIOStreamTransport(out)));
      } catch (TException e) {
         throw new IOException(e);
      }
   }

   /**
    * Rejects null up front, so an active field always holds a value; on success it replaces
    * whichever field and value were active before.
    */
   public final void setDeviceID(String value) {
      if (value == null) {
         throw new NullPointerException();
      } else {
         this.setField_ = DeregistrationSpecification._Fields.DEVICE_ID;
         this.value_ = value;
      }
   }

   /**
    * Decodes the value after one field header. Id 1 with string type returns the string; id 1 with
    * another type, or any other id, skips the value so the stream stays aligned and returns null.
    */
   public final Object standardSchemeReadValue(TProtocol iprot, TField field) throws TException {
      DeregistrationSpecification._Fields setField = field.id == 1 ? DeregistrationSpecification._Fields.DEVICE_ID : null;
      if (setField != null) {
         switch(setField) {
         case DEVICE_ID:
            if (field.type == DEVICE_ID_FIELD_DESC.type) {
               String deviceID = iprot.readString();
               return deviceID;
            }

            TProtocolUtil.skip(iprot, field.type);
            return null;
         default:
            throw new IllegalStateException("setField wasn't null, but didn't match any of the case statements!");
         }
      } else {
         TProtocolUtil.skip(iprot, field.type);
         return null;
      }
   }

   /**
    * Writes only the value; TUnion writes the field header from getFieldDesc. An active field is
    * needed, since switching on a null setField_ throws.
    */
   public final void standardSchemeWriteValue(TProtocol oprot) throws TException {
      switch((_Fields)this.setField_) {
      case DEVICE_ID:
         String deviceID = (String)this.value_;
         oprot.writeString(deviceID);
         return;
      default:
         throw new IllegalStateException("Cannot write union with unknown field " + this.setField_);
      }
   }

   /**
    * The tuple encoding carries only the field id, not a type, so there is nothing to check the
    * type against, and an id other than 1 is a protocol error rather than something to skip.
    */
   public final Object tupleSchemeReadValue(TProtocol iprot, short fieldID) throws TException {
      DeregistrationSpecification._Fields setField = fieldID == 1 ? DeregistrationSpecification._Fields.DEVICE_ID : null;
      if (setField != null) {
         switch(setField) {
         case DEVICE_ID:
            String deviceID = iprot.readString();
            return deviceID;
         default:
            throw new IllegalStateException("setField wasn't null, but didn't match any of the case statements!");
         }
      } else {
         throw new TProtocolException("Couldn't find a field with field id " + fieldID);
      }
   }

   /**
    * Same encoding as the standard writer: just the string value.
    */
   public final void tupleSchemeWriteValue(TProtocol oprot) throws TException {
      switch((_Fields)this.setField_) {
      case DEVICE_ID:
         String deviceID = (String)this.value_;
         oprot.writeString(deviceID);
         return;
      default:
         throw new IllegalStateException("Cannot write union with unknown field " + this.setField_);
      }
   }

   /**
    * Supplies the header TUnion writes before the value; DEVICE_ID is the only known field.
    */
   public final TField getFieldDesc(TFieldIdEnum setField) {
      switch((_Fields)setField) {
      case DEVICE_ID:
         return DEVICE_ID_FIELD_DESC;
      default:
         throw new IllegalArgumentException("Unknown field id " + setField);
      }
   }

   public final TStruct getStructDesc() {
      return STRUCT_DESC;
   }

   /**
    * Strict counterpart of fieldForId: an unknown id throws instead of returning null.
    */
   public final TFieldIdEnum enumForId(short id) {
      DeregistrationSpecification._Fields fields = id == 1 ? DeregistrationSpecification._Fields.DEVICE_ID : null;
      if (fields == null) {
         throw new IllegalArgumentException("Field " + id + " doesn't exist!");
      } else {
         return fields;
      }
   }

   /**
    * Orders by the active field first, then by value; for two strings this is String.compareTo, so
    * a deviceID of "a" sorts before "b".
    */
   public final int compareTo(Object other) {
      DeregistrationSpecification otherValue = (DeregistrationSpecification)other;
      int compareResult = TBaseHelper.compareTo((Comparable)this.getSetField(), (Comparable)otherValue.getSetField());
      return compareResult == 0 ? TBaseHelper.compareTo(this.getFieldValue(), otherValue.getFieldValue()) : compareResult;
   }

   public final boolean equals(Object other) {
      if (!(other instanceof DeregistrationSpecification)) {
         return false;
      } else {
         DeregistrationSpecification otherValue = (DeregistrationSpecification)other;
         // Fields are compared by reference, which suffices for enum constants; values use
         // Objects.equals, so two unions with no field set are equal.
         return otherValue != null && this.getSetField() == otherValue.getSetField() && java.util.Objects.equals(this.getFieldValue(), otherValue.getFieldValue());
      }
   }

   /**
    * Mixes the class name, field id and value; an enum value would contribute its integer value,
    * though the only member here is a string.
    */
   public final int hashCode() {
      ArrayList<Object> list = new ArrayList<>();
      list.add(this.getClass().getName());
      TFieldIdEnum setField = this.getSetField();
      if (setField != null) {
         list.add(setField.getThriftFieldId());
         Object value = this.getFieldValue();
         if (value instanceof TEnum) {
            list.add(((TEnum) getFieldValue()).getValue());
         } else {
            list.add(value);
         }
      }

      return list.hashCode();
   }

   /**
    * DEVICE_ID is the only member, so every id lookup in this class compares against 1.
    */
   public static enum _Fields implements TFieldIdEnum {
      DEVICE_ID((short)1, "deviceID");

      public static final HashMap<String, DeregistrationSpecification._Fields> NAME_TO_FIELD = new HashMap();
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
         Iterator iterator = EnumSet.allOf(DeregistrationSpecification._Fields.class).iterator();

         while(iterator.hasNext()) {
            DeregistrationSpecification._Fields field = (DeregistrationSpecification._Fields)iterator.next();
            NAME_TO_FIELD.put(field._fieldName, field);
         }

      }

     public String getFieldName() {
       return _fieldName;
     }
   }

  /**
   * Delegates the value-type check for a field to ThriftStruct.checkUnionType with this class.
   */
  @Override
  protected void checkType(org.apache.thrift.TFieldIdEnum setField, Object value) throws ClassCastException {
    com.drarorio.api.v3.definition.ThriftStruct.checkUnionType(getClass(), setField, value);
  }
  /**
   * Returns null for unknown ids, unlike enumForId.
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
  public DeregistrationSpecification deepCopy() {
    return com.drarorio.api.v3.definition.ThriftStruct.copyOf(this);
  }
}
