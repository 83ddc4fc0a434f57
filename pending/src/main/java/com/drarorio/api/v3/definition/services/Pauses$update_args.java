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
 * Argument struct for the update call: a required authentication token (field 1) and a required
 * UpdatePauseRequest (field 2). The struct name on the wire is "update_args".
 */
public class Pauses$update_args implements TBase, Serializable, Cloneable, Comparable {
    public static final Map META_DATA_MAP;
    public static final TStruct STRUCT_DESC;
    public static final TField AUTHENTICATION_TOKEN_FIELD_DESC;
    public static final TField REQUEST_FIELD_DESC;
    public static final HashMap SCHEMES;

    static {
        // Only StandardScheme and TupleScheme are registered. Any other scheme class returned by a
        // protocol gives null here, and read() or write() then throw a NullPointerException.
        SCHEMES = new HashMap();
        STRUCT_DESC = new TStruct("update_args");
        // Byte 11 is the Thrift string type and 12 is the struct type. Ids 1 and 2 must match the
        // reader's case labels and the peer's definition.
        AUTHENTICATION_TOKEN_FIELD_DESC = new TField("authenticationToken", (byte) 11, (short) 1);
        REQUEST_FIELD_DESC = new TField("request", (byte) 12, (short) 2);
        SCHEMES.put(StandardScheme.class, new UpdatePauseArgsStandardSchemeFactory());
        SCHEMES.put(TupleScheme.class, new UpdatePauseArgsTupleSchemeFactory());
        EnumMap enumMap = new EnumMap(_Fields.class);
        // Requirement byte 1 makes both fields required. The standard scheme checks them after
        // reading and before writing.
        enumMap.put(_Fields.AUTHENTICATION_TOKEN, new FieldMetaData("authenticationToken", (byte) 1, new FieldValueMetaData((byte) 11)));
        enumMap.put(_Fields.REQUEST, new FieldMetaData("request", (byte) 1, new StructMetaData((byte) 12, UpdatePauseRequest.class)));
        // Registered as an unmodifiable map with FieldMetaData, keyed by this class.
        META_DATA_MAP = Collections.unmodifiableMap(enumMap);
        FieldMetaData.addStructMetaDataMap(Pauses$update_args.class, META_DATA_MAP);
    }

    public String authenticationToken;

    public UpdatePauseRequest request;

    /**
     * Java serialization through the compact protocol, paired with writeObject. A missing required
     * field in the stream becomes an IOException whose cause is the TProtocolException.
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
     * Serializing an instance that lacks the token or the request fails, because the standard
     * writer validates first.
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
     * Orders by class name for different subclasses, then by token, then by request. Unset sorts
     * before set (false < true), so an instance without a token precedes any instance with one.
     */
    @Override
    public final int compareTo(Object obj) {
        Pauses$update_args pauses$update_args = (Pauses$update_args) obj;
        if (!getClass().equals(pauses$update_args.getClass())) {
            return getClass().getName().compareTo(pauses$update_args.getClass().getName());
        }
        int compareTo = Boolean.valueOf(isSetAuthenticationToken()).compareTo(Boolean.valueOf(pauses$update_args.isSetAuthenticationToken()));
        if (compareTo != 0) {
            return compareTo;
        }
        if (isSetAuthenticationToken() && (compareTo = TBaseHelper.compareTo(this.authenticationToken, pauses$update_args.authenticationToken)) != 0) {
            return compareTo;
        }
        compareTo = Boolean.valueOf(isSetRequest()).compareTo(Boolean.valueOf(pauses$update_args.isSetRequest()));
        if (compareTo != 0) {
            return compareTo;
        }
        return (isSetRequest() && (compareTo = TBaseHelper.compareTo(this.request, pauses$update_args.request)) != 0) ? compareTo : 0;
    }

    /**
     * The token is checked before the request; with both missing, only the token is named. The
     * checked exception is thrown through sneakyThrow.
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
     * A field missing on both sides counts as equal; one missing on only one side makes the
     * objects unequal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof Pauses$update_args)) {
            return false;
        }
        Pauses$update_args pauses$update_args = (Pauses$update_args) obj;
        boolean isSetAuthenticationToken = isSetAuthenticationToken();
        boolean isSetAuthenticationToken2 = pauses$update_args.isSetAuthenticationToken();
        if ((isSetAuthenticationToken || isSetAuthenticationToken2) && !(isSetAuthenticationToken && isSetAuthenticationToken2 && this.authenticationToken.equals(pauses$update_args.authenticationToken))) {
            return false;
        }
        boolean isSetRequest = isSetRequest();
        boolean isSetRequest2 = pauses$update_args.isSetRequest();
        if (isSetRequest || isSetRequest2) {
            if (!isSetRequest || !isSetRequest2) {
                return false;
            }
            // Requests are unions: compare the set field and its value
            TUnion request = this.request;
            TUnion request2 = pauses$update_args.request;
            if (request.getSetField() != request2.getSetField()
                    || !request.getFieldValue().equals(request2.getFieldValue())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Hashes presence flags and values in field order. With both fields set, the list is [true,
     * token, true, request].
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
     * Scheme dispatch by protocol. Any exception, checked ones included, passes through unchanged.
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
        StringBuilder stringBuilder = new StringBuilder("update_args(");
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
        // Throws the given throwable itself; the RuntimeException return type exists only for
        // call-site syntax.
        throw (T) thrown;
    }

    /**
     * NAME_MAP maps "authenticationToken" and "request" to their constants and is filled in the
     * static initializer.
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

    public static final class UpdatePauseArgsStandardSchemeFactory implements SchemeFactory {
        @Override
        public final IScheme getScheme() {
            return new UpdatePauseArgsStandardScheme();
        }
    }

    public static final class UpdatePauseArgsStandardScheme extends StandardScheme {
        @Override
        public final void read(TProtocol tProtocol, TBase tBase) throws TException {
            Pauses$update_args pauses$update_args = (Pauses$update_args) tBase;
            tProtocol.readStructBegin();
            while (true) {
                TField readFieldBegin = tProtocol.readFieldBegin();
                // The stop marker ends the struct. Validation follows only once the struct end has
                // been read, so missing fields are reported after full consumption.
                if (readFieldBegin.type == 0) {
                    tProtocol.readStructEnd();
                    pauses$update_args.validate();
                    return;
                }
                switch (readFieldBegin.id) {
                    case 1:
                        // A mismatched type is skipped and leaves the field null for validate() to
                        // report. A repeated id 1 replaces the earlier token.
                        if (readFieldBegin.type == 11) {
                            pauses$update_args.authenticationToken = tProtocol.readString();
                        } else {
                            TProtocolUtil.skip(tProtocol, readFieldBegin.type);
                        }
                        break;
                    case 2:
                        if (readFieldBegin.type == 12) {
                            // A new UpdatePauseRequest is built per occurrence, so a repeated
                            // field replaces the earlier one.
                            pauses$update_args.request = new UpdatePauseRequest();
                            pauses$update_args.request.read(tProtocol);
                        } else {
                            TProtocolUtil.skip(tProtocol, readFieldBegin.type);
                        }
                        break;
                    // Fields with unknown ids are skipped rather than rejected.
                    default:
                        TProtocolUtil.skip(tProtocol, readFieldBegin.type);
                        break;
                }
                tProtocol.readFieldEnd();
            }
        }

        @Override
        public final void write(TProtocol tProtocol, TBase tBase) throws TException {
            Pauses$update_args pauses$update_args = (Pauses$update_args) tBase;
            // An invalid instance throws before any bytes are written. After this check the null
            // guards below always pass.
            pauses$update_args.validate();
            tProtocol.writeStructBegin(Pauses$update_args.STRUCT_DESC);
            if (pauses$update_args.authenticationToken != null) {
                tProtocol.writeFieldBegin(Pauses$update_args.AUTHENTICATION_TOKEN_FIELD_DESC);
                tProtocol.writeString(pauses$update_args.authenticationToken);
                tProtocol.writeFieldEnd();
            }
            if (pauses$update_args.request != null) {
                tProtocol.writeFieldBegin(Pauses$update_args.REQUEST_FIELD_DESC);
                pauses$update_args.request.write(tProtocol);
                tProtocol.writeFieldEnd();
            }
            tProtocol.writeFieldStop();
            tProtocol.writeStructEnd();
        }
    }

    public static final class UpdatePauseArgsTupleSchemeFactory implements SchemeFactory {
        @Override
        public final IScheme getScheme() {
            return new UpdatePauseArgsTupleScheme();
        }
    }

    /**
     * Reached only for protocols that report TupleScheme. Its NullPointerException reaches callers
     * of read() and write() unchanged.
     */
    public static final class UpdatePauseArgsTupleScheme extends TupleScheme {
        @Override
        public final void write(TProtocol tProtocol, TBase tBase) {
            Pauses$update_args pauses$update_args = (Pauses$update_args) tBase;
            TupleProtocolHelper.checkProtocol(tProtocol);
            String authenticationToken = pauses$update_args.authenticationToken;
            // Tuple encoding always fails here
            throw null;
        }

        @Override
        public final void read(TProtocol tProtocol, TBase tBase) {
            Pauses$update_args pauses$update_args = (Pauses$update_args) tBase;
            TupleProtocolHelper.checkProtocol(tProtocol);
            // Tuple decoding always fails here
            throw null;
        }
    }

}
