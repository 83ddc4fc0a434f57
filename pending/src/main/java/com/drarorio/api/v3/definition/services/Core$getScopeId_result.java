package com.drarorio.api.v3.definition.services;

import thrift.TupleBitSetHelper;

import com.drarorio.api.v3.definition.exceptions.AuthenticationException;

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
 * Result holder for getScopeId: a string success at id 0 and an AuthenticationException at id 1.
 * Neither is required, and nothing enforces that only one is set.
 */
@SuppressWarnings("all") public class Core$getScopeId_result implements TBase, Serializable, Cloneable, Comparable {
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

    public Core$getScopeId_result() {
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
        Core$getScopeId_result other = (Core$getScopeId_result)o;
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
        } else if(o instanceof Core$getScopeId_result) {
            Core$getScopeId_result other = (Core$getScopeId_result)o;
            boolean thisSet = this.isSetSuccess();
            boolean thatSet = other.isSetSuccess();
            // success uses String.equals, and ae uses the nested type's deepEquals. A field pair
            // must be both unset, or both set and equal. A mismatch on success returns false
            // before ae is checked.
            if(!thisSet && !thatSet || thisSet && thatSet && this.success.equals(other.success)) {
                thisSet = this.isSetAuthenticationException();
                thatSet = other.isSetAuthenticationException();
                return !thisSet && !thatSet?true:thisSet && thatSet && this.ae.deepEquals(other.ae);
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
        schemeFactories.put(StandardScheme.class, new Core$getScopeId_result.StandardSchemeFactory());
        schemeFactories.put(TupleScheme.class, new Core$getScopeId_result.TupleSchemeFactory());
        EnumMap map = new EnumMap(Core$getScopeId_result._Fields.class);
        // Requirement byte 3 is Thrift's default requirement, so neither field is mandatory.
        // success is recorded as string (11) and ae as struct (12).
        map.put(Core$getScopeId_result._Fields.SUCCESS, new FieldMetaData("success", (byte)3, new FieldValueMetaData((byte)11)));
        map.put(Core$getScopeId_result._Fields.AE, new FieldMetaData("ae", (byte)3, new FieldValueMetaData((byte)12)));
        metaDataMap = Collections.unmodifiableMap(map);
        FieldMetaData.addStructMetaDataMap(Core$getScopeId_result.class, metaDataMap);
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
            Iterator iterator = EnumSet.allOf(Core$getScopeId_result._Fields.class).iterator();

            while(iterator.hasNext()) {
                Core$getScopeId_result._Fields field = (Core$getScopeId_result._Fields)iterator.next();
                byName.put(field.getFieldName(), field);
            }

        }
    }

    public static final class TupleSchemeFactory implements SchemeFactory {
        public TupleSchemeFactory() {
        }

        @Override
        public final IScheme getScheme() {
            return new Core$getScopeId_result.StructTupleScheme();
        }
    }

    public static final class StructTupleScheme extends TupleScheme {
        @Override
        public final void write(TProtocol protocol, TBase base) {
            Core$getScopeId_result result = (Core$getScopeId_result)base;
            BitSet bits = TupleBitSetHelper.newBitSet(protocol);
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
            Core$getScopeId_result result = (Core$getScopeId_result)base;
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
            return new Core$getScopeId_result.StructStandardScheme();
        }
    }

    public static final class StructStandardScheme extends StandardScheme {
        @Override
        public final void read(TProtocol protocol, TBase base) throws TException {
            Core$getScopeId_result result = (Core$getScopeId_result)base;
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
            Core$getScopeId_result result = (Core$getScopeId_result)base;
            // No validation runs before writing. Each non-null field is written in id order 0 then
            // 1, so both, one or neither may go out.
            protocol.writeStructBegin(Core$getScopeId_result.STRUCT_DESC);
            if(result.success != null) {
                protocol.writeFieldBegin(Core$getScopeId_result.SUCCESS_FIELD_DESC);
                protocol.writeString(result.success);
                protocol.writeFieldEnd();
            }

            if(result.ae != null) {
                protocol.writeFieldBegin(Core$getScopeId_result.AE_FIELD_DESC);
                result.ae.write(protocol);
                protocol.writeFieldEnd();
            }

            protocol.writeFieldStop();
            protocol.writeStructEnd();
        }
    }
}
