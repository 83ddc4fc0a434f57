package com.drarorio.api.v3.definition.services;

import thrift.TupleBitSetHelper;
import schemeutils.TupleSchemeHelper;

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
 * Return envelope for registerForPushNotifications. Id 0 carries the return value and ids 1–3
 * carry declared exceptions. All are DEFAULT requirement, so an empty struct is valid on both read
 * and write.
 */
public class Notifications$registerForPushNotifications_result implements TBase, Serializable, Cloneable, Comparable {
    public static final TStruct STRUCT_DESC = new TStruct("registerForPushNotifications_result");
    /**
     * All STRUCT (12). Id 0 is Thrift's return-value slot, so these ids must stay 0–3 to match
     * peers.
     */
    public static final TField SUCCESS_FIELD_DESC = new TField("success", (byte) 12, (short) 0);
    public static final TField AE_FIELD_DESC = new TField("ae", (byte) 12, (short) 1);
    public static final TField UE_FIELD_DESC = new TField("ue", (byte) 12, (short) 2);
    public static final TField IPE_FIELD_DESC = new TField("ipe", (byte) 12, (short) 3);
    public static final HashMap SCHEME_FACTORIES = new HashMap();
    public static final Map META_DATA_MAP;
    public AuthenticationException ae;
    public InvalidParameterException ipe;
    public RegisterForMobilePushNotificationsResult success;
    public UnavailableException ue;

    public static final class RegisterForPushNotificationsResultStandardSchemeFactory implements SchemeFactory {
        @Override
        public final IScheme getScheme() {
            return new RegisterForPushNotificationsResultStandardScheme();
        }
    }

    public static final class RegisterForPushNotificationsResultStandardScheme extends StandardScheme {
        @Override // org.apache.thrift.scheme.IScheme
        public final void read(TProtocol iprot, TBase struct) throws TException {
            Notifications$registerForPushNotifications_result structt = (Notifications$registerForPushNotifications_result) struct;
            iprot.readStructBegin();
            // Loops over fields in any order until STOP, type 0.
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                byte fieldType = schemeField.type;
                if (fieldType != 0) {
                    short fieldId = schemeField.id;
                    // Ids outside 0–3, or any of them arriving with a non-STRUCT type, are
                    // skipped.
                    if (fieldId != 0) {
                        if (fieldId != 1) {
                            if (fieldId != 2) {
                                if (fieldId != 3) {
                                    TProtocolUtil.skip(iprot, fieldType);
                                } else if (fieldType == 12) {
                                    // Each occurrence builds a new object, so the last duplicate
                                    // wins.
                                    structt.ipe = new InvalidParameterException();
                                    structt.ipe.read(iprot);
                                } else {
                                    TProtocolUtil.skip(iprot, fieldType);
                                }
                            } else if (fieldType == 12) {
                                structt.ue = new UnavailableException();
                                structt.ue.read(iprot);
                            } else {
                                TProtocolUtil.skip(iprot, fieldType);
                            }
                        } else if (fieldType == 12) {
                            structt.ae = new AuthenticationException();
                            structt.ae.read(iprot);
                        } else {
                            TProtocolUtil.skip(iprot, fieldType);
                        }
                    } else if (fieldType == 12) {
                        structt.success = new RegisterForMobilePushNotificationsResult();
                        structt.success.read(iprot);
                    } else {
                        TProtocolUtil.skip(iprot, fieldType);
                    }
                    iprot.readFieldEnd();
                } else {
                    iprot.readStructEnd();
                    // Only a present success is validated. The exception fields pass unchecked.
                    structt.validateSuccess();
                    return;
                }
            }
        }

        @Override // org.apache.thrift.scheme.IScheme
        public final void write(TProtocol oprot, TBase struct) throws TException {
            Notifications$registerForPushNotifications_result structt = (Notifications$registerForPushNotifications_result) struct;
            // Validation precedes writeStructBegin, so a failing success emits nothing.
            structt.validateSuccess();
            oprot.writeStructBegin(Notifications$registerForPushNotifications_result.STRUCT_DESC);
            // Every non-null field is written. Several can be set at once, and reading them back
            // keeps each one.
            if (structt.success != null) {
                oprot.writeFieldBegin(Notifications$registerForPushNotifications_result.SUCCESS_FIELD_DESC);
                structt.success.write(oprot);
                oprot.writeFieldEnd();
            }
            if (structt.ae != null) {
                oprot.writeFieldBegin(Notifications$registerForPushNotifications_result.AE_FIELD_DESC);
                structt.ae.write(oprot);
                oprot.writeFieldEnd();
            }
            if (structt.ue != null) {
                oprot.writeFieldBegin(Notifications$registerForPushNotifications_result.UE_FIELD_DESC);
                structt.ue.write(oprot);
                oprot.writeFieldEnd();
            }
            if (structt.ipe != null) {
                oprot.writeFieldBegin(Notifications$registerForPushNotifications_result.IPE_FIELD_DESC);
                structt.ipe.write(oprot);
                oprot.writeFieldEnd();
            }
            // Written even when all fields are null, since the reader depends on it to stop.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    public static final class RegisterForPushNotificationsResultTupleSchemeFactory implements SchemeFactory {
        @Override
        public final IScheme getScheme() {
            return new RegisterForPushNotificationsResultTupleScheme();
        }
    }

    public static final class RegisterForPushNotificationsResultTupleScheme extends TupleScheme {
        @Override // org.apache.thrift.scheme.IScheme
        public final void write(TProtocol prot, TBase struct) {
            Notifications$registerForPushNotifications_result structt = (Notifications$registerForPushNotifications_result) struct;
            // Bits 0–3 correspond to ids 0–3 in the same order.
            BitSet optionals = TupleBitSetHelper.newBitSet(prot);
            if (structt.isSetSuccess()) {
                optionals.set(0);
            }
            if (structt.isSetAe()) {
                optionals.set(1);
            }
            if (structt.isSetUe()) {
                optionals.set(2);
            }
            if (structt.isSetIpe()) {
                optionals.set(3);
            }
            // always fails with a NullPointerException
            throw null;
        }

        @Override // org.apache.thrift.scheme.IScheme
        public final void read(TProtocol prot, TBase struct) {
            Notifications$registerForPushNotifications_result structt = (Notifications$registerForPushNotifications_result) struct;
            TupleSchemeHelper.checkProtocol(prot);
            // always fails with a NullPointerException
            throw null;
        }
    }

    public enum _Fields implements TFieldIdEnum {
        SUCCESS((short) 0, "success"),
        AE((short) 1, "ae"),
        UE((short) 2, "ue"),
        IPE((short) 3, "ipe");
        
        /**
         * Wire name to constant, populated after all four constants are constructed.
         */
        public static final HashMap BY_NAME = new HashMap();
        private final String _fieldName;
        private final short _thriftId;

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                BY_NAME.put(field._fieldName, field);
            }
        }

        private _Fields(short thriftId, String fieldName) {
            this._thriftId = thriftId;
            this._fieldName = fieldName;
        }

        @Override // org.apache.thrift.TFieldIdEnum
        public final short getThriftFieldId() {
            return this._thriftId;
        }
    }

    static {
        // Factories are present from class initialisation onward.
        SCHEME_FACTORIES.put(StandardScheme.class, new RegisterForPushNotificationsResultStandardSchemeFactory());
        SCHEME_FACTORIES.put(TupleScheme.class, new RegisterForPushNotificationsResultTupleSchemeFactory());
        EnumMap enumMap = new EnumMap(_Fields.class);
        // Requirement byte 3 is DEFAULT. Success records its class; the exception entries record
        // only the STRUCT type.
        enumMap.put(_Fields.SUCCESS, new FieldMetaData("success", (byte) 3, new StructMetaData((byte) 12, RegisterForMobilePushNotificationsResult.class)));
        enumMap.put(_Fields.AE, new FieldMetaData("ae", (byte) 3, new FieldValueMetaData((byte) 12)));
        enumMap.put(_Fields.UE, new FieldMetaData("ue", (byte) 3, new FieldValueMetaData((byte) 12)));
        enumMap.put(_Fields.IPE, new FieldMetaData("ipe", (byte) 3, new FieldValueMetaData((byte) 12)));
        META_DATA_MAP = Collections.unmodifiableMap(enumMap);
        // Makes the metadata discoverable by class for generic Thrift code.
        FieldMetaData.addStructMetaDataMap(Notifications$registerForPushNotifications_result.class, META_DATA_MAP);
    }

    public final boolean isSetSuccess() {
        return this.success != null;
    }

    public final boolean isSetAe() {
        return this.ae != null;
    }

    public final boolean isSetUe() {
        return this.ue != null;
    }

    public final boolean isSetIpe() {
        return this.ipe != null;
    }

    @Override // org.apache.thrift.TBase
    public final int compareTo(Object obj) {
        Notifications$registerForPushNotifications_result other = (Notifications$registerForPushNotifications_result) obj;
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int comparison = Boolean.valueOf(isSetSuccess()).compareTo(Boolean.valueOf(other.isSetSuccess()));
        if (comparison != 0) {
            return comparison;
        }
        if (isSetSuccess() && (comparison = TBaseHelper.compareTo(this.success, other.success)) != 0) {
            return comparison;
        }
        int comparison2 = Boolean.valueOf(isSetAe()).compareTo(Boolean.valueOf(other.isSetAe()));
        if (comparison2 != 0) {
            return comparison2;
        }
        if (isSetAe() && (comparison2 = TBaseHelper.compareTo(this.ae, other.ae)) != 0) {
            return comparison2;
        }
        int comparison3 = Boolean.valueOf(isSetUe()).compareTo(Boolean.valueOf(other.isSetUe()));
        if (comparison3 != 0) {
            return comparison3;
        }
        if (isSetUe() && (comparison3 = TBaseHelper.compareTo(this.ue, other.ue)) != 0) {
            return comparison3;
        }
        int comparison4 = Boolean.valueOf(isSetIpe()).compareTo(Boolean.valueOf(other.isSetIpe()));
        if (comparison4 != 0) {
            return comparison4;
        }
        if (!isSetIpe() || (comparison4 = TBaseHelper.compareTo(this.ipe, other.ipe)) == 0) {
            return 0;
        }
        return comparison4;
    }

    @Override
    public final void read(TProtocol iprot) {
        try {
            ((SchemeFactory) SCHEME_FACTORIES.get(iprot.getScheme())).getScheme().read(iprot, this);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final void write(TProtocol oprot) {
        try {
            ((SchemeFactory) SCHEME_FACTORIES.get(oprot.getScheme())).getScheme().write(oprot, this);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("registerForPushNotifications_result(");
        stringBuilder.append("success:");
        RegisterForMobilePushNotificationsResult registerForMobilePushNotificationsResult = this.success;
        if (registerForMobilePushNotificationsResult == null) {
            stringBuilder.append("null");
        } else {
            stringBuilder.append(registerForMobilePushNotificationsResult);
        }
        stringBuilder.append(", ");
        stringBuilder.append("ae:");
        AuthenticationException authenticationException = this.ae;
        if (authenticationException == null) {
            stringBuilder.append("null");
        } else {
            stringBuilder.append(authenticationException);
        }
        stringBuilder.append(", ");
        stringBuilder.append("ue:");
        UnavailableException unavailableException = this.ue;
        if (unavailableException == null) {
            stringBuilder.append("null");
        } else {
            stringBuilder.append(unavailableException);
        }
        stringBuilder.append(", ");
        stringBuilder.append("ipe:");
        InvalidParameterException invalidParameterException = this.ipe;
        if (invalidParameterException == null) {
            stringBuilder.append("null");
        } else {
            stringBuilder.append(invalidParameterException);
        }
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    /**
     * A null success is accepted. Otherwise the result's own validate decides.
     */
    public final void validateSuccess() {
        RegisterForMobilePushNotificationsResult registerForMobilePushNotificationsResult = this.success;
        if (registerForMobilePushNotificationsResult != null) {
            registerForMobilePushNotificationsResult.validate();
        }
    }

    /**
     * Serialization goes through the compact protocol, so validateSuccess also guards serialized
     * copies.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            // write() throws TException without declaring it; this lets the catch below compile
            if (false) {
                throw (TException) null;
            }
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * TExceptions from read arrive unwrapped via sneakyThrow instead of as IOException.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // read() throws TException without declaring it; this lets the catch below compile
            if (false) {
                throw (TException) null;
            }
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    @Override
    public final boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof Notifications$registerForPushNotifications_result) {
            Notifications$registerForPushNotifications_result self = this;
            Notifications$registerForPushNotifications_result other = (Notifications$registerForPushNotifications_result) that;
            boolean this_present_success = self.isSetSuccess();
            boolean that_present_success = other.isSetSuccess();
            if ((!this_present_success && !that_present_success) || (this_present_success && that_present_success && self.success.isEqualTo(other.success))) {
                boolean this_present_ae = self.isSetAe();
                boolean that_present_ae = other.isSetAe();
                if ((!this_present_ae && !that_present_ae) || (this_present_ae && that_present_ae && self.ae.deepEquals(other.ae))) {
                    boolean this_present_ue = self.isSetUe();
                    boolean that_present_ue = other.isSetUe();
                    if ((!this_present_ue && !that_present_ue) || (this_present_ue && that_present_ue && self.ue.equalsTo(other.ue))) {
                        boolean this_present_ipe = self.isSetIpe();
                        boolean that_present_ipe = other.isSetIpe();
                        if ((!this_present_ipe && !that_present_ipe) || (this_present_ipe && that_present_ipe && self.ipe.deepEquals(other.ipe))) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        List<Object> list = new ArrayList();
        boolean present_success = isSetSuccess();
        list.add(Boolean.valueOf(present_success));
        if (present_success) {
            list.add(this.success);
        }
        present_success = isSetAe();
        list.add(Boolean.valueOf(present_success));
        if (present_success) {
            list.add(this.ae);
        }
        present_success = isSetUe();
        list.add(Boolean.valueOf(present_success));
        if (present_success) {
            list.add(this.ue);
        }
        present_success = isSetIpe();
        list.add(Boolean.valueOf(present_success));
        if (present_success) {
            list.add(this.ipe);
        }
        return list.hashCode();
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
