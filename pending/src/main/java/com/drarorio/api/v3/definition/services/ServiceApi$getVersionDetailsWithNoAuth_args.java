package com.drarorio.api.v3.definition.services;

import thriftcompat.TupleProtocolHelper;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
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
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * Argument struct for getVersionDetailsWithNoAuth. Both fields are required, so validate() rejects
 * an instance with either field null, both before writing and after reading.
 */
public class ServiceApi$getVersionDetailsWithNoAuth_args
implements TBase,
Serializable,
Cloneable,
Comparable {
public static final TStruct STRUCT_DESC;
public static final TField SCOPE_ID_FIELD_DESC;
public static final TField REQUEST_FIELD_DESC;
public static final HashMap schemes;
public String scopeId;
public VersionDetailsRequestType request;
public static final Map metaDataMap;

/**
 * Picks the scheme factory by the protocol's scheme class. Only StandardScheme and TupleScheme are
 * registered, so any other scheme gets null from the map and this call throws
 * NullPointerException.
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
 * Java serialization writes the Thrift compact encoding instead of the default field layout.
 * TException is wrapped because writeObject may only throw IOException.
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
 * Goes through the standard scheme, which runs validate(). A stream missing either field therefore
 * surfaces as an IOException.
 */
private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
        this.read(new TCompactProtocol(new TIOStreamTransport(in)));
    }
    catch (TException te) {
        throw new IOException((Throwable)te);
    }
}

public final boolean isSetRequest() {
    return this.request != null;
}

public final boolean isSetScopeId() {
    return this.scopeId != null;
}

/**
 * Ordering runs scopeId first, then request. For each field an unset value sorts before a set one,
 * since Boolean false is less than true; after that the values are compared. A non-args argument
 * fails the cast with ClassCastException before the class check runs.
 */
@Override
public final int compareTo(Object o) {
    ServiceApi$getVersionDetailsWithNoAuth_args typedOther = (ServiceApi$getVersionDetailsWithNoAuth_args)((ServiceApi$getVersionDetailsWithNoAuth_args)o);
    if (!this.getClass().equals((Object)typedOther.getClass())) {
        return this.getClass().getName().compareTo(typedOther.getClass().getName());
    }
    int lastComparison = 0;
    lastComparison = Boolean.valueOf(this.isSetScopeId()).compareTo(typedOther.isSetScopeId());
    if (lastComparison != 0) {
        return lastComparison;
    }
    // The value is only compared when both sides are set, because a difference in presence has
    // already returned.
    if (this.isSetScopeId() && (lastComparison = TBaseHelper.compareTo((String)this.scopeId, (String)typedOther.scopeId)) != 0) {
        return lastComparison;
    }
    lastComparison = Boolean.valueOf(this.isSetRequest()).compareTo(typedOther.isSetRequest());
    if (lastComparison != 0) {
        return lastComparison;
    }
    if (this.isSetRequest() && (lastComparison = TBaseHelper.compareTo((Comparable)this.request, (Comparable)typedOther.request)) != 0) {
        return lastComparison;
    }
    return 0;
}

public final void validate() throws TException {
    if (this.scopeId == null) {
        throw new TProtocolException("Required field 'scopeId' was not present! Struct: " + this.toString());
    }
    if (this.request == null) {
        throw new TProtocolException("Required field 'request' was not present! Struct: " + this.toString());
    }
}

/**
 * A field null on both sides counts as equal. A field set on only one side makes the structs
 * unequal.
 */
@Override
public boolean equals(Object that) {
    if (that == null) {
        return false;
    }
    if (that instanceof ServiceApi$getVersionDetailsWithNoAuth_args) {
        ServiceApi$getVersionDetailsWithNoAuth_args typedThat = (ServiceApi$getVersionDetailsWithNoAuth_args)that;
        boolean thisPresentScopeId = this.isSetScopeId();
        boolean thatPresentScopeId = typedThat.isSetScopeId();
        if (thisPresentScopeId || thatPresentScopeId) {
            if (!(thisPresentScopeId && thatPresentScopeId) || !this.scopeId.equals(typedThat.scopeId)) {
                return false;
            }
        }
        boolean thisPresentRequest = this.isSetRequest();
        boolean thatPresentRequest = typedThat.isSetRequest();
        if (thisPresentRequest || thatPresentRequest) {
            if (!(thisPresentRequest && thatPresentRequest) || !this.request.equals(typedThat.request)) {
                return false;
            }
        }
        return true;
    }
    return false;
}

@Override
public int hashCode() {
    // The presence flags go into the list so the hash stays consistent with equals. For example,
    // both fields null hashes the list [false, false].
    ArrayList<Object> list = new ArrayList<Object>();
    boolean present_scopeId = this.isSetScopeId();
    list.add(present_scopeId);
    if (present_scopeId) {
        list.add(this.scopeId);
    }
    boolean present_request = this.isSetRequest();
    list.add(present_request);
    if (present_request) {
        list.add(this.request);
    }
    return list.hashCode();
}

@Override
public String toString() {
    StringBuilder sb = new StringBuilder("getVersionDetailsWithNoAuth_args(scopeId:");
    if (this.scopeId == null) {
        sb.append("null");
    } else {
        sb.append(this.scopeId);
    }
    sb.append(", request:");
    if (this.request == null) {
        sb.append("null");
    } else {
        sb.append(this.request);
    }
    sb.append(")");
    return sb.toString();
}

static {
    schemes = new HashMap();
    schemes.put(StandardScheme.class, new ServiceApi$getVersionDetailsWithNoAuth_argsStandardSchemeFactory());
    schemes.put(TupleScheme.class, new ServiceApi$getVersionDetailsWithNoAuth_argsTupleSchemeFactory());
    STRUCT_DESC = new TStruct("getVersionDetailsWithNoAuth_args");
    // Type 11 is the Thrift STRING type and 12 is STRUCT. Ids 1 and 2 must match the case labels
    // in StandardScheme.read and the _Fields ids.
    SCOPE_ID_FIELD_DESC = new TField("scopeId", (byte)11, (short)1);
    REQUEST_FIELD_DESC = new TField("request", (byte)12, (short)2);
    EnumMap tmpMap = new EnumMap(_Fields.class);
    // Requirement type 1 is REQUIRED, which validate() enforces.
    tmpMap.put(_Fields.SCOPE_ID, new FieldMetaData("scopeId", (byte)1, new FieldValueMetaData((byte)11)));
    tmpMap.put(_Fields.REQUEST, new FieldMetaData("request", (byte)1, new StructMetaData((byte)12, VersionDetailsRequestType.class)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(ServiceApi$getVersionDetailsWithNoAuth_args.class, (Map)metaDataMap);
}

public static final class ServiceApi$getVersionDetailsWithNoAuth_argsTupleScheme
extends TupleScheme<ServiceApi$getVersionDetailsWithNoAuth_args> {

    @Override
    public void write(TProtocol prot, ServiceApi$getVersionDetailsWithNoAuth_args struct) {
        TupleProtocolHelper.checkProtocol(prot);
        String scopeId = struct.scopeId;
        throw null;
    }

    @Override
    public void read(TProtocol prot, ServiceApi$getVersionDetailsWithNoAuth_args struct) {
        TupleProtocolHelper.checkProtocol(prot);
        throw null;
    }
}

public static final class ServiceApi$getVersionDetailsWithNoAuth_argsTupleSchemeFactory
implements SchemeFactory {

    @Override
    public IScheme getScheme() {
        return new ServiceApi$getVersionDetailsWithNoAuth_argsTupleScheme();
    }
}

public static final class ServiceApi$getVersionDetailsWithNoAuth_argsStandardScheme
extends StandardScheme<ServiceApi$getVersionDetailsWithNoAuth_args> {

    /**
     * Reads fields until a STOP field (type 0). A known id with the wrong type, or an unknown id,
     * is skipped rather than rejected. validate() runs only after the struct end, so a missing
     * field fails once the whole struct has been consumed.
     */
    @Override
    public void read(TProtocol iprot, ServiceApi$getVersionDetailsWithNoAuth_args struct) throws TException {
        iprot.readStructBegin();
        while (true) {
            TField schemeField = iprot.readFieldBegin();
            if (schemeField.type == 0) {
                iprot.readStructEnd();
                struct.validate();
                return;
            }
            switch (schemeField.id) {
                case 1: {
                    if (schemeField.type == 11) {
                        struct.scopeId = iprot.readString();
                    } else {
                        TProtocolUtil.skip((TProtocol)iprot, (byte)schemeField.type);
                    }
                    break;
                }
                case 2: {
                    if (schemeField.type == 12) {
                        // A fresh object is built on each occurrence, so a repeated field id
                        // replaces the earlier value rather than merging with it.
                        struct.request = new VersionDetailsRequestType();
                        struct.request.read(iprot);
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
    public void write(TProtocol oprot, ServiceApi$getVersionDetailsWithNoAuth_args struct) throws TException {
        // Validating first means nothing is written when a required field is null. As a result,
        // the null checks below always pass here.
        struct.validate();
        oprot.writeStructBegin(STRUCT_DESC);
        if (struct.scopeId != null) {
            oprot.writeFieldBegin(SCOPE_ID_FIELD_DESC);
            oprot.writeString(struct.scopeId);
            oprot.writeFieldEnd();
        }
        if (struct.request != null) {
            oprot.writeFieldBegin(REQUEST_FIELD_DESC);
            struct.request.write(oprot);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }
}

public static final class ServiceApi$getVersionDetailsWithNoAuth_argsStandardSchemeFactory
implements SchemeFactory {

    @Override
    public IScheme getScheme() {
        return new ServiceApi$getVersionDetailsWithNoAuth_argsStandardScheme();
    }
}

/**
 * Wire ids and names of the two fields. byName maps a field name to its constant.
 */
public enum _Fields implements TFieldIdEnum
{
    SCOPE_ID((short)1, "scopeId"),
    REQUEST((short)2, "request");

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
