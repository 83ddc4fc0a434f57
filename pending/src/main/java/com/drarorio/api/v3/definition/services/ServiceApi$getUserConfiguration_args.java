package com.drarorio.api.v3.definition.services;

import support.TupleProtocolHelper;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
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
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * Argument struct of getUserConfiguration. Both fields are required: validate() rejects a missing
 * one, and the standard scheme calls it on every read and write.
 */
public class ServiceApi$getUserConfiguration_args
    implements TBase<ServiceApi$getUserConfiguration_args, ServiceApi$getUserConfiguration_args._Fields>, Serializable, Cloneable, Comparable<ServiceApi$getUserConfiguration_args>
{
    public static final TStruct STRUCT_DESC;
    public static final TField AUTH_TOKEN_FIELD_DESC;
    public static final TField REQUEST_FIELD_DESC;
    public static final HashMap<Class<? extends IScheme>, SchemeFactory> schemes;
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    public String authToken;
    public ServiceConfigurationRequest request;
    
    public boolean isSetAuthToken() {
        return this.authToken != null;
    }
    
    public boolean isSetRequest() {
        return this.request != null;
    }
    
    /**
     * Fields are compared in id order. For each field an unset value sorts before a set one,
     * because Boolean false sorts before true; only when both are set are the values compared. A
     * null argument throws NullPointerException.
     */
    public int compareTo(final ServiceApi$getUserConfiguration_args o) {
        if (!this.getClass().equals(o.getClass())) {
            // Objects of different runtime classes are ordered by class name, so the result stays
            // consistent without casting.
            return this.getClass().getName().compareTo(o.getClass().getName());
        }
        int n;
        if ((n = Boolean.valueOf(this.isSetAuthToken()).compareTo(Boolean.valueOf(o.isSetAuthToken()))) != 0) {
            return n;
        }
        if (this.isSetAuthToken() && (n = TBaseHelper.compareTo(this.authToken, o.authToken)) != 0) {
            return n;
        }
        if ((n = Boolean.valueOf(this.isSetRequest()).compareTo(Boolean.valueOf(o.isSetRequest()))) != 0) {
            return n;
        }
        if (this.isSetRequest() && (n = TBaseHelper.compareTo(this.request, o.request)) != 0) {
            return n;
        }
        return 0;
    }
    
    /**
     * Runs before every standard-scheme write and after every standard-scheme read. It also checks
     * the nested request, so an incomplete request fails here as well.
     */
    public void validate() throws TException {
        if (this.authToken == null) {
            throw new TProtocolException("Required field 'authToken' was not present! Struct: " + this.toString());
        }
        if (this.request == null) {
            throw new TProtocolException("Required field 'request' was not present! Struct: " + this.toString());
        }
        this.request.validate();
    }
    
    @Override
    public boolean equals(final Object o) {
        if (o == null) {
            return false;
        }
        if (o instanceof ServiceApi$getUserConfiguration_args) {
            final ServiceApi$getUserConfiguration_args getUserConfiguration_args = (ServiceApi$getUserConfiguration_args)o;
            final boolean setAuthToken = this.isSetAuthToken();
            final boolean setAuthToken2 = getUserConfiguration_args.isSetAuthToken();
            // A field counts as equal when it is unset on both sides. If it is set on only one
            // side, the objects differ.
            if ((setAuthToken || setAuthToken2) && (!setAuthToken || !setAuthToken2 || !this.authToken.equals(getUserConfiguration_args.authToken))) {
                return false;
            }
            final boolean setRequest = this.isSetRequest();
            final boolean setRequest2 = getUserConfiguration_args.isSetRequest();
            // The request is compared with deepEquals rather than equals.
            return (!setRequest && !setRequest2) || (setRequest && setRequest2 && this.request.deepEquals(getUserConfiguration_args.request));
        }
        return false;
    }
    
    /**
     * A presence flag is added before each value, so an unset field still changes the hash. With
     * both fields unset the list is [false, false].
     */
    public int hashCode() {
        final ArrayList<Object> list = new ArrayList<Object>();
        final boolean b = true && this.isSetAuthToken();
        list.add(b);
        if (b) {
            list.add(this.authToken);
        }
        final boolean b2 = true && this.isSetRequest();
        list.add(b2);
        if (b2) {
            list.add(this.request);
        }
        return list.hashCode();
    }
    
    /**
     * The scheme is picked by the protocol's scheme class. A class with no entry in schemes gives
     * a null factory here.
     */
    @Override
    public void read(final TProtocol protocol) throws TException {
        ((SchemeFactory)ServiceApi$getUserConfiguration_args.schemes.get(protocol.getScheme())).getScheme().read(protocol, this);
    }
    
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("getUserConfiguration_args(");
        sb.append("authToken:");
        if (this.authToken == null) {
            sb.append("null");
        }
        else {
            sb.append(this.authToken);
        }
        sb.append(", ");
        sb.append("request:");
        if (this.request == null) {
            sb.append("null");
        }
        else {
            sb.append(this.request);
        }
        sb.append(")");
        return sb.toString();
    }
    
    @Override
    public void write(final TProtocol protocol) throws TException {
        ((SchemeFactory)ServiceApi$getUserConfiguration_args.schemes.get(protocol.getScheme())).getScheme().write(protocol, this);
    }
    
    /**
     * Java serialization carries the compact Thrift encoding instead of default field
     * serialization. A TException is wrapped because this hook may only throw IOException. Reading
     * validates, so a stream missing either field fails to deserialize.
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
        STRUCT_DESC = new TStruct("getUserConfiguration_args");
        // Thrift type 11 is string and 12 is struct. The ids 1 and 2 must match _Fields and the
        // case labels in ArgsStandardScheme.read.
        AUTH_TOKEN_FIELD_DESC = new TField("authToken", (byte)11, (short)1);
        REQUEST_FIELD_DESC = new TField("request", (byte)12, (short)2);
        (schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>()).put(StandardScheme.class, new ArgsStandardSchemeFactory());
        ServiceApi$getUserConfiguration_args.schemes.put(TupleScheme.class, new ArgsTupleSchemeFactory());
        final EnumMap<_Fields, FieldMetaData> enumMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        // Requirement type 1 marks the field as required, matching validate().
        enumMap.put(_Fields.AUTH_TOKEN, new FieldMetaData("authToken", (byte)1, new FieldValueMetaData((byte)11)));
        enumMap.put(_Fields.REQUEST, new FieldMetaData("request", (byte)1, new StructMetaData((byte)12, (Class)ServiceConfigurationRequest.class)));
        metaDataMap = Collections.unmodifiableMap((Map<? extends _Fields, ? extends FieldMetaData>)enumMap);
        // Registers the map globally, so the metadata can be looked up by class.
        FieldMetaData.addStructMetaDataMap(ServiceApi$getUserConfiguration_args.class, metaDataMap);
    }
    
    public static final class ArgsStandardSchemeFactory implements SchemeFactory
    {
        @Override
        public IScheme getScheme() {
            return new ArgsStandardScheme();
        }
    }
    
    public static final class ArgsStandardScheme extends StandardScheme<ServiceApi$getUserConfiguration_args>
    {
        @Override
        public void read(final TProtocol protocol, final ServiceApi$getUserConfiguration_args serviceApi$getUserConfiguration_args) throws TException {
            protocol.readStructBegin();
            while (true) {
                final TField field = protocol.readFieldBegin();
                // Type 0 is the stop marker that ends the struct.
                if (field.type == 0) {
                    break;
                }
                switch (field.id) {
                    case 1: {
                        // A known id with an unexpected type is skipped, not rejected. The field
                        // stays null, and validate() then fails.
                        if (field.type == 11) {
                            serviceApi$getUserConfiguration_args.authToken = protocol.readString();
                        } else {
                            TProtocolUtil.skip(protocol, field.type);
                        }
                        break;
                    }
                    case 2: {
                        if (field.type == 12) {
                            (serviceApi$getUserConfiguration_args.request = new ServiceConfigurationRequest()).read(protocol);
                        } else {
                            TProtocolUtil.skip(protocol, field.type);
                        }
                        break;
                    }
                    // Unknown ids are skipped, so data written with extra fields still reads.
                    default: {
                        TProtocolUtil.skip(protocol, field.type);
                        break;
                    }
                }
                protocol.readFieldEnd();
            }
            protocol.readStructEnd();
            // Validation waits until the whole struct is read, because fields may arrive in any
            // order.
            serviceApi$getUserConfiguration_args.validate();
        }
        
        @Override
        public void write(final TProtocol protocol, final ServiceApi$getUserConfiguration_args serviceApi$getUserConfiguration_args) throws TException {
            // Validation comes first, so nothing is written for an incomplete struct. After it
            // passes, both null checks below are always true.
            serviceApi$getUserConfiguration_args.validate();
            protocol.writeStructBegin(ServiceApi$getUserConfiguration_args.STRUCT_DESC);
            if (serviceApi$getUserConfiguration_args.authToken != null) {
                protocol.writeFieldBegin(ServiceApi$getUserConfiguration_args.AUTH_TOKEN_FIELD_DESC);
                protocol.writeString(serviceApi$getUserConfiguration_args.authToken);
                protocol.writeFieldEnd();
            }
            if (serviceApi$getUserConfiguration_args.request != null) {
                protocol.writeFieldBegin(ServiceApi$getUserConfiguration_args.REQUEST_FIELD_DESC);
                serviceApi$getUserConfiguration_args.request.write(protocol);
                protocol.writeFieldEnd();
            }
            // Writes the stop marker that ends the reader's loop.
            protocol.writeFieldStop();
            protocol.writeStructEnd();
        }
    }
    
    public static final class ArgsTupleSchemeFactory implements SchemeFactory
    {
        @Override
        public IScheme getScheme() {
            return new ArgsTupleScheme();
        }
    }
    
    // The tuple encoding is unusable here: both directions end by throwing a NullPointerException.
    public static final class ArgsTupleScheme extends TupleScheme<ServiceApi$getUserConfiguration_args>
    {
        @Override
        public void read(final TProtocol protocol, final ServiceApi$getUserConfiguration_args serviceApi$getUserConfiguration_args) {
            TupleProtocolHelper.asTupleProtocol(protocol);
            throw null;
        }
        
        @Override
        public void write(final TProtocol protocol, final ServiceApi$getUserConfiguration_args serviceApi$getUserConfiguration_args) {
            TupleProtocolHelper.asTupleProtocol(protocol);
            final String authToken = serviceApi$getUserConfiguration_args.authToken;
            throw null;
        }
    }
    
    /**
     * Maps field ids and names to constants. For example, byName maps "authToken" to AUTH_TOKEN,
     * and getThriftFieldId() returns 1 for it.
     */
    public enum _Fields implements TFieldIdEnum
    {
        AUTH_TOKEN((short)1, "authToken"), 
        REQUEST((short)2, "request");
        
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
