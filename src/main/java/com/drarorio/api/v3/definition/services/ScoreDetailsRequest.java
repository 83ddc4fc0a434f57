/*
 * Defines a Thrift union with a single member, searchRequest (id 1, a ScoreDetailsSearch struct).
 * A caller builds one with ofSearchRequest. The TUnion base class drives reading and writing and
 * calls the standard and tuple value hooks here, which map field ids to the member and read or
 * write its struct. equals, hashCode and compareTo look first at which field is set and then at
 * its value. Java serialization goes through read and write over a compact protocol.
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
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.transport.TIOStreamTransport;

public class ScoreDetailsRequest extends TUnion<ScoreDetailsRequest, ScoreDetailsRequest._Fields> {
   public static final TStruct STRUCT_DESC = new TStruct("ScoreDetailsRequest");
   public static final TField SEARCH_REQUEST_FIELD_DESC = new TField("searchRequest", (byte) 12, (short) 1);
   public static final Map<ScoreDetailsRequest._Fields, FieldMetaData> META_DATA_MAP;

   static {
      Map<ScoreDetailsRequest._Fields, FieldMetaData> tmpMap = new EnumMap<ScoreDetailsRequest._Fields, FieldMetaData>(ScoreDetailsRequest._Fields.class);
      // Requirement byte 3 is Thrift's default requirement, not required, as suits a union member.
      tmpMap.put(ScoreDetailsRequest._Fields.SEARCH_REQUEST, new FieldMetaData("searchRequest", (byte) 3, new StructMetaData((byte) 12, ScoreDetailsSearch.class)));
      META_DATA_MAP = Collections.unmodifiableMap(tmpMap);
      FieldMetaData.addStructMetaDataMap(ScoreDetailsRequest.class, META_DATA_MAP);
   }

   /**
    * Assigns setField_ and value_ directly instead of going through the base setters, so checkType
    * is not invoked for the given value.
    */
   public static ScoreDetailsRequest ofSearchRequest(ScoreDetailsSearch value) {
      ScoreDetailsRequest x = new ScoreDetailsRequest();
      x.setField_ = ScoreDetailsRequest._Fields.SEARCH_REQUEST;
      x.value_ = value;
      return x;
   }

   private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
      try {
         // No presence bits exist here to reset; the union's state is just which field is set and
         // its value.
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

   /**
    * Orders first by which field is set, then by the value through TBaseHelper.
    */
   public final int compareTo(ScoreDetailsRequest other) {
      int lastComparison = TBaseHelper.compareTo((Comparable)this.getSetField(), (Comparable)other.getSetField());
      return lastComparison == 0?TBaseHelper.compareTo(this.getFieldValue(), other.getFieldValue()):lastComparison;
   }

   public final ScoreDetailsRequest._Fields enumForId(short id) {
      // Only id 1 is defined; any other id, such as 2, throws "Field 2 doesn't exist!" rather than
      // returning null as fieldForId does.
      ScoreDetailsRequest._Fields fields = id == 1?ScoreDetailsRequest._Fields.SEARCH_REQUEST:null;
      if(fields == null) {
         throw new IllegalArgumentException("Field " + id + " doesn\'t exist!");
      } else {
         return fields;
      }
   }

   public final boolean equals(Object other) {
      if(other instanceof ScoreDetailsRequest) {
         ScoreDetailsRequest that = (ScoreDetailsRequest)other;
         // Enum constants are compared by identity, and Objects.equals makes two unions with null
         // values equal.
         return that != null && this.getSetField() == that.getSetField() && java.util.Objects.equals(this.getFieldValue(), that.getFieldValue());
      }
      return false;
   }

   public final TField getFieldDesc(ScoreDetailsRequest._Fields setField) {
      switch(setField) {
      case SEARCH_REQUEST:
         return SEARCH_REQUEST_FIELD_DESC;
      default:
         throw new IllegalArgumentException("Unknown field id " + setField);
      }
   }

   public final TStruct getStructDesc() {
      return STRUCT_DESC;
   }

   /**
    * Hashes the class name, then the set field's id and value. An enum value contributes its
    * integer value rather than the enum object.
    */
   public final int hashCode() {
      ArrayList<Object> list = new ArrayList<Object>();
      list.add(this.getClass().getName());
      TFieldIdEnum setField = this.getSetField();
      if(setField != null) {
         list.add(Short.valueOf(setField.getThriftFieldId()));
         Object value = this.getFieldValue();
         if(value instanceof TEnum) {
            list.add(((TEnum)this.getFieldValue()).getValue());
         } else {
            list.add(value);
         }
      }

      return list.hashCode();
   }

   /**
    * Accepts id 1 only with the struct type recorded in SEARCH_REQUEST_FIELD_DESC. A mismatched
    * type or an unknown id is skipped and null is returned instead of throwing.
    */
   public final Object standardSchemeReadValue(TProtocol iprot, TField field) throws TException {
      ScoreDetailsRequest._Fields setField = field.id == 1?ScoreDetailsRequest._Fields.SEARCH_REQUEST:null;
      if(setField != null) {
         switch(setField) {
         case SEARCH_REQUEST:
            if(field.type == SEARCH_REQUEST_FIELD_DESC.type) {
               ScoreDetailsSearch searchRequest = new ScoreDetailsSearch();
               searchRequest.read(iprot);
               return searchRequest;
            }

            TProtocolUtil.skip(iprot, field.type);
            return null;
         default:
            throw new IllegalStateException("setField wasn\'t null, but didn\'t match any of the case statements!");
         }
      } else {
         TProtocolUtil.skip(iprot, field.type);
         return null;
      }
   }

   public final void standardSchemeWriteValue(TProtocol oprot) throws TException {
      // The cast depends on value_ holding a ScoreDetailsSearch whenever SEARCH_REQUEST is the set
      // field.
      switch((ScoreDetailsRequest._Fields)this.setField_) {
      case SEARCH_REQUEST:
         ScoreDetailsSearch searchRequest = (ScoreDetailsSearch)this.value_;
         searchRequest.write(oprot);
         return;
      default:
         throw new IllegalStateException("Cannot write union with unknown field " + this.setField_);
      }
   }

   /**
    * The tuple encoding gives only a field id here with no type byte, so the type is not checked.
    * An unknown id cannot be skipped without its type, so it throws a TProtocolException instead.
    */
   public final Object tupleSchemeReadValue(TProtocol iprot, short fieldID) throws TException {
      ScoreDetailsRequest._Fields setField = fieldID == 1?ScoreDetailsRequest._Fields.SEARCH_REQUEST:null;
      if(setField != null) {
         switch(setField) {
         case SEARCH_REQUEST:
            ScoreDetailsSearch searchRequest = new ScoreDetailsSearch();
            searchRequest.read(iprot);
            return searchRequest;
         default:
            throw new IllegalStateException("setField wasn\'t null, but didn\'t match any of the case statements!");
         }
      } else {
         throw new TProtocolException("Couldn\'t find a field with field id " + fieldID);
      }
   }

   public final void tupleSchemeWriteValue(TProtocol oprot) throws TException {
      switch((ScoreDetailsRequest._Fields)this.setField_) {
      case SEARCH_REQUEST:
         ScoreDetailsSearch searchRequest = (ScoreDetailsSearch)this.value_;
         searchRequest.write(oprot);
         return;
      default:
         throw new IllegalStateException("Cannot write union with unknown field " + this.setField_);
      }
   }

   public static enum _Fields implements TFieldIdEnum {
      SEARCH_REQUEST((short)1, "searchRequest");

      public static final Map<String, ScoreDetailsRequest._Fields> byName = new HashMap();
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
         for(ScoreDetailsRequest._Fields field : EnumSet.allOf(ScoreDetailsRequest._Fields.class)) {
            byName.put(field._fieldName, field);
         }
      }

     public String getFieldName() {
       return _fieldName;
     }
   }

  @Override
  protected void checkType(_Fields setField, Object value) throws ClassCastException {
    com.drarorio.api.v3.definition.ThriftStruct.checkUnionType(getClass(), setField, value);
  }
  /**
   * Linear scan over the single constant; an unknown id returns null.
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
  public ScoreDetailsRequest deepCopy() {
    return com.drarorio.api.v3.definition.ThriftStruct.copyOf(this);
  }
}
