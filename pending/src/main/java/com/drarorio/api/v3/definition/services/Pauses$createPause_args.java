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
 * Argument struct for the createPause call: a required authentication token (field 1) and a
 * required request (field 2). The fields are public and mutable. Equality, ordering and hashing
 * all depend on which fields are set and on their values.
 */
public class Pauses$createPause_args implements TBase, Serializable, Cloneable, Comparable {
    public static final Map META_DATA_MAP;
    public static final TStruct STRUCT_DESC;
    public static final TField AUTHENTICATION_TOKEN_FIELD_DESC;
    public static final TField REQUEST_FIELD_DESC;
    public static final HashMap SCHEMES;

    static {
        // SCHEMES is filled before any instance can use it. read() and write() look up the factory
        // by the class that tProtocol.getScheme() returns, so only StandardScheme and TupleScheme
        // protocols are served. Any other key gives null from the map, and the call fails with a
        // NullPointerException.
        SCHEMES = new HashMap();
        STRUCT_DESC = new TStruct("createPause_args");
        // Type byte 11 is the Thrift string type and 12 is the struct type; the short is the wire
        // field id. These ids must match the case labels in the standard reader and the peer's
        // definition. Otherwise the fields are skipped on read and validation then fails.
        AUTHENTICATION_TOKEN_FIELD_DESC = new TField("authenticationToken", (byte) 11, (short) 1);
        REQUEST_FIELD_DESC = new TField("request", (byte) 12, (short) 2);
        SCHEMES.put(StandardScheme.class, new CreatePauseArgsStandardSchemeFactory());
        SCHEMES.put(TupleScheme.class, new CreatePauseArgsTupleSchemeFactory());
        EnumMap enumMap = new EnumMap(_Fields.class);
        // Requirement byte 1 marks both fields as required. validate() enforces this before every
        // standard write and after every standard read.
        enumMap.put(_Fields.AUTHENTICATION_TOKEN, new FieldMetaData("authenticationToken", (byte) 1, new FieldValueMetaData((byte) 11)));
        enumMap.put(_Fields.REQUEST, new FieldMetaData("request", (byte) 1, new StructMetaData((byte) 12, CreatePauseRequest.class)));
        // The map is wrapped as unmodifiable and registered with FieldMetaData under this class,
        // so any attempt to change it at run time throws.
        META_DATA_MAP = Collections.unmodifiableMap(enumMap);
        FieldMetaData.addStructMetaDataMap(Pauses$createPause_args.class, META_DATA_MAP);
    }

    public String authenticationToken;

    public CreatePauseRequest request;

    /**
     * Java serialization hook. The state comes back from the object stream as Thrift
     * compact-protocol bytes rather than by default field serialization, so it must stay paired
     * with writeObject. A TException from decoding, including a missing required field, arrives as
     * an IOException with the original as its cause.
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
     * Writes the same compact encoding that readObject expects. Because the standard writer
     * validates first, an instance missing either required field cannot be serialized.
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
     * If the other object is a different subclass, this orders by class name. Otherwise it
     * compares field by field in id order. For each field an unset value sorts before a set one
     * (false < true, so unset against set gives -1), and values are compared only when both are
     * set. An argument of an unrelated type fails the cast with ClassCastException.
     */
    @Override
    public final int compareTo(Object obj) {
        Pauses$createPause_args pauses$createPause_args = (Pauses$createPause_args) obj;
        if (!getClass().equals(pauses$createPause_args.getClass())) {
            return getClass().getName().compareTo(pauses$createPause_args.getClass().getName());
        }
        int compareTo = Boolean.valueOf(isSetAuthenticationToken()).compareTo(Boolean.valueOf(pauses$createPause_args.isSetAuthenticationToken()));
        if (compareTo != 0) {
            return compareTo;
        }
        if (isSetAuthenticationToken() && (compareTo = TBaseHelper.compareTo(this.authenticationToken, pauses$createPause_args.authenticationToken)) != 0) {
            return compareTo;
        }
        compareTo = Boolean.valueOf(isSetRequest()).compareTo(Boolean.valueOf(pauses$createPause_args.isSetRequest()));
        if (compareTo != 0) {
            return compareTo;
        }
        return (isSetRequest() && (compareTo = TBaseHelper.compareTo(this.request, pauses$createPause_args.request)) != 0) ? compareTo : 0;
    }

    /**
     * The token is checked before the request, so when both are missing only the token is
     * reported. TProtocolException is checked, so it leaves through sneakyThrow while validate()
     * declares nothing.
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
     * Null and foreign types are unequal. A field missing on both sides counts as equal, and one
     * missing on only one side makes the objects unequal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof Pauses$createPause_args)) {
            return false;
        }
        Pauses$createPause_args pauses$createPause_args = (Pauses$createPause_args) obj;
        boolean isSetAuthenticationToken = isSetAuthenticationToken();
        boolean isSetAuthenticationToken2 = pauses$createPause_args.isSetAuthenticationToken();
        if ((isSetAuthenticationToken || isSetAuthenticationToken2) && !(isSetAuthenticationToken && isSetAuthenticationToken2 && this.authenticationToken.equals(pauses$createPause_args.authenticationToken))) {
            return false;
        }
        boolean isSetRequest = isSetRequest();
        boolean isSetRequest2 = pauses$createPause_args.isSetRequest();
        if (isSetRequest || isSetRequest2) {
            if (!isSetRequest || !isSetRequest2) {
                return false;
            }
            // Requests are unions: compare the set field and its value
            TUnion request = this.request;
            TUnion request2 = pauses$createPause_args.request;
            if (request.getSetField() != request2.getSetField()
                    || !request.getFieldValue().equals(request2.getFieldValue())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Hashes the same presence flags and values that equals() inspects, in field order. With only
     * the token "a" set, the list is [true, "a", false]. Any field added to equals() needs the
     * same treatment here.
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
     * Dispatches to the scheme that matches the protocol. Any throwable, checked TException
     * included, is rethrown unchanged through sneakyThrow, so callers see it even though read()
     * declares nothing.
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
        StringBuilder stringBuilder = new StringBuilder("createPause_args(");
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
        // The RuntimeException return type is never produced. It only lets call sites write "throw
        // sneakyThrow(t)" so the compiler treats that path as ending. The cast is erased, so the
        // original throwable propagates as it is.
        throw (T) thrown;
    }

    /**
     * Maps each field to its wire id and name. NAME_MAP is filled in the enum's static initializer
     * after all constants exist, so looking up "request" yields REQUEST.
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

    /**
     * Returns a new scheme on every call; the scheme classes have no fields of their own.
     */
    public static final class CreatePauseArgsStandardSchemeFactory implements SchemeFactory {
        @Override
        public final IScheme getScheme() {
            return new CreatePauseArgsStandardScheme();
        }
    }

    public static final class CreatePauseArgsStandardScheme extends StandardScheme {
        @Override
        public final void read(TProtocol tProtocol, TBase tBase) throws TException {
            Pauses$createPause_args pauses$createPause_args = (Pauses$createPause_args) tBase;
            tProtocol.readStructBegin();
            while (true) {
                TField readFieldBegin = tProtocol.readFieldBegin();
                // Type 0 is the stop marker that ends the struct. Validation runs only here, after
                // the whole struct has been consumed from the protocol.
                if (readFieldBegin.type == 0) {
                    tProtocol.readStructEnd();
                    pauses$createPause_args.validate();
                    return;
                }
                switch (readFieldBegin.id) {
                    case 1:
                        // If the id matches but the type does not, the field is skipped rather
                        // than rejected; the field then stays null and validate() fails at the
                        // stop marker. If id 1 arrives twice, the later string wins.
                        if (readFieldBegin.type == 11) {
                            pauses$createPause_args.authenticationToken = tProtocol.readString();
                        } else {
                            TProtocolUtil.skip(tProtocol, readFieldBegin.type);
                        }
                        break;
                    case 2:
                        if (readFieldBegin.type == 12) {
                            // A fresh request is created for each occurrence, so a repeated field
                            // 2 replaces the earlier value instead of merging into it.
                            pauses$createPause_args.request = new CreatePauseRequest();
                            pauses$createPause_args.request.read(tProtocol);
                        } else {
                            TProtocolUtil.skip(tProtocol, readFieldBegin.type);
                        }
                        break;
                    // Unknown ids are skipped, so extra fields from a peer do not stop decoding.
                    default:
                        TProtocolUtil.skip(tProtocol, readFieldBegin.type);
                        break;
                }
                tProtocol.readFieldEnd();
            }
        }

        @Override
        public final void write(TProtocol tProtocol, TBase tBase) throws TException {
            Pauses$createPause_args pauses$createPause_args = (Pauses$createPause_args) tBase;
            // Validation comes before writeStructBegin, so an invalid instance throws with nothing
            // written. After that point neither field can be null, so the null checks below never
            // drop a field.
            pauses$createPause_args.validate();
            tProtocol.writeStructBegin(Pauses$createPause_args.STRUCT_DESC);
            if (pauses$createPause_args.authenticationToken != null) {
                tProtocol.writeFieldBegin(Pauses$createPause_args.AUTHENTICATION_TOKEN_FIELD_DESC);
                tProtocol.writeString(pauses$createPause_args.authenticationToken);
                tProtocol.writeFieldEnd();
            }
            if (pauses$createPause_args.request != null) {
                tProtocol.writeFieldBegin(Pauses$createPause_args.REQUEST_FIELD_DESC);
                pauses$createPause_args.request.write(tProtocol);
                tProtocol.writeFieldEnd();
            }
            tProtocol.writeFieldStop();
            tProtocol.writeStructEnd();
        }
    }

    public static final class CreatePauseArgsTupleSchemeFactory implements SchemeFactory {
        @Override
        public final IScheme getScheme() {
            return new CreatePauseArgsTupleScheme();
        }
    }

    /**
     * Used only when the protocol reports TupleScheme. The failure is a NullPointerException,
     * which read() and write() pass on unchanged.
     */
    public static final class CreatePauseArgsTupleScheme extends TupleScheme {
        @Override
        public final void write(TProtocol tProtocol, TBase tBase) {
            Pauses$createPause_args pauses$createPause_args = (Pauses$createPause_args) tBase;
            TupleProtocolHelper.checkProtocol(tProtocol);
            String authenticationToken = pauses$createPause_args.authenticationToken;
            // Tuple encoding always fails here
            throw null;
        }

        @Override
        public final void read(TProtocol tProtocol, TBase tBase) {
            Pauses$createPause_args pauses$createPause_args = (Pauses$createPause_args) tBase;
            TupleProtocolHelper.checkProtocol(tProtocol);
            // Tuple decoding always fails here
            throw null;
        }
    }

}
