/*
 * Faults is a Thrift struct that declares no fields, so all of its instances are interchangeable:
 * equals, hashCode, compareTo and toString ignore everything but the class. Serialization is
 * dispatched through a static map from scheme class to factory. The static block registers a
 * standard and a tuple factory before any instance can be read or written. The standard encoding
 * is just an empty struct, and incoming fields are skipped rather than rejected. Java
 * serialization goes through the same scheme lookup by wrapping the object streams in a compact
 * protocol.
 */
package com.drarorio.api.v3.definition.services;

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
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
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


public class Faults implements TBase<Faults, Faults._Fields>, Serializable, Cloneable, Comparable<Faults> {
   public static final TStruct STRUCT_DESC = new TStruct("Faults");
   /**
    * Filled once by the static block before any read or write, then only looked up.
    */
   public static final HashMap<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
   public static final Map<Faults._Fields, FieldMetaData> metaDataMap;

   /**
    * The scheme class reported by the protocol must be one of the two keys registered in the
    * static block; a new scheme instance is created per call.
    */
   public void read(TProtocol iprot) throws TException {
      (schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
   }

   public void write(TProtocol oprot) throws TException {
      (schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
   }

   /**
    * Returns 0 for any two instances of one class and otherwise orders by class name; passing null
    * throws a NullPointerException at other.getClass().
    */
   public int compareTo(Faults other) {
      if (!this.getClass().equals(other.getClass())) {
         return this.getClass().getName().compareTo(other.getClass().getName());
      }
      return 0;
   }

   public boolean equals(Object that) {
      if (that == null) {
         return false;
      }
      // Every Faults instance, including subclasses, is equal to every other, as there are no
      // field values to compare.
      return that instanceof Faults;
   }

   public int hashCode() {
      // The hash of an empty list is 1, so all instances share hash 1, consistent with equals.
      return new ArrayList<Object>().hashCode();
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("Faults(");
      builder.append(")");
      return builder.toString();
   }

   private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
      try {
         this.read(new TCompactProtocol(new TIOStreamTransport(in)));
      } catch (TException e) {
         throw new IOException(e);
      }
   }

   /**
    * Java serialization hook: encodes through the compact protocol and wraps any TException in an
    * IOException so ObjectOutputStream can report it.
    */
   private void writeObject(ObjectOutputStream out) throws IOException {
      try {
         this.write(new TCompactProtocol(new TIOStreamTransport(out)));
      } catch (TException e) {
         throw new IOException(e);
      }
   }

   static {
      schemes.put(StandardScheme.class, new FaultsStandardSchemeFactory());
      schemes.put(TupleScheme.class, new FaultsTupleSchemeFactory());
      // Left empty since _Fields declares no constants, and registered so FieldMetaData can still
      // return a map for this class.
      metaDataMap = Collections.unmodifiableMap(new EnumMap(Faults._Fields.class));
      FieldMetaData.addStructMetaDataMap(Faults.class, metaDataMap);
   }

   /**
    * With no fields, the tuple encoding writes and reads nothing beyond passing prot to
    * a null check.
    */
   public static final class FaultsTupleScheme extends TupleScheme<Faults> {
      public void write(TProtocol prot, Faults struct) {
         java.util.Objects.requireNonNull(prot);
      }

      public void read(TProtocol prot, Faults struct) {
         java.util.Objects.requireNonNull(prot);
      }
   }

   public static final class FaultsTupleSchemeFactory implements SchemeFactory {
      public IScheme getScheme() {
         return new Faults.FaultsTupleScheme();
      }
   }

   public static final class FaultsStandardScheme extends StandardScheme<Faults> {
      public void read(TProtocol prot, Faults struct) throws TException {
         TProtocol iprot = prot;
         iprot.readStructBegin();

         TField schemeField;
         while(true) {
            schemeField = iprot.readFieldBegin();
            // A type of 0 marks the end of the struct; other headers belong to fields this struct
            // does not declare, so their values are skipped to keep the reader aligned.
            if (schemeField.type == 0) {
               iprot.readStructEnd();
               // fails on a null struct
               struct.getClass();
               return;
            }

            TProtocolUtil.skip(iprot, schemeField.type);
            iprot.readFieldEnd();
         }
      }

      public void write(TProtocol prot, Faults struct) throws TException {
         TProtocol oprot = prot;
         // fails on a null struct
         struct.getClass();
         oprot.writeStructBegin(Faults.STRUCT_DESC);
         // Only the stop marker follows the header, which a reader decodes as an empty struct.
         oprot.writeFieldStop();
         oprot.writeStructEnd();
      }
   }

   public static final class FaultsStandardSchemeFactory implements SchemeFactory {
      public IScheme getScheme() {
         return new Faults.FaultsStandardScheme();
      }
   }

   public static enum _Fields implements TFieldIdEnum {
      /**
       * The empty constant list reflects a struct with no fields.
       */
      ;

      public short getThriftFieldId() {
         return (Short)null;
      }

      public String getFieldName() {
         return null;
      }

      static {
         // the struct has no fields, so any constant found here is unexpected
         Iterator iterator = EnumSet.allOf(Faults._Fields.class).iterator();
         if (iterator.hasNext()) {
            java.util.Objects.requireNonNull(iterator.next());
            throw null;
         }
      }
   }

  @Override
  public void clear() {

  }

  @Override
  public Faults deepCopy() {
    return com.drarorio.api.v3.definition.ThriftStruct.copyOf(this);
  }
  @Override
  public _Fields fieldForId(int fieldId) {
    // There are no constants, so this always returns null for any id.
    for (_Fields f : _Fields.values()) {
      if (f.getThriftFieldId() == fieldId) {
        return f;
      }
    }
    return null;
  }

  @Override
  public boolean isSet(_Fields field) {
    // No _Fields constant exists, so a caller can only pass null as the field here.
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
