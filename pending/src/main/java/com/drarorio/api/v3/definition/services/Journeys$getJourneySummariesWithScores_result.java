package com.drarorio.api.v3.definition.services;

import protocolutil.TupleProtocols;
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

public class Journeys$getJourneySummariesWithScores_result implements TBase, Serializable, Cloneable, Comparable {
    public static final TStruct STRUCT_DESC = new TStruct("getJourneySummariesWithScores_result");
    /**
     * Every field is a struct (type 12). The success id is 0 and the exception ids are 1 to 3;
     * these ids must stay in step with _Fields and the case labels in ResultStandardScheme.
     */
    public static final TField SUCCESS_FIELD_DESC = new TField("success", (byte) 12, (short) 0);
    public static final TField AE_FIELD_DESC = new TField("ae", (byte) 12, (short) 1);
    public static final TField ONFE_FIELD_DESC = new TField("onfe", (byte) 12, (short) 2);
    public static final TField UE_FIELD_DESC = new TField("ue", (byte) 12, (short) 3);
    /**
     * Keyed by scheme class. read and write look up tProtocol.getScheme() here, so a protocol
     * reporting any other scheme class gets null and fails with a NullPointerException.
     */
    public static final HashMap schemes = new HashMap();
    public static final Map metaDataMap;
    public AuthenticationException ae;
    public InvalidParameterException onfe;
    public ExtendedJourneySummaries success;
    public UnavailableException ue;

    static {
        schemes.put(StandardScheme.class, new ResultStandardSchemeFactory());
        schemes.put(TupleScheme.class, new ResultTupleSchemeFactory());
        EnumMap map = new EnumMap(_Fields.class);
        // Requirement 3 is Thrift's default requirement, so none of the four fields is required.
        // Only success records its concrete class; the exceptions are described only as type 12.
        map.put(_Fields.SUCCESS, new FieldMetaData("success", (byte) 3, new StructMetaData((byte) 12, ExtendedJourneySummaries.class)));
        map.put(_Fields.AE, new FieldMetaData("ae", (byte) 3, new FieldValueMetaData((byte) 12)));
        map.put(_Fields.ONFE, new FieldMetaData("onfe", (byte) 3, new FieldValueMetaData((byte) 12)));
        map.put(_Fields.UE, new FieldMetaData("ue", (byte) 3, new FieldValueMetaData((byte) 12)));
        metaDataMap = Collections.unmodifiableMap(map);
        FieldMetaData.addStructMetaDataMap(Journeys$getJourneySummariesWithScores_result.class, metaDataMap);
    }

    /**
     * Java serialization is routed through the compact Thrift encoding instead of default field
     * serialization. A TException is wrapped because readObject may only throw IOException or
     * ClassNotFoundException.
     */
    private void readObject(ObjectInputStream objectInputStream) throws IOException, ClassNotFoundException {
        try {
            read(new TCompactProtocol(new TIOStreamTransport(objectInputStream)));
        } catch (TException e) {
            throw new IOException((Throwable) e);
        }
    }

    private void writeObject(ObjectOutputStream objectOutputStream) throws IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(objectOutputStream)));
        } catch (TException e) {
            throw new IOException((Throwable) e);
        }
    }

    /**
     * A field that is unset on both sides counts as equal, and one that is set on only one side
     * does not. Set values are compared with deepEquals. The four fields are checked in id order
     * and the first mismatch returns.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof Journeys$getJourneySummariesWithScores_result)) {
            return false;
        }
        Journeys$getJourneySummariesWithScores_result journeys$getJourneySummariesWithScores_result = (Journeys$getJourneySummariesWithScores_result) obj;
        boolean isSetSuccess = isSetSuccess();
        boolean isSetSuccess2 = journeys$getJourneySummariesWithScores_result.isSetSuccess();
        if ((isSetSuccess || isSetSuccess2) && (!isSetSuccess || !isSetSuccess2 || !this.success.deepEquals(journeys$getJourneySummariesWithScores_result.success))) {
            return false;
        }
        boolean isSetAuthenticationException = isSetAuthenticationException();
        boolean isSetAuthenticationException2 = journeys$getJourneySummariesWithScores_result.isSetAuthenticationException();
        if ((isSetAuthenticationException || isSetAuthenticationException2) && (!isSetAuthenticationException || !isSetAuthenticationException2 || !this.ae.deepEquals(journeys$getJourneySummariesWithScores_result.ae))) {
            return false;
        }
        boolean isSetInvalidParameterException = isSetInvalidParameterException();
        boolean isSetInvalidParameterException2 = journeys$getJourneySummariesWithScores_result.isSetInvalidParameterException();
        if ((isSetInvalidParameterException || isSetInvalidParameterException2) && (!isSetInvalidParameterException || !isSetInvalidParameterException2 || !this.onfe.deepEquals(journeys$getJourneySummariesWithScores_result.onfe))) {
            return false;
        }
        boolean isSetUnavailableException = isSetUnavailableException();
        boolean isSetUnavailableException2 = journeys$getJourneySummariesWithScores_result.isSetUnavailableException();
        return !(isSetUnavailableException || isSetUnavailableException2) || (isSetUnavailableException && isSetUnavailableException2 && this.ue.deepEquals(journeys$getJourneySummariesWithScores_result.ue));
    }

    /**
     * A presence flag is added for every field, even an unset one, so the list's shape always
     * reflects which fields are set. For example, with nothing set the list is four Boolean.FALSE
     * entries.
     */
    @Override
    public final int hashCode() {
        ArrayList arrayList = new ArrayList();
        boolean isSetSuccess = isSetSuccess();
        arrayList.add(Boolean.valueOf(isSetSuccess));
        if (isSetSuccess) {
            arrayList.add(this.success);
        }
        isSetSuccess = isSetAuthenticationException();
        arrayList.add(Boolean.valueOf(isSetSuccess));
        if (isSetSuccess) {
            arrayList.add(this.ae);
        }
        isSetSuccess = isSetInvalidParameterException();
        arrayList.add(Boolean.valueOf(isSetSuccess));
        if (isSetSuccess) {
            arrayList.add(this.onfe);
        }
        isSetSuccess = isSetUnavailableException();
        arrayList.add(Boolean.valueOf(isSetSuccess));
        if (isSetSuccess) {
            arrayList.add(this.ue);
        }
        return arrayList.hashCode();
    }

    /**
     * The argument is cast before the class check, so an argument of another type throws
     * ClassCastException rather than being ordered by name. Fields are compared in id order, and
     * an unset field sorts before a set one because false orders before true.
     */
    @Override
    public final int compareTo(Object obj) {
        Journeys$getJourneySummariesWithScores_result journeys$getJourneySummariesWithScores_result = (Journeys$getJourneySummariesWithScores_result) obj;
        if (!getClass().equals(journeys$getJourneySummariesWithScores_result.getClass())) {
            return getClass().getName().compareTo(journeys$getJourneySummariesWithScores_result.getClass().getName());
        }
        int compareTo = Boolean.valueOf(isSetSuccess()).compareTo(Boolean.valueOf(journeys$getJourneySummariesWithScores_result.isSetSuccess()));
        if (compareTo != 0) {
            return compareTo;
        }
        if (isSetSuccess()) {
            compareTo = TBaseHelper.compareTo(this.success, journeys$getJourneySummariesWithScores_result.success);
            if (compareTo != 0) {
                return compareTo;
            }
        }
        compareTo = Boolean.valueOf(isSetAuthenticationException()).compareTo(Boolean.valueOf(journeys$getJourneySummariesWithScores_result.isSetAuthenticationException()));
        if (compareTo != 0) {
            return compareTo;
        }
        if (isSetAuthenticationException()) {
            compareTo = TBaseHelper.compareTo(this.ae, journeys$getJourneySummariesWithScores_result.ae);
            if (compareTo != 0) {
                return compareTo;
            }
        }
        compareTo = Boolean.valueOf(isSetInvalidParameterException()).compareTo(Boolean.valueOf(journeys$getJourneySummariesWithScores_result.isSetInvalidParameterException()));
        if (compareTo != 0) {
            return compareTo;
        }
        if (isSetInvalidParameterException()) {
            compareTo = TBaseHelper.compareTo(this.onfe, journeys$getJourneySummariesWithScores_result.onfe);
            if (compareTo != 0) {
                return compareTo;
            }
        }
        compareTo = Boolean.valueOf(isSetUnavailableException()).compareTo(Boolean.valueOf(journeys$getJourneySummariesWithScores_result.isSetUnavailableException()));
        if (compareTo != 0) {
            return compareTo;
        }
        if (isSetUnavailableException()) {
            compareTo = TBaseHelper.compareTo(this.ue, journeys$getJourneySummariesWithScores_result.ue);
            if (compareTo != 0) {
                return compareTo;
            }
        }
        return 0;
    }

    /**
     * Presence is only a null check. Assigning null to the public field unsets it, and it is then
     * neither written nor counted by equals, hashCode or compareTo.
     */
    public final boolean isSetAuthenticationException() {
        return this.ae != null;
    }

    public final boolean isSetInvalidParameterException() {
        return this.onfe != null;
    }

    public final boolean isSetSuccess() {
        return this.success != null;
    }

    public final boolean isSetUnavailableException() {
        return this.ue != null;
    }

    @Override
    public final void read(TProtocol tProtocol) throws TException {
        ((SchemeFactory) schemes.get(tProtocol.getScheme())).getScheme().read(tProtocol, this);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("getJourneySummariesWithScores_result(");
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
        stringBuilder.append("onfe:");
        if (this.onfe == null) {
            stringBuilder.append("null");
        } else {
            stringBuilder.append(this.onfe);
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

    /**
     * Nothing here is required, so validation only descends into success when it is present.
     */
    public final void validate() {
        if (this.success != null) {
            this.success.validate();
        }
    }

    @Override
    public final void write(TProtocol tProtocol) throws TException {
        ((SchemeFactory) schemes.get(tProtocol.getScheme())).getScheme().write(tProtocol, this);
    }


    public static final class ResultTupleScheme extends TupleScheme {
        @Override
        public final void read(TProtocol tProtocol, TBase tBase) {
            Journeys$getJourneySummariesWithScores_result journeys$getJourneySummariesWithScores_result = (Journeys$getJourneySummariesWithScores_result) tBase;
            TupleProtocols.asTupleProtocol(tProtocol);
            throw null;
        }

        @Override
        public final void write(TProtocol tProtocol, TBase tBase) {
            Journeys$getJourneySummariesWithScores_result journeys$getJourneySummariesWithScores_result = (Journeys$getJourneySummariesWithScores_result) tBase;
            BitSet bitSet = TupleBitSetHelper.newBitSet(tProtocol);
            if (journeys$getJourneySummariesWithScores_result.isSetSuccess()) {
                bitSet.set(0);
            }
            if (journeys$getJourneySummariesWithScores_result.isSetAuthenticationException()) {
                bitSet.set(1);
            }
            if (journeys$getJourneySummariesWithScores_result.isSetInvalidParameterException()) {
                bitSet.set(2);
            }
            if (journeys$getJourneySummariesWithScores_result.isSetUnavailableException()) {
                bitSet.set(3);
            }
            throw null;
        }
    }

    public static final class ResultTupleSchemeFactory implements SchemeFactory {
        @Override
        public final IScheme getScheme() {
            return new ResultTupleScheme();
        }
    }

    /**
     * Reads fields until the stop marker (type 0), in whatever order they arrive. A known id with
     * an unexpected wire type is skipped, not rejected, and unknown ids are skipped too, so the
     * peer may send fields this class does not know. If an id repeats, the later value replaces
     * the earlier one.
     */
    public static final class ResultStandardScheme extends StandardScheme {
        @Override
        public final void read(TProtocol tProtocol, TBase tBase) throws TException {
            Journeys$getJourneySummariesWithScores_result journeys$getJourneySummariesWithScores_result = (Journeys$getJourneySummariesWithScores_result) tBase;
            tProtocol.readStructBegin();
            while (true) {
                TField readFieldBegin = tProtocol.readFieldBegin();
                if (readFieldBegin.type == (byte) 0) {
                    break;
                }
                switch (readFieldBegin.id) {
                    case 0:
                        if (readFieldBegin.type == (byte) 12) {
                            journeys$getJourneySummariesWithScores_result.success = new ExtendedJourneySummaries();
                            journeys$getJourneySummariesWithScores_result.success.read(tProtocol);
                            break;
                        }
                        TProtocolUtil.skip(tProtocol, readFieldBegin.type);
                        break;
                    case 1:
                        if (readFieldBegin.type == (byte) 12) {
                            journeys$getJourneySummariesWithScores_result.ae = new AuthenticationException();
                            journeys$getJourneySummariesWithScores_result.ae.read(tProtocol);
                            break;
                        }
                        TProtocolUtil.skip(tProtocol, readFieldBegin.type);
                        break;
                    case 2:
                        if (readFieldBegin.type == (byte) 12) {
                            journeys$getJourneySummariesWithScores_result.onfe = new InvalidParameterException();
                            journeys$getJourneySummariesWithScores_result.onfe.read(tProtocol);
                            break;
                        }
                        TProtocolUtil.skip(tProtocol, readFieldBegin.type);
                        break;
                    case 3:
                        if (readFieldBegin.type == (byte) 12) {
                            journeys$getJourneySummariesWithScores_result.ue = new UnavailableException();
                            journeys$getJourneySummariesWithScores_result.ue.read(tProtocol);
                            break;
                        }
                        TProtocolUtil.skip(tProtocol, readFieldBegin.type);
                        break;
                    default:
                        TProtocolUtil.skip(tProtocol, readFieldBegin.type);
                        break;
                }
                tProtocol.readFieldEnd();
            }
            tProtocol.readStructEnd();
            // Runs only after the whole struct has been consumed. Here it only cascades into
            // success, so a result with no field set at all still reads without error.
            journeys$getJourneySummariesWithScores_result.validate();
        }

        /**
         * Validates before writing anything, so an invalid success aborts with no bytes emitted.
         * Null fields are left out entirely, and that absence is what the reader and isSet* treat
         * as unset.
         */
        @Override
        public final void write(TProtocol tProtocol, TBase tBase) throws TException {
            Journeys$getJourneySummariesWithScores_result journeys$getJourneySummariesWithScores_result = (Journeys$getJourneySummariesWithScores_result) tBase;
            journeys$getJourneySummariesWithScores_result.validate();
            tProtocol.writeStructBegin(Journeys$getJourneySummariesWithScores_result.STRUCT_DESC);
            if (journeys$getJourneySummariesWithScores_result.success != null) {
                tProtocol.writeFieldBegin(Journeys$getJourneySummariesWithScores_result.SUCCESS_FIELD_DESC);
                journeys$getJourneySummariesWithScores_result.success.write(tProtocol);
                tProtocol.writeFieldEnd();
            }
            if (journeys$getJourneySummariesWithScores_result.ae != null) {
                tProtocol.writeFieldBegin(Journeys$getJourneySummariesWithScores_result.AE_FIELD_DESC);
                journeys$getJourneySummariesWithScores_result.ae.write(tProtocol);
                tProtocol.writeFieldEnd();
            }
            if (journeys$getJourneySummariesWithScores_result.onfe != null) {
                tProtocol.writeFieldBegin(Journeys$getJourneySummariesWithScores_result.ONFE_FIELD_DESC);
                journeys$getJourneySummariesWithScores_result.onfe.write(tProtocol);
                tProtocol.writeFieldEnd();
            }
            if (journeys$getJourneySummariesWithScores_result.ue != null) {
                tProtocol.writeFieldBegin(Journeys$getJourneySummariesWithScores_result.UE_FIELD_DESC);
                journeys$getJourneySummariesWithScores_result.ue.write(tProtocol);
                tProtocol.writeFieldEnd();
            }
            // The stop marker is what ends the reader's loop; without it the reader would run into
            // whatever follows on the transport.
            tProtocol.writeFieldStop();
            tProtocol.writeStructEnd();
        }
    }

    public static final class ResultStandardSchemeFactory implements SchemeFactory {
        @Override
        public final IScheme getScheme() {
            return new ResultStandardScheme();
        }
    }

    /**
     * Ids and names here must match the field descriptors. byName is filled from _fieldName once,
     * when the enum initialises.
     */
    public enum _Fields implements TFieldIdEnum {
        SUCCESS((short) 0, "success"),
        AE((short) 1, "ae"),
        ONFE((short) 2, "onfe"),
        UE((short) 3, "ue");

        public static final HashMap byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        static {
            for (_Fields _fields : EnumSet.allOf(_Fields.class)) {
                byName.put(_fields._fieldName, _fields);
            }
        }

        private _Fields(short s, String str) {
            this._thriftId = s;
            this._fieldName = str;
        }

        @Override
        public final short getThriftFieldId() {
            return this._thriftId;
        }
    }

}
