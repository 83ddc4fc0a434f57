package com.drarorio.api.v3.definition.services;

import com.drarorio.api.v3.definition.data.AuthenticationCredentials;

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

import thriftutil.TupleProtocolHelper;

/**
 * Argument holder for the authenticate call. Its only field, credentials, is required on the
 * standard read and write paths.
 */
@SuppressWarnings("all") public class Core$authenticate_args implements TBase, Serializable, Cloneable, Comparable {
    /**
     * Type 12 is struct, and id 1 is the wire id the standard reader switches on. This id must
     * match _Fields.CREDENTIALS.
     */
    public static final TField CREDENTIALS_FIELD_DESC = new TField("credentials", (byte)12, (short)1);
    public static final TStruct STRUCT_DESC = new TStruct("authenticate_args");
    public static final HashMap schemeFactories = new HashMap();
    public AuthenticationCredentials credentials;
    public static final Map metaDataMap;

    public Core$authenticate_args() {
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
        Core$authenticate_args other = (Core$authenticate_args)o;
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
        if(o != null && o instanceof Core$authenticate_args) {
            Core$authenticate_args other = (Core$authenticate_args)o;
            boolean thisSet = this.isSetCredentials();
            boolean thatSet = other.isSetCredentials();
            // Both unset counts as equal and exactly one set as unequal. When both are set, they
            // match only if getSetField() agrees and the getFieldValue() results are equal.
            return !thisSet && !thatSet?true:(!thisSet?false:(!thatSet?false:(other.credentials == null?false:this.credentials.getSetField() == other.credentials.getSetField() && this.credentials.getFieldValue().equals(other.credentials.getFieldValue()))));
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
        schemeFactories.put(StandardScheme.class, new Core$authenticate_args.StandardSchemeFactory());
        schemeFactories.put(TupleScheme.class, new Core$authenticate_args.TupleSchemeFactory());
        EnumMap map = new EnumMap(Core$authenticate_args._Fields.class);
        // Requirement byte 1 marks credentials as required, which both standard read and write
        // enforce.
        map.put(Core$authenticate_args._Fields.CREDENTIALS, new FieldMetaData("credentials", (byte)1, new StructMetaData((byte)12, AuthenticationCredentials.class)));
        metaDataMap = Collections.unmodifiableMap(map);
        // Publishes the read-only map in Thrift's global metadata registry under this class.
        FieldMetaData.addStructMetaDataMap(Core$authenticate_args.class, metaDataMap);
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
            Iterator iterator = EnumSet.allOf(Core$authenticate_args._Fields.class).iterator();

            while(iterator.hasNext()) {
                Core$authenticate_args._Fields field = (Core$authenticate_args._Fields)iterator.next();
                byName.put(field.getFieldName(), field);
            }

        }
    }

    public static final class TupleSchemeFactory implements SchemeFactory {
        public TupleSchemeFactory() {
        }

        @Override
        public final IScheme getScheme() {
            return new Core$authenticate_args.StructTupleScheme();
        }
    }

    public static final class StructTupleScheme extends TupleScheme {
        @Override
        public final void write(TProtocol protocol, TBase base) throws TException {
            Core$authenticate_args args = (Core$authenticate_args)base;
            TupleProtocolHelper.requireTupleProtocol(protocol);
            // The nested struct is handed no protocol here.
            args.credentials.write(null);
        }

        @Override
        public final void read(TProtocol protocol, TBase base) throws TException {
            Core$authenticate_args args = (Core$authenticate_args)base;
            TupleProtocolHelper.requireTupleProtocol(protocol);
            args.credentials = new AuthenticationCredentials();
            args.credentials.read(null);
        }
    }

    public static final class StandardSchemeFactory implements SchemeFactory {
        public StandardSchemeFactory() {
        }

        @Override
        public final IScheme getScheme() {
            return new Core$authenticate_args.StructStandardScheme();
        }
    }

    public static final class StructStandardScheme extends StandardScheme {
        @Override
        public final void read(TProtocol protocol, TBase base) throws TException {
            Core$authenticate_args args = (Core$authenticate_args)base;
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
            Core$authenticate_args args = (Core$authenticate_args)base;
            // The check comes before writeStructBegin, so a missing value throws before anything
            // reaches the protocol.
            if(args.credentials == null) {
                throw new TProtocolException("Required field 'credentials' was not present! Struct: " + args.toString());
            }
            protocol.writeStructBegin(Core$authenticate_args.STRUCT_DESC);
            if(args.credentials != null) {
                protocol.writeFieldBegin(Core$authenticate_args.CREDENTIALS_FIELD_DESC);
                args.credentials.write(protocol);
                protocol.writeFieldEnd();
            }

            protocol.writeFieldStop();
            protocol.writeStructEnd();
        }
    }
}
