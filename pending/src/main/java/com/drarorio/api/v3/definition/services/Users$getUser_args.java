package com.drarorio.api.v3.definition.services;

import tuple.TupleProtocolSupport;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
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

/**
 * Argument struct for the getUser call. It has one field, authenticationToken, and both read and
 * write require that field to be non-null. Java serialization of this class goes through the
 * Thrift compact protocol rather than default field serialization.
 */
public class Users$getUser_args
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
        FieldMetaData.addStructMetaDataMap(Users$getUser_args.class, (Map)metaDataMap);
    }

    public Users$getUser_args() {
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
        Users$getUser_args other = (Users$getUser_args)object;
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
        if (object instanceof Users$getUser_args) {
            Users$getUser_args other = (Users$getUser_args)object;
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
            Users$getUser_args args = (Users$getUser_args)base;
            TupleProtocolSupport.asTupleProtocol(tProtocol);
            String authenticationToken = args.authenticationToken;
            // Tuple encoding always ends in a NullPointerException here.
            throw null;
        }

        @Override
        public final void read(TProtocol tProtocol, TBase base) {
            Users$getUser_args args = (Users$getUser_args)base;
            TupleProtocolSupport.asTupleProtocol(tProtocol);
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
            Users$getUser_args args = (Users$getUser_args)base;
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
            Users$getUser_args args = (Users$getUser_args)base;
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

}
