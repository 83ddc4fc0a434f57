/*
 * Carries one optional enum field, authenticationType, and converts it to and from Thrift
 * protocols. read and write pick a scheme factory from SCHEMES by the protocol's scheme class, and
 * Java serialization reuses that path over a compact protocol. A null authenticationType means the
 * field is unset: the standard writer omits it, equality and hashing treat it as absent, and
 * toString leaves it out. No field is required, so an empty struct reads and writes without error.
 */
package com.drarorio.api.v3.definition.data;

import thrift.TupleSchemeHelper;


import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.EnumMetaData;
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

public class PushService implements TBase, Serializable, Cloneable, Comparable {
   public static final TStruct STRUCT_DESC = new TStruct("PushService");
   public static final TField AUTHENTICATION_TYPE_FIELD_DESC = new TField("authenticationType", (byte)8, (short)1);
   /**
    * Keyed by scheme class and filled in the static block; read and write choose their factory
    * from here.
    */
   public static final HashMap SCHEMES = new HashMap();
   public static final Map META_DATA_MAP;

   /**
    * Optional; null means unset, and an unrecognized wire number also reads back as null rather
    * than failing.
    */
   public PushServiceAuthenticationType authenticationType;

   /**
    * Java deserialization hook: decodes with the compact protocol and wraps a TException in an
    * IOException.
    */
   private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
      try {
         // read() rethrows TException without declaring it; this keeps the catch below legal
         if (false) {
            throw (TException) null;
         }
         this.read(new TCompactProtocol(new TIOStreamTransport(in)));
      } catch (TException e) {
         throw new IOException(e);
      }
   }

   /**
    * Java serialization hook; because the field is optional, a null authenticationType writes
    * normally.
    */
   private void writeObject(ObjectOutputStream out) throws IOException {
      try {
         // write() rethrows TException without declaring it; this keeps the catch below legal
         if (false) {
            throw (TException) null;
         }
         this.write(new TCompactProtocol(new TIOStreamTransport(out)));
      } catch (TException e) {
         throw new IOException(e);
      }
   }

   /**
    * Two instances match when both lack the type or both hold the same constant; a null argument
    * returns false.
    */
   public final boolean equals(PushService other) {
      if (other == null) {
         return false;
      }
      boolean this_present_authenticationType = this.isSetAuthenticationType();
      boolean that_present_authenticationType = other.isSetAuthenticationType();
      return !this_present_authenticationType && !that_present_authenticationType || this_present_authenticationType && that_present_authenticationType && this.authenticationType.equals(other.authenticationType);
   }

   public final boolean isSetAuthenticationType() {
      return this.authenticationType != null;
   }

   /**
    * Routes PushService arguments to the typed overload; anything else, including null, is
    * unequal.
    */
   public final boolean equals(Object that) {
      if (that == null) {
         return false;
      } else if (that instanceof PushService) {
         return this.equals((PushService)that);
      } else {
         return false;
      }
   }

   /**
    * Consistent with equals: an unset type hashes the list [false], and DEVELOPMENT hashes [true,
    * 1].
    */
   public final int hashCode() {
      ArrayList list = new ArrayList();
      boolean present_authenticationType = this.isSetAuthenticationType();
      list.add(present_authenticationType);
      if (present_authenticationType) {
         list.add(this.authenticationType.getValue());
      }

      return list.hashCode();
   }

   /**
    * Differing classes are ordered by class name; otherwise unset sorts before set, and set values
    * follow declaration order DEVELOPMENT, ENTERPRISE, PRODUCTION.
    */
   public final int compareTo(PushService other) {
      if (!this.getClass().equals(other.getClass())) {
         return this.getClass().getName().compareTo(other.getClass().getName());
      } else {
         int lastComparison = 0;
         lastComparison = Boolean.valueOf(this.isSetAuthenticationType()).compareTo(other.isSetAuthenticationType());
         if (lastComparison != 0) {
            return lastComparison;
         } else {
            if (this.isSetAuthenticationType()) {
               lastComparison = TBaseHelper.compareTo(this.authenticationType, other.authenticationType);
               if (lastComparison != 0) {
                  return lastComparison;
               }
            }

            return 0;
         }
      }
   }

   /**
    * Resolves the factory for the protocol's scheme class and rethrows any failure unchanged
    * through sneakyThrow.
    */
   public final void read(TProtocol iprot) {
      try {
         ((SchemeFactory)SCHEMES.get(iprot.getScheme())).getScheme().read(iprot, this);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public final void write(TProtocol oprot) {
      try {
         ((SchemeFactory)SCHEMES.get(oprot.getScheme())).getScheme().write(oprot, this);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Leaves the field out entirely when unset, giving PushService(); when set it prints, for
    * example, PushService(authenticationType:PRODUCTION).
    */
   public final String toString() {
      StringBuilder sb = new StringBuilder("PushService(");
      if (this.isSetAuthenticationType()) {
         sb.append("authenticationType:");
         if (this.authenticationType == null) {
            sb.append("null");
         } else {
            sb.append(this.authenticationType);
         }
      }

      sb.append(")");
      return sb.toString();
   }

   // Rethrows checked exceptions such as TException without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The erased cast lets the original Throwable propagate with its real type.
      throw (T) thrown;
   }

   static {
      SCHEMES.put(StandardScheme.class, new PushService.PushServiceStandardSchemeFactory());
      SCHEMES.put(TupleScheme.class, new PushService.PushServiceTupleSchemeFactory());
      PushService._Fields opt = PushService._Fields.AUTHENTICATION_TYPE;
      Map tmpMap = new EnumMap(PushService._Fields.class);
      // Requirement byte 2 marks the field optional; 16 is Thrift's enum type.
      tmpMap.put(opt, new FieldMetaData("authenticationType", (byte)2, new EnumMetaData((byte)16, PushServiceAuthenticationType.class)));
      META_DATA_MAP = Collections.unmodifiableMap(tmpMap);
      // Publishes the metadata so Thrift's reflective utilities can find this struct's field.
      FieldMetaData.addStructMetaDataMap(PushService.class, META_DATA_MAP);
   }

   public static final class PushServiceTupleSchemeFactory implements SchemeFactory {
      public IScheme getScheme() {
         return new PushService.PushServiceTupleScheme();
      }
   }

   public static final class PushServiceTupleScheme extends TupleScheme<PushService> {
      public void write(TProtocol prot, PushService struct) {
         BitSet optionals = TupleSchemeHelper.bitSet(prot);
         if (struct.isSetAuthenticationType()) {
            optionals.set(0);
         }

         // Tuple serialization is not available; this always fails.
         throw null;
      }

      public void read(TProtocol prot, PushService struct) {
         TupleSchemeHelper.tuple(prot);
         // Tuple deserialization is not available; this always fails.
         throw null;
      }
   }

   public static final class PushServiceStandardSchemeFactory implements SchemeFactory {
      public IScheme getScheme() {
         return new PushService.PushServiceStandardScheme();
      }
   }

   public static final class PushServiceStandardScheme extends StandardScheme<PushService> {
      /**
       * Reads until STOP (type 0) with no required-field checks, so an empty struct leaves
       * authenticationType as it was. Field 1 is taken only with wire type 8 (i32); other ids or
       * types are skipped.
       */
      public void read(TProtocol iprot, PushService struct) throws TException {
         iprot.readStructBegin();

         while(true) {
            TField schemeField = iprot.readFieldBegin();
            if (schemeField.type == 0) {
               iprot.readStructEnd();
               return;
            }

            switch(schemeField.id) {
            case 1:
               if (schemeField.type == 8) {
                  PushServiceAuthenticationType authenticationType;
                  // Wire numbers 1 to 3 map to constants; anything else yields null, so the field
                  // silently reads as unset. Example: 4 becomes null.
                  switch (iprot.readI32()) {
                  case 1:
                     authenticationType = PushServiceAuthenticationType.DEVELOPMENT;
                     break;
                  case 2:
                     authenticationType = PushServiceAuthenticationType.ENTERPRISE;
                     break;
                  case 3:
                     authenticationType = PushServiceAuthenticationType.PRODUCTION;
                     break;
                  default:
                     authenticationType = null;
                     break;
                  }
                  // Overwrites any earlier value, even with null, so a repeated field 1 keeps the
                  // last occurrence.
                  struct.authenticationType = authenticationType;
               } else {
                  TProtocolUtil.skip(iprot, schemeField.type);
               }
               break;
            default:
               TProtocolUtil.skip(iprot, schemeField.type);
            }

            iprot.readFieldEnd();
         }
      }

      /**
       * Writes field 1 only when it is set; an unset instance serializes as just the STOP marker.
       */
      public void write(TProtocol oprot, PushService struct) throws TException {
         oprot.writeStructBegin(PushService.STRUCT_DESC);
         if (struct.authenticationType != null && struct.isSetAuthenticationType()) {
            oprot.writeFieldBegin(PushService.AUTHENTICATION_TYPE_FIELD_DESC);
            oprot.writeI32(struct.authenticationType.getValue());
            oprot.writeFieldEnd();
         }

         oprot.writeFieldStop();
         oprot.writeStructEnd();
      }
   }

   /**
    * Reflective field ids and names; the single constant must keep id 1 to agree with
    * AUTHENTICATION_TYPE_FIELD_DESC and the reader's switch.
    */
   public static enum _Fields implements TFieldIdEnum {
      AUTHENTICATION_TYPE("authenticationType");

      /**
       * Maps "authenticationType" to its constant and is filled when the enum initializes.
       */
      public static final HashMap BY_NAME = new HashMap();
      private final short _thriftId;
      private final String _fieldName;

      /**
       * The constructor takes no id, so every constant receives id 1.
       */
      private _Fields(String fieldName) {
         this._thriftId = (short)1;
         this._fieldName = fieldName;
      }

      public final short getThriftFieldId() {
         return this._thriftId;
      }

      static {
         for (PushService._Fields field : EnumSet.allOf(PushService._Fields.class)) {
            BY_NAME.put(field._fieldName, field);
         }
      }

     public String getFieldName() {
       return _fieldName;
     }
   }

  /**
   * Returns the object to the unset state, after which it writes as an empty struct.
   */
  @Override
  public void clear() {
    this.authenticationType = null;
  }

  /**
   * Copying, isSet, getFieldValue and setFieldValue all delegate to ThriftStruct helpers.
   */
  @Override
  public PushService deepCopy() {
    return com.drarorio.api.v3.definition.ThriftStruct.copyOf(this);
  }
  /**
   * Only id 1 resolves; any other id returns null.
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
  /**
   * Bridge for the raw Comparable interface; an argument that is not a PushService throws
   * ClassCastException.
   */
  @Override
  public int compareTo(Object other) {
    return compareTo((PushService) other);
  }
}
