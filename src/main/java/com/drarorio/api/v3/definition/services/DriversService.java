package com.drarorio.api.v3.definition.services;

import com.drarorio.api.v3.definition.data.DriversRequest;
import com.drarorio.api.v3.definition.data.DriversResponse;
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
import java.util.Iterator;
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
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;
import thrift.TupleSchemeHelper;

/** Argument and result structs of the DriversService service. */
public final class DriversService {

    private DriversService() {
    }

    /**
     * Arguments struct for the getDrivers call. Both fields are required: validate rejects a null in
     * either, and a field counts as set exactly when it is non-null.
     */
    public static class getDrivers_args
      implements TBase, Serializable, Cloneable, Comparable
    {
      /**
       * These ids and type codes (id 1 as STRING 11, id 2 as STRUCT 12) must match the cases in
       * StandardSchemeImpl.read. A mismatch makes the reader skip the field, and validation then
       * fails.
       */
      public static final TField AUTHENTICATION_TOKEN_FIELD_DESC = new TField("authenticationToken", (byte)11, (short)1);
      public static final TField REQUEST_FIELD_DESC = new TField("request", (byte)12, (short)2);
      public static final Map metaDataMap;
      public static final HashMap schemes;
      public static final TStruct STRUCT_DESC = new TStruct("getDrivers_args");
      public String authenticationToken;
      public DriversRequest request;

      /**
       * read and write choose their scheme from this map by protocol.getScheme(). A scheme class not
       * registered here makes the lookup return null, so the call throws NullPointerException.
       * Requirement byte 1 marks both fields REQUIRED.
       */
      static
      {
        schemes = new HashMap();
        schemes.put(StandardScheme.class, new StandardSchemeFactory());
        schemes.put(TupleScheme.class, new TupleSchemeFactory());
        EnumMap map = new EnumMap(_Fields.class);
        map.put(_Fields.AUTHENTICATION_TOKEN, new FieldMetaData("authenticationToken", (byte)1, new FieldValueMetaData((byte)11)));
        map.put(_Fields.REQUEST, new FieldMetaData("request", (byte)1, new StructMetaData((byte)12, DriversRequest.class)));
        metaDataMap = Collections.unmodifiableMap(map);
        FieldMetaData.addStructMetaDataMap(DriversService.getDrivers_args.class, metaDataMap);
      }

      /**
       * Java serialization goes through the Thrift compact encoding. TException is wrapped because
       * readObject may only throw IOException or ClassNotFoundException. A stream missing either field
       * fails here, because read validates.
       */
      private void readObject(ObjectInputStream stream)
        throws IOException, ClassNotFoundException
      {
        try
        {
          read(new TCompactProtocol(new TIOStreamTransport(stream)));
          return;
        }
        catch (TException e)
        {
          throw new IOException(e);
        }
      }

      /**
       * write validates first, so serializing an instance with a null field throws IOException before
       * any bytes are written.
       */
      private void writeObject(ObjectOutputStream stream)
        throws IOException
      {
        try
        {
          write(new TCompactProtocol(new TIOStreamTransport(stream)));
          return;
        }
        catch (TException e)
        {
          throw new IOException(e);
        }
      }

      public final boolean isSetAuthenticationToken()
      {
        return this.authenticationToken != null;
      }

      public final boolean isSetRequest()
      {
        return this.request != null;
      }

      /**
       * Any other type throws ClassCastException, because the cast comes before the class check.
       * Fields are compared in id order, and an unset field sorts first. For example, token null
       * against token "a" gives -1, from Boolean false compared with true.
       */
      @Override
      public final int compareTo(Object object)
      {
        DriversService.getDrivers_args other = (DriversService.getDrivers_args)object;
        if (!getClass().equals(other.getClass()))
          return getClass().getName().compareTo(other.getClass().getName());
        int tokenSetComparison = Boolean.valueOf(isSetAuthenticationToken()).compareTo(Boolean.valueOf(other.isSetAuthenticationToken()));
        if (tokenSetComparison != 0)
          return tokenSetComparison;
        if (isSetAuthenticationToken())
        {
          int tokenComparison = TBaseHelper.compareTo(this.authenticationToken, other.authenticationToken);
          if (tokenComparison != 0)
            return tokenComparison;
        }
        int requestSetComparison = Boolean.valueOf(isSetRequest()).compareTo(Boolean.valueOf(other.isSetRequest()));
        if (requestSetComparison != 0)
          return requestSetComparison;
        if (isSetRequest())
        {
          int requestComparison = TBaseHelper.compareTo(this.request, other.request);
          if (requestComparison != 0)
            return requestComparison;
        }
        return 0;
      }

      public final void validate()
        throws TException
      {
        if (this.authenticationToken == null)
          throw new TProtocolException("Required field 'authenticationToken' was not present! Struct: " + toString());
        if (this.request == null)
          throw new TProtocolException("Required field 'request' was not present! Struct: " + toString());
      }

      /**
       * Two unset fields count as equal. A set field never equals an unset one.
       */
      @Override
      public final boolean equals(Object object)
      {
        if (object == null)
          return false;
        if (object instanceof DriversService.getDrivers_args)
        {
          DriversService.getDrivers_args other = (DriversService.getDrivers_args)object;
          boolean thisTokenSet = isSetAuthenticationToken();
          boolean otherTokenSet = other.isSetAuthenticationToken();
          if (!thisTokenSet && !otherTokenSet || thisTokenSet && otherTokenSet && this.authenticationToken.equals(other.authenticationToken))
          {
            boolean thisRequestSet = isSetRequest();
            boolean otherRequestSet = other.isSetRequest();
            if (!thisRequestSet && !otherRequestSet || thisRequestSet && otherRequestSet && this.request.equals(other.request))
              return true;
          }
        }
        return false;
      }

      /**
       * Each set flag goes in ahead of its value, so the hash agrees with equals. Two empty instances
       * hash alike.
       */
      @Override
      public final int hashCode()
      {
        ArrayList list = new ArrayList();
        boolean tokenSet = isSetAuthenticationToken();
        list.add(Boolean.valueOf(tokenSet));
        if (tokenSet)
          list.add(this.authenticationToken);
        boolean requestSet = isSetRequest();
        list.add(Boolean.valueOf(requestSet));
        if (requestSet)
          list.add(this.request);
        return list.hashCode();
      }

      @Override
      public final void read(TProtocol protocol)
        throws TException
      {
        ((SchemeFactory)schemes.get(protocol.getScheme())).getScheme().read(protocol, this);
      }

      /**
       * Null fields print as "null". validate embeds this text in its error messages.
       */
      @Override
      public final String toString()
      {
        StringBuilder builder = new StringBuilder("getDrivers_args(");
        builder.append("authenticationToken:");
        if (this.authenticationToken == null)
          builder.append("null");
        else
          builder.append(this.authenticationToken);
        builder.append(", ");
        builder.append("request:");
        if (this.request == null)
          builder.append("null");
        else
          builder.append(this.request);
        builder.append(")");
        return builder.toString();
      }

      @Override
      public final void write(TProtocol protocol)
        throws TException
      {
        ((SchemeFactory)schemes.get(protocol.getScheme())).getScheme().write(protocol, this);
      }

      /**
       * The ids here must match the FIELD_DESC ids above. BY_NAME maps the wire name, such as
       * "request", to its constant.
       */
      public static enum _Fields
        implements TFieldIdEnum
      {
        AUTHENTICATION_TOKEN((short)1, "authenticationToken"),
        REQUEST((short)2, "request");

        public static final HashMap BY_NAME = new HashMap();
        private final String _fieldName;
        private final short _thriftId;

        /**
         * This runs after the constants exist, so EnumSet.allOf sees both of them.
         */
        static
        {
          Iterator iterator = EnumSet.allOf(_Fields.class).iterator();
          while (iterator.hasNext())
          {
            _Fields field = (_Fields)iterator.next();
            BY_NAME.put(field._fieldName, field);
          }
        }

        private _Fields(short thriftId, String fieldName)
        {
          this._thriftId = thriftId;
          this._fieldName = fieldName;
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

      // Tuple encoding is not available here; both directions always fail.
      public static final class TupleSchemeImpl extends TupleScheme
      {
        @Override
        public final void read(TProtocol protocol, TBase base)
        {
          DriversService.getDrivers_args args = (DriversService.getDrivers_args)base;
          TupleSchemeHelper.tuple(protocol);
          throw null;
        }

        @Override
        public final void write(TProtocol protocol, TBase base)
        {
          DriversService.getDrivers_args args = (DriversService.getDrivers_args)base;
          TupleSchemeHelper.tuple(protocol);
          String authenticationToken = args.authenticationToken;
          throw null;
        }
      }

      public static final class TupleSchemeFactory
        implements SchemeFactory
      {
        @Override
        public final IScheme getScheme()
        {
          return new DriversService.getDrivers_args.TupleSchemeImpl();
        }
      }

      /**
       * Fields are read until STOP (type 0). Unknown ids, and known ids with an unexpected type, are
       * skipped rather than rejected. A repeated id overwrites the earlier value.
       */
      public static final class StandardSchemeImpl extends StandardScheme
      {
        @Override
        public final void read(TProtocol protocol, TBase base)
          throws TException
        {
          DriversService.getDrivers_args args = (DriversService.getDrivers_args)base;
          protocol.readStructBegin();
          while (true)
          {
            TField field = protocol.readFieldBegin();
            if (field.type == 0)
            {
              protocol.readStructEnd();
              // Required fields are checked only after STOP, because they may arrive in any order.
              args.validate();
              return;
            }
            switch (field.id)
            {
            default:
              TProtocolUtil.skip(protocol, field.type);
              break;
            case 1:
              if (field.type == 11)
              {
                args.authenticationToken = protocol.readString();
              }
              else
              {
                TProtocolUtil.skip(protocol, field.type);
              }
              break;
            case 2:
              if (field.type == 12)
              {
                // A fresh DriversRequest is made for each occurrence, so a repeated field id keeps no
                // state from the earlier one.
                args.request = new DriversRequest();
                args.request.read(protocol);
              }
              else
              {
                TProtocolUtil.skip(protocol, field.type);
              }
              break;
            }
            protocol.readFieldEnd();
          }
        }

        /**
         * Validation runs before writeStructBegin, so a missing field throws without partial output.
         * The STOP marker written at the end is what ends the reader's loop.
         */
        @Override
        public final void write(TProtocol protocol, TBase base)
          throws TException
        {
          DriversService.getDrivers_args args = (DriversService.getDrivers_args)base;
          args.validate();
          protocol.writeStructBegin(DriversService.getDrivers_args.STRUCT_DESC);
          if (args.authenticationToken != null)
          {
            protocol.writeFieldBegin(DriversService.getDrivers_args.AUTHENTICATION_TOKEN_FIELD_DESC);
            protocol.writeString(args.authenticationToken);
            protocol.writeFieldEnd();
          }
          if (args.request != null)
          {
            protocol.writeFieldBegin(DriversService.getDrivers_args.REQUEST_FIELD_DESC);
            args.request.write(protocol);
            protocol.writeFieldEnd();
          }
          protocol.writeFieldStop();
          protocol.writeStructEnd();
        }
      }

      public static final class StandardSchemeFactory
        implements SchemeFactory
      {
        @Override
        public final IScheme getScheme()
        {
          return new DriversService.getDrivers_args.StandardSchemeImpl();
        }
      }

      @Override
      public void clear() {
        this.authenticationToken = null;
        this.request = null;
      }

      @Override
      public getDrivers_args deepCopy() {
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
     * Result struct for getDrivers. success holds the response under field id 0, and the three
     * exception fields use ids 1 to 3. Nothing here enforces that only one of them is set. All four
     * are optional, so an instance with none set is valid.
     */
    public static class getDrivers_result
      implements TBase, Serializable, Cloneable, Comparable
    {
      public static final TField AE_FIELD_DESC = new TField("ae", (byte)12, (short)1);
      public static final TField IPE_FIELD_DESC = new TField("ipe", (byte)12, (short)3);
      public static final Map metaDataMap;
      public static final TStruct STRUCT_DESC = new TStruct("getDrivers_result");
      /**
       * Id 0 is the Thrift slot for a method's return value. The exception fields take 1, 2 and 3.
       */
      public static final TField SUCCESS_FIELD_DESC;
      public static final HashMap schemes;
      public static final TField UE_FIELD_DESC = new TField("ue", (byte)12, (short)2);
      public AuthenticationException ae;
      public InvalidParameterException ipe;
      public DriversResponse success;
      public UnavailableException ue;

      /**
       * Requirement byte 3 marks every field DEFAULT, so this struct has no required-field check. The
       * exception fields are recorded as plain STRUCT values, without the class that success carries.
       */
      static
      {
        SUCCESS_FIELD_DESC = new TField("success", (byte)12, (short)0);
        schemes = new HashMap();
        schemes.put(StandardScheme.class, new StandardSchemeFactory());
        schemes.put(TupleScheme.class, new TupleSchemeFactory());
        EnumMap map = new EnumMap(_Fields.class);
        map.put(_Fields.SUCCESS, new FieldMetaData("success", (byte)3, new StructMetaData((byte)12, DriversResponse.class)));
        map.put(_Fields.AE, new FieldMetaData("ae", (byte)3, new FieldValueMetaData((byte)12)));
        map.put(_Fields.UE, new FieldMetaData("ue", (byte)3, new FieldValueMetaData((byte)12)));
        map.put(_Fields.IPE, new FieldMetaData("ipe", (byte)3, new FieldValueMetaData((byte)12)));
        metaDataMap = Collections.unmodifiableMap(map);
        FieldMetaData.addStructMetaDataMap(DriversService.getDrivers_result.class, metaDataMap);
      }

      /**
       * This is the same bridge as in the arguments struct: compact Thrift encoding inside Java
       * serialization, with TException wrapped in IOException.
       */
      private void readObject(ObjectInputStream stream)
        throws IOException, ClassNotFoundException
      {
        try
        {
          read(new TCompactProtocol(new TIOStreamTransport(stream)));
          return;
        }
        catch (TException e)
        {
          throw new IOException(e);
        }
      }

      /**
       * write validates only the nested response, so an instance with every field null still
       * serializes.
       */
      private void writeObject(ObjectOutputStream stream)
        throws IOException
      {
        try
        {
          write(new TCompactProtocol(new TIOStreamTransport(stream)));
          return;
        }
        catch (TException e)
        {
          throw new IOException(e);
        }
      }

      public final boolean isSetAe()
      {
        return this.ae != null;
      }

      public final boolean isSetIpe()
      {
        return this.ipe != null;
      }

      public final boolean isSetSuccess()
      {
        return this.success != null;
      }

      public final boolean isSetUe()
      {
        return this.ue != null;
      }

      /**
       * The order is success, ae, ue, ipe, which is field id order 0 to 3, not declaration order. An
       * unset field sorts before a set one. Any other type throws ClassCastException, because the cast
       * comes first.
       */
      @Override
      public final int compareTo(Object object)
      {
        DriversService.getDrivers_result other = (DriversService.getDrivers_result)object;
        if (!getClass().equals(other.getClass()))
          return getClass().getName().compareTo(other.getClass().getName());
        int successSetComparison = Boolean.valueOf(isSetSuccess()).compareTo(Boolean.valueOf(other.isSetSuccess()));
        if (successSetComparison != 0)
          return successSetComparison;
        if (isSetSuccess())
        {
          int successComparison = TBaseHelper.compareTo(this.success, other.success);
          if (successComparison != 0)
            return successComparison;
        }
        int aeSetComparison = Boolean.valueOf(isSetAe()).compareTo(Boolean.valueOf(other.isSetAe()));
        if (aeSetComparison != 0)
          return aeSetComparison;
        if (isSetAe())
        {
          int aeComparison = TBaseHelper.compareTo(this.ae, other.ae);
          if (aeComparison != 0)
            return aeComparison;
        }
        int ueSetComparison = Boolean.valueOf(isSetUe()).compareTo(Boolean.valueOf(other.isSetUe()));
        if (ueSetComparison != 0)
          return ueSetComparison;
        if (isSetUe())
        {
          int ueComparison = TBaseHelper.compareTo(this.ue, other.ue);
          if (ueComparison != 0)
            return ueComparison;
        }
        int ipeSetComparison = Boolean.valueOf(isSetIpe()).compareTo(Boolean.valueOf(other.isSetIpe()));
        if (ipeSetComparison != 0)
          return ipeSetComparison;
        if (isSetIpe())
        {
          int ipeComparison = TBaseHelper.compareTo(this.ipe, other.ipe);
          if (ipeComparison != 0)
            return ipeComparison;
        }
        return 0;
      }

      /**
       * For each of the four fields, being unset on both sides counts as equal. Checking stops at the
       * first mismatch.
       */
      @Override
      public final boolean equals(Object object)
      {
        if (object == null)
          return false;
        if (object instanceof DriversService.getDrivers_result)
        {
          DriversService.getDrivers_result other = (DriversService.getDrivers_result)object;
          boolean thisSuccessSet = isSetSuccess();
          boolean otherSuccessSet = other.isSetSuccess();
          if (!thisSuccessSet && !otherSuccessSet || thisSuccessSet && otherSuccessSet && this.success.equals(other.success))
          {
            boolean thisAeSet = isSetAe();
            boolean otherAeSet = other.isSetAe();
            if (!thisAeSet && !otherAeSet || thisAeSet && otherAeSet && this.ae.equals(other.ae))
            {
              boolean thisUeSet = isSetUe();
              boolean otherUeSet = other.isSetUe();
              if (!thisUeSet && !otherUeSet || thisUeSet && otherUeSet && this.ue.equals(other.ue))
              {
                boolean thisIpeSet = isSetIpe();
                boolean otherIpeSet = other.isSetIpe();
                if (!thisIpeSet && !otherIpeSet || thisIpeSet && otherIpeSet && this.ipe.equals(other.ipe))
                  return true;
              }
            }
          }
        }
        return false;
      }

      /**
       * Set flags are hashed with the values, in the same field order that equals uses. This keeps the
       * hash consistent with equals.
       */
      @Override
      public final int hashCode()
      {
        ArrayList list = new ArrayList();
        boolean successSet = isSetSuccess();
        list.add(Boolean.valueOf(successSet));
        if (successSet)
          list.add(this.success);
        boolean aeSet = isSetAe();
        list.add(Boolean.valueOf(aeSet));
        if (aeSet)
          list.add(this.ae);
        boolean ueSet = isSetUe();
        list.add(Boolean.valueOf(ueSet));
        if (ueSet)
          list.add(this.ue);
        boolean ipeSet = isSetIpe();
        list.add(Boolean.valueOf(ipeSet));
        if (ipeSet)
          list.add(this.ipe);
        return list.hashCode();
      }

      @Override
      public final void read(TProtocol protocol)
        throws TException
      {
        ((SchemeFactory)schemes.get(protocol.getScheme())).getScheme().read(protocol, this);
      }

      /**
       * Every field is printed, and null ones appear as "null".
       */
      @Override
      public final String toString()
      {
        StringBuilder builder = new StringBuilder("getDrivers_result(");
        builder.append("success:");
        if (this.success == null)
          builder.append("null");
        else
          builder.append(this.success);
        builder.append(", ");
        builder.append("ae:");
        if (this.ae == null)
          builder.append("null");
        else
          builder.append(this.ae);
        builder.append(", ");
        builder.append("ue:");
        if (this.ue == null)
          builder.append("null");
        else
          builder.append(this.ue);
        builder.append(", ");
        builder.append("ipe:");
        if (this.ipe == null)
          builder.append("null");
        else
          builder.append(this.ipe);
        builder.append(")");
        return builder.toString();
      }

      @Override
      public final void write(TProtocol protocol)
        throws TException
      {
        ((SchemeFactory)schemes.get(protocol.getScheme())).getScheme().write(protocol, this);
      }

      /**
       * These ids must match the FIELD_DESC constants and the case labels in StandardSchemeImpl.read.
       */
      public static enum _Fields
        implements TFieldIdEnum
      {
        SUCCESS((short)0, "success"),
        AE((short)1, "ae"),
        UE((short)2, "ue"),
        IPE((short)3, "ipe");

        public static final HashMap BY_NAME = new HashMap();
        private final String _fieldName;
        private final short _thriftId;

        static
        {
          Iterator iterator = EnumSet.allOf(_Fields.class).iterator();
          while (iterator.hasNext())
          {
            _Fields field = (_Fields)iterator.next();
            BY_NAME.put(field._fieldName, field);
          }
        }

        private _Fields(short thriftId, String fieldName)
        {
          this._thriftId = thriftId;
          this._fieldName = fieldName;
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

      // Tuple encoding is not available here; both directions always fail.
      public static final class TupleSchemeImpl extends TupleScheme
      {
        @Override
        public final void read(TProtocol protocol, TBase base)
        {
          DriversService.getDrivers_result result = (DriversService.getDrivers_result)base;
          TupleSchemeHelper.tuple(protocol);
          throw null;
        }

        @Override
        public final void write(TProtocol protocol, TBase base)
        {
          DriversService.getDrivers_result result = (DriversService.getDrivers_result)base;
          BitSet bitSet = TupleSchemeHelper.bitSet(protocol);
          if (result.isSetSuccess())
            bitSet.set(0);
          if (result.isSetAe())
            bitSet.set(1);
          if (result.isSetUe())
            bitSet.set(2);
          if (result.isSetIpe())
            bitSet.set(3);
          throw null;
        }
      }

      public static final class TupleSchemeFactory
        implements SchemeFactory
      {
        @Override
        public final IScheme getScheme()
        {
          return new DriversService.getDrivers_result.TupleSchemeImpl();
        }
      }

      public static final class StandardSchemeImpl extends StandardScheme
      {
        /**
         * Fields are read until STOP (type 0). Unknown ids and wrong types are skipped. A repeated id
         * replaces the earlier value with a freshly read object. An immediate STOP yields a result
         * with all four fields null.
         */
        @Override
        public final void read(TProtocol protocol, TBase base)
          throws TException
        {
          DriversService.getDrivers_result result = (DriversService.getDrivers_result)base;
          protocol.readStructBegin();
          while (true)
          {
            TField field = protocol.readFieldBegin();
            if (field.type == 0)
            {
              protocol.readStructEnd();
              // Only the nested response is validated. The exception fields are taken as read, and the
              // result itself has no required fields.
              if (result.success != null)
                result.success.validate();
              return;
            }
            switch (field.id)
            {
            default:
              TProtocolUtil.skip(protocol, field.type);
              break;
            case 0:
              if (field.type == 12)
              {
                // A new object is created for each occurrence, so a repeated id carries nothing over
                // from the earlier read.
                result.success = new DriversResponse();
                result.success.read(protocol);
              }
              else
              {
                TProtocolUtil.skip(protocol, field.type);
              }
              break;
            case 1:
              if (field.type == 12)
              {
                result.ae = new AuthenticationException();
                result.ae.read(protocol);
              }
              else
              {
                TProtocolUtil.skip(protocol, field.type);
              }
              break;
            case 2:
              if (field.type == 12)
              {
                result.ue = new UnavailableException();
                result.ue.read(protocol);
              }
              else
              {
                TProtocolUtil.skip(protocol, field.type);
              }
              break;
            case 3:
              if (field.type == 12)
              {
                result.ipe = new InvalidParameterException();
                result.ipe.read(protocol);
              }
              else
              {
                TProtocolUtil.skip(protocol, field.type);
              }
              break;
            }
            protocol.readFieldEnd();
          }
        }

        /**
         * The nested response is validated before writeStructBegin, so an invalid response throws with
         * nothing written. Fields are written in id order 0 to 3, and only when non-null.
         * writeFieldStop ends the reader's loop.
         */
        @Override
        public final void write(TProtocol protocol, TBase base)
          throws TException
        {
          DriversService.getDrivers_result result = (DriversService.getDrivers_result)base;
          if (result.success != null)
            result.success.validate();
          protocol.writeStructBegin(DriversService.getDrivers_result.STRUCT_DESC);
          if (result.success != null)
          {
            protocol.writeFieldBegin(DriversService.getDrivers_result.SUCCESS_FIELD_DESC);
            result.success.write(protocol);
            protocol.writeFieldEnd();
          }
          if (result.ae != null)
          {
            protocol.writeFieldBegin(DriversService.getDrivers_result.AE_FIELD_DESC);
            result.ae.write(protocol);
            protocol.writeFieldEnd();
          }
          if (result.ue != null)
          {
            protocol.writeFieldBegin(DriversService.getDrivers_result.UE_FIELD_DESC);
            result.ue.write(protocol);
            protocol.writeFieldEnd();
          }
          if (result.ipe != null)
          {
            protocol.writeFieldBegin(DriversService.getDrivers_result.IPE_FIELD_DESC);
            result.ipe.write(protocol);
            protocol.writeFieldEnd();
          }
          protocol.writeFieldStop();
          protocol.writeStructEnd();
        }
      }

      public static final class StandardSchemeFactory
        implements SchemeFactory
      {
        @Override
        public final IScheme getScheme()
        {
          return new DriversService.getDrivers_result.StandardSchemeImpl();
        }
      }

      @Override
      public void clear() {
        this.ae = null;
        this.ipe = null;
        this.success = null;
        this.ue = null;
      }

      @Override
      public getDrivers_result deepCopy() {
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
}
