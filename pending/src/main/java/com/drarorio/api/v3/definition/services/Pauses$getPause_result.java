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
 * Result struct for getPause: the return value as success (id 0), then ae (1), ipe (2) and ue (3).
 * Several can be set at once, and none is required.
 */
public class Pauses$getPause_result implements TBase, Serializable, Cloneable, Comparable {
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
        FieldMetaData.addStructMetaDataMap(Pauses$getPause_result.class, META_DATA_MAP);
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
        Pauses$getPause_result pauses$getPause_result = (Pauses$getPause_result) obj;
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
        if (!(obj instanceof Pauses$getPause_result)) {
            return false;
        }
        Pauses$getPause_result pauses$getPause_result = (Pauses$getPause_result) obj;
        boolean isSetSuccess = isSetSuccess();
        boolean isSetSuccess2 = pauses$getPause_result.isSetSuccess();
        if ((isSetSuccess || isSetSuccess2) && !(isSetSuccess && isSetSuccess2 && this.success.deepEquals(pauses$getPause_result.success))) {
            return false;
        }
        isSetSuccess = isSetAe();
        isSetSuccess2 = pauses$getPause_result.isSetAe();
        if ((isSetSuccess || isSetSuccess2) && !(isSetSuccess && isSetSuccess2 && this.ae.deepEquals(pauses$getPause_result.ae))) {
            return false;
        }
        isSetSuccess = isSetIpe();
        isSetSuccess2 = pauses$getPause_result.isSetIpe();
        if ((isSetSuccess || isSetSuccess2) && !(isSetSuccess && isSetSuccess2 && this.ipe.deepEquals(pauses$getPause_result.ipe))) {
            return false;
        }
        isSetSuccess = isSetUe();
        isSetSuccess2 = pauses$getPause_result.isSetUe();
        if ((isSetSuccess || isSetSuccess2) && !(isSetSuccess && isSetSuccess2 && this.ue.equalsTo(pauses$getPause_result.ue))) {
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
            Pauses$getPause_result pauses$getPause_result = (Pauses$getPause_result) tBase;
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
            Pauses$getPause_result pauses$getPause_result = (Pauses$getPause_result) tBase;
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
            tProtocol.writeStructBegin(Pauses$getPause_result.STRUCT_DESC);
            // Every non-null field is written in id order, even when success and an exception are
            // both set.
            if (pauses$getPause_result.success != null) {
                tProtocol.writeFieldBegin(Pauses$getPause_result.SUCCESS_FIELD_DESC);
                pauses$getPause_result.success.write(tProtocol);
                tProtocol.writeFieldEnd();
            }
            if (pauses$getPause_result.ae != null) {
                tProtocol.writeFieldBegin(Pauses$getPause_result.AE_FIELD_DESC);
                pauses$getPause_result.ae.write(tProtocol);
                tProtocol.writeFieldEnd();
            }
            if (pauses$getPause_result.ipe != null) {
                tProtocol.writeFieldBegin(Pauses$getPause_result.IPE_FIELD_DESC);
                pauses$getPause_result.ipe.write(tProtocol);
                tProtocol.writeFieldEnd();
            }
            if (pauses$getPause_result.ue != null) {
                tProtocol.writeFieldBegin(Pauses$getPause_result.UE_FIELD_DESC);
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
            Pauses$getPause_result pauses$getPause_result = (Pauses$getPause_result) tBase;
            BitSet bitSet = TupleBitSetHelper.createBitSet(tProtocol);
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
            Pauses$getPause_result pauses$getPause_result = (Pauses$getPause_result) tBase;
            TupleProtocolHelper.checkProtocol(tProtocol);
            // Tuple decoding always fails here
            throw null;
        }
    }

}
