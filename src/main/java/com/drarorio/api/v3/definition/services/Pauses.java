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

/** Argument and result structs of the Pauses service. */
public final class Pauses {

    private Pauses() {
    }

    /**
     * Argument struct for the createPause call: a required authentication token (field 1) and a
     * required request (field 2). The fields are public and mutable. Equality, ordering and hashing
     * all depend on which fields are set and on their values.
     */
    public static class createPause_args implements TBase, Serializable, Cloneable, Comparable {
        public static final Map META_DATA_MAP;
        public static final TStruct STRUCT_DESC;
        public static final TField AUTHENTICATION_TOKEN_FIELD_DESC;
        public static final TField REQUEST_FIELD_DESC;
        public static final HashMap SCHEMES;

        static {
            // SCHEMES is filled before any instance can use it. read() and write() look up the factory
            // by the class that tProtocol.getScheme() returns, so only StandardScheme and TupleScheme
            // protocols are served. Any other key gives null from the map, and the call fails with a
            // NullPointerException.
            SCHEMES = new HashMap();
            STRUCT_DESC = new TStruct("createPause_args");
            // Type byte 11 is the Thrift string type and 12 is the struct type; the short is the wire
            // field id. These ids must match the case labels in the standard reader and the peer's
            // definition. Otherwise the fields are skipped on read and validation then fails.
            AUTHENTICATION_TOKEN_FIELD_DESC = new TField("authenticationToken", (byte) 11, (short) 1);
            REQUEST_FIELD_DESC = new TField("request", (byte) 12, (short) 2);
            SCHEMES.put(StandardScheme.class, new CreatePauseArgsStandardSchemeFactory());
            SCHEMES.put(TupleScheme.class, new CreatePauseArgsTupleSchemeFactory());
            EnumMap enumMap = new EnumMap(_Fields.class);
            // Requirement byte 1 marks both fields as required. validate() enforces this before every
            // standard write and after every standard read.
            enumMap.put(_Fields.AUTHENTICATION_TOKEN, new FieldMetaData("authenticationToken", (byte) 1, new FieldValueMetaData((byte) 11)));
            enumMap.put(_Fields.REQUEST, new FieldMetaData("request", (byte) 1, new StructMetaData((byte) 12, CreatePauseRequest.class)));
            // The map is wrapped as unmodifiable and registered with FieldMetaData under this class,
            // so any attempt to change it at run time throws.
            META_DATA_MAP = Collections.unmodifiableMap(enumMap);
            FieldMetaData.addStructMetaDataMap(Pauses.createPause_args.class, META_DATA_MAP);
        }

        public String authenticationToken;

        public CreatePauseRequest request;

        /**
         * Java serialization hook. The state comes back from the object stream as Thrift
         * compact-protocol bytes rather than by default field serialization, so it must stay paired
         * with writeObject. A TException from decoding, including a missing required field, arrives as
         * an IOException with the original as its cause.
         */
        private void readObject(ObjectInputStream objectInputStream) throws IOException, ClassNotFoundException {
            try {
                // read() does not declare TException; this keeps the catch clause legal
                if (false) {
                    throw (TException) null;
                }
                read(new TCompactProtocol(new TIOStreamTransport(objectInputStream)));
            } catch (TException e) {
                throw new IOException((Throwable) e);
            }
        }

        /**
         * Writes the same compact encoding that readObject expects. Because the standard writer
         * validates first, an instance missing either required field cannot be serialized.
         */
        private void writeObject(ObjectOutputStream objectOutputStream) throws IOException {
            try {
                // write() does not declare TException; this keeps the catch clause legal
                if (false) {
                    throw (TException) null;
                }
                write(new TCompactProtocol(new TIOStreamTransport(objectOutputStream)));
            } catch (TException e) {
                throw new IOException((Throwable) e);
            }
        }

        public final boolean isSetAuthenticationToken() {
            return this.authenticationToken != null;
        }

        public final boolean isSetRequest() {
            return this.request != null;
        }

        /**
         * If the other object is a different subclass, this orders by class name. Otherwise it
         * compares field by field in id order. For each field an unset value sorts before a set one
         * (false < true, so unset against set gives -1), and values are compared only when both are
         * set. An argument of an unrelated type fails the cast with ClassCastException.
         */
        @Override
        public final int compareTo(Object obj) {
            Pauses.createPause_args pauses$createPause_args = (Pauses.createPause_args) obj;
            if (!getClass().equals(pauses$createPause_args.getClass())) {
                return getClass().getName().compareTo(pauses$createPause_args.getClass().getName());
            }
            int compareTo = Boolean.valueOf(isSetAuthenticationToken()).compareTo(Boolean.valueOf(pauses$createPause_args.isSetAuthenticationToken()));
            if (compareTo != 0) {
                return compareTo;
            }
            if (isSetAuthenticationToken() && (compareTo = TBaseHelper.compareTo(this.authenticationToken, pauses$createPause_args.authenticationToken)) != 0) {
                return compareTo;
            }
            compareTo = Boolean.valueOf(isSetRequest()).compareTo(Boolean.valueOf(pauses$createPause_args.isSetRequest()));
            if (compareTo != 0) {
                return compareTo;
            }
            return (isSetRequest() && (compareTo = TBaseHelper.compareTo(this.request, pauses$createPause_args.request)) != 0) ? compareTo : 0;
        }

        /**
         * The token is checked before the request, so when both are missing only the token is
         * reported. TProtocolException is checked, so it leaves through sneakyThrow while validate()
         * declares nothing.
         */
        public final void validate() {
            try {
                if (this.authenticationToken == null) {
                    throw new TProtocolException("Required field 'authenticationToken' was not present! Struct: " + toString());
                } else if (this.request == null) {
                    throw new TProtocolException("Required field 'request' was not present! Struct: " + toString());
                }
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        /**
         * Null and foreign types are unequal. A field missing on both sides counts as equal, and one
         * missing on only one side makes the objects unequal.
         */
        @Override
        public final boolean equals(Object obj) {
            if (obj == null) {
                return false;
            }
            if (!(obj instanceof Pauses.createPause_args)) {
                return false;
            }
            Pauses.createPause_args pauses$createPause_args = (Pauses.createPause_args) obj;
            boolean isSetAuthenticationToken = isSetAuthenticationToken();
            boolean isSetAuthenticationToken2 = pauses$createPause_args.isSetAuthenticationToken();
            if ((isSetAuthenticationToken || isSetAuthenticationToken2) && !(isSetAuthenticationToken && isSetAuthenticationToken2 && this.authenticationToken.equals(pauses$createPause_args.authenticationToken))) {
                return false;
            }
            boolean isSetRequest = isSetRequest();
            boolean isSetRequest2 = pauses$createPause_args.isSetRequest();
            if (isSetRequest || isSetRequest2) {
                if (!isSetRequest || !isSetRequest2) {
                    return false;
                }
                // Requests are unions: compare the set field and its value
                TUnion request = this.request;
                TUnion request2 = pauses$createPause_args.request;
                if (request.getSetField() != request2.getSetField()
                        || !java.util.Objects.equals(request.getFieldValue(), request2.getFieldValue())) {
                    return false;
                }
            }
            return true;
        }

        /**
         * Hashes the same presence flags and values that equals() inspects, in field order. With only
         * the token "a" set, the list is [true, "a", false]. Any field added to equals() needs the
         * same treatment here.
         */
        @Override
        public final int hashCode() {
            ArrayList arrayList = new ArrayList();
            boolean isSetAuthenticationToken = isSetAuthenticationToken();
            arrayList.add(Boolean.valueOf(isSetAuthenticationToken));
            if (isSetAuthenticationToken) {
                arrayList.add(this.authenticationToken);
            }
            isSetAuthenticationToken = isSetRequest();
            arrayList.add(Boolean.valueOf(isSetAuthenticationToken));
            if (isSetAuthenticationToken) {
                arrayList.add(this.request);
            }
            return arrayList.hashCode();
        }

        /**
         * Dispatches to the scheme that matches the protocol. Any throwable, checked TException
         * included, is rethrown unchanged through sneakyThrow, so callers see it even though read()
         * declares nothing.
         */
        @Override
        public final void read(TProtocol tProtocol) {
            try {
                ((SchemeFactory) SCHEMES.get(tProtocol.getScheme())).getScheme().read(tProtocol, this);
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        @Override
        public final String toString() {
            StringBuilder stringBuilder = new StringBuilder("createPause_args(");
            stringBuilder.append("authenticationToken:");
            if (this.authenticationToken == null) {
                stringBuilder.append("null");
            } else {
                stringBuilder.append(this.authenticationToken);
            }
            stringBuilder.append(", ");
            stringBuilder.append("request:");
            if (this.request == null) {
                stringBuilder.append("null");
            } else {
                stringBuilder.append(this.request);
            }
            stringBuilder.append(")");
            return stringBuilder.toString();
        }

        @Override
        public final void write(TProtocol tProtocol) {
            try {
                ((SchemeFactory) SCHEMES.get(tProtocol.getScheme())).getScheme().write(tProtocol, this);
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        // Rethrows any throwable, checked or not, without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The RuntimeException return type is never produced. It only lets call sites write "throw
            // sneakyThrow(t)" so the compiler treats that path as ending. The cast is erased, so the
            // original throwable propagates as it is.
            throw (T) thrown;
        }

        /**
         * Maps each field to its wire id and name. NAME_MAP is filled in the enum's static initializer
         * after all constants exist, so looking up "request" yields REQUEST.
         */
        public enum _Fields implements TFieldIdEnum {
            AUTHENTICATION_TOKEN((short) 1, "authenticationToken"),
            REQUEST((short) 2, "request");

            public static final HashMap NAME_MAP = new HashMap();

            static {
                for (_Fields _fields : EnumSet.allOf(_Fields.class)) {
                    NAME_MAP.put(_fields._fieldName, _fields);
                }
            }

            private final short _thriftId;
            private final String _fieldName;

            _Fields(short s, String str) {
                this._thriftId = s;
                this._fieldName = str;
            }

            @Override
            public final short getThriftFieldId() {
                return this._thriftId;
            }

          public String getFieldName() {
            return _fieldName;
          }
        }

        /**
         * Returns a new scheme on every call; the scheme classes have no fields of their own.
         */
        public static final class CreatePauseArgsStandardSchemeFactory implements SchemeFactory {
            @Override
            public final IScheme getScheme() {
                return new CreatePauseArgsStandardScheme();
            }
        }

        public static final class CreatePauseArgsStandardScheme extends StandardScheme {
            @Override
            public final void read(TProtocol tProtocol, TBase tBase) throws TException {
                Pauses.createPause_args pauses$createPause_args = (Pauses.createPause_args) tBase;
                tProtocol.readStructBegin();
                while (true) {
                    TField readFieldBegin = tProtocol.readFieldBegin();
                    // Type 0 is the stop marker that ends the struct. Validation runs only here, after
                    // the whole struct has been consumed from the protocol.
                    if (readFieldBegin.type == 0) {
                        tProtocol.readStructEnd();
                        pauses$createPause_args.validate();
                        return;
                    }
                    switch (readFieldBegin.id) {
                        case 1:
                            // If the id matches but the type does not, the field is skipped rather
                            // than rejected; the field then stays null and validate() fails at the
                            // stop marker. If id 1 arrives twice, the later string wins.
                            if (readFieldBegin.type == 11) {
                                pauses$createPause_args.authenticationToken = tProtocol.readString();
                            } else {
                                TProtocolUtil.skip(tProtocol, readFieldBegin.type);
                            }
                            break;
                        case 2:
                            if (readFieldBegin.type == 12) {
                                // A fresh request is created for each occurrence, so a repeated field
                                // 2 replaces the earlier value instead of merging into it.
                                pauses$createPause_args.request = new CreatePauseRequest();
                                pauses$createPause_args.request.read(tProtocol);
                            } else {
                                TProtocolUtil.skip(tProtocol, readFieldBegin.type);
                            }
                            break;
                        // Unknown ids are skipped, so extra fields from a peer do not stop decoding.
                        default:
                            TProtocolUtil.skip(tProtocol, readFieldBegin.type);
                            break;
                    }
                    tProtocol.readFieldEnd();
                }
            }

            @Override
            public final void write(TProtocol tProtocol, TBase tBase) throws TException {
                Pauses.createPause_args pauses$createPause_args = (Pauses.createPause_args) tBase;
                // Validation comes before writeStructBegin, so an invalid instance throws with nothing
                // written. After that point neither field can be null, so the null checks below never
                // drop a field.
                pauses$createPause_args.validate();
                tProtocol.writeStructBegin(Pauses.createPause_args.STRUCT_DESC);
                if (pauses$createPause_args.authenticationToken != null) {
                    tProtocol.writeFieldBegin(Pauses.createPause_args.AUTHENTICATION_TOKEN_FIELD_DESC);
                    tProtocol.writeString(pauses$createPause_args.authenticationToken);
                    tProtocol.writeFieldEnd();
                }
                if (pauses$createPause_args.request != null) {
                    tProtocol.writeFieldBegin(Pauses.createPause_args.REQUEST_FIELD_DESC);
                    pauses$createPause_args.request.write(tProtocol);
                    tProtocol.writeFieldEnd();
                }
                tProtocol.writeFieldStop();
                tProtocol.writeStructEnd();
            }
        }

        public static final class CreatePauseArgsTupleSchemeFactory implements SchemeFactory {
            @Override
            public final IScheme getScheme() {
                return new CreatePauseArgsTupleScheme();
            }
        }

        /**
         * Used only when the protocol reports TupleScheme. The failure is a NullPointerException,
         * which read() and write() pass on unchanged.
         */
        public static final class CreatePauseArgsTupleScheme extends TupleScheme {
            @Override
            public final void write(TProtocol tProtocol, TBase tBase) {
                Pauses.createPause_args pauses$createPause_args = (Pauses.createPause_args) tBase;
                TupleSchemeHelper.tuple(tProtocol);
                String authenticationToken = pauses$createPause_args.authenticationToken;
                // Tuple encoding always fails here
                throw null;
            }

            @Override
            public final void read(TProtocol tProtocol, TBase tBase) {
                Pauses.createPause_args pauses$createPause_args = (Pauses.createPause_args) tBase;
                TupleSchemeHelper.tuple(tProtocol);
                // Tuple decoding always fails here
                throw null;
            }
        }


      @Override
      public void clear() {
        this.authenticationToken = null;
        this.request = null;
      }

      @Override
      public createPause_args deepCopy() {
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
     * Result struct for createPause: the return value in field 0 and three exception slots in fields 1
     * to 3. Nothing here requires exactly one of them to be set; any combination is written and read
     * as it is.
     */
    public static class createPause_result implements TBase, Serializable, Cloneable, Comparable {
        public static final Map META_DATA_MAP;
        public static final TStruct STRUCT_DESC;
        public static final TField SUCCESS_FIELD_DESC;
        public static final TField AE_FIELD_DESC;
        public static final TField UE_FIELD_DESC;
        public static final TField IPE_FIELD_DESC;
        public static final HashMap SCHEMES;

        static {
            SCHEMES = new HashMap();
            STRUCT_DESC = new TStruct("createPause_result");
            // Field id 0 carries the call's return value. Here ue is id 2 and ipe is id 3, which is
            // the reverse of the getPause and update results. Ids must come from this class and not be
            // copied across from those.
            SUCCESS_FIELD_DESC = new TField("success", (byte) 12, (short) 0);
            AE_FIELD_DESC = new TField("ae", (byte) 12, (short) 1);
            UE_FIELD_DESC = new TField("ue", (byte) 12, (short) 2);
            IPE_FIELD_DESC = new TField("ipe", (byte) 12, (short) 3);
            SCHEMES.put(StandardScheme.class, new CreatePauseResultStandardSchemeFactory());
            SCHEMES.put(TupleScheme.class, new CreatePauseResultTupleSchemeFactory());
            EnumMap enumMap = new EnumMap(_Fields.class);
            // Requirement byte 3 is the default requirement, so none of the four fields is checked on
            // read or write. The exception fields are described only by struct type 12, without a
            // class reference, unlike success.
            enumMap.put(_Fields.SUCCESS, new FieldMetaData("success", (byte) 3, new StructMetaData((byte) 12, CreatePauseResponse.class)));
            enumMap.put(_Fields.AE, new FieldMetaData("ae", (byte) 3, new FieldValueMetaData((byte) 12)));
            enumMap.put(_Fields.UE, new FieldMetaData("ue", (byte) 3, new FieldValueMetaData((byte) 12)));
            enumMap.put(_Fields.IPE, new FieldMetaData("ipe", (byte) 3, new FieldValueMetaData((byte) 12)));
            META_DATA_MAP = Collections.unmodifiableMap(enumMap);
            FieldMetaData.addStructMetaDataMap(Pauses.createPause_result.class, META_DATA_MAP);
        }

        public CreatePauseResponse success;

        public AuthenticationException ae;

        public UnavailableException ue;

        public InvalidParameterException ipe;

        /**
         * Compact-protocol Java serialization. Results are never validated, so any combination of set
         * fields, including none, round-trips. A TException from decoding becomes the cause of an
         * IOException.
         */
        private void readObject(ObjectInputStream objectInputStream) throws IOException, ClassNotFoundException {
            try {
                // read() does not declare TException; this keeps the catch clause legal
                if (false) {
                    throw (TException) null;
                }
                read(new TCompactProtocol(new TIOStreamTransport(objectInputStream)));
            } catch (TException e) {
                throw new IOException((Throwable) e);
            }
        }

        /**
         * Writes every non-null field in compact form; no field is required, so this does not fail on
         * missing values.
         */
        private void writeObject(ObjectOutputStream objectOutputStream) throws IOException {
            try {
                // write() does not declare TException; this keeps the catch clause legal
                if (false) {
                    throw (TException) null;
                }
                write(new TCompactProtocol(new TIOStreamTransport(objectOutputStream)));
            } catch (TException e) {
                throw new IOException((Throwable) e);
            }
        }

        public final boolean isSetAe() {
            return this.ae != null;
        }

        public final boolean isSetIpe() {
            return this.ipe != null;
        }

        /**
         * Compares success, ae, ue and ipe in that order, which is id order, with unset before set at
         * each step. A result with only ue set sorts before one with only ae set, because ae is
         * compared first and unset loses there. A different subclass is ordered by class name first.
         */
        @Override
        public final int compareTo(Object obj) {
            Pauses.createPause_result pauses$createPause_result = (Pauses.createPause_result) obj;
            if (!getClass().equals(pauses$createPause_result.getClass())) {
                return getClass().getName().compareTo(pauses$createPause_result.getClass().getName());
            }
            int compareTo = Boolean.valueOf(isSetSuccess()).compareTo(Boolean.valueOf(pauses$createPause_result.isSetSuccess()));
            if (compareTo != 0) {
                return compareTo;
            }
            if (isSetSuccess() && (compareTo = TBaseHelper.compareTo(this.success, pauses$createPause_result.success)) != 0) {
                return compareTo;
            }
            compareTo = Boolean.valueOf(isSetAe()).compareTo(Boolean.valueOf(pauses$createPause_result.isSetAe()));
            if (compareTo != 0) {
                return compareTo;
            }
            if (isSetAe() && (compareTo = TBaseHelper.compareTo(this.ae, pauses$createPause_result.ae)) != 0) {
                return compareTo;
            }
            compareTo = Boolean.valueOf(isSetUe()).compareTo(Boolean.valueOf(pauses$createPause_result.isSetUe()));
            if (compareTo != 0) {
                return compareTo;
            }
            if (isSetUe() && (compareTo = TBaseHelper.compareTo(this.ue, pauses$createPause_result.ue)) != 0) {
                return compareTo;
            }
            compareTo = Boolean.valueOf(isSetIpe()).compareTo(Boolean.valueOf(pauses$createPause_result.isSetIpe()));
            if (compareTo != 0) {
                return compareTo;
            }
            return (isSetIpe() && (compareTo = TBaseHelper.compareTo(this.ipe, pauses$createPause_result.ipe)) != 0) ? compareTo : 0;
        }

        public final boolean isSetSuccess() {
            return this.success != null;
        }

        public final boolean isSetUe() {
            return this.ue != null;
        }

        /**
         * Compares fields in id order, each with the comparison method of its own type. A field that
         * is set on one side only makes the results unequal at once.
         */
        @Override
        public final boolean equals(Object obj) {
            if (obj == null) {
                return false;
            }
            if (!(obj instanceof Pauses.createPause_result)) {
                return false;
            }
            Pauses.createPause_result pauses$createPause_result = (Pauses.createPause_result) obj;
            boolean isSetSuccess = isSetSuccess();
            boolean isSetSuccess2 = pauses$createPause_result.isSetSuccess();
            if ((isSetSuccess || isSetSuccess2) && !(isSetSuccess && isSetSuccess2 && this.success.equals(pauses$createPause_result.success))) {
                return false;
            }
            isSetSuccess = isSetAe();
            isSetSuccess2 = pauses$createPause_result.isSetAe();
            if ((isSetSuccess || isSetSuccess2) && !(isSetSuccess && isSetSuccess2 && this.ae.equals(pauses$createPause_result.ae))) {
                return false;
            }
            isSetSuccess = isSetUe();
            isSetSuccess2 = pauses$createPause_result.isSetUe();
            if ((isSetSuccess || isSetSuccess2) && !(isSetSuccess && isSetSuccess2 && this.ue.equals(pauses$createPause_result.ue))) {
                return false;
            }
            isSetSuccess = isSetIpe();
            isSetSuccess2 = pauses$createPause_result.isSetIpe();
            if ((isSetSuccess || isSetSuccess2) && !(isSetSuccess && isSetSuccess2 && this.ipe.equals(pauses$createPause_result.ipe))) {
                return false;
            }
            return true;
        }

        /**
         * Builds four presence flags, each followed by the value when it is set. With only success
         * set, the list is [true, success, false, false, false]. Keep this order in step with
         * equals().
         */
        @Override
        public final int hashCode() {
            ArrayList arrayList = new ArrayList();
            boolean isSetSuccess = isSetSuccess();
            arrayList.add(Boolean.valueOf(isSetSuccess));
            if (isSetSuccess) {
                arrayList.add(this.success);
            }
            isSetSuccess = isSetAe();
            arrayList.add(Boolean.valueOf(isSetSuccess));
            if (isSetSuccess) {
                arrayList.add(this.ae);
            }
            isSetSuccess = isSetUe();
            arrayList.add(Boolean.valueOf(isSetSuccess));
            if (isSetSuccess) {
                arrayList.add(this.ue);
            }
            isSetSuccess = isSetIpe();
            arrayList.add(Boolean.valueOf(isSetSuccess));
            if (isSetSuccess) {
                arrayList.add(this.ipe);
            }
            return arrayList.hashCode();
        }

        /**
         * Dispatches by protocol scheme. Any throwable, including a checked TException from a nested
         * read, propagates unchanged through sneakyThrow.
         */
        @Override
        public final void read(TProtocol tProtocol) {
            try {
                ((SchemeFactory) SCHEMES.get(tProtocol.getScheme())).getScheme().read(tProtocol, this);
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        @Override
        public final String toString() {
            StringBuilder stringBuilder = new StringBuilder("createPause_result(");
            stringBuilder.append("success:");
            if (this.success == null) {
                stringBuilder.append("null");
            } else {
                stringBuilder.append(this.success);
            }
            stringBuilder.append(", ");
            stringBuilder.append("ae:");
            if (this.ae == null) {
                stringBuilder.append("null");
            } else {
                stringBuilder.append(this.ae);
            }
            stringBuilder.append(", ");
            stringBuilder.append("ue:");
            if (this.ue == null) {
                stringBuilder.append("null");
            } else {
                stringBuilder.append(this.ue);
            }
            stringBuilder.append(", ");
            stringBuilder.append("ipe:");
            if (this.ipe == null) {
                stringBuilder.append("null");
            } else {
                stringBuilder.append(this.ipe);
            }
            stringBuilder.append(")");
            return stringBuilder.toString();
        }

        @Override
        public final void write(TProtocol tProtocol) {
            try {
                ((SchemeFactory) SCHEMES.get(tProtocol.getScheme())).getScheme().write(tProtocol, this);
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        // Rethrows any throwable, checked or not, without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // Never returns normally; the declared return type only lets call sites be written as a
            // throw statement.
            throw (T) thrown;
        }

        /**
         * Ids run 0 to 3 in declaration order here. NAME_MAP maps "ue" to UE and "ipe" to IPE,
         * independently of their ids.
         */
        public enum _Fields implements TFieldIdEnum {
            SUCCESS((short) 0, "success"),
            AE((short) 1, "ae"),
            UE((short) 2, "ue"),
            IPE((short) 3, "ipe");

            public static final HashMap NAME_MAP = new HashMap();

            static {
                for (_Fields _fields : EnumSet.allOf(_Fields.class)) {
                    NAME_MAP.put(_fields._fieldName, _fields);
                }
            }

            private final short _thriftId;
            private final String _fieldName;

            _Fields(short s, String str) {
                this._thriftId = s;
                this._fieldName = str;
            }

            @Override
            public final short getThriftFieldId() {
                return this._thriftId;
            }



          public String getFieldName() {

            return _fieldName;

          }
        }

        public static final class CreatePauseResultStandardSchemeFactory implements SchemeFactory {
            @Override
            public final IScheme getScheme() {
                return new CreatePauseResultStandardScheme();
            }
        }

        public static final class CreatePauseResultStandardScheme extends StandardScheme {
            @Override
            public final void read(TProtocol tProtocol, TBase tBase) throws TException {
                Pauses.createPause_result pauses$createPause_result = (Pauses.createPause_result) tBase;
                tProtocol.readStructBegin();
                while (true) {
                    TField readFieldBegin = tProtocol.readFieldBegin();
                    // No validate() call here, so a result with no known field set decodes without
                    // error.
                    if (readFieldBegin.type == 0) {
                        tProtocol.readStructEnd();
                        return;
                    }
                    switch (readFieldBegin.id) {
                        case 0:
                            // A type other than struct is skipped and leaves the field as it was. Each
                            // accepted occurrence creates a new object, so a repeated id replaces the
                            // earlier value.
                            if (readFieldBegin.type == 12) {
                                pauses$createPause_result.success = new CreatePauseResponse();
                                pauses$createPause_result.success.read(tProtocol);
                            } else {
                                TProtocolUtil.skip(tProtocol, readFieldBegin.type);
                            }
                            break;
                        case 1:
                            if (readFieldBegin.type == 12) {
                                pauses$createPause_result.ae = new AuthenticationException();
                                pauses$createPause_result.ae.read(tProtocol);
                            } else {
                                TProtocolUtil.skip(tProtocol, readFieldBegin.type);
                            }
                            break;
                        case 2:
                            if (readFieldBegin.type == 12) {
                                pauses$createPause_result.ue = new UnavailableException();
                                pauses$createPause_result.ue.read(tProtocol);
                            } else {
                                TProtocolUtil.skip(tProtocol, readFieldBegin.type);
                            }
                            break;
                        case 3:
                            if (readFieldBegin.type == 12) {
                                pauses$createPause_result.ipe = new InvalidParameterException();
                                pauses$createPause_result.ipe.read(tProtocol);
                            } else {
                                TProtocolUtil.skip(tProtocol, readFieldBegin.type);
                            }
                            break;
                        // Unknown ids are skipped. A result that carries only an unknown field
                        // therefore decodes with all four known fields null.
                        default:
                            TProtocolUtil.skip(tProtocol, readFieldBegin.type);
                            break;
                    }
                    tProtocol.readFieldEnd();
                }
            }

            @Override
            public final void write(TProtocol tProtocol, TBase tBase) throws TException {
                Pauses.createPause_result pauses$createPause_result = (Pauses.createPause_result) tBase;
                // Nothing is validated before writing. Every non-null field is written in id order, so
                // a result with both success and an exception set sends both.
                tProtocol.writeStructBegin(Pauses.createPause_result.STRUCT_DESC);
                if (pauses$createPause_result.success != null) {
                    tProtocol.writeFieldBegin(Pauses.createPause_result.SUCCESS_FIELD_DESC);
                    pauses$createPause_result.success.write(tProtocol);
                    tProtocol.writeFieldEnd();
                }
                if (pauses$createPause_result.ae != null) {
                    tProtocol.writeFieldBegin(Pauses.createPause_result.AE_FIELD_DESC);
                    pauses$createPause_result.ae.write(tProtocol);
                    tProtocol.writeFieldEnd();
                }
                if (pauses$createPause_result.ue != null) {
                    tProtocol.writeFieldBegin(Pauses.createPause_result.UE_FIELD_DESC);
                    pauses$createPause_result.ue.write(tProtocol);
                    tProtocol.writeFieldEnd();
                }
                if (pauses$createPause_result.ipe != null) {
                    tProtocol.writeFieldBegin(Pauses.createPause_result.IPE_FIELD_DESC);
                    pauses$createPause_result.ipe.write(tProtocol);
                    tProtocol.writeFieldEnd();
                }
                tProtocol.writeFieldStop();
                tProtocol.writeStructEnd();
            }
        }

        public static final class CreatePauseResultTupleSchemeFactory implements SchemeFactory {
            @Override
            public final IScheme getScheme() {
                return new CreatePauseResultTupleScheme();
            }
        }

        /**
         * In the bit set, position i matches field id i here (success 0 through ipe 3) because ids
         * start at 0. The positions follow the _Fields order.
         */
        public static final class CreatePauseResultTupleScheme extends TupleScheme {
            @Override
            public final void write(TProtocol tProtocol, TBase tBase) {
                Pauses.createPause_result pauses$createPause_result = (Pauses.createPause_result) tBase;
                BitSet bitSet = TupleSchemeHelper.bitSet(tProtocol);
                if (pauses$createPause_result.isSetSuccess()) {
                    bitSet.set(0);
                }
                if (pauses$createPause_result.isSetAe()) {
                    bitSet.set(1);
                }
                if (pauses$createPause_result.isSetUe()) {
                    bitSet.set(2);
                }
                if (pauses$createPause_result.isSetIpe()) {
                    bitSet.set(3);
                }
                // Tuple encoding always fails here
                throw null;
            }

            @Override
            public final void read(TProtocol tProtocol, TBase tBase) {
                Pauses.createPause_result pauses$createPause_result = (Pauses.createPause_result) tBase;
                TupleSchemeHelper.tuple(tProtocol);
                // Tuple decoding always fails here
                throw null;
            }
        }

      @Override
      public void clear() {
        this.success = null;
        this.ae = null;
        this.ue = null;
        this.ipe = null;
      }

      @Override
      public createPause_result deepCopy() {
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
     * Argument struct for the getPause call: a required authentication token (field 1) and a required
     * GetPauseRequest (field 2). The fields are public and mutable, and equals, compareTo and hashCode
     * depend on them.
     */
    public static class getPause_args implements TBase, Serializable, Cloneable, Comparable {
        public static final Map META_DATA_MAP;
        public static final TStruct STRUCT_DESC;
        public static final TField AUTHENTICATION_TOKEN_FIELD_DESC;
        public static final TField REQUEST_FIELD_DESC;
        public static final HashMap SCHEMES;

        static {
            // Both scheme factories are registered before first use. A protocol whose getScheme()
            // returns any other class gets null from the map, and read() or write() then fail with a
            // NullPointerException.
            SCHEMES = new HashMap();
            STRUCT_DESC = new TStruct("getPause_args");
            // Byte 11 is the Thrift string type, 12 the struct type, and the short is the wire id. The
            // reader's case labels and type checks must agree with these values.
            AUTHENTICATION_TOKEN_FIELD_DESC = new TField("authenticationToken", (byte) 11, (short) 1);
            REQUEST_FIELD_DESC = new TField("request", (byte) 12, (short) 2);
            SCHEMES.put(StandardScheme.class, new GetPauseArgsStandardSchemeFactory());
            SCHEMES.put(TupleScheme.class, new GetPauseArgsTupleSchemeFactory());
            EnumMap enumMap = new EnumMap(_Fields.class);
            // Requirement byte 1 makes both fields required, and validate() enforces this on every
            // standard read and write.
            enumMap.put(_Fields.AUTHENTICATION_TOKEN, new FieldMetaData("authenticationToken", (byte) 1, new FieldValueMetaData((byte) 11)));
            enumMap.put(_Fields.REQUEST, new FieldMetaData("request", (byte) 1, new StructMetaData((byte) 12, GetPauseRequest.class)));
            // Unmodifiable and registered with FieldMetaData under this class, so it cannot be changed
            // afterwards.
            META_DATA_MAP = Collections.unmodifiableMap(enumMap);
            FieldMetaData.addStructMetaDataMap(Pauses.getPause_args.class, META_DATA_MAP);
        }

        public String authenticationToken;

        public GetPauseRequest request;

        /**
         * Java serialization reads the struct as compact-protocol bytes from the stream, mirroring
         * writeObject. Validation failures and other TExceptions surface as IOException with the
         * original as cause.
         */
        private void readObject(ObjectInputStream objectInputStream) throws IOException, ClassNotFoundException {
            try {
                // read() does not declare TException; this keeps the catch clause legal
                if (false) {
                    throw (TException) null;
                }
                read(new TCompactProtocol(new TIOStreamTransport(objectInputStream)));
            } catch (TException e) {
                throw new IOException((Throwable) e);
            }
        }

        /**
         * The standard writer validates first, so serializing an instance without a token or request
         * fails with an IOException.
         */
        private void writeObject(ObjectOutputStream objectOutputStream) throws IOException {
            try {
                // write() does not declare TException; this keeps the catch clause legal
                if (false) {
                    throw (TException) null;
                }
                write(new TCompactProtocol(new TIOStreamTransport(objectOutputStream)));
            } catch (TException e) {
                throw new IOException((Throwable) e);
            }
        }

        public final boolean isSetAuthenticationToken() {
            return this.authenticationToken != null;
        }

        public final boolean isSetRequest() {
            return this.request != null;
        }

        /**
         * Orders by class name across subclasses, then by token, then by request. At each field unset
         * sorts before set, and values are compared only when both are set. A null or unrelated
         * argument fails at the cast.
         */
        @Override
        public final int compareTo(Object obj) {
            Pauses.getPause_args pauses$getPause_args = (Pauses.getPause_args) obj;
            if (!getClass().equals(pauses$getPause_args.getClass())) {
                return getClass().getName().compareTo(pauses$getPause_args.getClass().getName());
            }
            int compareTo = Boolean.valueOf(isSetAuthenticationToken()).compareTo(Boolean.valueOf(pauses$getPause_args.isSetAuthenticationToken()));
            if (compareTo != 0) {
                return compareTo;
            }
            if (isSetAuthenticationToken() && (compareTo = TBaseHelper.compareTo(this.authenticationToken, pauses$getPause_args.authenticationToken)) != 0) {
                return compareTo;
            }
            compareTo = Boolean.valueOf(isSetRequest()).compareTo(Boolean.valueOf(pauses$getPause_args.isSetRequest()));
            if (compareTo != 0) {
                return compareTo;
            }
            return (isSetRequest() && (compareTo = TBaseHelper.compareTo(this.request, pauses$getPause_args.request)) != 0) ? compareTo : 0;
        }

        /**
         * The token is checked first, so when both fields are missing the message names only the
         * token. The checked TProtocolException escapes through sneakyThrow.
         */
        public final void validate() {
            try {
                if (this.authenticationToken == null) {
                    throw new TProtocolException("Required field 'authenticationToken' was not present! Struct: " + toString());
                } else if (this.request == null) {
                    throw new TProtocolException("Required field 'request' was not present! Struct: " + toString());
                }
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        /**
         * Two instances are equal when each field is missing on both sides or set on both with equal
         * values.
         */
        @Override
        public final boolean equals(Object obj) {
            if (obj == null) {
                return false;
            }
            if (!(obj instanceof Pauses.getPause_args)) {
                return false;
            }
            Pauses.getPause_args pauses$getPause_args = (Pauses.getPause_args) obj;
            boolean isSetAuthenticationToken = isSetAuthenticationToken();
            boolean isSetAuthenticationToken2 = pauses$getPause_args.isSetAuthenticationToken();
            if ((isSetAuthenticationToken || isSetAuthenticationToken2) && !(isSetAuthenticationToken && isSetAuthenticationToken2 && this.authenticationToken.equals(pauses$getPause_args.authenticationToken))) {
                return false;
            }
            boolean isSetRequest = isSetRequest();
            boolean isSetRequest2 = pauses$getPause_args.isSetRequest();
            if (isSetRequest || isSetRequest2) {
                if (!isSetRequest || !isSetRequest2) {
                    return false;
                }
                // Requests are unions: compare the set field and its value
                TUnion request = this.request;
                TUnion request2 = pauses$getPause_args.request;
                if (request.getSetField() != request2.getSetField()
                        || !java.util.Objects.equals(request.getFieldValue(), request2.getFieldValue())) {
                    return false;
                }
            }
            return true;
        }

        /**
         * Mirrors equals() with a flag per field, followed by the value when set. With only the token
         * "t" set, the list is [true, "t", false].
         */
        @Override
        public final int hashCode() {
            ArrayList arrayList = new ArrayList();
            boolean isSetAuthenticationToken = isSetAuthenticationToken();
            arrayList.add(Boolean.valueOf(isSetAuthenticationToken));
            if (isSetAuthenticationToken) {
                arrayList.add(this.authenticationToken);
            }
            isSetAuthenticationToken = isSetRequest();
            arrayList.add(Boolean.valueOf(isSetAuthenticationToken));
            if (isSetAuthenticationToken) {
                arrayList.add(this.request);
            }
            return arrayList.hashCode();
        }

        /**
         * Any failure from the chosen scheme, checked or not, is rethrown unchanged.
         */
        @Override
        public final void read(TProtocol tProtocol) {
            try {
                ((SchemeFactory) SCHEMES.get(tProtocol.getScheme())).getScheme().read(tProtocol, this);
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        @Override
        public final String toString() {
            StringBuilder stringBuilder = new StringBuilder("getPause_args(");
            stringBuilder.append("authenticationToken:");
            if (this.authenticationToken == null) {
                stringBuilder.append("null");
            } else {
                stringBuilder.append(this.authenticationToken);
            }
            stringBuilder.append(", ");
            stringBuilder.append("request:");
            if (this.request == null) {
                stringBuilder.append("null");
            } else {
                stringBuilder.append(this.request);
            }
            stringBuilder.append(")");
            return stringBuilder.toString();
        }

        @Override
        public final void write(TProtocol tProtocol) {
            try {
                ((SchemeFactory) SCHEMES.get(tProtocol.getScheme())).getScheme().write(tProtocol, this);
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        // Rethrows any throwable, checked or not, without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The declared RuntimeException is never returned; the caught throwable itself is thrown.
            throw (T) thrown;
        }

        /**
         * NAME_MAP is filled once in the static initializer, from the field name to the constant.
         */
        public enum _Fields implements TFieldIdEnum {
            AUTHENTICATION_TOKEN((short) 1, "authenticationToken"),
            REQUEST((short) 2, "request");

            public static final HashMap NAME_MAP = new HashMap();

            static {
                for (_Fields _fields : EnumSet.allOf(_Fields.class)) {
                    NAME_MAP.put(_fields._fieldName, _fields);
                }
            }

            private final short _thriftId;
            private final String _fieldName;

            _Fields(short s, String str) {
                this._thriftId = s;
                this._fieldName = str;
            }

            @Override
            public final short getThriftFieldId() {
                return this._thriftId;
            }



          public String getFieldName() {

            return _fieldName;

          }
        }

        public static final class GetPauseArgsStandardSchemeFactory implements SchemeFactory {
            @Override
            public final IScheme getScheme() {
                return new GetPauseArgsStandardScheme();
            }
        }

        public static final class GetPauseArgsStandardScheme extends StandardScheme {
            @Override
            public final void read(TProtocol tProtocol, TBase tBase) throws TException {
                Pauses.getPause_args pauses$getPause_args = (Pauses.getPause_args) tBase;
                tProtocol.readStructBegin();
                while (true) {
                    TField readFieldBegin = tProtocol.readFieldBegin();
                    // The stop marker (type 0) ends the loop. Required fields are validated only after
                    // the struct end has been read.
                    if (readFieldBegin.type == 0) {
                        tProtocol.readStructEnd();
                        pauses$getPause_args.validate();
                        return;
                    }
                    switch (readFieldBegin.id) {
                        case 1:
                            // A wrong type for id 1 is skipped, so the token stays null and validation
                            // at the stop marker reports it. A second id 1 overwrites the first.
                            if (readFieldBegin.type == 11) {
                                pauses$getPause_args.authenticationToken = tProtocol.readString();
                            } else {
                                TProtocolUtil.skip(tProtocol, readFieldBegin.type);
                            }
                            break;
                        case 2:
                            if (readFieldBegin.type == 12) {
                                // A new GetPauseRequest is created per occurrence, so a repeated id 2
                                // replaces the earlier request.
                                pauses$getPause_args.request = new GetPauseRequest();
                                pauses$getPause_args.request.read(tProtocol);
                            } else {
                                TProtocolUtil.skip(tProtocol, readFieldBegin.type);
                            }
                            break;
                        // Unknown ids are skipped over, so extra fields from a peer are tolerated.
                        default:
                            TProtocolUtil.skip(tProtocol, readFieldBegin.type);
                            break;
                    }
                    tProtocol.readFieldEnd();
                }
            }

            @Override
            public final void write(TProtocol tProtocol, TBase tBase) throws TException {
                Pauses.getPause_args pauses$getPause_args = (Pauses.getPause_args) tBase;
                // Validating before writeStructBegin means an invalid instance emits nothing. Past
                // this point both fields are non-null.
                pauses$getPause_args.validate();
                tProtocol.writeStructBegin(Pauses.getPause_args.STRUCT_DESC);
                if (pauses$getPause_args.authenticationToken != null) {
                    tProtocol.writeFieldBegin(Pauses.getPause_args.AUTHENTICATION_TOKEN_FIELD_DESC);
                    tProtocol.writeString(pauses$getPause_args.authenticationToken);
                    tProtocol.writeFieldEnd();
                }
                if (pauses$getPause_args.request != null) {
                    tProtocol.writeFieldBegin(Pauses.getPause_args.REQUEST_FIELD_DESC);
                    pauses$getPause_args.request.write(tProtocol);
                    tProtocol.writeFieldEnd();
                }
                tProtocol.writeFieldStop();
                tProtocol.writeStructEnd();
            }
        }

        public static final class GetPauseArgsTupleSchemeFactory implements SchemeFactory {
            @Override
            public final IScheme getScheme() {
                return new GetPauseArgsTupleScheme();
            }
        }

        /**
         * Selected only for protocols that report TupleScheme. The NullPointerException it produces
         * passes through read() and write() unchanged.
         */
        public static final class GetPauseArgsTupleScheme extends TupleScheme {
            @Override
            public final void write(TProtocol tProtocol, TBase tBase) {
                Pauses.getPause_args pauses$getPause_args = (Pauses.getPause_args) tBase;
                TupleSchemeHelper.tuple(tProtocol);
                String authenticationToken = pauses$getPause_args.authenticationToken;
                // Tuple encoding always fails here
                throw null;
            }

            @Override
            public final void read(TProtocol tProtocol, TBase tBase) {
                Pauses.getPause_args pauses$getPause_args = (Pauses.getPause_args) tBase;
                TupleSchemeHelper.tuple(tProtocol);
                // Tuple decoding always fails here
                throw null;
            }
        }


      @Override
      public void clear() {
        this.authenticationToken = null;
        this.request = null;
      }

      @Override
      public getPause_args deepCopy() {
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
     * Result struct for getPause: the return value as success (id 0), then ae (1), ipe (2) and ue (3).
     * Several can be set at once, and none is required.
     */
    public static class getPause_result implements TBase, Serializable, Cloneable, Comparable {
        public static final Map META_DATA_MAP;
        public static final TStruct STRUCT_DESC;
        public static final TField SUCCESS_FIELD_DESC;
        public static final TField AE_FIELD_DESC;
        public static final TField IPE_FIELD_DESC;
        public static final TField UE_FIELD_DESC;
        public static final HashMap SCHEMES;

        static {
            SCHEMES = new HashMap();
            STRUCT_DESC = new TStruct("getPause_result");
            // The ids differ from createPause_result, where ue is 2 and ipe is 3. Take them from this
            // class when changing the reader, the writer or the tuple bits.
            SUCCESS_FIELD_DESC = new TField("success", (byte) 12, (short) 0);
            AE_FIELD_DESC = new TField("ae", (byte) 12, (short) 1);
            IPE_FIELD_DESC = new TField("ipe", (byte) 12, (short) 2);
            UE_FIELD_DESC = new TField("ue", (byte) 12, (short) 3);
            SCHEMES.put(StandardScheme.class, new GetPauseResultStandardSchemeFactory());
            SCHEMES.put(TupleScheme.class, new GetPauseResultTupleSchemeFactory());
            EnumMap enumMap = new EnumMap(_Fields.class);
            // Requirement byte 3 is the default requirement, so missing fields are not an error on
            // either side.
            enumMap.put(_Fields.SUCCESS, new FieldMetaData("success", (byte) 3, new StructMetaData((byte) 12, GetPauseResponse.class)));
            enumMap.put(_Fields.AE, new FieldMetaData("ae", (byte) 3, new FieldValueMetaData((byte) 12)));
            enumMap.put(_Fields.IPE, new FieldMetaData("ipe", (byte) 3, new FieldValueMetaData((byte) 12)));
            enumMap.put(_Fields.UE, new FieldMetaData("ue", (byte) 3, new FieldValueMetaData((byte) 12)));
            META_DATA_MAP = Collections.unmodifiableMap(enumMap);
            FieldMetaData.addStructMetaDataMap(Pauses.getPause_result.class, META_DATA_MAP);
        }

        public GetPauseResponse success;

        public AuthenticationException ae;

        public InvalidParameterException ipe;

        public UnavailableException ue;

        /**
         * Compact-protocol Java serialization. Beyond the nested pause check in the standard scheme,
         * nothing is validated, so empty results round-trip.
         */
        private void readObject(ObjectInputStream objectInputStream) throws IOException, ClassNotFoundException {
            try {
                // read() does not declare TException; this keeps the catch clause legal
                if (false) {
                    throw (TException) null;
                }
                read(new TCompactProtocol(new TIOStreamTransport(objectInputStream)));
            } catch (TException e) {
                throw new IOException((Throwable) e);
            }
        }

        /**
         * Fails only if the nested pause inside success fails validation or the stream fails; the
         * TException is wrapped in an IOException.
         */
        private void writeObject(ObjectOutputStream objectOutputStream) throws IOException {
            try {
                // write() does not declare TException; this keeps the catch clause legal
                if (false) {
                    throw (TException) null;
                }
                write(new TCompactProtocol(new TIOStreamTransport(objectOutputStream)));
            } catch (TException e) {
                throw new IOException((Throwable) e);
            }
        }

        public final boolean isSetAe() {
            return this.ae != null;
        }

        public final boolean isSetIpe() {
            return this.ipe != null;
        }

        /**
         * Compares success, ae, ipe and ue in id order, with unset before set. A result with only ue
         * set sorts before one with only ipe set, because ipe is compared first.
         */
        @Override
        public final int compareTo(Object obj) {
            Pauses.getPause_result pauses$getPause_result = (Pauses.getPause_result) obj;
            if (!getClass().equals(pauses$getPause_result.getClass())) {
                return getClass().getName().compareTo(pauses$getPause_result.getClass().getName());
            }
            int compareTo = Boolean.valueOf(isSetSuccess()).compareTo(Boolean.valueOf(pauses$getPause_result.isSetSuccess()));
            if (compareTo != 0) {
                return compareTo;
            }
            if (isSetSuccess() && (compareTo = TBaseHelper.compareTo(this.success, pauses$getPause_result.success)) != 0) {
                return compareTo;
            }
            compareTo = Boolean.valueOf(isSetAe()).compareTo(Boolean.valueOf(pauses$getPause_result.isSetAe()));
            if (compareTo != 0) {
                return compareTo;
            }
            if (isSetAe() && (compareTo = TBaseHelper.compareTo(this.ae, pauses$getPause_result.ae)) != 0) {
                return compareTo;
            }
            compareTo = Boolean.valueOf(isSetIpe()).compareTo(Boolean.valueOf(pauses$getPause_result.isSetIpe()));
            if (compareTo != 0) {
                return compareTo;
            }
            if (isSetIpe() && (compareTo = TBaseHelper.compareTo(this.ipe, pauses$getPause_result.ipe)) != 0) {
                return compareTo;
            }
            compareTo = Boolean.valueOf(isSetUe()).compareTo(Boolean.valueOf(pauses$getPause_result.isSetUe()));
            if (compareTo != 0) {
                return compareTo;
            }
            return (isSetUe() && (compareTo = TBaseHelper.compareTo(this.ue, pauses$getPause_result.ue)) != 0) ? compareTo : 0;
        }

        public final boolean isSetSuccess() {
            return this.success != null;
        }

        public final boolean isSetUe() {
            return this.ue != null;
        }

        /**
         * Each field must be missing on both sides or set on both and equal under its own type's
         * comparison method. The order follows the field ids.
         */
        @Override
        public final boolean equals(Object obj) {
            if (obj == null) {
                return false;
            }
            if (!(obj instanceof Pauses.getPause_result)) {
                return false;
            }
            Pauses.getPause_result pauses$getPause_result = (Pauses.getPause_result) obj;
            boolean isSetSuccess = isSetSuccess();
            boolean isSetSuccess2 = pauses$getPause_result.isSetSuccess();
            if ((isSetSuccess || isSetSuccess2) && !(isSetSuccess && isSetSuccess2 && this.success.equals(pauses$getPause_result.success))) {
                return false;
            }
            isSetSuccess = isSetAe();
            isSetSuccess2 = pauses$getPause_result.isSetAe();
            if ((isSetSuccess || isSetSuccess2) && !(isSetSuccess && isSetSuccess2 && this.ae.equals(pauses$getPause_result.ae))) {
                return false;
            }
            isSetSuccess = isSetIpe();
            isSetSuccess2 = pauses$getPause_result.isSetIpe();
            if ((isSetSuccess || isSetSuccess2) && !(isSetSuccess && isSetSuccess2 && this.ipe.equals(pauses$getPause_result.ipe))) {
                return false;
            }
            isSetSuccess = isSetUe();
            isSetSuccess2 = pauses$getPause_result.isSetUe();
            if ((isSetSuccess || isSetSuccess2) && !(isSetSuccess && isSetSuccess2 && this.ue.equals(pauses$getPause_result.ue))) {
                return false;
            }
            return true;
        }

        /**
         * Four presence flags, each followed by its value when set. For a result with only ae set, the
         * list is [false, true, ae, false, false].
         */
        @Override
        public final int hashCode() {
            ArrayList arrayList = new ArrayList();
            boolean isSetSuccess = isSetSuccess();
            arrayList.add(Boolean.valueOf(isSetSuccess));
            if (isSetSuccess) {
                arrayList.add(this.success);
            }
            isSetSuccess = isSetAe();
            arrayList.add(Boolean.valueOf(isSetSuccess));
            if (isSetSuccess) {
                arrayList.add(this.ae);
            }
            isSetSuccess = isSetIpe();
            arrayList.add(Boolean.valueOf(isSetSuccess));
            if (isSetSuccess) {
                arrayList.add(this.ipe);
            }
            isSetSuccess = isSetUe();
            arrayList.add(Boolean.valueOf(isSetSuccess));
            if (isSetSuccess) {
                arrayList.add(this.ue);
            }
            return arrayList.hashCode();
        }

        /**
         * Dispatches by protocol scheme. A failed validation of the nested pause reaches the caller as
         * the checked exception itself, through sneakyThrow.
         */
        @Override
        public final void read(TProtocol tProtocol) {
            try {
                ((SchemeFactory) SCHEMES.get(tProtocol.getScheme())).getScheme().read(tProtocol, this);
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        @Override
        public final String toString() {
            StringBuilder stringBuilder = new StringBuilder("getPause_result(");
            stringBuilder.append("success:");
            if (this.success == null) {
                stringBuilder.append("null");
            } else {
                stringBuilder.append(this.success);
            }
            stringBuilder.append(", ");
            stringBuilder.append("ae:");
            if (this.ae == null) {
                stringBuilder.append("null");
            } else {
                stringBuilder.append(this.ae);
            }
            stringBuilder.append(", ");
            stringBuilder.append("ipe:");
            if (this.ipe == null) {
                stringBuilder.append("null");
            } else {
                stringBuilder.append(this.ipe);
            }
            stringBuilder.append(", ");
            stringBuilder.append("ue:");
            if (this.ue == null) {
                stringBuilder.append("null");
            } else {
                stringBuilder.append(this.ue);
            }
            stringBuilder.append(")");
            return stringBuilder.toString();
        }

        @Override
        public final void write(TProtocol tProtocol) {
            try {
                ((SchemeFactory) SCHEMES.get(tProtocol.getScheme())).getScheme().write(tProtocol, this);
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        // Rethrows any throwable, checked or not, without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // Never returns; the return type only supports the "throw sneakyThrow(t)" form at call
            // sites.
            throw (T) thrown;
        }

        /**
         * Ids 0 to 3 follow declaration order here, with IPE before UE.
         */
        public enum _Fields implements TFieldIdEnum {
            SUCCESS((short) 0, "success"),
            AE((short) 1, "ae"),
            IPE((short) 2, "ipe"),
            UE((short) 3, "ue");

            public static final HashMap NAME_MAP = new HashMap();

            static {
                for (_Fields _fields : EnumSet.allOf(_Fields.class)) {
                    NAME_MAP.put(_fields._fieldName, _fields);
                }
            }

            private final short _thriftId;
            private final String _fieldName;

            _Fields(short s, String str) {
                this._thriftId = s;
                this._fieldName = str;
            }

            @Override
            public final short getThriftFieldId() {
                return this._thriftId;
            }



          public String getFieldName() {

            return _fieldName;

          }
        }

        public static final class GetPauseResultStandardSchemeFactory implements SchemeFactory {
            @Override
            public final IScheme getScheme() {
                return new GetPauseResultStandardScheme();
            }
        }

        public static final class GetPauseResultStandardScheme extends StandardScheme {
            @Override
            public final void read(TProtocol tProtocol, TBase tBase) throws TException {
                Pauses.getPause_result pauses$getPause_result = (Pauses.getPause_result) tBase;
                tProtocol.readStructBegin();
                while (true) {
                    TField readFieldBegin = tProtocol.readFieldBegin();
                    // Type 0 ends the struct. The result itself is not validated.
                    if (readFieldBegin.type == 0) {
                        tProtocol.readStructEnd();
                        // Validate the nested pause, if present
                        GetPauseResponse success = pauses$getPause_result.success;
                        // Only the pause inside success is checked. A missing success, or a success
                        // without a pause, passes, and the exception fields are never validated.
                        if (success != null) {
                            Pause pause = success.pause;
                            if (pause != null) {
                                pause.validate();
                            }
                        }
                        return;
                    }
                    switch (readFieldBegin.id) {
                        case 0:
                            // A wrong type is skipped and leaves the field unchanged. Each accepted
                            // occurrence builds a new object, so the later one wins.
                            if (readFieldBegin.type == 12) {
                                pauses$getPause_result.success = new GetPauseResponse();
                                pauses$getPause_result.success.read(tProtocol);
                            } else {
                                TProtocolUtil.skip(tProtocol, readFieldBegin.type);
                            }
                            break;
                        case 1:
                            if (readFieldBegin.type == 12) {
                                pauses$getPause_result.ae = new AuthenticationException();
                                pauses$getPause_result.ae.read(tProtocol);
                            } else {
                                TProtocolUtil.skip(tProtocol, readFieldBegin.type);
                            }
                            break;
                        case 2:
                            if (readFieldBegin.type == 12) {
                                pauses$getPause_result.ipe = new InvalidParameterException();
                                pauses$getPause_result.ipe.read(tProtocol);
                            } else {
                                TProtocolUtil.skip(tProtocol, readFieldBegin.type);
                            }
                            break;
                        case 3:
                            if (readFieldBegin.type == 12) {
                                pauses$getPause_result.ue = new UnavailableException();
                                pauses$getPause_result.ue.read(tProtocol);
                            } else {
                                TProtocolUtil.skip(tProtocol, readFieldBegin.type);
                            }
                            break;
                        // Unknown ids are skipped, so a result with only an unknown field decodes with
                        // all known fields null.
                        default:
                            TProtocolUtil.skip(tProtocol, readFieldBegin.type);
                            break;
                    }
                    tProtocol.readFieldEnd();
                }
            }

            @Override
            public final void write(TProtocol tProtocol, TBase tBase) throws TException {
                Pauses.getPause_result pauses$getPause_result = (Pauses.getPause_result) tBase;
                // Validate the nested pause, if present
                GetPauseResponse success = pauses$getPause_result.success;
                // The pause check runs before writeStructBegin, so a pause that fails validation
                // aborts the write with nothing emitted.
                if (success != null) {
                    Pause pause = success.pause;
                    if (pause != null) {
                        pause.validate();
                    }
                }
                tProtocol.writeStructBegin(Pauses.getPause_result.STRUCT_DESC);
                // Every non-null field is written in id order, even when success and an exception are
                // both set.
                if (pauses$getPause_result.success != null) {
                    tProtocol.writeFieldBegin(Pauses.getPause_result.SUCCESS_FIELD_DESC);
                    pauses$getPause_result.success.write(tProtocol);
                    tProtocol.writeFieldEnd();
                }
                if (pauses$getPause_result.ae != null) {
                    tProtocol.writeFieldBegin(Pauses.getPause_result.AE_FIELD_DESC);
                    pauses$getPause_result.ae.write(tProtocol);
                    tProtocol.writeFieldEnd();
                }
                if (pauses$getPause_result.ipe != null) {
                    tProtocol.writeFieldBegin(Pauses.getPause_result.IPE_FIELD_DESC);
                    pauses$getPause_result.ipe.write(tProtocol);
                    tProtocol.writeFieldEnd();
                }
                if (pauses$getPause_result.ue != null) {
                    tProtocol.writeFieldBegin(Pauses.getPause_result.UE_FIELD_DESC);
                    pauses$getPause_result.ue.write(tProtocol);
                    tProtocol.writeFieldEnd();
                }
                tProtocol.writeFieldStop();
                tProtocol.writeStructEnd();
            }
        }

        public static final class GetPauseResultTupleSchemeFactory implements SchemeFactory {
            @Override
            public final IScheme getScheme() {
                return new GetPauseResultTupleScheme();
            }
        }

        /**
         * Bit i matches field id i here (success 0, ae 1, ipe 2, ue 3), following the _Fields order.
         */
        public static final class GetPauseResultTupleScheme extends TupleScheme {
            @Override
            public final void write(TProtocol tProtocol, TBase tBase) {
                Pauses.getPause_result pauses$getPause_result = (Pauses.getPause_result) tBase;
                BitSet bitSet = TupleSchemeHelper.bitSet(tProtocol);
                if (pauses$getPause_result.isSetSuccess()) {
                    bitSet.set(0);
                }
                if (pauses$getPause_result.isSetAe()) {
                    bitSet.set(1);
                }
                if (pauses$getPause_result.isSetIpe()) {
                    bitSet.set(2);
                }
                if (pauses$getPause_result.isSetUe()) {
                    bitSet.set(3);
                }
                // Tuple encoding always fails here
                throw null;
            }

            @Override
            public final void read(TProtocol tProtocol, TBase tBase) {
                Pauses.getPause_result pauses$getPause_result = (Pauses.getPause_result) tBase;
                TupleSchemeHelper.tuple(tProtocol);
                // Tuple decoding always fails here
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
      public getPause_result deepCopy() {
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
     * Argument struct for the update call: a required authentication token (field 1) and a required
     * UpdatePauseRequest (field 2). The struct name on the wire is "update_args".
     */
    public static class update_args implements TBase, Serializable, Cloneable, Comparable {
        public static final Map META_DATA_MAP;
        public static final TStruct STRUCT_DESC;
        public static final TField AUTHENTICATION_TOKEN_FIELD_DESC;
        public static final TField REQUEST_FIELD_DESC;
        public static final HashMap SCHEMES;

        static {
            // Only StandardScheme and TupleScheme are registered. Any other scheme class returned by a
            // protocol gives null here, and read() or write() then throw a NullPointerException.
            SCHEMES = new HashMap();
            STRUCT_DESC = new TStruct("update_args");
            // Byte 11 is the Thrift string type and 12 is the struct type. Ids 1 and 2 must match the
            // reader's case labels and the peer's definition.
            AUTHENTICATION_TOKEN_FIELD_DESC = new TField("authenticationToken", (byte) 11, (short) 1);
            REQUEST_FIELD_DESC = new TField("request", (byte) 12, (short) 2);
            SCHEMES.put(StandardScheme.class, new UpdatePauseArgsStandardSchemeFactory());
            SCHEMES.put(TupleScheme.class, new UpdatePauseArgsTupleSchemeFactory());
            EnumMap enumMap = new EnumMap(_Fields.class);
            // Requirement byte 1 makes both fields required. The standard scheme checks them after
            // reading and before writing.
            enumMap.put(_Fields.AUTHENTICATION_TOKEN, new FieldMetaData("authenticationToken", (byte) 1, new FieldValueMetaData((byte) 11)));
            enumMap.put(_Fields.REQUEST, new FieldMetaData("request", (byte) 1, new StructMetaData((byte) 12, UpdatePauseRequest.class)));
            // Registered as an unmodifiable map with FieldMetaData, keyed by this class.
            META_DATA_MAP = Collections.unmodifiableMap(enumMap);
            FieldMetaData.addStructMetaDataMap(Pauses.update_args.class, META_DATA_MAP);
        }

        public String authenticationToken;

        public UpdatePauseRequest request;

        /**
         * Java serialization through the compact protocol, paired with writeObject. A missing required
         * field in the stream becomes an IOException whose cause is the TProtocolException.
         */
        private void readObject(ObjectInputStream objectInputStream) throws IOException, ClassNotFoundException {
            try {
                // read() does not declare TException; this keeps the catch clause legal
                if (false) {
                    throw (TException) null;
                }
                read(new TCompactProtocol(new TIOStreamTransport(objectInputStream)));
            } catch (TException e) {
                throw new IOException((Throwable) e);
            }
        }

        /**
         * Serializing an instance that lacks the token or the request fails, because the standard
         * writer validates first.
         */
        private void writeObject(ObjectOutputStream objectOutputStream) throws IOException {
            try {
                // write() does not declare TException; this keeps the catch clause legal
                if (false) {
                    throw (TException) null;
                }
                write(new TCompactProtocol(new TIOStreamTransport(objectOutputStream)));
            } catch (TException e) {
                throw new IOException((Throwable) e);
            }
        }

        public final boolean isSetAuthenticationToken() {
            return this.authenticationToken != null;
        }

        public final boolean isSetRequest() {
            return this.request != null;
        }

        /**
         * Orders by class name for different subclasses, then by token, then by request. Unset sorts
         * before set (false < true), so an instance without a token precedes any instance with one.
         */
        @Override
        public final int compareTo(Object obj) {
            Pauses.update_args pauses$update_args = (Pauses.update_args) obj;
            if (!getClass().equals(pauses$update_args.getClass())) {
                return getClass().getName().compareTo(pauses$update_args.getClass().getName());
            }
            int compareTo = Boolean.valueOf(isSetAuthenticationToken()).compareTo(Boolean.valueOf(pauses$update_args.isSetAuthenticationToken()));
            if (compareTo != 0) {
                return compareTo;
            }
            if (isSetAuthenticationToken() && (compareTo = TBaseHelper.compareTo(this.authenticationToken, pauses$update_args.authenticationToken)) != 0) {
                return compareTo;
            }
            compareTo = Boolean.valueOf(isSetRequest()).compareTo(Boolean.valueOf(pauses$update_args.isSetRequest()));
            if (compareTo != 0) {
                return compareTo;
            }
            return (isSetRequest() && (compareTo = TBaseHelper.compareTo(this.request, pauses$update_args.request)) != 0) ? compareTo : 0;
        }

        /**
         * The token is checked before the request; with both missing, only the token is named. The
         * checked exception is thrown through sneakyThrow.
         */
        public final void validate() {
            try {
                if (this.authenticationToken == null) {
                    throw new TProtocolException("Required field 'authenticationToken' was not present! Struct: " + toString());
                } else if (this.request == null) {
                    throw new TProtocolException("Required field 'request' was not present! Struct: " + toString());
                }
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        /**
         * A field missing on both sides counts as equal; one missing on only one side makes the
         * objects unequal.
         */
        @Override
        public final boolean equals(Object obj) {
            if (obj == null) {
                return false;
            }
            if (!(obj instanceof Pauses.update_args)) {
                return false;
            }
            Pauses.update_args pauses$update_args = (Pauses.update_args) obj;
            boolean isSetAuthenticationToken = isSetAuthenticationToken();
            boolean isSetAuthenticationToken2 = pauses$update_args.isSetAuthenticationToken();
            if ((isSetAuthenticationToken || isSetAuthenticationToken2) && !(isSetAuthenticationToken && isSetAuthenticationToken2 && this.authenticationToken.equals(pauses$update_args.authenticationToken))) {
                return false;
            }
            boolean isSetRequest = isSetRequest();
            boolean isSetRequest2 = pauses$update_args.isSetRequest();
            if (isSetRequest || isSetRequest2) {
                if (!isSetRequest || !isSetRequest2) {
                    return false;
                }
                // Requests are unions: compare the set field and its value
                TUnion request = this.request;
                TUnion request2 = pauses$update_args.request;
                if (request.getSetField() != request2.getSetField()
                        || !java.util.Objects.equals(request.getFieldValue(), request2.getFieldValue())) {
                    return false;
                }
            }
            return true;
        }

        /**
         * Hashes presence flags and values in field order. With both fields set, the list is [true,
         * token, true, request].
         */
        @Override
        public final int hashCode() {
            ArrayList arrayList = new ArrayList();
            boolean isSetAuthenticationToken = isSetAuthenticationToken();
            arrayList.add(Boolean.valueOf(isSetAuthenticationToken));
            if (isSetAuthenticationToken) {
                arrayList.add(this.authenticationToken);
            }
            isSetAuthenticationToken = isSetRequest();
            arrayList.add(Boolean.valueOf(isSetAuthenticationToken));
            if (isSetAuthenticationToken) {
                arrayList.add(this.request);
            }
            return arrayList.hashCode();
        }

        /**
         * Scheme dispatch by protocol. Any exception, checked ones included, passes through unchanged.
         */
        @Override
        public final void read(TProtocol tProtocol) {
            try {
                ((SchemeFactory) SCHEMES.get(tProtocol.getScheme())).getScheme().read(tProtocol, this);
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        @Override
        public final String toString() {
            StringBuilder stringBuilder = new StringBuilder("update_args(");
            stringBuilder.append("authenticationToken:");
            if (this.authenticationToken == null) {
                stringBuilder.append("null");
            } else {
                stringBuilder.append(this.authenticationToken);
            }
            stringBuilder.append(", ");
            stringBuilder.append("request:");
            if (this.request == null) {
                stringBuilder.append("null");
            } else {
                stringBuilder.append(this.request);
            }
            stringBuilder.append(")");
            return stringBuilder.toString();
        }

        @Override
        public final void write(TProtocol tProtocol) {
            try {
                ((SchemeFactory) SCHEMES.get(tProtocol.getScheme())).getScheme().write(tProtocol, this);
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        // Rethrows any throwable, checked or not, without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // Throws the given throwable itself; the RuntimeException return type exists only for
            // call-site syntax.
            throw (T) thrown;
        }

        /**
         * NAME_MAP maps "authenticationToken" and "request" to their constants and is filled in the
         * static initializer.
         */
        public enum _Fields implements TFieldIdEnum {
            AUTHENTICATION_TOKEN((short) 1, "authenticationToken"),
            REQUEST((short) 2, "request");

            public static final HashMap NAME_MAP = new HashMap();

            static {
                for (_Fields _fields : EnumSet.allOf(_Fields.class)) {
                    NAME_MAP.put(_fields._fieldName, _fields);
                }
            }

            private final short _thriftId;
            private final String _fieldName;

            _Fields(short s, String str) {
                this._thriftId = s;
                this._fieldName = str;
            }

            @Override
            public final short getThriftFieldId() {
                return this._thriftId;
            }



          public String getFieldName() {

            return _fieldName;

          }
        }

        public static final class UpdatePauseArgsStandardSchemeFactory implements SchemeFactory {
            @Override
            public final IScheme getScheme() {
                return new UpdatePauseArgsStandardScheme();
            }
        }

        public static final class UpdatePauseArgsStandardScheme extends StandardScheme {
            @Override
            public final void read(TProtocol tProtocol, TBase tBase) throws TException {
                Pauses.update_args pauses$update_args = (Pauses.update_args) tBase;
                tProtocol.readStructBegin();
                while (true) {
                    TField readFieldBegin = tProtocol.readFieldBegin();
                    // The stop marker ends the struct. Validation follows only once the struct end has
                    // been read, so missing fields are reported after full consumption.
                    if (readFieldBegin.type == 0) {
                        tProtocol.readStructEnd();
                        pauses$update_args.validate();
                        return;
                    }
                    switch (readFieldBegin.id) {
                        case 1:
                            // A mismatched type is skipped and leaves the field null for validate() to
                            // report. A repeated id 1 replaces the earlier token.
                            if (readFieldBegin.type == 11) {
                                pauses$update_args.authenticationToken = tProtocol.readString();
                            } else {
                                TProtocolUtil.skip(tProtocol, readFieldBegin.type);
                            }
                            break;
                        case 2:
                            if (readFieldBegin.type == 12) {
                                // A new UpdatePauseRequest is built per occurrence, so a repeated
                                // field replaces the earlier one.
                                pauses$update_args.request = new UpdatePauseRequest();
                                pauses$update_args.request.read(tProtocol);
                            } else {
                                TProtocolUtil.skip(tProtocol, readFieldBegin.type);
                            }
                            break;
                        // Fields with unknown ids are skipped rather than rejected.
                        default:
                            TProtocolUtil.skip(tProtocol, readFieldBegin.type);
                            break;
                    }
                    tProtocol.readFieldEnd();
                }
            }

            @Override
            public final void write(TProtocol tProtocol, TBase tBase) throws TException {
                Pauses.update_args pauses$update_args = (Pauses.update_args) tBase;
                // An invalid instance throws before any bytes are written. After this check the null
                // guards below always pass.
                pauses$update_args.validate();
                tProtocol.writeStructBegin(Pauses.update_args.STRUCT_DESC);
                if (pauses$update_args.authenticationToken != null) {
                    tProtocol.writeFieldBegin(Pauses.update_args.AUTHENTICATION_TOKEN_FIELD_DESC);
                    tProtocol.writeString(pauses$update_args.authenticationToken);
                    tProtocol.writeFieldEnd();
                }
                if (pauses$update_args.request != null) {
                    tProtocol.writeFieldBegin(Pauses.update_args.REQUEST_FIELD_DESC);
                    pauses$update_args.request.write(tProtocol);
                    tProtocol.writeFieldEnd();
                }
                tProtocol.writeFieldStop();
                tProtocol.writeStructEnd();
            }
        }

        public static final class UpdatePauseArgsTupleSchemeFactory implements SchemeFactory {
            @Override
            public final IScheme getScheme() {
                return new UpdatePauseArgsTupleScheme();
            }
        }

        /**
         * Reached only for protocols that report TupleScheme. Its NullPointerException reaches callers
         * of read() and write() unchanged.
         */
        public static final class UpdatePauseArgsTupleScheme extends TupleScheme {
            @Override
            public final void write(TProtocol tProtocol, TBase tBase) {
                Pauses.update_args pauses$update_args = (Pauses.update_args) tBase;
                TupleSchemeHelper.tuple(tProtocol);
                String authenticationToken = pauses$update_args.authenticationToken;
                // Tuple encoding always fails here
                throw null;
            }

            @Override
            public final void read(TProtocol tProtocol, TBase tBase) {
                Pauses.update_args pauses$update_args = (Pauses.update_args) tBase;
                TupleSchemeHelper.tuple(tProtocol);
                // Tuple decoding always fails here
                throw null;
            }
        }


      @Override
      public void clear() {
        this.authenticationToken = null;
        this.request = null;
      }

      @Override
      public update_args deepCopy() {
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
     * Result struct for the update call. It has no success field, only the three exception slots ae
     * (1), ipe (2) and ue (3), so a result with nothing set means the call returned normally.
     */
    public static class update_result implements TBase, Serializable, Cloneable, Comparable {
        public static final Map META_DATA_MAP;
        public static final TStruct STRUCT_DESC;
        public static final TField AE_FIELD_DESC;
        public static final TField IPE_FIELD_DESC;
        public static final TField UE_FIELD_DESC;
        public static final HashMap SCHEMES;

        static {
            // Factories are keyed by scheme class. An unregistered scheme makes read() and write()
            // fail with a NullPointerException.
            SCHEMES = new HashMap();
            STRUCT_DESC = new TStruct("update_result");
            // Ids start at 1 because id 0 is used only for a return value, which this call does not
            // have. The order matches getPause_result, not createPause_result.
            AE_FIELD_DESC = new TField("ae", (byte) 12, (short) 1);
            IPE_FIELD_DESC = new TField("ipe", (byte) 12, (short) 2);
            UE_FIELD_DESC = new TField("ue", (byte) 12, (short) 3);
            SCHEMES.put(StandardScheme.class, new UpdatePauseResultStandardSchemeFactory());
            SCHEMES.put(TupleScheme.class, new UpdatePauseResultTupleSchemeFactory());
            EnumMap enumMap = new EnumMap(_Fields.class);
            // Requirement byte 3 is the default requirement, so none of the three fields is checked
            // when reading or writing.
            enumMap.put(_Fields.AE, new FieldMetaData("ae", (byte) 3, new FieldValueMetaData((byte) 12)));
            enumMap.put(_Fields.IPE, new FieldMetaData("ipe", (byte) 3, new FieldValueMetaData((byte) 12)));
            enumMap.put(_Fields.UE, new FieldMetaData("ue", (byte) 3, new FieldValueMetaData((byte) 12)));
            META_DATA_MAP = Collections.unmodifiableMap(enumMap);
            FieldMetaData.addStructMetaDataMap(Pauses.update_result.class, META_DATA_MAP);
        }

        public AuthenticationException ae;

        public InvalidParameterException ipe;

        public UnavailableException ue;

        /**
         * Compact-protocol Java serialization. An empty result is valid and round-trips, and decoding
         * errors become an IOException with the cause attached.
         */
        private void readObject(ObjectInputStream objectInputStream) throws IOException, ClassNotFoundException {
            try {
                // read() does not declare TException; this keeps the catch clause legal
                if (false) {
                    throw (TException) null;
                }
                read(new TCompactProtocol(new TIOStreamTransport(objectInputStream)));
            } catch (TException e) {
                throw new IOException((Throwable) e);
            }
        }

        /**
         * Writes every set exception field. With none set, only the struct end and stop marker are
         * emitted.
         */
        private void writeObject(ObjectOutputStream objectOutputStream) throws IOException {
            try {
                // write() does not declare TException; this keeps the catch clause legal
                if (false) {
                    throw (TException) null;
                }
                write(new TCompactProtocol(new TIOStreamTransport(objectOutputStream)));
            } catch (TException e) {
                throw new IOException((Throwable) e);
            }
        }

        public final boolean isSetAe() {
            return this.ae != null;
        }

        public final boolean isSetIpe() {
            return this.ipe != null;
        }

        /**
         * Compares ae, ipe and ue in id order, with unset before set. A result with nothing set sorts
         * before any result carrying an exception.
         */
        @Override
        public final int compareTo(Object obj) {
            Pauses.update_result pauses$update_result = (Pauses.update_result) obj;
            if (!getClass().equals(pauses$update_result.getClass())) {
                return getClass().getName().compareTo(pauses$update_result.getClass().getName());
            }
            int compareTo = Boolean.valueOf(isSetAe()).compareTo(Boolean.valueOf(pauses$update_result.isSetAe()));
            if (compareTo != 0) {
                return compareTo;
            }
            if (isSetAe() && (compareTo = TBaseHelper.compareTo(this.ae, pauses$update_result.ae)) != 0) {
                return compareTo;
            }
            compareTo = Boolean.valueOf(isSetIpe()).compareTo(Boolean.valueOf(pauses$update_result.isSetIpe()));
            if (compareTo != 0) {
                return compareTo;
            }
            if (isSetIpe() && (compareTo = TBaseHelper.compareTo(this.ipe, pauses$update_result.ipe)) != 0) {
                return compareTo;
            }
            compareTo = Boolean.valueOf(isSetUe()).compareTo(Boolean.valueOf(pauses$update_result.isSetUe()));
            if (compareTo != 0) {
                return compareTo;
            }
            return (isSetUe() && (compareTo = TBaseHelper.compareTo(this.ue, pauses$update_result.ue)) != 0) ? compareTo : 0;
        }

        public final boolean isSetUe() {
            return this.ue != null;
        }

        /**
         * Each field must be missing on both sides or set on both and equal by its own type's method.
         * Two empty results are equal.
         */
        @Override
        public final boolean equals(Object obj) {
            if (obj == null) {
                return false;
            }
            if (!(obj instanceof Pauses.update_result)) {
                return false;
            }
            Pauses.update_result pauses$update_result = (Pauses.update_result) obj;
            boolean isSetAe = isSetAe();
            boolean isSetAe2 = pauses$update_result.isSetAe();
            if ((isSetAe || isSetAe2) && !(isSetAe && isSetAe2 && this.ae.equals(pauses$update_result.ae))) {
                return false;
            }
            isSetAe = isSetIpe();
            isSetAe2 = pauses$update_result.isSetIpe();
            if ((isSetAe || isSetAe2) && !(isSetAe && isSetAe2 && this.ipe.equals(pauses$update_result.ipe))) {
                return false;
            }
            isSetAe = isSetUe();
            isSetAe2 = pauses$update_result.isSetUe();
            if ((isSetAe || isSetAe2) && !(isSetAe && isSetAe2 && this.ue.equals(pauses$update_result.ue))) {
                return false;
            }
            return true;
        }

        /**
         * Three flags, each followed by its value when set. An empty result hashes the list [false,
         * false, false].
         */
        @Override
        public final int hashCode() {
            ArrayList arrayList = new ArrayList();
            boolean isSetAe = isSetAe();
            arrayList.add(Boolean.valueOf(isSetAe));
            if (isSetAe) {
                arrayList.add(this.ae);
            }
            isSetAe = isSetIpe();
            arrayList.add(Boolean.valueOf(isSetAe));
            if (isSetAe) {
                arrayList.add(this.ipe);
            }
            isSetAe = isSetUe();
            arrayList.add(Boolean.valueOf(isSetAe));
            if (isSetAe) {
                arrayList.add(this.ue);
            }
            return arrayList.hashCode();
        }

        /**
         * Dispatches by protocol scheme and rethrows any failure unchanged.
         */
        @Override
        public final void read(TProtocol tProtocol) {
            try {
                ((SchemeFactory) SCHEMES.get(tProtocol.getScheme())).getScheme().read(tProtocol, this);
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        @Override
        public final String toString() {
            StringBuilder stringBuilder = new StringBuilder("update_result(");
            stringBuilder.append("ae:");
            if (this.ae == null) {
                stringBuilder.append("null");
            } else {
                stringBuilder.append(this.ae);
            }
            stringBuilder.append(", ");
            stringBuilder.append("ipe:");
            if (this.ipe == null) {
                stringBuilder.append("null");
            } else {
                stringBuilder.append(this.ipe);
            }
            stringBuilder.append(", ");
            stringBuilder.append("ue:");
            if (this.ue == null) {
                stringBuilder.append("null");
            } else {
                stringBuilder.append(this.ue);
            }
            stringBuilder.append(")");
            return stringBuilder.toString();
        }

        @Override
        public final void write(TProtocol tProtocol) {
            try {
                ((SchemeFactory) SCHEMES.get(tProtocol.getScheme())).getScheme().write(tProtocol, this);
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        // Rethrows any throwable, checked or not, without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // Never returns normally; it throws the caught throwable as it is.
            throw (T) thrown;
        }

        /**
         * Ids 1 to 3 follow declaration order. There is no constant for id 0.
         */
        public enum _Fields implements TFieldIdEnum {
            AE((short) 1, "ae"),
            IPE((short) 2, "ipe"),
            UE((short) 3, "ue");

            public static final HashMap NAME_MAP = new HashMap();

            static {
                for (_Fields _fields : EnumSet.allOf(_Fields.class)) {
                    NAME_MAP.put(_fields._fieldName, _fields);
                }
            }

            private final short _thriftId;
            private final String _fieldName;

            _Fields(short s, String str) {
                this._thriftId = s;
                this._fieldName = str;
            }

            @Override
            public final short getThriftFieldId() {
                return this._thriftId;
            }



          public String getFieldName() {

            return _fieldName;

          }
        }

        public static final class UpdatePauseResultStandardSchemeFactory implements SchemeFactory {
            @Override
            public final IScheme getScheme() {
                return new UpdatePauseResultStandardScheme();
            }
        }

        public static final class UpdatePauseResultStandardScheme extends StandardScheme {
            @Override
            public final void read(TProtocol tProtocol, TBase tBase) throws TException {
                Pauses.update_result pauses$update_result = (Pauses.update_result) tBase;
                tProtocol.readStructBegin();
                while (true) {
                    TField readFieldBegin = tProtocol.readFieldBegin();
                    // No validation after the stop marker, so an empty struct decodes to a result with
                    // all fields null.
                    if (readFieldBegin.type == 0) {
                        tProtocol.readStructEnd();
                        return;
                    }
                    switch (readFieldBegin.id) {
                        case 1:
                            // A wrong type is skipped, leaving the field unchanged. Each accepted
                            // occurrence creates a new exception object, so a later duplicate replaces
                            // the earlier one.
                            if (readFieldBegin.type == 12) {
                                pauses$update_result.ae = new AuthenticationException();
                                pauses$update_result.ae.read(tProtocol);
                            } else {
                                TProtocolUtil.skip(tProtocol, readFieldBegin.type);
                            }
                            break;
                        case 2:
                            if (readFieldBegin.type == 12) {
                                pauses$update_result.ipe = new InvalidParameterException();
                                pauses$update_result.ipe.read(tProtocol);
                            } else {
                                TProtocolUtil.skip(tProtocol, readFieldBegin.type);
                            }
                            break;
                        case 3:
                            if (readFieldBegin.type == 12) {
                                pauses$update_result.ue = new UnavailableException();
                                pauses$update_result.ue.read(tProtocol);
                            } else {
                                TProtocolUtil.skip(tProtocol, readFieldBegin.type);
                            }
                            break;
                        // Unknown ids are skipped. A result holding only such a field reads as having
                        // no exception set.
                        default:
                            TProtocolUtil.skip(tProtocol, readFieldBegin.type);
                            break;
                    }
                    tProtocol.readFieldEnd();
                }
            }

            @Override
            public final void write(TProtocol tProtocol, TBase tBase) throws TException {
                Pauses.update_result pauses$update_result = (Pauses.update_result) tBase;
                // Nothing is validated before writing. Every non-null field is written in id order, so
                // several exceptions can be sent together.
                tProtocol.writeStructBegin(Pauses.update_result.STRUCT_DESC);
                if (pauses$update_result.ae != null) {
                    tProtocol.writeFieldBegin(Pauses.update_result.AE_FIELD_DESC);
                    pauses$update_result.ae.write(tProtocol);
                    tProtocol.writeFieldEnd();
                }
                if (pauses$update_result.ipe != null) {
                    tProtocol.writeFieldBegin(Pauses.update_result.IPE_FIELD_DESC);
                    pauses$update_result.ipe.write(tProtocol);
                    tProtocol.writeFieldEnd();
                }
                if (pauses$update_result.ue != null) {
                    tProtocol.writeFieldBegin(Pauses.update_result.UE_FIELD_DESC);
                    pauses$update_result.ue.write(tProtocol);
                    tProtocol.writeFieldEnd();
                }
                tProtocol.writeFieldStop();
                tProtocol.writeStructEnd();
            }
        }

        public static final class UpdatePauseResultTupleSchemeFactory implements SchemeFactory {
            @Override
            public final IScheme getScheme() {
                return new UpdatePauseResultTupleScheme();
            }
        }

        /**
         * Bit positions here are the field id minus one, because there is no field 0. For example, ue
         * has id 3 but uses bit 2.
         */
        public static final class UpdatePauseResultTupleScheme extends TupleScheme {
            @Override
            public final void write(TProtocol tProtocol, TBase tBase) {
                Pauses.update_result pauses$update_result = (Pauses.update_result) tBase;
                BitSet bitSet = TupleSchemeHelper.bitSet(tProtocol);
                if (pauses$update_result.isSetAe()) {
                    bitSet.set(0);
                }
                if (pauses$update_result.isSetIpe()) {
                    bitSet.set(1);
                }
                if (pauses$update_result.isSetUe()) {
                    bitSet.set(2);
                }
                // Tuple encoding always fails here
                throw null;
            }

            @Override
            public final void read(TProtocol tProtocol, TBase tBase) {
                Pauses.update_result pauses$update_result = (Pauses.update_result) tBase;
                TupleSchemeHelper.tuple(tProtocol);
                // Tuple decoding always fails here
                throw null;
            }
        }


      @Override
      public void clear() {
        this.ae = null;
        this.ipe = null;
        this.ue = null;
      }

      @Override
      public update_result deepCopy() {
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
}
