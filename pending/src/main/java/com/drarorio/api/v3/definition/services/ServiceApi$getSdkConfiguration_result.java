package com.drarorio.api.v3.definition.services;

import thrift.TupleBitSetHelper;
import tuple.TupleSchemeHelper;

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
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * Outcome of getSdkConfiguration: success has field id 0, and ae and ue have ids 1 and 2. Each is
 * written only when non-null, and reading enforces none of them as required.
 */
public class ServiceApi$getSdkConfiguration_result implements TBase, Serializable, Cloneable, Comparable {
    public static final TField AE_FIELD_DESC = new TField("ae", (byte) 12, (short) 1);
    public static final TField SUCCESS_FIELD_DESC = new TField("success", (byte) 12, (short) 0);
    public static final TStruct STRUCT_DESC = new TStruct("getSdkConfiguration_result");
    public static final TField UE_FIELD_DESC = new TField("ue", (byte) 12, (short) 2);
    public static final HashMap SCHEME_FACTORIES;
    public static final Map METADATA_MAP;
    public AuthenticationException ae;
    public ServiceConfiguration success;
    public UnavailableException ue;

    public static final class ResultTupleScheme extends TupleScheme {
        @Override
        public final void write(TProtocol prot, TBase base) throws TException {
            ServiceApi$getSdkConfiguration_result struct = (ServiceApi$getSdkConfiguration_result) base;
            // Bit positions 0, 1 and 2 follow the field ids of success, ae and ue.
            BitSet optionals = TupleBitSetHelper.createBitSet(prot);
            if (struct.isSetSuccess()) {
                optionals.set(0);
            }
            if (struct.isSetAe()) {
                optionals.set(1);
            }
            if (struct.isSetUe()) {
                optionals.set(2);
            }
            // The tuple encoding of this struct is not supported
            throw null;
        }

        @Override
        public final void read(TProtocol prot, TBase base) throws TException {
            ServiceApi$getSdkConfiguration_result struct = (ServiceApi$getSdkConfiguration_result) base;
            TupleSchemeHelper.checkTupleProtocol(prot);
            // The tuple encoding of this struct is not supported
            throw null;
        }
    }

    public static final class ResultTupleSchemeFactory implements SchemeFactory {
        @Override
        public final IScheme getScheme() {
            return new ResultTupleScheme();
        }
    }

    public enum _Fields implements TFieldIdEnum {
        SUCCESS((short) 0, "success"),
        AE((short) 1, "ae"),
        UE((short) 2, "ue");
        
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

    public static final class ResultStandardSchemeFactory implements SchemeFactory {
        @Override
        public final IScheme getScheme() {
            return new ResultStandardScheme();
        }
    }

    public static final class ResultStandardScheme extends StandardScheme {
        @Override
        public final void read(TProtocol tProtocol, TBase tBase) throws TException {
            ServiceApi$getSdkConfiguration_result struct = (ServiceApi$getSdkConfiguration_result) tBase;
            tProtocol.readStructBegin();
            while (true) {
                TField schemeField = tProtocol.readFieldBegin();
                if (schemeField.type == (byte) 0) {
                    tProtocol.readStructEnd();
                    // Only success is validated after STOP; ae and ue are accepted as read. A
                    // missing success is not an error here.
                    if (struct.success != null) {
                        struct.success.validate();
                    }
                    return;
                }
                switch (schemeField.id) {
                    case (short) 0:
                        // A wrong wire type for any of the three ids is skipped, leaving that
                        // field null.
                        if (schemeField.type != (byte) 12) {
                            TProtocolUtil.skip(tProtocol, schemeField.type);
                            break;
                        }
                        struct.success = new ServiceConfiguration();
                        struct.success.read(tProtocol);
                        break;
                    case (short) 1:
                        if (schemeField.type != (byte) 12) {
                            TProtocolUtil.skip(tProtocol, schemeField.type);
                            break;
                        }
                        struct.ae = new AuthenticationException();
                        struct.ae.read(tProtocol);
                        break;
                    case (short) 2:
                        if (schemeField.type != (byte) 12) {
                            TProtocolUtil.skip(tProtocol, schemeField.type);
                            break;
                        }
                        struct.ue = new UnavailableException();
                        struct.ue.read(tProtocol);
                        break;
                    default:
                        TProtocolUtil.skip(tProtocol, schemeField.type);
                        break;
                }
                tProtocol.readFieldEnd();
            }
        }

        @Override
        public final void write(TProtocol tProtocol, TBase tBase) throws TException {
            ServiceApi$getSdkConfiguration_result struct = (ServiceApi$getSdkConfiguration_result) tBase;
            // Validation runs before writeStructBegin, so a success that fails validate leaves
            // nothing written.
            if (struct.success != null) {
                struct.success.validate();
            }
            tProtocol.writeStructBegin(ServiceApi$getSdkConfiguration_result.STRUCT_DESC);
            if (struct.success != null) {
                tProtocol.writeFieldBegin(ServiceApi$getSdkConfiguration_result.SUCCESS_FIELD_DESC);
                struct.success.write(tProtocol);
                tProtocol.writeFieldEnd();
            }
            // Fields go out in id order 0, 1, 2, and null fields are omitted entirely rather than
            // written as empty.
            if (struct.ae != null) {
                tProtocol.writeFieldBegin(ServiceApi$getSdkConfiguration_result.AE_FIELD_DESC);
                struct.ae.write(tProtocol);
                tProtocol.writeFieldEnd();
            }
            if (struct.ue != null) {
                tProtocol.writeFieldBegin(ServiceApi$getSdkConfiguration_result.UE_FIELD_DESC);
                struct.ue.write(tProtocol);
                tProtocol.writeFieldEnd();
            }
            tProtocol.writeFieldStop();
            tProtocol.writeStructEnd();
        }
    }

    static {
        SCHEME_FACTORIES = new HashMap();
        SCHEME_FACTORIES.put(StandardScheme.class, new ResultStandardSchemeFactory());
        SCHEME_FACTORIES.put(TupleScheme.class, new ResultTupleSchemeFactory());
        Map tmpMap = new EnumMap(_Fields.class);
        // Requirement byte 3 is the default requirement. The ae and ue entries carry only the
        // struct type byte 12, without a class, unlike success.
        tmpMap.put(_Fields.SUCCESS, new FieldMetaData("success", (byte) 3, new StructMetaData((byte) 12, ServiceConfiguration.class)));
        tmpMap.put(_Fields.AE, new FieldMetaData("ae", (byte) 3, new FieldValueMetaData((byte) 12)));
        tmpMap.put(_Fields.UE, new FieldMetaData("ue", (byte) 3, new FieldValueMetaData((byte) 12)));
        METADATA_MAP = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(ServiceApi$getSdkConfiguration_result.class, METADATA_MAP);
    }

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
        ServiceApi$getSdkConfiguration_result other = (ServiceApi$getSdkConfiguration_result) thatObj;
        if (getClass().equals(other.getClass())) {
            // Fields are compared in the order success, ae, ue. The first difference in presence
            // or in value decides, and an unset field sorts before a set one.
            lastComparison = Boolean.valueOf(isSetSuccess()).compareTo(Boolean.valueOf(other.isSetSuccess()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetSuccess()) {
                lastComparison = TBaseHelper.compareTo(this.success, other.success);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            lastComparison = Boolean.valueOf(isSetAe()).compareTo(Boolean.valueOf(other.isSetAe()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetAe()) {
                lastComparison = TBaseHelper.compareTo(this.ae, other.ae);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            lastComparison = Boolean.valueOf(isSetUe()).compareTo(Boolean.valueOf(other.isSetUe()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetUe()) {
                lastComparison = TBaseHelper.compareTo(this.ue, other.ue);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            return 0;
        }
        lastComparison = getClass().getName().compareTo(other.getClass().getName());
        return lastComparison;
    }

    /**
     * Java serialization uses the compact protocol, and TException is wrapped as IOException.
     */
    private final void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Reading back goes through the standard-scheme read, including the validate call on success.
     */
    private final void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    public final boolean isSetAe() {
        if (this.ae != null) {
            return true;
        }
        return false;
    }

    public final boolean isSetSuccess() {
        if (this.success != null) {
            return true;
        }
        return false;
    }

    public final boolean isSetUe() {
        if (this.ue != null) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof ServiceApi$getSdkConfiguration_result) {
            return equals((ServiceApi$getSdkConfiguration_result) that);
        }
        return false;
    }

    private final boolean equals(ServiceApi$getSdkConfiguration_result that) {
        if (that == null) {
            return false;
        }
        // Each field must be either absent on both sides or present on both and equal. success and
        // ae use deepEquals, while ue uses equalsTo.
        boolean this_present_success = isSetSuccess();
        boolean that_present_success = that.isSetSuccess();
        if (this_present_success || that_present_success) {
            if (!this_present_success || !that_present_success) {
                return false;
            }
            if (!this.success.deepEquals(that.success)) {
                return false;
            }
        }
        boolean this_present_ae = isSetAe();
        boolean that_present_ae = that.isSetAe();
        if (this_present_ae || that_present_ae) {
            if (!this_present_ae || !that_present_ae) {
                return false;
            }
            if (!this.ae.deepEquals(that.ae)) {
                return false;
            }
        }
        boolean this_present_ue = isSetUe();
        boolean that_present_ue = that.isSetUe();
        if (this_present_ue || that_present_ue) {
            if (!this_present_ue || !that_present_ue) {
                return false;
            }
            if (!this.ue.equalsTo(that.ue)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Every field contributes a presence flag, and its value only when set. With only success
        // set, the list is [true, success, false, false].
        List<Object> list = new ArrayList();
        boolean present_success = isSetSuccess();
        list.add(Boolean.valueOf(present_success));
        if (present_success) {
            list.add(this.success);
        }
        boolean present_ae = isSetAe();
        list.add(Boolean.valueOf(present_ae));
        if (present_ae) {
            list.add(this.ae);
        }
        boolean present_ue = isSetUe();
        list.add(Boolean.valueOf(present_ue));
        if (present_ue) {
            list.add(this.ue);
        }
        return list.hashCode();
    }

    @Override
    public final String toString() {
        // All three fields are always printed in id order, with unset ones shown as null.
        StringBuilder sb = new StringBuilder("getSdkConfiguration_result(");
        sb.append("success:");
        if (this.success == null) {
            sb.append("null");
        } else {
            sb.append(this.success);
        }
        sb.append(", ");
        sb.append("ae:");
        if (this.ae == null) {
            sb.append("null");
        } else {
            sb.append(this.ae);
        }
        sb.append(", ");
        sb.append("ue:");
        if (this.ue == null) {
            sb.append("null");
        } else {
            sb.append(this.ue);
        }
        sb.append(")");
        return sb.toString();
    }
}
