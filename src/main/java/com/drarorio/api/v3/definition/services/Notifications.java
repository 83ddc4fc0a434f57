/*
 * Holds the Thrift argument and result structs for the registerForPushNotifications and
 * deregisterForPushNotifications calls. Each struct serialises by looking up a scheme factory
 * keyed by its protocol's scheme class; the standard scheme writes a header per non-null field
 * plus a STOP marker and reads fields in any order, skipping unknown ids. Argument structs require
 * a token and a specification, checked before writing and after reading; result structs hold a
 * success value or one of three exceptions and validate only a present success. Java serialization
 * reuses the compact protocol, and equality, hashing and ordering walk fields in id order,
 * presence first.
 */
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
import thrift.TupleSchemeHelper;

/** Argument and result structs of the Notifications service. */
public final class Notifications {

    /**
     * Private, so code outside Notifications cannot create an instance; the outer class only
     * groups the nested structs.
     */
    private Notifications() {
    }

    /**
     * Call arguments for deregisterForPushNotifications. Both fields are required. Every read and
     * write checks them, so an instance with either one null can be built but cannot be sent or
     * received.
     */
    public static class deregisterForPushNotifications_args implements TBase, Serializable, Cloneable, Comparable {
        /**
         * Passed to writeStructBegin; the standard reader discards the struct header it reads
         * back, so this name plays no part in matching fields.
         */
        public static final TStruct STRUCT_DESC = new TStruct("deregisterForPushNotifications_args");
        /**
         * Type byte 11 is Thrift STRING and 12 is STRUCT. The short is the field id on the wire; ids 1
         * and 2 must match the peer's definition or the reader skips the field.
         */
        public static final TField AUTHENTICATION_TOKEN_FIELD_DESC = new TField("authenticationToken", (byte) 11, (short) 1);
        /**
         * Field id 2 carries the nested specification struct, whose contents
         * DeregistrationSpecification encodes itself between this header and writeFieldEnd.
         */
        public static final TField SPECIFICATION_FIELD_DESC = new TField("specification", (byte) 12, (short) 2);
        /**
         * Keyed by scheme class. read and write look up the result of getScheme() here, so a protocol
         * whose scheme class has no entry gets null and fails with a NullPointerException, rethrown
         * from the catch.
         */
        public static final HashMap SCHEME_FACTORIES = new HashMap();
        /**
         * Assigned once in the static block from an EnumMap of both _Fields constants and wrapped
         * unmodifiable, so entries cannot be added or removed afterwards.
         */
        public static final Map META_DATA_MAP;
        /**
         * Written with writeString under id 1; on read it is set only when id 1 arrives with type
         * 11, otherwise that field is skipped and this stays null.
         */
        public String authenticationToken;
        /**
         * Compared in equals through getSetField and getFieldValue rather than its own equals,
         * while hashCode and compareTo use the object as a whole.
         */
        public DeregistrationSpecification specification;

        /**
         * Hands out a new scheme on each call; the scheme has no fields, so a fresh instance
         * behaves the same as a shared one would.
         */
        public static final class DeregisterForPushNotificationsArgsStandardSchemeFactory implements SchemeFactory {
            @Override
            public final IScheme getScheme() {
                return new DeregisterForPushNotificationsArgsStandardScheme();
            }
        }

        /**
         * Field-tagged encoding: every present field carries its id and type, which is what lets
         * the reader accept fields in any order and skip ones it does not know.
         */
        public static final class DeregisterForPushNotificationsArgsStandardScheme extends StandardScheme {
            @Override // org.apache.thrift.scheme.IScheme
            public final void read(TProtocol iprot, TBase struct) throws TException {
                // The cast throws ClassCastException if this scheme is handed a struct of another
                // type.
                Notifications.deregisterForPushNotifications_args structt = (Notifications.deregisterForPushNotifications_args) struct;
                // The returned header is discarded; only the field loop decides what gets filled
                // in.
                iprot.readStructBegin();
                // Fields may arrive in any order. The loop ends only at the STOP marker, type 0.
                while (true) {
                    // Each header gives the type and id that the branches below dispatch on.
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
                            // readString consumes the value; a later duplicate id 1 overwrites it.
                            structt.authenticationToken = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, fieldType);
                        }
                        // Runs after handled and skipped fields alike, so every readFieldBegin is
                        // closed before the next header is read.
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
                Notifications.deregisterForPushNotifications_args structt = (Notifications.deregisterForPushNotifications_args) struct;
                // Checked before writeStructBegin, so nothing is emitted for an incomplete struct.
                structt.checkRequiredFields();
                // Header, fields, STOP, end: the same order in which read consumes them.
                oprot.writeStructBegin(Notifications.deregisterForPushNotifications_args.STRUCT_DESC);
                // Once checkRequiredFields has passed, both this check and the one for the
                // specification succeed, so both fields are written.
                if (structt.authenticationToken != null) {
                    oprot.writeFieldBegin(Notifications.deregisterForPushNotifications_args.AUTHENTICATION_TOKEN_FIELD_DESC);
                    oprot.writeString(structt.authenticationToken);
                    oprot.writeFieldEnd();
                }
                if (structt.specification != null) {
                    oprot.writeFieldBegin(Notifications.deregisterForPushNotifications_args.SPECIFICATION_FIELD_DESC);
                    // DeregistrationSpecification encodes its own contents between this header and
                    // writeFieldEnd.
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
                Notifications.deregisterForPushNotifications_args structt = (Notifications.deregisterForPushNotifications_args) struct;
                TupleSchemeHelper.tuple(prot);
                String authenticationToken = structt.authenticationToken;
                // always fails with a NullPointerException
                throw null;
            }

            @Override // org.apache.thrift.scheme.IScheme
            public final void read(TProtocol prot, TBase struct) {
                Notifications.deregisterForPushNotifications_args structt = (Notifications.deregisterForPushNotifications_args) struct;
                TupleSchemeHelper.tuple(prot);
                // always fails with a NullPointerException
                throw null;
            }
        }

        /**
         * fieldForId and the metadata map both key on these constants, so their ids have to equal
         * the descriptor ids 1 and 2.
         */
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
                // EnumSet.allOf yields the constants in declaration order; the two names differ,
                // so BY_NAME ends with two entries.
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

          /**
           * Returns the wire name, the same string used as this constant's BY_NAME key.
           */
          public String getFieldName() {
            return _fieldName;
          }
        }

        static {
            // Both schemes are registered during class initialisation, before any instance can call
            // read or write.
            SCHEME_FACTORIES.put(StandardScheme.class, new DeregisterForPushNotificationsArgsStandardSchemeFactory());
            SCHEME_FACTORIES.put(TupleScheme.class, new DeregisterForPushNotificationsArgsTupleSchemeFactory());
            // EnumMap keeps entries in _Fields declaration order, so metadata consumers see the
            // token before the specification.
            EnumMap enumMap = new EnumMap(_Fields.class);
            // Requirement byte 1 is REQUIRED, matching checkRequiredFields.
            enumMap.put(_Fields.AUTHENTICATION_TOKEN, new FieldMetaData("authenticationToken", (byte) 1, new FieldValueMetaData((byte) 11)));
            // Unlike the token's plain type byte, StructMetaData also records
            // DeregistrationSpecification as the class of field 2.
            enumMap.put(_Fields.SPECIFICATION, new FieldMetaData("specification", (byte) 1, new StructMetaData((byte) 12, DeregistrationSpecification.class)));
            META_DATA_MAP = Collections.unmodifiableMap(enumMap);
            // Registers the metadata globally by class, so generic Thrift code can look up this
            // struct's fields.
            FieldMetaData.addStructMetaDataMap(Notifications.deregisterForPushNotifications_args.class, META_DATA_MAP);
        }

        /**
         * Presence is plain non-null; there is no separate isset flag, so assigning null unsets
         * the field.
         */
        public final boolean isSetAuthenticationToken() {
            return this.authenticationToken != null;
        }

        public final boolean isSetSpecification() {
            return this.specification != null;
        }

        /**
         * Orders field by field in id order; for each, an unset field sorts before a set one, and
         * values are compared only when both are set. Example: token set here but not in other
         * gives Boolean.TRUE.compareTo(Boolean.FALSE) = 1, so this sorts after other.
         */
        @Override // org.apache.thrift.TBase
        public final int compareTo(Object obj) {
            // The cast runs first, so an argument of an unrelated type throws ClassCastException;
            // the class check below then only separates subclasses, ordering them by class name.
            Notifications.deregisterForPushNotifications_args other = (Notifications.deregisterForPushNotifications_args) obj;
            if (!getClass().equals(other.getClass())) {
                return getClass().getName().compareTo(other.getClass().getName());
            }
            int comparison = Boolean.valueOf(isSetAuthenticationToken()).compareTo(Boolean.valueOf(other.isSetAuthenticationToken()));
            if (comparison != 0) {
                return comparison;
            }
            // Reached only after the presence comparison returned 0, so when the token is set here
            // it is set on both sides.
            if (isSetAuthenticationToken() && (comparison = TBaseHelper.compareTo(this.authenticationToken, other.authenticationToken)) != 0) {
                return comparison;
            }
            // Same presence-first rule for id 2: an unset specification sorts before a set one.
            int comparison2 = Boolean.valueOf(isSetSpecification()).compareTo(Boolean.valueOf(other.isSetSpecification()));
            if (comparison2 != 0) {
                return comparison2;
            }
            // Returns 0 if neither specification is set or the two compare equal; otherwise the
            // nested comparison result is returned.
            if (!isSetSpecification() || (comparison2 = TBaseHelper.compareTo(this.specification, other.specification)) == 0) {
                return 0;
            }
            return comparison2;
        }

        /**
         * TProtocol.getScheme defaults to StandardScheme, so protocols keeping that default, such
         * as the compact protocol used by writeObject, reach the field-tagged reader.
         */
        @Override
        public final void read(TProtocol iprot) {
            try {
                ((SchemeFactory) SCHEME_FACTORIES.get(iprot.getScheme())).getScheme().read(iprot, this);
            } catch (Throwable undeclared) {
                // Every Throwable, including the checked TException from the scheme, leaves
                // unchanged through sneakyThrow; nothing is wrapped here.
                throw sneakyThrow(undeclared);
            }
        }

        /**
         * Uses the same lookup as read; the required-field TProtocolException leaves here as
         * itself, undeclared.
         */
        @Override
        public final void write(TProtocol oprot) {
            try {
                ((SchemeFactory) SCHEME_FACTORIES.get(oprot.getScheme())).getScheme().write(oprot, this);
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }

        /**
         * A null field prints as null, so an unset token and the text null look alike. Example:
         * with token abc and no specification the result is
         * deregisterForPushNotifications_args(authenticationToken:abc, specification:null).
         */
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
                // The nested value is appended through its own toString.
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
            // The try exists only to pass the TProtocolException through sneakyThrow, so callers
            // receive it without a throws clause on this method.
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
                // No defaultWriteObject call is made, so the Java stream holds only the compact
                // encoding of the two fields.
                write(new TCompactProtocol(new TIOStreamTransport(out)));
            } catch (TException te) {
                // A TException rethrown by sneakyThrow inside write still matches this catch at
                // runtime, so it reaches the caller wrapped in IOException.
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
                // A deserialized object starts with both fields null, and read sets only those
                // found in the stream before the required check runs.
                read(new TCompactProtocol(new TIOStreamTransport(in)));
            } catch (TException te) {
                // The TProtocolException from a missing field is a TException, so at runtime this
                // catch matches it and it leaves wrapped in IOException.
                throw new IOException(te);
            }
        }

        /**
         * Token presence and text are compared first; once the tokens agree, the specification
         * check decides the result.
         */
        @Override
        public final boolean equals(Object that) {
            // instanceof, not a class comparison, so a subclass instance can compare equal to this
            // one.
            if (that == null || !(that instanceof Notifications.deregisterForPushNotifications_args)) {
                return false;
            }
            Notifications.deregisterForPushNotifications_args self = this;
            Notifications.deregisterForPushNotifications_args other = (Notifications.deregisterForPushNotifications_args) that;
            // Presence comes from the isSet methods, which test for non-null.
            boolean this_present_authenticationToken = self.isSetAuthenticationToken();
            boolean that_present_authenticationToken = other.isSetAuthenticationToken();
            // Fails when exactly one token is set, or both are set with different text; two null
            // tokens pass on to the specification check.
            if ((this_present_authenticationToken || that_present_authenticationToken) && !(this_present_authenticationToken && that_present_authenticationToken && self.authenticationToken.equals(other.authenticationToken))) {
                return false;
            }
            boolean this_present_specification = self.isSetSpecification();
            boolean that_present_specification = other.isSetSpecification();
            // Exactly one specification present means not equal.
            if ((this_present_specification || that_present_specification) && (!this_present_specification || !that_present_specification)) {
                return false;
            }
            // After the presence check, either both are null, giving true, or both are set and
            // their contents decide.
            if (self.specification == null || other.specification == null) {
                if (self.specification == null && other.specification == null) {
                    return true;
                }
                return false;
            } else if (self.specification.getSetField() != other.specification.getSetField() || !java.util.Objects.equals(self.specification.getFieldValue(), other.specification.getFieldValue())) {
                return false;
            } else {
                return true;
            }
        }

        /**
         * Builds a list of each field's presence flag followed by its value when present, in id
         * order, and returns List.hashCode. Example: both null gives [false, false]; token x and
         * no specification gives [true, x, false].
         */
        @Override
        public final int hashCode() {
            // List.hashCode folds elements in order as 31 times the running hash plus each
            // element's hash, so the order of additions below matters.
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

      /**
       * Nulls both fields; a cleared instance fails checkRequiredFields, so it cannot be written
       * until both are set again.
       */
      @Override
      public void clear() {
        this.authenticationToken = null;
        this.specification = null;
      }

      @Override
      public deregisterForPushNotifications_args deepCopy() {
        // Delegates to ThriftStruct.copyOf with this instance; how deep the copy goes is decided
        // there.
        return com.drarorio.api.v3.definition.ThriftStruct.copyOf(this);
      }
      /**
       * Linear scan of the two constants; any other id, such as 0 or 3, yields null rather than
       * throwing.
       */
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
        // Goes through the shared ThriftStruct helper, whereas isSetAuthenticationToken and
        // isSetSpecification test for null directly.
        return com.drarorio.api.v3.definition.ThriftStruct.isSetField(this, field);
      }

      @Override
      public Object getFieldValue(org.apache.thrift.TFieldIdEnum field) {
        // The generic getter and setter are keyed by the _Fields constant passed in and handled by
        // the ThriftStruct helpers.
        return com.drarorio.api.v3.definition.ThriftStruct.fieldValue(this, field);
      }

      @Override
      public void setFieldValue(org.apache.thrift.TFieldIdEnum field, Object value) {
        com.drarorio.api.v3.definition.ThriftStruct.setFieldValue(this, field, value);
      }
    }

    /**
     * Return envelope for deregisterForPushNotifications. Field 0 holds the return value and ids 1–3
     * hold the declared exceptions. None is required, so an all-null instance reads and writes as an
     * empty struct.
     */
    public static class deregisterForPushNotifications_result implements TBase, Serializable, Cloneable, Comparable {
        /**
         * Written only as the header in write; read discards the header it reads back.
         */
        public static final TStruct STRUCT_DESC = new TStruct("deregisterForPushNotifications_result");
        /**
         * All four fields are STRUCT (12). Id 0 is the Thrift slot for a method's return value; the
         * exceptions start at 1.
         */
        public static final TField SUCCESS_FIELD_DESC = new TField("success", (byte) 12, (short) 0);
        public static final TField AE_FIELD_DESC = new TField("ae", (byte) 12, (short) 1);
        public static final TField UE_FIELD_DESC = new TField("ue", (byte) 12, (short) 2);
        public static final TField IPE_FIELD_DESC = new TField("ipe", (byte) 12, (short) 3);
        /**
         * Keyed by scheme class as in the argument structs; a protocol whose scheme class has no
         * entry yields null and a NullPointerException in read or write.
         */
        public static final HashMap SCHEME_FACTORIES = new HashMap();
        /**
         * Built once in the static block with one entry per _Fields constant and wrapped
         * unmodifiable.
         */
        public static final Map META_DATA_MAP;
        /**
         * The exception fields are plain struct references: reading fills them as values, and
         * nothing in this class throws them.
         */
        public AuthenticationException ae;
        public InvalidParameterException ipe;
        /**
         * Field id 0; when non-null it is validated through its own validate both before writing
         * and after reading.
         */
        public DeregisterForMobilePushNotificationsResult success;
        public UnavailableException ue;

        /**
         * Returns a new field-less scheme on every call.
         */
        public static final class DeregisterForPushNotificationsResultStandardSchemeFactory implements SchemeFactory {
            @Override
            public final IScheme getScheme() {
                return new DeregisterForPushNotificationsResultStandardScheme();
            }
        }

        public static final class DeregisterForPushNotificationsResultStandardScheme extends StandardScheme {
            @Override // org.apache.thrift.scheme.IScheme
            public final void read(TProtocol iprot, TBase struct) throws TException {
                // A struct of another type makes this cast throw ClassCastException.
                Notifications.deregisterForPushNotifications_result structt = (Notifications.deregisterForPushNotifications_result) struct;
                // The struct header is read and discarded.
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
                            // A fresh result object is built before reading, so nothing from an
                            // earlier success value survives a duplicate id 0.
                            structt.success = new DeregisterForMobilePushNotificationsResult();
                            structt.success.read(iprot);
                        } else {
                            TProtocolUtil.skip(iprot, fieldType);
                        }
                        // Closes every field, handled or skipped, before the next header is read.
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
                Notifications.deregisterForPushNotifications_result structt = (Notifications.deregisterForPushNotifications_result) struct;
                // Validation runs before anything is written, so an invalid success leaves the output
                // untouched.
                structt.validateSuccess();
                // Fields follow in id order 0 to 3; the reader does not depend on this order,
                // since it dispatches on each header's id.
                oprot.writeStructBegin(Notifications.deregisterForPushNotifications_result.STRUCT_DESC);
                // Each non-null field is written. Nothing here stops more than one from being set, and
                // a reader keeps every one it finds.
                if (structt.success != null) {
                    // Header for id 0 with type STRUCT precedes the nested write, which is what
                    // the reader's type check expects.
                    oprot.writeFieldBegin(Notifications.deregisterForPushNotifications_result.SUCCESS_FIELD_DESC);
                    // The result encodes its own contents between this header and writeFieldEnd.
                    structt.success.write(oprot);
                    oprot.writeFieldEnd();
                }
                if (structt.ae != null) {
                    oprot.writeFieldBegin(Notifications.deregisterForPushNotifications_result.AE_FIELD_DESC);
                    structt.ae.write(oprot);
                    oprot.writeFieldEnd();
                }
                if (structt.ue != null) {
                    oprot.writeFieldBegin(Notifications.deregisterForPushNotifications_result.UE_FIELD_DESC);
                    structt.ue.write(oprot);
                    oprot.writeFieldEnd();
                }
                if (structt.ipe != null) {
                    oprot.writeFieldBegin(Notifications.deregisterForPushNotifications_result.IPE_FIELD_DESC);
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
                Notifications.deregisterForPushNotifications_result structt = (Notifications.deregisterForPushNotifications_result) struct;
                // Bit positions 0–3 mirror the field ids of success, ae, ue and ipe.
                BitSet optionals = TupleSchemeHelper.bitSet(prot);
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
                Notifications.deregisterForPushNotifications_result structt = (Notifications.deregisterForPushNotifications_result) struct;
                TupleSchemeHelper.tuple(prot);
                // always fails with a NullPointerException
                throw null;
            }
        }

        /**
         * Constants in id order 0 to 3; fieldForId maps a wire id back to one of these, so the ids
         * have to match the TField descriptors.
         */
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
                // EnumSet.allOf iterates in declaration order and the four names differ, so
                // BY_NAME ends with four entries.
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

          /**
           * The wire name, identical to this constant's BY_NAME key.
           */
          public String getFieldName() {
            return _fieldName;
          }
        }

        static {
            // Both schemes are registered in class initialisation, before any read or write can run.
            SCHEME_FACTORIES.put(StandardScheme.class, new DeregisterForPushNotificationsResultStandardSchemeFactory());
            SCHEME_FACTORIES.put(TupleScheme.class, new DeregisterForPushNotificationsResultTupleSchemeFactory());
            // EnumMap keeps the four entries in declaration order, success first.
            EnumMap enumMap = new EnumMap(_Fields.class);
            // Requirement byte 3 is DEFAULT, neither REQUIRED nor OPTIONAL. Only success carries its
            // class in StructMetaData; the exceptions are typed only as STRUCT.
            enumMap.put(_Fields.SUCCESS, new FieldMetaData("success", (byte) 3, new StructMetaData((byte) 12, DeregisterForMobilePushNotificationsResult.class)));
            enumMap.put(_Fields.AE, new FieldMetaData("ae", (byte) 3, new FieldValueMetaData((byte) 12)));
            enumMap.put(_Fields.UE, new FieldMetaData("ue", (byte) 3, new FieldValueMetaData((byte) 12)));
            enumMap.put(_Fields.IPE, new FieldMetaData("ipe", (byte) 3, new FieldValueMetaData((byte) 12)));
            META_DATA_MAP = Collections.unmodifiableMap(enumMap);
            // Registers the metadata globally under this class for generic Thrift lookups.
            FieldMetaData.addStructMetaDataMap(Notifications.deregisterForPushNotifications_result.class, META_DATA_MAP);
        }

        /**
         * Presence is non-null alone; there is no isset bit to keep in step.
         */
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

        /**
         * Fields are compared in id order 0 to 3, unset before set, values only when both are set.
         * Example: this holds only ae and other only ue: success ties at 0, then ae gives TRUE
         * against FALSE = 1, so this sorts after other.
         */
        @Override // org.apache.thrift.TBase
        public final int compareTo(Object obj) {
            // The cast precedes the class check, so an unrelated argument type throws
            // ClassCastException; the name comparison orders only subclasses.
            Notifications.deregisterForPushNotifications_result other = (Notifications.deregisterForPushNotifications_result) obj;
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
            // Returns 0 when neither ipe is set or both compare equal; otherwise the ipe
            // comparison decides.
            if (!isSetIpe() || (comparison4 = TBaseHelper.compareTo(this.ipe, other.ipe)) == 0) {
                return 0;
            }
            return comparison4;
        }

        /**
         * Uses the protocol's scheme class as the key; a protocol keeping TProtocol's
         * StandardScheme default reaches the field-tagged reader.
         */
        @Override
        public final void read(TProtocol iprot) {
            try {
                ((SchemeFactory) SCHEME_FACTORIES.get(iprot.getScheme())).getScheme().read(iprot, this);
            } catch (Throwable undeclared) {
                // Rethrows any Throwable, including TException, unchanged and undeclared.
                throw sneakyThrow(undeclared);
            }
        }

        /**
         * Same dispatch as read; a failed validateSuccess propagates from here unwrapped.
         */
        @Override
        public final void write(TProtocol oprot) {
            try {
                ((SchemeFactory) SCHEME_FACTORIES.get(oprot.getScheme())).getScheme().write(oprot, this);
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }

        /**
         * Prints the four fields in id order, absent ones as null. Example: an all-null result
         * prints deregisterForPushNotifications_result(success:null, ae:null, ue:null, ipe:null).
         */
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
        public final void validateSuccess() throws TException {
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
                // No defaultWriteObject call is made, so the Java stream holds only the compact
                // encoding of the four fields.
                write(new TCompactProtocol(new TIOStreamTransport(out)));
            } catch (TException te) {
                // Wraps a TException from write in IOException, the exception type writeObject
                // declares.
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
                // A deserialized instance starts with all four fields null; read sets only those
                // present in the stream.
                read(new TCompactProtocol(new TIOStreamTransport(in)));
            } catch (TException te) {
                // A TException rethrown by sneakyThrow inside read still matches this catch at
                // runtime, so it arrives wrapped in IOException.
                throw new IOException(te);
            }
        }

        /**
         * Every field, in id order, has to be absent on both sides or present on both and equal by
         * its own equals; the first mismatch falls through to false.
         */
        @Override
        public final boolean equals(Object that) {
            if (that == null) {
                return false;
            }
            // instanceof rather than a class comparison, so a subclass instance can compare equal.
            if (that instanceof Notifications.deregisterForPushNotifications_result) {
                Notifications.deregisterForPushNotifications_result self = this;
                Notifications.deregisterForPushNotifications_result other = (Notifications.deregisterForPushNotifications_result) that;
                boolean this_present_success = self.isSetSuccess();
                boolean that_present_success = other.isSetSuccess();
                if ((!this_present_success && !that_present_success) || (this_present_success && that_present_success && self.success.equals(other.success))) {
                    boolean this_present_ae = self.isSetAe();
                    boolean that_present_ae = other.isSetAe();
                    if ((!this_present_ae && !that_present_ae) || (this_present_ae && that_present_ae && self.ae.equals(other.ae))) {
                        boolean this_present_ue = self.isSetUe();
                        boolean that_present_ue = other.isSetUe();
                        if ((!this_present_ue && !that_present_ue) || (this_present_ue && that_present_ue && self.ue.equals(other.ue))) {
                            boolean this_present_ipe = self.isSetIpe();
                            boolean that_present_ipe = other.isSetIpe();
                            if ((!this_present_ipe && !that_present_ipe) || (this_present_ipe && that_present_ipe && self.ipe.equals(other.ipe))) {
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
            // Same presence-then-value list as the argument structs, over ids 0 to 3. Example:
            // with only success set the list is [true, success, false, false, false].
            List<Object> list = new ArrayList();
            boolean present_success = isSetSuccess();
            list.add(Boolean.valueOf(present_success));
            if (present_success) {
                list.add(this.success);
            }
            // present_success is reused for each later field's presence flag.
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

      /**
       * Nulls all four fields; a cleared result writes no fields, only the STOP marker, and reads
       * back as the same empty state.
       */
      @Override
      public void clear() {
        this.ae = null;
        this.ipe = null;
        this.success = null;
        this.ue = null;
      }

      @Override
      public deregisterForPushNotifications_result deepCopy() {
        // Delegates to ThriftStruct.copyOf; the copy's depth is decided there.
        return com.drarorio.api.v3.definition.ThriftStruct.copyOf(this);
      }
      /**
       * Ids 0 to 3 map to constants; any other id, for example 4, returns null.
       */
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
        // Delegates to ThriftStruct.isSetField, while the isSetX methods above test for null
        // directly.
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
     * Call arguments for registerForPushNotifications. authenticationToken and specification are both
     * required. Read and write enforce this, so an incomplete instance cannot cross the wire in either
     * direction.
     */
    public static class registerForPushNotifications_args implements TBase, Serializable, Cloneable, Comparable {
        /**
         * Header name for writeStructBegin; the reader discards the header, so this name takes no
         * part in matching.
         */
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
        /**
         * Filled in the static block with both _Fields entries and frozen with
         * Collections.unmodifiableMap.
         */
        public static final Map META_DATA_MAP;
        /**
         * Set on read only when id 1 arrives as type 11; otherwise that field is skipped and this
         * stays null.
         */
        public String authenticationToken;
        /**
         * equals compares it via getSetField and getFieldValue, whereas hashCode and compareTo use
         * the object as a whole.
         */
        public RegistrationSpecification specification;

        /**
         * A new scheme per call; the scheme holds no state.
         */
        public static final class RegisterForPushNotificationsArgsStandardSchemeFactory implements SchemeFactory {
            @Override
            public final IScheme getScheme() {
                return new RegisterForPushNotificationsArgsStandardScheme();
            }
        }

        /**
         * Each present field carries an id and a type, letting the reader take fields in any order
         * and skip unknown ones.
         */
        public static final class RegisterForPushNotificationsArgsStandardScheme extends StandardScheme {
            @Override // org.apache.thrift.scheme.IScheme
            public final void read(TProtocol iprot, TBase struct) throws TException {
                // Throws ClassCastException when the struct is of another type.
                Notifications.registerForPushNotifications_args structt = (Notifications.registerForPushNotifications_args) struct;
                // The header read here is discarded.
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
                            // A duplicate id 1 replaces the earlier token.
                            structt.authenticationToken = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, fieldType);
                        }
                        // Called for handled and skipped fields alike, pairing each readFieldBegin
                        // before the next header.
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
                Notifications.registerForPushNotifications_args structt = (Notifications.registerForPushNotifications_args) struct;
                // Runs before writeStructBegin, so a missing field throws with nothing yet written.
                structt.checkRequiredFields();
                // Header, fields, STOP, end, mirroring the order read consumes.
                oprot.writeStructBegin(Notifications.registerForPushNotifications_args.STRUCT_DESC);
                // After checkRequiredFields passes this and the specification check both hold, so
                // both fields are written.
                if (structt.authenticationToken != null) {
                    oprot.writeFieldBegin(Notifications.registerForPushNotifications_args.AUTHENTICATION_TOKEN_FIELD_DESC);
                    oprot.writeString(structt.authenticationToken);
                    oprot.writeFieldEnd();
                }
                if (structt.specification != null) {
                    oprot.writeFieldBegin(Notifications.registerForPushNotifications_args.SPECIFICATION_FIELD_DESC);
                    // RegistrationSpecification encodes itself between this header and
                    // writeFieldEnd.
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
                Notifications.registerForPushNotifications_args structt = (Notifications.registerForPushNotifications_args) struct;
                TupleSchemeHelper.tuple(prot);
                String authenticationToken = structt.authenticationToken;
                // always fails with a NullPointerException
                throw null;
            }

            @Override // org.apache.thrift.scheme.IScheme
            public final void read(TProtocol prot, TBase struct) {
                Notifications.registerForPushNotifications_args structt = (Notifications.registerForPushNotifications_args) struct;
                TupleSchemeHelper.tuple(prot);
                // always fails with a NullPointerException
                throw null;
            }
        }

        /**
         * Constant ids have to equal descriptor ids 1 and 2, since fieldForId and the metadata map
         * both key on these constants.
         */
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
                // Declaration order; two distinct names give two BY_NAME entries.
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

          /**
           * Returns the wire name, which is also the BY_NAME key.
           */
          public String getFieldName() {
            return _fieldName;
          }
        }

        static {
            // Registration happens in class initialisation, so any instance already has both
            // factories.
            SCHEME_FACTORIES.put(StandardScheme.class, new RegisterForPushNotificationsArgsStandardSchemeFactory());
            SCHEME_FACTORIES.put(TupleScheme.class, new RegisterForPushNotificationsArgsTupleSchemeFactory());
            // EnumMap keeps declaration order, token first.
            EnumMap enumMap = new EnumMap(_Fields.class);
            // Requirement byte 1 is REQUIRED for both fields, consistent with checkRequiredFields.
            enumMap.put(_Fields.AUTHENTICATION_TOKEN, new FieldMetaData("authenticationToken", (byte) 1, new FieldValueMetaData((byte) 11)));
            // Records RegistrationSpecification as the class of field 2; the token entry carries
            // only its type byte.
            enumMap.put(_Fields.SPECIFICATION, new FieldMetaData("specification", (byte) 1, new StructMetaData((byte) 12, RegistrationSpecification.class)));
            META_DATA_MAP = Collections.unmodifiableMap(enumMap);
            // Global registration lets generic Thrift code find this struct's field metadata by class.
            FieldMetaData.addStructMetaDataMap(Notifications.registerForPushNotifications_args.class, META_DATA_MAP);
        }

        /**
         * Non-null means set; assigning null unsets the field.
         */
        public final boolean isSetAuthenticationToken() {
            return this.authenticationToken != null;
        }

        public final boolean isSetSpecification() {
            return this.specification != null;
        }

        /**
         * Id order, unset before set, values compared only when both are set. Example: both tokens
         * set with equal text gives 0 for presence and 0 for text, so the specifications decide.
         */
        @Override // org.apache.thrift.TBase
        public final int compareTo(Object obj) {
            // Cast before class check: unrelated types throw ClassCastException, and subclasses
            // are ordered by class name.
            Notifications.registerForPushNotifications_args other = (Notifications.registerForPushNotifications_args) obj;
            if (!getClass().equals(other.getClass())) {
                return getClass().getName().compareTo(other.getClass().getName());
            }
            int comparison = Boolean.valueOf(isSetAuthenticationToken()).compareTo(Boolean.valueOf(other.isSetAuthenticationToken()));
            if (comparison != 0) {
                return comparison;
            }
            // Only reached with equal presence, so a set token here means both tokens are
            // non-null.
            if (isSetAuthenticationToken() && (comparison = TBaseHelper.compareTo(this.authenticationToken, other.authenticationToken)) != 0) {
                return comparison;
            }
            int comparison2 = Boolean.valueOf(isSetSpecification()).compareTo(Boolean.valueOf(other.isSetSpecification()));
            if (comparison2 != 0) {
                return comparison2;
            }
            // Returns 0 when neither specification is set or both compare equal.
            if (!isSetSpecification() || (comparison2 = TBaseHelper.compareTo(this.specification, other.specification)) == 0) {
                return 0;
            }
            return comparison2;
        }

        /**
         * Keyed by the protocol's scheme class; protocols keeping TProtocol's StandardScheme
         * default, such as the compact protocol in writeObject, reach the field-tagged reader.
         */
        @Override
        public final void read(TProtocol iprot) {
            try {
                ((SchemeFactory) SCHEME_FACTORIES.get(iprot.getScheme())).getScheme().read(iprot, this);
            } catch (Throwable undeclared) {
                // Any Throwable leaves unchanged and undeclared.
                throw sneakyThrow(undeclared);
            }
        }

        /**
         * Same dispatch as read; a missing field's TProtocolException propagates from here as
         * itself.
         */
        @Override
        public final void write(TProtocol oprot) {
            try {
                ((SchemeFactory) SCHEME_FACTORIES.get(oprot.getScheme())).getScheme().write(oprot, this);
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }

        /**
         * Absent fields print as null. Example: no token and no specification gives
         * registerForPushNotifications_args(authenticationToken:null, specification:null).
         */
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
            // The try only routes the TProtocolException through sneakyThrow, so no throws clause
            // is needed.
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
                // Without defaultWriteObject the stream carries only the compact encoding of the
                // two fields.
                write(new TCompactProtocol(new TIOStreamTransport(out)));
            } catch (TException te) {
                // A TException rethrown inside write matches this catch at runtime and leaves as
                // IOException.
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
                // A freshly deserialized object has both fields null until read sets those
                // present, and the required check then runs.
                read(new TCompactProtocol(new TIOStreamTransport(in)));
            } catch (TException te) {
                // A missing-field TProtocolException is a TException, so this catch matches it at
                // runtime and wraps it in IOException.
                throw new IOException(te);
            }
        }

        /**
         * Tokens are compared first, by presence and text; once they agree the specification check
         * decides.
         */
        @Override
        public final boolean equals(Object that) {
            // instanceof lets a subclass instance compare equal.
            if (that == null || !(that instanceof Notifications.registerForPushNotifications_args)) {
                return false;
            }
            Notifications.registerForPushNotifications_args self = this;
            Notifications.registerForPushNotifications_args other = (Notifications.registerForPushNotifications_args) that;
            boolean this_present_authenticationToken = self.isSetAuthenticationToken();
            boolean that_present_authenticationToken = other.isSetAuthenticationToken();
            // Exactly one token set, or two differing tokens, means not equal; two nulls pass.
            if ((this_present_authenticationToken || that_present_authenticationToken) && !(this_present_authenticationToken && that_present_authenticationToken && self.authenticationToken.equals(other.authenticationToken))) {
                return false;
            }
            boolean this_present_specification = self.isSetSpecification();
            boolean that_present_specification = other.isSetSpecification();
            // Presence has to match before contents are compared.
            if ((this_present_specification || that_present_specification) && (!this_present_specification || !that_present_specification)) {
                return false;
            }
            if (self.specification == null || other.specification == null) {
                if (self.specification == null && other.specification == null) {
                    return true;
                }
                return false;
            } else if (self.specification.getSetField() != other.specification.getSetField() || !java.util.Objects.equals(self.specification.getFieldValue(), other.specification.getFieldValue())) {
                return false;
            } else {
                return true;
            }
        }

        /**
         * Presence flag then value for each field in id order, hashed by List.hashCode. Example:
         * token t with specification s gives [true, t, true, s].
         */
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

      /**
       * Nulls both fields; the instance cannot be written again until both are set.
       */
      @Override
      public void clear() {
        this.authenticationToken = null;
        this.specification = null;
      }

      @Override
      public registerForPushNotifications_args deepCopy() {
        // ThriftStruct.copyOf decides how deep the copy goes.
        return com.drarorio.api.v3.definition.ThriftStruct.copyOf(this);
      }
      /**
       * Any id other than 1 or 2 returns null.
       */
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
        // Delegates to the ThriftStruct helper rather than the null tests in
        // isSetAuthenticationToken and isSetSpecification.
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
     * Return envelope for registerForPushNotifications. Id 0 carries the return value and ids 1–3
     * carry declared exceptions. All are DEFAULT requirement, so an empty struct is valid on both read
     * and write.
     */
    public static class registerForPushNotifications_result implements TBase, Serializable, Cloneable, Comparable {
        /**
         * Written as the header; read ignores the header it gets back.
         */
        public static final TStruct STRUCT_DESC = new TStruct("registerForPushNotifications_result");
        /**
         * All STRUCT (12). Id 0 is Thrift's return-value slot, so these ids must stay 0–3 to match
         * peers.
         */
        public static final TField SUCCESS_FIELD_DESC = new TField("success", (byte) 12, (short) 0);
        public static final TField AE_FIELD_DESC = new TField("ae", (byte) 12, (short) 1);
        public static final TField UE_FIELD_DESC = new TField("ue", (byte) 12, (short) 2);
        public static final TField IPE_FIELD_DESC = new TField("ipe", (byte) 12, (short) 3);
        /**
         * Scheme class to factory; a missing key yields null and a NullPointerException in read or
         * write.
         */
        public static final HashMap SCHEME_FACTORIES = new HashMap();
        /**
         * One unmodifiable entry per _Fields constant, built in the static block.
         */
        public static final Map META_DATA_MAP;
        /**
         * Exception results are stored as plain fields; nothing in this class throws them.
         */
        public AuthenticationException ae;
        public InvalidParameterException ipe;
        /**
         * Id 0; its validate runs before write and after read whenever it is non-null.
         */
        public RegisterForMobilePushNotificationsResult success;
        public UnavailableException ue;

        /**
         * Fresh, stateless scheme per call.
         */
        public static final class RegisterForPushNotificationsResultStandardSchemeFactory implements SchemeFactory {
            @Override
            public final IScheme getScheme() {
                return new RegisterForPushNotificationsResultStandardScheme();
            }
        }

        public static final class RegisterForPushNotificationsResultStandardScheme extends StandardScheme {
            @Override // org.apache.thrift.scheme.IScheme
            public final void read(TProtocol iprot, TBase struct) throws TException {
                // A wrong struct type throws ClassCastException here.
                Notifications.registerForPushNotifications_result structt = (Notifications.registerForPushNotifications_result) struct;
                // The header is discarded.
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
                            // A new result object per occurrence, so a duplicate id 0 keeps only
                            // the last.
                            structt.success = new RegisterForMobilePushNotificationsResult();
                            structt.success.read(iprot);
                        } else {
                            TProtocolUtil.skip(iprot, fieldType);
                        }
                        // Every field, handled or skipped, is closed before the next header.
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
                Notifications.registerForPushNotifications_result structt = (Notifications.registerForPushNotifications_result) struct;
                // Validation precedes writeStructBegin, so a failing success emits nothing.
                structt.validateSuccess();
                oprot.writeStructBegin(Notifications.registerForPushNotifications_result.STRUCT_DESC);
                // Every non-null field is written. Several can be set at once, and reading them back
                // keeps each one.
                if (structt.success != null) {
                    oprot.writeFieldBegin(Notifications.registerForPushNotifications_result.SUCCESS_FIELD_DESC);
                    // The result writes its own contents inside the id 0 field.
                    structt.success.write(oprot);
                    oprot.writeFieldEnd();
                }
                if (structt.ae != null) {
                    oprot.writeFieldBegin(Notifications.registerForPushNotifications_result.AE_FIELD_DESC);
                    structt.ae.write(oprot);
                    oprot.writeFieldEnd();
                }
                if (structt.ue != null) {
                    oprot.writeFieldBegin(Notifications.registerForPushNotifications_result.UE_FIELD_DESC);
                    structt.ue.write(oprot);
                    oprot.writeFieldEnd();
                }
                if (structt.ipe != null) {
                    oprot.writeFieldBegin(Notifications.registerForPushNotifications_result.IPE_FIELD_DESC);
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
                Notifications.registerForPushNotifications_result structt = (Notifications.registerForPushNotifications_result) struct;
                // Bits 0–3 correspond to ids 0–3 in the same order.
                BitSet optionals = TupleSchemeHelper.bitSet(prot);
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
                Notifications.registerForPushNotifications_result structt = (Notifications.registerForPushNotifications_result) struct;
                TupleSchemeHelper.tuple(prot);
                // always fails with a NullPointerException
                throw null;
            }
        }

        /**
         * Ids 0 to 3 match the TField descriptors, which fieldForId relies on.
         */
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
                // Four distinct names in declaration order give four BY_NAME entries.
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

          public String getFieldName() {
            return _fieldName;
          }
        }

        static {
            // Factories are present from class initialisation onward.
            SCHEME_FACTORIES.put(StandardScheme.class, new RegisterForPushNotificationsResultStandardSchemeFactory());
            SCHEME_FACTORIES.put(TupleScheme.class, new RegisterForPushNotificationsResultTupleSchemeFactory());
            // Declaration order is kept, success first.
            EnumMap enumMap = new EnumMap(_Fields.class);
            // Requirement byte 3 is DEFAULT. Success records its class; the exception entries record
            // only the STRUCT type.
            enumMap.put(_Fields.SUCCESS, new FieldMetaData("success", (byte) 3, new StructMetaData((byte) 12, RegisterForMobilePushNotificationsResult.class)));
            enumMap.put(_Fields.AE, new FieldMetaData("ae", (byte) 3, new FieldValueMetaData((byte) 12)));
            enumMap.put(_Fields.UE, new FieldMetaData("ue", (byte) 3, new FieldValueMetaData((byte) 12)));
            enumMap.put(_Fields.IPE, new FieldMetaData("ipe", (byte) 3, new FieldValueMetaData((byte) 12)));
            META_DATA_MAP = Collections.unmodifiableMap(enumMap);
            // Makes the metadata discoverable by class for generic Thrift code.
            FieldMetaData.addStructMetaDataMap(Notifications.registerForPushNotifications_result.class, META_DATA_MAP);
        }

        /**
         * Set means non-null, with no separate flag.
         */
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

        /**
         * Id order 0 to 3, unset before set, values only when both are set. Example: this holds
         * success and other holds only ipe: the first step gives TRUE against FALSE = 1, so this
         * sorts after other.
         */
        @Override // org.apache.thrift.TBase
        public final int compareTo(Object obj) {
            // Cast first: an unrelated type throws ClassCastException, and only subclasses reach
            // the name comparison.
            Notifications.registerForPushNotifications_result other = (Notifications.registerForPushNotifications_result) obj;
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
            // Returns 0 when neither ipe is set or the two compare equal.
            if (!isSetIpe() || (comparison4 = TBaseHelper.compareTo(this.ipe, other.ipe)) == 0) {
                return 0;
            }
            return comparison4;
        }

        /**
         * Scheme chosen by the protocol's scheme class; the StandardScheme default leads to the
         * field-tagged reader.
         */
        @Override
        public final void read(TProtocol iprot) {
            try {
                ((SchemeFactory) SCHEME_FACTORIES.get(iprot.getScheme())).getScheme().read(iprot, this);
            } catch (Throwable undeclared) {
                // Rethrows any Throwable as is.
                throw sneakyThrow(undeclared);
            }
        }

        /**
         * Same lookup as read; a failing validate propagates unwrapped.
         */
        @Override
        public final void write(TProtocol oprot) {
            try {
                ((SchemeFactory) SCHEME_FACTORIES.get(oprot.getScheme())).getScheme().write(oprot, this);
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }

        /**
         * Absent fields print as null, in id order. Example: an empty result prints
         * registerForPushNotifications_result(success:null, ae:null, ue:null, ipe:null).
         */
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
                // Only the compact encoding of the four fields goes into the stream, since
                // defaultWriteObject is not called.
                write(new TCompactProtocol(new TIOStreamTransport(out)));
            } catch (TException te) {
                // A TException rethrown inside write matches here at runtime and leaves as
                // IOException.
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
                // A new deserialized instance has all fields null; read sets the ones in the
                // stream.
                read(new TCompactProtocol(new TIOStreamTransport(in)));
            } catch (TException te) {
                // A TException rethrown by sneakyThrow during read matches this catch at runtime
                // and is wrapped in IOException.
                throw new IOException(te);
            }
        }

        /**
         * Field by field in id order: absent on both sides, or present on both and equal by the
         * field's own equals; anything else gives false.
         */
        @Override
        public final boolean equals(Object that) {
            if (that == null) {
                return false;
            }
            // instanceof lets a subclass instance compare equal.
            if (that instanceof Notifications.registerForPushNotifications_result) {
                Notifications.registerForPushNotifications_result self = this;
                Notifications.registerForPushNotifications_result other = (Notifications.registerForPushNotifications_result) that;
                boolean this_present_success = self.isSetSuccess();
                boolean that_present_success = other.isSetSuccess();
                if ((!this_present_success && !that_present_success) || (this_present_success && that_present_success && self.success.equals(other.success))) {
                    boolean this_present_ae = self.isSetAe();
                    boolean that_present_ae = other.isSetAe();
                    if ((!this_present_ae && !that_present_ae) || (this_present_ae && that_present_ae && self.ae.equals(other.ae))) {
                        boolean this_present_ue = self.isSetUe();
                        boolean that_present_ue = other.isSetUe();
                        if ((!this_present_ue && !that_present_ue) || (this_present_ue && that_present_ue && self.ue.equals(other.ue))) {
                            boolean this_present_ipe = self.isSetIpe();
                            boolean that_present_ipe = other.isSetIpe();
                            if ((!this_present_ipe && !that_present_ipe) || (this_present_ipe && that_present_ipe && self.ipe.equals(other.ipe))) {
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
            // Presence then value per field, ids 0 to 3. Example: only ae set gives [false, true,
            // ae, false, false].
            List<Object> list = new ArrayList();
            boolean present_success = isSetSuccess();
            list.add(Boolean.valueOf(present_success));
            if (present_success) {
                list.add(this.success);
            }
            // present_success now tracks each later field in turn.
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

      /**
       * Nulls all four fields; the result then writes as just a STOP marker.
       */
      @Override
      public void clear() {
        this.ae = null;
        this.ipe = null;
        this.success = null;
        this.ue = null;
      }

      @Override
      public registerForPushNotifications_result deepCopy() {
        // The depth of the copy is decided by ThriftStruct.copyOf.
        return com.drarorio.api.v3.definition.ThriftStruct.copyOf(this);
      }
      /**
       * Ids 0 to 3 map to constants; others return null.
       */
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
        // Uses the ThriftStruct helper, not the null checks in the isSetX methods.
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
}
