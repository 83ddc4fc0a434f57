package com.drarorio.api.v3.definition.services;

import com.drarorio.api.v3.definition.data.Value;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.nio.ByteBuffer;
import java.util.ArrayList;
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

import tuple.TupleProtocols;

/**
 * Argument struct for the uploadLogFile call, with four required fields whose ids run from 1 to 4.
 * On the wire a field is known by its id, not by its position in the class. The TField
 * descriptors, the _Fields enum and the scheme switch must therefore give each name the same id.
 */
public class Diagnostics$uploadLogFile_args implements TBase, Serializable, Cloneable, Comparable {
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
        FieldMetaData.addStructMetaDataMap(Diagnostics$uploadLogFile_args.class, metaDataMap);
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
        Diagnostics$uploadLogFile_args other = (Diagnostics$uploadLogFile_args) object;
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
        if((object instanceof Diagnostics$uploadLogFile_args)) {
            boolean thisSet = this.isSetAuthenticationToken();
            boolean thatSet = ((Diagnostics$uploadLogFile_args) object).isSetAuthenticationToken();
            if(!thisSet && !thatSet) {
            }
            else if(thisSet && thatSet) {
                if(!this.authenticationToken.equals(((Diagnostics$uploadLogFile_args) object).authenticationToken)) {
                    return false;
                }
            }
            else {
                return false;
            }

            thisSet = this.isSetClientFilename();
            thatSet = ((Diagnostics$uploadLogFile_args) object).isSetClientFilename();
            if(!thisSet && !thatSet) {
            }
            else if(thisSet && thatSet) {
                if(!this.clientFilename.equals(((Diagnostics$uploadLogFile_args) object).clientFilename)) {
                    return false;
                }
            }
            else {
                return false;
            }

            thisSet = this.isSetLogData();
            thatSet = ((Diagnostics$uploadLogFile_args) object).isSetLogData();
            if(!thisSet && !thatSet) {
            }
            else if(thisSet && thatSet) {
                // ByteBuffer equality compares only the remaining bytes, from position to limit.
                // Buffers with the same remaining content are equal whatever their position or
                // capacity. hashCode uses the same rule, so equals and hashCode stay consistent.
                if(!this.logData.equals(((Diagnostics$uploadLogFile_args) object).logData)) {
                    return false;
                }
            }
            else {
                return false;
            }

            thisSet = this.isSetMetaData();
            thatSet = ((Diagnostics$uploadLogFile_args) object).isSetMetaData();
            if(!thisSet && !thatSet) {
            }
            else if(thisSet && thatSet) {
                if(!this.metaData.equals(((Diagnostics$uploadLogFile_args) object).metaData)) {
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
            Diagnostics$uploadLogFile_args args = (Diagnostics$uploadLogFile_args) base;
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
            Diagnostics$uploadLogFile_args args = (Diagnostics$uploadLogFile_args) base;
            // Validation runs before anything is written, so an incomplete struct produces no
            // output instead of a partial struct.
            args.validate();
            protocol.writeStructBegin(Diagnostics$uploadLogFile_args.STRUCT_DESC);
            if(args.authenticationToken != null) {
                protocol.writeFieldBegin(Diagnostics$uploadLogFile_args.AUTHENTICATION_TOKEN_FIELD_DESC);
                protocol.writeString(args.authenticationToken);
                protocol.writeFieldEnd();
            }

            if(args.clientFilename != null) {
                protocol.writeFieldBegin(Diagnostics$uploadLogFile_args.CLIENT_FILENAME_FIELD_DESC);
                protocol.writeString(args.clientFilename);
                protocol.writeFieldEnd();
            }

            if(args.logData != null) {
                protocol.writeFieldBegin(Diagnostics$uploadLogFile_args.LOG_DATA_FIELD_DESC);
                protocol.writeBinary(args.logData);
                protocol.writeFieldEnd();
            }

            if(args.metaData != null) {
                protocol.writeFieldBegin(Diagnostics$uploadLogFile_args.META_DATA_FIELD_DESC);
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
    }

    public static final class UploadLogFileArgsTupleScheme extends TupleScheme {
        @Override
        public final void read(TProtocol protocol, TBase base) {
            Diagnostics$uploadLogFile_args args = (Diagnostics$uploadLogFile_args) base;
            TupleProtocols.asTupleProtocol(protocol);
            throw null;
        }

        @Override
        public final void write(TProtocol protocol, TBase base) {
            Diagnostics$uploadLogFile_args args = (Diagnostics$uploadLogFile_args) base;
            TupleProtocols.asTupleProtocol(protocol);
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
}
