package com.drarorio.api.v3.definition.services;

import com.drarorio.api.v3.definition.data.AuthenticationCredentials;
import com.drarorio.api.v3.definition.data.AuthenticationResponse;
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

/** Argument and result structs of the Core service. */
public final class Core {

    private Core() {
    }

    /**
     * Argument holder for the authenticate call. Its only field, credentials, is required on the
     * standard read and write paths.
     */
    public static class authenticate_args implements TBase, Serializable, Cloneable, Comparable {
        /**
         * Type 12 is struct, and id 1 is the wire id the standard reader switches on. This id must
         * match _Fields.CREDENTIALS.
         */
        public static final TField CREDENTIALS_FIELD_DESC = new TField("credentials", (byte)12, (short)1);
        public static final TStruct STRUCT_DESC = new TStruct("authenticate_args");
        public static final HashMap schemeFactories = new HashMap();
        public AuthenticationCredentials credentials;
        public static final Map metaDataMap;

        public authenticate_args() {
        }

        /**
         * Java serialization is routed through Thrift's compact protocol, so the stream holds Thrift
         * bytes rather than default field data. Protocol failures surface as IOException.
         */
        private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
            try {
                this.read(new TCompactProtocol(new TIOStreamTransport(stream)));
            } catch (TException e) {
                throw new IOException(e);
            }
        }

        private void writeObject(ObjectOutputStream stream) throws IOException {
            try {
                this.write(new TCompactProtocol(new TIOStreamTransport(stream)));
            } catch (TException e) {
                throw new IOException(e);
            }
        }

        public final boolean isSetCredentials() {
            return this.credentials != null;
        }

        @Override
        public final int compareTo(Object o) {
            Core.authenticate_args other = (Core.authenticate_args)o;
            // Instances of different classes are ordered by class name. The cast above runs first, so
            // an unrelated type throws ClassCastException and null throws NullPointerException.
            if(!this.getClass().equals(other.getClass())) {
                return this.getClass().getName().compareTo(other.getClass().getName());
            } else {
                int cmp = 0;
                // Boolean ordering puts false first, so an instance without credentials sorts before
                // one with them. Values are compared only when both are set.
                cmp = java.lang.Boolean.valueOf(this.isSetCredentials()).compareTo(other.isSetCredentials());
                if(cmp != 0) {
                    return cmp;
                } else {
                    return this.isSetCredentials() && (cmp = TBaseHelper.compareTo(this.credentials, other.credentials)) != 0?cmp:0;
                }
            }
        }

        @Override
        public final boolean equals(Object o) {
            if(o != null && o instanceof Core.authenticate_args) {
                Core.authenticate_args other = (Core.authenticate_args)o;
                boolean thisSet = this.isSetCredentials();
                boolean thatSet = other.isSetCredentials();
                // Both unset counts as equal and exactly one set as unequal. When both are set, they
                // match only if getSetField() agrees and the getFieldValue() results are equal.
                return !thisSet && !thatSet?true:(!thisSet?false:(!thatSet?false:(other.credentials == null?false:this.credentials.getSetField() == other.credentials.getSetField() && java.util.Objects.equals(this.credentials.getFieldValue(), other.credentials.getFieldValue()))));
            } else {
                return false;
            }
        }

        @Override
        public final int hashCode() {
            // The hash input is the set flag, followed by the value only when set, so two instances
            // without credentials hash alike.
            ArrayList list = new ArrayList();
            boolean isSet = this.isSetCredentials();
            list.add(Boolean.valueOf(isSet));
            if(isSet) {
                list.add(this.credentials);
            }

            return list.hashCode();
        }

        /**
         * The factory is chosen by the protocol's scheme class. Only StandardScheme and TupleScheme
         * are registered, so any other scheme gets null and fails with NullPointerException.
         */
        @Override
        public final void read(TProtocol protocol) throws TException {
            ((SchemeFactory)schemeFactories.get(protocol.getScheme())).getScheme().read(protocol, this);
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder("authenticate_args(");
            builder.append("credentials:");
            if(this.credentials == null) {
                builder.append("null");
            } else {
                builder.append(this.credentials);
            }

            builder.append(")");
            return builder.toString();
        }

        @Override
        public final void write(TProtocol protocol) throws TException {
            ((SchemeFactory)schemeFactories.get(protocol.getScheme())).getScheme().write(protocol, this);
        }

        static {
            // Both factories must be registered here, before any read or write, because those methods
            // look them up by scheme class.
            schemeFactories.put(StandardScheme.class, new Core.authenticate_args.StandardSchemeFactory());
            schemeFactories.put(TupleScheme.class, new Core.authenticate_args.TupleSchemeFactory());
            EnumMap map = new EnumMap(Core.authenticate_args._Fields.class);
            // Requirement byte 1 marks credentials as required, which both standard read and write
            // enforce.
            map.put(Core.authenticate_args._Fields.CREDENTIALS, new FieldMetaData("credentials", (byte)1, new StructMetaData((byte)12, AuthenticationCredentials.class)));
            metaDataMap = Collections.unmodifiableMap(map);
            // Publishes the read-only map in Thrift's global metadata registry under this class.
            FieldMetaData.addStructMetaDataMap(Core.authenticate_args.class, metaDataMap);
        }

        public static enum _Fields implements TFieldIdEnum {
            CREDENTIALS((short)1, "credentials");

            public static final HashMap byName = new HashMap();
            private final String _fieldName;
            private final short _thriftId;

            private _Fields(short thriftId, String fieldName) {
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

            static {
                // byName is filled once, when the enum initialises, mapping each field name to its
                // constant.
                Iterator iterator = EnumSet.allOf(Core.authenticate_args._Fields.class).iterator();

                while(iterator.hasNext()) {
                    Core.authenticate_args._Fields field = (Core.authenticate_args._Fields)iterator.next();
                    byName.put(field.getFieldName(), field);
                }

            }
        }

        public static final class TupleSchemeFactory implements SchemeFactory {
            public TupleSchemeFactory() {
            }

            @Override
            public final IScheme getScheme() {
                return new Core.authenticate_args.StructTupleScheme();
            }
        }

        public static final class StructTupleScheme extends TupleScheme {
            @Override
            public final void write(TProtocol protocol, TBase base) throws TException {
                Core.authenticate_args args = (Core.authenticate_args)base;
                TupleSchemeHelper.tuple(protocol);
                // The nested struct is written to the same protocol.
                args.credentials.write(protocol);
            }

            @Override
            public final void read(TProtocol protocol, TBase base) throws TException {
                Core.authenticate_args args = (Core.authenticate_args)base;
                TupleSchemeHelper.tuple(protocol);
                args.credentials = new AuthenticationCredentials();
                args.credentials.read(protocol);
            }
        }

        public static final class StandardSchemeFactory implements SchemeFactory {
            public StandardSchemeFactory() {
            }

            @Override
            public final IScheme getScheme() {
                return new Core.authenticate_args.StructStandardScheme();
            }
        }

        public static final class StructStandardScheme extends StandardScheme {
            @Override
            public final void read(TProtocol protocol, TBase base) throws TException {
                Core.authenticate_args args = (Core.authenticate_args)base;
                protocol.readStructBegin();

                while(true) {
                    TField field = protocol.readFieldBegin();
                    // Type 0 is Thrift's STOP marker, which ends the struct. The required check runs
                    // only after the whole struct is consumed, so field 1 may arrive anywhere among
                    // other fields.
                    if(field.type == 0) {
                        protocol.readStructEnd();
                        if(args.credentials == null) {
                            throw new TProtocolException("Required field 'credentials' was not present! Struct: " + args.toString());
                        }
                        return;
                    }

                    // Id 1 is accepted only with type 12 (struct). Any other id, or id 1 with another
                    // type, is skipped rather than aborting the read. A repeated field 1 replaces the
                    // earlier value.
                    switch(field.id) {
                        case 1:
                            if(field.type == 12) {
                                args.credentials = new AuthenticationCredentials();
                                args.credentials.read(protocol);
                            } else {
                                TProtocolUtil.skip(protocol, field.type);
                            }
                            break;
                        default:
                            TProtocolUtil.skip(protocol, field.type);
                    }

                    protocol.readFieldEnd();
                }
            }

            @Override
            public final void write(TProtocol protocol, TBase base) throws TException {
                Core.authenticate_args args = (Core.authenticate_args)base;
                // The check comes before writeStructBegin, so a missing value throws before anything
                // reaches the protocol.
                if(args.credentials == null) {
                    throw new TProtocolException("Required field 'credentials' was not present! Struct: " + args.toString());
                }
                protocol.writeStructBegin(Core.authenticate_args.STRUCT_DESC);
                if(args.credentials != null) {
                    protocol.writeFieldBegin(Core.authenticate_args.CREDENTIALS_FIELD_DESC);
                    args.credentials.write(protocol);
                    protocol.writeFieldEnd();
                }

                protocol.writeFieldStop();
                protocol.writeStructEnd();
            }
        }

      @Override
      public void clear() {
        this.credentials = null;
      }

      @Override
      public authenticate_args deepCopy() {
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
     * Result holder for authenticate: success at id 0, and the two exceptions at ids 1 and 2. Nothing
     * here enforces that exactly one of them is set.
     */
    public static class authenticate_result implements TBase, Serializable, Cloneable, Comparable {
        public AuthenticationResponse success;
        public AuthenticationException ae;
        public UnavailableException ue;
        public static final Map metaDataMap;
        /**
         * Id 0 carries the return value and ids 1 and 2 the declared exceptions. These ids must agree
         * with _Fields and the reader's switch.
         */
        public static final TField SUCCESS_FIELD_DESC = new TField("success", (byte)12, (short)0);
        public static final TField AE_FIELD_DESC = new TField("ae", (byte)12, (short)1);
        public static final TField UE_FIELD_DESC = new TField("ue", (byte)12, (short)2);
        public static final TStruct STRUCT_DESC = new TStruct("authenticate_result");
        public static final HashMap schemeFactories = new HashMap();

        public authenticate_result() {
        }

        /**
         * Java serialization is carried as Thrift compact-protocol bytes. A TException is wrapped in
         * IOException.
         */
        private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
            try {
                this.read(new TCompactProtocol(new TIOStreamTransport(stream)));
            } catch (TException e) {
                throw new IOException(e);
            }
        }

        private void writeObject(ObjectOutputStream stream) throws IOException {
            try {
                this.write(new TCompactProtocol(new TIOStreamTransport(stream)));
            } catch (TException e) {
                throw new IOException(e);
            }
        }

        public final boolean isSetSuccess() {
            return this.success != null;
        }

        public final boolean isSetAuthenticationException() {
            return this.ae != null;
        }

        public final boolean isSetUnavailable() {
            return this.ue != null;
        }

        @Override
        public final int compareTo(Object o) {
            Core.authenticate_result other = (Core.authenticate_result)o;
            // Different classes are ordered by class name. The cast above already throws for unrelated
            // types, and other.getClass() throws for null.
            if(!this.getClass().equals(other.getClass())) {
                return this.getClass().getName().compareTo(other.getClass().getName());
            } else {
                int cmp = 0;
                // Fields compare in id order: success, then ae, then ue. Within each field, unset
                // sorts before set (false before true). Values are compared only when both sides are
                // set, and the first nonzero result wins.
                cmp = java.lang.Boolean.valueOf(this.isSetSuccess()).compareTo(other.isSetSuccess());
                if(cmp != 0) {
                    return cmp;
                } else if(this.isSetSuccess() && (cmp = TBaseHelper.compareTo(this.success, other.success)) != 0) {
                    return cmp;
                } else {
                    cmp = java.lang.Boolean.valueOf(this.isSetAuthenticationException()).compareTo(other.isSetAuthenticationException());
                    if(cmp != 0) {
                        return cmp;
                    } else if(this.isSetAuthenticationException() && (cmp = TBaseHelper.compareTo(this.ae, other.ae)) != 0) {
                        return cmp;
                    } else {
                        cmp = java.lang.Boolean.valueOf(this.isSetUnavailable()).compareTo(other.isSetUnavailable());
                        if(cmp != 0) {
                            return cmp;
                        } else {
                            return this.isSetUnavailable() && (cmp = TBaseHelper.compareTo(this.ue, other.ue)) != 0?cmp:0;
                        }
                    }
                }
            }
        }

        @Override
        public final boolean equals(Object o) {
            if(o == null) {
                return false;
            } else if(o instanceof Core.authenticate_result) {
                Core.authenticate_result other = (Core.authenticate_result)o;
                boolean thisSet = this.isSetSuccess();
                boolean thatSet = other.isSetSuccess();
                // Each pair must be both unset, or both set and equal by the nested type's own
                // deepEquals (equalsTo for ue). The first mismatch returns false without looking at
                // later fields.
                if(!thisSet && !thatSet || thisSet && thatSet && this.success.equals(other.success)) {
                    thisSet = this.isSetAuthenticationException();
                    thatSet = other.isSetAuthenticationException();
                    if(!thisSet && !thatSet || thisSet && thatSet && this.ae.equals(other.ae)) {
                        thisSet = this.isSetUnavailable();
                        thatSet = other.isSetUnavailable();
                        return !thisSet && !thatSet?true:thisSet && thatSet && this.ue.equals(other.ue);
                    } else {
                        return false;
                    }
                } else {
                    return false;
                }
            } else {
                return false;
            }
        }

        @Override
        public final int hashCode() {
            // Each field contributes its set flag and, only when set, its value, in the same order
            // equals checks them.
            ArrayList list = new ArrayList();
            boolean isSet = this.isSetSuccess();
            list.add(Boolean.valueOf(isSet));
            if(isSet) {
                list.add(this.success);
            }

            isSet = this.isSetAuthenticationException();
            list.add(Boolean.valueOf(isSet));
            if(isSet) {
                list.add(this.ae);
            }

            isSet = this.isSetUnavailable();
            list.add(Boolean.valueOf(isSet));
            if(isSet) {
                list.add(this.ue);
            }

            return list.hashCode();
        }

        /**
         * Looks up the factory by the protocol's scheme class. A scheme other than the two registered
         * ones yields null and a NullPointerException.
         */
        @Override
        public final void read(TProtocol protocol) throws TException {
            ((SchemeFactory)schemeFactories.get(protocol.getScheme())).getScheme().read(protocol, this);
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder("authenticate_result(");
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
            builder.append("ue:");
            if(this.ue == null) {
                builder.append("null");
            } else {
                builder.append(this.ue);
            }

            builder.append(")");
            return builder.toString();
        }

        @Override
        public final void write(TProtocol protocol) throws TException {
            ((SchemeFactory)schemeFactories.get(protocol.getScheme())).getScheme().write(protocol, this);
        }

        static {
            // Registration must happen before the first read or write, which both depend on this map.
            schemeFactories.put(StandardScheme.class, new Core.authenticate_result.StandardSchemeFactory());
            schemeFactories.put(TupleScheme.class, new Core.authenticate_result.TupleSchemeFactory());
            EnumMap map = new EnumMap(Core.authenticate_result._Fields.class);
            // Requirement byte 3 is Thrift's default requirement, so none of the three fields is
            // mandatory. Only success records its struct class; the exceptions are recorded as plain
            // type 12.
            map.put(Core.authenticate_result._Fields.SUCCESS, new FieldMetaData("success", (byte)3, new StructMetaData((byte)12, AuthenticationResponse.class)));
            map.put(Core.authenticate_result._Fields.AE, new FieldMetaData("ae", (byte)3, new FieldValueMetaData((byte)12)));
            map.put(Core.authenticate_result._Fields.UE, new FieldMetaData("ue", (byte)3, new FieldValueMetaData((byte)12)));
            metaDataMap = Collections.unmodifiableMap(map);
            FieldMetaData.addStructMetaDataMap(Core.authenticate_result.class, metaDataMap);
        }

        public static enum _Fields implements TFieldIdEnum {
            SUCCESS((short)0, "success"),
            AE((short)1, "ae"),
            UE((short)2, "ue");

            public static final HashMap byName = new HashMap();
            private final String _fieldName;
            private final short _thriftId;

            private _Fields(short thriftId, String fieldName) {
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

            static {
                // Fills byName once, at enum initialisation, so that names resolve to constants.
                Iterator iterator = EnumSet.allOf(Core.authenticate_result._Fields.class).iterator();

                while(iterator.hasNext()) {
                    Core.authenticate_result._Fields field = (Core.authenticate_result._Fields)iterator.next();
                    byName.put(field.getFieldName(), field);
                }

            }
        }

        public static final class TupleSchemeFactory implements SchemeFactory {
            public TupleSchemeFactory() {
            }

            @Override
            public final IScheme getScheme() {
                return new Core.authenticate_result.StructTupleScheme();
            }
        }

        public static final class StructTupleScheme extends TupleScheme {
            @Override
            public final void write(TProtocol protocol, TBase base) {
                Core.authenticate_result result = (Core.authenticate_result)base;
                BitSet bits = TupleSchemeHelper.bitSet(protocol);
                if(result.isSetSuccess()) {
                    bits.set(0);
                }

                if(result.isSetAuthenticationException()) {
                    bits.set(1);
                }

                if(result.isSetUnavailable()) {
                    bits.set(2);
                }

                // Tuple encoding is not available; always fails.
                throw null;
            }

            @Override
            public final void read(TProtocol protocol, TBase base) {
                Core.authenticate_result result = (Core.authenticate_result)base;
                TupleSchemeHelper.tuple(protocol);
                // Tuple decoding is not available; always fails.
                throw null;
            }
        }

        public static final class StandardSchemeFactory implements SchemeFactory {
            public StandardSchemeFactory() {
            }

            @Override
            public final IScheme getScheme() {
                return new Core.authenticate_result.StructStandardScheme();
            }
        }

        public static final class StructStandardScheme extends StandardScheme {
            @Override
            public final void read(TProtocol protocol, TBase base) throws TException {
                Core.authenticate_result result = (Core.authenticate_result)base;
                protocol.readStructBegin();

                while(true) {
                    TField field = protocol.readFieldBegin();
                    // STOP ends the struct. Only success is validated, and only when present. ae and
                    // ue are kept as read, and no field is required, so an empty struct yields all
                    // three null without error.
                    if(field.type == 0) {
                        protocol.readStructEnd();
                        AuthenticationResponse success = result.success;
                        if(success != null) {
                            success.validate();
                        }
                        return;
                    }

                    // Each id is read only with type 12. Unknown ids and mismatched types are skipped,
                    // and a repeated id replaces the earlier value.
                    switch(field.id) {
                        case 0:
                            if(field.type == 12) {
                                result.success = new AuthenticationResponse();
                                result.success.read(protocol);
                            } else {
                                TProtocolUtil.skip(protocol, field.type);
                            }
                            break;
                        case 1:
                            if(field.type == 12) {
                                result.ae = new AuthenticationException();
                                result.ae.read(protocol);
                            } else {
                                TProtocolUtil.skip(protocol, field.type);
                            }
                            break;
                        case 2:
                            if(field.type == 12) {
                                result.ue = new UnavailableException();
                                result.ue.read(protocol);
                            } else {
                                TProtocolUtil.skip(protocol, field.type);
                            }
                            break;
                        default:
                            TProtocolUtil.skip(protocol, field.type);
                    }

                    protocol.readFieldEnd();
                }
            }

            @Override
            public final void write(TProtocol protocol, TBase base) throws TException {
                Core.authenticate_result result = (Core.authenticate_result)base;
                // success is validated before writeStructBegin, so a failed validation leaves the
                // protocol untouched. Fields then go out in id order 0, 1, 2, each only when non-null.
                // Any combination, including none, is written as is.
                AuthenticationResponse success = result.success;
                if(success != null) {
                    success.validate();
                }
                protocol.writeStructBegin(Core.authenticate_result.STRUCT_DESC);
                if(result.success != null) {
                    protocol.writeFieldBegin(Core.authenticate_result.SUCCESS_FIELD_DESC);
                    result.success.write(protocol);
                    protocol.writeFieldEnd();
                }

                if(result.ae != null) {
                    protocol.writeFieldBegin(Core.authenticate_result.AE_FIELD_DESC);
                    result.ae.write(protocol);
                    protocol.writeFieldEnd();
                }

                if(result.ue != null) {
                    protocol.writeFieldBegin(Core.authenticate_result.UE_FIELD_DESC);
                    result.ue.write(protocol);
                    protocol.writeFieldEnd();
                }

                protocol.writeFieldStop();
                protocol.writeStructEnd();
            }
        }

      @Override
      public void clear() {
        this.success = null;
        this.ae = null;
        this.ue = null;
      }

      @Override
      public authenticate_result deepCopy() {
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
     * Argument holder for getScopeId. It carries one required string, authenticationToken.
     */
    public static class getScopeId_args implements TBase, Serializable, Cloneable, Comparable {
        public String authenticationToken;
        public static final Map metaDataMap;
        /**
         * Id 1 and type 11 must agree with _Fields.AUTHENTICATION_TOKEN and the reader's case 1.
         */
        public static final TField AUTHENTICATION_TOKEN_FIELD_DESC = new TField("authenticationToken", (byte)11, (short)1);
        public static final TStruct STRUCT_DESC = new TStruct("getScopeId_args");
        public static final HashMap schemeFactories = new HashMap();

        public getScopeId_args() {
        }

        /**
         * Java serialization writes and reads Thrift compact-protocol bytes. Protocol errors become
         * IOException.
         */
        private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
            try {
                this.read(new TCompactProtocol(new TIOStreamTransport(stream)));
            } catch (TException e) {
                throw new IOException(e);
            }
        }

        private void writeObject(ObjectOutputStream stream) throws IOException {
            try {
                this.write(new TCompactProtocol(new TIOStreamTransport(stream)));
            } catch (TException e) {
                throw new IOException(e);
            }
        }

        public final boolean isSetAuthenticationToken() {
            return this.authenticationToken != null;
        }

        @Override
        public final int compareTo(Object o) {
            Core.getScopeId_args other = (Core.getScopeId_args)o;
            // Different classes sort by class name. The cast above throws first for unrelated types,
            // and null fails at other.getClass().
            if(!this.getClass().equals(other.getClass())) {
                return this.getClass().getName().compareTo(other.getClass().getName());
            } else {
                int cmp = 0;
                // Unset sorts before set (false before true). Tokens are compared only when both are
                // present.
                cmp = java.lang.Boolean.valueOf(this.isSetAuthenticationToken()).compareTo(other.isSetAuthenticationToken());
                if(cmp != 0) {
                    return cmp;
                } else {
                    return this.isSetAuthenticationToken() && (cmp = TBaseHelper.compareTo(this.authenticationToken, other.authenticationToken)) != 0?cmp:0;
                }
            }
        }

        @Override
        public final boolean equals(Object o) {
            if(o == null) {
                return false;
            } else if(!(o instanceof Core.getScopeId_args)) {
                return false;
            } else {
                Core.getScopeId_args other = (Core.getScopeId_args)o;
                boolean thisSet = this.isSetAuthenticationToken();
                boolean thatSet = other.isSetAuthenticationToken();
                // Both unset is equal and one unset is unequal. Set tokens use String.equals, an
                // exact, case-sensitive match.
                return !thisSet && !thatSet?true:thisSet && thatSet && this.authenticationToken.equals(other.authenticationToken);
            }
        }

        @Override
        public final int hashCode() {
            // The hash is the set flag plus the token when present, matching the presence rule in
            // equals.
            ArrayList list = new ArrayList();
            boolean isSet = this.isSetAuthenticationToken();
            list.add(Boolean.valueOf(isSet));
            if(isSet) {
                list.add(this.authenticationToken);
            }

            return list.hashCode();
        }

        /**
         * The scheme class selects the factory. Unregistered schemes find null and throw
         * NullPointerException.
         */
        @Override
        public final void read(TProtocol protocol) throws TException {
            ((SchemeFactory)schemeFactories.get(protocol.getScheme())).getScheme().read(protocol, this);
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder("getScopeId_args(");
            builder.append("authenticationToken:");
            if(this.authenticationToken == null) {
                builder.append("null");
            } else {
                builder.append(this.authenticationToken);
            }

            builder.append(")");
            return builder.toString();
        }

        @Override
        public final void write(TProtocol protocol) throws TException {
            ((SchemeFactory)schemeFactories.get(protocol.getScheme())).getScheme().write(protocol, this);
        }

        static {
            schemeFactories.put(StandardScheme.class, new Core.getScopeId_args.StandardSchemeFactory());
            schemeFactories.put(TupleScheme.class, new Core.getScopeId_args.TupleSchemeFactory());
            EnumMap map = new EnumMap(Core.getScopeId_args._Fields.class);
            // Requirement byte 1 makes the token required, and type 11 is string, matching
            // AUTHENTICATION_TOKEN_FIELD_DESC.
            map.put(Core.getScopeId_args._Fields.AUTHENTICATION_TOKEN, new FieldMetaData("authenticationToken", (byte)1, new FieldValueMetaData((byte)11)));
            metaDataMap = Collections.unmodifiableMap(map);
            FieldMetaData.addStructMetaDataMap(Core.getScopeId_args.class, metaDataMap);
        }

        public static enum _Fields implements TFieldIdEnum {
            AUTHENTICATION_TOKEN((short)1, "authenticationToken");

            public static final HashMap byName = new HashMap();
            private final String _fieldName;
            private final short _thriftId;

            private _Fields(short thriftId, String fieldName) {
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

            static {
                // Fills byName once, from field name to constant, when the enum initialises.
                Iterator iterator = EnumSet.allOf(Core.getScopeId_args._Fields.class).iterator();

                while(iterator.hasNext()) {
                    Core.getScopeId_args._Fields field = (Core.getScopeId_args._Fields)iterator.next();
                    byName.put(field.getFieldName(), field);
                }

            }
        }

        public static final class TupleSchemeFactory implements SchemeFactory {
            public TupleSchemeFactory() {
            }

            @Override
            public final IScheme getScheme() {
                return new Core.getScopeId_args.StructTupleScheme();
            }
        }

        public static final class StructTupleScheme extends TupleScheme {
            @Override
            public final void write(TProtocol protocol, TBase base) {
                Core.getScopeId_args args = (Core.getScopeId_args)base;
                TupleSchemeHelper.tuple(protocol);
                String authenticationToken = args.authenticationToken;
                // Tuple encoding is not available; always fails.
                throw null;
            }

            @Override
            public final void read(TProtocol protocol, TBase base) {
                Core.getScopeId_args args = (Core.getScopeId_args)base;
                TupleSchemeHelper.tuple(protocol);
                // Tuple decoding is not available; always fails.
                throw null;
            }
        }

        public static final class StandardSchemeFactory implements SchemeFactory {
            public StandardSchemeFactory() {
            }

            @Override
            public final IScheme getScheme() {
                return new Core.getScopeId_args.StructStandardScheme();
            }
        }

        public static final class StructStandardScheme extends StandardScheme {
            @Override
            public final void read(TProtocol protocol, TBase base) throws TException {
                Core.getScopeId_args args = (Core.getScopeId_args)base;
                protocol.readStructBegin();

                while(true) {
                    TField field = protocol.readFieldBegin();
                    // Type 0 (STOP) ends the struct. The required token is checked only after the
                    // whole struct is read, so a stream without field 1 fails here. The message embeds
                    // toString(), which shows the token as null at this point.
                    if(field.type == 0) {
                        protocol.readStructEnd();
                        if(args.authenticationToken == null) {
                            throw new TProtocolException("Required field 'authenticationToken' was not present! Struct: " + args.toString());
                        }
                        return;
                    }

                    // Id 1 is accepted only as type 11 (string). Other ids and mismatched types are
                    // skipped, and a repeated id 1 overwrites the earlier token.
                    switch(field.id) {
                        case 1:
                            if(field.type == 11) {
                                args.authenticationToken = protocol.readString();
                            } else {
                                TProtocolUtil.skip(protocol, field.type);
                            }
                            break;
                        default:
                            TProtocolUtil.skip(protocol, field.type);
                    }

                    protocol.readFieldEnd();
                }
            }

            @Override
            public final void write(TProtocol protocol, TBase base) throws TException {
                Core.getScopeId_args args = (Core.getScopeId_args)base;
                // The required check runs before writeStructBegin, so a missing token throws with
                // nothing written. An empty string is non-null and passes.
                if(args.authenticationToken == null) {
                    throw new TProtocolException("Required field 'authenticationToken' was not present! Struct: " + args.toString());
                }
                protocol.writeStructBegin(Core.getScopeId_args.STRUCT_DESC);
                if(args.authenticationToken != null) {
                    protocol.writeFieldBegin(Core.getScopeId_args.AUTHENTICATION_TOKEN_FIELD_DESC);
                    protocol.writeString(args.authenticationToken);
                    protocol.writeFieldEnd();
                }

                protocol.writeFieldStop();
                protocol.writeStructEnd();
            }
        }

      @Override
      public void clear() {
        this.authenticationToken = null;
      }

      @Override
      public getScopeId_args deepCopy() {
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
     * Result holder for getScopeId: a string success at id 0 and an AuthenticationException at id 1.
     * Neither is required, and nothing enforces that only one is set.
     */
    public static class getScopeId_result implements TBase, Serializable, Cloneable, Comparable {
        /**
         * Wire ids come from these descriptors, not declaration order: ae is id 1, and success,
         * declared below, is id 0.
         */
        public static final TField AE_FIELD_DESC = new TField("ae", (byte)12, (short)1);
        public String success;
        public AuthenticationException ae;
        public static final Map metaDataMap;
        public static final TStruct STRUCT_DESC = new TStruct("getScopeId_result");
        public static final HashMap schemeFactories = new HashMap();
        public static final TField SUCCESS_FIELD_DESC = new TField("success", (byte)11, (short)0);

        public getScopeId_result() {
        }

        /**
         * Java serialization goes through Thrift's compact protocol. A TException is wrapped in
         * IOException.
         */
        private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
            try {
                this.read(new TCompactProtocol(new TIOStreamTransport(stream)));
            } catch (TException e) {
                throw new IOException(e);
            }
        }

        private void writeObject(ObjectOutputStream stream) throws IOException {
            try {
                this.write(new TCompactProtocol(new TIOStreamTransport(stream)));
            } catch (TException e) {
                throw new IOException(e);
            }
        }

        public final boolean isSetSuccess() {
            return this.success != null;
        }

        public final boolean isSetAuthenticationException() {
            return this.ae != null;
        }

        @Override
        public final int compareTo(Object o) {
            Core.getScopeId_result other = (Core.getScopeId_result)o;
            // Different classes sort by class name. The cast above throws first for unrelated types,
            // and null fails at other.getClass().
            if(!this.getClass().equals(other.getClass())) {
                return this.getClass().getName().compareTo(other.getClass().getName());
            } else {
                int cmp = 0;
                // success is compared before ae. Unset sorts before set, and values are compared only
                // when both sides are set.
                cmp = java.lang.Boolean.valueOf(this.isSetSuccess()).compareTo(other.isSetSuccess());
                if(cmp != 0) {
                    return cmp;
                } else if(this.isSetSuccess() && (cmp = TBaseHelper.compareTo(this.success, other.success)) != 0) {
                    return cmp;
                } else {
                    cmp = java.lang.Boolean.valueOf(this.isSetAuthenticationException()).compareTo(other.isSetAuthenticationException());
                    if(cmp != 0) {
                        return cmp;
                    } else {
                        return this.isSetAuthenticationException() && (cmp = TBaseHelper.compareTo(this.ae, other.ae)) != 0?cmp:0;
                    }
                }
            }
        }

        @Override
        public final boolean equals(Object o) {
            if(o == null) {
                return false;
            } else if(o instanceof Core.getScopeId_result) {
                Core.getScopeId_result other = (Core.getScopeId_result)o;
                boolean thisSet = this.isSetSuccess();
                boolean thatSet = other.isSetSuccess();
                // success uses String.equals, and ae uses the nested type's deepEquals. A field pair
                // must be both unset, or both set and equal. A mismatch on success returns false
                // before ae is checked.
                if(!thisSet && !thatSet || thisSet && thatSet && this.success.equals(other.success)) {
                    thisSet = this.isSetAuthenticationException();
                    thatSet = other.isSetAuthenticationException();
                    return !thisSet && !thatSet?true:thisSet && thatSet && this.ae.equals(other.ae);
                } else {
                    return false;
                }
            } else {
                return false;
            }
        }

        @Override
        public final int hashCode() {
            // Set flag then value for each field, in the order equals uses, so unset fields add only a
            // false flag.
            ArrayList list = new ArrayList();
            boolean isSet = this.isSetSuccess();
            list.add(Boolean.valueOf(isSet));
            if(isSet) {
                list.add(this.success);
            }

            isSet = this.isSetAuthenticationException();
            list.add(Boolean.valueOf(isSet));
            if(isSet) {
                list.add(this.ae);
            }

            return list.hashCode();
        }

        /**
         * The factory is picked by the protocol's scheme class. Only the two registered schemes find
         * one; any other gets null and throws NullPointerException.
         */
        @Override
        public final void read(TProtocol protocol) throws TException {
            ((SchemeFactory)schemeFactories.get(protocol.getScheme())).getScheme().read(protocol, this);
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder("getScopeId_result(");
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

            builder.append(")");
            return builder.toString();
        }

        @Override
        public final void write(TProtocol protocol) throws TException {
            ((SchemeFactory)schemeFactories.get(protocol.getScheme())).getScheme().write(protocol, this);
        }

        static {
            schemeFactories.put(StandardScheme.class, new Core.getScopeId_result.StandardSchemeFactory());
            schemeFactories.put(TupleScheme.class, new Core.getScopeId_result.TupleSchemeFactory());
            EnumMap map = new EnumMap(Core.getScopeId_result._Fields.class);
            // Requirement byte 3 is Thrift's default requirement, so neither field is mandatory.
            // success is recorded as string (11) and ae as struct (12).
            map.put(Core.getScopeId_result._Fields.SUCCESS, new FieldMetaData("success", (byte)3, new FieldValueMetaData((byte)11)));
            map.put(Core.getScopeId_result._Fields.AE, new FieldMetaData("ae", (byte)3, new FieldValueMetaData((byte)12)));
            metaDataMap = Collections.unmodifiableMap(map);
            FieldMetaData.addStructMetaDataMap(Core.getScopeId_result.class, metaDataMap);
        }

        public static enum _Fields implements TFieldIdEnum {
            SUCCESS((short)0, "success"),
            AE((short)1, "ae");

            public static final HashMap byName = new HashMap();
            private final String _fieldName;
            private final short _thriftId;

            private _Fields(short thriftId, String fieldName) {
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

            static {
                // Fills byName once, from each field name to its constant, when the enum initialises.
                Iterator iterator = EnumSet.allOf(Core.getScopeId_result._Fields.class).iterator();

                while(iterator.hasNext()) {
                    Core.getScopeId_result._Fields field = (Core.getScopeId_result._Fields)iterator.next();
                    byName.put(field.getFieldName(), field);
                }

            }
        }

        public static final class TupleSchemeFactory implements SchemeFactory {
            public TupleSchemeFactory() {
            }

            @Override
            public final IScheme getScheme() {
                return new Core.getScopeId_result.StructTupleScheme();
            }
        }

        public static final class StructTupleScheme extends TupleScheme {
            @Override
            public final void write(TProtocol protocol, TBase base) {
                Core.getScopeId_result result = (Core.getScopeId_result)base;
                BitSet bits = TupleSchemeHelper.bitSet(protocol);
                if(result.isSetSuccess()) {
                    bits.set(0);
                }

                if(result.isSetAuthenticationException()) {
                    bits.set(1);
                }

                // Tuple encoding is not available; always fails.
                throw null;
            }

            @Override
            public final void read(TProtocol protocol, TBase base) {
                Core.getScopeId_result result = (Core.getScopeId_result)base;
                TupleSchemeHelper.tuple(protocol);
                // Tuple decoding is not available; always fails.
                throw null;
            }
        }

        public static final class StandardSchemeFactory implements SchemeFactory {
            public StandardSchemeFactory() {
            }

            @Override
            public final IScheme getScheme() {
                return new Core.getScopeId_result.StructStandardScheme();
            }
        }

        public static final class StructStandardScheme extends StandardScheme {
            @Override
            public final void read(TProtocol protocol, TBase base) throws TException {
                Core.getScopeId_result result = (Core.getScopeId_result)base;
                protocol.readStructBegin();

                while(true) {
                    TField field = protocol.readFieldBegin();
                    // STOP ends the struct. This reader validates nothing and requires nothing, so an
                    // empty struct leaves both fields null.
                    if(field.type == 0) {
                        protocol.readStructEnd();
                        return;
                    }

                    // Id 0 is read only as type 11 (string) and id 1 only as type 12 (struct). Other
                    // ids and mismatched types are skipped, and a repeated id overwrites the earlier
                    // value.
                    switch(field.id) {
                        case 0:
                            if(field.type == 11) {
                                result.success = protocol.readString();
                            } else {
                                TProtocolUtil.skip(protocol, field.type);
                            }
                            break;
                        case 1:
                            if(field.type == 12) {
                                result.ae = new AuthenticationException();
                                result.ae.read(protocol);
                            } else {
                                TProtocolUtil.skip(protocol, field.type);
                            }
                            break;
                        default:
                            TProtocolUtil.skip(protocol, field.type);
                    }

                    protocol.readFieldEnd();
                }
            }

            @Override
            public final void write(TProtocol protocol, TBase base) throws TException {
                Core.getScopeId_result result = (Core.getScopeId_result)base;
                // No validation runs before writing. Each non-null field is written in id order 0 then
                // 1, so both, one or neither may go out.
                protocol.writeStructBegin(Core.getScopeId_result.STRUCT_DESC);
                if(result.success != null) {
                    protocol.writeFieldBegin(Core.getScopeId_result.SUCCESS_FIELD_DESC);
                    protocol.writeString(result.success);
                    protocol.writeFieldEnd();
                }

                if(result.ae != null) {
                    protocol.writeFieldBegin(Core.getScopeId_result.AE_FIELD_DESC);
                    result.ae.write(protocol);
                    protocol.writeFieldEnd();
                }

                protocol.writeFieldStop();
                protocol.writeStructEnd();
            }
        }

      @Override
      public void clear() {
        this.success = null;
        this.ae = null;
      }

      @Override
      public getScopeId_result deepCopy() {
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
