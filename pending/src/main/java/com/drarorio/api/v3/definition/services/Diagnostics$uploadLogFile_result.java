package com.drarorio.api.v3.definition.services;

import thrift.TupleBitSetHelper;

import com.drarorio.api.v3.definition.data.BasicResult;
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

import tuple.TupleProtocols;

/**
 * Result struct for uploadLogFile: id 0 holds the return value and ids 1 to 3 hold the declared
 * exceptions. Nothing here enforces that only one of them is set. write() emits every non-null
 * field, and equals, hashCode and compareTo accept any combination.
 */
public class Diagnostics$uploadLogFile_result implements TBase, Serializable, Cloneable, Comparable {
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
        FieldMetaData.addStructMetaDataMap(Diagnostics$uploadLogFile_result.class, metaDataMap);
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
        Diagnostics$uploadLogFile_result other = (Diagnostics$uploadLogFile_result) object;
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

        if((object instanceof Diagnostics$uploadLogFile_result)) {
            // Two unset fields count as equal; if only one side is set, the objects are unequal.
            // Each set pair is compared with the method its own type provides.
            boolean thisSet = this.isSetSuccess();
            boolean thatSet = ((Diagnostics$uploadLogFile_result) object).isSetSuccess();
            if(!thisSet && !thatSet) {
            }
            else if(thisSet && thatSet) {
                if(!this.success.isEqualTo(((Diagnostics$uploadLogFile_result) object).success)) {
                    return false;
                }
            }
            else {
                return false;
            }

            thisSet = this.isSetAe();
            thatSet = ((Diagnostics$uploadLogFile_result) object).isSetAe();
            if(!thisSet && !thatSet) {
            }
            else if(thisSet && thatSet) {
                if(!this.ae.deepEquals(((Diagnostics$uploadLogFile_result) object).ae)) {
                    return false;
                }
            }
            else {
                return false;
            }

            thisSet = this.isSetIpe();
            thatSet = ((Diagnostics$uploadLogFile_result) object).isSetIpe();
            if(!thisSet && !thatSet) {
            }
            else if(thisSet && thatSet) {
                if(!this.ipe.deepEquals(((Diagnostics$uploadLogFile_result) object).ipe)) {
                    return false;
                }
            }
            else {
                return false;
            }

            thisSet = this.isSetUe();
            thatSet = ((Diagnostics$uploadLogFile_result) object).isSetUe();
            if(!thisSet && !thatSet) {
            }
            else if(thisSet && thatSet) {
                if(!this.ue.equalsTo(((Diagnostics$uploadLogFile_result) object).ue)) {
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
            Diagnostics$uploadLogFile_result result = (Diagnostics$uploadLogFile_result) base;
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
            Diagnostics$uploadLogFile_result result = (Diagnostics$uploadLogFile_result) base;
            // Validation happens before any output, so a success struct that fails its own checks
            // writes nothing.
            result.validate();
            protocol.writeStructBegin(Diagnostics$uploadLogFile_result.STRUCT_DESC);
            if(result.success != null) {
                protocol.writeFieldBegin(Diagnostics$uploadLogFile_result.SUCCESS_FIELD_DESC);
                result.success.write(protocol);
                protocol.writeFieldEnd();
            }

            if(result.ae != null) {
                protocol.writeFieldBegin(Diagnostics$uploadLogFile_result.AE_FIELD_DESC);
                result.ae.write(protocol);
                protocol.writeFieldEnd();
            }

            if(result.ipe != null) {
                protocol.writeFieldBegin(Diagnostics$uploadLogFile_result.IPE_FIELD_DESC);
                result.ipe.write(protocol);
                protocol.writeFieldEnd();
            }

            if(result.ue != null) {
                protocol.writeFieldBegin(Diagnostics$uploadLogFile_result.UE_FIELD_DESC);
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
    }

    public static final class UploadLogFileResultTupleScheme extends TupleScheme {
        @Override
        public final void read(TProtocol protocol, TBase base) {
            Diagnostics$uploadLogFile_result result = (Diagnostics$uploadLogFile_result) base;
            TupleProtocols.asTupleProtocol(protocol);
            throw null;
        }

        @Override
        public final void write(TProtocol protocol, TBase base) {
            Diagnostics$uploadLogFile_result result = (Diagnostics$uploadLogFile_result) base;
            BitSet optionals = TupleBitSetHelper.newBitSet(protocol);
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
}
