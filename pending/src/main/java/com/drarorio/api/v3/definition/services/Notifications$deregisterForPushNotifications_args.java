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
 * Call arguments for deregisterForPushNotifications. Both fields are required. Every read and
 * write checks them, so an instance with either one null can be built but cannot be sent or
 * received.
 */
public class Notifications$deregisterForPushNotifications_args implements TBase, Serializable, Cloneable, Comparable {
    public static final TStruct STRUCT_DESC = new TStruct("deregisterForPushNotifications_args");
    /**
     * Type byte 11 is Thrift STRING and 12 is STRUCT. The short is the field id on the wire; ids 1
     * and 2 must match the peer's definition or the reader skips the field.
     */
    public static final TField AUTHENTICATION_TOKEN_FIELD_DESC = new TField("authenticationToken", (byte) 11, (short) 1);
    public static final TField SPECIFICATION_FIELD_DESC = new TField("specification", (byte) 12, (short) 2);
    /**
     * Keyed by scheme class. read and write look up the result of getScheme() here, so a protocol
     * whose scheme class has no entry gets null and fails with a NullPointerException, rethrown
     * from the catch.
     */
    public static final HashMap SCHEME_FACTORIES = new HashMap();
    public static final Map META_DATA_MAP;
    public String authenticationToken;
    public DeregistrationSpecification specification;

    public static final class DeregisterForPushNotificationsArgsStandardSchemeFactory implements SchemeFactory {
        @Override
        public final IScheme getScheme() {
            return new DeregisterForPushNotificationsArgsStandardScheme();
        }
    }

    public static final class DeregisterForPushNotificationsArgsStandardScheme extends StandardScheme {
        @Override // org.apache.thrift.scheme.IScheme
        public final void read(TProtocol iprot, TBase struct) throws TException {
            Notifications$deregisterForPushNotifications_args structt = (Notifications$deregisterForPushNotifications_args) struct;
            iprot.readStructBegin();
            // Fields may arrive in any order. The loop ends only at the STOP marker, type 0.
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                byte fieldType = schemeField.type;
                if (fieldType != 0) {
                    short fieldId = schemeField.id;
                    // Unknown ids, and known ids with an unexpected type, are skipped instead of
                    // rejected, so a peer that sends extra fields still parses.
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            TProtocolUtil.skip(iprot, fieldType);
                        } else if (fieldType == 12) {
                            // A fresh object is made each time, so a repeated field id replaces
                            // the earlier value.
                            structt.specification = new DeregistrationSpecification();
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
                    // The required check runs only after the whole struct is consumed. The stream
                    // is therefore positioned past the struct even when the check throws.
                    structt.checkRequiredFields();
                    return;
                }
            }
        }

        @Override // org.apache.thrift.scheme.IScheme
        public final void write(TProtocol oprot, TBase struct) throws TException {
            Notifications$deregisterForPushNotifications_args structt = (Notifications$deregisterForPushNotifications_args) struct;
            // Checked before writeStructBegin, so nothing is emitted for an incomplete struct.
            structt.checkRequiredFields();
            oprot.writeStructBegin(Notifications$deregisterForPushNotifications_args.STRUCT_DESC);
            if (structt.authenticationToken != null) {
                oprot.writeFieldBegin(Notifications$deregisterForPushNotifications_args.AUTHENTICATION_TOKEN_FIELD_DESC);
                oprot.writeString(structt.authenticationToken);
                oprot.writeFieldEnd();
            }
            if (structt.specification != null) {
                oprot.writeFieldBegin(Notifications$deregisterForPushNotifications_args.SPECIFICATION_FIELD_DESC);
                structt.specification.write(oprot);
                oprot.writeFieldEnd();
            }
            // The STOP marker is what ends the reader's loop. Without it the reader would run on
            // into whatever follows.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    public static final class DeregisterForPushNotificationsArgsTupleSchemeFactory implements SchemeFactory {
        @Override
        public final IScheme getScheme() {
            return new DeregisterForPushNotificationsArgsTupleScheme();
        }
    }

    public static final class DeregisterForPushNotificationsArgsTupleScheme extends TupleScheme {
        @Override // org.apache.thrift.scheme.IScheme
        public final void write(TProtocol prot, TBase struct) {
            Notifications$deregisterForPushNotifications_args structt = (Notifications$deregisterForPushNotifications_args) struct;
            TupleSchemeHelper.checkProtocol(prot);
            String authenticationToken = structt.authenticationToken;
            // always fails with a NullPointerException
            throw null;
        }

        @Override // org.apache.thrift.scheme.IScheme
        public final void read(TProtocol prot, TBase struct) {
            Notifications$deregisterForPushNotifications_args structt = (Notifications$deregisterForPushNotifications_args) struct;
            TupleSchemeHelper.checkProtocol(prot);
            // always fails with a NullPointerException
            throw null;
        }
    }

    public enum _Fields implements TFieldIdEnum {
        AUTHENTICATION_TOKEN((short) 1, "authenticationToken"),
        SPECIFICATION((short) 2, "specification");
        
        /**
         * Maps each wire name to its constant. It is filled once, in the static block, after all
         * constants exist.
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
        // Both schemes are registered during class initialisation, before any instance can call
        // read or write.
        SCHEME_FACTORIES.put(StandardScheme.class, new DeregisterForPushNotificationsArgsStandardSchemeFactory());
        SCHEME_FACTORIES.put(TupleScheme.class, new DeregisterForPushNotificationsArgsTupleSchemeFactory());
        EnumMap enumMap = new EnumMap(_Fields.class);
        // Requirement byte 1 is REQUIRED, matching checkRequiredFields.
        enumMap.put(_Fields.AUTHENTICATION_TOKEN, new FieldMetaData("authenticationToken", (byte) 1, new FieldValueMetaData((byte) 11)));
        enumMap.put(_Fields.SPECIFICATION, new FieldMetaData("specification", (byte) 1, new StructMetaData((byte) 12, DeregistrationSpecification.class)));
        META_DATA_MAP = Collections.unmodifiableMap(enumMap);
        // Registers the metadata globally by class, so generic Thrift code can look up this
        // struct's fields.
        FieldMetaData.addStructMetaDataMap(Notifications$deregisterForPushNotifications_args.class, META_DATA_MAP);
    }

    public final boolean isSetAuthenticationToken() {
        return this.authenticationToken != null;
    }

    public final boolean isSetSpecification() {
        return this.specification != null;
    }

    @Override // org.apache.thrift.TBase
    public final int compareTo(Object obj) {
        Notifications$deregisterForPushNotifications_args other = (Notifications$deregisterForPushNotifications_args) obj;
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
        StringBuilder stringBuilder = new StringBuilder("deregisterForPushNotifications_args(");
        stringBuilder.append("authenticationToken:");
        String str = this.authenticationToken;
        if (str == null) {
            stringBuilder.append("null");
        } else {
            stringBuilder.append(str);
        }
        stringBuilder.append(", ");
        stringBuilder.append("specification:");
        DeregistrationSpecification deregistrationSpecification = this.specification;
        if (deregistrationSpecification == null) {
            stringBuilder.append("null");
        } else {
            stringBuilder.append(deregistrationSpecification);
        }
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    /**
     * The token is checked first, so when both fields are missing only the token is reported. The
     * message embeds toString, which prints the token in full.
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
     * Java serialization is routed through the compact protocol, so the required-field check also
     * applies to serialized copies.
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
     * Deserialization reads through the compact protocol. A missing required field surfaces as the
     * TProtocolException, not wrapped in IOException, because it is rethrown by sneakyThrow rather
     * than passing through this catch.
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
        if (that == null || !(that instanceof Notifications$deregisterForPushNotifications_args)) {
            return false;
        }
        Notifications$deregisterForPushNotifications_args self = this;
        Notifications$deregisterForPushNotifications_args other = (Notifications$deregisterForPushNotifications_args) that;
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
        // The variable is reused here for the specification's presence.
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
