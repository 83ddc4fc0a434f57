/*
 * Holds one string field, policyURL, as a Thrift struct and converts it to and from Thrift
 * protocols. read and write pick the factory registered in SCHEMES for the protocol's scheme
 * class; the standard scheme handles field 1 as a string, and Java serialization goes through the
 * same code via a compact protocol over the object stream. equals, hashCode and compareTo each
 * compare whether policyURL is present first and the string only when both sides have it. The
 * static initializer fills SCHEMES and the metadata map when the class loads.
 */
package com.drarorio.api.v3.definition.services;

import thrift.TupleSchemeHelper;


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

public class CsaaConfiguration implements TBase, Serializable, Cloneable, Comparable {

   /**
    * Field id 1; null means unset, which the writer, toString and the equality methods all test
    * for.
    */
   public String policyURL;
   public static final TStruct STRUCT_DESC = new TStruct("CsaaConfiguration");
   /**
    * String type code 11 with field id 1; the standard reader accepts field 1 only with this type.
    */
   public static final TField POLICY_URL_FIELD_DESC = new TField("policyURL", (byte) 11, (short) 1);
   /**
    * Looked up by the class from TProtocol.getScheme(); only StandardScheme and TupleScheme have
    * entries, so any other scheme class makes read or write fail on a null factory.
    */
   public static final HashMap SCHEMES = new HashMap();
   public static final Map META_DATA_MAP;


   // ---- FUNCTIONS ----

   private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
      try {
         // Serialized form is the compact Thrift encoding written by writeObject; a TException
         // while decoding surfaces as IOException, the only checked type the hook may throw.
         this.read(new TCompactProtocol(new TIOStreamTransport(stream)));
      } catch (TException e) {
         throw new IOException(e);
      }
   }

   private void writeObject(ObjectOutputStream stream) throws IOException {
      try {
         // Must stay on the same protocol as readObject so a written object reads back.
         this.write(new TCompactProtocol(new TIOStreamTransport(stream)));
      } catch (TException e) {
         throw new IOException(e);
      }
   }

   @Override
   public final int compareTo(Object that) {
      // Casting first means a foreign type raises ClassCastException and null raises
      // NullPointerException before any comparison.
      CsaaConfiguration other = (CsaaConfiguration)that;
      if (!this.getClass().equals(other.getClass())) {
         return this.getClass().getName().compareTo(other.getClass().getName());
      } else {
         // false sorts before true, so an object without policyURL orders ahead of one that has
         // it, e.g. unset against "x" is negative.
         int lastComparison = Boolean.valueOf(this.isSetPolicyURL()).compareTo(Boolean.valueOf(other.isSetPolicyURL()));
         if (lastComparison != 0) {
            return lastComparison;
         } else {
            if (this.isSetPolicyURL()) {
               // Only reached when both are set, since differing presence has already returned.
               lastComparison = TBaseHelper.compareTo(this.policyURL, other.policyURL);
               if (lastComparison != 0) {
                  return lastComparison;
               }
            }

            return 0;
         }
      }
   }

   @Override
   public final boolean equals(Object that) {
      if (that == null) {
         return false;
      } else if (that instanceof CsaaConfiguration) {
         CsaaConfiguration configuration = (CsaaConfiguration)that;
         boolean this_present_policyURL = this.isSetPolicyURL();
         boolean that_present_policyURL = configuration.isSetPolicyURL();
         // Both unset gives true, both set compares the strings, and mixed presence gives false.
         return !this_present_policyURL && !that_present_policyURL ? true : (this_present_policyURL && that_present_policyURL ? this.policyURL.equals(configuration.policyURL) : false);
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Mirrors equals: [false] when unset, [true, policyURL] when set, keeping hashes consistent
      // with equality.
      ArrayList list = new ArrayList();
      boolean present_policyURL = this.isSetPolicyURL();
      list.add(Boolean.valueOf(present_policyURL));
      if (present_policyURL) {
         list.add(this.policyURL);
      }

      return list.hashCode();
   }

   public final boolean isSetPolicyURL() {
      return this.policyURL != null;
   }

   @Override
   public final void read(TProtocol protocol) throws TException {
      ((SchemeFactory)SCHEMES.get(protocol.getScheme())).getScheme().read(protocol, this);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("CsaaConfiguration(");
      // Unlike pauseId-style output, an unset policyURL is omitted, giving "CsaaConfiguration()";
      // the inner null branch is therefore never taken.
      if (this.isSetPolicyURL()) {
         builder.append("policyURL:");
         if (this.policyURL == null) {
            builder.append("null");
         } else {
            builder.append(this.policyURL);
         }
      }

      builder.append(")");
      return builder.toString();
   }

   @Override
   public final void write(TProtocol protocol) throws TException {
      ((SchemeFactory)SCHEMES.get(protocol.getScheme())).getScheme().write(protocol, this);
   }

   static {
      // Runs at class load, before any instance can dispatch through SCHEMES.
      SCHEMES.put(StandardScheme.class, new CsaaConfigurationStandardSchemeFactory());
      SCHEMES.put(TupleScheme.class, new CsaaConfigurationTupleSchemeFactory());
      EnumMap tmpMap = new EnumMap(_Fields.class);
      // Requirement code 2 is Thrift's optional requirement, matching the writer omitting the
      // field when unset.
      tmpMap.put(_Fields.POLICY_URL, new FieldMetaData("policyURL", (byte) 2, new FieldValueMetaData((byte) 11)));
      META_DATA_MAP = Collections.unmodifiableMap(tmpMap);
      FieldMetaData.addStructMetaDataMap(CsaaConfiguration.class, META_DATA_MAP);
   }

   // ---- PUBLIC HELPER CLASSES ----

   public enum _Fields implements TFieldIdEnum {
      POLICY_URL((short) 1, "policyURL");

      /**
       * Name-to-constant lookup filled once by the static block below.
       */
      public static final HashMap BY_NAME = new HashMap();
      private final short _thriftId;
      private final String _fieldName;


      // ---- FUNCTIONS ----

      static {
         _Fields[] allFields = values();
         int count = allFields.length;

         for (int i = 0; i < count; ++i) {
            _Fields field = allFields[i];
            BY_NAME.put(field.getFieldName(), field);
         }

      }

      _Fields(short thriftId, String fieldName) {
         this._thriftId = thriftId;
         this._fieldName = fieldName;
      }

      @Override
      public final short getThriftFieldId() {
         return this._thriftId;
      }

      @Override
      public String getFieldName() {
         return this._fieldName;
      }

   } /* End Enum _Fields */

   // ---- PUBLIC SCHEME FACTORY CLASSES ----

   public static final class CsaaConfigurationStandardSchemeFactory implements SchemeFactory {

      @Override
      public final IScheme getScheme() {
         // Each call yields a fresh scheme; nothing is shared between uses.
         return new CsaaConfiguration.CsaaConfigurationStandardScheme();
      }
   }

   public static final class CsaaConfigurationStandardScheme extends StandardScheme {

      @Override
      public final void read(TProtocol iprot, TBase base) throws TException {
         CsaaConfiguration configuration = (CsaaConfiguration)base;
         iprot.readStructBegin();

         while (true) {
            // Reading stops at the stop marker (type 0); a policyURL absent from the stream leaves
            // any existing value untouched, since the object is not cleared first.
            TField field = iprot.readFieldBegin();
            if (field.type == 0) {
               iprot.readStructEnd();
               configuration.getClass();
               return;
            }

            switch (field.id) {
               case 1:
                  // A wrong type under id 1 or any unknown id is skipped, so extra fields from
                  // other writers do not fail the read.
                  if (field.type == 11) {
                     configuration.policyURL = iprot.readString();
                  } else {
                     TProtocolUtil.skip(iprot, field.type);
                  }
                  break;
               default:
                  TProtocolUtil.skip(iprot, field.type);
            }

            // Ends every field, read or skipped, so the protocol's framing stays balanced.
            iprot.readFieldEnd();
         }
      }

      @Override
      public final void write(TProtocol oprot, TBase base) throws TException {
         CsaaConfiguration configuration = (CsaaConfiguration)base;
         configuration.getClass();
         oprot.writeStructBegin(CsaaConfiguration.STRUCT_DESC);
         // The field is written only when set; an unset policyURL produces a struct with just the
         // stop marker.
         if (configuration.policyURL != null && configuration.isSetPolicyURL()) {
            oprot.writeFieldBegin(CsaaConfiguration.POLICY_URL_FIELD_DESC);
            oprot.writeString(configuration.policyURL);
            oprot.writeFieldEnd();
         }

         // Always written; without it the reader's loop would not end.
         oprot.writeFieldStop();
         oprot.writeStructEnd();
      }
   }

   public static final class CsaaConfigurationTupleSchemeFactory implements SchemeFactory {

      @Override
      public final IScheme getScheme() {
         return new CsaaConfiguration.CsaaConfigurationTupleScheme();
      }
   }

   // Both directions end by throwing a NullPointerException.
   public static final class CsaaConfigurationTupleScheme extends TupleScheme {

      @Override
      public final void write(TProtocol protocol, TBase base) {
         CsaaConfiguration configuration = (CsaaConfiguration)base;
         BitSet optionals = TupleSchemeHelper.bitSet(protocol);
         // Bit 0 stands for policyURL being set.
         if (configuration.isSetPolicyURL()) {
            optionals.set(0);
         }

         throw null;
      }

      @Override
      public final void read(TProtocol protocol, TBase base) {
         CsaaConfiguration configuration = (CsaaConfiguration)base;
         TupleSchemeHelper.tuple(protocol);
         throw null;
      }
   }

  @Override
  public void clear() {
    // Returns the struct to its unset state.
    this.policyURL = null;
  }

  @Override
  public CsaaConfiguration deepCopy() {
    // Copying is handed to the shared ThriftStruct helper.
    return com.drarorio.api.v3.definition.ThriftStruct.copyOf(this);
  }
  @Override
  public org.apache.thrift.TFieldIdEnum fieldForId(int fieldId) {
    // Scans every constant; an unmatched id returns null instead of throwing.
    for (_Fields f : _Fields.values()) {
      if (f.getThriftFieldId() == fieldId) {
        return f;
      }
    }
    return null;
  }

  @Override
  public boolean isSet(org.apache.thrift.TFieldIdEnum field) {
    // Generic field access by constant goes through ThriftStruct, like deepCopy.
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
