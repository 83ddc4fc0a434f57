package com.drarorio.api.v3.definition.services;

import thrift.TupleBitSetHelper;
import thriftcompat.TupleProtocolHelper;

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
 * Result struct for getVersionDetailsWithNoAuth. success carries the return value; ipe and ue
 * carry the declared exceptions. No field is required, so there is no validate() and an empty
 * struct reads without error.
 */
public class ServiceApi$getVersionDetailsWithNoAuth_result
implements TBase,
Serializable,
Cloneable,
Comparable {
public static final TStruct STRUCT_DESC;
public static final TField SUCCESS_FIELD_DESC;
public static final TField IPE_FIELD_DESC;
public static final TField UE_FIELD_DESC;
public static final HashMap schemes;
public VersionDetailsResponse success;
public InvalidParameterException ipe;
public UnavailableException ue;
public static final Map metaDataMap;

/**
 * Uses the same scheme dispatch as the args struct: a protocol whose scheme is neither
 * StandardScheme nor TupleScheme gets null from the map and throws NullPointerException.
 */
@Override
public void write(TProtocol oprot) throws TException {
    ((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
}

@Override
public void read(TProtocol iprot) throws TException {
    ((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
}

/**
 * Java serialization uses the Thrift compact encoding. TException is rethrown as IOException, the
 * only checked type writeObject may throw.
 */
private void writeObject(ObjectOutputStream out) throws IOException {
    try {
        this.write(new TCompactProtocol(new TIOStreamTransport(out)));
    }
    catch (TException te) {
        throw new IOException((Throwable)te);
    }
}

/**
 * Any protocol failure while reading, including a truncated stream, reaches the caller as
 * IOException.
 */
private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
        this.read(new TCompactProtocol(new TIOStreamTransport(in)));
    }
    catch (TException te) {
        throw new IOException((Throwable)te);
    }
}

public final boolean isSetSuccess() {
    return this.success != null;
}

public final boolean isSetIpe() {
    return this.ipe != null;
}

/**
 * Compares success, then ipe, then ue, in field-id order. For each field an unset value sorts
 * before a set one, and only two set values are compared.
 */
@Override
public final int compareTo(Object o) {
    ServiceApi$getVersionDetailsWithNoAuth_result typedOther = (ServiceApi$getVersionDetailsWithNoAuth_result)((ServiceApi$getVersionDetailsWithNoAuth_result)o);
    if (!this.getClass().equals((Object)typedOther.getClass())) {
        return this.getClass().getName().compareTo(typedOther.getClass().getName());
    }
    int lastComparison = 0;
    lastComparison = Boolean.valueOf(this.isSetSuccess()).compareTo(typedOther.isSetSuccess());
    if (lastComparison != 0) {
        return lastComparison;
    }
    if (this.isSetSuccess() && (lastComparison = TBaseHelper.compareTo((Comparable)this.success, (Comparable)typedOther.success)) != 0) {
        return lastComparison;
    }
    lastComparison = Boolean.valueOf(this.isSetIpe()).compareTo(typedOther.isSetIpe());
    if (lastComparison != 0) {
        return lastComparison;
    }
    if (this.isSetIpe() && (lastComparison = TBaseHelper.compareTo((Comparable)this.ipe, (Comparable)typedOther.ipe)) != 0) {
        return lastComparison;
    }
    lastComparison = Boolean.valueOf(this.isSetUe()).compareTo(typedOther.isSetUe());
    if (lastComparison != 0) {
        return lastComparison;
    }
    if (this.isSetUe() && (lastComparison = TBaseHelper.compareTo((Comparable)this.ue, (Comparable)typedOther.ue)) != 0) {
        return lastComparison;
    }
    return 0;
}

public final boolean isSetUe() {
    return this.ue != null;
}

/**
 * A field null on both sides counts as equal. A field set on only one side makes the results
 * unequal, so two results carrying different exception kinds never compare equal.
 */
@Override
public boolean equals(Object that) {
    if (that == null) {
        return false;
    }
    if (that instanceof ServiceApi$getVersionDetailsWithNoAuth_result) {
        ServiceApi$getVersionDetailsWithNoAuth_result typedThat = (ServiceApi$getVersionDetailsWithNoAuth_result)that;
        boolean thisPresentSuccess = this.isSetSuccess();
        boolean thatPresentSuccess = typedThat.isSetSuccess();
        if (thisPresentSuccess || thatPresentSuccess) {
            if (!(thisPresentSuccess && thatPresentSuccess) || !this.success.equals(typedThat.success)) {
                return false;
            }
        }
        boolean thisPresentIpe = this.isSetIpe();
        boolean thatPresentIpe = typedThat.isSetIpe();
        if (thisPresentIpe || thatPresentIpe) {
            if (!(thisPresentIpe && thatPresentIpe) || !this.ipe.equals(typedThat.ipe)) {
                return false;
            }
        }
        boolean thisPresentUe = this.isSetUe();
        boolean thatPresentUe = typedThat.isSetUe();
        if (thisPresentUe || thatPresentUe) {
            if (!(thisPresentUe && thatPresentUe) || !this.ue.equals(typedThat.ue)) {
                return false;
            }
        }
        return true;
    }
    return false;
}

static {
    schemes = new HashMap();
    schemes.put(StandardScheme.class, new ServiceApi$getVersionDetailsWithNoAuth_resultStandardSchemeFactory());
    schemes.put(TupleScheme.class, new ServiceApi$getVersionDetailsWithNoAuth_resultTupleSchemeFactory());
    STRUCT_DESC = new TStruct("getVersionDetailsWithNoAuth_result");
    // success takes id 0, the id Thrift uses for a method's return value. The exceptions take ids
    // 1 and 2. All three are type 12, STRUCT, and the ids must match the case labels in
    // StandardScheme.read.
    SUCCESS_FIELD_DESC = new TField("success", (byte)12, (short)0);
    IPE_FIELD_DESC = new TField("ipe", (byte)12, (short)1);
    UE_FIELD_DESC = new TField("ue", (byte)12, (short)2);
    EnumMap tmpMap = new EnumMap(_Fields.class);
    // Requirement type 3 is Thrift's default requirement, neither required nor optional, so
    // reading never checks for presence.
    tmpMap.put(_Fields.SUCCESS, new FieldMetaData("success", (byte)3, new StructMetaData((byte)12, VersionDetailsResponse.class)));
    // The exception fields register plain FieldValueMetaData of type 12, so their metadata does
    // not name the exception class the way success names VersionDetailsResponse.
    tmpMap.put(_Fields.IPE, new FieldMetaData("ipe", (byte)3, new FieldValueMetaData((byte)12)));
    tmpMap.put(_Fields.UE, new FieldMetaData("ue", (byte)3, new FieldValueMetaData((byte)12)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(ServiceApi$getVersionDetailsWithNoAuth_result.class, (Map)metaDataMap);
}

@Override
public int hashCode() {
    // Presence flags are hashed along with the values so the hash agrees with equals. For example,
    // an all-null result hashes the list [false, false, false].
    ArrayList<Object> list = new ArrayList<Object>();
    boolean present_success = this.isSetSuccess();
    list.add(present_success);
    if (present_success) {
        list.add(this.success);
    }
    boolean present_ipe = this.isSetIpe();
    list.add(present_ipe);
    if (present_ipe) {
        list.add(this.ipe);
    }
    boolean present_ue = this.isSetUe();
    list.add(present_ue);
    if (present_ue) {
        list.add(this.ue);
    }
    return list.hashCode();
}

@Override
public String toString() {
    StringBuilder sb = new StringBuilder("getVersionDetailsWithNoAuth_result(success:");
    if (this.success == null) {
        sb.append("null");
    } else {
        sb.append(this.success);
    }
    sb.append(", ipe:");
    if (this.ipe == null) {
        sb.append("null");
    } else {
        sb.append(this.ipe);
    }
    sb.append(", ue:");
    if (this.ue == null) {
        sb.append("null");
    } else {
        sb.append(this.ue);
    }
    sb.append(")");
    return sb.toString();
}

public static final class ServiceApi$getVersionDetailsWithNoAuth_resultTupleScheme
extends TupleScheme<ServiceApi$getVersionDetailsWithNoAuth_result> {

    @Override
    public void write(TProtocol prot, ServiceApi$getVersionDetailsWithNoAuth_result struct) {
        // Presence bits follow field order: bit 0 is success, bit 1 is ipe, bit 2 is ue.
        BitSet optionals = TupleBitSetHelper.newBitSet(prot);
        if (struct.isSetSuccess()) {
            optionals.set(0);
        }
        if (struct.isSetIpe()) {
            optionals.set(1);
        }
        if (struct.isSetUe()) {
            optionals.set(2);
        }
        throw null;
    }

    @Override
    public void read(TProtocol prot, ServiceApi$getVersionDetailsWithNoAuth_result struct) {
        TupleProtocolHelper.checkProtocol(prot);
        throw null;
    }
}

public static final class ServiceApi$getVersionDetailsWithNoAuth_resultTupleSchemeFactory
implements SchemeFactory {

    @Override
    public IScheme getScheme() {
        return new ServiceApi$getVersionDetailsWithNoAuth_resultTupleScheme();
    }
}

public static final class ServiceApi$getVersionDetailsWithNoAuth_resultStandardScheme
extends StandardScheme<ServiceApi$getVersionDetailsWithNoAuth_result> {

    /**
     * Nothing here enforces that exactly one field is set. Every field present on the wire is
     * kept, a wrong type or unknown id is skipped, and a repeated id replaces the earlier value
     * with a newly built object.
     */
    @Override
    public void read(TProtocol iprot, ServiceApi$getVersionDetailsWithNoAuth_result struct) throws TException {
        iprot.readStructBegin();
        while (true) {
            TField schemeField = iprot.readFieldBegin();
            if (schemeField.type == 0) {
                iprot.readStructEnd();
                return;
            }
            switch (schemeField.id) {
                case 0: {
                    if (schemeField.type == 12) {
                        struct.success = new VersionDetailsResponse();
                        struct.success.read(iprot);
                    } else {
                        TProtocolUtil.skip((TProtocol)iprot, (byte)schemeField.type);
                    }
                    break;
                }
                case 1: {
                    if (schemeField.type == 12) {
                        struct.ipe = new InvalidParameterException();
                        struct.ipe.read(iprot);
                    } else {
                        TProtocolUtil.skip((TProtocol)iprot, (byte)schemeField.type);
                    }
                    break;
                }
                case 2: {
                    if (schemeField.type == 12) {
                        struct.ue = new UnavailableException();
                        struct.ue.read(iprot);
                    } else {
                        TProtocolUtil.skip((TProtocol)iprot, (byte)schemeField.type);
                    }
                    break;
                }
                default: {
                    TProtocolUtil.skip((TProtocol)iprot, (byte)schemeField.type);
                }
            }
            iprot.readFieldEnd();
        }
    }

    @Override
    public void write(TProtocol oprot, ServiceApi$getVersionDetailsWithNoAuth_result struct) throws TException {
        // Every non-null field is written, so a result with several fields set sends all of them.
        // An all-null result writes only the STOP marker.
        oprot.writeStructBegin(STRUCT_DESC);
        if (struct.success != null) {
            oprot.writeFieldBegin(SUCCESS_FIELD_DESC);
            struct.success.write(oprot);
            oprot.writeFieldEnd();
        }
        if (struct.ipe != null) {
            oprot.writeFieldBegin(IPE_FIELD_DESC);
            struct.ipe.write(oprot);
            oprot.writeFieldEnd();
        }
        if (struct.ue != null) {
            oprot.writeFieldBegin(UE_FIELD_DESC);
            struct.ue.write(oprot);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }
}

public static final class ServiceApi$getVersionDetailsWithNoAuth_resultStandardSchemeFactory
implements SchemeFactory {

    @Override
    public IScheme getScheme() {
        return new ServiceApi$getVersionDetailsWithNoAuth_resultStandardScheme();
    }
}

/**
 * Wire ids and names of the result fields; id 0 is success. byName maps each field name to its
 * constant.
 */
public enum _Fields implements TFieldIdEnum
{
    SUCCESS((short)0, "success"),
    IPE((short)1, "ipe"),
    UE((short)2, "ue");

    public static final HashMap<String, _Fields> byName;
    private final short _thriftId;
    private final String _fieldName;

    private _Fields(short thriftId, String fieldName) {
        this._thriftId = thriftId;
        this._fieldName = fieldName;
    }

    @Override
    public short getThriftFieldId() {
        return this._thriftId;
    }

    @Override
    public String getFieldName() {
        return this._fieldName;
    }

    static {
        byName = new HashMap<String, _Fields>();
        for (_Fields field : _Fields.values()) {
            byName.put(field.getFieldName(), field);
        }
    }
}

}
