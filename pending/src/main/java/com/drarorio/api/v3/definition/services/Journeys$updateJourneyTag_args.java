package com.drarorio.api.v3.definition.services;

import tuple.TupleProtocolCheck;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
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

/**
 * Arguments for an updateJourneyTag call. Both fields are required: validate runs when a read
 * reaches STOP and before anything is written.
 */
public class Journeys$updateJourneyTag_args implements TBase, Serializable, Cloneable, Comparable {
    public static final TField AUTHENTICATION_TOKEN_FIELD_DESC;
    public static final TField REQUEST_FIELD_DESC;
    public static final TStruct STRUCT_DESC = new TStruct("updateJourneyTag_args");
    public static final HashMap<Class<? extends IScheme>, SchemeFactory> schemeFactories = new HashMap<>();
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    public String authenticationToken;
    public UpdateJourneyTagRequest request;

    public enum _Fields implements TFieldIdEnum {
        AUTHENTICATION_TOKEN((short) 1, "authenticationToken"),
        REQUEST((short) 2, "request");

        public static final HashMap<String, _Fields> BY_NAME = new HashMap<>();
        private final short _thriftId;
        private final String _fieldName;

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                BY_NAME.put(field._fieldName, field);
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
    }

    static {
        // Type 11 is a Thrift string. The reader accepts id 1 only with this type.
        TField tField = new TField("authenticationToken", (byte) 11, (short) 1);
        AUTHENTICATION_TOKEN_FIELD_DESC = tField;
        REQUEST_FIELD_DESC = new TField("request", (byte) 12, (short) 2);
        EnumMap<_Fields, FieldMetaData> enumMap = new EnumMap<>(_Fields.class);
        // Requirement 1 marks the field as required in the metadata. validate enforces this for
        // both fields.
        enumMap.put(_Fields.AUTHENTICATION_TOKEN, new FieldMetaData("authenticationToken", (byte) 1, new FieldValueMetaData((byte) 11)));
        enumMap.put(_Fields.REQUEST, new FieldMetaData("request", (byte) 1, new StructMetaData((byte) 12, UpdateJourneyTagRequest.class)));
        Map<_Fields, FieldMetaData> unmodifiableMap = Collections.unmodifiableMap(enumMap);
        metaDataMap = unmodifiableMap;
        FieldMetaData.addStructMetaDataMap(Journeys$updateJourneyTag_args.class, unmodifiableMap);
    }

    /**
     * Same compact-protocol round trip as writeObject. A missing required field found by validate
     * during read also arrives here and is wrapped in an IOException.
     */
    private void readObject(ObjectInputStream paramObjectInputStream) throws IOException, ClassNotFoundException {
        try {
            // read() throws TException without declaring it; this lets the catch below name it
            if (false) {
                throw (TException) null;
            }
            read(new TCompactProtocol(new TIOStreamTransport(paramObjectInputStream)));
        } catch (TException e) {
            throw new IOException((Throwable) e);
        }
    }

    private void writeObject(ObjectOutputStream paramObjectOutputStream) throws IOException {
        try {
            // write() throws TException without declaring it; this lets the catch below name it
            if (false) {
                throw (TException) null;
            }
            write(new TCompactProtocol(new TIOStreamTransport(paramObjectOutputStream)));
        } catch (TException e) {
            throw new IOException((Throwable) e);
        }
    }

    public Journeys$updateJourneyTag_args() {
    }

    public final boolean isSetAuthenticationToken() {
        return this.authenticationToken != null;
    }

    public final boolean isSetRequest() {
        return this.request != null;
    }

    public static final class StandardSchemeFactory implements SchemeFactory {
        @Override // org.apache.thrift.scheme.SchemeFactory
        public final IScheme getScheme() {
            return new StandardSchemeImpl();
        }
    }

    public static final class StandardSchemeImpl extends StandardScheme {
        @Override // org.apache.thrift.scheme.IScheme
        public final void read(TProtocol iprot, TBase base) throws TException {
            Journeys$updateJourneyTag_args struct = (Journeys$updateJourneyTag_args) base;
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                byte b = schemeField.type;
                if (b == 0) {
                    iprot.readStructEnd();
                    // validate runs only after the whole struct, STOP included, has been consumed.
                    // So a message missing a field fails with TProtocolException without leaving
                    // unread bytes behind.
                    struct.validate();
                    return;
                }
                // Unknown ids and known ids with an unexpected type are skipped. A repeated id
                // overwrites the earlier value.
                short s = schemeField.id;
                if (s == 1) {
                    if (b == 11) {
                        struct.authenticationToken = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, b);
                    }
                } else if (s == 2) {
                    if (b == 12) {
                        struct.request = new UpdateJourneyTagRequest();
                        struct.request.read(iprot);
                    } else {
                        TProtocolUtil.skip(iprot, b);
                    }
                } else {
                    TProtocolUtil.skip(iprot, b);
                }
                iprot.readFieldEnd();
            }
        }

        @Override // org.apache.thrift.scheme.IScheme
        public final void write(TProtocol oprot, TBase base) throws TException {
            Journeys$updateJourneyTag_args struct = (Journeys$updateJourneyTag_args) base;
            // validate runs before writeStructBegin, so a struct missing either field fails
            // without writing any bytes.
            struct.validate();
            oprot.writeStructBegin(Journeys$updateJourneyTag_args.STRUCT_DESC);
            if (struct.authenticationToken != null) {
                oprot.writeFieldBegin(Journeys$updateJourneyTag_args.AUTHENTICATION_TOKEN_FIELD_DESC);
                oprot.writeString(struct.authenticationToken);
                oprot.writeFieldEnd();
            }
            if (struct.request != null) {
                oprot.writeFieldBegin(Journeys$updateJourneyTag_args.REQUEST_FIELD_DESC);
                struct.request.write(oprot);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    public static final class TupleSchemeFactory implements SchemeFactory {
        @Override // org.apache.thrift.scheme.SchemeFactory
        public final IScheme getScheme() {
            return new TupleSchemeImpl();
        }
    }

    public static final class TupleSchemeImpl extends TupleScheme {
        @Override // org.apache.thrift.scheme.IScheme
        public final void write(TProtocol prot, TBase base) {
            Journeys$updateJourneyTag_args struct = (Journeys$updateJourneyTag_args) base;
            // The protocol check runs before the scheme ends with its NullPointerException.
            TupleProtocolCheck.check(prot);
            String authenticationToken = struct.authenticationToken;
            // this scheme always ends here with a NullPointerException
            throw null;
        }

        @Override // org.apache.thrift.scheme.IScheme
        public final void read(TProtocol prot, TBase base) {
            Journeys$updateJourneyTag_args struct = (Journeys$updateJourneyTag_args) base;
            TupleProtocolCheck.check(prot);
            // this scheme always ends here with a NullPointerException
            throw null;
        }
    }

    static {
        schemeFactories.put(StandardScheme.class, new StandardSchemeFactory());
        schemeFactories.put(TupleScheme.class, new TupleSchemeFactory());
    }

    /**
     * Presence must match, and a present token must be exactly equal by String.equals, so case
     * counts. Requests are compared with UpdateJourneyTagRequest's deepEquals. Two args with
     * neither field set are equal.
     */
    @Override
    public final boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof Journeys$updateJourneyTag_args) {
            Journeys$updateJourneyTag_args other = (Journeys$updateJourneyTag_args) that;
            boolean this_present_authenticationToken = isSetAuthenticationToken();
            boolean that_present_authenticationToken = other.isSetAuthenticationToken();
            if ((this_present_authenticationToken || that_present_authenticationToken) && !(this_present_authenticationToken && that_present_authenticationToken && this.authenticationToken.equals(other.authenticationToken))) {
                return false;
            }
            boolean this_present_request = isSetRequest();
            boolean that_present_request = other.isSetRequest();
            if (!(this_present_request || that_present_request)) {
                return true;
            }
            return this_present_request && that_present_request && this.request.deepEquals(other.request);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Presence flags are included so the hash follows the same present/absent rules as equals.
        // With only the token "t" set the list is [true, "t", false].
        List<Object> list = new ArrayList<>();
        boolean present_authenticationToken = isSetAuthenticationToken();
        list.add(Boolean.valueOf(present_authenticationToken));
        if (present_authenticationToken) {
            list.add(this.authenticationToken);
        }
        boolean present_request = isSetRequest();
        list.add(Boolean.valueOf(present_request));
        if (present_request) {
            list.add(this.request);
        }
        return list.hashCode();
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object o) {
        Journeys$updateJourneyTag_args other = (Journeys$updateJourneyTag_args) o;
        int lastComparison;
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison2 = Boolean.valueOf(isSetAuthenticationToken()).compareTo(Boolean.valueOf(other.isSetAuthenticationToken()));
        if (lastComparison2 != 0) {
            return lastComparison2;
        }
        if (isSetAuthenticationToken() && (lastComparison = TBaseHelper.compareTo(this.authenticationToken, other.authenticationToken)) != 0) {
            return lastComparison;
        }
        int lastComparison3 = Boolean.valueOf(isSetRequest()).compareTo(Boolean.valueOf(other.isSetRequest()));
        if (lastComparison3 != 0) {
            return lastComparison3;
        }
        if (!isSetRequest()) {
            return 0;
        }
        int lastComparison4 = TBaseHelper.compareTo(this.request, other.request);
        if (lastComparison4 != 0) {
            return lastComparison4;
        }
        return 0;
    }

    @Override // org.apache.thrift.TBase
    public final void read(TProtocol iprot) {
        try {
            // A TProtocolException from validate passes through sneakyThrow unchanged even though
            // this method declares no checked exception.
            schemeFactories.get(iprot.getScheme()).getScheme().read(iprot, this);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override // org.apache.thrift.TBase
    public final void write(TProtocol oprot) {
        try {
            schemeFactories.get(oprot.getScheme()).getScheme().write(oprot, this);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // rethrows any exception, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * The token is printed in full, and validate puts this same string into its exception
     * messages.
     */
    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("updateJourneyTag_args(");
        sb.append("authenticationToken:");
        String str = this.authenticationToken;
        if (str == null) {
            sb.append("null");
        } else {
            sb.append(str);
        }
        sb.append(", ");
        sb.append("request:");
        UpdateJourneyTagRequest updateJourneyTagRequest = this.request;
        if (updateJourneyTagRequest == null) {
            sb.append("null");
        } else {
            sb.append(updateJourneyTagRequest);
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Checks both required fields, token first, so a struct missing both reports only the token.
     * The try/catch exists only so sneakyThrow can let the checked TProtocolException out of a
     * method that declares none.
     */
    public final void validate() {
        try {
            if (this.authenticationToken == null) {
                throw new TProtocolException("Required field 'authenticationToken' was not present! Struct: " + toString());
            }
            if (this.request == null) {
                throw new TProtocolException("Required field 'request' was not present! Struct: " + toString());
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }
}
