package com.drarorio.api.v3.definition.services;

import com.drarorio.api.v3.definition.data.BasicResult;
import com.drarorio.api.v3.definition.data.Value;
import com.drarorio.api.v3.definition.exceptions.AuthenticationException;
import com.drarorio.api.v3.definition.exceptions.InvalidParameterException;
import com.drarorio.api.v3.definition.exceptions.UnavailableException;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.nio.ByteBuffer;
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
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TMap;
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

/** Argument and result structs of the Diagnostics service. */
public final class Diagnostics {

    private Diagnostics() {
    }

    /**
     * Argument struct for the uploadLogFile call, with four required fields whose ids run from 1 to 4.
     * On the wire a field is known by its id, not by its position in the class. The TField
     * descriptors, the _Fields enum and the scheme switch must therefore give each name the same id.
     */
    public static class uploadLogFile_args implements TBase, Serializable, Cloneable, Comparable {
        public static final TStruct STRUCT_DESC;
        public static final TField AUTHENTICATION_TOKEN_FIELD_DESC;
        public static final TField CLIENT_FILENAME_FIELD_DESC;
        public static final TField LOG_DATA_FIELD_DESC;
        public static final TField META_DATA_FIELD_DESC;
        public static final Map metaDataMap;
        public static final HashMap schemes;
        public String authenticationToken;
        public String clientFilename;
        public ByteBuffer logData;
        public Map<String, Value> metaData;

        static {
            schemes = new HashMap();
            STRUCT_DESC = new TStruct("uploadLogFile_args");
            // Type code 11 is the Thrift string type. It also carries raw bytes, which is why logData
            // uses it. Type 13 below is a map.
            AUTHENTICATION_TOKEN_FIELD_DESC = new TField("authenticationToken", (byte) 11, (short) 1);
            CLIENT_FILENAME_FIELD_DESC = new TField("clientFilename", (byte) 11, (short) 2);
            LOG_DATA_FIELD_DESC = new TField("logData", (byte) 11, (short) 3);
            META_DATA_FIELD_DESC = new TField("metaData", (byte) 13, (short) 4);
            schemes.put(StandardScheme.class, new UploadLogFileArgsStandardSchemeFactory());
            schemes.put(TupleScheme.class, new UploadLogFileArgsTupleSchemeFactory());
            EnumMap map = new EnumMap(_Fields.class);
            // Requirement code 1 marks each field as required, matching what validate() enforces. The
            // true flag on logData marks it as binary rather than text, and "MetaData" is the typedef
            // name recorded for the map.
            map.put(_Fields.AUTHENTICATION_TOKEN, new FieldMetaData("authenticationToken", (byte) 1, new FieldValueMetaData((byte) 11)));
            map.put(_Fields.CLIENT_FILENAME, new FieldMetaData("clientFilename", (byte) 1, new FieldValueMetaData((byte) 11)));
            map.put(_Fields.LOG_DATA, new FieldMetaData("logData", (byte) 1, new FieldValueMetaData((byte) 11, true)));
            map.put(_Fields.META_DATA, new FieldMetaData("metaData", (byte) 1, new FieldValueMetaData((byte) 13, "MetaData")));
            metaDataMap = Collections.unmodifiableMap(map);
            // Registers the metadata under this class, so generic Thrift code can look up field
            // information by class.
            FieldMetaData.addStructMetaDataMap(Diagnostics.uploadLogFile_args.class, metaDataMap);
        }

        /**
         * Java serialization goes through the compact Thrift encoding, not default field
         * serialization. A deserialized copy has therefore passed validate(), and a missing required
         * field surfaces as an IOException that wraps the protocol exception.
         */
        private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
            try {
                // read() throws TException without declaring it; this lets the catch below compile
                if (false) {
                    throw (TException) null;
                }
                TCompactProtocol protocol = new TCompactProtocol(new TIOStreamTransport(stream));
                this.read(protocol);
            }
            catch(TException e) {
                throw new IOException(e);
            }
        }

        private void writeObject(ObjectOutputStream stream) throws IOException {
            try {
                // write() throws TException without declaring it; this lets the catch below compile
                if (false) {
                    throw (TException) null;
                }
                TCompactProtocol protocol = new TCompactProtocol(new TIOStreamTransport(stream));
                this.write(protocol);
            }
            catch(TException e) {
                throw new IOException(e);
            }
        }

        public final boolean isSetAuthenticationToken() {
            return this.authenticationToken != null;
        }

        public final boolean isSetClientFilename() {
            return this.clientFilename != null;
        }

        @Override
        public final int compareTo(Object object) {
            // An argument of any other type fails this cast with ClassCastException. A null argument
            // passes the cast and then fails with NullPointerException at getClass.
            Diagnostics.uploadLogFile_args other = (Diagnostics.uploadLogFile_args) object;
            if(this.getClass().equals(other.getClass())) {
                // Fields are compared in id order, each first by whether it is set and then by value.
                // Unset sorts before set because false is less than true, and the first field that
                // differs decides.
                int tokenComparison = Boolean.valueOf(this.isSetAuthenticationToken()).compareTo(Boolean.valueOf(other.isSetAuthenticationToken()));
                if(tokenComparison != 0) {
                    return tokenComparison;
                }

                if(this.isSetAuthenticationToken()) {
                    tokenComparison = TBaseHelper.compareTo(this.authenticationToken, other.authenticationToken);
                    if(tokenComparison != 0) {
                        return tokenComparison;
                    }
                }

                int filenameComparison = Boolean.valueOf(this.isSetClientFilename()).compareTo(Boolean.valueOf(other.isSetClientFilename()));
                if(filenameComparison != 0) {
                    return filenameComparison;
                }

                if(this.isSetClientFilename()) {
                    filenameComparison = TBaseHelper.compareTo(this.clientFilename, other.clientFilename);
                    if(filenameComparison != 0) {
                        return filenameComparison;
                    }
                }

                int logDataComparison = Boolean.valueOf(this.isSetLogData()).compareTo(Boolean.valueOf(other.isSetLogData()));
                if(logDataComparison != 0) {
                    return logDataComparison;
                }

                if(this.isSetLogData()) {
                    logDataComparison = TBaseHelper.compareTo(this.logData, other.logData);
                    if(logDataComparison != 0) {
                        return logDataComparison;
                    }
                }

                int metaDataComparison = Boolean.valueOf(this.isSetMetaData()).compareTo(Boolean.valueOf(other.isSetMetaData()));
                if(metaDataComparison != 0) {
                    return metaDataComparison;
                }

                if(this.isSetMetaData()) {
                    metaDataComparison = TBaseHelper.compareTo(this.metaData, other.metaData);
                    if(metaDataComparison != 0) {
                        return metaDataComparison;
                    }
                }

                return 0;
            }

            // Reached only when one side is a subclass; ordering then falls back to the class name.
            return this.getClass().getName().compareTo(other.getClass().getName());
        }

        public final boolean isSetLogData() {
            return this.logData != null;
        }

        public final boolean isSetMetaData() {
            return this.metaData != null;
        }

        @Override
        public final boolean equals(Object object) {
            if(object == null) {
                return false;
            }

            // Two unset fields count as equal; if only one side is set, the objects are unequal.
            if((object instanceof Diagnostics.uploadLogFile_args)) {
                boolean thisSet = this.isSetAuthenticationToken();
                boolean thatSet = ((Diagnostics.uploadLogFile_args) object).isSetAuthenticationToken();
                if(!thisSet && !thatSet) {
                }
                else if(thisSet && thatSet) {
                    if(!this.authenticationToken.equals(((Diagnostics.uploadLogFile_args) object).authenticationToken)) {
                        return false;
                    }
                }
                else {
                    return false;
                }

                thisSet = this.isSetClientFilename();
                thatSet = ((Diagnostics.uploadLogFile_args) object).isSetClientFilename();
                if(!thisSet && !thatSet) {
                }
                else if(thisSet && thatSet) {
                    if(!this.clientFilename.equals(((Diagnostics.uploadLogFile_args) object).clientFilename)) {
                        return false;
                    }
                }
                else {
                    return false;
                }

                thisSet = this.isSetLogData();
                thatSet = ((Diagnostics.uploadLogFile_args) object).isSetLogData();
                if(!thisSet && !thatSet) {
                }
                else if(thisSet && thatSet) {
                    // ByteBuffer equality compares only the remaining bytes, from position to limit.
                    // Buffers with the same remaining content are equal whatever their position or
                    // capacity. hashCode uses the same rule, so equals and hashCode stay consistent.
                    if(!this.logData.equals(((Diagnostics.uploadLogFile_args) object).logData)) {
                        return false;
                    }
                }
                else {
                    return false;
                }

                thisSet = this.isSetMetaData();
                thatSet = ((Diagnostics.uploadLogFile_args) object).isSetMetaData();
                if(!thisSet && !thatSet) {
                }
                else if(thisSet && thatSet) {
                    if(!this.metaData.equals(((Diagnostics.uploadLogFile_args) object).metaData)) {
                        return false;
                    }
                }
                else {
                    return false;
                }

                return true;
            }

            return false;
        }

        @Override
        public final int hashCode() {
            // Each field adds its set flag and, only when set, its value. Unset fields still change
            // the hash, and objects that equals() treats as equal build identical lists.
            ArrayList<Object> list = new ArrayList<>();
            boolean isSet = this.isSetAuthenticationToken();
            list.add(Boolean.valueOf(isSet));
            if(isSet) {
                list.add(this.authenticationToken);
            }

            isSet = this.isSetClientFilename();
            list.add(Boolean.valueOf(isSet));
            if(isSet) {
                list.add(this.clientFilename);
            }

            isSet = this.isSetLogData();
            list.add(Boolean.valueOf(isSet));
            if(isSet) {
                list.add(this.logData);
            }

            isSet = this.isSetMetaData();
            list.add(Boolean.valueOf(isSet));
            if(isSet) {
                list.add(this.metaData);
            }

            return list.hashCode();
        }

        @Override
        public final void read(TProtocol protocol) {
            // The scheme is picked by the class that the protocol reports from getScheme(), and only
            // StandardScheme and TupleScheme are registered. Any checked TException from the scheme is
            // rethrown unchanged.
            try {
                ((SchemeFactory) schemes.get(protocol.getScheme())).getScheme().read(protocol, this);
            }
            catch(Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("uploadLogFile_args");
            builder.append("(");
            builder.append("authenticationToken:");
            if(this.authenticationToken == null) {
                builder.append("null");
            }
            else {
                builder.append(this.authenticationToken);
            }

            builder.append(", ");
            builder.append("clientFilename:");
            if(this.clientFilename == null) {
                builder.append("null");
            }
            else {
                builder.append(this.clientFilename);
            }

            builder.append(", ");
            builder.append("logData:");
            if(this.logData == null) {
                builder.append("null");
            }
            else {
                // Writes the buffer's bytes as hex instead of ByteBuffer's own position and limit
                // summary.
                TBaseHelper.toString(this.logData, builder);
            }

            builder.append(", ");
            builder.append("metaData:");
            if(this.metaData == null) {
                builder.append("null");
            }
            else {
                builder.append(this.metaData);
            }

            builder.append(")");
            return builder.toString();
        }

        /**
         * Every field is required, and the first null one raises a TProtocolException. Only null
         * counts as absent, so an empty string, an empty buffer or an empty map passes. sneakyThrow
         * lets the checked exception escape without a throws clause.
         */
        public final void validate() {
            try {
                if(this.authenticationToken == null) {
                    throw new TProtocolException("Required field \'authenticationToken\' was not present! Struct: " + this.toString());
                }

                if(this.clientFilename == null) {
                    throw new TProtocolException("Required field \'clientFilename\' was not present! Struct: " + this.toString());
                }

                if(this.logData == null) {
                    throw new TProtocolException("Required field \'logData\' was not present! Struct: " + this.toString());
                }

                if(this.metaData == null) {
                    throw new TProtocolException("Required field \'metaData\' was not present! Struct: " + this.toString());
                }
            }
            catch(Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        @Override
        public final void write(TProtocol protocol) {
            try {
                ((SchemeFactory) schemes.get(protocol.getScheme())).getScheme().write(protocol, this);
            }
            catch(Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        // Rethrows a checked exception without declaring it
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // This never returns. The cast to T is erased, so the Throwable is thrown as it is, and
            // the RuntimeException return type only lets callers write "throw sneakyThrow(t)".
            throw (T) thrown;
        }

        public static final class UploadLogFileArgsStandardScheme extends StandardScheme {
            @Override
            public final void read(TProtocol protocol, TBase base) throws TException {
                Diagnostics.uploadLogFile_args args = (Diagnostics.uploadLogFile_args) base;
                protocol.readStructBegin();
                // Fields are read in any order until the stop marker (type 0) appears. If a field
                // appears twice in the input, the later value overwrites the earlier one.
                while(true) {
                    TField field = protocol.readFieldBegin();
                    byte type = field.type;
                    if(type == 0) {
                        break;
                    }

                    switch(field.id) {
                        case 1: {
                            if(type == 11) {
                                args.authenticationToken = protocol.readString();
                            }
                            else {
                                // A field with an unexpected type is skipped rather than treated as an
                                // error, and so are unknown ids in the default branch. Input written
                                // with a different set of fields still parses, and validate()
                                // afterwards catches any required field left missing.
                                TProtocolUtil.skip(protocol, type);
                            }

                            break;
                        }
                        case 2: {
                            if(type == 11) {
                                args.clientFilename = protocol.readString();
                            }
                            else {
                                TProtocolUtil.skip(protocol, type);
                            }

                            break;
                        }
                        case 3: {
                            if(type == 11) {
                                args.logData = protocol.readBinary();
                            }
                            else {
                                TProtocolUtil.skip(protocol, type);
                            }

                            break;
                        }
                        case 4: {
                            if(type == 13) {
                                TMap map = protocol.readMapBegin();
                                // The capacity is twice the entry count, so filling the map never
                                // triggers a resize at the default 0.75 load factor. For 10 entries
                                // HashMap rounds 20 up to 32, which gives a resize threshold of 24. A
                                // duplicate key keeps the last value read. A zero-size map produces an
                                // empty map, which still counts as set.
                                args.metaData = new HashMap<>(map.size * 2);
                                for(int index = 0; index < map.size; ++index) {
                                    String key = protocol.readString();
                                    Value value = new Value();
                                    value.read(protocol);
                                    args.metaData.put(key, value);
                                }

                                protocol.readMapEnd();
                            }
                            else {
                                TProtocolUtil.skip(protocol, type);
                            }

                            break;
                        }
                        default: {
                            TProtocolUtil.skip(protocol, type);
                            break;
                        }
                    }

                    protocol.readFieldEnd();
                }

                protocol.readStructEnd();
                // Validation runs only after the whole struct has been consumed. The protocol is then
                // positioned past the struct even when a required field is missing.
                args.validate();
            }

            @Override
            public final void write(TProtocol protocol, TBase base) throws TException {
                Diagnostics.uploadLogFile_args args = (Diagnostics.uploadLogFile_args) base;
                // Validation runs before anything is written, so an incomplete struct produces no
                // output instead of a partial struct.
                args.validate();
                protocol.writeStructBegin(Diagnostics.uploadLogFile_args.STRUCT_DESC);
                if(args.authenticationToken != null) {
                    protocol.writeFieldBegin(Diagnostics.uploadLogFile_args.AUTHENTICATION_TOKEN_FIELD_DESC);
                    protocol.writeString(args.authenticationToken);
                    protocol.writeFieldEnd();
                }

                if(args.clientFilename != null) {
                    protocol.writeFieldBegin(Diagnostics.uploadLogFile_args.CLIENT_FILENAME_FIELD_DESC);
                    protocol.writeString(args.clientFilename);
                    protocol.writeFieldEnd();
                }

                if(args.logData != null) {
                    protocol.writeFieldBegin(Diagnostics.uploadLogFile_args.LOG_DATA_FIELD_DESC);
                    protocol.writeBinary(args.logData);
                    protocol.writeFieldEnd();
                }

                if(args.metaData != null) {
                    protocol.writeFieldBegin(Diagnostics.uploadLogFile_args.META_DATA_FIELD_DESC);
                    // The map header declares string keys (11) and struct values (12). Entries follow
                    // HashMap iteration order, which can differ between two maps holding the same
                    // entries.
                    protocol.writeMapBegin(new TMap((byte) 11, (byte) 12, args.metaData.size()));
                    for(Map.Entry<String, Value> entry : args.metaData.entrySet()) {
                        protocol.writeString(entry.getKey());
                        entry.getValue().write(protocol);
                    }

                    protocol.writeMapEnd();
                    protocol.writeFieldEnd();
                }

                // The stop marker ends the field list, and the reader loops until it sees it.
                protocol.writeFieldStop();
                protocol.writeStructEnd();
            }
        }

        public static final class UploadLogFileArgsStandardSchemeFactory implements SchemeFactory {
            @Override
            public final IScheme getScheme() {
                return new UploadLogFileArgsStandardScheme();
            }
        }

        public enum _Fields implements TFieldIdEnum {
            AUTHENTICATION_TOKEN((short) 1, "authenticationToken"),
            CLIENT_FILENAME((short) 2, "clientFilename"),
            LOG_DATA((short) 3, "logData"),
            META_DATA((short) 4, "metaData");

            public static final HashMap BY_NAME;
            private final short _thriftId;
            private final String _fieldName;

            static {
                // BY_NAME maps each field name to its enum constant and is filled once, when the enum
                // is initialized.
                BY_NAME = new HashMap();
                for(_Fields field : EnumSet.allOf(_Fields.class)) {
                    BY_NAME.put(field._fieldName, field);
                }
            }

            _Fields(short thriftId, String fieldName) {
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

        public static final class UploadLogFileArgsTupleScheme extends TupleScheme {
            @Override
            public final void read(TProtocol protocol, TBase base) {
                Diagnostics.uploadLogFile_args args = (Diagnostics.uploadLogFile_args) base;
                TupleSchemeHelper.tuple(protocol);
                throw null;
            }

            @Override
            public final void write(TProtocol protocol, TBase base) {
                Diagnostics.uploadLogFile_args args = (Diagnostics.uploadLogFile_args) base;
                TupleSchemeHelper.tuple(protocol);
                String authenticationToken = args.authenticationToken;
                throw null;
            }
        }

        public static final class UploadLogFileArgsTupleSchemeFactory implements SchemeFactory {
            @Override
            public final IScheme getScheme() {
                return new UploadLogFileArgsTupleScheme();
            }
        }

      @Override
      public void clear() {
        this.authenticationToken = null;
        this.clientFilename = null;
        this.logData = null;
        this.metaData = null;
      }

      @Override
      public uploadLogFile_args deepCopy() {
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
     * Result struct for uploadLogFile: id 0 holds the return value and ids 1 to 3 hold the declared
     * exceptions. Nothing here enforces that only one of them is set. write() emits every non-null
     * field, and equals, hashCode and compareTo accept any combination.
     */
    public static class uploadLogFile_result implements TBase, Serializable, Cloneable, Comparable {
        public static final TField AE_FIELD_DESC;
        public static final TField IPE_FIELD_DESC;
        public static final TField SUCCESS_FIELD_DESC;
        public static final TField UE_FIELD_DESC;
        public static final Map metaDataMap;
        public static final HashMap schemes;
        public static final TStruct STRUCT_DESC;
        public AuthenticationException ae;
        public InvalidParameterException ipe;
        public BasicResult success;
        public UnavailableException ue;

        static {
            schemes = new HashMap();
            STRUCT_DESC = new TStruct("uploadLogFile_result");
            // Type code 12 is the Thrift struct type, and all four fields use it.
            SUCCESS_FIELD_DESC = new TField("success", (byte) 12, (short) 0);
            AE_FIELD_DESC = new TField("ae", (byte) 12, (short) 1);
            IPE_FIELD_DESC = new TField("ipe", (byte) 12, (short) 2);
            UE_FIELD_DESC = new TField("ue", (byte) 12, (short) 3);
            schemes.put(StandardScheme.class, new UploadLogFileResultStandardSchemeFactory());
            schemes.put(TupleScheme.class, new UploadLogFileResultTupleSchemeFactory());
            EnumMap map = new EnumMap(_Fields.class);
            // Requirement code 3 is the default requirement, so no field is required and a result with
            // nothing set passes validate(). Only success records its struct class in the metadata;
            // the exception fields record just the type code.
            map.put(_Fields.SUCCESS, new FieldMetaData("success", (byte) 3, new StructMetaData((byte) 12, BasicResult.class)));
            map.put(_Fields.AE, new FieldMetaData("ae", (byte) 3, new FieldValueMetaData((byte) 12)));
            map.put(_Fields.IPE, new FieldMetaData("ipe", (byte) 3, new FieldValueMetaData((byte) 12)));
            map.put(_Fields.UE, new FieldMetaData("ue", (byte) 3, new FieldValueMetaData((byte) 12)));
            metaDataMap = Collections.unmodifiableMap(map);
            FieldMetaData.addStructMetaDataMap(Diagnostics.uploadLogFile_result.class, metaDataMap);
        }

        /**
         * Java serialization goes through the compact Thrift encoding, so a deserialized copy has
         * passed validate(). A protocol failure surfaces as an IOException wrapping the TException.
         */
        private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
            try {
                // read() throws TException without declaring it; this lets the catch below compile
                if (false) {
                    throw (TException) null;
                }
                TCompactProtocol protocol = new TCompactProtocol(new TIOStreamTransport(stream));
                this.read(protocol);
            }
            catch(TException e) {
                throw new IOException(e);
            }
        }

        private void writeObject(ObjectOutputStream stream) throws IOException {
            try {
                // write() throws TException without declaring it; this lets the catch below compile
                if (false) {
                    throw (TException) null;
                }
                TCompactProtocol protocol = new TCompactProtocol(new TIOStreamTransport(stream));
                this.write(protocol);
            }
            catch(TException e) {
                throw new IOException(e);
            }
        }

        public final boolean isSetAe() {
            return this.ae != null;
        }

        public final boolean isSetIpe() {
            return this.ipe != null;
        }

        @Override
        public final int compareTo(Object object) {
            // An argument of any other type fails this cast with ClassCastException. A null argument
            // fails with NullPointerException at getClass.
            Diagnostics.uploadLogFile_result other = (Diagnostics.uploadLogFile_result) object;
            if(this.getClass().equals(other.getClass())) {
                // Fields are compared in id order, starting with success and then ae, ipe and ue. For
                // each, an unset value sorts before a set one, and values are compared only when both
                // are set.
                int successComparison = Boolean.valueOf(this.isSetSuccess()).compareTo(Boolean.valueOf(other.isSetSuccess()));
                if(successComparison != 0) {
                    return successComparison;
                }

                if(this.isSetSuccess()) {
                    successComparison = TBaseHelper.compareTo(this.success, other.success);
                    if(successComparison != 0) {
                        return successComparison;
                    }
                }

                int aeComparison = Boolean.valueOf(this.isSetAe()).compareTo(Boolean.valueOf(other.isSetAe()));
                if(aeComparison != 0) {
                    return aeComparison;
                }

                if(this.isSetAe()) {
                    aeComparison = TBaseHelper.compareTo(this.ae, other.ae);
                    if(aeComparison != 0) {
                        return aeComparison;
                    }
                }

                int ipeComparison = Boolean.valueOf(this.isSetIpe()).compareTo(Boolean.valueOf(other.isSetIpe()));
                if(ipeComparison != 0) {
                    return ipeComparison;
                }

                if(this.isSetIpe()) {
                    ipeComparison = TBaseHelper.compareTo(this.ipe, other.ipe);
                    if(ipeComparison != 0) {
                        return ipeComparison;
                    }
                }

                int ueComparison = Boolean.valueOf(this.isSetUe()).compareTo(Boolean.valueOf(other.isSetUe()));
                if(ueComparison != 0) {
                    return ueComparison;
                }

                if(this.isSetUe()) {
                    ueComparison = TBaseHelper.compareTo(this.ue, other.ue);
                    if(ueComparison != 0) {
                        return ueComparison;
                    }
                }

                return 0;
            }

            // Reached only when one side is a subclass; ordering then falls back to the class name.
            return this.getClass().getName().compareTo(other.getClass().getName());
        }

        public final boolean isSetSuccess() {
            return this.success != null;
        }

        public final boolean isSetUe() {
            return this.ue != null;
        }

        @Override
        public final boolean equals(Object object) {
            if(object == null) {
                return false;
            }

            if((object instanceof Diagnostics.uploadLogFile_result)) {
                // Two unset fields count as equal; if only one side is set, the objects are unequal.
                // Each set pair is compared with the method its own type provides.
                boolean thisSet = this.isSetSuccess();
                boolean thatSet = ((Diagnostics.uploadLogFile_result) object).isSetSuccess();
                if(!thisSet && !thatSet) {
                }
                else if(thisSet && thatSet) {
                    if(!this.success.equals(((Diagnostics.uploadLogFile_result) object).success)) {
                        return false;
                    }
                }
                else {
                    return false;
                }

                thisSet = this.isSetAe();
                thatSet = ((Diagnostics.uploadLogFile_result) object).isSetAe();
                if(!thisSet && !thatSet) {
                }
                else if(thisSet && thatSet) {
                    if(!this.ae.equals(((Diagnostics.uploadLogFile_result) object).ae)) {
                        return false;
                    }
                }
                else {
                    return false;
                }

                thisSet = this.isSetIpe();
                thatSet = ((Diagnostics.uploadLogFile_result) object).isSetIpe();
                if(!thisSet && !thatSet) {
                }
                else if(thisSet && thatSet) {
                    if(!this.ipe.equals(((Diagnostics.uploadLogFile_result) object).ipe)) {
                        return false;
                    }
                }
                else {
                    return false;
                }

                thisSet = this.isSetUe();
                thatSet = ((Diagnostics.uploadLogFile_result) object).isSetUe();
                if(!thisSet && !thatSet) {
                }
                else if(thisSet && thatSet) {
                    if(!this.ue.equals(((Diagnostics.uploadLogFile_result) object).ue)) {
                        return false;
                    }
                }
                else {
                    return false;
                }

                return true;
            }

            return false;
        }

        @Override
        public final int hashCode() {
            // Each field adds its set flag and, only when set, its value, so objects that equals()
            // treats as equal build identical lists.
            ArrayList<Object> list = new ArrayList<>();
            boolean isSet = this.isSetSuccess();
            list.add(Boolean.valueOf(isSet));
            if(isSet) {
                list.add(this.success);
            }

            isSet = this.isSetAe();
            list.add(Boolean.valueOf(isSet));
            if(isSet) {
                list.add(this.ae);
            }

            isSet = this.isSetIpe();
            list.add(Boolean.valueOf(isSet));
            if(isSet) {
                list.add(this.ipe);
            }

            isSet = this.isSetUe();
            list.add(Boolean.valueOf(isSet));
            if(isSet) {
                list.add(this.ue);
            }

            return list.hashCode();
        }

        @Override
        public final void read(TProtocol protocol) {
            // The scheme is picked by the class that the protocol reports from getScheme(), and only
            // StandardScheme and TupleScheme are registered. Any checked TException is rethrown
            // unchanged.
            try {
                ((SchemeFactory) schemes.get(protocol.getScheme())).getScheme().read(protocol, this);
            }
            catch(Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("uploadLogFile_result");
            builder.append("(");
            builder.append("success:");
            if(this.success == null) {
                builder.append("null");
            }
            else {
                builder.append(this.success);
            }

            builder.append(", ");
            builder.append("ae:");
            if(this.ae == null) {
                builder.append("null");
            }
            else {
                builder.append(this.ae);
            }

            builder.append(", ");
            builder.append("ipe:");
            if(this.ipe == null) {
                builder.append("null");
            }
            else {
                builder.append(this.ipe);
            }

            builder.append(", ");
            builder.append("ue:");
            if(this.ue == null) {
                builder.append("null");
            }
            else {
                builder.append(this.ue);
            }

            builder.append(")");
            return builder.toString();
        }

        /**
         * No field is required. Only a present success struct is checked, through its own validate(),
         * and the exception fields are never validated here.
         */
        public final void validate() {
            if(this.success != null) {
                this.success.validate();
            }
        }

        @Override
        public final void write(TProtocol protocol) {
            try {
                ((SchemeFactory) schemes.get(protocol.getScheme())).getScheme().write(protocol, this);
            }
            catch(Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        // Rethrows a checked exception without declaring it
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // This never returns. The cast to T is erased, so the Throwable is thrown as it is, and
            // the RuntimeException return type only lets callers write "throw sneakyThrow(t)".
            throw (T) thrown;
        }

        public static final class UploadLogFileResultStandardScheme extends StandardScheme {
            @Override
            public final void read(TProtocol protocol, TBase base) throws TException {
                Diagnostics.uploadLogFile_result result = (Diagnostics.uploadLogFile_result) base;
                protocol.readStructBegin();
                while(true) {
                    TField field = protocol.readFieldBegin();
                    byte type = field.type;
                    if(type == 0) {
                        break;
                    }

                    // Fields are dispatched by id: 0 is success, 1 is ae, 2 is ipe and 3 is ue. Any
                    // other id, or a known id carrying a non-struct type, is skipped so that
                    // unfamiliar fields do not break parsing.
                    short id = field.id;
                    if(id != 0) {
                        if(id != 1) {
                            if(id != 2) {
                                if(id != 3) {
                                    TProtocolUtil.skip(protocol, type);
                                }
                                else if(type == 12) {
                                    // A new instance is created for each occurrence, so a field
                                    // repeated in the input replaces the earlier one.
                                    result.ue = new UnavailableException();
                                    result.ue.read(protocol);
                                }
                                else {
                                    TProtocolUtil.skip(protocol, type);
                                }
                            }
                            else if(type == 12) {
                                result.ipe = new InvalidParameterException();
                                result.ipe.read(protocol);
                            }
                            else {
                                TProtocolUtil.skip(protocol, type);
                            }
                        }
                        else if(type == 12) {
                            result.ae = new AuthenticationException();
                            result.ae.read(protocol);
                        }
                        else {
                            TProtocolUtil.skip(protocol, type);
                        }
                    }
                    else if(type == 12) {
                        result.success = new BasicResult();
                        result.success.read(protocol);
                    }
                    else {
                        TProtocolUtil.skip(protocol, type);
                    }

                    protocol.readFieldEnd();
                }

                protocol.readStructEnd();
                // Validation runs after the struct has been fully consumed, and it checks only the
                // nested success value.
                result.validate();
            }

            @Override
            public final void write(TProtocol protocol, TBase base) throws TException {
                Diagnostics.uploadLogFile_result result = (Diagnostics.uploadLogFile_result) base;
                // Validation happens before any output, so a success struct that fails its own checks
                // writes nothing.
                result.validate();
                protocol.writeStructBegin(Diagnostics.uploadLogFile_result.STRUCT_DESC);
                if(result.success != null) {
                    protocol.writeFieldBegin(Diagnostics.uploadLogFile_result.SUCCESS_FIELD_DESC);
                    result.success.write(protocol);
                    protocol.writeFieldEnd();
                }

                if(result.ae != null) {
                    protocol.writeFieldBegin(Diagnostics.uploadLogFile_result.AE_FIELD_DESC);
                    result.ae.write(protocol);
                    protocol.writeFieldEnd();
                }

                if(result.ipe != null) {
                    protocol.writeFieldBegin(Diagnostics.uploadLogFile_result.IPE_FIELD_DESC);
                    result.ipe.write(protocol);
                    protocol.writeFieldEnd();
                }

                if(result.ue != null) {
                    protocol.writeFieldBegin(Diagnostics.uploadLogFile_result.UE_FIELD_DESC);
                    result.ue.write(protocol);
                    protocol.writeFieldEnd();
                }

                // The stop marker ends the field list, and the reader loops until it sees it.
                protocol.writeFieldStop();
                protocol.writeStructEnd();
            }
        }

        public static final class UploadLogFileResultStandardSchemeFactory implements SchemeFactory {
            @Override
            public final IScheme getScheme() {
                return new UploadLogFileResultStandardScheme();
            }
        }

        public enum _Fields implements TFieldIdEnum {
            SUCCESS((short) 0, "success"),
            AE((short) 1, "ae"),
            IPE((short) 2, "ipe"),
            UE((short) 3, "ue");

            public static final HashMap BY_NAME;
            private final short _thriftId;
            private final String _fieldName;

            static {
                // BY_NAME maps each field name to its enum constant and is filled once, when the enum
                // is initialized.
                BY_NAME = new HashMap();
                for(_Fields field : EnumSet.allOf(_Fields.class)) {
                    BY_NAME.put(field._fieldName, field);
                }
            }

            _Fields(short thriftId, String fieldName) {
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

        public static final class UploadLogFileResultTupleScheme extends TupleScheme {
            @Override
            public final void read(TProtocol protocol, TBase base) {
                Diagnostics.uploadLogFile_result result = (Diagnostics.uploadLogFile_result) base;
                TupleSchemeHelper.tuple(protocol);
                throw null;
            }

            @Override
            public final void write(TProtocol protocol, TBase base) {
                Diagnostics.uploadLogFile_result result = (Diagnostics.uploadLogFile_result) base;
                BitSet optionals = TupleSchemeHelper.bitSet(protocol);
                if(result.isSetSuccess()) {
                    optionals.set(0);
                }

                if(result.isSetAe()) {
                    optionals.set(1);
                }

                if(result.isSetIpe()) {
                    optionals.set(2);
                }

                if(result.isSetUe()) {
                    optionals.set(3);
                }

                throw null;
            }
        }

        public static final class UploadLogFileResultTupleSchemeFactory implements SchemeFactory {
            @Override
            public final IScheme getScheme() {
                return new UploadLogFileResultTupleScheme();
            }
        }

      @Override
      public void clear() {
        this.ae = null;
        this.ipe = null;
        this.success = null;
        this.ue = null;
      }

      @Override
      public uploadLogFile_result deepCopy() {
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
