package com.drarorio.api.v3.definition.services;

import thrift.TupleBitSetHelper;

import com.drarorio.api.v3.definition.data.CydeToUploadResponse;
import com.drarorio.api.v3.definition.exceptions.AuthenticationException;
import com.drarorio.api.v3.definition.exceptions.InvalidParameterException;
import com.drarorio.api.v3.definition.exceptions.UnavailableException;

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
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

import tuple.TupleProtocolHelper;

/**
 * Outcome of the uploadCydeTo call: a response at id 0 and three exception slots at ids 1 to
 * 3. Nothing here enforces that exactly one is set. Reading and writing accept none, one or
 * several.
 */
public class Journeys$uploadCydeTo_result implements TBase, Serializable, Cloneable, Comparable {


 public static final TStruct STRUCT_DESC = new TStruct("uploadCydeTo_result");

 /**
  * Id 0 carries the call's return value, and the declared exceptions use ids 1 to 3. Peers decode
  * by these ids, so they must stay unchanged.
  */
 public static final TField SUCCESS_FIELD_DESC = new TField("success", TType.STRUCT, (short)0);

 public static final TField AE_FIELD_DESC = new TField("ae", TType.STRUCT, (short)1);

 public static final TField IPE_FIELD_DESC = new TField("ipe", TType.STRUCT, (short)2);

 public static final TField UE_FIELD_DESC = new TField("ue", TType.STRUCT, (short)3);

 public CydeToUploadResponse success;
 public AuthenticationException ae;
 public InvalidParameterException ipe;
 public UnavailableException ue;

 /** The set of fields this struct contains. */
 public enum _Fields implements TFieldIdEnum {
   SUCCESS((short)0, "success"),
   AE((short)1, "ae"),
   IPE((short)2, "ipe"),
   UE((short)3, "ue");

   public static final java.util.HashMap<String,_Fields> byName = new java.util.HashMap<String,_Fields>();

   static {
     java.util.Iterator iterator = java.util.EnumSet.allOf(_Fields.class).iterator();

     _Fields field;
     while(iterator.hasNext()) {
         field = (_Fields)iterator.next();
       byName.put(field._fieldName, field);
     }

   }

   private final short _thriftId;
   private final String _fieldName;

   private _Fields(short thriftId, String fieldName) {
     this._thriftId = thriftId;
     this._fieldName = fieldName;
   }

   public short getThriftFieldId() {
     return this._thriftId;
   }
 }

 public static final Map<_Fields, FieldMetaData> META_DATA_MAP;

 static {
   EnumMap map = new EnumMap(_Fields.class);
   // Requirement byte 3 is DEFAULT, so no field is mandatory. The exception entries record only
   // the STRUCT type (12), without a class, unlike success.
   map.put(_Fields.SUCCESS, new FieldMetaData("success", (byte) 3, new StructMetaData((byte) 12, CydeToUploadResponse.class)));
   map.put(_Fields.AE, new FieldMetaData("ae", (byte) 3, new FieldValueMetaData((byte) 12)));
   map.put(_Fields.IPE, new FieldMetaData("ipe", (byte) 3, new FieldValueMetaData((byte) 12)));
   map.put(_Fields.UE, new FieldMetaData("ue", (byte) 3, new FieldValueMetaData((byte) 12)));
   META_DATA_MAP = Collections.unmodifiableMap(map);
   FieldMetaData.addStructMetaDataMap(Journeys$uploadCydeTo_result.class, META_DATA_MAP);
 }

 public Journeys$uploadCydeTo_result() {
 }

/** Returns true if field success is set (has been assigned a value) and false otherwise */
public boolean isSetSuccess() {
   return this.success != null;
}

/** Returns true if field ae is set (has been assigned a value) and false otherwise */
public boolean isSetAe() {
   return this.ae != null;
}

/** Returns true if field ipe is set (has been assigned a value) and false otherwise */
public boolean isSetIpe() {
   return this.ipe != null;
}

/** Returns true if field ue is set (has been assigned a value) and false otherwise */
public boolean isSetUe() {
   return this.ue != null;
}

 /**
  * Fields are compared in id order. Each pair matches when both are unset, or both are set and
  * equal by that field type's own comparison. Null or a foreign object gives false.
  */
 public boolean equals(Object other) {
   if(other == null) {
     return false;
   }
   if(other instanceof Journeys$uploadCydeTo_result) {
     Journeys$uploadCydeTo_result that = (Journeys$uploadCydeTo_result)other;
     boolean thisPresent = this.isSetSuccess();
     boolean thatPresent = that.isSetSuccess();
     if(!thisPresent && !thatPresent || thisPresent && thatPresent && this.success.equalsOther(that.success)) {
       thisPresent = this.isSetAe();
       thatPresent = that.isSetAe();
       if(!thisPresent && !thatPresent || thisPresent && thatPresent && this.ae.deepEquals(that.ae)) {
         thisPresent = this.isSetIpe();
         thatPresent = that.isSetIpe();
         if(!thisPresent && !thatPresent || thisPresent && thatPresent && this.ipe.deepEquals(that.ipe)) {
           thisPresent = this.isSetUe();
           thatPresent = that.isSetUe();
           if(!thisPresent && !thatPresent || thisPresent && thatPresent && this.ue.equalsTo(that.ue)) {
             return true;
           }
         }
       }
     }
   }
   return false;
 }

 /**
  * Each field adds a presence flag before its value. An unset field therefore still affects the
  * hash, as a false flag, and differs from a set one.
  */
 public int hashCode() {
   ArrayList list = new ArrayList();
   boolean present = this.isSetSuccess();
   list.add(Boolean.valueOf(present));
   if(present) {
     list.add(this.success);
   }

   present = this.isSetAe();
   list.add(Boolean.valueOf(present));
   if(present) {
     list.add(this.ae);
   }

   present = this.isSetIpe();
   list.add(Boolean.valueOf(present));
   if(present) {
     list.add(this.ipe);
   }

   present = this.isSetUe();
   list.add(Boolean.valueOf(present));
   if(present) {
     list.add(this.ue);
   }

   return list.hashCode();
 }

 /**
  * The cast fails for an unrelated type, and a null argument fails at getClass(). Fields are
  * ordered by id. Unset sorts before set, and the values are compared only when both are set.
  */
 public int compareTo(Object other) {
   Journeys$uploadCydeTo_result that = (Journeys$uploadCydeTo_result)other;
   if(!this.getClass().equals(that.getClass())) {
     return this.getClass().getName().compareTo(that.getClass().getName());
   } else {
     int result = Boolean.valueOf(this.isSetSuccess()).compareTo(Boolean.valueOf(that.isSetSuccess()));
     if(result != 0) {
       return result;
     } else {
       if(this.isSetSuccess()) {
         result = TBaseHelper.compareTo(this.success, that.success);
         if(result != 0) {
           return result;
         }
       }

       result = Boolean.valueOf(this.isSetAe()).compareTo(Boolean.valueOf(that.isSetAe()));
       if(result != 0) {
         return result;
       } else {
         if(this.isSetAe()) {
           result = TBaseHelper.compareTo(this.ae, that.ae);
           if(result != 0) {
             return result;
           }
         }

         result = Boolean.valueOf(this.isSetIpe()).compareTo(Boolean.valueOf(that.isSetIpe()));
         if(result != 0) {
           return result;
         } else {
           if(this.isSetIpe()) {
             result = TBaseHelper.compareTo(this.ipe, that.ipe);
             if(result != 0) {
               return result;
             }
           }

           result = Boolean.valueOf(this.isSetUe()).compareTo(Boolean.valueOf(that.isSetUe()));
           if(result != 0) {
             return result;
           } else {
             if(this.isSetUe()) {
               result = TBaseHelper.compareTo(this.ue, that.ue);
               if(result != 0) {
                 return result;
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
  * Dispatches on protocol.getScheme(). No validate() follows a read, so an empty result is
  * accepted.
  */
 public void read(TProtocol protocol) {
   try {
     ((SchemeFactory)SCHEME_FACTORIES.get(protocol.getScheme())).getScheme().read(protocol, this);
   } catch (Throwable thrown) {
     throw sneakyThrow(thrown);
   }
 }

 public void write(TProtocol protocol) {
   try {
     ((SchemeFactory)SCHEME_FACTORIES.get(protocol.getScheme())).getScheme().write(protocol, this);
   } catch (Throwable thrown) {
     throw sneakyThrow(thrown);
   }
 }

 public String toString() {
   StringBuilder builder = new StringBuilder("uploadCydeTo_result(");
   builder.append("success:");
   if(this.success == null) {
     builder.append("null");
   } else {
     builder.append(this.success);
   }

   builder.append(", ");

   builder.append("ae:");
   if(this.ae == null) {
     builder.append("null");
   } else {
     builder.append(this.ae);
   }

   builder.append(", ");

   builder.append("ipe:");
   if(this.ipe == null) {
     builder.append("null");
   } else {
     builder.append(this.ipe);
   }

   builder.append(", ");

   builder.append("ue:");
   if(this.ue == null) {
     builder.append("null");
   } else {
     builder.append(this.ue);
   }

   builder.append(")");
   return builder.toString();
 }

 /**
  * Serializes through the compact protocol. With no required fields and no validation, a result
  * with nothing set still writes out. TException surfaces as IOException.
  */
 private void writeObject(ObjectOutputStream out) throws IOException {
   try {
     // write() may throw TException without declaring it
     if (false) {
       throw (TException) null;
     }
     this.write(new TCompactProtocol(new TIOStreamTransport(out)));
   } catch (TException e) {
     throw new IOException(e);
   }
 }

 /**
  * Reads back what writeObject() produced. Decoding errors arrive as IOException.
  */
 private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
   try {
     // read() may throw TException without declaring it
     if (false) {
       throw (TException) null;
     }
     this.read(new TCompactProtocol(new TIOStreamTransport(in)));
   } catch (TException e) {
     throw new IOException(e);
   }
 }

 // Rethrows any throwable, checked or not, without declaring it.
 private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
   throw (T) thrown;
 }


public static final class StandardSchemeImpl extends StandardScheme {

   public void read(TProtocol protocol, TBase base) throws TException {
     Journeys$uploadCydeTo_result struct = (Journeys$uploadCydeTo_result)base;
     protocol.readStructBegin();
     while(true) {
       TField field = protocol.readFieldBegin();
       // Type 0 is the stop marker. Unlike the args struct, the result is returned without
       // validation, whatever fields it holds.
       if(field.type == 0) {
         protocol.readStructEnd();
         return;
       }

       switch(field.id) {
       case 0:
         // A matching id with a non-STRUCT type is skipped, leaving that slot null.
         if(field.type == 12) {
           // A new instance is made for each occurrence, so a repeated id replaces the earlier
           // value.
           struct.success = new CydeToUploadResponse();
           struct.success.read(protocol);
         } else {
           TProtocolUtil.skip(protocol, field.type);
         }
         break;
       case 1:
         if(field.type == 12) {
           struct.ae = new AuthenticationException();
           struct.ae.read(protocol);
         } else {
           TProtocolUtil.skip(protocol, field.type);
         }
         break;
       case 2:
         if(field.type == 12) {
           struct.ipe = new InvalidParameterException();
           struct.ipe.read(protocol);
         } else {
           TProtocolUtil.skip(protocol, field.type);
         }
         break;
       case 3:
         if(field.type == 12) {
           struct.ue = new UnavailableException();
           struct.ue.read(protocol);
         } else {
           TProtocolUtil.skip(protocol, field.type);
         }
         break;
       // Unknown ids are skipped, so results carrying extra fields still decode.
       default:
         TProtocolUtil.skip(protocol, field.type);
         break;
       }

       protocol.readFieldEnd();
     }
   }

   /**
    * Every non-null field is written in id order. If several are set, all of them go out, and the
    * reader restores all of them.
    */
   public void write(TProtocol protocol, TBase base) throws TException {
     Journeys$uploadCydeTo_result struct = (Journeys$uploadCydeTo_result)base;
     protocol.writeStructBegin(Journeys$uploadCydeTo_result.STRUCT_DESC);
     if(struct.success != null) {
       protocol.writeFieldBegin(Journeys$uploadCydeTo_result.SUCCESS_FIELD_DESC);
       struct.success.write(protocol);
       protocol.writeFieldEnd();
     }

     if(struct.ae != null) {
       protocol.writeFieldBegin(Journeys$uploadCydeTo_result.AE_FIELD_DESC);
       struct.ae.write(protocol);
       protocol.writeFieldEnd();
     }

     if(struct.ipe != null) {
       protocol.writeFieldBegin(Journeys$uploadCydeTo_result.IPE_FIELD_DESC);
       struct.ipe.write(protocol);
       protocol.writeFieldEnd();
     }

     if(struct.ue != null) {
       protocol.writeFieldBegin(Journeys$uploadCydeTo_result.UE_FIELD_DESC);
       struct.ue.write(protocol);
       protocol.writeFieldEnd();
     }

     // The stop marker ends the struct. The reader returns when it sees type 0.
     protocol.writeFieldStop();
     protocol.writeStructEnd();
   }
 }

 public static final class TupleSchemeImpl extends TupleScheme {

   public void write(TProtocol protocol, TBase base) {
     Journeys$uploadCydeTo_result struct = (Journeys$uploadCydeTo_result)base;
     // Presence bits follow the field ids: bit 0 for success through bit 3 for ue.
     BitSet present = TupleBitSetHelper.newBitSet(protocol);
     if(struct.isSetSuccess()) {
       present.set(0);
     }

     if(struct.isSetAe()) {
       present.set(1);
     }

     if(struct.isSetIpe()) {
       present.set(2);
     }

     if(struct.isSetUe()) {
       present.set(3);
     }

     // tuple encoding is unavailable; always fails
     throw null;
   }

   public void read(TProtocol protocol, TBase base) {
     Journeys$uploadCydeTo_result struct = (Journeys$uploadCydeTo_result)base;
     TupleProtocolHelper.checkProtocol(protocol);
     // tuple decoding is unavailable; always fails
     throw null;
   }
 }

 public static final class TupleSchemeFactory implements SchemeFactory {

   public IScheme getScheme() {
     return new Journeys$com.drarorio.api.v3.definition.services.TupleSchemeImpl();
   }
 }

 public static final class StandardSchemeFactory implements SchemeFactory {

   public IScheme getScheme() {
     return new Journeys$com.drarorio.api.v3.definition.services.StandardSchemeImpl();
   }
 }

/**
 * Keyed by the scheme class that a protocol reports. read() and write() reach their implementation
 * only through these two entries.
 */
public static final HashMap SCHEME_FACTORIES = new HashMap();

 static
 {
   SCHEME_FACTORIES.put(StandardScheme.class, new StandardSchemeFactory());
   SCHEME_FACTORIES.put(TupleScheme.class, new TupleSchemeFactory());

 }
}
