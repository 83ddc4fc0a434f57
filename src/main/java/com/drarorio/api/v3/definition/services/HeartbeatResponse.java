/*
 * Represents HeartbeatResponse, a Thrift struct with no fields whose only content is its presence.
 * read and write look up the protocol's scheme class in schemeFactories and pass the object to a
 * new scheme from the matching factory; the static block registers factories for the standard and
 * tuple schemes. Java serialization takes the same path through the compact protocol. With nothing
 * to compare, any two instances are equal and share one hash.
 */
package com.drarorio.api.v3.definition.services;

import thrift.TupleSchemeHelper;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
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


public class HeartbeatResponse implements TBase, Serializable, Cloneable, Comparable {
    public static final TStruct                                                 STRUCT_DESC;
    public static final  Map<_Fields, FieldMetaData>                            META_DATA_MAP;
    public static final HashMap<Class<? extends IScheme>, SchemeFactory> schemeFactories;

    /**
     * Has no constants, so byName stays empty and fieldForId finds no field for any id.
     */
    public enum _Fields implements TFieldIdEnum {
        ;

        public short getThriftFieldId() {
            return (short) ordinal();
        }

        public static final HashMap<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            Iterator it = EnumSet.allOf(_Fields.class).iterator();
            if (it.hasNext()) {
                java.util.Objects.requireNonNull(it.next());
                throw null;
            }
        }
    public String getFieldName() {
      return name();
    }
    }

    /**
     * Java deserialization decodes the object from compact-protocol bytes and wraps any TException
     * in IOException.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * Instances of the same class compare as 0; an instance of a different class is ordered by
     * class name. An argument that is not a HeartbeatResponse throws ClassCastException.
     */
    @Override
    public int compareTo(Object o) {
        HeartbeatResponse heartbeatResponse = (HeartbeatResponse) o;
        if (!getClass().equals(heartbeatResponse.getClass())) {
            return getClass().getName().compareTo(heartbeatResponse.getClass().getName());
        }
        return 0;
    }

    /**
     * Any two HeartbeatResponse objects are equal, including subclass instances, which keeps
     * equals in line with the constant hashCode below.
     */
    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof HeartbeatResponse)) {
            return false;
        }
        return true;
    }

    /**
     * Returns the hash of an empty list, so every instance shares one hash, as equals requires.
     */
    @Override
    public int hashCode() {
        return new ArrayList().hashCode();
    }

    /**
     * Uses the protocol's scheme class as the key into schemeFactories. A scheme class other than
     * StandardScheme or TupleScheme finds no entry in the map, and the call then throws
     * NullPointerException.
     */
    @Override
    public void read(TProtocol tProtocol) throws TException {
        ((SchemeFactory) schemeFactories.get(tProtocol.getScheme())).getScheme().read(tProtocol, (HeartbeatResponse) this);
    }

    @Override
    public String toString() {
        return "HeartbeatResponse()";
    }

    @Override
    public void write(TProtocol tProtocol) throws TException {
        ((SchemeFactory) schemeFactories.get(tProtocol.getScheme())).getScheme().write(tProtocol, (HeartbeatResponse) this);
    }

    static {
        // Both factories must be registered here before any read or write, since those methods
        // look up schemeFactories with no fallback. The metadata map is empty because the struct
        // has no fields.
        schemeFactories = new HashMap<>();
        schemeFactories.put(StandardScheme.class, new StandardSchemeFactory());
        schemeFactories.put(TupleScheme.class, new TupleSchemeFactory());
        META_DATA_MAP = Collections.unmodifiableMap(new EnumMap(_Fields.class));
        FieldMetaData.addStructMetaDataMap(HeartbeatResponse.class, META_DATA_MAP);
        STRUCT_DESC = new TStruct("HeartbeatResponse");
    }

    /**
     * Reading consumes a struct header, then skips each field until the stop marker (type 0), so
     * any fields a peer sends are dropped rather than rejected. Writing emits only the struct
     * header, a stop marker and the struct end.
     */
    public static final class EmptyStandardScheme extends StandardScheme {
        @Override // org.apache.thrift.scheme.IScheme
        public void read(TProtocol tProtocol, TBase tBase) throws TException {
            tProtocol.readStructBegin();
            while (true) {
                TField readFieldBegin = tProtocol.readFieldBegin();
                if (readFieldBegin.type != 0) {
                    TProtocolUtil.skip(tProtocol, readFieldBegin.type);
                    tProtocol.readFieldEnd();
                } else {
                    tProtocol.readStructEnd();
                    return;
                }
            }
        }

        @Override // org.apache.thrift.scheme.IScheme
        public void write(TProtocol tProtocol, TBase tBase) throws TException {
            tProtocol.writeStructBegin(HeartbeatResponse.STRUCT_DESC);
            tProtocol.writeFieldStop();
            tProtocol.writeStructEnd();
        }
    }

    /**
     * Both directions hand the protocol to TupleSchemeHelper.tuple; the tBase argument goes unused
     * because there are no fields.
     */
    public static final class EmptyTupleScheme extends TupleScheme {
        @Override // org.apache.thrift.scheme.IScheme
        public void read(TProtocol tProtocol, TBase tBase) {
            TupleSchemeHelper.tuple(tProtocol);
        }

        @Override // org.apache.thrift.scheme.IScheme
        public void write(TProtocol tProtocol, TBase tBase) {
            TupleSchemeHelper.tuple(tProtocol);
        }
    }

    /**
     * Each getScheme call returns a new scheme instance.
     */
    public static final class TupleSchemeFactory implements SchemeFactory {
        public IScheme getScheme() {
            return new EmptyTupleScheme();
        }
    }

    public static final class StandardSchemeFactory implements SchemeFactory {
        public IScheme getScheme() {
            return new EmptyStandardScheme();
        }
    }

  /**
   * Has no body because the struct has no fields to reset.
   */
  @Override
  public void clear() {

  }

  @Override
  public HeartbeatResponse deepCopy() {
    return com.drarorio.api.v3.definition.ThriftStruct.copyOf(this);
  }
  /**
   * _Fields has no constants, so the loop body never runs and every id returns null.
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

  /**
   * Field lookups are delegated to ThriftStruct helpers.
   */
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
