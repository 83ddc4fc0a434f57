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
 * Return envelope for deregisterForPushNotifications. Field 0 holds the return value and ids 1–3
 * hold the declared exceptions. None is required, so an all-null instance reads and writes as an
 * empty struct.
 */
public class Notifications$deregisterForPushNotifications_result implements TBase, Serializable, Cloneable, Comparable {
    public static final TStruct STRUCT_DESC = new TStruct("deregisterForPushNotifications_result");
    /**
     * All four fields are STRUCT (12). Id 0 is the Thrift slot for a method's return value; the
     * exceptions start at 1.
     */
    public static final TField SUCCESS_FIELD_DESC = new TField("success", (byte) 12, (short) 0);
    public static final TField AE_FIELD_DESC = new TField("ae", (byte) 12, (short) 1);
    public static final TField UE_FIELD_DESC = new TField("ue", (byte) 12, (short) 2);
    public static final TField IPE_FIELD_DESC = new TField("ipe", (byte) 12, (short) 3);
    public static final HashMap SCHEME_FACTORIES = new HashMap();
    public static final Map META_DATA_MAP;
    public AuthenticationException ae;
    public InvalidParameterException ipe;
    public DeregisterForMobilePushNotificationsResult success;
    public UnavailableException ue;

    public static final class DeregisterForPushNotificationsResultStandardSchemeFactory implements SchemeFactory {
        @Override
        public final IScheme getScheme() {
            return new DeregisterForPushNotificationsResultStandardScheme();
        }
    }

    public static final class DeregisterForPushNotificationsResultStandardScheme extends StandardScheme {
        @Override // org.apache.thrift.scheme.IScheme
        public final void read(TProtocol iprot, TBase struct) throws TException {
            Notifications$deregisterForPushNotifications_result structt = (Notifications$deregisterForPushNotifications_result) struct;
            iprot.readStructBegin();
            // Fields may arrive in any order. The loop ends at the STOP marker, type 0.
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                byte fieldType = schemeField.type;
                if (fieldType != 0) {
                    short fieldId = schemeField.id;
                    // Dispatches on ids 0–3. Any other id, or a known id with a type other than
                    // STRUCT, is skipped, so unknown exceptions from a newer peer are ignored.
                    if (fieldId != 0) {
                        if (fieldId != 1) {
                            if (fieldId != 2) {
                                if (fieldId != 3) {
                                    TProtocolUtil.skip(iprot, fieldType);
                                } else if (fieldType == 12) {
                                    // A new object per occurrence, so a repeated id keeps only the
                                    // last value.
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
                        structt.success = new DeregisterForMobilePushNotificationsResult();
                        structt.success.read(iprot);
                    } else {
                        TProtocolUtil.skip(iprot, fieldType);
                    }
                    iprot.readFieldEnd();
                } else {
                    iprot.readStructEnd();
                    // Only success is validated, and only when present. Exception fields are never
                    // checked here.
                    structt.validateSuccess();
                    return;
                }
            }
        }

        @Override // org.apache.thrift.scheme.IScheme
        public final void write(TProtocol oprot, TBase struct) throws TException {
            Notifications$deregisterForPushNotifications_result structt = (Notifications$deregisterForPushNotifications_result) struct;
            // Validation runs before anything is written, so an invalid success leaves the output
            // untouched.
            structt.validateSuccess();
            oprot.writeStructBegin(Notifications$deregisterForPushNotifications_result.STRUCT_DESC);
            // Each non-null field is written. Nothing here stops more than one from being set, and
            // a reader keeps every one it finds.
            if (structt.success != null) {
                oprot.writeFieldBegin(Notifications$deregisterForPushNotifications_result.SUCCESS_FIELD_DESC);
                structt.success.write(oprot);
                oprot.writeFieldEnd();
            }
            if (structt.ae != null) {
                oprot.writeFieldBegin(Notifications$deregisterForPushNotifications_result.AE_FIELD_DESC);
                structt.ae.write(oprot);
                oprot.writeFieldEnd();
            }
            if (structt.ue != null) {
                oprot.writeFieldBegin(Notifications$deregisterForPushNotifications_result.UE_FIELD_DESC);
                structt.ue.write(oprot);
                oprot.writeFieldEnd();
            }
            if (structt.ipe != null) {
                oprot.writeFieldBegin(Notifications$deregisterForPushNotifications_result.IPE_FIELD_DESC);
                structt.ipe.write(oprot);
                oprot.writeFieldEnd();
            }
            // The STOP marker ends the reader's loop. It is written even when all four fields are
            // null.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    public static final class DeregisterForPushNotificationsResultTupleSchemeFactory implements SchemeFactory {
        @Override
        public final IScheme getScheme() {
            return new DeregisterForPushNotificationsResultTupleScheme();
        }
    }

    public static final class DeregisterForPushNotificationsResultTupleScheme extends TupleScheme {
        @Override // org.apache.thrift.scheme.IScheme
        public final void write(TProtocol prot, TBase struct) {
            Notifications$deregisterForPushNotifications_result structt = (Notifications$deregisterForPushNotifications_result) struct;
            // Bit positions 0–3 mirror the field ids of success, ae, ue and ipe.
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
            Notifications$deregisterForPushNotifications_result structt = (Notifications$deregisterForPushNotifications_result) struct;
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
         * Keyed by wire name, filled once after all four constants are built.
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
        // Both schemes are registered in class initialisation, before any read or write can run.
        SCHEME_FACTORIES.put(StandardScheme.class, new DeregisterForPushNotificationsResultStandardSchemeFactory());
        SCHEME_FACTORIES.put(TupleScheme.class, new DeregisterForPushNotificationsResultTupleSchemeFactory());
        EnumMap enumMap = new EnumMap(_Fields.class);
        // Requirement byte 3 is DEFAULT, neither REQUIRED nor OPTIONAL. Only success carries its
        // class in StructMetaData; the exceptions are typed only as STRUCT.
        enumMap.put(_Fields.SUCCESS, new FieldMetaData("success", (byte) 3, new StructMetaData((byte) 12, DeregisterForMobilePushNotificationsResult.class)));
        enumMap.put(_Fields.AE, new FieldMetaData("ae", (byte) 3, new FieldValueMetaData((byte) 12)));
        enumMap.put(_Fields.UE, new FieldMetaData("ue", (byte) 3, new FieldValueMetaData((byte) 12)));
        enumMap.put(_Fields.IPE, new FieldMetaData("ipe", (byte) 3, new FieldValueMetaData((byte) 12)));
        META_DATA_MAP = Collections.unmodifiableMap(enumMap);
        // Registers the metadata globally under this class for generic Thrift lookups.
        FieldMetaData.addStructMetaDataMap(Notifications$deregisterForPushNotifications_result.class, META_DATA_MAP);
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
        Notifications$deregisterForPushNotifications_result other = (Notifications$deregisterForPushNotifications_result) obj;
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
        StringBuilder stringBuilder = new StringBuilder("deregisterForPushNotifications_result(");
        stringBuilder.append("success:");
        DeregisterForMobilePushNotificationsResult deregisterForMobilePushNotificationsResult = this.success;
        if (deregisterForMobilePushNotificationsResult == null) {
            stringBuilder.append("null");
        } else {
            stringBuilder.append(deregisterForMobilePushNotificationsResult);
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
     * Delegates to the result's own validate. A null success is allowed, which is the normal case
     * when an exception field is set.
     */
    public final void validateSuccess() {
        DeregisterForMobilePushNotificationsResult deregisterForMobilePushNotificationsResult = this.success;
        if (deregisterForMobilePushNotificationsResult != null) {
            deregisterForMobilePushNotificationsResult.validate();
        }
    }

    /**
     * Java serialization reuses the compact protocol, so validateSuccess runs on serialized copies
     * too.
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
     * A TException thrown during read is rethrown undeclared by sneakyThrow, so it arrives
     * unwrapped rather than as IOException.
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
        if (that instanceof Notifications$deregisterForPushNotifications_result) {
            Notifications$deregisterForPushNotifications_result self = this;
            Notifications$deregisterForPushNotifications_result other = (Notifications$deregisterForPushNotifications_result) that;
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
