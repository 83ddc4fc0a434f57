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
import java.util.Iterator;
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

import thriftutil.TupleProtocolHelper;

/**
 * Argument holder for getScopeId. It carries one required string, authenticationToken.
 */
@SuppressWarnings("all") public class Core$getScopeId_args implements TBase, Serializable, Cloneable, Comparable {
    public String authenticationToken;
    public static final Map metaDataMap;
    /**
     * Id 1 and type 11 must agree with _Fields.AUTHENTICATION_TOKEN and the reader's case 1.
     */
    public static final TField AUTHENTICATION_TOKEN_FIELD_DESC = new TField("authenticationToken", (byte)11, (short)1);
    public static final TStruct STRUCT_DESC = new TStruct("getScopeId_args");
    public static final HashMap schemeFactories = new HashMap();

    public Core$getScopeId_args() {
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
        Core$getScopeId_args other = (Core$getScopeId_args)o;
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
        } else if(!(o instanceof Core$getScopeId_args)) {
            return false;
        } else {
            Core$getScopeId_args other = (Core$getScopeId_args)o;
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
        schemeFactories.put(StandardScheme.class, new Core$getScopeId_args.StandardSchemeFactory());
        schemeFactories.put(TupleScheme.class, new Core$getScopeId_args.TupleSchemeFactory());
        EnumMap map = new EnumMap(Core$getScopeId_args._Fields.class);
        // Requirement byte 1 makes the token required, and type 11 is string, matching
        // AUTHENTICATION_TOKEN_FIELD_DESC.
        map.put(Core$getScopeId_args._Fields.AUTHENTICATION_TOKEN, new FieldMetaData("authenticationToken", (byte)1, new FieldValueMetaData((byte)11)));
        metaDataMap = Collections.unmodifiableMap(map);
        FieldMetaData.addStructMetaDataMap(Core$getScopeId_args.class, metaDataMap);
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
            Iterator iterator = EnumSet.allOf(Core$getScopeId_args._Fields.class).iterator();

            while(iterator.hasNext()) {
                Core$getScopeId_args._Fields field = (Core$getScopeId_args._Fields)iterator.next();
                byName.put(field.getFieldName(), field);
            }

        }
    }

    public static final class TupleSchemeFactory implements SchemeFactory {
        public TupleSchemeFactory() {
        }

        @Override
        public final IScheme getScheme() {
            return new Core$getScopeId_args.StructTupleScheme();
        }
    }

    public static final class StructTupleScheme extends TupleScheme {
        @Override
        public final void write(TProtocol protocol, TBase base) {
            Core$getScopeId_args args = (Core$getScopeId_args)base;
            TupleProtocolHelper.requireTupleProtocol(protocol);
            String authenticationToken = args.authenticationToken;
            // Tuple encoding is not available; always fails.
            throw null;
        }

        @Override
        public final void read(TProtocol protocol, TBase base) {
            Core$getScopeId_args args = (Core$getScopeId_args)base;
            TupleProtocolHelper.requireTupleProtocol(protocol);
            // Tuple decoding is not available; always fails.
            throw null;
        }
    }

    public static final class StandardSchemeFactory implements SchemeFactory {
        public StandardSchemeFactory() {
        }

        @Override
        public final IScheme getScheme() {
            return new Core$getScopeId_args.StructStandardScheme();
        }
    }

    public static final class StructStandardScheme extends StandardScheme {
        @Override
        public final void read(TProtocol protocol, TBase base) throws TException {
            Core$getScopeId_args args = (Core$getScopeId_args)base;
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
            Core$getScopeId_args args = (Core$getScopeId_args)base;
            // The required check runs before writeStructBegin, so a missing token throws with
            // nothing written. An empty string is non-null and passes.
            if(args.authenticationToken == null) {
                throw new TProtocolException("Required field 'authenticationToken' was not present! Struct: " + args.toString());
            }
            protocol.writeStructBegin(Core$getScopeId_args.STRUCT_DESC);
            if(args.authenticationToken != null) {
                protocol.writeFieldBegin(Core$getScopeId_args.AUTHENTICATION_TOKEN_FIELD_DESC);
                protocol.writeString(args.authenticationToken);
                protocol.writeFieldEnd();
            }

            protocol.writeFieldStop();
            protocol.writeStructEnd();
        }
    }
}
