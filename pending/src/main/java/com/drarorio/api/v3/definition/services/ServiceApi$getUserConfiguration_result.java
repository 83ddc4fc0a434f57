package com.drarorio.api.v3.definition.services;

import support.TupleProtocolHelper;
import thrift.TupleBitSetHelper;

import com.drarorio.api.v3.definition.exceptions.AuthenticationException;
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
 * Result struct of getUserConfiguration. It holds the returned configuration in success (id 0), or
 * one of the declared exceptions in ae or ue. No field is required, so a result with nothing set
 * reads and writes without error.
 */
public class ServiceApi$getUserConfiguration_result
    implements TBase<ServiceApi$getUserConfiguration_result, ServiceApi$getUserConfiguration_result._Fields>, Serializable, Cloneable, Comparable<ServiceApi$getUserConfiguration_result>
{
    public static final TStruct STRUCT_DESC;
    public static final TField SUCCESS_FIELD_DESC;
    public static final TField AE_FIELD_DESC;
    public static final TField UE_FIELD_DESC;
    public static final HashMap<Class<? extends IScheme>, SchemeFactory> schemes;
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    public ServiceConfiguration success;
    public AuthenticationException ae;
    public UnavailableException ue;
    
    public boolean isSetSuccess() {
        return this.success != null;
    }
    
    public boolean isSetAe() {
        return this.ae != null;
    }
    
    public boolean isSetUe() {
        return this.ue != null;
    }
    
    /**
     * Same ordering rule as the args struct, taking fields in id order: success, then ae, then ue.
     * Unset sorts before set.
     */
    public int compareTo(final ServiceApi$getUserConfiguration_result o) {
        if (!this.getClass().equals(o.getClass())) {
            return this.getClass().getName().compareTo(o.getClass().getName());
        }
        int n;
        if ((n = Boolean.valueOf(this.isSetSuccess()).compareTo(Boolean.valueOf(o.isSetSuccess()))) != 0) {
            return n;
        }
        if (this.isSetSuccess() && (n = TBaseHelper.compareTo(this.success, o.success)) != 0) {
            return n;
        }
        if ((n = Boolean.valueOf(this.isSetAe()).compareTo(Boolean.valueOf(o.isSetAe()))) != 0) {
            return n;
        }
        if (this.isSetAe() && (n = TBaseHelper.compareTo(this.ae, o.ae)) != 0) {
            return n;
        }
        if ((n = Boolean.valueOf(this.isSetUe()).compareTo(Boolean.valueOf(o.isSetUe()))) != 0) {
            return n;
        }
        if (this.isSetUe() && (n = TBaseHelper.compareTo(this.ue, o.ue)) != 0) {
            return n;
        }
        return 0;
    }
    
    @Override
    public boolean equals(final Object o) {
        if (o == null) {
            return false;
        }
        if (o instanceof ServiceApi$getUserConfiguration_result) {
            final ServiceApi$getUserConfiguration_result getUserConfiguration_result = (ServiceApi$getUserConfiguration_result)o;
            final boolean setSuccess = this.isSetSuccess();
            final boolean setSuccess2 = getUserConfiguration_result.isSetSuccess();
            // success and ae are compared with deepEquals. ue, below, is compared with equalsTo.
            // In each case a field unset on both sides counts as equal.
            if ((setSuccess || setSuccess2) && (!setSuccess || !setSuccess2 || !this.success.deepEquals(getUserConfiguration_result.success))) {
                return false;
            }
            final boolean setAe = this.isSetAe();
            final boolean setAe2 = getUserConfiguration_result.isSetAe();
            if ((setAe || setAe2) && (!setAe || !setAe2 || !this.ae.deepEquals(getUserConfiguration_result.ae))) {
                return false;
            }
            final boolean setUe = this.isSetUe();
            final boolean setUe2 = getUserConfiguration_result.isSetUe();
            return (!setUe && !setUe2) || (setUe && setUe2 && this.ue.equalsTo(getUserConfiguration_result.ue));
        }
        return false;
    }
    
    /**
     * Each field adds a presence flag, plus its value when set. With only ae set the list is
     * [false, true, ae, false].
     */
    public int hashCode() {
        final ArrayList<Object> list = new ArrayList<Object>();
        final boolean b = true && this.isSetSuccess();
        list.add(b);
        if (b) {
            list.add(this.success);
        }
        final boolean b2 = true && this.isSetAe();
        list.add(b2);
        if (b2) {
            list.add(this.ae);
        }
        final boolean b3 = true && this.isSetUe();
        list.add(b3);
        if (b3) {
            list.add(this.ue);
        }
        return list.hashCode();
    }
    
    /**
     * The scheme is looked up from the protocol's scheme class, as in the args struct.
     */
    @Override
    public void read(final TProtocol protocol) throws TException {
        ((SchemeFactory)ServiceApi$getUserConfiguration_result.schemes.get(protocol.getScheme())).getScheme().read(protocol, this);
    }
    
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("getUserConfiguration_result(");
        sb.append("success:");
        if (this.success == null) {
            sb.append("null");
        }
        else {
            sb.append(this.success);
        }
        sb.append(", ");
        sb.append("ae:");
        if (this.ae == null) {
            sb.append("null");
        }
        else {
            sb.append(this.ae);
        }
        sb.append(", ");
        sb.append("ue:");
        if (this.ue == null) {
            sb.append("null");
        }
        else {
            sb.append(this.ue);
        }
        sb.append(")");
        return sb.toString();
    }
    
    @Override
    public void write(final TProtocol protocol) throws TException {
        ((SchemeFactory)ServiceApi$getUserConfiguration_result.schemes.get(protocol.getScheme())).getScheme().write(protocol, this);
    }
    
    /**
     * Java serialization is routed through the compact Thrift encoding, with TException wrapped as
     * IOException.
     */
    private void readObject(final ObjectInputStream objectInputStream) throws IOException, ClassNotFoundException {
        try {
            this.read(new TCompactProtocol(new TIOStreamTransport(objectInputStream)));
        }
        catch (TException ex) {
            throw new IOException(ex);
        }
    }
    
    private void writeObject(final ObjectOutputStream objectOutputStream) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(objectOutputStream)));
        }
        catch (TException ex) {
            throw new IOException(ex);
        }
    }
    
    static {
        STRUCT_DESC = new TStruct("getUserConfiguration_result");
        // The return value takes id 0, and the exceptions take ids 1 and 2. These ids must match
        // _Fields and the case labels in ResultStandardScheme.read.
        SUCCESS_FIELD_DESC = new TField("success", (byte)12, (short)0);
        AE_FIELD_DESC = new TField("ae", (byte)12, (short)1);
        UE_FIELD_DESC = new TField("ue", (byte)12, (short)2);
        (schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>()).put(StandardScheme.class, new ResultStandardSchemeFactory());
        ServiceApi$getUserConfiguration_result.schemes.put(TupleScheme.class, new ResultTupleSchemeFactory());
        final EnumMap<_Fields, FieldMetaData> enumMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        // Requirement type 3 is the default (neither required nor optional). That is why no
        // top-level validate exists here.
        enumMap.put(_Fields.SUCCESS, new FieldMetaData("success", (byte)3, new StructMetaData((byte)12, (Class)ServiceConfiguration.class)));
        // The exception fields record only the struct type code, not their classes.
        enumMap.put(_Fields.AE, new FieldMetaData("ae", (byte)3, new FieldValueMetaData((byte)12)));
        enumMap.put(_Fields.UE, new FieldMetaData("ue", (byte)3, new FieldValueMetaData((byte)12)));
        metaDataMap = Collections.unmodifiableMap((Map<? extends _Fields, ? extends FieldMetaData>)enumMap);
        FieldMetaData.addStructMetaDataMap(ServiceApi$getUserConfiguration_result.class, metaDataMap);
    }
    
    public static final class ResultStandardSchemeFactory implements SchemeFactory
    {
        @Override
        public IScheme getScheme() {
            return new ResultStandardScheme();
        }
    }
    
    public static final class ResultStandardScheme extends StandardScheme<ServiceApi$getUserConfiguration_result>
    {
        @Override
        public void read(final TProtocol protocol, final ServiceApi$getUserConfiguration_result serviceApi$getUserConfiguration_result) throws TException {
            protocol.readStructBegin();
            while (true) {
                final TField field = protocol.readFieldBegin();
                if (field.type == 0) {
                    break;
                }
                switch (field.id) {
                    // Each id is read only when its type is struct (12). Otherwise it is skipped
                    // and the field stays null.
                    case 0: {
                        if (field.type == 12) {
                            (serviceApi$getUserConfiguration_result.success = new ServiceConfiguration()).read(protocol);
                        } else {
                            TProtocolUtil.skip(protocol, field.type);
                        }
                        break;
                    }
                    case 1: {
                        if (field.type == 12) {
                            (serviceApi$getUserConfiguration_result.ae = new AuthenticationException()).read(protocol);
                        } else {
                            TProtocolUtil.skip(protocol, field.type);
                        }
                        break;
                    }
                    case 2: {
                        if (field.type == 12) {
                            (serviceApi$getUserConfiguration_result.ue = new UnavailableException()).read(protocol);
                        } else {
                            TProtocolUtil.skip(protocol, field.type);
                        }
                        break;
                    }
                    // Unknown ids are skipped, so results carrying extra fields still read.
                    default: {
                        TProtocolUtil.skip(protocol, field.type);
                        break;
                    }
                }
                protocol.readFieldEnd();
            }
            protocol.readStructEnd();
            // Only a present success value is checked, and only after the whole struct has been
            // read. The exception structs are not validated.
            final ServiceConfiguration success = serviceApi$getUserConfiguration_result.success;
            if (success != null) {
                success.validate();
            }
        }
        
        @Override
        public void write(final TProtocol protocol, final ServiceApi$getUserConfiguration_result serviceApi$getUserConfiguration_result) throws TException {
            // The same check is made before writing, so an invalid success value throws before any
            // bytes go out.
            final ServiceConfiguration success = serviceApi$getUserConfiguration_result.success;
            if (success != null) {
                success.validate();
            }
            protocol.writeStructBegin(ServiceApi$getUserConfiguration_result.STRUCT_DESC);
            // Every non-null field is written. If more than one is set, all of them are sent.
            if (serviceApi$getUserConfiguration_result.success != null) {
                protocol.writeFieldBegin(ServiceApi$getUserConfiguration_result.SUCCESS_FIELD_DESC);
                serviceApi$getUserConfiguration_result.success.write(protocol);
                protocol.writeFieldEnd();
            }
            if (serviceApi$getUserConfiguration_result.ae != null) {
                protocol.writeFieldBegin(ServiceApi$getUserConfiguration_result.AE_FIELD_DESC);
                serviceApi$getUserConfiguration_result.ae.write(protocol);
                protocol.writeFieldEnd();
            }
            if (serviceApi$getUserConfiguration_result.ue != null) {
                protocol.writeFieldBegin(ServiceApi$getUserConfiguration_result.UE_FIELD_DESC);
                serviceApi$getUserConfiguration_result.ue.write(protocol);
                protocol.writeFieldEnd();
            }
            // Writes the stop marker that the reader loop waits for.
            protocol.writeFieldStop();
            protocol.writeStructEnd();
        }
    }
    
    public static final class ResultTupleSchemeFactory implements SchemeFactory
    {
        @Override
        public IScheme getScheme() {
            return new ResultTupleScheme();
        }
    }
    
    // The tuple encoding is unusable here: both directions end by throwing a NullPointerException.
    public static final class ResultTupleScheme extends TupleScheme<ServiceApi$getUserConfiguration_result>
    {
        @Override
        public void read(final TProtocol protocol, final ServiceApi$getUserConfiguration_result serviceApi$getUserConfiguration_result) {
            TupleProtocolHelper.asTupleProtocol(protocol);
            throw null;
        }
        
        @Override
        public void write(final TProtocol protocol, final ServiceApi$getUserConfiguration_result serviceApi$getUserConfiguration_result) {
            final BitSet bitSet = TupleBitSetHelper.newBitSet(protocol);
            if (serviceApi$getUserConfiguration_result.isSetSuccess()) {
                bitSet.set(0);
            }
            if (serviceApi$getUserConfiguration_result.isSetAe()) {
                bitSet.set(1);
            }
            if (serviceApi$getUserConfiguration_result.isSetUe()) {
                bitSet.set(2);
            }
            throw null;
        }
    }
    
    /**
     * Maps field ids and names to constants. For example, byName maps "ae" to AE, and
     * getThriftFieldId() returns 1 for it.
     */
    public enum _Fields implements TFieldIdEnum
    {
        SUCCESS((short)0, "success"), 
        AE((short)1, "ae"), 
        UE((short)2, "ue");
        
        public static final HashMap<String, _Fields> byName;
        private final short _thriftId;
        private final String _fieldName;
        
        private _Fields(final short thriftId, final String fieldName) {
            this._thriftId = thriftId;
            this._fieldName = fieldName;
        }
        
        public short getThriftFieldId() {
            return this._thriftId;
        }
        
        public String getFieldName() {
            return this._fieldName;
        }
        
        static {
            byName = new HashMap<String, _Fields>();
            // Field names are distinct, so each put adds a new key.
            for (final _Fields fields : EnumSet.allOf(_Fields.class)) {
                _Fields.byName.put(fields.getFieldName(), fields);
            }
        }
    }
}
