package com.drarorio.api.v3.definition.services;

import schemeutils.TupleSchemeHelper;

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
 * Call arguments for registerForPushNotifications. authenticationToken and specification are both
 * required. Read and write enforce this, so an incomplete instance cannot cross the wire in either
 * direction.
 */
public class Notifications$registerForPushNotifications_args implements TBase, Serializable, Cloneable, Comparable {
    public static final TStruct STRUCT_DESC = new TStruct("registerForPushNotifications_args");
    /**
     * STRING (11) with id 1 and STRUCT (12) with id 2. Changing either breaks matching with peers,
     * whose reader would then skip the field.
     */
    public static final TField AUTHENTICATION_TOKEN_FIELD_DESC = new TField("authenticationToken", (byte) 11, (short) 1);
    public static final TField SPECIFICATION_FIELD_DESC = new TField("specification", (byte) 12, (short) 2);
    /**
     * Looked up by the protocol's scheme class in read and write. A protocol whose scheme class is
     * not a key produces a NullPointerException.
     */
    public static final HashMap SCHEME_FACTORIES = new HashMap();
    public static final Map META_DATA_MAP;
    public String authenticationToken;
    public RegistrationSpecification specification;

    public static final class RegisterForPushNotificationsArgsStandardSchemeFactory implements SchemeFactory {
        @Override
        public final IScheme getScheme() {
            return new RegisterForPushNotificationsArgsStandardScheme();
        }
    }

    public static final class RegisterForPushNotificationsArgsStandardScheme extends StandardScheme {
        @Override // org.apache.thrift.scheme.IScheme
        public final void read(TProtocol iprot, TBase struct) throws TException {
            Notifications$registerForPushNotifications_args structt = (Notifications$registerForPushNotifications_args) struct;
            iprot.readStructBegin();
            // Reads fields in any order until the STOP marker, type 0.
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                byte fieldType = schemeField.type;
                if (fieldType != 0) {
                    short fieldId = schemeField.id;
                    // Unexpected ids, or expected ids with the wrong type, are skipped rather than
                    // failing, so extra fields from a newer peer are tolerated.
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            TProtocolUtil.skip(iprot, fieldType);
                        } else if (fieldType == 12) {
                            // A repeated id overwrites the earlier value with a freshly read
                            // object.
                            structt.specification = new RegistrationSpecification();
                            structt.specification.read(iprot);
                        } else {
                            TProtocolUtil.skip(iprot, fieldType);
                        }
                    } else if (fieldType == 11) {
                        structt.authenticationToken = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, fieldType);
                    }
                    iprot.readFieldEnd();
                } else {
                    iprot.readStructEnd();
                    // Checked only after readStructEnd. The whole struct is consumed even when a
                    // required field turns out to be missing.
                    structt.checkRequiredFields();
                    return;
                }
            }
        }

        @Override // org.apache.thrift.scheme.IScheme
        public final void write(TProtocol oprot, TBase struct) throws TException {
            Notifications$registerForPushNotifications_args structt = (Notifications$registerForPushNotifications_args) struct;
            // Runs before writeStructBegin, so a missing field throws with nothing yet written.
            structt.checkRequiredFields();
            oprot.writeStructBegin(Notifications$registerForPushNotifications_args.STRUCT_DESC);
            if (structt.authenticationToken != null) {
                oprot.writeFieldBegin(Notifications$registerForPushNotifications_args.AUTHENTICATION_TOKEN_FIELD_DESC);
                oprot.writeString(structt.authenticationToken);
                oprot.writeFieldEnd();
            }
            if (structt.specification != null) {
                oprot.writeFieldBegin(Notifications$registerForPushNotifications_args.SPECIFICATION_FIELD_DESC);
                structt.specification.write(oprot);
                oprot.writeFieldEnd();
            }
            // Terminates the field list for the reader's loop. It must follow the last field.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    public static final class RegisterForPushNotificationsArgsTupleSchemeFactory implements SchemeFactory {
        @Override
        public final IScheme getScheme() {
            return new RegisterForPushNotificationsArgsTupleScheme();
        }
    }

    public static final class RegisterForPushNotificationsArgsTupleScheme extends TupleScheme {
        @Override // org.apache.thrift.scheme.IScheme
        public final void write(TProtocol prot, TBase struct) {
            Notifications$registerForPushNotifications_args structt = (Notifications$registerForPushNotifications_args) struct;
            TupleSchemeHelper.checkProtocol(prot);
            String authenticationToken = structt.authenticationToken;
            // always fails with a NullPointerException
            throw null;
        }

        @Override // org.apache.thrift.scheme.IScheme
        public final void read(TProtocol prot, TBase struct) {
            Notifications$registerForPushNotifications_args structt = (Notifications$registerForPushNotifications_args) struct;
            TupleSchemeHelper.checkProtocol(prot);
            // always fails with a NullPointerException
            throw null;
        }
    }

    public enum _Fields implements TFieldIdEnum {
        AUTHENTICATION_TOKEN((short) 1, "authenticationToken"),
        SPECIFICATION((short) 2, "specification");
        
        /**
         * Wire name to constant, filled once the enum constants exist.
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
        // Registration happens in class initialisation, so any instance already has both
        // factories.
        SCHEME_FACTORIES.put(StandardScheme.class, new RegisterForPushNotificationsArgsStandardSchemeFactory());
        SCHEME_FACTORIES.put(TupleScheme.class, new RegisterForPushNotificationsArgsTupleSchemeFactory());
        EnumMap enumMap = new EnumMap(_Fields.class);
        // Requirement byte 1 is REQUIRED for both fields, consistent with checkRequiredFields.
        enumMap.put(_Fields.AUTHENTICATION_TOKEN, new FieldMetaData("authenticationToken", (byte) 1, new FieldValueMetaData((byte) 11)));
        enumMap.put(_Fields.SPECIFICATION, new FieldMetaData("specification", (byte) 1, new StructMetaData((byte) 12, RegistrationSpecification.class)));
        META_DATA_MAP = Collections.unmodifiableMap(enumMap);
        // Global registration lets generic Thrift code find this struct's field metadata by class.
        FieldMetaData.addStructMetaDataMap(Notifications$registerForPushNotifications_args.class, META_DATA_MAP);
    }

    public final boolean isSetAuthenticationToken() {
        return this.authenticationToken != null;
    }

    public final boolean isSetSpecification() {
        return this.specification != null;
    }

    @Override // org.apache.thrift.TBase
    public final int compareTo(Object obj) {
        Notifications$registerForPushNotifications_args other = (Notifications$registerForPushNotifications_args) obj;
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int comparison = Boolean.valueOf(isSetAuthenticationToken()).compareTo(Boolean.valueOf(other.isSetAuthenticationToken()));
        if (comparison != 0) {
            return comparison;
        }
        if (isSetAuthenticationToken() && (comparison = TBaseHelper.compareTo(this.authenticationToken, other.authenticationToken)) != 0) {
            return comparison;
        }
        int comparison2 = Boolean.valueOf(isSetSpecification()).compareTo(Boolean.valueOf(other.isSetSpecification()));
        if (comparison2 != 0) {
            return comparison2;
        }
        if (!isSetSpecification() || (comparison2 = TBaseHelper.compareTo(this.specification, other.specification)) == 0) {
            return 0;
        }
        return comparison2;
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
        StringBuilder stringBuilder = new StringBuilder("registerForPushNotifications_args(");
        stringBuilder.append("authenticationToken:");
        String str = this.authenticationToken;
        if (str == null) {
            stringBuilder.append("null");
        } else {
            stringBuilder.append(str);
        }
        stringBuilder.append(", ");
        stringBuilder.append("specification:");
        RegistrationSpecification registrationSpecification = this.specification;
        if (registrationSpecification == null) {
            stringBuilder.append("null");
        } else {
            stringBuilder.append(registrationSpecification);
        }
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    /**
     * The token is checked before the specification, so with both absent the token is reported.
     * toString in the message prints the token verbatim.
     */
    public final void checkRequiredFields() {
        try {
            if (this.authenticationToken == null) {
                throw new TProtocolException("Required field 'authenticationToken' was not present! Struct: " + toString());
            } else if (this.specification == null) {
                throw new TProtocolException("Required field 'specification' was not present! Struct: " + toString());
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Java serialization is expressed as compact-protocol bytes, so a copy fails to serialize if a
     * required field is null.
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
     * A missing required field during deserialization surfaces as TProtocolException through
     * sneakyThrow, not as the IOException below.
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
        if (that == null || !(that instanceof Notifications$registerForPushNotifications_args)) {
            return false;
        }
        Notifications$registerForPushNotifications_args self = this;
        Notifications$registerForPushNotifications_args other = (Notifications$registerForPushNotifications_args) that;
        boolean this_present_authenticationToken = self.isSetAuthenticationToken();
        boolean that_present_authenticationToken = other.isSetAuthenticationToken();
        if ((this_present_authenticationToken || that_present_authenticationToken) && !(this_present_authenticationToken && that_present_authenticationToken && self.authenticationToken.equals(other.authenticationToken))) {
            return false;
        }
        boolean this_present_specification = self.isSetSpecification();
        boolean that_present_specification = other.isSetSpecification();
        if ((this_present_specification || that_present_specification) && (!this_present_specification || !that_present_specification)) {
            return false;
        }
        if (self.specification == null || other.specification == null) {
            if (self.specification == null && other.specification == null) {
                return true;
            }
            return false;
        } else if (self.specification.getSetField() != other.specification.getSetField() || !self.specification.getFieldValue().equals(other.specification.getFieldValue())) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        List<Object> list = new ArrayList();
        boolean present_authenticationToken = isSetAuthenticationToken();
        list.add(Boolean.valueOf(present_authenticationToken));
        if (present_authenticationToken) {
            list.add(this.authenticationToken);
        }
        // The variable now holds the specification's presence.
        present_authenticationToken = isSetSpecification();
        list.add(Boolean.valueOf(present_authenticationToken));
        if (present_authenticationToken) {
            list.add(this.specification);
        }
        return list.hashCode();
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
