package com.drarorio.api.v3.definition.services;

import thrift.TupleBitSetHelper;
import tuple.TupleReadHelper;

import com.drarorio.api.v3.definition.exceptions.AuthenticationException;
import com.drarorio.api.v3.definition.exceptions.InvalidParameterException;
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

/**
 * Result envelope for the updateJourneyTag call: field id 0 carries the response and ids 1 to 5
 * carry the declared exceptions. Each field is present exactly when it is non-null, and nothing
 * here stops more than one from being set.
 */
public class Journeys$updateJourneyTag_result implements TBase<Journeys$updateJourneyTag_result, Journeys$updateJourneyTag_result._Fields>, Serializable, Cloneable, Comparable<Journeys$updateJourneyTag_result> {
    /**
     * Keyed by _Fields and unmodifiable after the static block. Every entry uses requirement type
     * 3 (default) and value type 12 (struct).
     */
    public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
    public static final TStruct STRUCT_DESC = new TStruct("updateJourneyTag_result");
    public static final TField SUCCESS_FIELD_DESC = new TField("success", (byte) 12, (short) 0);
    public static final TField AE_FIELD_DESC = new TField("ae", (byte) 12, (short) 1);
    public static final TField ONFE_FIELD_DESC = new TField("onfe", (byte) 12, (short) 2);
    public static final TField JTUE_FIELD_DESC = new TField("jtue", (byte) 12, (short) 3);
    public static final TField UE_FIELD_DESC = new TField("ue", (byte) 12, (short) 4);
    public static final TField IPE_FIELD_DESC = new TField("ipe", (byte) 12, (short) 5);
    /**
     * Protocols are mapped to one of the two factories by their scheme class. read and write look
     * it up on every call, so both entries must be present before any instance is serialised.
     */
    public static final HashMap<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<>();
    public AuthenticationException ae;
    public InvalidParameterException ipe;
    public JourneyTagUpdateException jtue;
    public ObjectNotFoundException onfe;
    public UpdateJourneyTagResponse success;
    public UnavailableException ue;

    /**
     * Thrift field ids and wire names. Ids must match the ones written in the field descriptors
     * above, or the peer will misread fields.
     */
    public enum _Fields implements TFieldIdEnum {
        SUCCESS((short) 0, "success"),
        AE((short) 1, "ae"),
        ONFE((short) 2, "onfe"),
        JTUE((short) 3, "jtue"),
        UE((short) 4, "ue"),
        IPE((short) 5, "ipe");
        
        public static final HashMap<String, _Fields> byName;
        private final short _thriftId;
        private final String _fieldName;

        static {
            byName = new HashMap<>();
            // Built once from every constant. Field names are unique, so no entry is overwritten.
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field._fieldName, field);
            }
        }

        _Fields(short thriftId, String fieldName) {
            _thriftId = thriftId;
            _fieldName = fieldName;
        }

        public final short getThriftFieldId() {
            return _thriftId;
        }
    }

    public static final class StandardSchemeFactory implements SchemeFactory {
        public final IScheme getScheme() {
            return new StandardSchemeImpl();
        }
    }

    public static final class StandardSchemeImpl extends StandardScheme<Journeys$updateJourneyTag_result> {
        /**
         * Reads fields until the stop marker. Unknown ids, or a known id arriving with a
         * non-struct type, are skipped rather than rejected, so a peer with a different field set
         * can still be read.
         */
        public final void read(TProtocol iprot, Journeys$updateJourneyTag_result struct) throws TException {
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                // Type 0 is the stop marker that ends the struct.
                if (schemeField.type == (byte) 0) {
                    break;
                }
                // Each case replaces any value already held. If an id repeats on the wire, the
                // last occurrence wins.
                switch (schemeField.id) {
                    case (short) 0:
                        if (schemeField.type != (byte) 12) {
                            TProtocolUtil.skip(iprot, schemeField.type);
                            break;
                        }
                        struct.success = new UpdateJourneyTagResponse();
                        struct.success.read(iprot);
                        break;
                    case (short) 1:
                        if (schemeField.type != (byte) 12) {
                            TProtocolUtil.skip(iprot, schemeField.type);
                            break;
                        }
                        struct.ae = new AuthenticationException();
                        struct.ae.read(iprot);
                        break;
                    case (short) 2:
                        if (schemeField.type != (byte) 12) {
                            TProtocolUtil.skip(iprot, schemeField.type);
                            break;
                        }
                        struct.onfe = new ObjectNotFoundException();
                        struct.onfe.read(iprot);
                        break;
                    case (short) 3:
                        if (schemeField.type != (byte) 12) {
                            TProtocolUtil.skip(iprot, schemeField.type);
                            break;
                        }
                        struct.jtue = new JourneyTagUpdateException();
                        struct.jtue.read(iprot);
                        break;
                    case (short) 4:
                        if (schemeField.type != (byte) 12) {
                            TProtocolUtil.skip(iprot, schemeField.type);
                            break;
                        }
                        struct.ue = new UnavailableException();
                        struct.ue.read(iprot);
                        break;
                    case (short) 5:
                        if (schemeField.type != (byte) 12) {
                            TProtocolUtil.skip(iprot, schemeField.type);
                            break;
                        }
                        struct.ipe = new InvalidParameterException();
                        struct.ipe.read(iprot);
                        break;
                    // Unknown field ids are consumed so the stream stays aligned for the next
                    // field.
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            // Only the success payload is validated after reading. Exception fields are accepted
            // as read.
            if (struct.success != null) {
                struct.success.validate();
            }
        }

        /**
         * Validation runs before anything is written, so a failing success payload leaves the
         * output untouched.
         */
        public final void write(TProtocol oprot, Journeys$updateJourneyTag_result struct) throws TException {
            if (struct.success != null) {
                struct.success.validate();
            }
            oprot.writeStructBegin(Journeys$updateJourneyTag_result.STRUCT_DESC);
            // Null fields are omitted entirely. An empty result writes only the stop marker.
            if (struct.success != null) {
                oprot.writeFieldBegin(Journeys$updateJourneyTag_result.SUCCESS_FIELD_DESC);
                struct.success.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.ae != null) {
                oprot.writeFieldBegin(Journeys$updateJourneyTag_result.AE_FIELD_DESC);
                struct.ae.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.onfe != null) {
                oprot.writeFieldBegin(Journeys$updateJourneyTag_result.ONFE_FIELD_DESC);
                struct.onfe.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.jtue != null) {
                oprot.writeFieldBegin(Journeys$updateJourneyTag_result.JTUE_FIELD_DESC);
                struct.jtue.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.ue != null) {
                oprot.writeFieldBegin(Journeys$updateJourneyTag_result.UE_FIELD_DESC);
                struct.ue.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.ipe != null) {
                oprot.writeFieldBegin(Journeys$updateJourneyTag_result.IPE_FIELD_DESC);
                struct.ipe.write(oprot);
                oprot.writeFieldEnd();
            }
            // The stop marker is required; without it the reader loop would not terminate at this
            // struct's end.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    public static final class TupleSchemeFactory implements SchemeFactory {
        public final IScheme getScheme() {
            return new TupleSchemeImpl();
        }
    }

    public static final class TupleSchemeImpl extends TupleScheme<Journeys$updateJourneyTag_result> {
        public final void write(TProtocol prot, Journeys$updateJourneyTag_result struct) throws TException {
            // Bit index equals the field id: bit 0 is success, bits 1 to 5 are the exceptions.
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
            if (struct.isSetJtue()) {
                optionals.set(3);
            }
            if (struct.isSetUe()) {
                optionals.set(4);
            }
            if (struct.isSetIpe()) {
                optionals.set(5);
            }
            // tuple serialization of this struct always fails
            throw null;
        }

        public final void read(TProtocol prot, Journeys$updateJourneyTag_result struct) throws TException {
            TupleReadHelper.beginRead(prot);
            // tuple deserialization of this struct always fails
            throw null;
        }
    }

    static {
        // Scheme registration precedes metadata so the class can be serialised as soon as it is
        // initialised.
        schemes.put(StandardScheme.class, new StandardSchemeFactory());
        schemes.put(TupleScheme.class, new TupleSchemeFactory());
        Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<>(_Fields.class);
        // Only success records its concrete class. The exception fields carry plain struct
        // metadata without one.
        tmpMap.put(_Fields.SUCCESS, new org.apache.thrift.meta_data.FieldMetaData("success", (byte) 3, new StructMetaData((byte) 12, UpdateJourneyTagResponse.class)));
        tmpMap.put(_Fields.AE, new org.apache.thrift.meta_data.FieldMetaData("ae", (byte) 3, new FieldValueMetaData((byte) 12)));
        tmpMap.put(_Fields.ONFE, new org.apache.thrift.meta_data.FieldMetaData("onfe", (byte) 3, new FieldValueMetaData((byte) 12)));
        tmpMap.put(_Fields.JTUE, new org.apache.thrift.meta_data.FieldMetaData("jtue", (byte) 3, new FieldValueMetaData((byte) 12)));
        tmpMap.put(_Fields.UE, new org.apache.thrift.meta_data.FieldMetaData("ue", (byte) 3, new FieldValueMetaData((byte) 12)));
        tmpMap.put(_Fields.IPE, new org.apache.thrift.meta_data.FieldMetaData("ipe", (byte) 3, new FieldValueMetaData((byte) 12)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Publishes the map in the library's global registry under this class.
        FieldMetaData.addStructMetaDataMap(Journeys$updateJourneyTag_result.class, metaDataMap);
    }

    /**
     * Java serialisation goes through the compact protocol, which selects the standard scheme. A
     * TException is rethrown wrapped in an IOException.
     */
    private void writeObject(ObjectOutputStream oos) throws IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(oos)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Fields are filled by the Thrift reader rather than by default Java deserialisation, so the
     * stream must have been produced by writeObject.
     */
    private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException {
        try {
            read(new TCompactProtocol(new TIOStreamTransport(ois)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Presence means non-null. Assigning null to a field unsets it.
     */
    public final boolean isSetSuccess() {
        return this.success != null;
    }

    public final boolean isSetAe() {
        return this.ae != null;
    }

    public final boolean isSetOnfe() {
        return this.onfe != null;
    }

    public final boolean isSetJtue() {
        return this.jtue != null;
    }

    public final boolean isSetUe() {
        return this.ue != null;
    }

    public final boolean isSetIpe() {
        return this.ipe != null;
    }

    /**
     * Two fields match when both are unset, or both are set and equal by that field type's own
     * comparison method.
     */
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof Journeys$updateJourneyTag_result)) {
            return false;
        }
        Journeys$updateJourneyTag_result that = (Journeys$updateJourneyTag_result) obj;
        boolean this_present_success = isSetSuccess();
        boolean that_present_success = that.isSetSuccess();
        // Fails if exactly one side is set, or if both are set and the values differ.
        if ((this_present_success || that_present_success) && (!this_present_success || !that_present_success || !this.success.deepEquals(that.success))) {
            return false;
        }
        boolean this_present_ae = isSetAe();
        boolean that_present_ae = that.isSetAe();
        if ((this_present_ae || that_present_ae) && (!this_present_ae || !that_present_ae || !this.ae.deepEquals(that.ae))) {
            return false;
        }
        boolean this_present_onfe = isSetOnfe();
        boolean that_present_onfe = that.isSetOnfe();
        if ((this_present_onfe || that_present_onfe) && (!this_present_onfe || !that_present_onfe || !this.onfe.equalsTo(that.onfe))) {
            return false;
        }
        boolean this_present_jtue = isSetJtue();
        boolean that_present_jtue = that.isSetJtue();
        if ((this_present_jtue || that_present_jtue) && (!this_present_jtue || !that_present_jtue || !this.jtue.isEqualTo(that.jtue))) {
            return false;
        }
        boolean this_present_ue = isSetUe();
        boolean that_present_ue = that.isSetUe();
        if ((this_present_ue || that_present_ue) && (!this_present_ue || !that_present_ue || !this.ue.equalsTo(that.ue))) {
            return false;
        }
        boolean this_present_ipe = isSetIpe();
        boolean that_present_ipe = that.isSetIpe();
        // The last field decides the result directly instead of falling through to a true return.
        return (!this_present_ipe && !that_present_ipe) || (this_present_ipe && that_present_ipe && this.ipe.deepEquals(that.ipe));
    }

    /**
     * Mixes the same presence-then-value sequence that equals checks, so objects that are equal
     * with the same fields set hash the same.
     */
    public final int hashCode() {
        ArrayList<Object> list = new ArrayList<>();
        boolean present_success = isSetSuccess();
        // The presence flag is added before each value, so an unset field and a set field give
        // different lists.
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
        boolean present_jtue = isSetJtue();
        list.add(Boolean.valueOf(present_jtue));
        if (present_jtue) {
            list.add(this.jtue);
        }
        boolean present_ue = isSetUe();
        list.add(Boolean.valueOf(present_ue));
        if (present_ue) {
            list.add(this.ue);
        }
        boolean present_ipe = isSetIpe();
        list.add(Boolean.valueOf(present_ipe));
        if (present_ipe) {
            list.add(this.ipe);
        }
        return list.hashCode();
    }

    /**
     * Compares fields in id order, and the first difference decides. For each field an unset value
     * sorts before a set one, because false compares below true. A null argument throws
     * NullPointerException.
     */
    public final int compareTo(Journeys$updateJourneyTag_result other) {
        // Instances of different classes are ordered by class name.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison = Boolean.valueOf(isSetSuccess()).compareTo(Boolean.valueOf(other.isSetSuccess()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        // Values are compared only when both are set, since the presence check above already
        // returned if they differ.
        if (isSetSuccess()) {
            lastComparison = TBaseHelper.compareTo(this.success, other.success);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetAe()).compareTo(Boolean.valueOf(other.isSetAe()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAe()) {
            lastComparison = TBaseHelper.compareTo(this.ae, other.ae);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOnfe()).compareTo(Boolean.valueOf(other.isSetOnfe()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOnfe()) {
            lastComparison = TBaseHelper.compareTo(this.onfe, other.onfe);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetJtue()).compareTo(Boolean.valueOf(other.isSetJtue()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetJtue()) {
            lastComparison = TBaseHelper.compareTo(this.jtue, other.jtue);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetUe()).compareTo(Boolean.valueOf(other.isSetUe()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetUe()) {
            lastComparison = TBaseHelper.compareTo(this.ue, other.ue);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetIpe()).compareTo(Boolean.valueOf(other.isSetIpe()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetIpe()) {
            lastComparison = TBaseHelper.compareTo(this.ipe, other.ipe);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    /**
     * Reads using whichever scheme the protocol reports. A protocol whose scheme class is not
     * registered makes the lookup return null.
     */
    public final void read(TProtocol iprot) throws TException {
        ((SchemeFactory) schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    /**
     * Writes using the same scheme lookup as read.
     */
    public final void write(TProtocol oprot) throws TException {
        ((SchemeFactory) schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    /**
     * Lists all six fields in id order and prints unset ones as "null".
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("updateJourneyTag_result(");
        sb.append("success:");
        if (this.success == null) {
            sb.append("null");
        } else {
            sb.append(this.success);
        }
        sb.append(", ");
        sb.append("ae:");
        if (this.ae == null) {
            sb.append("null");
        } else {
            sb.append(this.ae);
        }
        sb.append(", ");
        sb.append("onfe:");
        if (this.onfe == null) {
            sb.append("null");
        } else {
            sb.append(this.onfe);
        }
        sb.append(", ");
        sb.append("jtue:");
        if (this.jtue == null) {
            sb.append("null");
        } else {
            sb.append(this.jtue);
        }
        sb.append(", ");
        sb.append("ue:");
        if (this.ue == null) {
            sb.append("null");
        } else {
            sb.append(this.ue);
        }
        sb.append(", ");
        sb.append("ipe:");
        if (this.ipe == null) {
            sb.append("null");
        } else {
            sb.append(this.ipe);
        }
        sb.append(")");
        return sb.toString();
    }
}
