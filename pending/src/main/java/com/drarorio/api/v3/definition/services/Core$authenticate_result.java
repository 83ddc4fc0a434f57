package com.drarorio.api.v3.definition.services;

import thrift.TupleBitSetHelper;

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
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

import thriftutil.TupleProtocolHelper;

/**
 * Result holder for authenticate: success at id 0, and the two exceptions at ids 1 and 2. Nothing
 * here enforces that exactly one of them is set.
 */
@SuppressWarnings("all") public class Core$authenticate_result implements TBase, Serializable, Cloneable, Comparable {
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

    public Core$authenticate_result() {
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
        Core$authenticate_result other = (Core$authenticate_result)o;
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
        } else if(o instanceof Core$authenticate_result) {
            Core$authenticate_result other = (Core$authenticate_result)o;
            boolean thisSet = this.isSetSuccess();
            boolean thatSet = other.isSetSuccess();
            // Each pair must be both unset, or both set and equal by the nested type's own
            // deepEquals (equalsTo for ue). The first mismatch returns false without looking at
            // later fields.
            if(!thisSet && !thatSet || thisSet && thatSet && this.success.deepEquals(other.success)) {
                thisSet = this.isSetAuthenticationException();
                thatSet = other.isSetAuthenticationException();
                if(!thisSet && !thatSet || thisSet && thatSet && this.ae.deepEquals(other.ae)) {
                    thisSet = this.isSetUnavailable();
                    thatSet = other.isSetUnavailable();
                    return !thisSet && !thatSet?true:thisSet && thatSet && this.ue.equalsTo(other.ue);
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
        schemeFactories.put(StandardScheme.class, new Core$authenticate_result.StandardSchemeFactory());
        schemeFactories.put(TupleScheme.class, new Core$authenticate_result.TupleSchemeFactory());
        EnumMap map = new EnumMap(Core$authenticate_result._Fields.class);
        // Requirement byte 3 is Thrift's default requirement, so none of the three fields is
        // mandatory. Only success records its struct class; the exceptions are recorded as plain
        // type 12.
        map.put(Core$authenticate_result._Fields.SUCCESS, new FieldMetaData("success", (byte)3, new StructMetaData((byte)12, AuthenticationResponse.class)));
        map.put(Core$authenticate_result._Fields.AE, new FieldMetaData("ae", (byte)3, new FieldValueMetaData((byte)12)));
        map.put(Core$authenticate_result._Fields.UE, new FieldMetaData("ue", (byte)3, new FieldValueMetaData((byte)12)));
        metaDataMap = Collections.unmodifiableMap(map);
        FieldMetaData.addStructMetaDataMap(Core$authenticate_result.class, metaDataMap);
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
            Iterator iterator = EnumSet.allOf(Core$authenticate_result._Fields.class).iterator();

            while(iterator.hasNext()) {
                Core$authenticate_result._Fields field = (Core$authenticate_result._Fields)iterator.next();
                byName.put(field.getFieldName(), field);
            }

        }
    }

    public static final class TupleSchemeFactory implements SchemeFactory {
        public TupleSchemeFactory() {
        }

        @Override
        public final IScheme getScheme() {
            return new Core$authenticate_result.StructTupleScheme();
        }
    }

    public static final class StructTupleScheme extends TupleScheme {
        @Override
        public final void write(TProtocol protocol, TBase base) {
            Core$authenticate_result result = (Core$authenticate_result)base;
            BitSet bits = TupleBitSetHelper.newBitSet(protocol);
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
            Core$authenticate_result result = (Core$authenticate_result)base;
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
            return new Core$authenticate_result.StructStandardScheme();
        }
    }

    public static final class StructStandardScheme extends StandardScheme {
        @Override
        public final void read(TProtocol protocol, TBase base) throws TException {
            Core$authenticate_result result = (Core$authenticate_result)base;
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
            Core$authenticate_result result = (Core$authenticate_result)base;
            // success is validated before writeStructBegin, so a failed validation leaves the
            // protocol untouched. Fields then go out in id order 0, 1, 2, each only when non-null.
            // Any combination, including none, is written as is.
            AuthenticationResponse success = result.success;
            if(success != null) {
                success.validate();
            }
            protocol.writeStructBegin(Core$authenticate_result.STRUCT_DESC);
            if(result.success != null) {
                protocol.writeFieldBegin(Core$authenticate_result.SUCCESS_FIELD_DESC);
                result.success.write(protocol);
                protocol.writeFieldEnd();
            }

            if(result.ae != null) {
                protocol.writeFieldBegin(Core$authenticate_result.AE_FIELD_DESC);
                result.ae.write(protocol);
                protocol.writeFieldEnd();
            }

            if(result.ue != null) {
                protocol.writeFieldBegin(Core$authenticate_result.UE_FIELD_DESC);
                result.ue.write(protocol);
                protocol.writeFieldEnd();
            }

            protocol.writeFieldStop();
            protocol.writeStructEnd();
        }
    }
}
