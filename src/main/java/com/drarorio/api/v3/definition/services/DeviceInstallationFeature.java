/*
 * Represents a Thrift struct with no fields, so all instances carry the same empty content. read
 * and write pick a scheme from SCHEME_FACTORIES by the protocol's scheme class; the standard
 * writer emits only the struct framing and a stop marker, and the standard reader skips every
 * field it meets until the stop marker. Any instance equals any other non-null instance, and all
 * hash alike, since there is no state to tell them apart. Java serialization goes through the same
 * compact Thrift encoding.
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

public class DeviceInstallationFeature implements TBase, Serializable, Cloneable, Comparable {
   public static final TStruct STRUCT_DESC = new TStruct("DeviceInstallationFeature");
   /**
    * Only StandardScheme and TupleScheme are registered, in the static block below.
    */
   public static final HashMap<Class<? extends IScheme>, SchemeFactory> SCHEME_FACTORIES = new HashMap();
   public static final Map<_Fields, FieldMetaData> METADATA_MAP;

   static {
      SCHEME_FACTORIES.put(StandardScheme.class, new DeviceInstallationFeature.DeviceInstallationFeatureStandardSchemeFactory());
      SCHEME_FACTORIES.put(TupleScheme.class, new DeviceInstallationFeature.DeviceInstallationFeatureTupleSchemeFactory());
      // The metadata map is registered empty, matching the enum with no constants.
      Map<_Fields, FieldMetaData> tmpMap = new EnumMap(_Fields.class);
      METADATA_MAP = Collections.unmodifiableMap(tmpMap);
      FieldMetaData.addStructMetaDataMap(DeviceInstallationFeature.class, METADATA_MAP);
   }

   /**
    * Decoding through Thrift consumes this struct's bytes from the stream, skipping any fields
    * found there.
    */
   private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
      try {
         this.read(new TCompactProtocol(new TIOStreamTransport(in)));
      } catch (TException e) {
         throw new IOException(e);
      }
   }

   /**
    * Writes just the empty struct framing and stop marker in compact form.
    */
   private void writeObject(ObjectOutputStream out) throws IOException {
      try {
         this.write(new TCompactProtocol(new TIOStreamTransport(out)));
      } catch (TException e) {
         throw new IOException(e);
      }
   }

   /**
    * With no fields the only order is by class name; two instances of exactly this class always
    * compare as 0.
    */
   public final int compareTo(Object o) {
      DeviceInstallationFeature typedOther = (DeviceInstallationFeature)o;
      if (!this.getClass().equals(typedOther.getClass())) {
         return this.getClass().getName().compareTo(typedOther.getClass().getName());
      } else {
         return 0;
      }
   }

   /**
    * True for any non-null instance of this class or a subclass, as there are no fields to
    * compare.
    */
   public final boolean equals(Object that) {
      if (that == null) {
         return false;
      } else {
         return that instanceof DeviceInstallationFeature ? true : false;
      }
   }

   /**
    * Hash of an empty list, which is 1 for every instance, in line with equals.
    */
   public final int hashCode() {
      ArrayList<Object> list = new ArrayList<>();
      return list.hashCode();
   }

   /**
    * Dispatches on the protocol's scheme class, as write does.
    */
   public final void read(TProtocol iprot) throws TException {
      ((SchemeFactory)SCHEME_FACTORIES.get(iprot.getScheme())).getScheme().read(iprot, this);
   }

   public final String toString() {
      StringBuilder sb = new StringBuilder("DeviceInstallationFeature(");
      sb.append(")");
      return sb.toString();
   }

   public final void write(TProtocol oprot) throws TException {
      ((SchemeFactory)SCHEME_FACTORIES.get(oprot.getScheme())).getScheme().write(oprot, this);
   }

   public static final class DeviceInstallationFeatureTupleSchemeFactory implements SchemeFactory {
      public final IScheme getScheme() {
         return new DeviceInstallationFeature.DeviceInstallationFeatureTupleScheme();
      }
   }

   public static final class DeviceInstallationFeatureTupleScheme extends TupleScheme<DeviceInstallationFeature> {
      public final void write(TProtocol prot, DeviceInstallationFeature struct) {
         TupleSchemeHelper.tuple(prot);
      }

      public final void read(TProtocol prot, DeviceInstallationFeature struct) {
         TupleSchemeHelper.tuple(prot);
      }
   }

   public static final class DeviceInstallationFeatureStandardSchemeFactory implements SchemeFactory {
      public final IScheme getScheme() {
         return new DeviceInstallationFeature.DeviceInstallationFeatureStandardScheme();
      }
   }

   public static final class DeviceInstallationFeatureStandardScheme extends StandardScheme<DeviceInstallationFeature> {
      /**
       * Consumes the struct until the STOP type (0), skipping each field's value whatever its id
       * or type, so input with extra fields still decodes to the same empty object.
       */
      public final void read(TProtocol iprot, DeviceInstallationFeature struct) throws TException {
         iprot.readStructBegin();

         while(true) {
            TField schemeField = iprot.readFieldBegin();
            if (schemeField.type == 0) {
               iprot.readStructEnd();
               // fails fast on a null struct
               struct.getClass();
               return;
            }

            switch(schemeField.id) {
            default:
               TProtocolUtil.skip(iprot, schemeField.type);
               // Closes the field opened by readFieldBegin at the top of the loop before the next
               // header is read.
               iprot.readFieldEnd();
            }
         }
      }

      /**
       * No validation is needed: the body is only the struct framing and the stop marker.
       */
      public final void write(TProtocol oprot, DeviceInstallationFeature struct) throws TException {
         // fails fast on a null struct
         struct.getClass();
         oprot.writeStructBegin(DeviceInstallationFeature.STRUCT_DESC);
         oprot.writeFieldStop();
         oprot.writeStructEnd();
      }
   }

   /**
    * Has no constants, so NAME_TO_FIELD stays empty and fieldForId returns null for every id.
    */
   public static enum _Fields implements TFieldIdEnum {
      ;

      private static final Map<String, DeviceInstallationFeature._Fields> NAME_TO_FIELD = new HashMap();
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
         Iterator iterator = EnumSet.allOf(DeviceInstallationFeature._Fields.class).iterator();

         while(iterator.hasNext()) {
            DeviceInstallationFeature._Fields field = (DeviceInstallationFeature._Fields)iterator.next();
            NAME_TO_FIELD.put(field._fieldName, field);
         }

      }

     public String getFieldName() {
       return _fieldName;
     }
   }

  /**
   * No fields to reset, so clearing leaves the object unchanged.
   */
  @Override
  public void clear() {

  }

  @Override
  public DeviceInstallationFeature deepCopy() {
    return com.drarorio.api.v3.definition.ThriftStruct.copyOf(this);
  }
  /**
   * Loops over no constants, so any id gives null.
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

  /**
   * isSet, getFieldValue and setFieldValue delegate to ThriftStruct, passing this object and the
   * field.
   */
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
