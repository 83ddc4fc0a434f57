package com.drarorio.api.v3.definition.services;

import com.drarorio.api.v3.definition.data.CydeToUploadRequest;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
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
import org.apache.thrift.protocol.TProtocolException;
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
 * Arguments of the uploadCydeTo call: an authentication token at field id 1 and an upload
 * request at field id 2. Both are required, and validate() enforces this on every read and write.
 */
public class Journeys$uploadCydeTo_args implements TBase, Serializable, Cloneable, Comparable {
 public static final TStruct STRUCT_DESC = new TStruct("uploadCydeTo_args");

 /**
  * Peers match fields on the wire by id and type, not by name. Changing the id 1 or the STRING
  * type breaks decoding on the other side.
  */
 public static final TField AUTHENTICATION_TOKEN_FIELD_DESC = new TField("authenticationToken", TType.STRING, (short)1);

 public static final TField JOURNEY_PART_UPLOAD_REQUEST_FIELD_DESC = new TField("cydeToUploadRequest", TType.STRUCT, (short)2);


 public String authenticationToken;
 public CydeToUploadRequest cydeToUploadRequest;

 /** The set of fields this struct contains. */
 public enum _Fields implements TFieldIdEnum {
   AUTHENTICATION_TOKEN((short)1, "authenticationToken"),
   JOURNEY_PART_UPLOAD_REQUEST((short)2, "cydeToUploadRequest");

   /**
    * Maps each wire field name to its constant. The static block below fills it once from all
    * constants, keyed by _fieldName.
    */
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
   // Requirement byte 1 is REQUIRED, which agrees with validate(). Value type 11 is TType.STRING
   // and 12 is TType.STRUCT.
   map.put(_Fields.AUTHENTICATION_TOKEN, new FieldMetaData("authenticationToken", (byte) 1, new FieldValueMetaData((byte) 11)));
   map.put(_Fields.JOURNEY_PART_UPLOAD_REQUEST, new FieldMetaData("cydeToUploadRequest", (byte)1, new StructMetaData((byte)12, CydeToUploadRequest.class)));
   META_DATA_MAP = Collections.unmodifiableMap(map);
   // Registers the map by class so that FieldMetaData lookups for this struct can find it.
   FieldMetaData.addStructMetaDataMap(Journeys$uploadCydeTo_args.class, META_DATA_MAP);
 }

 public Journeys$uploadCydeTo_args() {
 }

/** Returns true if field authenticationToken is set (has been assigned a value) and false otherwise */
public boolean isSetAuthenticationToken() {
   return this.authenticationToken != null;
}

/** Returns true if field cydeToUploadRequest is set (has been assigned a value) and false otherwise */
public boolean isSetCydeToUploadRequest() {
   return this.cydeToUploadRequest != null;
}

 /**
  * Fields are compared in id order. Two values match when both are unset, or both are set and
  * equal. A null or foreign object gives false.
  */
 public boolean equals(Object other) {
   if(other == null) {
     return false;
   }
   if(other instanceof Journeys$uploadCydeTo_args) {
     Journeys$uploadCydeTo_args that = (Journeys$uploadCydeTo_args)other;
     boolean thisPresent = this.isSetAuthenticationToken();
     boolean thatPresent = that.isSetAuthenticationToken();
     if(!thisPresent && !thatPresent || thisPresent && thatPresent && this.authenticationToken.equals(that.authenticationToken)) {
       thisPresent = this.isSetCydeToUploadRequest();
       thatPresent = that.isSetCydeToUploadRequest();
       if(!thisPresent && !thatPresent || thisPresent && thatPresent && this.cydeToUploadRequest.fieldsEqual(that.cydeToUploadRequest)) {
         return true;
       }
     }
   }
   return false;
 }

 /**
  * Each field adds a presence flag, and adds its value only when set. An unset field and a set
  * field therefore never contribute alike.
  */
 public int hashCode() {
   ArrayList list = new ArrayList();
   boolean present = this.isSetAuthenticationToken();
   list.add(Boolean.valueOf(present));
   if(present) {
     list.add(this.authenticationToken);
   }

   present = this.isSetCydeToUploadRequest();
   list.add(Boolean.valueOf(present));
   if(present) {
     list.add(this.cydeToUploadRequest);
   }

   return list.hashCode();
 }

 /**
  * The cast fails for an unrelated type, and a null argument fails at getClass(). Within this
  * type, fields are ordered in id order. An unset field sorts before a set one because false is
  * less than true. The values are compared only when both sides are set.
  */
 public int compareTo(Object other) {
   Journeys$uploadCydeTo_args that = (Journeys$uploadCydeTo_args)other;
   if(!this.getClass().equals(that.getClass())) {
     return this.getClass().getName().compareTo(that.getClass().getName());
   } else {
     int result = Boolean.valueOf(this.isSetAuthenticationToken()).compareTo(Boolean.valueOf(that.isSetAuthenticationToken()));
     if(result != 0) {
       return result;
     } else {
       if(this.isSetAuthenticationToken()) {
         result = TBaseHelper.compareTo(this.authenticationToken, that.authenticationToken);
         if(result != 0) {
           return result;
         }
       }

       result = Boolean.valueOf(this.isSetCydeToUploadRequest()).compareTo(Boolean.valueOf(that.isSetCydeToUploadRequest()));
       if(result != 0) {
         return result;
       } else {
         if(this.isSetCydeToUploadRequest()) {
           result = TBaseHelper.compareTo(this.cydeToUploadRequest, that.cydeToUploadRequest);
           if(result != 0) {
             return result;
           }
         }

         return 0;
       }
     }
   }
 }

 /**
  * Picks the scheme registered for protocol.getScheme(). Checked exceptions from the scheme pass
  * through undeclared by way of sneakyThrow.
  */
 public void read(TProtocol protocol) {
   try {
     ((SchemeFactory)SCHEME_FACTORIES.get(protocol.getScheme())).getScheme().read(protocol, this);
   } catch (Throwable thrown) {
     throw sneakyThrow(thrown);
   }
 }

 /**
  * Same dispatch as read(). Writing through the standard scheme validates first.
  */
 public void write(TProtocol protocol) {
   try {
     ((SchemeFactory)SCHEME_FACTORIES.get(protocol.getScheme())).getScheme().write(protocol, this);
   } catch (Throwable thrown) {
     throw sneakyThrow(thrown);
   }
 }

 public String toString() {
   StringBuilder builder = new StringBuilder("uploadCydeTo_args(");
   builder.append("authenticationToken:");
   if(this.authenticationToken == null) {
     builder.append("null");
   } else {
     builder.append(this.authenticationToken);
   }

   builder.append(", ");

   builder.append("cydeToUploadRequest:");
   if(this.cydeToUploadRequest == null) {
     builder.append("null");
   } else {
     builder.append(this.cydeToUploadRequest);
   }

   builder.append(")");
   return builder.toString();
 }

 /**
  * The token is checked first, so when both fields are missing only authenticationToken is
  * reported. The message embeds toString(), including the token value.
  */
 public void validate() {
   try {
     if(this.authenticationToken == null) {
       throw new TProtocolException("Required field \'authenticationToken\' was not present! Struct: " + this.toString());
     } else if(this.cydeToUploadRequest == null) {
       throw new TProtocolException("Required field \'cydeToUploadRequest\' was not present! Struct: " + this.toString());
     }
   } catch (Throwable thrown) {
     throw sneakyThrow(thrown);
   }
 }

 /**
  * Java serialization goes through the compact protocol instead of default field copying. A
  * missing required field fails validation here, and the TException is wrapped in IOException.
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
  * Mirror of writeObject(). validate() runs at the end of the read, so a stream that lacks a
  * required field fails with IOException.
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
     Journeys$uploadCydeTo_args struct = (Journeys$uploadCydeTo_args)base;
     protocol.readStructBegin();
     while(true) {
       TField field = protocol.readFieldBegin();
       // Type 0 is the stop marker that ends the struct. validate() runs only after every field is
       // consumed, so fields may arrive in any order.
       if(field.type == 0) {
         protocol.readStructEnd();
         struct.validate();
         return;
       }

       switch(field.id) {
       case 1:
         // A known id with an unexpected type is skipped and the field stays null. For a required
         // field, validate() then rejects the struct.
         if(field.type == 11) {
           struct.authenticationToken = protocol.readString();
         } else {
           TProtocolUtil.skip(protocol, field.type);
         }
         break;
       case 2:
         if(field.type == 12) {
           // A new instance is created for each occurrence, so a repeated id 2 replaces the
           // earlier value.
           struct.cydeToUploadRequest = new CydeToUploadRequest();
           struct.cydeToUploadRequest.read(protocol);
         } else {
           TProtocolUtil.skip(protocol, field.type);
         }
         break;
       // Unknown ids are skipped, so a struct carrying extra fields still decodes.
       default:
         TProtocolUtil.skip(protocol, field.type);
         break;
       }

       protocol.readFieldEnd();
     }
   }

   public void write(TProtocol protocol, TBase base) throws TException {
     Journeys$uploadCydeTo_args struct = (Journeys$uploadCydeTo_args)base;
     // Validation happens before anything is written, so a missing field fails without leaving
     // partial output on the protocol.
     struct.validate();
     protocol.writeStructBegin(Journeys$uploadCydeTo_args.STRUCT_DESC);
     if(struct.authenticationToken != null) {
       protocol.writeFieldBegin(Journeys$uploadCydeTo_args.AUTHENTICATION_TOKEN_FIELD_DESC);
       protocol.writeString(struct.authenticationToken);
       protocol.writeFieldEnd();
     }

     if(struct.cydeToUploadRequest != null) {
       protocol.writeFieldBegin(Journeys$uploadCydeTo_args.JOURNEY_PART_UPLOAD_REQUEST_FIELD_DESC);
       struct.cydeToUploadRequest.write(protocol);
       protocol.writeFieldEnd();
     }

     // The stop marker is what the reader waits for as type 0. Omitting it leaves the reader
     // consuming bytes past the struct.
     protocol.writeFieldStop();
     protocol.writeStructEnd();
   }
 }

 public static final class TupleSchemeImpl extends TupleScheme {

   public void write(TProtocol protocol, TBase base) {
     Journeys$uploadCydeTo_args struct = (Journeys$uploadCydeTo_args)base;
     TupleProtocolHelper.checkProtocol(protocol);
     String authenticationToken = struct.authenticationToken;
     // tuple encoding is unavailable; always fails
     throw null;
   }

   public void read(TProtocol protocol, TBase base) {
     Journeys$uploadCydeTo_args struct = (Journeys$uploadCydeTo_args)base;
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
 * Keyed by the scheme class that a protocol reports. read() and write() find their implementation
 * only through these two entries.
 */
public static final HashMap SCHEME_FACTORIES = new HashMap();

 static
 {
   SCHEME_FACTORIES.put(StandardScheme.class, new StandardSchemeFactory());
   SCHEME_FACTORIES.put(TupleScheme.class, new TupleSchemeFactory());

 }
}
