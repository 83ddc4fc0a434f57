package com.drarorio.api.v3.definition.services;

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
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TUnion;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;
import thrift.TupleSchemeHelper;

/** Argument and result structs of the Scores service. */
public final class Scores {

    private Scores() {
    }

    /**
     * Argument struct for the getScoreFeedback call. Both fields are required: validate() rejects a
     * missing one on read and on write.
     */
    public static class getScoreFeedback_args
      implements TBase, Serializable, Cloneable, Comparable
    {
      public enum _Fields
        implements TFieldIdEnum
      {
        AUTHENTICATION_TOKEN((short)1, "authenticationToken"),
        REQUEST((short)2, "request");

        /**
         * Looks up a constant by its wire field name, for example "request" gives REQUEST. It is
         * filled by the static block below once all constants exist.
         */
        public static final HashMap byName = new HashMap<>();
        private final short _thriftId;
        private final String _fieldName;

        static
        {
          for (_Fields field : EnumSet.allOf(_Fields.class))
          {
            byName.put(field._fieldName, field);
          }
        }

        _Fields(short paramShort, String paramString)
        {
          this._thriftId = paramShort;
          this._fieldName = paramString;
        }

        @Override
        public final short getThriftFieldId()
        {
          return this._thriftId;
        }
    public String getFieldName() {
      return _fieldName;
    }
      }

      public static final TStruct STRUCT_DESC = new TStruct("getScoreFeedback_args");
      /**
       * Type code 11 is the Thrift string type and 12 is struct. Ids 1 and 2 must match the case
       * labels in the standard reader.
       */
      public static final TField AUTHENTICATION_TOKEN_FIELD_DESC = new TField("authenticationToken", (byte)11, (short)1);
      public static final TField REQUEST_FIELD_DESC = new TField("request", (byte)12, (short)2);
      /**
       * The key is the scheme class a protocol reports, so read() and write() can pick the standard or
       * the tuple encoding.
       */
      public static final HashMap schemes = new HashMap<>();
      public static final Map metaDataMap;
      public String authenticationToken;
      public ScoreFeedbackRequestType request;

      static
      {
        schemes.put(StandardScheme.class, new ScoreFeedbackArgsStandardSchemeFactory());
        schemes.put(TupleScheme.class, new ScoreFeedbackArgsTupleSchemeFactory());
        EnumMap localEnumMap = new EnumMap(_Fields.class);
        // Requirement code 1 marks the field as required, matching the null checks in validate().
        localEnumMap.put(_Fields.AUTHENTICATION_TOKEN, new FieldMetaData("authenticationToken", (byte)1, new FieldValueMetaData((byte)11)));
        localEnumMap.put(_Fields.REQUEST, new FieldMetaData("request", (byte)1, new StructMetaData((byte)12, ScoreFeedbackRequestType.class)));
        metaDataMap = Collections.unmodifiableMap(localEnumMap);
        // Registers the field metadata under this class, so code working from metadata can find it
        // without an instance.
        FieldMetaData.addStructMetaDataMap(Scores.getScoreFeedback_args.class, metaDataMap);
      }

      /**
       * Java serialization stores the struct as Thrift compact bytes instead of default field
       * serialization. A TException is wrapped, because readObject may only throw IOException.
       */
      private void readObject(ObjectInputStream oipro)
        throws IOException, ClassNotFoundException
      {
        try
        {
          read(new TCompactProtocol(new TIOStreamTransport(oipro)));
        }
        catch (TException te)
        {
          throw new IOException(te);
        }
      }

      private void writeObject(ObjectOutputStream oopro)
        throws IOException
      {
        try
        {
          write(new TCompactProtocol(new TIOStreamTransport(oopro)));
        }
        catch (TException te)
        {
          throw new IOException(te);
        }
      }

      public final boolean hasAuthenticationToken()
      {
        return this.authenticationToken != null;
      }

      public final boolean hasRequest()
      {
        return this.request != null;
      }

      @Override
      public final int compareTo(Object other)
      {
        // The cast runs before the class check, so a non-instance argument raises ClassCastException
        // rather than reaching the name comparison.
        Scores.getScoreFeedback_args typedOther = (Scores.getScoreFeedback_args)other;
        int lastComparison=0;
        if (!getClass().equals(other.getClass())) {
          return getClass().getName().compareTo(other.getClass().getName());
        }
        // Presence is compared before the value, so an unset field sorts before a set one, since false
        // is less than true. Values are compared only when both sides have the field.
        lastComparison = Boolean.valueOf(hasAuthenticationToken()).compareTo(Boolean.valueOf(typedOther.hasAuthenticationToken()));
        if (lastComparison != 0) {
          return lastComparison;
        }
        if (hasAuthenticationToken())
        {
          lastComparison = TBaseHelper.compareTo(this.authenticationToken, typedOther.authenticationToken);
          if (lastComparison != 0) {
            return lastComparison;
          }
        }
        lastComparison = Boolean.valueOf(hasRequest()).compareTo(Boolean.valueOf(typedOther.hasRequest()));
        if (lastComparison != 0) {
          return lastComparison;
        }
        if (hasRequest())
        {
          lastComparison = TBaseHelper.compareTo(this.request, typedOther.request);
          if (lastComparison != 0) {
            return lastComparison;
          }
        }
        return 0;
      }

      /**
       * Throws if either required field is null. The message embeds toString(), which includes the
       * token text.
       */
      public final void validate()
        throws TException
      {
        if (this.authenticationToken == null) {
          throw new TProtocolException("Required field 'authenticationToken' was not present! Struct: " + toString());
        }
        if (this.request == null) {
          throw new TProtocolException("Required field 'request' was not present! Struct: " + toString());
        }
      }

      @Override
      public final boolean equals(Object that)
      {
        if ((that == null) || (!(that instanceof Scores.getScoreFeedback_args))) {
          return false;
        }
        Scores.getScoreFeedback_args other = (Scores.getScoreFeedback_args)that;
        // Two unset tokens count as equal. A set token needs the other side to hold an equal string.
        if (!hasAuthenticationToken())
        {
          if (other.hasAuthenticationToken()) {
            return false;
          }
        }
        else if (!other.hasAuthenticationToken() || !this.authenticationToken.equals(other.authenticationToken)) {
          return false;
        }
        if (hasRequest() || other.hasRequest())
        {
          if (!hasRequest() || !other.hasRequest()) {
            return false;
          }
          // unions are equal when the same field is set to an equal value
          TUnion thisRequest = this.request;
          TUnion thatRequest = other.request;
          if (thisRequest.getSetField() != thatRequest.getSetField()
              || !java.util.Objects.equals(thisRequest.getFieldValue(), thatRequest.getFieldValue())) {
            return false;
          }
        }
        return true;
      }

      @Override
      public final int hashCode()
      {
        // A presence flag goes in before each value, so an unset field and a set one hash differently
        // even in the same position.
        List<Object> list = new ArrayList();
        boolean present_authenticationToken = hasAuthenticationToken();
        list.add(Boolean.valueOf(present_authenticationToken));
        if (present_authenticationToken) {
          list.add(this.authenticationToken);
        }
        boolean present_request = hasRequest();
        list.add(Boolean.valueOf(present_request));
        if (present_request) {
          list.add(this.request);
        }
        return list.hashCode();
      }

      @Override
      public final String toString()
      {
        StringBuilder sb = new StringBuilder("getScoreFeedback_args(");
        sb.append("authenticationToken:");
        if (this.authenticationToken == null) {
          sb.append("null");
        } else {
          sb.append(this.authenticationToken);
        }
        sb.append(", ");
        sb.append("request:");
        if (this.request == null) {
          sb.append("null");
        } else {
          sb.append(this.request);
        }
        sb.append(")");
        return sb.toString();
      }

      @Override
      public final void read(TProtocol iprot)
        throws TException
      {
        ((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
      }

      @Override
      public final void write(TProtocol oprot)
        throws TException
      {
        ((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
      }

      public static final class ScoreFeedbackArgsStandardSchemeFactory
        implements SchemeFactory
      {
        @Override
        public final IScheme getScheme()
        {
          return new ScoreFeedbackArgsStandardScheme();
        }
      }

      public static final class ScoreFeedbackArgsStandardScheme
        extends StandardScheme
      {
        @Override
        public final void read(TProtocol iprot, TBase base)
          throws TException
        {
          Scores.getScoreFeedback_args struct = (Scores.getScoreFeedback_args)base;
          TField schemeField;
          iprot.readStructBegin();
          // Reads fields in whatever order they arrive, until the STOP marker of type 0.
          while (true)
          {
            schemeField = iprot.readFieldBegin();
            if (schemeField.type == 0) {
              break;
            }
            switch (schemeField.id)
            {
            // A known id with an unexpected wire type is skipped rather than rejected, so the stream
            // stays aligned for the next field.
            case 1: 
              if (schemeField.type == 11)
              {
                // Fields absent from the stream keep whatever value the struct already held, because
                // nothing is cleared before reading.
                struct.authenticationToken = iprot.readString();
              }
              else
              {
                TProtocolUtil.skip(iprot, schemeField.type);
              }
              break;
            case 2: 
              if (schemeField.type == 12)
              {
                struct.request = new ScoreFeedbackRequestType();
                struct.request.read(iprot);
              }
              else
              {
                TProtocolUtil.skip(iprot, schemeField.type);
              }
              break;
            // Unknown field ids are skipped, so data carrying extra fields can still be read.
            default: 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            iprot.readFieldEnd();
          }
          iprot.readStructEnd();

          // Checked only after the whole struct is consumed. A missing required field throws even
          // though the stream itself was read fully.
          struct.validate();
        }

        @Override
        public final void write(TProtocol oprot, TBase base)
          throws TException
        {
          Scores.getScoreFeedback_args struct = (Scores.getScoreFeedback_args)base;
          // Validation comes before writeStructBegin, so a missing required field fails before any
          // bytes reach the protocol.
          struct.validate();
          oprot.writeStructBegin(Scores.getScoreFeedback_args.STRUCT_DESC);
          if (struct.authenticationToken != null)
          {
            oprot.writeFieldBegin(Scores.getScoreFeedback_args.AUTHENTICATION_TOKEN_FIELD_DESC);
            oprot.writeString(struct.authenticationToken);
            oprot.writeFieldEnd();
          }
          if (struct.request != null)
          {
            oprot.writeFieldBegin(Scores.getScoreFeedback_args.REQUEST_FIELD_DESC);
            struct.request.write(oprot);
            oprot.writeFieldEnd();
          }
          oprot.writeFieldStop();
          oprot.writeStructEnd();
        }
      }

      public static final class ScoreFeedbackArgsTupleSchemeFactory
        implements SchemeFactory
      {
        @Override
        public final IScheme getScheme()
        {
          return new ScoreFeedbackArgsTupleScheme();
        }
      }

      // the tuple encoding always fails with a NullPointerException
      public static final class ScoreFeedbackArgsTupleScheme
        extends TupleScheme
      {
        @Override
        public final void write(TProtocol prot, TBase base)
        {
          Scores.getScoreFeedback_args struct = (Scores.getScoreFeedback_args)base;
          TupleSchemeHelper.tuple(prot);
          String authenticationToken = struct.authenticationToken;
          throw null;
        }

        @Override
        public final void read(TProtocol prot, TBase base)
        {
          Scores.getScoreFeedback_args struct = (Scores.getScoreFeedback_args)base;
          TupleSchemeHelper.tuple(prot);
          throw null;
        }
      }

      @Override
      public void clear() {
        this.authenticationToken = null;
        this.request = null;
      }

      @Override
      public getScoreFeedback_args deepCopy() {
        return com.drarorio.api.v3.definition.ThriftStruct.copyOf(this);
      }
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

    /**
     * Result struct for getScoreFeedback. Field 0 holds the return value and fields 1 to 3 hold the
     * declared exceptions.
     */
    public static class getScoreFeedback_result
      implements TBase, Serializable, Cloneable, Comparable
    {
      public boolean isSetSuccess() {
        return this.success != null;
      }

      public enum _Fields
        implements TFieldIdEnum
      {
        SUCCESS((short)0, "success"),
        AE((short)1, "ae"),
        UE((short)2, "ue"),
        IPE((short)3, "ipe");

        public static final HashMap byName = new HashMap<>();
        private final short _thriftId;
        private final String _fieldName;

        static
        {
          for (_Fields field : EnumSet.allOf(_Fields.class))
          {
            byName.put(field._fieldName, field);
          }
        }

        _Fields(short paramShort, String paramString)
        {
          this._thriftId = paramShort;
          this._fieldName = paramString;
        }

        @Override
        public final short getThriftFieldId()
        {
          return this._thriftId;
        }
    public String getFieldName() {
      return _fieldName;
    }
      }

      public static final TStruct STRUCT_DESC = new TStruct("getScoreFeedback_result");
      /**
       * Field id 0 is the return slot; every field here is a struct, type code 12.
       */
      public static final TField SUCCESS_FIELD_DESC = new TField("success", (byte)12, (short)0);
      public static final TField AE_FIELD_DESC = new TField("ae", (byte)12, (short)1);
      public static final TField UE_FIELD_DESC = new TField("ue", (byte)12, (short)2);
      public static final TField IPE_FIELD_DESC = new TField("ipe", (byte)12, (short)3);
      public static final HashMap schemes = new HashMap<>();
      public static final Map metaDataMap;
      public ScoreFeedbackResponse success;
      public AuthenticationException ae;
      public UnavailableException ue;
      public InvalidParameterException ipe;

      static
      {
        schemes.put(StandardScheme.class, new ScoreFeedbackResultStandardSchemeFactory());
        schemes.put(TupleScheme.class, new ScoreFeedbackResultTupleSchemeFactory());
        EnumMap localEnumMap = new EnumMap(_Fields.class);
        // Requirement code 3 is the default requirement. No field is required, so this class has no
        // validate() and no check on read or write.
        localEnumMap.put(_Fields.SUCCESS, new FieldMetaData("success", (byte)3, new StructMetaData((byte)12, ScoreFeedbackResponse.class)));
        localEnumMap.put(_Fields.AE, new FieldMetaData("ae", (byte)3, new FieldValueMetaData((byte)12)));
        localEnumMap.put(_Fields.UE, new FieldMetaData("ue", (byte)3, new FieldValueMetaData((byte)12)));
        localEnumMap.put(_Fields.IPE, new FieldMetaData("ipe", (byte)3, new FieldValueMetaData((byte)12)));
        metaDataMap = Collections.unmodifiableMap(localEnumMap);
        FieldMetaData.addStructMetaDataMap(Scores.getScoreFeedback_result.class, metaDataMap);
      }

      /**
       * Java serialization goes through the compact protocol, with TException wrapped as IOException,
       * the same as the args class.
       */
      private void readObject(ObjectInputStream oipro)
        throws IOException, ClassNotFoundException
      {
        try
        {
          read(new TCompactProtocol(new TIOStreamTransport(oipro)));
        }
        catch (TException te)
        {
          throw new IOException(te);
        }
      }

      private void writeObject(ObjectOutputStream oopro)
        throws IOException
      {
        try
        {
          write(new TCompactProtocol(new TIOStreamTransport(oopro)));
        }
        catch (TException te)
        {
          throw new IOException(te);
        }
      }

      public final boolean hasAe()
      {
        return this.ae != null;
      }

      public final boolean hasIpe()
      {
        return this.ipe != null;
      }

      @Override
      public final int compareTo(Object other)
      {
        Scores.getScoreFeedback_result typedOther = (Scores.getScoreFeedback_result)other;
        int lastComparison=0;
        if (!getClass().equals(other.getClass())) {
          return getClass().getName().compareTo(other.getClass().getName());
        }
        // Fields are compared in id order 0 to 3, each by presence first and then by value, so an
        // unset field sorts before a set one.
        lastComparison = Boolean.valueOf(hasSuccess()).compareTo(Boolean.valueOf(typedOther.hasSuccess()));
        if (lastComparison != 0) {
          return lastComparison;
        }
        if (hasSuccess())
        {
          lastComparison = TBaseHelper.compareTo(this.success, typedOther.success);
          if (lastComparison != 0) {
            return lastComparison;
          }
        }
        lastComparison = Boolean.valueOf(hasAe()).compareTo(Boolean.valueOf(typedOther.hasAe()));
        if (lastComparison != 0) {
          return lastComparison;
        }
        if (hasAe())
        {
          lastComparison = TBaseHelper.compareTo(this.ae, typedOther.ae);
          if (lastComparison != 0) {
            return lastComparison;
          }
        }
        lastComparison = Boolean.valueOf(hasUe()).compareTo(Boolean.valueOf(typedOther.hasUe()));
        if (lastComparison != 0) {
          return lastComparison;
        }
        if (hasUe())
        {
          lastComparison = TBaseHelper.compareTo(this.ue, typedOther.ue);
          if (lastComparison != 0) {
            return lastComparison;
          }
        }
        lastComparison = Boolean.valueOf(hasIpe()).compareTo(Boolean.valueOf(typedOther.hasIpe()));
        if (lastComparison != 0) {
          return lastComparison;
        }
        if (hasIpe())
        {
          lastComparison = TBaseHelper.compareTo(this.ipe, typedOther.ipe);
          if (lastComparison != 0) {
            return lastComparison;
          }
        }
        return 0;
      }

      public final boolean hasSuccess()
      {
        return this.success != null;
      }

      public final boolean hasUe()
      {
        return this.ue != null;
      }

      @Override
      public final boolean equals(Object that)
      {
        if (that == null) {
          return false;
        }
        if (!(that instanceof Scores.getScoreFeedback_result)) {
          return false;
        }
        Scores.getScoreFeedback_result other = (Scores.getScoreFeedback_result)that;
        // Each field must be unset on both sides, or set on both sides and equal. The checks run in id
        // order and stop at the first difference.
        if (!hasSuccess())
        {
          if (other.hasSuccess()) {
            return false;
          }
        }
        else if (!other.hasSuccess() || !this.success.equals(other.success)) {
          return false;
        }
        if (!hasAe())
        {
          if (other.hasAe()) {
            return false;
          }
        }
        else if (!other.hasAe() || !this.ae.equals(other.ae)) {
          return false;
        }
        if (!hasUe())
        {
          if (other.hasUe()) {
            return false;
          }
        }
        else if (!other.hasUe() || !this.ue.equals(other.ue)) {
          return false;
        }
        if (!hasIpe())
        {
          if (other.hasIpe()) {
            return false;
          }
        }
        else if (!other.hasIpe() || !this.ipe.equals(other.ipe)) {
          return false;
        }
        return true;
      }

      @Override
      public final int hashCode()
      {
        // Presence flags go in before each value, so which fields are set affects the hash, not only
        // their contents.
        List<Object> list = new ArrayList();
        boolean present_success = hasSuccess();
        list.add(Boolean.valueOf(present_success));
        if (present_success) {
          list.add(this.success);
        }
        boolean present_ae = hasAe();
        list.add(Boolean.valueOf(present_ae));
        if (present_ae) {
          list.add(this.ae);
        }
        boolean present_ue = hasUe();
        list.add(Boolean.valueOf(present_ue));
        if (present_ue) {
          list.add(this.ue);
        }
        boolean present_ipe = hasIpe();
        list.add(Boolean.valueOf(present_ipe));
        if (present_ipe) {
          list.add(this.ipe);
        }
        return list.hashCode();
      }

      @Override
      public final String toString()
      {
        StringBuilder sb = new StringBuilder("getScoreFeedback_result(");
        sb.append("success:");
        if (this.success == null) {
          sb.append("null");
        } else {
          sb.append(this.success);
        }
        sb.append(", ");
        sb.append("ae:");
        if (this.ae == null) {
          sb.append("null");
        } else {
          sb.append(this.ae);
        }
        sb.append(", ");
        sb.append("ue:");
        if (this.ue == null) {
          sb.append("null");
        } else {
          sb.append(this.ue);
        }
        sb.append(", ");
        sb.append("ipe:");
        if (this.ipe == null) {
          sb.append("null");
        } else {
          sb.append(this.ipe);
        }
        sb.append(")");
        return sb.toString();
      }

      @Override
      public final void read(TProtocol iprot)
        throws TException
      {
        ((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
      }

      @Override
      public final void write(TProtocol oprot)
        throws TException
      {
        ((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
      }

      public static final class ScoreFeedbackResultStandardSchemeFactory
        implements SchemeFactory
      {
        @Override
        public final IScheme getScheme()
        {
          return new ScoreFeedbackResultStandardScheme();
        }
      }

      public static final class ScoreFeedbackResultStandardScheme
        extends StandardScheme
      {
        @Override
        public final void read(TProtocol iprot, TBase base)
          throws TException
        {
          Scores.getScoreFeedback_result struct = (Scores.getScoreFeedback_result)base;
          TField schemeField;
          iprot.readStructBegin();
          // Reads until the STOP marker of type 0. Fields not in the stream keep their earlier values,
          // because nothing is reset first.
          while (true)
          {
            schemeField = iprot.readFieldBegin();
            if (schemeField.type == 0) {
              break;
            }
            switch (schemeField.id)
            {
            // Each id creates a new instance of its own type and lets that instance read its nested
            // struct. A wrong wire type skips the field instead of failing.
            case 0: 
              if (schemeField.type == 12)
              {
                struct.success = new ScoreFeedbackResponse();
                struct.success.read(iprot);
              }
              else
              {
                TProtocolUtil.skip(iprot, schemeField.type);
              }
              break;
            case 1: 
              if (schemeField.type == 12)
              {
                struct.ae = new AuthenticationException();
                struct.ae.read(iprot);
              }
              else
              {
                TProtocolUtil.skip(iprot, schemeField.type);
              }
              break;
            case 2: 
              if (schemeField.type == 12)
              {
                struct.ue = new UnavailableException();
                struct.ue.read(iprot);
              }
              else
              {
                TProtocolUtil.skip(iprot, schemeField.type);
              }
              break;
            case 3: 
              if (schemeField.type == 12)
              {
                struct.ipe = new InvalidParameterException();
                struct.ipe.read(iprot);
              }
              else
              {
                TProtocolUtil.skip(iprot, schemeField.type);
              }
              break;
            // Unknown ids are skipped, so data carrying extra fields can still be read.
            default: 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            iprot.readFieldEnd();
          }
          // Nothing here checks that only one of the four fields was set. A stream carrying several
          // leaves all of them filled.
          iprot.readStructEnd();
        }

        @Override
        public final void write(TProtocol oprot, TBase base)
          throws TException
        {
          Scores.getScoreFeedback_result struct = (Scores.getScoreFeedback_result)base;
          // Writes every non-null field in id order without checking exclusivity. An empty result is
          // written as a bare STOP.
          oprot.writeStructBegin(Scores.getScoreFeedback_result.STRUCT_DESC);
          if (struct.success != null)
          {
            oprot.writeFieldBegin(Scores.getScoreFeedback_result.SUCCESS_FIELD_DESC);
            struct.success.write(oprot);
            oprot.writeFieldEnd();
          }
          if (struct.ae != null)
          {
            oprot.writeFieldBegin(Scores.getScoreFeedback_result.AE_FIELD_DESC);
            struct.ae.write(oprot);
            oprot.writeFieldEnd();
          }
          if (struct.ue != null)
          {
            oprot.writeFieldBegin(Scores.getScoreFeedback_result.UE_FIELD_DESC);
            struct.ue.write(oprot);
            oprot.writeFieldEnd();
          }
          if (struct.ipe != null)
          {
            oprot.writeFieldBegin(Scores.getScoreFeedback_result.IPE_FIELD_DESC);
            struct.ipe.write(oprot);
            oprot.writeFieldEnd();
          }
          oprot.writeFieldStop();
          oprot.writeStructEnd();
        }
      }

      public static final class ScoreFeedbackResultTupleSchemeFactory
        implements SchemeFactory
      {
        @Override
        public final IScheme getScheme()
        {
          return new ScoreFeedbackResultTupleScheme();
        }
      }

      // the tuple encoding always fails with a NullPointerException
      public static final class ScoreFeedbackResultTupleScheme
        extends TupleScheme
      {
        @Override
        public final void write(TProtocol prot, TBase base)
        {
          Scores.getScoreFeedback_result struct = (Scores.getScoreFeedback_result)base;
          BitSet optionals = TupleSchemeHelper.bitSet(prot);
          if (struct.hasSuccess()) {
            optionals.set(0);
          }
          if (struct.hasAe()) {
            optionals.set(1);
          }
          if (struct.hasUe()) {
            optionals.set(2);
          }
          if (struct.hasIpe()) {
            optionals.set(3);
          }
          throw null;
        }

        @Override
        public final void read(TProtocol prot, TBase base)
        {
          Scores.getScoreFeedback_result struct = (Scores.getScoreFeedback_result)base;
          TupleSchemeHelper.tuple(prot);
          throw null;
        }
      }

      @Override
      public void clear() {
        this.success = null;
        this.ae = null;
        this.ue = null;
        this.ipe = null;
      }

      @Override
      public getScoreFeedback_result deepCopy() {
        return com.drarorio.api.v3.definition.ThriftStruct.copyOf(this);
      }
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

    /** Arguments of Scores.getJourneyScoreComponents. */
    public static class getJourneyScoreComponents_args extends com.drarorio.api.v3.definition.ThriftStruct {
      private static final String[] FIELDS = {"authenticationToken", "journeyId", "scoreNames"};

      public String authenticationToken;
      public String journeyId;
      public java.util.List<String> scoreNames;

      @Override
      protected String[] fieldNames() {
        return FIELDS;
      }
    }

    /** Result of Scores.getJourneyScoreComponents: the scores by name, or one of the errors. */
    public static class getJourneyScoreComponents_result extends com.drarorio.api.v3.definition.ThriftStruct {
      private static final String[] FIELDS = {"success", "ae", "onfe", "ipe", "ue", "scoreInformationNotAvailableException"};

      /** Each component score's value by score name (the fetcher wraps each in a Score). */
      public java.util.Map<String, Double> success;
      public com.drarorio.api.v3.definition.exceptions.AuthenticationException ae;
      public com.drarorio.api.v3.definition.exceptions.ObjectNotFoundException onfe;
      public com.drarorio.api.v3.definition.exceptions.InvalidParameterException ipe;
      public com.drarorio.api.v3.definition.exceptions.UnavailableException ue;
      public com.drarorio.api.v3.definition.exceptions.ScoreInformationNotAvailableException scoreInformationNotAvailableException;

      public boolean isSetSuccess() {
        return this.success != null;
      }

      @Override
      protected String[] fieldNames() {
        return FIELDS;
      }
    }

    /** Arguments of Scores.getScoreBanding: the bands of every score, for the logged-in user. */
    public static class getScoreBanding_args extends com.drarorio.api.v3.definition.ThriftStruct {
      private static final String[] FIELDS = {"authenticationToken"};

      public String authenticationToken;

      @Override
      protected String[] fieldNames() {
        return FIELDS;
      }
    }

    /** Result of Scores.getScoreBanding: the banding grid, or one of the errors. */
    public static class getScoreBanding_result extends com.drarorio.api.v3.definition.ThriftStruct {
      private static final String[] FIELDS = {"success", "ae", "ue"};

      public ScoreBanding success;
      public com.drarorio.api.v3.definition.exceptions.AuthenticationException ae;
      public com.drarorio.api.v3.definition.exceptions.UnavailableException ue;

      public boolean isSetSuccess() {
        return this.success != null;
      }

      @Override
      protected String[] fieldNames() {
        return FIELDS;
      }
    }

    /** Arguments of Scores.getScoreDetails: the totals and scores a details request asks for. */
    public static class getScoreDetails_args extends com.drarorio.api.v3.definition.ThriftStruct {
      private static final String[] FIELDS = {"authenticationToken", "request"};

      public String authenticationToken;
      public ScoreDetailsRequest request;

      @Override
      protected String[] fieldNames() {
        return FIELDS;
      }
    }

    /** Result of Scores.getScoreDetails: the details per date range, or one of the errors. */
    public static class getScoreDetails_result extends com.drarorio.api.v3.definition.ThriftStruct {
      private static final String[] FIELDS = {"success", "ae", "ipe", "ue"};

      public ScoreDetailsResponse success;
      public com.drarorio.api.v3.definition.exceptions.AuthenticationException ae;
      public com.drarorio.api.v3.definition.exceptions.InvalidParameterException ipe;
      public com.drarorio.api.v3.definition.exceptions.UnavailableException ue;

      public boolean isSetSuccess() {
        return this.success != null;
      }

      @Override
      protected String[] fieldNames() {
        return FIELDS;
      }
    }
}
