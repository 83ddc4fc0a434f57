package com.drarorio.api.v3.definition.services;

import thrift.TupleBitSetHelper;
import tuple.TupleReadHelper;

import com.drarorio.api.v3.definition.exceptions.AuthenticationException;
import com.drarorio.api.v3.definition.exceptions.ObjectNotFoundException;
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
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * Result envelope for getJourneyMapPoints, with field ids success 0, ae 1, onfe 2, ue 3. Nothing
 * in this class stops more than one of the four from being set at once.
 */
public class Journeys$getJourneyMapPoints_result implements TBase, Serializable, Cloneable, Comparable {
    public static final TStruct STRUCT_DESC = new TStruct("getJourneyMapPoints_result");
    public static final TField SUCCESS_FIELD_DESC = new TField("success", (byte) 15, (short) 0);
    public static final TField AE_FIELD_DESC = new TField("ae", (byte) 12, (short) 1);
    public static final TField ONFE_FIELD_DESC = new TField("onfe", (byte) 12, (short) 2);
    public static final TField UE_FIELD_DESC = new TField("ue", (byte) 12, (short) 3);
    public static final HashMap<Class<? extends IScheme>, SchemeFactory> schemeFactories;
    public static final Map<Journeys$getJourneyMapPoints_result._Fields, FieldMetaData> metaDataMap;
    public AuthenticationException ae;
    public ObjectNotFoundException onfe;
    public List<LatLon> success;
    public UnavailableException ue;

    static {
        // Keys are scheme classes, not protocols. read and write look up the value returned by
        // TProtocol.getScheme() in this map.
        HashMap<Class<? extends IScheme>, SchemeFactory> hashMap = new HashMap<>();
        schemeFactories = hashMap;
        hashMap.put(StandardScheme.class, new BaseFragment());
        schemeFactories.put(TupleScheme.class, new CollectorState());
        EnumMap enumMap = new EnumMap(Journeys$getJourneyMapPoints_result._Fields.class);
        // Requirement type 3 is Thrift's DEFAULT. success is a list (type 15) of LatLon structs
        // (type 12), and the three exceptions are plain structs.
        enumMap.put(Journeys$getJourneyMapPoints_result._Fields.SUCCESS, new FieldMetaData("success", (byte) 3, new ListMetaData((byte) 15, new StructMetaData((byte) 12, LatLon.class))));
        enumMap.put(Journeys$getJourneyMapPoints_result._Fields.AE, new FieldMetaData("ae", (byte) 3, new FieldValueMetaData((byte) 12)));
        enumMap.put(Journeys$getJourneyMapPoints_result._Fields.ONFE, new FieldMetaData("onfe", (byte) 3, new FieldValueMetaData((byte) 12)));
        enumMap.put(Journeys$getJourneyMapPoints_result._Fields.UE, new FieldMetaData("ue", (byte) 3, new FieldValueMetaData((byte) 12)));
        Map<Journeys$getJourneyMapPoints_result._Fields, FieldMetaData> unmodifiableMap = Collections.unmodifiableMap(enumMap);
        metaDataMap = unmodifiableMap;
        // Registers the metadata globally under this class, so the field ids and types here must
        // match the descriptors and the _Fields constants.
        FieldMetaData.addStructMetaDataMap(Journeys$getJourneyMapPoints_result.class, unmodifiableMap);
    }

    public final boolean isSetAe() {
        return this.ae != null;
    }

    public final boolean isSetOnfe() {
        return this.onfe != null;
    }

    public final boolean isSetSuccess() {
        return this.success != null;
    }

    public final boolean isSetUe() {
        return this.ue != null;
    }

    @Override
    public final int compareTo(Object obj) {
        int compareTo;
        int compareTo2;
        int compareTo3;
        int compareTo4;
        Journeys$getJourneyMapPoints_result journeys$getJourneyMapPoints_result = (Journeys$getJourneyMapPoints_result) obj;
        // The cast above already requires this type. Different subclasses are ordered by class
        // name instead of by field values.
        if (!getClass().equals(journeys$getJourneyMapPoints_result.getClass())) {
            return getClass().getName().compareTo(journeys$getJourneyMapPoints_result.getClass().getName());
        }
        // Fields are compared in id order, and for each one presence is compared first. Boolean
        // false sorts before true, so an unset field orders before a set one. Example: success
        // unset versus set gives -1.
        int compareTo5 = Boolean.valueOf(isSetSuccess()).compareTo(Boolean.valueOf(journeys$getJourneyMapPoints_result.isSetSuccess()));
        if (compareTo5 != 0) {
            return compareTo5;
        }
        // Values are compared only when both sides have the field set; the presence check above
        // guarantees both are set or both are unset.
        if (isSetSuccess() && (compareTo4 = TBaseHelper.compareTo(this.success, journeys$getJourneyMapPoints_result.success)) != 0) {
            return compareTo4;
        }
        int compareTo6 = Boolean.valueOf(isSetAe()).compareTo(Boolean.valueOf(journeys$getJourneyMapPoints_result.isSetAe()));
        if (compareTo6 != 0) {
            return compareTo6;
        }
        if (isSetAe() && (compareTo3 = TBaseHelper.compareTo(this.ae, journeys$getJourneyMapPoints_result.ae)) != 0) {
            return compareTo3;
        }
        int compareTo7 = Boolean.valueOf(isSetOnfe()).compareTo(Boolean.valueOf(journeys$getJourneyMapPoints_result.isSetOnfe()));
        if (compareTo7 != 0) {
            return compareTo7;
        }
        if (isSetOnfe() && (compareTo2 = TBaseHelper.compareTo(this.onfe, journeys$getJourneyMapPoints_result.onfe)) != 0) {
            return compareTo2;
        }
        int compareTo8 = Boolean.valueOf(isSetUe()).compareTo(Boolean.valueOf(journeys$getJourneyMapPoints_result.isSetUe()));
        if (compareTo8 != 0) {
            return compareTo8;
        }
        // All four fields being equal or unset yields 0.
        if (!isSetUe() || (compareTo = TBaseHelper.compareTo(this.ue, journeys$getJourneyMapPoints_result.ue)) == 0) {
            return 0;
        }
        return compareTo;
    }

    /**
     * Java serialization is routed through the Thrift compact protocol, so the serialized bytes
     * are the compact encoding of the four fields, not Java's default field layout. A TException
     * is rethrown wrapped in an IOException.
     */
    private void readObject(ObjectInputStream objectInputStream) throws IOException, ClassNotFoundException {
        try {
            read(new TCompactProtocol(new TIOStreamTransport(objectInputStream)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * Must stay symmetric with readObject. Both sides use TCompactProtocol, or the stream cannot
     * be read back.
     */
    private void writeObject(ObjectOutputStream objectOutputStream) throws IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(objectOutputStream)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null || !(obj instanceof Journeys$getJourneyMapPoints_result)) {
            return false;
        }
        Journeys$getJourneyMapPoints_result journeys$getJourneyMapPoints_result = (Journeys$getJourneyMapPoints_result) obj;
        boolean isSetSuccess = isSetSuccess();
        boolean isSetSuccess2 = journeys$getJourneyMapPoints_result.isSetSuccess();
        // A field is treated as equal when both sides leave it unset. If only one side sets it,
        // the objects differ.
        if ((isSetSuccess || isSetSuccess2) && !(isSetSuccess && isSetSuccess2 && this.success.equals(journeys$getJourneyMapPoints_result.success))) {
            return false;
        }
        boolean isSetAe = isSetAe();
        boolean isSetAe2 = journeys$getJourneyMapPoints_result.isSetAe();
        if ((isSetAe || isSetAe2) && !(isSetAe && isSetAe2 && this.ae.deepEquals(journeys$getJourneyMapPoints_result.ae))) {
            return false;
        }
        boolean isSetOnfe = isSetOnfe();
        boolean isSetOnfe2 = journeys$getJourneyMapPoints_result.isSetOnfe();
        if ((isSetOnfe || isSetOnfe2) && !(isSetOnfe && isSetOnfe2 && this.onfe.equalsTo(journeys$getJourneyMapPoints_result.onfe))) {
            return false;
        }
        boolean isSetUe = isSetUe();
        boolean isSetUe2 = journeys$getJourneyMapPoints_result.isSetUe();
        // Both sides leaving ue unset counts as a match, after the earlier fields have already
        // matched.
        if (!isSetUe && !isSetUe2) {
            return true;
        }
        return isSetUe && isSetUe2 && this.ue.equalsTo(journeys$getJourneyMapPoints_result.ue);
    }

    @Override
    public final int hashCode() {
        // Mirrors equals in field order. Each presence flag is added before its value, so an unset
        // field and a set one hash differently.
        ArrayList arrayList = new ArrayList();
        boolean isSetSuccess = isSetSuccess();
        arrayList.add(Boolean.valueOf(isSetSuccess));
        if (isSetSuccess) {
            arrayList.add(this.success);
        }
        boolean isSetAe = isSetAe();
        arrayList.add(Boolean.valueOf(isSetAe));
        if (isSetAe) {
            arrayList.add(this.ae);
        }
        boolean isSetOnfe = isSetOnfe();
        arrayList.add(Boolean.valueOf(isSetOnfe));
        if (isSetOnfe) {
            arrayList.add(this.onfe);
        }
        boolean isSetUe = isSetUe();
        arrayList.add(Boolean.valueOf(isSetUe));
        if (isSetUe) {
            arrayList.add(this.ue);
        }
        return arrayList.hashCode();
    }

    @Override
    public final void read(TProtocol tProtocol) throws TException {
        // The scheme is picked by the protocol's getScheme(). Only StandardScheme and TupleScheme
        // are registered, so any other scheme gets null from the map and fails with a
        // NullPointerException here.
        schemeFactories.get(tProtocol.getScheme()).getScheme().read(tProtocol, this);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("getJourneyMapPoints_result(");
        sb.append("success:");
        List<LatLon> list = this.success;
        if (list == null) {
            sb.append("null");
        } else {
            sb.append(list);
        }
        sb.append(", ");
        sb.append("ae:");
        AuthenticationException authenticationException = this.ae;
        if (authenticationException == null) {
            sb.append("null");
        } else {
            sb.append(authenticationException);
        }
        sb.append(", ");
        sb.append("onfe:");
        ObjectNotFoundException objectNotFoundException = this.onfe;
        if (objectNotFoundException == null) {
            sb.append("null");
        } else {
            sb.append(objectNotFoundException);
        }
        sb.append(", ");
        sb.append("ue:");
        UnavailableException unavailableException = this.ue;
        if (unavailableException == null) {
            sb.append("null");
        } else {
            sb.append(unavailableException);
        }
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final void write(TProtocol tProtocol) throws TException {
        // Uses the same lookup as read: StandardScheme goes to DataBindingAdapter and TupleScheme
        // goes to ExclusionReason2.
        schemeFactories.get(tProtocol.getScheme()).getScheme().write(tProtocol, this);
    }

    public static final class ExclusionReason2 extends TupleScheme {
        @Override
        public final void read(TProtocol tProtocol, TBase tBase) throws TException {
            Journeys$getJourneyMapPoints_result journeys$getJourneyMapPoints_result = (Journeys$getJourneyMapPoints_result) tBase;
            TupleReadHelper.readTuple(tProtocol);
            throw null;
        }

        @Override
        public final void write(TProtocol tProtocol, TBase tBase) throws TException {
            Journeys$getJourneyMapPoints_result journeys$getJourneyMapPoints_result = (Journeys$getJourneyMapPoints_result) tBase;
            // Bits 0 to 3 mark success, ae, onfe and ue as present, in field-id order, and must
            // match that order on the reading side.
            BitSet bitSet = TupleBitSetHelper.createBitSet(tProtocol);
            if (journeys$getJourneyMapPoints_result.isSetSuccess()) {
                bitSet.set(0);
            }
            if (journeys$getJourneyMapPoints_result.isSetAe()) {
                bitSet.set(1);
            }
            if (journeys$getJourneyMapPoints_result.isSetOnfe()) {
                bitSet.set(2);
            }
            if (journeys$getJourneyMapPoints_result.isSetUe()) {
                bitSet.set(3);
            }
            throw null;
        }
    }

    /**
     * Hands out a new ExclusionReason2 on every call, so no scheme state is shared between reads
     * or writes.
     */
    public static final class CollectorState implements SchemeFactory {
        @Override
        public final IScheme getScheme() {
            return new ExclusionReason2();
        }
    }

    public static final class DataBindingAdapter extends StandardScheme {
        @Override
        public final void read(TProtocol tProtocol, TBase tBase) throws TException {
            Journeys$getJourneyMapPoints_result journeys$getJourneyMapPoints_result = (Journeys$getJourneyMapPoints_result) tBase;
            tProtocol.readStructBegin();
            // Fields absent from the stream keep whatever value this object already held, because
            // reading never clears them first.
            while (true) {
                TField readFieldBegin = tProtocol.readFieldBegin();
                byte b = readFieldBegin.type;
                // Wire type 0 is the STOP marker that ends the struct.
                if (b == 0) {
                    break;
                }
                // Dispatches on field id. An unknown id, or a known id arriving with an unexpected
                // wire type, is skipped rather than rejected, so peers with extra or changed
                // fields can still be read.
                short s = readFieldBegin.id;
                if (s != 0) {
                    if (s != 1) {
                        if (s != 2) {
                            if (s != 3) {
                                TProtocolUtil.skip(tProtocol, b);
                            } else if (b == 12) {
                                UnavailableException unavailableException = new UnavailableException();
                                journeys$getJourneyMapPoints_result.ue = unavailableException;
                                unavailableException.read(tProtocol);
                            } else {
                                TProtocolUtil.skip(tProtocol, b);
                            }
                        } else if (b == 12) {
                            ObjectNotFoundException objectNotFoundException = new ObjectNotFoundException();
                            journeys$getJourneyMapPoints_result.onfe = objectNotFoundException;
                            objectNotFoundException.read(tProtocol);
                        } else {
                            TProtocolUtil.skip(tProtocol, b);
                        }
                    } else if (b == 12) {
                        AuthenticationException authenticationException = new AuthenticationException();
                        journeys$getJourneyMapPoints_result.ae = authenticationException;
                        authenticationException.read(tProtocol);
                    } else {
                        TProtocolUtil.skip(tProtocol, b);
                    }
                } else if (b == 15) {
                    TList readListBegin = tProtocol.readListBegin();
                    // The list is presized from the length in the wire header. A count of 0 yields
                    // an empty list, which still counts as set.
                    journeys$getJourneyMapPoints_result.success = new ArrayList(readListBegin.size);
                    // Elements are read in wire order, so point order is preserved exactly as
                    // sent.
                    for (int i = 0; i < readListBegin.size; i++) {
                        LatLon latLon = new LatLon();
                        latLon.read(tProtocol);
                        journeys$getJourneyMapPoints_result.success.add(latLon);
                    }
                    tProtocol.readListEnd();
                } else {
                    TProtocolUtil.skip(tProtocol, b);
                }
                tProtocol.readFieldEnd();
            }
            tProtocol.readStructEnd();
            journeys$getJourneyMapPoints_result.getClass();
        }

        @Override
        public final void write(TProtocol tProtocol, TBase tBase) throws TException {
            Journeys$getJourneyMapPoints_result journeys$getJourneyMapPoints_result = (Journeys$getJourneyMapPoints_result) tBase;
            journeys$getJourneyMapPoints_result.getClass();
            tProtocol.writeStructBegin(Journeys$getJourneyMapPoints_result.STRUCT_DESC);
            // Only non-null fields are written. An unset field is omitted entirely rather than
            // written as an empty value.
            if (journeys$getJourneyMapPoints_result.success != null) {
                tProtocol.writeFieldBegin(Journeys$getJourneyMapPoints_result.SUCCESS_FIELD_DESC);
                // The header declares element type 12 (struct) and the current size. The list must
                // not change between this call and the end of the loop.
                tProtocol.writeListBegin(new TList((byte) 12, journeys$getJourneyMapPoints_result.success.size()));
                Iterator<LatLon> it = journeys$getJourneyMapPoints_result.success.iterator();
                while (it.hasNext()) {
                    it.next().write(tProtocol);
                }
                tProtocol.writeListEnd();
                tProtocol.writeFieldEnd();
            }
            if (journeys$getJourneyMapPoints_result.ae != null) {
                tProtocol.writeFieldBegin(Journeys$getJourneyMapPoints_result.AE_FIELD_DESC);
                journeys$getJourneyMapPoints_result.ae.write(tProtocol);
                tProtocol.writeFieldEnd();
            }
            if (journeys$getJourneyMapPoints_result.onfe != null) {
                tProtocol.writeFieldBegin(Journeys$getJourneyMapPoints_result.ONFE_FIELD_DESC);
                journeys$getJourneyMapPoints_result.onfe.write(tProtocol);
                tProtocol.writeFieldEnd();
            }
            if (journeys$getJourneyMapPoints_result.ue != null) {
                tProtocol.writeFieldBegin(Journeys$getJourneyMapPoints_result.UE_FIELD_DESC);
                journeys$getJourneyMapPoints_result.ue.write(tProtocol);
                tProtocol.writeFieldEnd();
            }
            // The STOP marker is required. Without it, a reader's field loop has no end.
            tProtocol.writeFieldStop();
            tProtocol.writeStructEnd();
        }
    }

    /**
     * Hands out a new DataBindingAdapter on every call.
     */
    public static final class BaseFragment implements SchemeFactory {
        @Override
        public final IScheme getScheme() {
            return new DataBindingAdapter();
        }
    }

    /**
     * Ids and names here must agree with the TField descriptors and with the id switch in
     * DataBindingAdapter.read.
     */
    public enum _Fields implements TFieldIdEnum {
        SUCCESS((short) 0, "success"),
        AE((short) 1, "ae"),
        ONFE((short) 2, "onfe"),
        UE((short) 3, "ue");
        
        /**
         * Filled once in the static block below, mapping each wire name such as "ae" to its
         * constant.
         */
        public static final HashMap<String, _Fields> byName = new HashMap<>();
        private final String _fieldName;
        private final short _thriftId;

        static {
            Iterator it = EnumSet.allOf(_Fields.class).iterator();
            while (it.hasNext()) {
                _Fields _fields = (_Fields) it.next();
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

        @Override
        public final String getFieldName() {
            return this._fieldName;
        }
    }
}
