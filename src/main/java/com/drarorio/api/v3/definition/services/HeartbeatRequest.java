/*
 * Holds a Thrift union whose only member, id 1, carries an AppHeartbeatRequest struct, and encodes
 * it under the standard and tuple Thrift schemes and through Java serialization. Callers build it
 * with fromAppHeartbeatRequest, which sets the inherited setField_ and value_ pair directly. The
 * TUnion base then calls the read and write hooks here: the read hooks choose a member by the
 * incoming id, and the write hooks switch on setField_. The static block fills META_DATA_MAP,
 * TUNION_DESC and FIELD_DESC, which getFieldDesc, getStructDesc and the type check in
 * standardSchemeReadValue depend on.
 */
package com.drarorio.api.v3.definition.services;



import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TEnum;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TUnion;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.transport.TIOStreamTransport;

public class HeartbeatRequest extends TUnion {
    public static final TStruct                   TUNION_DESC;
    public static final  Map<_Fields, FieldMetaData> META_DATA_MAP;
    public static final TField                    FIELD_DESC;

    /**
     * Maps the single union member to Thrift id 1 and wire name appHeartbeatRequest; byName is
     * filled from each constant's _fieldName when the enum loads, for lookup by name.
     */
    public enum _Fields implements TFieldIdEnum {
        APP_HEARTBEAT_REQUEST(1, "appHeartbeatRequest");

        public static final HashMap<String, _Fields> byName = new HashMap<String, _Fields>();
        private final        short                   _thriftId;
        private final        String                  _fieldName;

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) byName.put(field._fieldName, field);
        }

        _Fields(int i, String str) {
            this._thriftId = (short) i;
            this._fieldName = str;
        }

        @Override
        public short getThriftFieldId() {
            return this._thriftId;
        }
    public String getFieldName() {
      return this._fieldName;
    }
    }

    /**
     * Builds a union with member 1 set; a null argument throws NullPointerException, so a union
     * made here always holds a value.
     */
    public static HeartbeatRequest fromAppHeartbeatRequest(AppHeartbeatRequest appHeartbeatRequest) {
        HeartbeatRequest heartbeatRequest = new HeartbeatRequest();
        if (appHeartbeatRequest == null) {
            throw new NullPointerException();
        }
        heartbeatRequest.setField_ = _Fields.APP_HEARTBEAT_REQUEST;
        heartbeatRequest.value_ = appHeartbeatRequest;
        return heartbeatRequest;
    }

    /**
     * Java deserialization reads the object as Thrift compact-protocol bytes from the stream, and
     * wraps any TException in IOException to match the serialization signature.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * Counterpart of readObject: the Java serialized form is the compact-protocol encoding, so the
     * two methods must stay in step.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * Orders first by which member is set, then by the member values; with only one member, two
     * set unions differ only by their AppHeartbeatRequest values. An argument of another type
     * throws ClassCastException at the cast.
     */
    @Override
    public int compareTo(Object o) {
        int compareTo;
        HeartbeatRequest heartbeatRequest = (HeartbeatRequest) o;
        int compareTo2 = TBaseHelper.compareTo((Comparable) getSetField(), (Comparable) heartbeatRequest.getSetField());
        if (compareTo2 == 0) {
            compareTo = TBaseHelper.compareTo(getFieldValue(), heartbeatRequest.getFieldValue());
        } else {
            compareTo = compareTo2;
        }
        return compareTo;
    }

    @Override
    public TFieldIdEnum enumForId(short s) {
        // Only id 1 resolves; for example, id 2 throws with the message "Field 2 doesn't exist!"
        // instead of returning null as fieldForId does.
        _Fields field = s == 1 ? _Fields.APP_HEARTBEAT_REQUEST : null;
        if (field == null) {
            throw new IllegalArgumentException("Field " + s + " doesn't exist!");
        }
        return field;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof HeartbeatRequest) {
            HeartbeatRequest other = (HeartbeatRequest) o;
            // Unions are equal when the same member is set, compared by reference since enum
            // constants are singletons, and their values are equal by Objects.equals.
            return other != null && getSetField() == other.getSetField() && java.util.Objects.equals(getFieldValue(), other.getFieldValue());
        }
        return false;
    }

    @Override
    public TField getFieldDesc(TFieldIdEnum tFieldIdEnum) {
        switch ((_Fields) tFieldIdEnum) {
            case APP_HEARTBEAT_REQUEST:
                return FIELD_DESC;
            default:
                throw new IllegalArgumentException("Unknown field id " + tFieldIdEnum);
        }
    }

    @Override
    public TStruct getStructDesc() {
        return TUNION_DESC;
    }

    /**
     * Hashes a list of class name, field id and value; for example, a union with member 1 set
     * hashes [class name, (short) 1, the AppHeartbeatRequest]. A TEnum value contributes its int
     * value, and a union with nothing set hashes the class name alone.
     */
    @Override
    public int hashCode() {
        ArrayList arrayList = new ArrayList();
        arrayList.add(getClass().getName());
        TFieldIdEnum setField = getSetField();
        if (setField != null) {
            arrayList.add(Short.valueOf(setField.getThriftFieldId()));
            Object fieldValue = getFieldValue();
            if (fieldValue instanceof TEnum) {
                arrayList.add(((TEnum) getFieldValue()).getValue());
            } else {
                arrayList.add(fieldValue);
            }
        }
        return arrayList.hashCode();
    }

    /**
     * Called during standard-scheme reads. Id 1 with the struct type in FIELD_DESC reads a new
     * AppHeartbeatRequest. Id 1 with any other type, or any other id, is skipped and returns null,
     * so unexpected data does not stop decoding.
     */
    @Override // org.apache.thrift.TUnion
    public Object standardSchemeReadValue(TProtocol tProtocol, TField tField) throws TException {
        _Fields findByThriftId = tField.id == 1 ? _Fields.APP_HEARTBEAT_REQUEST : null;
        if (findByThriftId != null) {
            switch (findByThriftId) {
                case APP_HEARTBEAT_REQUEST:
                    if (tField.type != FIELD_DESC.type) {
                        TProtocolUtil.skip(tProtocol, tField.type);
                        return null;
                    }
                    AppHeartbeatRequest appHeartbeatRequest = new AppHeartbeatRequest();
                    appHeartbeatRequest.read(tProtocol);
                    return appHeartbeatRequest;
                default:
                    throw new IllegalStateException("setField wasn't null, but didn't match any of the case statements!");
            }
        } else {
            TProtocolUtil.skip(tProtocol, tField.type);
            return null;
        }
    }

    /**
     * Writes only the member value; TUnion writes the surrounding struct and field headers. A
     * setField_ that is not APP_HEARTBEAT_REQUEST throws IllegalStateException.
     */
    @Override
    public void standardSchemeWriteValue(TProtocol tProtocol) throws TException {
        switch ((_Fields) this.setField_) {
            case APP_HEARTBEAT_REQUEST:
                ((AppHeartbeatRequest) this.value_).write(tProtocol);
                return;
            default:
                throw new IllegalStateException("Cannot write union with unknown field " + this.setField_);
        }
    }

    /**
     * The tuple scheme carries no field type to check, so id 1 is read straight into an
     * AppHeartbeatRequest. Any other id fails with TProtocolException instead of being skipped as
     * in the standard scheme.
     */
    @Override
    public Object tupleSchemeReadValue(TProtocol tProtocol, short s) throws TException {
        _Fields findByThriftId = s == 1 ? _Fields.APP_HEARTBEAT_REQUEST : null;
        if (findByThriftId == null) {
            throw new TProtocolException("Couldn't find a field with field id " + s);
        }
        switch (findByThriftId) {
            case APP_HEARTBEAT_REQUEST:
                AppHeartbeatRequest appHeartbeatRequest = new AppHeartbeatRequest();
                appHeartbeatRequest.read(tProtocol);
                return appHeartbeatRequest;
            default:
                throw new IllegalStateException("setField wasn't null, but didn't match any of the case statements!");
        }
    }

    @Override
    public void tupleSchemeWriteValue(TProtocol tProtocol) throws TException {
        switch ((_Fields) this.setField_) {
            case APP_HEARTBEAT_REQUEST:
                ((AppHeartbeatRequest) this.value_).write(tProtocol);
                return;
            default:
                throw new IllegalStateException("Cannot write union with unknown field " + this.setField_);
        }
    }

    static {
        // Registers member 1 as a struct of AppHeartbeatRequest with FieldMetaData so generic
        // Thrift code can find this class's metadata. The 12 in FIELD_DESC is the Thrift struct
        // type that standardSchemeReadValue checks incoming fields against.
        _Fields _fields = _Fields.APP_HEARTBEAT_REQUEST;
        EnumMap enumMap = new EnumMap(_Fields.class);
        enumMap.put(_fields, new FieldMetaData("appHeartbeatRequest", (byte) 3, new StructMetaData((byte) 12, AppHeartbeatRequest.class)));
        META_DATA_MAP = Collections.unmodifiableMap(enumMap);
        FieldMetaData.addStructMetaDataMap(HeartbeatRequest.class, META_DATA_MAP);
        TUNION_DESC = new TStruct("HeartbeatRequest");
        FIELD_DESC = new TField("appHeartbeatRequest", (byte) 12, (short) 1);
    }

  /**
   * Delegates to ThriftStruct.checkUnionType the check on the member and value types that TUnion
   * runs when a value is set.
   */
  @Override
  protected void checkType(org.apache.thrift.TFieldIdEnum setField, Object value) throws ClassCastException {
    com.drarorio.api.v3.definition.ThriftStruct.checkUnionType(getClass(), setField, value);
  }
  /**
   * Searches the constants in a loop; unlike enumForId, it returns null for an unknown id.
   */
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
  public HeartbeatRequest deepCopy() {
    return com.drarorio.api.v3.definition.ThriftStruct.copyOf(this);
  }
}
