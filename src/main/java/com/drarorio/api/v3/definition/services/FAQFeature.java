/*
 * FAQFeature is a Thrift struct with no fields, so every instance carries the same empty content
 * and all instances compare, hash and print alike. Reads and writes look up a factory by the
 * protocol's scheme class in a map filled by the static block, and that factory hands out a fresh
 * standard or tuple scheme for each call. The standard scheme emits only a struct header and a
 * stop marker. On read it skips whatever fields arrive, so data from a richer schema is still
 * accepted. Java serialization reuses the same path by wrapping the object streams in a compact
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


public class FAQFeature implements TBase<FAQFeature, FAQFeature._Fields>, Serializable, Cloneable, Comparable<FAQFeature> {
   public static final TStruct STRUCT_DESC = new TStruct("FAQFeature");
   /**
    * Keyed by scheme class; filled once in the static block and only read afterwards.
    */
   public static final HashMap<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
   public static final Map<FAQFeature._Fields, FieldMetaData> metaDataMap;

   /**
    * The protocol's getScheme() must return one of the two keys registered below, and each call
    * builds a new scheme object from the matching factory.
    */
   public void read(TProtocol iprot) throws TException {
      (schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
   }

   public void write(TProtocol oprot) throws TException {
      (schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
   }

   /**
    * Two instances of the same class always compare as 0; different classes, such as a subclass,
    * are ordered by class name. A null argument throws a NullPointerException from
    * other.getClass().
    */
   public int compareTo(FAQFeature other) {
      if (!this.getClass().equals(other.getClass())) {
         return this.getClass().getName().compareTo(other.getClass().getName());
      }
      return 0;
   }

   public boolean equals(Object that) {
      if (that == null) {
         return false;
      }
      // Any FAQFeature, subclasses included, counts as equal, since there is no field to differ
      // on.
      return that instanceof FAQFeature;
   }

   public int hashCode() {
      // An empty list hashes to 1, so every instance hashes to 1, which agrees with equals.
      return new ArrayList<Object>().hashCode();
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("FAQFeature(");
      builder.append(")");
      return builder.toString();
   }

   /**
    * Java deserialization hook: the compact protocol resolves to the standard scheme, and a
    * TException is rethrown wrapped in an IOException.
    */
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

   static {
      schemes.put(StandardScheme.class, new FAQFeatureStandardSchemeFactory());
      schemes.put(TupleScheme.class, new FAQFeatureTupleSchemeFactory());
      // The metadata map is empty because _Fields has no constants; registering it lets
      // FieldMetaData lookups by class find this struct.
      metaDataMap = Collections.unmodifiableMap(new EnumMap(FAQFeature._Fields.class));
      FieldMetaData.addStructMetaDataMap(FAQFeature.class, metaDataMap);
   }

   /**
    * With zero fields the tuple form is zero bytes. Both methods only pass prot to
    * a null check.
    */
   public static final class FAQFeatureTupleScheme extends TupleScheme<FAQFeature> {
      public void write(TProtocol prot, FAQFeature struct) {
         java.util.Objects.requireNonNull(prot);
      }

      public void read(TProtocol prot, FAQFeature struct) {
         java.util.Objects.requireNonNull(prot);
      }
   }

   public static final class FAQFeatureTupleSchemeFactory implements SchemeFactory {
      public IScheme getScheme() {
         return new FAQFeature.FAQFeatureTupleScheme();
      }
   }

   public static final class FAQFeatureStandardScheme extends StandardScheme<FAQFeature> {
      public void read(TProtocol prot, FAQFeature struct) throws TException {
         TProtocol iprot = prot;
         iprot.readStructBegin();

         TField schemeField;
         while(true) {
            schemeField = iprot.readFieldBegin();
            // Type 0 is the stop marker that ends a struct; any other header is an unknown field
            // whose value is skipped so the stream stays aligned on the next header.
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

      public void write(TProtocol prot, FAQFeature struct) throws TException {
         TProtocol oprot = prot;
         // fails on a null struct
         struct.getClass();
         oprot.writeStructBegin(FAQFeature.STRUCT_DESC);
         // No field is written, only the stop marker, so a reader sees an empty struct.
         oprot.writeFieldStop();
         oprot.writeStructEnd();
      }
   }

   public static final class FAQFeatureStandardSchemeFactory implements SchemeFactory {
      public IScheme getScheme() {
         return new FAQFeature.FAQFeatureStandardScheme();
      }
   }

   public static enum _Fields implements TFieldIdEnum {
      /**
       * No constants, matching a struct that declares no fields.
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
         Iterator iterator = EnumSet.allOf(FAQFeature._Fields.class).iterator();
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
  public FAQFeature deepCopy() {
    return com.drarorio.api.v3.definition.ThriftStruct.copyOf(this);
  }
  @Override
  public _Fields fieldForId(int fieldId) {
    // With no constants to scan, the result is always null.
    for (_Fields f : _Fields.values()) {
      if (f.getThriftFieldId() == fieldId) {
        return f;
      }
    }
    return null;
  }

  @Override
  public boolean isSet(_Fields field) {
    // _Fields has no constants, so the only argument any caller can pass here is null.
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
