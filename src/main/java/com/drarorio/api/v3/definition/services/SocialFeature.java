/*
 * Represents a Thrift struct with no fields, so every instance carries the same empty state.
 * equals, hashCode and compareTo therefore treat all instances of the class as identical. The
 * standard scheme skips any fields it meets while reading and writes only the struct's start, stop
 * marker and end. The tuple scheme reads and writes nothing, and Java serialization reuses read
 * and write through the compact protocol.
 */
package com.drarorio.api.v3.definition.services;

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
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;


public class SocialFeature implements TBase, Serializable, Cloneable, Comparable {
    public static final TStruct structDesc = new TStruct("SocialFeature");
    public static final HashMap schemeFactories = new HashMap();
    /**
     * An empty metadata map, because the struct declares no fields.
     */
    public static final Map metaDataMap = Collections.unmodifiableMap(new EnumMap(_Fields.class));

    /**
     * Any fields present in the stream are skipped by the standard scheme, so the object keeps its
     * empty state.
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

    @Override
    public final void read(TProtocol tProtocol) {
        try {
            ((SchemeFactory) schemeFactories.get(tProtocol.getScheme())).getScheme().read(tProtocol, this);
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
        if (obj == null || !(obj instanceof SocialFeature)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return new ArrayList().hashCode();
    }

    @Override
    public final int compareTo(Object obj) {
        int compare;
        SocialFeature socialFeature = (SocialFeature) obj;
        if (getClass().equals(socialFeature.getClass())) {
            compare = Integer.valueOf(0);
        } else {
            compare = getClass().getName().compareTo(socialFeature.getClass().getName());
        }
        return compare;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("SocialFeature(");
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    // Throws any Throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        schemeFactories.put(StandardScheme.class, new SocialFeatureStandardSchemeFactory());
        schemeFactories.put(TupleScheme.class, new SocialFeatureTupleSchemeFactory());
        FieldMetaData.addStructMetaDataMap(SocialFeature.class, metaDataMap);
    }

    public static final class SocialFeatureTupleScheme extends TupleScheme {
        /**
         * The only work is a null check on the protocol; with no fields, the tuple encoding of
         * this struct is empty.
         */
        @Override
        public final void read(TProtocol protocol, TBase base) {
            SocialFeature feature = (SocialFeature) base;
            java.util.Objects.requireNonNull(protocol);
        }

        @Override
        public final void write(TProtocol protocol, TBase base) {
            SocialFeature feature = (SocialFeature) base;
            java.util.Objects.requireNonNull(protocol);
        }
    }

    public static final class SocialFeatureTupleSchemeFactory implements SchemeFactory {
        @Override
        public final IScheme getScheme() {
            return new SocialFeatureTupleScheme();
        }
    }

    public static final class SocialFeatureStandardScheme extends StandardScheme {
        @Override
        public final void read(TProtocol protocol, TBase base) throws TException {
            SocialFeature feature = (SocialFeature) base;
            protocol.readStructBegin();
            while (true) {
                byte type = protocol.readFieldBegin().type;
                if (type == 0) {
                    protocol.readStructEnd();
                    // The getClass call throws NullPointerException if base was null; its result
                    // is not used.
                    feature.getClass();
                    return;
                }
                TProtocolUtil.skip(protocol, type);
                protocol.readFieldEnd();
            }
        }

        @Override
        public final void write(TProtocol protocol, TBase base) throws TException {
            ((SocialFeature) base).getClass();
            protocol.writeStructBegin(SocialFeature.structDesc);
            protocol.writeFieldStop();
            protocol.writeStructEnd();
        }
    }

    public static final class SocialFeatureStandardSchemeFactory implements SchemeFactory {
        @Override
        public final IScheme getScheme() {
            return new SocialFeatureStandardScheme();
        }
    }

    /**
     * There are no constants, so allOf is empty, the static loop body never runs, and
     * getThriftFieldId and getFieldName are never called on any value.
     */
    public enum _Fields implements TFieldIdEnum {
        ;

        public short getThriftFieldId() {
            return (short) ordinal();
        }


        static {
            new HashMap();
            Iterator iterator = EnumSet.allOf(_Fields.class).iterator();
            if (iterator.hasNext()) {
                java.util.Objects.requireNonNull(iterator.next());
                throw null;
            }
        }
    public String getFieldName() {
      return name();
    }
    }

  @Override
  public void clear() {

  }

  @Override
  public SocialFeature deepCopy() {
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
