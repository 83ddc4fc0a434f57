package com.drarorio.api.v3.definition.services;

import com.drarorio.api.v3.definition.exceptions.AuthenticationException;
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

/** Argument and result structs of the Users service. */
public final class Users {

    private Users() {
    }

    /**
     * Argument struct for the getUser call. It has one field, authenticationToken, and both read and
     * write require that field to be non-null. Java serialization of this class goes through the
     * Thrift compact protocol rather than default field serialization.
     */
    public static class getUser_args
    implements TBase,
    Serializable,
    Cloneable,
    Comparable {
        public static final TStruct STRUCT_DESC = new TStruct("getUser_args");
        /**
         * Type 11 is the Thrift STRING type and 1 is the wire field id. Both must match the id and
         * type checks in the standard scheme's read, or an incoming value is skipped as unknown.
         */
        public static final TField AUTHENTICATION_TOKEN_FIELD_DESC = new TField("authenticationToken", (byte)11, (short)1);
        /**
         * Keyed by scheme class. read and write look up the factory with tProtocol.getScheme(), so a
         * protocol whose scheme class is not a key here gets null back and fails with a
         * NullPointerException.
         */
        public static final HashMap schemes = new HashMap();
        public static final Map metaDataMap;
        public String authenticationToken;

        static {
            schemes.put(StandardScheme.class, new GetUserArgsStandardSchemeFactory());
            schemes.put(TupleScheme.class, new GetUserArgsTupleSchemeFactory());
            EnumMap enumMap = new EnumMap(_Fields.class);
            // Requirement type 1 marks the field as required, which matches the null checks in the
            // standard scheme's read and write.
            enumMap.put(_Fields.AUTHENTICATION_TOKEN, new FieldMetaData("authenticationToken", (byte)1, new FieldValueMetaData((byte)11)));
            metaDataMap = Collections.unmodifiableMap((Map)enumMap);
            FieldMetaData.addStructMetaDataMap(Users.getUser_args.class, (Map)metaDataMap);
        }

        public getUser_args() {
        }

        /**
         * Decodes the compact-protocol bytes produced by writeObject. A missing token surfaces as an
         * IOException wrapping the TProtocolException.
         */
        private void readObject(ObjectInputStream objectInputStream) throws IOException, ClassNotFoundException {
            try {
                this.read(new TCompactProtocol(new TIOStreamTransport(objectInputStream)));
                return;
            }
            catch (TException tException) {
                throw new IOException((Throwable)tException);
            }
        }

        /**
         * Throws IOException when authenticationToken is null, because the standard scheme refuses to
         * write without it.
         */
        private void writeObject(ObjectOutputStream objectOutputStream) throws IOException {
            try {
                this.write(new TCompactProtocol(new TIOStreamTransport(objectOutputStream)));
                return;
            }
            catch (TException tException) {
                throw new IOException((Throwable)tException);
            }
        }

        public final boolean isSetAuthenticationToken() {
            return null != this.authenticationToken;
        }

        @Override
        public final int compareTo( Object object) {
            Users.getUser_args other = (Users.getUser_args)object;
            if (!this.getClass().equals(object.getClass())) {
                return this.getClass().getName().compareTo(object.getClass().getName());
            }
            // An unset token sorts before a set one (false < true). Two unset tokens compare as equal.
            int comparison = Boolean.valueOf(this.isSetAuthenticationToken()).compareTo(other.isSetAuthenticationToken());
            if (comparison != 0) {
                return comparison;
            }
            if (this.isSetAuthenticationToken() && 0 != (comparison = TBaseHelper.compareTo(this.authenticationToken, other.authenticationToken))) {
                return comparison;
            }
            return 0;
        }

        @Override
        public final boolean equals( Object object) {
            if (null == object) {
                return false;
            }
            if (object instanceof Users.getUser_args) {
                Users.getUser_args other = (Users.getUser_args)object;
                boolean thisSet = this.isSetAuthenticationToken();
                boolean thatSet = other.isSetAuthenticationToken();
                // Equal when both tokens are null, or both are set and equal by String.equals.
                if (!thisSet && !thatSet || thisSet && thatSet && this.authenticationToken.equals(other.authenticationToken)) {
                    return true;
                }
                return false;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            // The list is [false] when the token is unset and [true, token] when it is set, so equal
            // instances always hash alike.
            ArrayList arrayList = new ArrayList();
            boolean present = this.isSetAuthenticationToken();
            arrayList.add(present);
            if (present) {
                arrayList.add(this.authenticationToken);
            }
            return arrayList.hashCode();
        }

        @Override
        public final void read(TProtocol tProtocol) throws TException {
            ((SchemeFactory)schemes.get(tProtocol.getScheme())).getScheme().read(tProtocol, this);
        }

        @Override
        public final String toString() {
            StringBuilder stringBuilder = new StringBuilder("getUser_args(");
            stringBuilder.append("authenticationToken:");
            if (null == this.authenticationToken) {
                stringBuilder.append("null");
            } else {
                stringBuilder.append(this.authenticationToken);
            }
            stringBuilder.append(")");
            return stringBuilder.toString();
        }

        @Override
        public final void write(TProtocol tProtocol) throws TException {
            ((SchemeFactory)schemes.get(tProtocol.getScheme())).getScheme().write(tProtocol, this);
        }

        public static final class GetUserArgsTupleScheme
        extends TupleScheme {

            @Override
            public final void write(TProtocol tProtocol, TBase base) {
                Users.getUser_args args = (Users.getUser_args)base;
                TupleSchemeHelper.tuple(tProtocol);
                String authenticationToken = args.authenticationToken;
                // Tuple encoding always ends in a NullPointerException here.
                throw null;
            }

            @Override
            public final void read(TProtocol tProtocol, TBase base) {
                Users.getUser_args args = (Users.getUser_args)base;
                TupleSchemeHelper.tuple(tProtocol);
                // Tuple decoding always ends in a NullPointerException here.
                throw null;
            }
        }

        public static final class GetUserArgsTupleSchemeFactory
        implements SchemeFactory {

            @Override
            public final IScheme getScheme() {
                return new GetUserArgsTupleScheme();
            }
        }

        public static final class GetUserArgsStandardScheme
        extends StandardScheme {

            @Override
            public final void read(TProtocol tProtocol, TBase base) throws TException {
                Users.getUser_args args = (Users.getUser_args)base;
                fields: {
                    TField tField;
                    tProtocol.readStructBegin();
                    do {
                        // Field type 0 is the STOP marker that ends the struct.
                        if (0 == (tField = tProtocol.readFieldBegin()).type) {
                            break fields;
                        }
                        switch (tField.id) {
                            default: {
                                // Unknown field ids are skipped, so input carrying extra fields can
                                // still be read.
                                TProtocolUtil.skip(tProtocol, tField.type);
                                break;
                            }
                            case 1: {
                                if (tField.type == 11) {
                                    args.authenticationToken = tProtocol.readString();
                                    break;
                                }
                                // A field 1 with a type other than STRING is skipped and the token
                                // stays unset, so the required-field check below then throws.
                                TProtocolUtil.skip(tProtocol, tField.type);
                            }
                        }
                        tProtocol.readFieldEnd();
                    } while (true);
                }
                tProtocol.readStructEnd();
                // This check runs only after readStructEnd, so the whole struct has been consumed
                // before a missing token is reported.
                if (!args.isSetAuthenticationToken()) {
                    throw new TProtocolException("Required field 'authenticationToken' was not present! Struct: " + args.toString());
                }
            }

            @Override
            public final void write(TProtocol tProtocol, TBase base) throws TException {
                Users.getUser_args args = (Users.getUser_args)base;
                // The check comes before writeStructBegin, so nothing reaches the protocol when the
                // token is null.
                if (args.authenticationToken == null) {
                    throw new TProtocolException("Required field 'authenticationToken' was not present! Struct: " + args.toString());
                }
                tProtocol.writeStructBegin(STRUCT_DESC);
                if (args.authenticationToken != null) {
                    tProtocol.writeFieldBegin(AUTHENTICATION_TOKEN_FIELD_DESC);
                    tProtocol.writeString(args.authenticationToken);
                    tProtocol.writeFieldEnd();
                }
                tProtocol.writeFieldStop();
                tProtocol.writeStructEnd();
            }
        }

        public static final class GetUserArgsStandardSchemeFactory
        implements SchemeFactory {

            @Override
            public final IScheme getScheme() {
                return new GetUserArgsStandardScheme();
            }
        }

        public static enum _Fields implements TFieldIdEnum
        {
            AUTHENTICATION_TOKEN((short)1, "authenticationToken");

            /**
             * Maps each field name to its constant. It is filled once when the enum is initialised.
             */
            public static final HashMap byName = new HashMap();
            private final short _thriftId;
            private final String _fieldName;

            static {
                for (_Fields field : EnumSet.allOf(_Fields.class)) {
                    byName.put(field._fieldName, field);
                }
            }

            private _Fields(short thriftId, String fieldName) {
                this._thriftId = thriftId;
                this._fieldName = fieldName;
            }

            @Override
            public final short getThriftFieldId() {
                return this._thriftId;
            }

            public String getFieldName() {
                return this._fieldName;
            }
        }


      @Override
      public void clear() {
        this.authenticationToken = null;
      }

      @Override
      public getUser_args deepCopy() {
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
     * Result struct for the getUser call. success holds the returned User, while ae and ue hold the
     * exceptions the call declares. No field is required, and more than one may be set at the same
     * time.
     */
    public static class getUser_result
    implements TBase,
    Serializable,
    Cloneable,
    Comparable {
        public static final TStruct STRUCT_DESC = new TStruct("getUser_result");
        /**
         * success uses field id 0 and the declared exceptions use ids 1 and 2. Type 12 is the Thrift
         * STRUCT type for all three. These ids and types must match the case labels and type checks in
         * the standard scheme's read.
         */
        public static final TField SUCCESS_FIELD_DESC = new TField("success", (byte)12, (short)0);
        public static final TField AE_FIELD_DESC = new TField("ae", (byte)12, (short)1);
        public static final TField UE_FIELD_DESC = new TField("ue", (byte)12, (short)2);
        public static final HashMap schemes = new HashMap();
        public static final Map metaDataMap;
        public User success;
        public AuthenticationException ae;
        public UnavailableException ue;

        static {
            schemes.put(StandardScheme.class, new GetUserResultStandardSchemeFactory());
            schemes.put(TupleScheme.class, new GetUserResultTupleSchemeFactory());
            EnumMap enumMap = new EnumMap(_Fields.class);
            // Requirement type 3 is the default (neither required nor optional) requirement. Only
            // success carries StructMetaData naming its class; ae and ue are described by type alone.
            enumMap.put(_Fields.SUCCESS, new FieldMetaData("success", (byte)3, new StructMetaData((byte)12, User.class)));
            enumMap.put(_Fields.AE, new FieldMetaData("ae", (byte)3, new FieldValueMetaData((byte)12)));
            enumMap.put(_Fields.UE, new FieldMetaData("ue", (byte)3, new FieldValueMetaData((byte)12)));
            metaDataMap = Collections.unmodifiableMap((Map)enumMap);
            FieldMetaData.addStructMetaDataMap(Users.getUser_result.class, (Map)metaDataMap);
        }

        public getUser_result() {
        }

        /**
         * Decodes the compact-protocol bytes produced by writeObject. A TException from reading,
         * including one from User validation, is rethrown as IOException.
         */
        private void readObject(ObjectInputStream objectInputStream) throws IOException, ClassNotFoundException {
            try {
                this.read(new TCompactProtocol(new TIOStreamTransport(objectInputStream)));
                return;
            }
            catch (TException tException) {
                throw new IOException((Throwable)tException);
            }
        }

        /**
         * A success value that fails validation surfaces here as an IOException wrapping the
         * TException.
         */
        private void writeObject(ObjectOutputStream objectOutputStream) throws IOException {
            try {
                this.write(new TCompactProtocol(new TIOStreamTransport(objectOutputStream)));
                return;
            }
            catch (TException tException) {
                throw new IOException((Throwable)tException);
            }
        }

        public final boolean isSetAe() {
            return null != this.ae;
        }

        public final boolean isSetSuccess() {
            return null != this.success;
        }

        @Override
        public final int compareTo( Object object) {
            Users.getUser_result other = (Users.getUser_result)object;
            if (!this.getClass().equals(object.getClass())) {
                return this.getClass().getName().compareTo(object.getClass().getName());
            }
            // Fields compare in order success, ae, ue. For each field, unset sorts before set, and the
            // first nonzero result decides the order.
            int comparison = Boolean.valueOf(this.isSetSuccess()).compareTo(other.isSetSuccess());
            if (comparison != 0) {
                return comparison;
            }
            if (this.isSetSuccess() && 0 != (comparison = TBaseHelper.compareTo(this.success, other.success))) {
                return comparison;
            }
            comparison = Boolean.valueOf(this.isSetAe()).compareTo(other.isSetAe());
            if (comparison != 0) {
                return comparison;
            }
            if (this.isSetAe() && 0 != (comparison = TBaseHelper.compareTo(this.ae, other.ae))) {
                return comparison;
            }
            comparison = Boolean.valueOf(this.isSetUe()).compareTo(other.isSetUe());
            if (comparison != 0) {
                return comparison;
            }
            if (this.isSetUe() && 0 != (comparison = TBaseHelper.compareTo(this.ue, other.ue))) {
                return comparison;
            }
            return 0;
        }

        public final boolean isSetUe() {
            return null != this.ue;
        }

        @Override
        public final boolean equals( Object object) {
            if (null == object) {
                return false;
            }
            if (object instanceof Users.getUser_result) {
                Users.getUser_result other = (Users.getUser_result)object;
                boolean thisSuccess = this.isSetSuccess();
                boolean thatSuccess = other.isSetSuccess();
                // The checks are nested, so ae and ue are compared only after success matches, and ue
                // only after ae matches.
                if (!thisSuccess && !thatSuccess || thisSuccess && thatSuccess && this.success.equals(other.success)) {
                    boolean thisAe = this.isSetAe();
                    boolean thatAe = other.isSetAe();
                    if (!thisAe && !thatAe || thisAe && thatAe && this.ae.equals(other.ae)) {
                        boolean thisUe = this.isSetUe();
                        boolean thatUe = other.isSetUe();
                        if (!thisUe && !thatUe || thisUe && thatUe && this.ue.equals(other.ue)) {
                            return true;
                        }
                    }
                }
                return false;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            // Holds a presence flag and then the value for each set field, in the same order equals
            // checks them. Equal instances therefore produce equal lists and equal hashes.
            ArrayList arrayList = new ArrayList();
            boolean present = this.isSetSuccess();
            arrayList.add(present);
            if (present) {
                arrayList.add(this.success);
            }
            present = this.isSetAe();
            arrayList.add(present);
            if (present) {
                arrayList.add(this.ae);
            }
            present = this.isSetUe();
            arrayList.add(present);
            if (present) {
                arrayList.add(this.ue);
            }
            return arrayList.hashCode();
        }

        @Override
        public final void read(TProtocol tProtocol) throws TException {
            ((SchemeFactory)schemes.get(tProtocol.getScheme())).getScheme().read(tProtocol, this);
        }

        @Override
        public final String toString() {
            StringBuilder stringBuilder = new StringBuilder("getUser_result(");
            stringBuilder.append("success:");
            if (null == this.success) {
                stringBuilder.append("null");
            } else {
                stringBuilder.append(this.success);
            }
            stringBuilder.append(", ");
            stringBuilder.append("ae:");
            if (null == this.ae) {
                stringBuilder.append("null");
            } else {
                stringBuilder.append(this.ae);
            }
            stringBuilder.append(", ");
            stringBuilder.append("ue:");
            if (null == this.ue) {
                stringBuilder.append("null");
            } else {
                stringBuilder.append(this.ue);
            }
            stringBuilder.append(")");
            return stringBuilder.toString();
        }

        @Override
        public final void write(TProtocol tProtocol) throws TException {
            ((SchemeFactory)schemes.get(tProtocol.getScheme())).getScheme().write(tProtocol, this);
        }

        public static final class GetUserResultTupleScheme
        extends TupleScheme {

            @Override
            public final void write(TProtocol tProtocol, TBase base) {
                Users.getUser_result result = (Users.getUser_result)base;
                BitSet bitSet = TupleSchemeHelper.bitSet(tProtocol);
                if (result.isSetSuccess()) {
                    bitSet.set(0);
                }
                if (result.isSetAe()) {
                    bitSet.set(1);
                }
                if (result.isSetUe()) {
                    bitSet.set(2);
                }
                // Tuple encoding always ends in a NullPointerException here.
                throw null;
            }

            @Override
            public final void read(TProtocol tProtocol, TBase base) {
                Users.getUser_result result = (Users.getUser_result)base;
                TupleSchemeHelper.tuple(tProtocol);
                // Tuple decoding always ends in a NullPointerException here.
                throw null;
            }
        }

        public static final class GetUserResultTupleSchemeFactory
        implements SchemeFactory {

            @Override
            public final IScheme getScheme() {
                return new GetUserResultTupleScheme();
            }
        }

        public static final class GetUserResultStandardScheme
        extends StandardScheme {

            @Override
            public final void read(TProtocol tProtocol, TBase base) throws TException {
                Users.getUser_result result = (Users.getUser_result)base;
                fields: {
                    TField tField;
                    tProtocol.readStructBegin();
                    do {
                        // Field type 0 is the STOP marker that ends the struct.
                        if (0 == (tField = tProtocol.readFieldBegin()).type) {
                            break fields;
                        }
                        switch (tField.id) {
                            default: {
                                // Unknown field ids are skipped, so input carrying extra fields can
                                // still be read.
                                TProtocolUtil.skip(tProtocol, tField.type);
                                break;
                            }
                            case 2: {
                                if (tField.type == 12) {
                                    // A fresh object is created and then filled from the nested
                                    // struct, replacing any value an earlier occurrence of this id
                                    // left.
                                    result.ue = new UnavailableException();
                                    result.ue.read(tProtocol);
                                    break;
                                }
                                // A mismatched type is skipped, so the field keeps whatever it held
                                // before (null on a fresh instance).
                                TProtocolUtil.skip(tProtocol, tField.type);
                                break;
                            }
                            case 1: {
                                if (tField.type == 12) {
                                    result.ae = new AuthenticationException();
                                    result.ae.read(tProtocol);
                                    break;
                                }
                                TProtocolUtil.skip(tProtocol, tField.type);
                                break;
                            }
                            case 0: {
                                if (tField.type == 12) {
                                    result.success = new User();
                                    result.success.read(tProtocol);
                                    break;
                                }
                                TProtocolUtil.skip(tProtocol, tField.type);
                                break;
                            }
                        }
                        tProtocol.readFieldEnd();
                    } while (true);
                }
                tProtocol.readStructEnd();
                // Only success is validated after reading; ae and ue are kept exactly as read. A field
                // that appears more than once keeps its last value.
                if (result.success != null) {
                    result.success.validate();
                }
            }

            @Override
            public final void write(TProtocol tProtocol, TBase base) throws TException {
                Users.getUser_result result = (Users.getUser_result)base;
                // Validation runs before writeStructBegin, so a User that fails validate leaves
                // nothing written for this struct.
                if (result.success != null) {
                    result.success.validate();
                }
                tProtocol.writeStructBegin(STRUCT_DESC);
                // Every non-null field is written and null fields are omitted entirely. If success and
                // an exception are both set, both go on the wire.
                if (result.success != null) {
                    tProtocol.writeFieldBegin(SUCCESS_FIELD_DESC);
                    result.success.write(tProtocol);
                    tProtocol.writeFieldEnd();
                }
                if (result.ae != null) {
                    tProtocol.writeFieldBegin(AE_FIELD_DESC);
                    result.ae.write(tProtocol);
                    tProtocol.writeFieldEnd();
                }
                if (result.ue != null) {
                    tProtocol.writeFieldBegin(UE_FIELD_DESC);
                    result.ue.write(tProtocol);
                    tProtocol.writeFieldEnd();
                }
                tProtocol.writeFieldStop();
                tProtocol.writeStructEnd();
            }
        }

        public static final class GetUserResultStandardSchemeFactory
        implements SchemeFactory {

            @Override
            public final IScheme getScheme() {
                return new GetUserResultStandardScheme();
            }
        }

        public static enum _Fields implements TFieldIdEnum
        {
            SUCCESS((short)0, "success"),
            AE((short)1, "ae"),
            UE((short)2, "ue");

            /**
             * Maps each field name to its constant. It is filled once when the enum is initialised.
             */
            public static final HashMap byName = new HashMap();
            private final short _thriftId;
            private final String _fieldName;

            static {
                for (_Fields field : EnumSet.allOf(_Fields.class)) {
                    byName.put(field._fieldName, field);
                }
            }

            private _Fields(short thriftId, String fieldName) {
                this._thriftId = thriftId;
                this._fieldName = fieldName;
            }

            @Override
            public final short getThriftFieldId() {
                return this._thriftId;
            }

            public String getFieldName() {
                return this._fieldName;
            }
        }


      @Override
      public void clear() {
        this.success = null;
        this.ae = null;
        this.ue = null;
      }

      @Override
      public getUser_result deepCopy() {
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
