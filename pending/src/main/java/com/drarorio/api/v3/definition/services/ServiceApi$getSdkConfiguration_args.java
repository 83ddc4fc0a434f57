package com.drarorio.api.v3.definition.services;

import tuple.TupleSchemeHelper;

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
import java.util.List;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TUnion;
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

/**
 * Argument struct for the getSdkConfiguration call. It has one struct field, request, with id 1,
 * and that field must be present on both read and write.
 */
public class ServiceApi$getSdkConfiguration_args implements TBase, Serializable, Cloneable, Comparable {
    public static final TStruct STRUCT_DESC = new TStruct("getSdkConfiguration_args");
    public static final TField REQUEST_FIELD_DESC = new TField("request", (byte) 12, (short) 1);
    public static final HashMap SCHEME_FACTORIES;
    public static final Map METADATA_MAP;
    public SdkConfigurationRequestType request;

    public enum _Fields implements TFieldIdEnum {
        REQUEST((short) 1, "request");
        
        public static final HashMap BY_NAME = new HashMap();
        private final String _fieldName;
        private final short _thriftId;

        static {
            Iterator it = EnumSet.allOf(_Fields.class).iterator();
            while (it.hasNext()) {
                _Fields field = (_Fields) it.next();
                BY_NAME.put(field._fieldName, field);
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
    }

    public static final class ArgsStandardSchemeFactory implements SchemeFactory {
        @Override
        public final IScheme getScheme() {
            return new ArgsStandardScheme();
        }
    }

    public static final class ArgsStandardScheme extends StandardScheme {
        @Override
        public final void read(TProtocol tProtocol, TBase tBase) throws TException {
            ServiceApi$getSdkConfiguration_args struct = (ServiceApi$getSdkConfiguration_args) tBase;
            tProtocol.readStructBegin();
            while (true) {
                TField schemeField = tProtocol.readFieldBegin();
                // Type 0 is the STOP marker. The required-field check runs only here, so a stream
                // that ends without field 1 raises TProtocolException instead of leaving request
                // null.
                if (schemeField.type == (byte) 0) {
                    tProtocol.readStructEnd();
                    if (struct.request == null) {
                        throw new TProtocolException("Required field 'request' was not present! Struct: " + struct.toString());
                    }
                    return;
                }
                switch (schemeField.id) {
                    case (short) 1:
                        // A field 1 whose type is not struct (12) is skipped rather than rejected.
                        // That leaves request null, so the STOP check above then fails.
                        if (schemeField.type != (byte) 12) {
                            TProtocolUtil.skip(tProtocol, schemeField.type);
                            break;
                        }
                        struct.request = new SdkConfigurationRequestType();
                        struct.request.read(tProtocol);
                        break;
                    default:
                        // Unknown field ids are skipped, so fields added by a newer peer do not
                        // break reading.
                        TProtocolUtil.skip(tProtocol, schemeField.type);
                        break;
                }
                tProtocol.readFieldEnd();
            }
        }

        @Override
        public final void write(TProtocol tProtocol, TBase tBase) throws TException {
            ServiceApi$getSdkConfiguration_args struct = (ServiceApi$getSdkConfiguration_args) tBase;
            // The check runs before writeStructBegin, so a missing request throws without writing
            // any bytes.
            if (struct.request == null) {
                throw new TProtocolException("Required field 'request' was not present! Struct: " + struct.toString());
            }
            tProtocol.writeStructBegin(ServiceApi$getSdkConfiguration_args.STRUCT_DESC);
            if (struct.request != null) {
                tProtocol.writeFieldBegin(ServiceApi$getSdkConfiguration_args.REQUEST_FIELD_DESC);
                struct.request.write(tProtocol);
                tProtocol.writeFieldEnd();
            }
            tProtocol.writeFieldStop();
            tProtocol.writeStructEnd();
        }
    }

    public static final class ArgsTupleScheme extends TupleScheme {
        @Override
        public final void write(TProtocol tProtocol, TBase tBase) throws TException {
            ServiceApi$getSdkConfiguration_args struct = (ServiceApi$getSdkConfiguration_args) tBase;
            TupleSchemeHelper.checkTupleProtocol(tProtocol);
            struct.request.write(null);
        }

        @Override
        public final void read(TProtocol tProtocol, TBase tBase) throws TException {
            ServiceApi$getSdkConfiguration_args struct = (ServiceApi$getSdkConfiguration_args) tBase;
            TupleSchemeHelper.checkTupleProtocol(tProtocol);
            struct.request = new SdkConfigurationRequestType();
            struct.request.read(null);
        }
    }

    public static final class ArgsTupleSchemeFactory implements SchemeFactory {
        @Override
        public final IScheme getScheme() {
            return new ArgsTupleScheme();
        }
    }

    static {
        SCHEME_FACTORIES = new HashMap();
        SCHEME_FACTORIES.put(StandardScheme.class, new ArgsStandardSchemeFactory());
        SCHEME_FACTORIES.put(TupleScheme.class, new ArgsTupleSchemeFactory());
        Map tmpMap = new EnumMap(_Fields.class);
        // Requirement byte 1 marks the field REQUIRED in the metadata, matching the checks in the
        // standard scheme.
        tmpMap.put(_Fields.REQUEST, new FieldMetaData("request", (byte) 1, new StructMetaData((byte) 12, SdkConfigurationRequestType.class)));
        METADATA_MAP = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(ServiceApi$getSdkConfiguration_args.class, METADATA_MAP);
    }

    /**
     * The protocol's scheme class picks the factory. A scheme that is neither standard nor tuple
     * finds no entry and fails with a NullPointerException.
     */
    @Override
    public final void write(TProtocol tProtocol) throws TException {
        ((SchemeFactory) SCHEME_FACTORIES.get(tProtocol.getScheme())).getScheme().write(tProtocol, this);
    }

    @Override
    public final void read(TProtocol tProtocol) throws TException {
        ((SchemeFactory) SCHEME_FACTORIES.get(tProtocol.getScheme())).getScheme().read(tProtocol, this);
    }

    @Override
    public final int compareTo(Object thatObj) {
        int lastComparison;
        ServiceApi$getSdkConfiguration_args other = (ServiceApi$getSdkConfiguration_args) thatObj;
        if (getClass().equals(other.getClass())) {
            // Boolean.FALSE sorts before TRUE, so a struct without a request orders before one
            // that has it.
            lastComparison = Boolean.valueOf(isSetRequest()).compareTo(Boolean.valueOf(other.isSetRequest()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetRequest()) {
                lastComparison = TBaseHelper.compareTo(this.request, other.request);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            return 0;
        }
        // Reached only for a subclass, since the cast above already rejects unrelated types.
        // Ordering by class name keeps the result consistent across types.
        lastComparison = getClass().getName().compareTo(other.getClass().getName());
        return lastComparison;
    }

    /**
     * Java serialization goes through the Thrift compact protocol. TException is wrapped because
     * writeObject may only throw IOException.
     */
    private final void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Deserialization uses the same read path, so a stream without request fails here as an
     * IOException.
     */
    private final void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    public final boolean isSetRequest() {
        if (this.request != null) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof ServiceApi$getSdkConfiguration_args) {
            return equals((ServiceApi$getSdkConfiguration_args) that);
        }
        return false;
    }

    private final boolean equals(ServiceApi$getSdkConfiguration_args that) {
        if (that == null) {
            return false;
        }
        boolean this_present_request = isSetRequest();
        boolean that_present_request = that.isSetRequest();
        if (!this_present_request && !that_present_request) {
            return true;
        }
        if (this_present_request && that_present_request) {
            TUnion thisRequest = this.request;
            TUnion thatRequest = that.request;
            if (thatRequest == null) {
                return false;
            }
            // Unions match when the same member is set with an equal value
            return thisRequest.getSetField() == thatRequest.getSetField()
                    && thisRequest.getFieldValue().equals(thatRequest.getFieldValue());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The presence flag goes first and the value is added only when set. For example, an unset
        // request hashes the list [false].
        List<Object> list = new ArrayList();
        boolean present_request = isSetRequest();
        list.add(Boolean.valueOf(present_request));
        if (present_request) {
            list.add(this.request);
        }
        return list.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("getSdkConfiguration_args(");
        sb.append("request:");
        if (this.request == null) {
            sb.append("null");
        } else {
            sb.append(this.request);
        }
        sb.append(")");
        return sb.toString();
    }
}
