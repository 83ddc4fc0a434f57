/*
 * Holds a request made of a scope id string, a version string and a Service value, and moves it to
 * and from Thrift protocols. read and write look up a scheme factory in schemeFactories by the
 * protocol's scheme class and hand the work to that scheme. The standard scheme reads fields by id
 * and then calls validate, and it calls validate before it writes anything. Java serialization is
 * routed through the same read and write using the compact protocol. equals, hashCode and
 * compareTo all treat a null field as unset and visit the fields in id order: scopeId, version,
 * serviceType.
 */
package com.drarorio.api.v3.definition.services;

import com.drarorio.api.v3.definition.data.Service;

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
import org.apache.thrift.meta_data.EnumMetaData;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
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
 * All three fields are required by validate, so an instance built with the no-argument constructor
 * cannot be written until each setter has been called with a non-null value.
 */
public class ServiceConfigurationRequest implements TBase, Serializable, Cloneable, Comparable {
    public static final TStruct structDesc = new TStruct("ServiceConfigurationRequest");
    /**
     * Type code 11 is Thrift's string type and 1 is the field id; the standard scheme's read
     * matches on both before reading a value.
     */
    public static final TField scopeIdField = new TField("scopeId", (byte) 11, (short) 1);
    public static final TField versionField = new TField("version", (byte) 11, (short) 2);
    /**
     * The enum goes on the wire as its i32 number (type 8) under field id 3, not as its name.
     */
    public static final TField serviceTypeField = new TField("serviceType", (byte) 8, (short) 3);
    /**
     * Keyed by scheme class (StandardScheme.class or TupleScheme.class) and filled in the static
     * block; a protocol whose getScheme returns a class not registered here gets null from get.
     */
    public static final HashMap schemeFactories = new HashMap();
    public static final Map metaDataMap;
    /**
     * A null value in any of these three fields means "unset" to isSet*, equals, hashCode,
     * compareTo and the standard scheme's write.
     */
    public String scopeId;
    public String version;
    public Service serviceType;

    public void setScopeId(String scopeId) {
        this.scopeId = scopeId;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setServiceType(Service serviceType) {
        this.serviceType = serviceType;
    }

    public ServiceConfigurationRequest() {
    }

    /**
     * Assigns the arguments directly without validating, so nulls are accepted here and only
     * rejected later by validate.
     */
    public ServiceConfigurationRequest(String scopeId, String version, Service serviceType) {
        this();
        this.scopeId = scopeId;
        this.version = version;
        this.serviceType = serviceType;
    }

    /**
     * Decodes through read with a compact protocol over the object stream; because the standard
     * scheme validates after reading, a stream missing any required field fails deserialization
     * with an IOException wrapping the TException.
     */
    private void readObject(ObjectInputStream objectInputStream) throws IOException, ClassNotFoundException {
        try {
            // read() rethrows TException unchecked; this keeps the catch clause legal
            if (false) {
                throw (TException) null;
            }
            read(new TCompactProtocol(new TIOStreamTransport(objectInputStream)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * Encodes through write, which validates first, so serializing an instance with an unset field
     * throws before any field bytes are written.
     */
    private void writeObject(ObjectOutputStream objectOutputStream) throws IOException {
        try {
            // write() rethrows TException unchecked; this keeps the catch clause legal
            if (false) {
                throw (TException) null;
            }
            write(new TCompactProtocol(new TIOStreamTransport(objectOutputStream)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * For each field in id order, both unset counts as a match, exactly one set returns false, and
     * both set compares values with equals. Example: this.scopeId "a" and other.scopeId null fails
     * at the first check.
     */
    public final boolean equals(ServiceConfigurationRequest serviceConfigurationRequest) {
        if (serviceConfigurationRequest == null) {
            return false;
        }
        boolean isSetScopeId = isSetScopeId();
        boolean isSetScopeId2 = serviceConfigurationRequest.isSetScopeId();
        // True only when exactly one side has scopeId set.
        if (!((!isSetScopeId && !isSetScopeId2) || (isSetScopeId && isSetScopeId2))) {
            return false;
        }
        if (isSetScopeId && !this.scopeId.equals(serviceConfigurationRequest.scopeId)) {
            return false;
        }
        boolean isSetVersion = isSetVersion();
        boolean isSetVersion2 = serviceConfigurationRequest.isSetVersion();
        if (!((!isSetVersion && !isSetVersion2) || (isSetVersion && isSetVersion2))) {
            return false;
        }
        if (isSetVersion && !this.version.equals(serviceConfigurationRequest.version)) {
            return false;
        }
        boolean isSetServiceType = isSetServiceType();
        boolean isSetServiceType2 = serviceConfigurationRequest.isSetServiceType();
        // The same one-side-only test as above, written as "either set but not both".
        if ((isSetServiceType || isSetServiceType2) && (!isSetServiceType || !isSetServiceType2)) {
            return false;
        }
        // Reaching here means both serviceType values are unset or both set; two unset values
        // count as equal.
        if (!isSetServiceType || this.serviceType.equals(serviceConfigurationRequest.serviceType)) {
            return true;
        }
        return false;
    }

    public final boolean isSetScopeId() {
        return this.scopeId != null;
    }

    public final boolean isSetServiceType() {
        return this.serviceType != null;
    }

    public final boolean isSetVersion() {
        return this.version != null;
    }

    /**
     * rethrow lets a checked TException from the scheme pass out of a method that declares no
     * checked exceptions.
     */
    @Override
    public final void read(TProtocol tProtocol) {
        try {
            ((SchemeFactory) schemeFactories.get(tProtocol.getScheme())).getScheme().read(tProtocol, this);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Checks the fields in id order and reports only the first missing one, with the whole
     * struct's toString in the message; the TProtocolException is checked, so it leaves through
     * rethrow.
     */
    public final void validate() {
        try {
            if (this.scopeId == null) {
                throw new TProtocolException("Required field 'scopeId' was not present! Struct: " + toString());
            } else if (this.version == null) {
                throw new TProtocolException("Required field 'version' was not present! Struct: " + toString());
            } else if (this.serviceType == null) {
                throw new TProtocolException("Required field 'serviceType' was not present! Struct: " + toString());
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public final void write(TProtocol tProtocol) {
        try {
            ((SchemeFactory) schemeFactories.get(tProtocol.getScheme())).getScheme().write(tProtocol, this);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj instanceof ServiceConfigurationRequest) {
            return equals((ServiceConfigurationRequest) obj);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        ArrayList arrayList = new ArrayList();
        boolean isSetScopeId = isSetScopeId();
        arrayList.add(Boolean.valueOf(isSetScopeId));
        if (isSetScopeId) {
            arrayList.add(this.scopeId);
        }
        // The isSetScopeId variable is reused here and below to hold the version and serviceType
        // flags.
        isSetScopeId = isSetVersion();
        arrayList.add(Boolean.valueOf(isSetScopeId));
        if (isSetScopeId) {
            arrayList.add(this.version);
        }
        isSetScopeId = isSetServiceType();
        arrayList.add(Boolean.valueOf(isSetScopeId));
        if (isSetScopeId) {
            // Adds the enum's numeric value rather than the enum object, so the hash depends on
            // the Thrift number and not on Enum.hashCode, which is identity-based.
            arrayList.add(Integer.valueOf(this.serviceType.getValue()));
        }
        return arrayList.hashCode();
    }

    @Override
    public final int compareTo(Object obj) {
        ServiceConfigurationRequest serviceConfigurationRequest = (ServiceConfigurationRequest) obj;
        if (!getClass().equals(serviceConfigurationRequest.getClass())) {
            return getClass().getName().compareTo(serviceConfigurationRequest.getClass().getName());
        }
        // Boolean ordering puts false before true, so an instance with the field unset sorts
        // before one with it set. Example: this scopeId null, other set gives a negative result.
        int compareTo = Boolean.valueOf(isSetScopeId()).compareTo(Boolean.valueOf(serviceConfigurationRequest.isSetScopeId()));
        if (compareTo != 0) {
            return compareTo;
        }
        if (isSetScopeId()) {
            compareTo = TBaseHelper.compareTo(this.scopeId, serviceConfigurationRequest.scopeId);
            if (compareTo != 0) {
                return compareTo;
            }
        }
        compareTo = Boolean.valueOf(isSetVersion()).compareTo(Boolean.valueOf(serviceConfigurationRequest.isSetVersion()));
        if (compareTo != 0) {
            return compareTo;
        }
        if (isSetVersion()) {
            compareTo = TBaseHelper.compareTo(this.version, serviceConfigurationRequest.version);
            if (compareTo != 0) {
                return compareTo;
            }
        }
        compareTo = Boolean.valueOf(isSetServiceType()).compareTo(Boolean.valueOf(serviceConfigurationRequest.isSetServiceType()));
        if (compareTo != 0) {
            return compareTo;
        }
        if (isSetServiceType()) {
            // Enums compare through Comparable, that is, by declaration order rather than by
            // getValue.
            compareTo = TBaseHelper.compareTo(this.serviceType, serviceConfigurationRequest.serviceType);
            if (compareTo != 0) {
                return compareTo;
            }
        }
        return 0;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("ServiceConfigurationRequest(");
        stringBuilder.append("scopeId:");
        if (this.scopeId == null) {
            stringBuilder.append("null");
        } else {
            stringBuilder.append(this.scopeId);
        }
        stringBuilder.append(", ");
        stringBuilder.append("version:");
        if (this.version == null) {
            stringBuilder.append("null");
        } else {
            stringBuilder.append(this.version);
        }
        stringBuilder.append(", ");
        stringBuilder.append("serviceType:");
        if (this.serviceType == null) {
            stringBuilder.append("null");
        } else {
            stringBuilder.append(this.serviceType);
        }
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    // Throws any Throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        schemeFactories.put(StandardScheme.class, new ServiceConfigurationRequestStandardSchemeFactory());
        schemeFactories.put(TupleScheme.class, new ServiceConfigurationRequestTupleSchemeFactory());
        Map enumMap = new EnumMap(_Fields.class);
        enumMap.put(_Fields.SCOPE_ID, new FieldMetaData("scopeId", (byte) 1, new FieldValueMetaData((byte) 11)));
        enumMap.put(_Fields.VERSION, new FieldMetaData("version", (byte) 1, new FieldValueMetaData((byte) 11)));
        enumMap.put(_Fields.SERVICE_TYPE, new FieldMetaData("serviceType", (byte) 1, new EnumMetaData((byte) 16, Service.class)));
        metaDataMap = Collections.unmodifiableMap(enumMap);
        FieldMetaData.addStructMetaDataMap(ServiceConfigurationRequest.class, metaDataMap);
    }

    public static final class ServiceConfigurationRequestTupleScheme extends TupleScheme {
        @Override
        public final void read(TProtocol protocol, TBase base) {
            ServiceConfigurationRequest request = (ServiceConfigurationRequest) base;
            java.util.Objects.requireNonNull(protocol);
            throw null;
        }

        @Override
        public final void write(TProtocol protocol, TBase base) {
            ServiceConfigurationRequest request = (ServiceConfigurationRequest) base;
            java.util.Objects.requireNonNull(protocol);
            String scopeId = request.scopeId;
            throw null;
        }
    }

    /**
     * Each getScheme call returns a new scheme instance; none is cached.
     */
    public static final class ServiceConfigurationRequestTupleSchemeFactory implements SchemeFactory {
        @Override
        public final IScheme getScheme() {
            return new ServiceConfigurationRequestTupleScheme();
        }
    }

    public static final class ServiceConfigurationRequestStandardScheme extends StandardScheme {
        @Override
        public final void read(TProtocol protocol, TBase base) throws TException {
            ServiceConfigurationRequest request = (ServiceConfigurationRequest) base;
            protocol.readStructBegin();
            while (true) {
                TField field = protocol.readFieldBegin();
                byte type = field.type;
                if (type == 0) {
                    protocol.readStructEnd();
                    request.validate();
                    return;
                }
                short id = field.id;
                if (id != 1) {
                    if (id != 2) {
                        if (id != 3) {
                            TProtocolUtil.skip(protocol, type);
                        } else if (type == 8) {
                            // Stores whatever Service.findByValue returns for the number; if that
                            // is null, the validate call at the stop marker throws.
                            request.serviceType = Service.findByValue(protocol.readI32());
                        } else {
                            TProtocolUtil.skip(protocol, type);
                        }
                    } else if (type == 11) {
                        request.version = protocol.readString();
                    } else {
                        TProtocolUtil.skip(protocol, type);
                    }
                } else if (type == 11) {
                    request.scopeId = protocol.readString();
                } else {
                    TProtocolUtil.skip(protocol, type);
                }
                protocol.readFieldEnd();
            }
        }

        @Override
        public final void write(TProtocol protocol, TBase base) throws TException {
            ServiceConfigurationRequest request = (ServiceConfigurationRequest) base;
            request.validate();
            protocol.writeStructBegin(ServiceConfigurationRequest.structDesc);
            if (request.scopeId != null) {
                protocol.writeFieldBegin(ServiceConfigurationRequest.scopeIdField);
                protocol.writeString(request.scopeId);
                protocol.writeFieldEnd();
            }
            if (request.version != null) {
                protocol.writeFieldBegin(ServiceConfigurationRequest.versionField);
                protocol.writeString(request.version);
                protocol.writeFieldEnd();
            }
            if (request.serviceType != null) {
                protocol.writeFieldBegin(ServiceConfigurationRequest.serviceTypeField);
                protocol.writeI32(request.serviceType.getValue());
                protocol.writeFieldEnd();
            }
            protocol.writeFieldStop();
            protocol.writeStructEnd();
        }
    }

    public static final class ServiceConfigurationRequestStandardSchemeFactory implements SchemeFactory {
        @Override
        public final IScheme getScheme() {
            return new ServiceConfigurationRequestStandardScheme();
        }
    }

    /**
     * Ids and names mirror the TField constants above; byName maps each field name to its constant
     * and is filled by the static block once the constants exist.
     */
    public enum _Fields implements TFieldIdEnum {
        SCOPE_ID((short) 1, "scopeId"),
        VERSION((short) 2, "version"),
        SERVICE_TYPE((short) 3, "serviceType");

        public static final HashMap byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        static {
            for (_Fields fields : EnumSet.allOf(_Fields.class)) {
                byName.put(fields._fieldName, fields);
            }
        }

        _Fields(short thriftId, String fieldName) {
            _thriftId = thriftId;
            _fieldName = fieldName;
        }

        @Override
        public final short getThriftFieldId() {
            return _thriftId;
        }

      public String getFieldName() {
        return _fieldName;
      }
    }

  @Override
  public void clear() {
    this.scopeId = null;
    this.version = null;
    this.serviceType = null;
  }

  @Override
  public ServiceConfigurationRequest deepCopy() {
    return com.drarorio.api.v3.definition.ThriftStruct.copyOf(this);
  }
  @Override
  public org.apache.thrift.TFieldIdEnum fieldForId(int fieldId) {
    for (_Fields f : _Fields.values()) {
      if (f.getThriftFieldId() == fieldId) {
        return f;
      }
    }
    return null;
  }

  @Override
  public boolean isSet(org.apache.thrift.TFieldIdEnum field) {
    return com.drarorio.api.v3.definition.ThriftStruct.isSetField(this, field);
  }

  @Override
  public Object getFieldValue(org.apache.thrift.TFieldIdEnum field) {
    return com.drarorio.api.v3.definition.ThriftStruct.fieldValue(this, field);
  }

  @Override
  public void setFieldValue(org.apache.thrift.TFieldIdEnum field, Object value) {
    com.drarorio.api.v3.definition.ThriftStruct.setFieldValue(this, field, value);
  }
}
