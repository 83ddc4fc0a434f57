package com.drarorio.api.v3.definition.services;

import com.drarorio.api.v3.definition.exceptions.AuthenticationException;
import com.drarorio.api.v3.definition.exceptions.InvalidParameterException;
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
import thrift.TupleSchemeHelper;

/** Argument and result structs of the ServiceApi service. */
public final class ServiceApi {

    private ServiceApi() {
    }

    /**
     * Argument struct for the getSdkConfiguration call. It has one struct field, request, with id 1,
     * and that field must be present on both read and write.
     */
    public static class getSdkConfiguration_args implements TBase, Serializable, Cloneable, Comparable {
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

          public String getFieldName() {
            return _fieldName;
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
                ServiceApi.getSdkConfiguration_args struct = (ServiceApi.getSdkConfiguration_args) tBase;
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
                ServiceApi.getSdkConfiguration_args struct = (ServiceApi.getSdkConfiguration_args) tBase;
                // The check runs before writeStructBegin, so a missing request throws without writing
                // any bytes.
                if (struct.request == null) {
                    throw new TProtocolException("Required field 'request' was not present! Struct: " + struct.toString());
                }
                tProtocol.writeStructBegin(ServiceApi.getSdkConfiguration_args.STRUCT_DESC);
                if (struct.request != null) {
                    tProtocol.writeFieldBegin(ServiceApi.getSdkConfiguration_args.REQUEST_FIELD_DESC);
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
                ServiceApi.getSdkConfiguration_args struct = (ServiceApi.getSdkConfiguration_args) tBase;
                TupleSchemeHelper.tuple(tProtocol);
                struct.request.write(tProtocol);
            }

            @Override
            public final void read(TProtocol tProtocol, TBase tBase) throws TException {
                ServiceApi.getSdkConfiguration_args struct = (ServiceApi.getSdkConfiguration_args) tBase;
                TupleSchemeHelper.tuple(tProtocol);
                struct.request = new SdkConfigurationRequestType();
                struct.request.read(tProtocol);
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
            FieldMetaData.addStructMetaDataMap(ServiceApi.getSdkConfiguration_args.class, METADATA_MAP);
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
            ServiceApi.getSdkConfiguration_args other = (ServiceApi.getSdkConfiguration_args) thatObj;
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
            if (that instanceof ServiceApi.getSdkConfiguration_args) {
                return equals((ServiceApi.getSdkConfiguration_args) that);
            }
            return false;
        }

        private final boolean equals(ServiceApi.getSdkConfiguration_args that) {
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
                        && java.util.Objects.equals(thisRequest.getFieldValue(), thatRequest.getFieldValue());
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

      @Override
      public void clear() {
        this.request = null;
      }

      @Override
      public getSdkConfiguration_args deepCopy() {
        return com.drarorio.api.v3.definition.ThriftStruct.copyOf(this);
      }
      @Override
      public org.apache.thrift.TFieldIdEnum fieldForId(int fieldId) {
        for (_Fields f : _Fields.values()) {
          if (f.getThriftFieldId() == fieldId) {
            return f;
          }
        }
        return null;
      }

      @Override
      public boolean isSet(org.apache.thrift.TFieldIdEnum field) {
        return com.drarorio.api.v3.definition.ThriftStruct.isSetField(this, field);
      }

      @Override
      public Object getFieldValue(org.apache.thrift.TFieldIdEnum field) {
        return com.drarorio.api.v3.definition.ThriftStruct.fieldValue(this, field);
      }

      @Override
      public void setFieldValue(org.apache.thrift.TFieldIdEnum field, Object value) {
        com.drarorio.api.v3.definition.ThriftStruct.setFieldValue(this, field, value);
      }
    }

    /**
     * Outcome of getSdkConfiguration: success has field id 0, and ae and ue have ids 1 and 2. Each is
     * written only when non-null, and reading enforces none of them as required.
     */
    public static class getSdkConfiguration_result implements TBase, Serializable, Cloneable, Comparable {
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
                ServiceApi.getSdkConfiguration_result struct = (ServiceApi.getSdkConfiguration_result) base;
                // Bit positions 0, 1 and 2 follow the field ids of success, ae and ue.
                BitSet optionals = TupleSchemeHelper.bitSet(prot);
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
                ServiceApi.getSdkConfiguration_result struct = (ServiceApi.getSdkConfiguration_result) base;
                TupleSchemeHelper.tuple(prot);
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

          public String getFieldName() {
            return _fieldName;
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
                ServiceApi.getSdkConfiguration_result struct = (ServiceApi.getSdkConfiguration_result) tBase;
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
                ServiceApi.getSdkConfiguration_result struct = (ServiceApi.getSdkConfiguration_result) tBase;
                // Validation runs before writeStructBegin, so a success that fails validate leaves
                // nothing written.
                if (struct.success != null) {
                    struct.success.validate();
                }
                tProtocol.writeStructBegin(ServiceApi.getSdkConfiguration_result.STRUCT_DESC);
                if (struct.success != null) {
                    tProtocol.writeFieldBegin(ServiceApi.getSdkConfiguration_result.SUCCESS_FIELD_DESC);
                    struct.success.write(tProtocol);
                    tProtocol.writeFieldEnd();
                }
                // Fields go out in id order 0, 1, 2, and null fields are omitted entirely rather than
                // written as empty.
                if (struct.ae != null) {
                    tProtocol.writeFieldBegin(ServiceApi.getSdkConfiguration_result.AE_FIELD_DESC);
                    struct.ae.write(tProtocol);
                    tProtocol.writeFieldEnd();
                }
                if (struct.ue != null) {
                    tProtocol.writeFieldBegin(ServiceApi.getSdkConfiguration_result.UE_FIELD_DESC);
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
            FieldMetaData.addStructMetaDataMap(ServiceApi.getSdkConfiguration_result.class, METADATA_MAP);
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
            ServiceApi.getSdkConfiguration_result other = (ServiceApi.getSdkConfiguration_result) thatObj;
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
            if (that instanceof ServiceApi.getSdkConfiguration_result) {
                return equals((ServiceApi.getSdkConfiguration_result) that);
            }
            return false;
        }

        private final boolean equals(ServiceApi.getSdkConfiguration_result that) {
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
                if (!this.success.equals(that.success)) {
                    return false;
                }
            }
            boolean this_present_ae = isSetAe();
            boolean that_present_ae = that.isSetAe();
            if (this_present_ae || that_present_ae) {
                if (!this_present_ae || !that_present_ae) {
                    return false;
                }
                if (!this.ae.equals(that.ae)) {
                    return false;
                }
            }
            boolean this_present_ue = isSetUe();
            boolean that_present_ue = that.isSetUe();
            if (this_present_ue || that_present_ue) {
                if (!this_present_ue || !that_present_ue) {
                    return false;
                }
                if (!this.ue.equals(that.ue)) {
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

      @Override
      public void clear() {
        this.ae = null;
        this.success = null;
        this.ue = null;
      }

      @Override
      public getSdkConfiguration_result deepCopy() {
        return com.drarorio.api.v3.definition.ThriftStruct.copyOf(this);
      }
      @Override
      public org.apache.thrift.TFieldIdEnum fieldForId(int fieldId) {
        for (_Fields f : _Fields.values()) {
          if (f.getThriftFieldId() == fieldId) {
            return f;
          }
        }
        return null;
      }

      @Override
      public boolean isSet(org.apache.thrift.TFieldIdEnum field) {
        return com.drarorio.api.v3.definition.ThriftStruct.isSetField(this, field);
      }

      @Override
      public Object getFieldValue(org.apache.thrift.TFieldIdEnum field) {
        return com.drarorio.api.v3.definition.ThriftStruct.fieldValue(this, field);
      }

      @Override
      public void setFieldValue(org.apache.thrift.TFieldIdEnum field, Object value) {
        com.drarorio.api.v3.definition.ThriftStruct.setFieldValue(this, field, value);
      }
    }

    /**
     * Argument struct of getUserConfiguration. Both fields are required: validate() rejects a missing
     * one, and the standard scheme calls it on every read and write.
     */
    public static class getUserConfiguration_args
        implements TBase<ServiceApi.getUserConfiguration_args, ServiceApi.getUserConfiguration_args._Fields>, Serializable, Cloneable, Comparable<ServiceApi.getUserConfiguration_args>
    {
        public static final TStruct STRUCT_DESC;
        public static final TField AUTH_TOKEN_FIELD_DESC;
        public static final TField REQUEST_FIELD_DESC;
        public static final HashMap<Class<? extends IScheme>, SchemeFactory> schemes;
        public static final Map<_Fields, FieldMetaData> metaDataMap;
        public String authToken;
        public ServiceConfigurationRequest request;

        public boolean isSetAuthToken() {
            return this.authToken != null;
        }

        public boolean isSetRequest() {
            return this.request != null;
        }

        /**
         * Fields are compared in id order. For each field an unset value sorts before a set one,
         * because Boolean false sorts before true; only when both are set are the values compared. A
         * null argument throws NullPointerException.
         */
        public int compareTo(final ServiceApi.getUserConfiguration_args o) {
            if (!this.getClass().equals(o.getClass())) {
                // Objects of different runtime classes are ordered by class name, so the result stays
                // consistent without casting.
                return this.getClass().getName().compareTo(o.getClass().getName());
            }
            int n;
            if ((n = Boolean.valueOf(this.isSetAuthToken()).compareTo(Boolean.valueOf(o.isSetAuthToken()))) != 0) {
                return n;
            }
            if (this.isSetAuthToken() && (n = TBaseHelper.compareTo(this.authToken, o.authToken)) != 0) {
                return n;
            }
            if ((n = Boolean.valueOf(this.isSetRequest()).compareTo(Boolean.valueOf(o.isSetRequest()))) != 0) {
                return n;
            }
            if (this.isSetRequest() && (n = TBaseHelper.compareTo(this.request, o.request)) != 0) {
                return n;
            }
            return 0;
        }

        /**
         * Runs before every standard-scheme write and after every standard-scheme read. It also checks
         * the nested request, so an incomplete request fails here as well.
         */
        public void validate() throws TException {
            if (this.authToken == null) {
                throw new TProtocolException("Required field 'authToken' was not present! Struct: " + this.toString());
            }
            if (this.request == null) {
                throw new TProtocolException("Required field 'request' was not present! Struct: " + this.toString());
            }
            this.request.validate();
        }

        @Override
        public boolean equals(final Object o) {
            if (o == null) {
                return false;
            }
            if (o instanceof ServiceApi.getUserConfiguration_args) {
                final ServiceApi.getUserConfiguration_args getUserConfiguration_args = (ServiceApi.getUserConfiguration_args)o;
                final boolean setAuthToken = this.isSetAuthToken();
                final boolean setAuthToken2 = getUserConfiguration_args.isSetAuthToken();
                // A field counts as equal when it is unset on both sides. If it is set on only one
                // side, the objects differ.
                if ((setAuthToken || setAuthToken2) && (!setAuthToken || !setAuthToken2 || !this.authToken.equals(getUserConfiguration_args.authToken))) {
                    return false;
                }
                final boolean setRequest = this.isSetRequest();
                final boolean setRequest2 = getUserConfiguration_args.isSetRequest();
                // The request is compared with deepEquals rather than equals.
                return (!setRequest && !setRequest2) || (setRequest && setRequest2 && this.request.equals(getUserConfiguration_args.request));
            }
            return false;
        }

        /**
         * A presence flag is added before each value, so an unset field still changes the hash. With
         * both fields unset the list is [false, false].
         */
        public int hashCode() {
            final ArrayList<Object> list = new ArrayList<Object>();
            final boolean b = true && this.isSetAuthToken();
            list.add(b);
            if (b) {
                list.add(this.authToken);
            }
            final boolean b2 = true && this.isSetRequest();
            list.add(b2);
            if (b2) {
                list.add(this.request);
            }
            return list.hashCode();
        }

        /**
         * The scheme is picked by the protocol's scheme class. A class with no entry in schemes gives
         * a null factory here.
         */
        @Override
        public void read(final TProtocol protocol) throws TException {
            ((SchemeFactory)ServiceApi.getUserConfiguration_args.schemes.get(protocol.getScheme())).getScheme().read(protocol, this);
        }

        @Override
        public String toString() {
            final StringBuilder sb = new StringBuilder("getUserConfiguration_args(");
            sb.append("authToken:");
            if (this.authToken == null) {
                sb.append("null");
            }
            else {
                sb.append(this.authToken);
            }
            sb.append(", ");
            sb.append("request:");
            if (this.request == null) {
                sb.append("null");
            }
            else {
                sb.append(this.request);
            }
            sb.append(")");
            return sb.toString();
        }

        @Override
        public void write(final TProtocol protocol) throws TException {
            ((SchemeFactory)ServiceApi.getUserConfiguration_args.schemes.get(protocol.getScheme())).getScheme().write(protocol, this);
        }

        /**
         * Java serialization carries the compact Thrift encoding instead of default field
         * serialization. A TException is wrapped because this hook may only throw IOException. Reading
         * validates, so a stream missing either field fails to deserialize.
         */
        private void readObject(final ObjectInputStream objectInputStream) throws IOException, ClassNotFoundException {
            try {
                this.read(new TCompactProtocol(new TIOStreamTransport(objectInputStream)));
            }
            catch (TException ex) {
                throw new IOException(ex);
            }
        }

        private void writeObject(final ObjectOutputStream objectOutputStream) throws IOException {
            try {
                this.write(new TCompactProtocol(new TIOStreamTransport(objectOutputStream)));
            }
            catch (TException ex) {
                throw new IOException(ex);
            }
        }

        static {
            STRUCT_DESC = new TStruct("getUserConfiguration_args");
            // Thrift type 11 is string and 12 is struct. The ids 1 and 2 must match _Fields and the
            // case labels in ArgsStandardScheme.read.
            AUTH_TOKEN_FIELD_DESC = new TField("authToken", (byte)11, (short)1);
            REQUEST_FIELD_DESC = new TField("request", (byte)12, (short)2);
            (schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>()).put(StandardScheme.class, new ArgsStandardSchemeFactory());
            ServiceApi.getUserConfiguration_args.schemes.put(TupleScheme.class, new ArgsTupleSchemeFactory());
            final EnumMap<_Fields, FieldMetaData> enumMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
            // Requirement type 1 marks the field as required, matching validate().
            enumMap.put(_Fields.AUTH_TOKEN, new FieldMetaData("authToken", (byte)1, new FieldValueMetaData((byte)11)));
            enumMap.put(_Fields.REQUEST, new FieldMetaData("request", (byte)1, new StructMetaData((byte)12, (Class)ServiceConfigurationRequest.class)));
            metaDataMap = Collections.unmodifiableMap((Map<? extends _Fields, ? extends FieldMetaData>)enumMap);
            // Registers the map globally, so the metadata can be looked up by class.
            FieldMetaData.addStructMetaDataMap(ServiceApi.getUserConfiguration_args.class, metaDataMap);
        }

        public static final class ArgsStandardSchemeFactory implements SchemeFactory
        {
            @Override
            public IScheme getScheme() {
                return new ArgsStandardScheme();
            }
        }

        public static final class ArgsStandardScheme extends StandardScheme<ServiceApi.getUserConfiguration_args>
        {
            @Override
            public void read(final TProtocol protocol, final ServiceApi.getUserConfiguration_args serviceApi$getUserConfiguration_args) throws TException {
                protocol.readStructBegin();
                while (true) {
                    final TField field = protocol.readFieldBegin();
                    // Type 0 is the stop marker that ends the struct.
                    if (field.type == 0) {
                        break;
                    }
                    switch (field.id) {
                        case 1: {
                            // A known id with an unexpected type is skipped, not rejected. The field
                            // stays null, and validate() then fails.
                            if (field.type == 11) {
                                serviceApi$getUserConfiguration_args.authToken = protocol.readString();
                            } else {
                                TProtocolUtil.skip(protocol, field.type);
                            }
                            break;
                        }
                        case 2: {
                            if (field.type == 12) {
                                (serviceApi$getUserConfiguration_args.request = new ServiceConfigurationRequest()).read(protocol);
                            } else {
                                TProtocolUtil.skip(protocol, field.type);
                            }
                            break;
                        }
                        // Unknown ids are skipped, so data written with extra fields still reads.
                        default: {
                            TProtocolUtil.skip(protocol, field.type);
                            break;
                        }
                    }
                    protocol.readFieldEnd();
                }
                protocol.readStructEnd();
                // Validation waits until the whole struct is read, because fields may arrive in any
                // order.
                serviceApi$getUserConfiguration_args.validate();
            }

            @Override
            public void write(final TProtocol protocol, final ServiceApi.getUserConfiguration_args serviceApi$getUserConfiguration_args) throws TException {
                // Validation comes first, so nothing is written for an incomplete struct. After it
                // passes, both null checks below are always true.
                serviceApi$getUserConfiguration_args.validate();
                protocol.writeStructBegin(ServiceApi.getUserConfiguration_args.STRUCT_DESC);
                if (serviceApi$getUserConfiguration_args.authToken != null) {
                    protocol.writeFieldBegin(ServiceApi.getUserConfiguration_args.AUTH_TOKEN_FIELD_DESC);
                    protocol.writeString(serviceApi$getUserConfiguration_args.authToken);
                    protocol.writeFieldEnd();
                }
                if (serviceApi$getUserConfiguration_args.request != null) {
                    protocol.writeFieldBegin(ServiceApi.getUserConfiguration_args.REQUEST_FIELD_DESC);
                    serviceApi$getUserConfiguration_args.request.write(protocol);
                    protocol.writeFieldEnd();
                }
                // Writes the stop marker that ends the reader's loop.
                protocol.writeFieldStop();
                protocol.writeStructEnd();
            }
        }

        public static final class ArgsTupleSchemeFactory implements SchemeFactory
        {
            @Override
            public IScheme getScheme() {
                return new ArgsTupleScheme();
            }
        }

        // The tuple encoding is unusable here: both directions end by throwing a NullPointerException.
        public static final class ArgsTupleScheme extends TupleScheme<ServiceApi.getUserConfiguration_args>
        {
            @Override
            public void read(final TProtocol protocol, final ServiceApi.getUserConfiguration_args serviceApi$getUserConfiguration_args) {
                TupleSchemeHelper.tuple(protocol);
                throw null;
            }

            @Override
            public void write(final TProtocol protocol, final ServiceApi.getUserConfiguration_args serviceApi$getUserConfiguration_args) {
                TupleSchemeHelper.tuple(protocol);
                final String authToken = serviceApi$getUserConfiguration_args.authToken;
                throw null;
            }
        }

        /**
         * Maps field ids and names to constants. For example, byName maps "authToken" to AUTH_TOKEN,
         * and getThriftFieldId() returns 1 for it.
         */
        public enum _Fields implements TFieldIdEnum
        {
            AUTH_TOKEN((short)1, "authToken"), 
            REQUEST((short)2, "request");

            public static final HashMap<String, _Fields> byName;
            private final short _thriftId;
            private final String _fieldName;

            private _Fields(final short thriftId, final String fieldName) {
                this._thriftId = thriftId;
                this._fieldName = fieldName;
            }

            public short getThriftFieldId() {
                return this._thriftId;
            }

            public String getFieldName() {
                return this._fieldName;
            }

            static {
                byName = new HashMap<String, _Fields>();
                // Field names are distinct, so each put adds a new key.
                for (final _Fields fields : EnumSet.allOf(_Fields.class)) {
                    _Fields.byName.put(fields.getFieldName(), fields);
                }
            }
        }

      @Override
      public void clear() {
        this.authToken = null;
        this.request = null;
      }

      @Override
      public getUserConfiguration_args deepCopy() {
        return com.drarorio.api.v3.definition.ThriftStruct.copyOf(this);
      }
      @Override
      public _Fields fieldForId(int fieldId) {
        for (_Fields f : _Fields.values()) {
          if (f.getThriftFieldId() == fieldId) {
            return f;
          }
        }
        return null;
      }

      @Override
      public boolean isSet(_Fields field) {
        return com.drarorio.api.v3.definition.ThriftStruct.isSetField(this, field);
      }

      @Override
      public Object getFieldValue(_Fields field) {
        return com.drarorio.api.v3.definition.ThriftStruct.fieldValue(this, field);
      }

      @Override
      public void setFieldValue(_Fields field, Object value) {
        com.drarorio.api.v3.definition.ThriftStruct.setFieldValue(this, field, value);
      }
    }

    /**
     * Result struct of getUserConfiguration. It holds the returned configuration in success (id 0), or
     * one of the declared exceptions in ae or ue. No field is required, so a result with nothing set
     * reads and writes without error.
     */
    public static class getUserConfiguration_result
        implements TBase<ServiceApi.getUserConfiguration_result, ServiceApi.getUserConfiguration_result._Fields>, Serializable, Cloneable, Comparable<ServiceApi.getUserConfiguration_result>
    {
        public static final TStruct STRUCT_DESC;
        public static final TField SUCCESS_FIELD_DESC;
        public static final TField AE_FIELD_DESC;
        public static final TField UE_FIELD_DESC;
        public static final HashMap<Class<? extends IScheme>, SchemeFactory> schemes;
        public static final Map<_Fields, FieldMetaData> metaDataMap;
        public ServiceConfiguration success;
        public AuthenticationException ae;
        public UnavailableException ue;

        public boolean isSetSuccess() {
            return this.success != null;
        }

        public boolean isSetAe() {
            return this.ae != null;
        }

        public boolean isSetUe() {
            return this.ue != null;
        }

        /**
         * Same ordering rule as the args struct, taking fields in id order: success, then ae, then ue.
         * Unset sorts before set.
         */
        public int compareTo(final ServiceApi.getUserConfiguration_result o) {
            if (!this.getClass().equals(o.getClass())) {
                return this.getClass().getName().compareTo(o.getClass().getName());
            }
            int n;
            if ((n = Boolean.valueOf(this.isSetSuccess()).compareTo(Boolean.valueOf(o.isSetSuccess()))) != 0) {
                return n;
            }
            if (this.isSetSuccess() && (n = TBaseHelper.compareTo(this.success, o.success)) != 0) {
                return n;
            }
            if ((n = Boolean.valueOf(this.isSetAe()).compareTo(Boolean.valueOf(o.isSetAe()))) != 0) {
                return n;
            }
            if (this.isSetAe() && (n = TBaseHelper.compareTo(this.ae, o.ae)) != 0) {
                return n;
            }
            if ((n = Boolean.valueOf(this.isSetUe()).compareTo(Boolean.valueOf(o.isSetUe()))) != 0) {
                return n;
            }
            if (this.isSetUe() && (n = TBaseHelper.compareTo(this.ue, o.ue)) != 0) {
                return n;
            }
            return 0;
        }

        @Override
        public boolean equals(final Object o) {
            if (o == null) {
                return false;
            }
            if (o instanceof ServiceApi.getUserConfiguration_result) {
                final ServiceApi.getUserConfiguration_result getUserConfiguration_result = (ServiceApi.getUserConfiguration_result)o;
                final boolean setSuccess = this.isSetSuccess();
                final boolean setSuccess2 = getUserConfiguration_result.isSetSuccess();
                // success and ae are compared with deepEquals. ue, below, is compared with equalsTo.
                // In each case a field unset on both sides counts as equal.
                if ((setSuccess || setSuccess2) && (!setSuccess || !setSuccess2 || !this.success.equals(getUserConfiguration_result.success))) {
                    return false;
                }
                final boolean setAe = this.isSetAe();
                final boolean setAe2 = getUserConfiguration_result.isSetAe();
                if ((setAe || setAe2) && (!setAe || !setAe2 || !this.ae.equals(getUserConfiguration_result.ae))) {
                    return false;
                }
                final boolean setUe = this.isSetUe();
                final boolean setUe2 = getUserConfiguration_result.isSetUe();
                return (!setUe && !setUe2) || (setUe && setUe2 && this.ue.equals(getUserConfiguration_result.ue));
            }
            return false;
        }

        /**
         * Each field adds a presence flag, plus its value when set. With only ae set the list is
         * [false, true, ae, false].
         */
        public int hashCode() {
            final ArrayList<Object> list = new ArrayList<Object>();
            final boolean b = true && this.isSetSuccess();
            list.add(b);
            if (b) {
                list.add(this.success);
            }
            final boolean b2 = true && this.isSetAe();
            list.add(b2);
            if (b2) {
                list.add(this.ae);
            }
            final boolean b3 = true && this.isSetUe();
            list.add(b3);
            if (b3) {
                list.add(this.ue);
            }
            return list.hashCode();
        }

        /**
         * The scheme is looked up from the protocol's scheme class, as in the args struct.
         */
        @Override
        public void read(final TProtocol protocol) throws TException {
            ((SchemeFactory)ServiceApi.getUserConfiguration_result.schemes.get(protocol.getScheme())).getScheme().read(protocol, this);
        }

        @Override
        public String toString() {
            final StringBuilder sb = new StringBuilder("getUserConfiguration_result(");
            sb.append("success:");
            if (this.success == null) {
                sb.append("null");
            }
            else {
                sb.append(this.success);
            }
            sb.append(", ");
            sb.append("ae:");
            if (this.ae == null) {
                sb.append("null");
            }
            else {
                sb.append(this.ae);
            }
            sb.append(", ");
            sb.append("ue:");
            if (this.ue == null) {
                sb.append("null");
            }
            else {
                sb.append(this.ue);
            }
            sb.append(")");
            return sb.toString();
        }

        @Override
        public void write(final TProtocol protocol) throws TException {
            ((SchemeFactory)ServiceApi.getUserConfiguration_result.schemes.get(protocol.getScheme())).getScheme().write(protocol, this);
        }

        /**
         * Java serialization is routed through the compact Thrift encoding, with TException wrapped as
         * IOException.
         */
        private void readObject(final ObjectInputStream objectInputStream) throws IOException, ClassNotFoundException {
            try {
                this.read(new TCompactProtocol(new TIOStreamTransport(objectInputStream)));
            }
            catch (TException ex) {
                throw new IOException(ex);
            }
        }

        private void writeObject(final ObjectOutputStream objectOutputStream) throws IOException {
            try {
                this.write(new TCompactProtocol(new TIOStreamTransport(objectOutputStream)));
            }
            catch (TException ex) {
                throw new IOException(ex);
            }
        }

        static {
            STRUCT_DESC = new TStruct("getUserConfiguration_result");
            // The return value takes id 0, and the exceptions take ids 1 and 2. These ids must match
            // _Fields and the case labels in ResultStandardScheme.read.
            SUCCESS_FIELD_DESC = new TField("success", (byte)12, (short)0);
            AE_FIELD_DESC = new TField("ae", (byte)12, (short)1);
            UE_FIELD_DESC = new TField("ue", (byte)12, (short)2);
            (schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>()).put(StandardScheme.class, new ResultStandardSchemeFactory());
            ServiceApi.getUserConfiguration_result.schemes.put(TupleScheme.class, new ResultTupleSchemeFactory());
            final EnumMap<_Fields, FieldMetaData> enumMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
            // Requirement type 3 is the default (neither required nor optional). That is why no
            // top-level validate exists here.
            enumMap.put(_Fields.SUCCESS, new FieldMetaData("success", (byte)3, new StructMetaData((byte)12, (Class)ServiceConfiguration.class)));
            // The exception fields record only the struct type code, not their classes.
            enumMap.put(_Fields.AE, new FieldMetaData("ae", (byte)3, new FieldValueMetaData((byte)12)));
            enumMap.put(_Fields.UE, new FieldMetaData("ue", (byte)3, new FieldValueMetaData((byte)12)));
            metaDataMap = Collections.unmodifiableMap((Map<? extends _Fields, ? extends FieldMetaData>)enumMap);
            FieldMetaData.addStructMetaDataMap(ServiceApi.getUserConfiguration_result.class, metaDataMap);
        }

        public static final class ResultStandardSchemeFactory implements SchemeFactory
        {
            @Override
            public IScheme getScheme() {
                return new ResultStandardScheme();
            }
        }

        public static final class ResultStandardScheme extends StandardScheme<ServiceApi.getUserConfiguration_result>
        {
            @Override
            public void read(final TProtocol protocol, final ServiceApi.getUserConfiguration_result serviceApi$getUserConfiguration_result) throws TException {
                protocol.readStructBegin();
                while (true) {
                    final TField field = protocol.readFieldBegin();
                    if (field.type == 0) {
                        break;
                    }
                    switch (field.id) {
                        // Each id is read only when its type is struct (12). Otherwise it is skipped
                        // and the field stays null.
                        case 0: {
                            if (field.type == 12) {
                                (serviceApi$getUserConfiguration_result.success = new ServiceConfiguration()).read(protocol);
                            } else {
                                TProtocolUtil.skip(protocol, field.type);
                            }
                            break;
                        }
                        case 1: {
                            if (field.type == 12) {
                                (serviceApi$getUserConfiguration_result.ae = new AuthenticationException()).read(protocol);
                            } else {
                                TProtocolUtil.skip(protocol, field.type);
                            }
                            break;
                        }
                        case 2: {
                            if (field.type == 12) {
                                (serviceApi$getUserConfiguration_result.ue = new UnavailableException()).read(protocol);
                            } else {
                                TProtocolUtil.skip(protocol, field.type);
                            }
                            break;
                        }
                        // Unknown ids are skipped, so results carrying extra fields still read.
                        default: {
                            TProtocolUtil.skip(protocol, field.type);
                            break;
                        }
                    }
                    protocol.readFieldEnd();
                }
                protocol.readStructEnd();
                // Only a present success value is checked, and only after the whole struct has been
                // read. The exception structs are not validated.
                final ServiceConfiguration success = serviceApi$getUserConfiguration_result.success;
                if (success != null) {
                    success.validate();
                }
            }

            @Override
            public void write(final TProtocol protocol, final ServiceApi.getUserConfiguration_result serviceApi$getUserConfiguration_result) throws TException {
                // The same check is made before writing, so an invalid success value throws before any
                // bytes go out.
                final ServiceConfiguration success = serviceApi$getUserConfiguration_result.success;
                if (success != null) {
                    success.validate();
                }
                protocol.writeStructBegin(ServiceApi.getUserConfiguration_result.STRUCT_DESC);
                // Every non-null field is written. If more than one is set, all of them are sent.
                if (serviceApi$getUserConfiguration_result.success != null) {
                    protocol.writeFieldBegin(ServiceApi.getUserConfiguration_result.SUCCESS_FIELD_DESC);
                    serviceApi$getUserConfiguration_result.success.write(protocol);
                    protocol.writeFieldEnd();
                }
                if (serviceApi$getUserConfiguration_result.ae != null) {
                    protocol.writeFieldBegin(ServiceApi.getUserConfiguration_result.AE_FIELD_DESC);
                    serviceApi$getUserConfiguration_result.ae.write(protocol);
                    protocol.writeFieldEnd();
                }
                if (serviceApi$getUserConfiguration_result.ue != null) {
                    protocol.writeFieldBegin(ServiceApi.getUserConfiguration_result.UE_FIELD_DESC);
                    serviceApi$getUserConfiguration_result.ue.write(protocol);
                    protocol.writeFieldEnd();
                }
                // Writes the stop marker that the reader loop waits for.
                protocol.writeFieldStop();
                protocol.writeStructEnd();
            }
        }

        public static final class ResultTupleSchemeFactory implements SchemeFactory
        {
            @Override
            public IScheme getScheme() {
                return new ResultTupleScheme();
            }
        }

        // The tuple encoding is unusable here: both directions end by throwing a NullPointerException.
        public static final class ResultTupleScheme extends TupleScheme<ServiceApi.getUserConfiguration_result>
        {
            @Override
            public void read(final TProtocol protocol, final ServiceApi.getUserConfiguration_result serviceApi$getUserConfiguration_result) {
                TupleSchemeHelper.tuple(protocol);
                throw null;
            }

            @Override
            public void write(final TProtocol protocol, final ServiceApi.getUserConfiguration_result serviceApi$getUserConfiguration_result) {
                final BitSet bitSet = TupleSchemeHelper.bitSet(protocol);
                if (serviceApi$getUserConfiguration_result.isSetSuccess()) {
                    bitSet.set(0);
                }
                if (serviceApi$getUserConfiguration_result.isSetAe()) {
                    bitSet.set(1);
                }
                if (serviceApi$getUserConfiguration_result.isSetUe()) {
                    bitSet.set(2);
                }
                throw null;
            }
        }

        /**
         * Maps field ids and names to constants. For example, byName maps "ae" to AE, and
         * getThriftFieldId() returns 1 for it.
         */
        public enum _Fields implements TFieldIdEnum
        {
            SUCCESS((short)0, "success"), 
            AE((short)1, "ae"), 
            UE((short)2, "ue");

            public static final HashMap<String, _Fields> byName;
            private final short _thriftId;
            private final String _fieldName;

            private _Fields(final short thriftId, final String fieldName) {
                this._thriftId = thriftId;
                this._fieldName = fieldName;
            }

            public short getThriftFieldId() {
                return this._thriftId;
            }

            public String getFieldName() {
                return this._fieldName;
            }

            static {
                byName = new HashMap<String, _Fields>();
                // Field names are distinct, so each put adds a new key.
                for (final _Fields fields : EnumSet.allOf(_Fields.class)) {
                    _Fields.byName.put(fields.getFieldName(), fields);
                }
            }
        }

      @Override
      public void clear() {
        this.success = null;
        this.ae = null;
        this.ue = null;
      }

      @Override
      public getUserConfiguration_result deepCopy() {
        return com.drarorio.api.v3.definition.ThriftStruct.copyOf(this);
      }
      @Override
      public _Fields fieldForId(int fieldId) {
        for (_Fields f : _Fields.values()) {
          if (f.getThriftFieldId() == fieldId) {
            return f;
          }
        }
        return null;
      }

      @Override
      public boolean isSet(_Fields field) {
        return com.drarorio.api.v3.definition.ThriftStruct.isSetField(this, field);
      }

      @Override
      public Object getFieldValue(_Fields field) {
        return com.drarorio.api.v3.definition.ThriftStruct.fieldValue(this, field);
      }

      @Override
      public void setFieldValue(_Fields field, Object value) {
        com.drarorio.api.v3.definition.ThriftStruct.setFieldValue(this, field, value);
      }
    }

    /**
     * Argument struct for getVersionDetailsWithNoAuth. Both fields are required, so validate() rejects
     * an instance with either field null, both before writing and after reading.
     */
    public static class getVersionDetailsWithNoAuth_args
    implements TBase,
    Serializable,
    Cloneable,
    Comparable {
    public static final TStruct STRUCT_DESC;
    public static final TField SCOPE_ID_FIELD_DESC;
    public static final TField REQUEST_FIELD_DESC;
    public static final HashMap schemes;
    public String scopeId;
    public VersionDetailsRequestType request;
    public static final Map metaDataMap;

    /**
     * Picks the scheme factory by the protocol's scheme class. Only StandardScheme and TupleScheme are
     * registered, so any other scheme gets null from the map and this call throws
     * NullPointerException.
     */
    @Override
    public void write(TProtocol oprot) throws TException {
        ((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    @Override
    public void read(TProtocol iprot) throws TException {
        ((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    /**
     * Java serialization writes the Thrift compact encoding instead of the default field layout.
     * TException is wrapped because writeObject may only throw IOException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        }
        catch (TException te) {
            throw new IOException((Throwable)te);
        }
    }

    /**
     * Goes through the standard scheme, which runs validate(). A stream missing either field therefore
     * surfaces as an IOException.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        }
        catch (TException te) {
            throw new IOException((Throwable)te);
        }
    }

    public final boolean isSetRequest() {
        return this.request != null;
    }

    public final boolean isSetScopeId() {
        return this.scopeId != null;
    }

    /**
     * Ordering runs scopeId first, then request. For each field an unset value sorts before a set one,
     * since Boolean false is less than true; after that the values are compared. A non-args argument
     * fails the cast with ClassCastException before the class check runs.
     */
    @Override
    public final int compareTo(Object o) {
        ServiceApi.getVersionDetailsWithNoAuth_args typedOther = (ServiceApi.getVersionDetailsWithNoAuth_args)((ServiceApi.getVersionDetailsWithNoAuth_args)o);
        if (!this.getClass().equals((Object)typedOther.getClass())) {
            return this.getClass().getName().compareTo(typedOther.getClass().getName());
        }
        int lastComparison = 0;
        lastComparison = Boolean.valueOf(this.isSetScopeId()).compareTo(typedOther.isSetScopeId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        // The value is only compared when both sides are set, because a difference in presence has
        // already returned.
        if (this.isSetScopeId() && (lastComparison = TBaseHelper.compareTo((String)this.scopeId, (String)typedOther.scopeId)) != 0) {
            return lastComparison;
        }
        lastComparison = Boolean.valueOf(this.isSetRequest()).compareTo(typedOther.isSetRequest());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.isSetRequest() && (lastComparison = TBaseHelper.compareTo((Comparable)this.request, (Comparable)typedOther.request)) != 0) {
            return lastComparison;
        }
        return 0;
    }

    public final void validate() throws TException {
        if (this.scopeId == null) {
            throw new TProtocolException("Required field 'scopeId' was not present! Struct: " + this.toString());
        }
        if (this.request == null) {
            throw new TProtocolException("Required field 'request' was not present! Struct: " + this.toString());
        }
    }

    /**
     * A field null on both sides counts as equal. A field set on only one side makes the structs
     * unequal.
     */
    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof ServiceApi.getVersionDetailsWithNoAuth_args) {
            ServiceApi.getVersionDetailsWithNoAuth_args typedThat = (ServiceApi.getVersionDetailsWithNoAuth_args)that;
            boolean thisPresentScopeId = this.isSetScopeId();
            boolean thatPresentScopeId = typedThat.isSetScopeId();
            if (thisPresentScopeId || thatPresentScopeId) {
                if (!(thisPresentScopeId && thatPresentScopeId) || !this.scopeId.equals(typedThat.scopeId)) {
                    return false;
                }
            }
            boolean thisPresentRequest = this.isSetRequest();
            boolean thatPresentRequest = typedThat.isSetRequest();
            if (thisPresentRequest || thatPresentRequest) {
                if (!(thisPresentRequest && thatPresentRequest) || !this.request.equals(typedThat.request)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The presence flags go into the list so the hash stays consistent with equals. For example,
        // both fields null hashes the list [false, false].
        ArrayList<Object> list = new ArrayList<Object>();
        boolean present_scopeId = this.isSetScopeId();
        list.add(present_scopeId);
        if (present_scopeId) {
            list.add(this.scopeId);
        }
        boolean present_request = this.isSetRequest();
        list.add(present_request);
        if (present_request) {
            list.add(this.request);
        }
        return list.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("getVersionDetailsWithNoAuth_args(scopeId:");
        if (this.scopeId == null) {
            sb.append("null");
        } else {
            sb.append(this.scopeId);
        }
        sb.append(", request:");
        if (this.request == null) {
            sb.append("null");
        } else {
            sb.append(this.request);
        }
        sb.append(")");
        return sb.toString();
    }

    static {
        schemes = new HashMap();
        schemes.put(StandardScheme.class, new ServiceApi$getVersionDetailsWithNoAuth_argsStandardSchemeFactory());
        schemes.put(TupleScheme.class, new ServiceApi$getVersionDetailsWithNoAuth_argsTupleSchemeFactory());
        STRUCT_DESC = new TStruct("getVersionDetailsWithNoAuth_args");
        // Type 11 is the Thrift STRING type and 12 is STRUCT. Ids 1 and 2 must match the case labels
        // in StandardScheme.read and the _Fields ids.
        SCOPE_ID_FIELD_DESC = new TField("scopeId", (byte)11, (short)1);
        REQUEST_FIELD_DESC = new TField("request", (byte)12, (short)2);
        EnumMap tmpMap = new EnumMap(_Fields.class);
        // Requirement type 1 is REQUIRED, which validate() enforces.
        tmpMap.put(_Fields.SCOPE_ID, new FieldMetaData("scopeId", (byte)1, new FieldValueMetaData((byte)11)));
        tmpMap.put(_Fields.REQUEST, new FieldMetaData("request", (byte)1, new StructMetaData((byte)12, VersionDetailsRequestType.class)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(ServiceApi.getVersionDetailsWithNoAuth_args.class, (Map)metaDataMap);
    }

    public static final class ServiceApi$getVersionDetailsWithNoAuth_argsTupleScheme
    extends TupleScheme<ServiceApi.getVersionDetailsWithNoAuth_args> {

        @Override
        public void write(TProtocol prot, ServiceApi.getVersionDetailsWithNoAuth_args struct) {
            TupleSchemeHelper.tuple(prot);
            String scopeId = struct.scopeId;
            throw null;
        }

        @Override
        public void read(TProtocol prot, ServiceApi.getVersionDetailsWithNoAuth_args struct) {
            TupleSchemeHelper.tuple(prot);
            throw null;
        }
    }

    public static final class ServiceApi$getVersionDetailsWithNoAuth_argsTupleSchemeFactory
    implements SchemeFactory {

        @Override
        public IScheme getScheme() {
            return new ServiceApi$getVersionDetailsWithNoAuth_argsTupleScheme();
        }
    }

    public static final class ServiceApi$getVersionDetailsWithNoAuth_argsStandardScheme
    extends StandardScheme<ServiceApi.getVersionDetailsWithNoAuth_args> {

        /**
         * Reads fields until a STOP field (type 0). A known id with the wrong type, or an unknown id,
         * is skipped rather than rejected. validate() runs only after the struct end, so a missing
         * field fails once the whole struct has been consumed.
         */
        @Override
        public void read(TProtocol iprot, ServiceApi.getVersionDetailsWithNoAuth_args struct) throws TException {
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }
                switch (schemeField.id) {
                    case 1: {
                        if (schemeField.type == 11) {
                            struct.scopeId = iprot.readString();
                        } else {
                            TProtocolUtil.skip((TProtocol)iprot, (byte)schemeField.type);
                        }
                        break;
                    }
                    case 2: {
                        if (schemeField.type == 12) {
                            // A fresh object is built on each occurrence, so a repeated field id
                            // replaces the earlier value rather than merging with it.
                            struct.request = new VersionDetailsRequestType();
                            struct.request.read(iprot);
                        } else {
                            TProtocolUtil.skip((TProtocol)iprot, (byte)schemeField.type);
                        }
                        break;
                    }
                    default: {
                        TProtocolUtil.skip((TProtocol)iprot, (byte)schemeField.type);
                    }
                }
                iprot.readFieldEnd();
            }
        }

        @Override
        public void write(TProtocol oprot, ServiceApi.getVersionDetailsWithNoAuth_args struct) throws TException {
            // Validating first means nothing is written when a required field is null. As a result,
            // the null checks below always pass here.
            struct.validate();
            oprot.writeStructBegin(STRUCT_DESC);
            if (struct.scopeId != null) {
                oprot.writeFieldBegin(SCOPE_ID_FIELD_DESC);
                oprot.writeString(struct.scopeId);
                oprot.writeFieldEnd();
            }
            if (struct.request != null) {
                oprot.writeFieldBegin(REQUEST_FIELD_DESC);
                struct.request.write(oprot);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    public static final class ServiceApi$getVersionDetailsWithNoAuth_argsStandardSchemeFactory
    implements SchemeFactory {

        @Override
        public IScheme getScheme() {
            return new ServiceApi$getVersionDetailsWithNoAuth_argsStandardScheme();
        }
    }

    /**
     * Wire ids and names of the two fields. byName maps a field name to its constant.
     */
    public enum _Fields implements TFieldIdEnum
    {
        SCOPE_ID((short)1, "scopeId"),
        REQUEST((short)2, "request");

        public static final HashMap<String, _Fields> byName;
        private final short _thriftId;
        private final String _fieldName;

        private _Fields(short thriftId, String fieldName) {
            this._thriftId = thriftId;
            this._fieldName = fieldName;
        }

        @Override
        public short getThriftFieldId() {
            return this._thriftId;
        }

        @Override
        public String getFieldName() {
            return this._fieldName;
        }

        static {
            byName = new HashMap<String, _Fields>();
            for (_Fields field : _Fields.values()) {
                byName.put(field.getFieldName(), field);
            }
        }
    }


      @Override
      public void clear() {
        this.scopeId = null;
        this.request = null;
      }

      @Override
      public getVersionDetailsWithNoAuth_args deepCopy() {
        return com.drarorio.api.v3.definition.ThriftStruct.copyOf(this);
      }
      @Override
      public org.apache.thrift.TFieldIdEnum fieldForId(int fieldId) {
        for (_Fields f : _Fields.values()) {
          if (f.getThriftFieldId() == fieldId) {
            return f;
          }
        }
        return null;
      }

      @Override
      public boolean isSet(org.apache.thrift.TFieldIdEnum field) {
        return com.drarorio.api.v3.definition.ThriftStruct.isSetField(this, field);
      }

      @Override
      public Object getFieldValue(org.apache.thrift.TFieldIdEnum field) {
        return com.drarorio.api.v3.definition.ThriftStruct.fieldValue(this, field);
      }

      @Override
      public void setFieldValue(org.apache.thrift.TFieldIdEnum field, Object value) {
        com.drarorio.api.v3.definition.ThriftStruct.setFieldValue(this, field, value);
      }
    }

    /**
     * Result struct for getVersionDetailsWithNoAuth. success carries the return value; ipe and ue
     * carry the declared exceptions. No field is required, so there is no validate() and an empty
     * struct reads without error.
     */
    public static class getVersionDetailsWithNoAuth_result
    implements TBase,
    Serializable,
    Cloneable,
    Comparable {
    public static final TStruct STRUCT_DESC;
    public static final TField SUCCESS_FIELD_DESC;
    public static final TField IPE_FIELD_DESC;
    public static final TField UE_FIELD_DESC;
    public static final HashMap schemes;
    public VersionDetailsResponse success;
    public InvalidParameterException ipe;
    public UnavailableException ue;
    public static final Map metaDataMap;

    /**
     * Uses the same scheme dispatch as the args struct: a protocol whose scheme is neither
     * StandardScheme nor TupleScheme gets null from the map and throws NullPointerException.
     */
    @Override
    public void write(TProtocol oprot) throws TException {
        ((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    @Override
    public void read(TProtocol iprot) throws TException {
        ((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    /**
     * Java serialization uses the Thrift compact encoding. TException is rethrown as IOException, the
     * only checked type writeObject may throw.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        }
        catch (TException te) {
            throw new IOException((Throwable)te);
        }
    }

    /**
     * Any protocol failure while reading, including a truncated stream, reaches the caller as
     * IOException.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        }
        catch (TException te) {
            throw new IOException((Throwable)te);
        }
    }

    public final boolean isSetSuccess() {
        return this.success != null;
    }

    public final boolean isSetIpe() {
        return this.ipe != null;
    }

    /**
     * Compares success, then ipe, then ue, in field-id order. For each field an unset value sorts
     * before a set one, and only two set values are compared.
     */
    @Override
    public final int compareTo(Object o) {
        ServiceApi.getVersionDetailsWithNoAuth_result typedOther = (ServiceApi.getVersionDetailsWithNoAuth_result)((ServiceApi.getVersionDetailsWithNoAuth_result)o);
        if (!this.getClass().equals((Object)typedOther.getClass())) {
            return this.getClass().getName().compareTo(typedOther.getClass().getName());
        }
        int lastComparison = 0;
        lastComparison = Boolean.valueOf(this.isSetSuccess()).compareTo(typedOther.isSetSuccess());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.isSetSuccess() && (lastComparison = TBaseHelper.compareTo((Comparable)this.success, (Comparable)typedOther.success)) != 0) {
            return lastComparison;
        }
        lastComparison = Boolean.valueOf(this.isSetIpe()).compareTo(typedOther.isSetIpe());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.isSetIpe() && (lastComparison = TBaseHelper.compareTo((Comparable)this.ipe, (Comparable)typedOther.ipe)) != 0) {
            return lastComparison;
        }
        lastComparison = Boolean.valueOf(this.isSetUe()).compareTo(typedOther.isSetUe());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.isSetUe() && (lastComparison = TBaseHelper.compareTo((Comparable)this.ue, (Comparable)typedOther.ue)) != 0) {
            return lastComparison;
        }
        return 0;
    }

    public final boolean isSetUe() {
        return this.ue != null;
    }

    /**
     * A field null on both sides counts as equal. A field set on only one side makes the results
     * unequal, so two results carrying different exception kinds never compare equal.
     */
    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof ServiceApi.getVersionDetailsWithNoAuth_result) {
            ServiceApi.getVersionDetailsWithNoAuth_result typedThat = (ServiceApi.getVersionDetailsWithNoAuth_result)that;
            boolean thisPresentSuccess = this.isSetSuccess();
            boolean thatPresentSuccess = typedThat.isSetSuccess();
            if (thisPresentSuccess || thatPresentSuccess) {
                if (!(thisPresentSuccess && thatPresentSuccess) || !this.success.equals(typedThat.success)) {
                    return false;
                }
            }
            boolean thisPresentIpe = this.isSetIpe();
            boolean thatPresentIpe = typedThat.isSetIpe();
            if (thisPresentIpe || thatPresentIpe) {
                if (!(thisPresentIpe && thatPresentIpe) || !this.ipe.equals(typedThat.ipe)) {
                    return false;
                }
            }
            boolean thisPresentUe = this.isSetUe();
            boolean thatPresentUe = typedThat.isSetUe();
            if (thisPresentUe || thatPresentUe) {
                if (!(thisPresentUe && thatPresentUe) || !this.ue.equals(typedThat.ue)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    static {
        schemes = new HashMap();
        schemes.put(StandardScheme.class, new ServiceApi$getVersionDetailsWithNoAuth_resultStandardSchemeFactory());
        schemes.put(TupleScheme.class, new ServiceApi$getVersionDetailsWithNoAuth_resultTupleSchemeFactory());
        STRUCT_DESC = new TStruct("getVersionDetailsWithNoAuth_result");
        // success takes id 0, the id Thrift uses for a method's return value. The exceptions take ids
        // 1 and 2. All three are type 12, STRUCT, and the ids must match the case labels in
        // StandardScheme.read.
        SUCCESS_FIELD_DESC = new TField("success", (byte)12, (short)0);
        IPE_FIELD_DESC = new TField("ipe", (byte)12, (short)1);
        UE_FIELD_DESC = new TField("ue", (byte)12, (short)2);
        EnumMap tmpMap = new EnumMap(_Fields.class);
        // Requirement type 3 is Thrift's default requirement, neither required nor optional, so
        // reading never checks for presence.
        tmpMap.put(_Fields.SUCCESS, new FieldMetaData("success", (byte)3, new StructMetaData((byte)12, VersionDetailsResponse.class)));
        // The exception fields register plain FieldValueMetaData of type 12, so their metadata does
        // not name the exception class the way success names VersionDetailsResponse.
        tmpMap.put(_Fields.IPE, new FieldMetaData("ipe", (byte)3, new FieldValueMetaData((byte)12)));
        tmpMap.put(_Fields.UE, new FieldMetaData("ue", (byte)3, new FieldValueMetaData((byte)12)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(ServiceApi.getVersionDetailsWithNoAuth_result.class, (Map)metaDataMap);
    }

    @Override
    public int hashCode() {
        // Presence flags are hashed along with the values so the hash agrees with equals. For example,
        // an all-null result hashes the list [false, false, false].
        ArrayList<Object> list = new ArrayList<Object>();
        boolean present_success = this.isSetSuccess();
        list.add(present_success);
        if (present_success) {
            list.add(this.success);
        }
        boolean present_ipe = this.isSetIpe();
        list.add(present_ipe);
        if (present_ipe) {
            list.add(this.ipe);
        }
        boolean present_ue = this.isSetUe();
        list.add(present_ue);
        if (present_ue) {
            list.add(this.ue);
        }
        return list.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("getVersionDetailsWithNoAuth_result(success:");
        if (this.success == null) {
            sb.append("null");
        } else {
            sb.append(this.success);
        }
        sb.append(", ipe:");
        if (this.ipe == null) {
            sb.append("null");
        } else {
            sb.append(this.ipe);
        }
        sb.append(", ue:");
        if (this.ue == null) {
            sb.append("null");
        } else {
            sb.append(this.ue);
        }
        sb.append(")");
        return sb.toString();
    }

    public static final class ServiceApi$getVersionDetailsWithNoAuth_resultTupleScheme
    extends TupleScheme<ServiceApi.getVersionDetailsWithNoAuth_result> {

        @Override
        public void write(TProtocol prot, ServiceApi.getVersionDetailsWithNoAuth_result struct) {
            // Presence bits follow field order: bit 0 is success, bit 1 is ipe, bit 2 is ue.
            BitSet optionals = TupleSchemeHelper.bitSet(prot);
            if (struct.isSetSuccess()) {
                optionals.set(0);
            }
            if (struct.isSetIpe()) {
                optionals.set(1);
            }
            if (struct.isSetUe()) {
                optionals.set(2);
            }
            throw null;
        }

        @Override
        public void read(TProtocol prot, ServiceApi.getVersionDetailsWithNoAuth_result struct) {
            TupleSchemeHelper.tuple(prot);
            throw null;
        }
    }

    public static final class ServiceApi$getVersionDetailsWithNoAuth_resultTupleSchemeFactory
    implements SchemeFactory {

        @Override
        public IScheme getScheme() {
            return new ServiceApi$getVersionDetailsWithNoAuth_resultTupleScheme();
        }
    }

    public static final class ServiceApi$getVersionDetailsWithNoAuth_resultStandardScheme
    extends StandardScheme<ServiceApi.getVersionDetailsWithNoAuth_result> {

        /**
         * Nothing here enforces that exactly one field is set. Every field present on the wire is
         * kept, a wrong type or unknown id is skipped, and a repeated id replaces the earlier value
         * with a newly built object.
         */
        @Override
        public void read(TProtocol iprot, ServiceApi.getVersionDetailsWithNoAuth_result struct) throws TException {
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    return;
                }
                switch (schemeField.id) {
                    case 0: {
                        if (schemeField.type == 12) {
                            struct.success = new VersionDetailsResponse();
                            struct.success.read(iprot);
                        } else {
                            TProtocolUtil.skip((TProtocol)iprot, (byte)schemeField.type);
                        }
                        break;
                    }
                    case 1: {
                        if (schemeField.type == 12) {
                            struct.ipe = new InvalidParameterException();
                            struct.ipe.read(iprot);
                        } else {
                            TProtocolUtil.skip((TProtocol)iprot, (byte)schemeField.type);
                        }
                        break;
                    }
                    case 2: {
                        if (schemeField.type == 12) {
                            struct.ue = new UnavailableException();
                            struct.ue.read(iprot);
                        } else {
                            TProtocolUtil.skip((TProtocol)iprot, (byte)schemeField.type);
                        }
                        break;
                    }
                    default: {
                        TProtocolUtil.skip((TProtocol)iprot, (byte)schemeField.type);
                    }
                }
                iprot.readFieldEnd();
            }
        }

        @Override
        public void write(TProtocol oprot, ServiceApi.getVersionDetailsWithNoAuth_result struct) throws TException {
            // Every non-null field is written, so a result with several fields set sends all of them.
            // An all-null result writes only the STOP marker.
            oprot.writeStructBegin(STRUCT_DESC);
            if (struct.success != null) {
                oprot.writeFieldBegin(SUCCESS_FIELD_DESC);
                struct.success.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.ipe != null) {
                oprot.writeFieldBegin(IPE_FIELD_DESC);
                struct.ipe.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.ue != null) {
                oprot.writeFieldBegin(UE_FIELD_DESC);
                struct.ue.write(oprot);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    public static final class ServiceApi$getVersionDetailsWithNoAuth_resultStandardSchemeFactory
    implements SchemeFactory {

        @Override
        public IScheme getScheme() {
            return new ServiceApi$getVersionDetailsWithNoAuth_resultStandardScheme();
        }
    }

    /**
     * Wire ids and names of the result fields; id 0 is success. byName maps each field name to its
     * constant.
     */
    public enum _Fields implements TFieldIdEnum
    {
        SUCCESS((short)0, "success"),
        IPE((short)1, "ipe"),
        UE((short)2, "ue");

        public static final HashMap<String, _Fields> byName;
        private final short _thriftId;
        private final String _fieldName;

        private _Fields(short thriftId, String fieldName) {
            this._thriftId = thriftId;
            this._fieldName = fieldName;
        }

        @Override
        public short getThriftFieldId() {
            return this._thriftId;
        }

        @Override
        public String getFieldName() {
            return this._fieldName;
        }

        static {
            byName = new HashMap<String, _Fields>();
            for (_Fields field : _Fields.values()) {
                byName.put(field.getFieldName(), field);
            }
        }
    }


      @Override
      public void clear() {
        this.success = null;
        this.ipe = null;
        this.ue = null;
      }

      @Override
      public getVersionDetailsWithNoAuth_result deepCopy() {
        return com.drarorio.api.v3.definition.ThriftStruct.copyOf(this);
      }
      @Override
      public org.apache.thrift.TFieldIdEnum fieldForId(int fieldId) {
        for (_Fields f : _Fields.values()) {
          if (f.getThriftFieldId() == fieldId) {
            return f;
          }
        }
        return null;
      }

      @Override
      public boolean isSet(org.apache.thrift.TFieldIdEnum field) {
        return com.drarorio.api.v3.definition.ThriftStruct.isSetField(this, field);
      }

      @Override
      public Object getFieldValue(org.apache.thrift.TFieldIdEnum field) {
        return com.drarorio.api.v3.definition.ThriftStruct.fieldValue(this, field);
      }

      @Override
      public void setFieldValue(org.apache.thrift.TFieldIdEnum field, Object value) {
        com.drarorio.api.v3.definition.ThriftStruct.setFieldValue(this, field, value);
      }
    }

    public static class getVersionDetails_args implements TBase, Serializable, Cloneable, Comparable {
      public static final TStruct STRUCT_DESC = new TStruct("getVersionDetails_args");

      public static final TField AUTHENTICATION_TOKEN_FIELD_DESC = new TField("authenticationToken", (byte)11, (short)1);
      public static final TField REQUEST_FIELD_DESC = new TField("request", (byte)12, (short)2);
      public static final HashMap<Class<? extends IScheme>, SchemeFactory> schemes;
      public static final Map<_Fields, FieldMetaData> metaDataMap;
      public String authenticationToken;
      public VersionDetailsRequestType request;

      /**
       * Java serialization is routed through the Thrift compact encoding instead of default field
       * serialization. A TException is wrapped because readObject may only throw IOException or
       * ClassNotFoundException. read ends in validate, so a stream lacking either field fails here.
       */
      private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
          read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
          throw new IOException(te);
        } 
      }

      private void writeObject(ObjectOutputStream out) throws IOException {
        try {
          write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
          throw new IOException(te);
        } 
      }

      public enum _Fields implements TFieldIdEnum {
        AUTHENTICATION_TOKEN((short)1, "authenticationToken"),
        REQUEST((short)2, "request");

        public static final HashMap<String, _Fields> byName = new HashMap<>();

        private final short _thriftId;

        private final String _fieldName;

        static {
          // byName is filled from allOf, so every constant added to the enum is indexed by its wire
          // name.
          Iterator<_Fields> iterator = EnumSet.<_Fields>allOf(_Fields.class).iterator();
          while (iterator.hasNext()) {
            _Fields field = iterator.next();
            byName.put(field._fieldName, field);
          } 
        }

        _Fields(short thriftId, String fieldName) {
          this._thriftId = thriftId;
          this._fieldName = fieldName;
        }

        public short getThriftFieldId() {
          return this._thriftId;
        }

        public String getFieldName() {
          return _fieldName;
        }
      }

      static {
        schemes = new HashMap<>();
        schemes.put(StandardScheme.class, new ArgsStandardSchemeFactory());
        schemes.put(TupleScheme.class, new ArgsTupleSchemeFactory());
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<>(_Fields.class);
        // Requirement byte 1 marks both fields as required, matching validate. Value type 11 is string
        // and 12 is struct.
        tmpMap.put(_Fields.AUTHENTICATION_TOKEN, new FieldMetaData("authenticationToken", (byte)1, new FieldValueMetaData((byte)11)));
        tmpMap.put(_Fields.REQUEST, new FieldMetaData("request", (byte)1, new StructMetaData((byte)12, VersionDetailsRequestType.class)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(ServiceApi.getVersionDetails_args.class, metaDataMap);
      }

      public boolean isSetAuthenticationToken() {
        return (this.authenticationToken != null);
      }

      public boolean isSetRequest() {
        return (this.request != null);
      }

      /**
       * Two unset fields count as equal. Presence is tested before calling equals so a null field is
       * never dereferenced.
       */
      public boolean equals(Object that) {
        if (that == null)
          return false; 
        if (that instanceof ServiceApi.getVersionDetails_args) {
          ServiceApi.getVersionDetails_args typedThat = (ServiceApi.getVersionDetails_args)that;
          boolean this_present_authenticationToken = isSetAuthenticationToken();
          boolean that_present_authenticationToken = typedThat.isSetAuthenticationToken();
          if ((!this_present_authenticationToken && !that_present_authenticationToken) || (this_present_authenticationToken && that_present_authenticationToken && this.authenticationToken.equals(typedThat.authenticationToken))) {
            boolean this_present_request = isSetRequest();
            boolean that_present_request = typedThat.isSetRequest();
            if ((!this_present_request && !that_present_request) || (this_present_request && that_present_request && this.request.equals(typedThat.request)))
              return true; 
          } 
        } 
        return false;
      }

      /**
       * Presence flags are hashed alongside values so that unset and set fields hash apart, consistent
       * with equals.
       */
      public int hashCode() {
        List<Object> list = new ArrayList<>();
        boolean present_authenticationToken = isSetAuthenticationToken();
        list.add(Boolean.valueOf(present_authenticationToken));
        if (present_authenticationToken)
          list.add(this.authenticationToken); 
        boolean present_request = isSetRequest();
        list.add(Boolean.valueOf(present_request));
        if (present_request)
          list.add(this.request); 
        return list.hashCode();
      }

      /**
       * Ordering is by authenticationToken, then request. For each field an unset value sorts before a
       * set one, since false orders before true.
       */
      public int compareTo(Object other) {
        ServiceApi.getVersionDetails_args typedOther = (ServiceApi.getVersionDetails_args)other;
        if (!getClass().equals(other.getClass()))
          return getClass().getName().compareTo(other.getClass().getName()); 
        int lastComparison = Boolean.valueOf(isSetAuthenticationToken()).compareTo(Boolean.valueOf(typedOther.isSetAuthenticationToken()));
        if (lastComparison != 0)
          return lastComparison; 
        if (isSetAuthenticationToken()) {
          lastComparison = TBaseHelper.compareTo(this.authenticationToken, typedOther.authenticationToken);
          if (lastComparison != 0)
            return lastComparison; 
        } 
        lastComparison = Boolean.valueOf(isSetRequest()).compareTo(Boolean.valueOf(typedOther.isSetRequest()));
        if (lastComparison != 0)
          return lastComparison; 
        if (isSetRequest()) {
          lastComparison = TBaseHelper.compareTo(this.request, typedOther.request);
          if (lastComparison != 0)
            return lastComparison; 
        } 
        return 0;
      }

      /**
       * The scheme is chosen by the protocol's getScheme() class. A class absent from schemes gives
       * null here.
       */
      public void read(TProtocol iprot) throws TException {
        ((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
      }

      public void write(TProtocol oprot) throws TException {
        ((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
      }

      public String toString() {
        StringBuilder sb = new StringBuilder("getVersionDetails_args(");
        sb.append("authenticationToken:");
        if (this.authenticationToken == null) {
          sb.append("null");
        } else {
          sb.append(this.authenticationToken);
        } 
        sb.append(", ");
        sb.append("request:");
        if (this.request == null) {
          sb.append("null");
        } else {
          sb.append(this.request);
        } 
        sb.append(")");
        return sb.toString();
      }

      public void validate() throws TException {
        if (this.authenticationToken == null)
          throw new TProtocolException("Required field 'authenticationToken' was not present! Struct: " + toString()); 
        if (this.request == null)
          throw new TProtocolException("Required field 'request' was not present! Struct: " + toString()); 
      }

      public static final class ArgsStandardSchemeFactory implements SchemeFactory {
        public ArgsStandardScheme getScheme() {
          return new ArgsStandardScheme();
        }
      }

      public static final class ArgsStandardScheme extends StandardScheme<ServiceApi.getVersionDetails_args> {
        public void read(TProtocol iprot, ServiceApi.getVersionDetails_args struct) throws TException {
          iprot.readStructBegin();
          while (true) {
            TField schemeField = iprot.readFieldBegin();
            // Type 0 is Thrift's STOP marker, which ends the field list.
            if (schemeField.type == 0)
              break; 
            switch (schemeField.id) {
              case 1:
                // An id 1 field with a wire type other than string (11) is skipped, not read. The
                // token then stays null and validate rejects the struct.
                if (schemeField.type == 11) {
                  struct.authenticationToken = iprot.readString();
                  break;
                } 
                TProtocolUtil.skip(iprot, schemeField.type);
                break;
              case 2:
                if (schemeField.type == 12) {
                  // A fresh request is built for each occurrence, so if id 2 arrives twice the later
                  // value wins.
                  struct.request = new VersionDetailsRequestType();
                  struct.request.read(iprot);
                  break;
                } 
                TProtocolUtil.skip(iprot, schemeField.type);
                break;
              default:
                TProtocolUtil.skip(iprot, schemeField.type);
                break;
            } 
            iprot.readFieldEnd();
          } 
          iprot.readStructEnd();
          // The required-field check runs only after the whole struct, including skipped unknown ids,
          // has been consumed. A missing or mistyped field therefore surfaces as a TProtocolException
          // rather than a half-read stream.
          struct.validate();
        }

        public void write(TProtocol oprot, ServiceApi.getVersionDetails_args struct) throws TException {
          // Validation runs before anything is written, so an incomplete struct produces no partial
          // output. On this path the null checks below therefore always pass.
          struct.validate();
          oprot.writeStructBegin(ServiceApi.getVersionDetails_args.STRUCT_DESC);
          if (struct.authenticationToken != null) {
            oprot.writeFieldBegin(ServiceApi.getVersionDetails_args.AUTHENTICATION_TOKEN_FIELD_DESC);
            oprot.writeString(struct.authenticationToken);
            oprot.writeFieldEnd();
          } 
          if (struct.request != null) {
            oprot.writeFieldBegin(ServiceApi.getVersionDetails_args.REQUEST_FIELD_DESC);
            struct.request.write(oprot);
            oprot.writeFieldEnd();
          } 
          oprot.writeFieldStop();
          oprot.writeStructEnd();
        }
      }

      public static final class ArgsTupleSchemeFactory implements SchemeFactory {
        public ArgsTupleScheme getScheme() {
          return new ArgsTupleScheme();
        }
      }

      public static final class ArgsTupleScheme extends TupleScheme<ServiceApi.getVersionDetails_args> {
        public void write(TProtocol prot, ServiceApi.getVersionDetails_args struct) throws TException {
          TupleSchemeHelper.tuple(prot);
          String authenticationToken = struct.authenticationToken;
          // the tuple scheme always fails
          throw null;
        }

        public void read(TProtocol prot, ServiceApi.getVersionDetails_args struct) throws TException {
          TupleSchemeHelper.tuple(prot);
          // the tuple scheme always fails
          throw null;
        }
      }

      @Override
      public void clear() {
        this.authenticationToken = null;
        this.request = null;
      }

      @Override
      public getVersionDetails_args deepCopy() {
        return com.drarorio.api.v3.definition.ThriftStruct.copyOf(this);
      }
      @Override
      public org.apache.thrift.TFieldIdEnum fieldForId(int fieldId) {
        for (_Fields f : _Fields.values()) {
          if (f.getThriftFieldId() == fieldId) {
            return f;
          }
        }
        return null;
      }

      @Override
      public boolean isSet(org.apache.thrift.TFieldIdEnum field) {
        return com.drarorio.api.v3.definition.ThriftStruct.isSetField(this, field);
      }

      @Override
      public Object getFieldValue(org.apache.thrift.TFieldIdEnum field) {
        return com.drarorio.api.v3.definition.ThriftStruct.fieldValue(this, field);
      }

      @Override
      public void setFieldValue(org.apache.thrift.TFieldIdEnum field, Object value) {
        com.drarorio.api.v3.definition.ThriftStruct.setFieldValue(this, field, value);
      }
    }

    public static class getVersionDetails_result implements TBase, Serializable, Cloneable, Comparable {
      public static final TStruct STRUCT_DESC = new TStruct("getVersionDetails_result");
      public static final TField SUCCESS_FIELD_DESC = new TField("success", (byte)12, (short)0);
      public static final TField AE_FIELD_DESC = new TField("ae", (byte)12, (short)1);
      public static final TField IPE_FIELD_DESC = new TField("ipe", (byte)12, (short)2);
      public static final TField UE_FIELD_DESC = new TField("ue", (byte)12, (short)3);

      public static final HashMap<Class<? extends IScheme>, SchemeFactory> schemes;
      public static final Map<_Fields, FieldMetaData> metaDataMap;
      public VersionDetailsResponse success;
      public AuthenticationException ae;
      public InvalidParameterException ipe;
      public UnavailableException ue;

      /**
       * Java serialization is routed through the compact Thrift encoding. Unlike the args struct, no
       * validation follows, so a stream carrying none of the four fields deserializes with all of them
       * null.
       */
      private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
          read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
          throw new IOException(te);
        } 
      }

      private void writeObject(ObjectOutputStream out) throws IOException {
        try {
          write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
          throw new IOException(te);
        } 
      }

      static {
        schemes = new HashMap<>();
        schemes.put(StandardScheme.class, new ResultStandardSchemeFactory());
        schemes.put(TupleScheme.class, new ResultTupleSchemeFactory());
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<>(_Fields.class);
        // Requirement byte 3 is Thrift's default requirement, so none of the fields is enforced. Only
        // success names its struct class. The three exception fields are described just as struct type
        // 12.
        tmpMap.put(_Fields.SUCCESS, new FieldMetaData("success", (byte)3, new StructMetaData((byte)12, VersionDetailsResponse.class)));
        tmpMap.put(_Fields.AE, new FieldMetaData("ae", (byte)3, new FieldValueMetaData((byte)12)));
        tmpMap.put(_Fields.IPE, new FieldMetaData("ipe", (byte)3, new FieldValueMetaData((byte)12)));
        tmpMap.put(_Fields.UE, new FieldMetaData("ue", (byte)3, new FieldValueMetaData((byte)12)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(ServiceApi.getVersionDetails_result.class, metaDataMap);
      }

      public enum _Fields implements TFieldIdEnum {
        SUCCESS((short)0, "success"),
        AE((short)1, "ae"),
        IPE((short)2, "ipe"),
        UE((short)3, "ue");

        public static final HashMap<String, _Fields> byName = new HashMap<>();

        private final short _thriftId;

        private final String _fieldName;

        static {
          // byName is built from allOf, so any added constant is reachable by its wire name.
          Iterator<_Fields> iterator = EnumSet.<_Fields>allOf(_Fields.class).iterator();
          while (iterator.hasNext()) {
            _Fields field = iterator.next();
            byName.put(field._fieldName, field);
          } 
        }

        _Fields(short thriftId, String fieldName) {
          this._thriftId = thriftId;
          this._fieldName = fieldName;
        }

        public short getThriftFieldId() {
          return this._thriftId;
        }

        public String getFieldName() {
          return _fieldName;
        }
      }

      public boolean isSetSuccess() {
        return (this.success != null);
      }

      public boolean isSetAe() {
        return (this.ae != null);
      }

      public boolean isSetIpe() {
        return (this.ipe != null);
      }

      public boolean isSetUe() {
        return (this.ue != null);
      }

      /**
       * Fields are compared in id order. Both unset counts as equal, and presence is checked first so
       * a null member is never dereferenced.
       */
      public boolean equals(Object that) {
        if (that == null)
          return false; 
        if (that instanceof ServiceApi.getVersionDetails_result) {
          ServiceApi.getVersionDetails_result typedThat = (ServiceApi.getVersionDetails_result)that;
          boolean this_present_success = isSetSuccess();
          boolean that_present_success = typedThat.isSetSuccess();
          if ((!this_present_success && !that_present_success) || (this_present_success && that_present_success && this.success.equals(typedThat.success))) {
            boolean this_present_ae = isSetAe();
            boolean that_present_ae = typedThat.isSetAe();
            if ((!this_present_ae && !that_present_ae) || (this_present_ae && that_present_ae && this.ae.equals(typedThat.ae))) {
              boolean this_present_ipe = isSetIpe();
              boolean that_present_ipe = typedThat.isSetIpe();
              if ((!this_present_ipe && !that_present_ipe) || (this_present_ipe && that_present_ipe && this.ipe.equals(typedThat.ipe))) {
                boolean this_present_ue = isSetUe();
                boolean that_present_ue = typedThat.isSetUe();
                if ((!this_present_ue && !that_present_ue) || (this_present_ue && that_present_ue && this.ue.equals(typedThat.ue)))
                  return true; 
              } 
            } 
          } 
        } 
        return false;
      }

      /**
       * Presence flags precede each value, so a null field and a set one hash differently, keeping
       * hashCode consistent with equals.
       */
      public int hashCode() {
        List<Object> list = new ArrayList();
        boolean present_success = isSetSuccess();
        list.add(Boolean.valueOf(present_success));
        if (present_success)
          list.add(this.success); 
        boolean present_ae = isSetAe();
        list.add(Boolean.valueOf(present_ae));
        if (present_ae)
          list.add(this.ae); 
        boolean present_ipe = isSetIpe();
        list.add(Boolean.valueOf(present_ipe));
        if (present_ipe)
          list.add(this.ipe); 
        boolean present_ue = isSetUe();
        list.add(Boolean.valueOf(present_ue));
        if (present_ue)
          list.add(this.ue); 
        return list.hashCode();
      }

      /**
       * The sort keys are success, ae, ipe, ue in that order. For each, an unset field sorts before a
       * set one.
       */
      public int compareTo(Object other) {
        ServiceApi.getVersionDetails_result typedOther = (ServiceApi.getVersionDetails_result)other;
        if (!getClass().equals(other.getClass()))
          return getClass().getName().compareTo(other.getClass().getName()); 
        int lastComparison = Boolean.valueOf(isSetSuccess()).compareTo(Boolean.valueOf(typedOther.isSetSuccess()));
        if (lastComparison != 0)
          return lastComparison; 
        if (isSetSuccess()) {
          lastComparison = TBaseHelper.compareTo(this.success, typedOther.success);
          if (lastComparison != 0)
            return lastComparison; 
        } 
        lastComparison = Boolean.valueOf(isSetAe()).compareTo(Boolean.valueOf(typedOther.isSetAe()));
        if (lastComparison != 0)
          return lastComparison; 
        if (isSetAe()) {
          lastComparison = TBaseHelper.compareTo(this.ae, typedOther.ae);
          if (lastComparison != 0)
            return lastComparison; 
        } 
        lastComparison = Boolean.valueOf(isSetIpe()).compareTo(Boolean.valueOf(typedOther.isSetIpe()));
        if (lastComparison != 0)
          return lastComparison; 
        if (isSetIpe()) {
          lastComparison = TBaseHelper.compareTo(this.ipe, typedOther.ipe);
          if (lastComparison != 0)
            return lastComparison; 
        } 
        lastComparison = Boolean.valueOf(isSetUe()).compareTo(Boolean.valueOf(typedOther.isSetUe()));
        if (lastComparison != 0)
          return lastComparison; 
        if (isSetUe()) {
          lastComparison = TBaseHelper.compareTo(this.ue, typedOther.ue);
          if (lastComparison != 0)
            return lastComparison; 
        } 
        return 0;
      }

      /**
       * The scheme comes from the protocol's getScheme() class. A class missing from schemes yields
       * null here.
       */
      public void read(TProtocol iprot) throws TException {
        ((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
      }

      public void write(TProtocol oprot) throws TException {
        ((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
      }

      public String toString() {
        StringBuilder sb = new StringBuilder("getVersionDetails_result(");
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
        sb.append("ipe:");
        if (this.ipe == null) {
          sb.append("null");
        } else {
          sb.append(this.ipe);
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

      public static final class ResultStandardSchemeFactory implements SchemeFactory {
        public ResultStandardScheme getScheme() {
          return new ResultStandardScheme();
        }
      }

      public static final class ResultStandardScheme extends StandardScheme<ServiceApi.getVersionDetails_result> {
        public void read(TProtocol iprot, ServiceApi.getVersionDetails_result struct) throws TException {
          iprot.readStructBegin();
          while (true) {
            TField schemeField = iprot.readFieldBegin();
            if (schemeField.type == 0)
              break; 
            switch (schemeField.id) {
              // Id 0 carries the success value. Ids 1 to 3 carry the declared exceptions.
              case 0:
                // A mistyped field under a known id is skipped and leaves that member null. No error
                // is raised because none of the fields is required.
                if (schemeField.type == 12) {
                  struct.success = new VersionDetailsResponse();
                  struct.success.read(iprot);
                  break;
                } 
                TProtocolUtil.skip(iprot, schemeField.type);
                break;
              case 1:
                if (schemeField.type == 12) {
                  struct.ae = new AuthenticationException();
                  struct.ae.read(iprot);
                  break;
                } 
                TProtocolUtil.skip(iprot, schemeField.type);
                break;
              case 2:
                if (schemeField.type == 12) {
                  struct.ipe = new InvalidParameterException();
                  struct.ipe.read(iprot);
                  break;
                } 
                TProtocolUtil.skip(iprot, schemeField.type);
                break;
              case 3:
                if (schemeField.type == 12) {
                  // Each exception is read into a new instance, so a repeated id 3 keeps only the last
                  // value.
                  struct.ue = new UnavailableException();
                  struct.ue.read(iprot);
                  break;
                } 
                TProtocolUtil.skip(iprot, schemeField.type);
                break;
              default:
                TProtocolUtil.skip(iprot, schemeField.type);
                break;
            } 
            iprot.readFieldEnd();
          } 
          // No validate call follows, because no field is required. A result with no fields set is
          // accepted and leaves all four null.
          iprot.readStructEnd();
        }

        /**
         * Every non-null field is written, in id order 0 to 3. If several are set, all of them go on
         * the wire; nothing here limits the result to one.
         */
        public void write(TProtocol oprot, ServiceApi.getVersionDetails_result struct) throws TException {
          oprot.writeStructBegin(ServiceApi.getVersionDetails_result.STRUCT_DESC);
          if (struct.success != null) {
            oprot.writeFieldBegin(ServiceApi.getVersionDetails_result.SUCCESS_FIELD_DESC);
            struct.success.write(oprot);
            oprot.writeFieldEnd();
          } 
          if (struct.ae != null) {
            oprot.writeFieldBegin(ServiceApi.getVersionDetails_result.AE_FIELD_DESC);
            struct.ae.write(oprot);
            oprot.writeFieldEnd();
          } 
          if (struct.ipe != null) {
            oprot.writeFieldBegin(ServiceApi.getVersionDetails_result.IPE_FIELD_DESC);
            struct.ipe.write(oprot);
            oprot.writeFieldEnd();
          } 
          if (struct.ue != null) {
            oprot.writeFieldBegin(ServiceApi.getVersionDetails_result.UE_FIELD_DESC);
            struct.ue.write(oprot);
            oprot.writeFieldEnd();
          } 
          oprot.writeFieldStop();
          oprot.writeStructEnd();
        }
      }

      public static final class ResultTupleSchemeFactory implements SchemeFactory {
        public ResultTupleScheme getScheme() {
          return new ResultTupleScheme();
        }
      }

      public static final class ResultTupleScheme extends TupleScheme<ServiceApi.getVersionDetails_result> {
        public void write(TProtocol prot, ServiceApi.getVersionDetails_result struct) throws TException {
          // Bit i records whether the field with id i is set: success 0, ae 1, ipe 2, ue 3.
          BitSet optionals = TupleSchemeHelper.bitSet(prot);
          if (struct.isSetSuccess())
            optionals.set(0); 
          if (struct.isSetAe())
            optionals.set(1); 
          if (struct.isSetIpe())
            optionals.set(2); 
          if (struct.isSetUe())
            optionals.set(3); 
          // the tuple scheme always fails
          throw null;
        }

        public void read(TProtocol prot, ServiceApi.getVersionDetails_result struct) throws TException {
          TupleSchemeHelper.tuple(prot);
          // the tuple scheme always fails
          throw null;
        }
      }

      @Override
      public void clear() {
        this.success = null;
        this.ae = null;
        this.ipe = null;
        this.ue = null;
      }

      @Override
      public getVersionDetails_result deepCopy() {
        return com.drarorio.api.v3.definition.ThriftStruct.copyOf(this);
      }
      @Override
      public org.apache.thrift.TFieldIdEnum fieldForId(int fieldId) {
        for (_Fields f : _Fields.values()) {
          if (f.getThriftFieldId() == fieldId) {
            return f;
          }
        }
        return null;
      }

      @Override
      public boolean isSet(org.apache.thrift.TFieldIdEnum field) {
        return com.drarorio.api.v3.definition.ThriftStruct.isSetField(this, field);
      }

      @Override
      public Object getFieldValue(org.apache.thrift.TFieldIdEnum field) {
        return com.drarorio.api.v3.definition.ThriftStruct.fieldValue(this, field);
      }

      @Override
      public void setFieldValue(org.apache.thrift.TFieldIdEnum field, Object value) {
        com.drarorio.api.v3.definition.ThriftStruct.setFieldValue(this, field, value);
      }
    }

    /** Arguments of ServiceApi.retrieveBriraFen: the app commands raised since a time. */
    public static class retrieveBriraFen_args extends com.drarorio.api.v3.definition.ThriftStruct {
      private static final String[] FIELDS = {"authToken", "request"};

      public String authToken;
      public BriraFenRequestType request;

      @Override
      protected String[] fieldNames() {
        return FIELDS;
      }
    }

    /** Result of ServiceApi.retrieveBriraFen: the commands, or one of the errors. */
    public static class retrieveBriraFen_result extends com.drarorio.api.v3.definition.ThriftStruct {
      private static final String[] FIELDS = {"success", "ae", "ipe", "ue"};

      public BriraFenResponse success;
      public com.drarorio.api.v3.definition.exceptions.AuthenticationException ae;
      public com.drarorio.api.v3.definition.exceptions.InvalidParameterException ipe;
      public com.drarorio.api.v3.definition.exceptions.UnavailableException ue;

      public boolean isSetSuccess() {
        return this.success != null;
      }

      @Override
      protected String[] fieldNames() {
        return FIELDS;
      }
    }
}
