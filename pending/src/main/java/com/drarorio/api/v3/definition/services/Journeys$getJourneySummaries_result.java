package com.drarorio.api.v3.definition.services;

import thrift.TupleBitSetHelper;
import tuple.TupleProtocolCheck;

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
 * Result of a getJourneySummaries call: a success list or one of three exceptions, each absent
 * when null. Nothing here stops several being set at once, and write sends every one that is set.
 */
public class Journeys$getJourneySummaries_result implements TBase, Serializable, Cloneable, Comparable {
    public static final TField AE_FIELD_DESC;
    public static final TField ONFE_FIELD_DESC;
    public static final TField SUCCESS_FIELD_DESC;
    public static final TStruct STRUCT_DESC = new TStruct("getJourneySummaries_result");
    /**
     * Field id 3 with type 12, a Thrift struct. This must match case 3 in StandardSchemeImpl.read
     * and the UE entry in metaDataMap.
     */
    public static final TField UE_FIELD_DESC = new TField("ue", (byte) 12, (short) 3);
    public static final HashMap<Class<? extends IScheme>, SchemeFactory> schemeFactories = new HashMap<>();
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    public AuthenticationException ae;
    public ObjectNotFoundException onfe;
    public List<JourneySummary> success;
    public UnavailableException ue;

    /**
     * Each constant's id must equal the id in its TField descriptor and its case in the read
     * switch. success is id 0, the id Thrift gives a call's return value.
     */
    public enum _Fields implements TFieldIdEnum {
        SUCCESS((short) 0, "success"),
        AE((short) 1, "ae"),
        ONFE((short) 2, "onfe"),
        UE((short) 3, "ue");

        /**
         * Keyed by the field names as they appear on the wire and in metaDataMap, for example
         * "onfe" maps to ONFE.
         */
        public static final HashMap<String, _Fields> BY_NAME = new HashMap<>();
        private final short _thriftId;
        private final String _fieldName;

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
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

    static {
        // Type 15 is a Thrift list. The reader only accepts case 0 with this type and skips the
        // field otherwise.
        TField tField = new TField("success", (byte) 15, (short) 0);
        SUCCESS_FIELD_DESC = tField;
        AE_FIELD_DESC = new TField("ae", (byte) 12, (short) 1);
        ONFE_FIELD_DESC = new TField("onfe", (byte) 12, (short) 2);
        EnumMap<_Fields, FieldMetaData> enumMap = new EnumMap<>(_Fields.class);
        // Requirement 3 is Thrift's default level, so no field here is required and read never
        // validates. The list holds JourneySummary structs (type 12).
        enumMap.put(_Fields.SUCCESS, new FieldMetaData("success", (byte) 3, new ListMetaData((byte) 15, new StructMetaData((byte) 12, JourneySummary.class))));
        enumMap.put(_Fields.AE, new FieldMetaData("ae", (byte) 3, new FieldValueMetaData((byte) 12)));
        enumMap.put(_Fields.ONFE, new FieldMetaData("onfe", (byte) 3, new FieldValueMetaData((byte) 12)));
        enumMap.put(_Fields.UE, new FieldMetaData("ue", (byte) 3, new FieldValueMetaData((byte) 12)));
        Map<_Fields, FieldMetaData> unmodifiableMap = Collections.unmodifiableMap(enumMap);
        metaDataMap = unmodifiableMap;
        // Registers this map under the class so generic Thrift code can look up field metadata by
        // class.
        FieldMetaData.addStructMetaDataMap(Journeys$getJourneySummaries_result.class, unmodifiableMap);
    }

    /**
     * Java deserialization goes through the Thrift compact protocol, so writeObject must use the
     * same protocol. A decoding TException comes out as an IOException carrying the original as
     * its cause.
     */
    private void readObject(ObjectInputStream paramObjectInputStream) throws IOException, ClassNotFoundException {
        try {
            // read() throws TException without declaring it; this lets the catch below name it
            if (false) {
                throw (TException) null;
            }
            read(new TCompactProtocol(new TIOStreamTransport(paramObjectInputStream)));
        } catch (TException e) {
            throw new IOException((Throwable) e);
        }
    }

    private void writeObject(ObjectOutputStream paramObjectOutputStream) throws IOException {
        try {
            // write() throws TException without declaring it; this lets the catch below name it
            if (false) {
                throw (TException) null;
            }
            write(new TCompactProtocol(new TIOStreamTransport(paramObjectOutputStream)));
        } catch (TException e) {
            throw new IOException((Throwable) e);
        }
    }

    public Journeys$getJourneySummaries_result() {
    }

    public final boolean isSetAe() {
        return this.ae != null;
    }

    public final boolean isSetOnfe() {
        return this.onfe != null;
    }

    public static final class StandardSchemeFactory implements SchemeFactory {
        @Override // org.apache.thrift.scheme.SchemeFactory
        public final IScheme getScheme() {
            return new StandardSchemeImpl();
        }
    }

    public static final class StandardSchemeImpl extends StandardScheme {
        @Override // org.apache.thrift.scheme.IScheme
        public final void read(TProtocol iprot, TBase base) throws TException {
            Journeys$getJourneySummaries_result struct = (Journeys$getJourneySummaries_result) base;
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                byte b = schemeField.type;
                if (b == 0) {
                    iprot.readStructEnd();
                    return;
                }
                switch (schemeField.id) {
                    case 0:
                        if (b == 15) {
                            TList list = iprot.readListBegin();
                            // The list is pre-sized from the count the sender declared, and
                            // exactly that many JourneySummary structs are then read. An empty
                            // list leaves success as an empty list, not null, so isSetSuccess is
                            // true.
                            struct.success = new ArrayList<>(list.size);
                            for (int index = 0; index < list.size; index++) {
                                JourneySummary element = new JourneySummary();
                                element.read(iprot);
                                struct.success.add(element);
                            }
                            iprot.readListEnd();
                        } else {
                            TProtocolUtil.skip(iprot, b);
                        }
                        break;
                    case 1:
                        if (b == 12) {
                            struct.ae = new AuthenticationException();
                            struct.ae.read(iprot);
                        } else {
                            TProtocolUtil.skip(iprot, b);
                        }
                        break;
                    case 2:
                        if (b == 12) {
                            struct.onfe = new ObjectNotFoundException();
                            struct.onfe.read(iprot);
                        } else {
                            TProtocolUtil.skip(iprot, b);
                        }
                        break;
                    case 3:
                        if (b == 12) {
                            struct.ue = new UnavailableException();
                            struct.ue.read(iprot);
                        } else {
                            TProtocolUtil.skip(iprot, b);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, b);
                        break;
                }
                iprot.readFieldEnd();
            }
        }

        @Override // org.apache.thrift.scheme.IScheme
        public final void write(TProtocol oprot, TBase base) throws TException {
            Journeys$getJourneySummaries_result struct = (Journeys$getJourneySummaries_result) base;
            oprot.writeStructBegin(Journeys$getJourneySummaries_result.STRUCT_DESC);
            // Null fields are left out of the output entirely, so a reader leaves them null and
            // they count as unset.
            if (struct.success != null) {
                oprot.writeFieldBegin(Journeys$getJourneySummaries_result.SUCCESS_FIELD_DESC);
                // The header declares struct elements and the current size. A null element in
                // success fails with a NullPointerException partway through the list.
                oprot.writeListBegin(new TList((byte) 12, struct.success.size()));
                Iterator<JourneySummary> it = struct.success.iterator();
                while (it.hasNext()) {
                    it.next().write(oprot);
                }
                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }
            if (struct.ae != null) {
                oprot.writeFieldBegin(Journeys$getJourneySummaries_result.AE_FIELD_DESC);
                struct.ae.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.onfe != null) {
                oprot.writeFieldBegin(Journeys$getJourneySummaries_result.ONFE_FIELD_DESC);
                struct.onfe.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.ue != null) {
                oprot.writeFieldBegin(Journeys$getJourneySummaries_result.UE_FIELD_DESC);
                struct.ue.write(oprot);
                oprot.writeFieldEnd();
            }
            // The STOP marker is what ends the reader's field loop. Without it the reader would
            // keep consuming the next bytes as fields.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    public static final class TupleSchemeFactory implements SchemeFactory {
        @Override // org.apache.thrift.scheme.SchemeFactory
        public final IScheme getScheme() {
            return new TupleSchemeImpl();
        }
    }

    public static final class TupleSchemeImpl extends TupleScheme {
        @Override // org.apache.thrift.scheme.IScheme
        public final void write(TProtocol prot, TBase base) {
            Journeys$getJourneySummaries_result struct = (Journeys$getJourneySummaries_result) base;
            // The bit index equals the field id: success is bit 0, ae 1, onfe 2, ue 3.
            BitSet optionals = TupleBitSetHelper.newBitSet(prot);
            if (struct.isSetSuccess()) {
                optionals.set(0);
            }
            if (struct.isSetAe()) {
                optionals.set(1);
            }
            if (struct.isSetOnfe()) {
                optionals.set(2);
            }
            if (struct.isSetUe()) {
                optionals.set(3);
            }
            // this scheme always ends here with a NullPointerException
            throw null;
        }

        @Override // org.apache.thrift.scheme.IScheme
        public final void read(TProtocol prot, TBase base) {
            Journeys$getJourneySummaries_result struct = (Journeys$getJourneySummaries_result) base;
            TupleProtocolCheck.check(prot);
            // this scheme always ends here with a NullPointerException
            throw null;
        }
    }

    static {
        // The keys are the classes returned by TProtocol.getScheme(). A protocol whose scheme
        // class is not in this map makes read and write fail with a NullPointerException on the
        // lookup.
        schemeFactories.put(StandardScheme.class, new StandardSchemeFactory());
        schemeFactories.put(TupleScheme.class, new TupleSchemeFactory());
    }

    public final boolean isSetSuccess() {
        return this.success != null;
    }

    public final boolean isSetUe() {
        return this.ue != null;
    }

    /**
     * An absent field equals only another absent field, and two results with nothing set are
     * equal. The exception fields are compared with their own deepEquals or equalsTo methods. A
     * differing success list falls through to the final false.
     */
    @Override
    public final boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof Journeys$getJourneySummaries_result) {
            Journeys$getJourneySummaries_result other = (Journeys$getJourneySummaries_result) that;
            boolean this_present_success = isSetSuccess();
            boolean that_present_success = other.isSetSuccess();
            if (!(this_present_success || that_present_success) || (this_present_success && that_present_success && this.success.equals(other.success))) {
                boolean this_present_ae = isSetAe();
                boolean that_present_ae = other.isSetAe();
                if ((this_present_ae || that_present_ae) && !(this_present_ae && that_present_ae && this.ae.deepEquals(other.ae))) {
                    return false;
                }
                boolean this_present_onfe = isSetOnfe();
                boolean that_present_onfe = other.isSetOnfe();
                if ((this_present_onfe || that_present_onfe) && !(this_present_onfe && that_present_onfe && this.onfe.equalsTo(other.onfe))) {
                    return false;
                }
                boolean this_present_ue = isSetUe();
                boolean that_present_ue = other.isSetUe();
                if (!(this_present_ue || that_present_ue)) {
                    return true;
                }
                return this_present_ue && that_present_ue && this.ue.equalsTo(other.ue);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Presence flags go in alongside the values so the hash tracks the same present/absent
        // distinctions as equals. With nothing set the list is [false, false, false, false].
        List<Object> list = new ArrayList<>();
        boolean present_success = isSetSuccess();
        list.add(Boolean.valueOf(present_success));
        if (present_success) {
            list.add(this.success);
        }
        boolean present_ae = isSetAe();
        list.add(Boolean.valueOf(present_ae));
        if (present_ae) {
            list.add(this.ae);
        }
        boolean present_onfe = isSetOnfe();
        list.add(Boolean.valueOf(present_onfe));
        if (present_onfe) {
            list.add(this.onfe);
        }
        boolean present_ue = isSetUe();
        list.add(Boolean.valueOf(present_ue));
        if (present_ue) {
            list.add(this.ue);
        }
        return list.hashCode();
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object o) {
        Journeys$getJourneySummaries_result other = (Journeys$getJourneySummaries_result) o;
        int lastComparison;
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison2 = Boolean.valueOf(isSetSuccess()).compareTo(Boolean.valueOf(other.isSetSuccess()));
        if (lastComparison2 != 0) {
            return lastComparison2;
        }
        if (isSetSuccess() && (lastComparison = TBaseHelper.compareTo(this.success, other.success)) != 0) {
            return lastComparison;
        }
        int lastComparison3 = Boolean.valueOf(isSetAe()).compareTo(Boolean.valueOf(other.isSetAe()));
        if (lastComparison3 != 0) {
            return lastComparison3;
        }
        if (isSetAe() && (lastComparison3 = TBaseHelper.compareTo(this.ae, other.ae)) != 0) {
            return lastComparison3;
        }
        int lastComparison4 = Boolean.valueOf(isSetOnfe()).compareTo(Boolean.valueOf(other.isSetOnfe()));
        if (lastComparison4 != 0) {
            return lastComparison4;
        }
        if (isSetOnfe() && (lastComparison4 = TBaseHelper.compareTo(this.onfe, other.onfe)) != 0) {
            return lastComparison4;
        }
        int lastComparison5 = Boolean.valueOf(isSetUe()).compareTo(Boolean.valueOf(other.isSetUe()));
        if (lastComparison5 != 0) {
            return lastComparison5;
        }
        if (!isSetUe()) {
            return 0;
        }
        int lastComparison6 = TBaseHelper.compareTo(this.ue, other.ue);
        if (lastComparison6 != 0) {
            return lastComparison6;
        }
        return 0;
    }

    @Override // org.apache.thrift.TBase
    public final void read(TProtocol iprot) {
        try {
            // The scheme is picked from the protocol's own scheme class. sneakyThrow lets a
            // TException leave unchanged, so readObject can still catch it as TException.
            schemeFactories.get(iprot.getScheme()).getScheme().read(iprot, this);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override // org.apache.thrift.TBase
    public final void write(TProtocol oprot) {
        try {
            schemeFactories.get(oprot.getScheme()).getScheme().write(oprot, this);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // rethrows any exception, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Unset fields print as "null". Set ones use the list's or exception's own toString.
     */
    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("getJourneySummaries_result(");
        sb.append("success:");
        List<JourneySummary> list = this.success;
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
}
