/*
 * Carries a Thrift struct whose single field, details, is a required list of ScoreDetails structs,
 * and moves it through Thrift protocols and Java serialization. read and write look up the
 * protocol's scheme class in the static schemes map and pass the work to a fresh scheme from the
 * matching factory. The standard scheme decodes the wire fields and then calls validate, so a
 * message without details fails to read, and an object with null details fails to write. Java
 * serialization reuses the same path by wrapping the object stream in a compact protocol. equals,
 * hashCode and compareTo check whether details is set before they compare the list contents.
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
import org.apache.thrift.meta_data.FieldMetaData;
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


public class ScoreDetailsResponse implements TBase, Serializable, Cloneable, Comparable {
   /**
    * Null means unset, and validate rejects null. Assign this before write; read fills it with a
    * new list when field 1 arrives as a list.
    */
   public List<ScoreDetails> details;
   public static final TStruct STRUCT_DESC = new TStruct("ScoreDetailsResponse");
   /**
    * Field id 1 with wire type 15, the Thrift list type. The standard scheme writes this header
    * before the list elements.
    */
   public static final TField DETAILS_FIELD_DESC = new TField("details", (byte)15, (short)1);
   /**
    * Keyed by scheme class, StandardScheme or TupleScheme, and filled in the static block. read
    * and write fetch the factory for the protocol's getScheme() here; a class that is not a key
    * gives null, and the call on it then throws a NullPointerException.
    */
   public static final HashMap schemes = new HashMap();
   public static final Map metaDataMap;

   /**
    * Java deserialization hook. It decodes the object from the stream with TCompactProtocol
    * instead of default field serialization, and wraps any TException in the IOException that
    * readObject may throw.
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
    * Java serialization hook. It writes the Thrift encoding with TCompactProtocol, so validate
    * runs and null details fails serialization.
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
    * Starts with details null, so validate and write fail until a list is assigned.
    */
   public ScoreDetailsResponse() {
   }

   public boolean isSetDetails() {
      return this.details != null;
   }

   /**
    * Null and objects of other classes are unequal; otherwise deepEquals decides.
    */
   public boolean equals(Object that) {
      return that == null ? false : (that instanceof ScoreDetailsResponse ? this.deepEquals((ScoreDetailsResponse)that) : false);
   }

   /**
    * Any failure, including the TProtocolException from validate, is rethrown unchanged through
    * sneakyThrow, so callers can receive checked exceptions that read does not declare.
    */
   public void read(TProtocol iprot) {
      try {
         ((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   /**
    * Prints ScoreDetailsResponse(details:null) or the list's own toString; validate puts this text
    * into its error message.
    */
   public String toString() {
      StringBuilder sb = new StringBuilder("ScoreDetailsResponse(");
      sb.append("details:");
      if (this.details == null) {
         sb.append("null");
      } else {
         sb.append(this.details);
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
    * The cast rejects other types with ClassCastException, so the class-name branch only separates
    * subclasses. Unset sorts before set because Boolean false is less than true: an instance with
    * null details comes before one with an empty list. Two set lists are ordered by TBaseHelper.
    */
   public int compareTo(Object other) {
      ScoreDetailsResponse typedOther = (ScoreDetailsResponse)other;
      if (!this.getClass().equals(typedOther.getClass())) {
         return this.getClass().getName().compareTo(typedOther.getClass().getName());
      } else {
         int lastComparison = Boolean.valueOf(this.isSetDetails()).compareTo(typedOther.isSetDetails());
         if (lastComparison != 0) {
            return lastComparison;
         } else {
            if (this.isSetDetails()) {
               lastComparison = TBaseHelper.compareTo((List)this.details, (List)typedOther.details);
               if (lastComparison != 0) {
                  return lastComparison;
               }
            }

            return 0;
         }
      }
   }

   /**
    * Equal when both lists are null, or both are non-null and List.equals holds. A null list and a
    * set list, even an empty one, are unequal.
    */
   public boolean deepEquals(ScoreDetailsResponse that) {
      if (that == null) {
         return false;
      } else {
         boolean this_present_details = this.isSetDetails();
         boolean that_present_details = that.isSetDetails();
         if (this_present_details || that_present_details) {
            if (!this_present_details || !that_present_details) {
               return false;
            }

            if (!this.details.equals(that.details)) {
               return false;
            }
         }

         return true;
      }
   }

   /**
    * Hashes the presence flag followed by the list when set, matching deepEquals so that equal
    * objects hash alike. An empty list and null differ because their flags differ.
    */
   public int hashCode() {
      List<Object> list = new ArrayList();
      boolean present_details = this.isSetDetails();
      list.add(present_details);
      if (present_details) {
         list.add(this.details);
      }

      return list.hashCode();
   }

   /**
    * details is the only required field: null fails, and an empty list passes.
    */
   public void validate() {
      try {
         if (this.details == null) {
            throw new TProtocolException("Required field 'details' was not present! Struct: " + this.toString());
         }
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   // Rethrows a checked exception without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased, so the original throwable propagates as it is. The
      // RuntimeException return type lets callers write throw sneakyThrow(t).
      throw (T) thrown;
   }

   static {
      // These two keys are the only scheme classes that read and write can dispatch to.
      schemes.put(StandardScheme.class, new ResponseStandardSchemeFactory());
      schemes.put(TupleScheme.class, new ResponseTupleSchemeFactory());
      Map<_Fields, FieldMetaData> tmpMap = new EnumMap(_Fields.class);
      // Requirement byte 1 marks details as required. The value is described as a list (15) of
      // structs (12) of class ScoreDetails.
      tmpMap.put(ScoreDetailsResponse._Fields.DETAILS, new FieldMetaData("details", (byte)1, new ListMetaData((byte)15, new StructMetaData((byte)12, ScoreDetails.class))));
      metaDataMap = Collections.unmodifiableMap(tmpMap);
      // Registers this metadata in Thrift's global registry under this class.
      FieldMetaData.addStructMetaDataMap(ScoreDetailsResponse.class, metaDataMap);
   }

   public static class ResponseTupleScheme extends TupleScheme {
      public void write(TProtocol prot, TBase base) {
         ScoreDetailsResponse struct = (ScoreDetailsResponse)base;
         TupleSchemeHelper.tuple(prot);
         struct.details.size();
         // always fails with a NullPointerException
         throw null;
      }

      public void read(TProtocol prot, TBase base) {
         ScoreDetailsResponse struct = (ScoreDetailsResponse)base;
         TupleSchemeHelper.tuple(prot);
         // always fails with a NullPointerException
         throw null;
      }
   }

   public static class ResponseTupleSchemeFactory implements SchemeFactory {
      public IScheme getScheme() {
         return new ResponseTupleScheme();
      }
   }

   public static class ResponseStandardScheme extends StandardScheme {
      /**
       * Reads field headers until the stop marker (type 0), then validates. Unknown ids and
       * unexpected wire types are skipped rather than treated as errors.
       */
      public void read(TProtocol iprot, TBase base) throws TException {
         ScoreDetailsResponse struct = (ScoreDetailsResponse)base;
         iprot.readStructBegin();

         while(true) {
            TField schemeField = iprot.readFieldBegin();
            if (schemeField.type == 0) {
               iprot.readStructEnd();
               struct.validate();
               return;
            }

            switch (schemeField.id) {
               case 1:
                  // Id 1 is decoded only as a list (type 15); any other type falls through to the
                  // skip below. A repeated field 1 replaces the earlier list.
                  if (schemeField.type == 15) {
                     TList list = iprot.readListBegin();
                     // Pre-sized to the declared count. Each element is a new ScoreDetails that
                     // reads its own nested struct from the same protocol.
                     struct.details = new ArrayList(list.size);

                     for(int i = 0; i < list.size; ++i) {
                        ScoreDetails elem = new ScoreDetails();
                        elem.read(iprot);
                        struct.details.add(elem);
                     }

                     iprot.readListEnd();
                     break;
                  }

                  TProtocolUtil.skip(iprot, schemeField.type);
                  break;
               default:
                  TProtocolUtil.skip(iprot, schemeField.type);
            }

            // Each non-stop field, whether decoded or skipped, is closed here before the next
            // header is read.
            iprot.readFieldEnd();
         }
      }

      /**
       * validate runs first, so null details throws before any bytes are written. On this path the
       * null check below is therefore always true.
       */
      public void write(TProtocol oprot, TBase base) throws TException {
         ScoreDetailsResponse struct = (ScoreDetailsResponse)base;
         struct.validate();
         oprot.writeStructBegin(ScoreDetailsResponse.STRUCT_DESC);
         if (struct.details != null) {
            oprot.writeFieldBegin(ScoreDetailsResponse.DETAILS_FIELD_DESC);
            // The header gives element type 12 (struct) and the current size; each ScoreDetails
            // then writes its own struct.
            oprot.writeListBegin(new TList((byte)12, struct.details.size()));
            Iterator<ScoreDetails> iterator = struct.details.iterator();

            while(iterator.hasNext()) {
               ScoreDetails elem = iterator.next();
               elem.write(oprot);
            }

            oprot.writeListEnd();
            oprot.writeFieldEnd();
         }

         // This stop marker ends the reader's field loop at its type-0 check.
         oprot.writeFieldStop();
         oprot.writeStructEnd();
      }
   }

   public static class ResponseStandardSchemeFactory implements SchemeFactory {
      public IScheme getScheme() {
         return new ResponseStandardScheme();
      }
   }

   /**
    * Maps field id 1 to the wire name details. byName is filled from every constant when the enum
    * is initialized.
    */
   public static enum _Fields implements TFieldIdEnum {
      DETAILS((short)1, "details");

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
         Iterator iterator = EnumSet.allOf(_Fields.class).iterator();

         while(iterator.hasNext()) {
            _Fields field = (_Fields)iterator.next();
            byName.put(field.getFieldName(), field);
         }

      }
   }

  /**
   * Returns to the unset state, which validate rejects until details is assigned again.
   */
  @Override
  public void clear() {
    this.details = null;
  }

  @Override
  public ScoreDetailsResponse deepCopy() {
    return com.drarorio.api.v3.definition.ThriftStruct.copyOf(this);
  }
  /**
   * Scans the constants linearly; any id other than 1 returns null.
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
