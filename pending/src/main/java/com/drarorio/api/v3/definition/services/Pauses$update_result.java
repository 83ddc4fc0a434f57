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
 * Result struct for the update call. It has no success field, only the three exception slots ae
 * (1), ipe (2) and ue (3), so a result with nothing set means the call returned normally.
 */
public class Pauses$update_result implements TBase, Serializable, Cloneable, Comparable {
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
        FieldMetaData.addStructMetaDataMap(Pauses$update_result.class, META_DATA_MAP);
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
        Pauses$update_result pauses$update_result = (Pauses$update_result) obj;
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
        if (!(obj instanceof Pauses$update_result)) {
            return false;
        }
        Pauses$update_result pauses$update_result = (Pauses$update_result) obj;
        boolean isSetAe = isSetAe();
        boolean isSetAe2 = pauses$update_result.isSetAe();
        if ((isSetAe || isSetAe2) && !(isSetAe && isSetAe2 && this.ae.deepEquals(pauses$update_result.ae))) {
            return false;
        }
        isSetAe = isSetIpe();
        isSetAe2 = pauses$update_result.isSetIpe();
        if ((isSetAe || isSetAe2) && !(isSetAe && isSetAe2 && this.ipe.deepEquals(pauses$update_result.ipe))) {
            return false;
        }
        isSetAe = isSetUe();
        isSetAe2 = pauses$update_result.isSetUe();
        if ((isSetAe || isSetAe2) && !(isSetAe && isSetAe2 && this.ue.equalsTo(pauses$update_result.ue))) {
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
            Pauses$update_result pauses$update_result = (Pauses$update_result) tBase;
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
            Pauses$update_result pauses$update_result = (Pauses$update_result) tBase;
            // Nothing is validated before writing. Every non-null field is written in id order, so
            // several exceptions can be sent together.
            tProtocol.writeStructBegin(Pauses$update_result.STRUCT_DESC);
            if (pauses$update_result.ae != null) {
                tProtocol.writeFieldBegin(Pauses$update_result.AE_FIELD_DESC);
                pauses$update_result.ae.write(tProtocol);
                tProtocol.writeFieldEnd();
            }
            if (pauses$update_result.ipe != null) {
                tProtocol.writeFieldBegin(Pauses$update_result.IPE_FIELD_DESC);
                pauses$update_result.ipe.write(tProtocol);
                tProtocol.writeFieldEnd();
            }
            if (pauses$update_result.ue != null) {
                tProtocol.writeFieldBegin(Pauses$update_result.UE_FIELD_DESC);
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
            Pauses$update_result pauses$update_result = (Pauses$update_result) tBase;
            BitSet bitSet = TupleBitSetHelper.createBitSet(tProtocol);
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
            Pauses$update_result pauses$update_result = (Pauses$update_result) tBase;
            TupleProtocolHelper.checkProtocol(tProtocol);
            // Tuple decoding always fails here
            throw null;
        }
    }

}
