package com.drarorio.api.v3.definition.services;

import thrift.TupleBitSetHelper;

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

import tuple.TupleProtocolHelper;

/**
 * Result struct for createPause: the return value in field 0 and three exception slots in fields 1
 * to 3. Nothing here requires exactly one of them to be set; any combination is written and read
 * as it is.
 */
public class Pauses$createPause_result implements TBase, Serializable, Cloneable, Comparable {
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
        FieldMetaData.addStructMetaDataMap(Pauses$createPause_result.class, META_DATA_MAP);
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
        Pauses$createPause_result pauses$createPause_result = (Pauses$createPause_result) obj;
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
        if (!(obj instanceof Pauses$createPause_result)) {
            return false;
        }
        Pauses$createPause_result pauses$createPause_result = (Pauses$createPause_result) obj;
        boolean isSetSuccess = isSetSuccess();
        boolean isSetSuccess2 = pauses$createPause_result.isSetSuccess();
        if ((isSetSuccess || isSetSuccess2) && !(isSetSuccess && isSetSuccess2 && this.success.isEqualTo(pauses$createPause_result.success))) {
            return false;
        }
        isSetSuccess = isSetAe();
        isSetSuccess2 = pauses$createPause_result.isSetAe();
        if ((isSetSuccess || isSetSuccess2) && !(isSetSuccess && isSetSuccess2 && this.ae.deepEquals(pauses$createPause_result.ae))) {
            return false;
        }
        isSetSuccess = isSetUe();
        isSetSuccess2 = pauses$createPause_result.isSetUe();
        if ((isSetSuccess || isSetSuccess2) && !(isSetSuccess && isSetSuccess2 && this.ue.equalsTo(pauses$createPause_result.ue))) {
            return false;
        }
        isSetSuccess = isSetIpe();
        isSetSuccess2 = pauses$createPause_result.isSetIpe();
        if ((isSetSuccess || isSetSuccess2) && !(isSetSuccess && isSetSuccess2 && this.ipe.deepEquals(pauses$createPause_result.ipe))) {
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
            Pauses$createPause_result pauses$createPause_result = (Pauses$createPause_result) tBase;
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
            Pauses$createPause_result pauses$createPause_result = (Pauses$createPause_result) tBase;
            // Nothing is validated before writing. Every non-null field is written in id order, so
            // a result with both success and an exception set sends both.
            tProtocol.writeStructBegin(Pauses$createPause_result.STRUCT_DESC);
            if (pauses$createPause_result.success != null) {
                tProtocol.writeFieldBegin(Pauses$createPause_result.SUCCESS_FIELD_DESC);
                pauses$createPause_result.success.write(tProtocol);
                tProtocol.writeFieldEnd();
            }
            if (pauses$createPause_result.ae != null) {
                tProtocol.writeFieldBegin(Pauses$createPause_result.AE_FIELD_DESC);
                pauses$createPause_result.ae.write(tProtocol);
                tProtocol.writeFieldEnd();
            }
            if (pauses$createPause_result.ue != null) {
                tProtocol.writeFieldBegin(Pauses$createPause_result.UE_FIELD_DESC);
                pauses$createPause_result.ue.write(tProtocol);
                tProtocol.writeFieldEnd();
            }
            if (pauses$createPause_result.ipe != null) {
                tProtocol.writeFieldBegin(Pauses$createPause_result.IPE_FIELD_DESC);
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
            Pauses$createPause_result pauses$createPause_result = (Pauses$createPause_result) tBase;
            BitSet bitSet = TupleBitSetHelper.createBitSet(tProtocol);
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
            Pauses$createPause_result pauses$createPause_result = (Pauses$createPause_result) tBase;
            TupleProtocolHelper.checkProtocol(tProtocol);
            // Tuple decoding always fails here
            throw null;
        }
    }
}
