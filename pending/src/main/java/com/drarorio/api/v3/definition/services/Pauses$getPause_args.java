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

import tuple.TupleProtocolHelper;

/**
 * Argument struct for the getPause call: a required authentication token (field 1) and a required
 * GetPauseRequest (field 2). The fields are public and mutable, and equals, compareTo and hashCode
 * depend on them.
 */
public class Pauses$getPause_args implements TBase, Serializable, Cloneable, Comparable {
    public static final Map META_DATA_MAP;
    public static final TStruct STRUCT_DESC;
    public static final TField AUTHENTICATION_TOKEN_FIELD_DESC;
    public static final TField REQUEST_FIELD_DESC;
    public static final HashMap SCHEMES;

    static {
        // Both scheme factories are registered before first use. A protocol whose getScheme()
        // returns any other class gets null from the map, and read() or write() then fail with a
        // NullPointerException.
        SCHEMES = new HashMap();
        STRUCT_DESC = new TStruct("getPause_args");
        // Byte 11 is the Thrift string type, 12 the struct type, and the short is the wire id. The
        // reader's case labels and type checks must agree with these values.
        AUTHENTICATION_TOKEN_FIELD_DESC = new TField("authenticationToken", (byte) 11, (short) 1);
        REQUEST_FIELD_DESC = new TField("request", (byte) 12, (short) 2);
        SCHEMES.put(StandardScheme.class, new GetPauseArgsStandardSchemeFactory());
        SCHEMES.put(TupleScheme.class, new GetPauseArgsTupleSchemeFactory());
        EnumMap enumMap = new EnumMap(_Fields.class);
        // Requirement byte 1 makes both fields required, and validate() enforces this on every
        // standard read and write.
        enumMap.put(_Fields.AUTHENTICATION_TOKEN, new FieldMetaData("authenticationToken", (byte) 1, new FieldValueMetaData((byte) 11)));
        enumMap.put(_Fields.REQUEST, new FieldMetaData("request", (byte) 1, new StructMetaData((byte) 12, GetPauseRequest.class)));
        // Unmodifiable and registered with FieldMetaData under this class, so it cannot be changed
        // afterwards.
        META_DATA_MAP = Collections.unmodifiableMap(enumMap);
        FieldMetaData.addStructMetaDataMap(Pauses$getPause_args.class, META_DATA_MAP);
    }

    public String authenticationToken;

    public GetPauseRequest request;

    /**
     * Java serialization reads the struct as compact-protocol bytes from the stream, mirroring
     * writeObject. Validation failures and other TExceptions surface as IOException with the
     * original as cause.
     */
    private void readObject(ObjectInputStream objectInputStream) throws IOException, ClassNotFoundException {
        try {
            // read() does not declare TException; this keeps the catch clause legal
            if (false) {
                throw (TException) null;
            }
            read(new TCompactProtocol(new TIOStreamTransport(objectInputStream)));
        } catch (TException e) {
            throw new IOException((Throwable) e);
        }
    }

    /**
     * The standard writer validates first, so serializing an instance without a token or request
     * fails with an IOException.
     */
    private void writeObject(ObjectOutputStream objectOutputStream) throws IOException {
        try {
            // write() does not declare TException; this keeps the catch clause legal
            if (false) {
                throw (TException) null;
            }
            write(new TCompactProtocol(new TIOStreamTransport(objectOutputStream)));
        } catch (TException e) {
            throw new IOException((Throwable) e);
        }
    }

    public final boolean isSetAuthenticationToken() {
        return this.authenticationToken != null;
    }

    public final boolean isSetRequest() {
        return this.request != null;
    }

    /**
     * Orders by class name across subclasses, then by token, then by request. At each field unset
     * sorts before set, and values are compared only when both are set. A null or unrelated
     * argument fails at the cast.
     */
    @Override
    public final int compareTo(Object obj) {
        Pauses$getPause_args pauses$getPause_args = (Pauses$getPause_args) obj;
        if (!getClass().equals(pauses$getPause_args.getClass())) {
            return getClass().getName().compareTo(pauses$getPause_args.getClass().getName());
        }
        int compareTo = Boolean.valueOf(isSetAuthenticationToken()).compareTo(Boolean.valueOf(pauses$getPause_args.isSetAuthenticationToken()));
        if (compareTo != 0) {
            return compareTo;
        }
        if (isSetAuthenticationToken() && (compareTo = TBaseHelper.compareTo(this.authenticationToken, pauses$getPause_args.authenticationToken)) != 0) {
            return compareTo;
        }
        compareTo = Boolean.valueOf(isSetRequest()).compareTo(Boolean.valueOf(pauses$getPause_args.isSetRequest()));
        if (compareTo != 0) {
            return compareTo;
        }
        return (isSetRequest() && (compareTo = TBaseHelper.compareTo(this.request, pauses$getPause_args.request)) != 0) ? compareTo : 0;
    }

    /**
     * The token is checked first, so when both fields are missing the message names only the
     * token. The checked TProtocolException escapes through sneakyThrow.
     */
    public final void validate() {
        try {
            if (this.authenticationToken == null) {
                throw new TProtocolException("Required field 'authenticationToken' was not present! Struct: " + toString());
            } else if (this.request == null) {
                throw new TProtocolException("Required field 'request' was not present! Struct: " + toString());
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Two instances are equal when each field is missing on both sides or set on both with equal
     * values.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof Pauses$getPause_args)) {
            return false;
        }
        Pauses$getPause_args pauses$getPause_args = (Pauses$getPause_args) obj;
        boolean isSetAuthenticationToken = isSetAuthenticationToken();
        boolean isSetAuthenticationToken2 = pauses$getPause_args.isSetAuthenticationToken();
        if ((isSetAuthenticationToken || isSetAuthenticationToken2) && !(isSetAuthenticationToken && isSetAuthenticationToken2 && this.authenticationToken.equals(pauses$getPause_args.authenticationToken))) {
            return false;
        }
        boolean isSetRequest = isSetRequest();
        boolean isSetRequest2 = pauses$getPause_args.isSetRequest();
        if (isSetRequest || isSetRequest2) {
            if (!isSetRequest || !isSetRequest2) {
                return false;
            }
            // Requests are unions: compare the set field and its value
            TUnion request = this.request;
            TUnion request2 = pauses$getPause_args.request;
            if (request.getSetField() != request2.getSetField()
                    || !request.getFieldValue().equals(request2.getFieldValue())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Mirrors equals() with a flag per field, followed by the value when set. With only the token
     * "t" set, the list is [true, "t", false].
     */
    @Override
    public final int hashCode() {
        ArrayList arrayList = new ArrayList();
        boolean isSetAuthenticationToken = isSetAuthenticationToken();
        arrayList.add(Boolean.valueOf(isSetAuthenticationToken));
        if (isSetAuthenticationToken) {
            arrayList.add(this.authenticationToken);
        }
        isSetAuthenticationToken = isSetRequest();
        arrayList.add(Boolean.valueOf(isSetAuthenticationToken));
        if (isSetAuthenticationToken) {
            arrayList.add(this.request);
        }
        return arrayList.hashCode();
    }

    /**
     * Any failure from the chosen scheme, checked or not, is rethrown unchanged.
     */
    @Override
    public final void read(TProtocol tProtocol) {
        try {
            ((SchemeFactory) SCHEMES.get(tProtocol.getScheme())).getScheme().read(tProtocol, this);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("getPause_args(");
        stringBuilder.append("authenticationToken:");
        if (this.authenticationToken == null) {
            stringBuilder.append("null");
        } else {
            stringBuilder.append(this.authenticationToken);
        }
        stringBuilder.append(", ");
        stringBuilder.append("request:");
        if (this.request == null) {
            stringBuilder.append("null");
        } else {
            stringBuilder.append(this.request);
        }
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    @Override
    public final void write(TProtocol tProtocol) {
        try {
            ((SchemeFactory) SCHEMES.get(tProtocol.getScheme())).getScheme().write(tProtocol, this);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The declared RuntimeException is never returned; the caught throwable itself is thrown.
        throw (T) thrown;
    }

    /**
     * NAME_MAP is filled once in the static initializer, from the field name to the constant.
     */
    public enum _Fields implements TFieldIdEnum {
        AUTHENTICATION_TOKEN((short) 1, "authenticationToken"),
        REQUEST((short) 2, "request");

        public static final HashMap NAME_MAP = new HashMap();

        static {
            for (_Fields _fields : EnumSet.allOf(_Fields.class)) {
                NAME_MAP.put(_fields._fieldName, _fields);
            }
        }

        private final short _thriftId;
        private final String _fieldName;

        _Fields(short s, String str) {
            this._thriftId = s;
            this._fieldName = str;
        }

        @Override
        public final short getThriftFieldId() {
            return this._thriftId;
        }

    }

    public static final class GetPauseArgsStandardSchemeFactory implements SchemeFactory {
        @Override
        public final IScheme getScheme() {
            return new GetPauseArgsStandardScheme();
        }
    }

    public static final class GetPauseArgsStandardScheme extends StandardScheme {
        @Override
        public final void read(TProtocol tProtocol, TBase tBase) throws TException {
            Pauses$getPause_args pauses$getPause_args = (Pauses$getPause_args) tBase;
            tProtocol.readStructBegin();
            while (true) {
                TField readFieldBegin = tProtocol.readFieldBegin();
                // The stop marker (type 0) ends the loop. Required fields are validated only after
                // the struct end has been read.
                if (readFieldBegin.type == 0) {
                    tProtocol.readStructEnd();
                    pauses$getPause_args.validate();
                    return;
                }
                switch (readFieldBegin.id) {
                    case 1:
                        // A wrong type for id 1 is skipped, so the token stays null and validation
                        // at the stop marker reports it. A second id 1 overwrites the first.
                        if (readFieldBegin.type == 11) {
                            pauses$getPause_args.authenticationToken = tProtocol.readString();
                        } else {
                            TProtocolUtil.skip(tProtocol, readFieldBegin.type);
                        }
                        break;
                    case 2:
                        if (readFieldBegin.type == 12) {
                            // A new GetPauseRequest is created per occurrence, so a repeated id 2
                            // replaces the earlier request.
                            pauses$getPause_args.request = new GetPauseRequest();
                            pauses$getPause_args.request.read(tProtocol);
                        } else {
                            TProtocolUtil.skip(tProtocol, readFieldBegin.type);
                        }
                        break;
                    // Unknown ids are skipped over, so extra fields from a peer are tolerated.
                    default:
                        TProtocolUtil.skip(tProtocol, readFieldBegin.type);
                        break;
                }
                tProtocol.readFieldEnd();
            }
        }

        @Override
        public final void write(TProtocol tProtocol, TBase tBase) throws TException {
            Pauses$getPause_args pauses$getPause_args = (Pauses$getPause_args) tBase;
            // Validating before writeStructBegin means an invalid instance emits nothing. Past
            // this point both fields are non-null.
            pauses$getPause_args.validate();
            tProtocol.writeStructBegin(Pauses$getPause_args.STRUCT_DESC);
            if (pauses$getPause_args.authenticationToken != null) {
                tProtocol.writeFieldBegin(Pauses$getPause_args.AUTHENTICATION_TOKEN_FIELD_DESC);
                tProtocol.writeString(pauses$getPause_args.authenticationToken);
                tProtocol.writeFieldEnd();
            }
            if (pauses$getPause_args.request != null) {
                tProtocol.writeFieldBegin(Pauses$getPause_args.REQUEST_FIELD_DESC);
                pauses$getPause_args.request.write(tProtocol);
                tProtocol.writeFieldEnd();
            }
            tProtocol.writeFieldStop();
            tProtocol.writeStructEnd();
        }
    }

    public static final class GetPauseArgsTupleSchemeFactory implements SchemeFactory {
        @Override
        public final IScheme getScheme() {
            return new GetPauseArgsTupleScheme();
        }
    }

    /**
     * Selected only for protocols that report TupleScheme. The NullPointerException it produces
     * passes through read() and write() unchanged.
     */
    public static final class GetPauseArgsTupleScheme extends TupleScheme {
        @Override
        public final void write(TProtocol tProtocol, TBase tBase) {
            Pauses$getPause_args pauses$getPause_args = (Pauses$getPause_args) tBase;
            TupleProtocolHelper.checkProtocol(tProtocol);
            String authenticationToken = pauses$getPause_args.authenticationToken;
            // Tuple encoding always fails here
            throw null;
        }

        @Override
        public final void read(TProtocol tProtocol, TBase tBase) {
            Pauses$getPause_args pauses$getPause_args = (Pauses$getPause_args) tBase;
            TupleProtocolHelper.checkProtocol(tProtocol);
            // Tuple decoding always fails here
            throw null;
        }
    }

}
