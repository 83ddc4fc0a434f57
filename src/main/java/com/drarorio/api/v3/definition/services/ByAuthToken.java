/*
 * Models a Thrift struct that has no fields, and gives it Thrift encoding and Java serialization.
 * read and write pick a scheme factory from schemeFactories by the protocol's scheme class. The
 * standard scheme writes only a struct start, a stop marker and an end; on reading, it skips every
 * incoming field until the stop marker. Java serialization goes through the same read and write,
 * using the compact protocol over the object stream. With no state, every instance is equal to,
 * compares equal to and hashes the same as every other instance of this class.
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


public class ByAuthToken
  implements TBase, Serializable, Cloneable, Comparable {
  public static final TStruct STRUCT_DESC = new TStruct(
    "ByAuthToken");

  /**
   * Keyed by scheme class, because that is what TProtocol.getScheme returns; read and write look
   * up their factory here, so a protocol reporting any other scheme class finds no entry.
   */
  public static final HashMap schemeFactories = new HashMap();

  static {
    schemeFactories.put(StandardScheme.class, new EmptyStandardSchemeFactory());
    schemeFactories.put(TupleScheme.class, new EmptyTupleSchemeFactory());
  }

  public static final Map metaDataMap;

  static {
    // The EnumMap is empty because _Fields declares no constants; it is wrapped read-only and
    // registered in FieldMetaData's class-keyed registry under this class.
    metaDataMap = Collections.unmodifiableMap(new EnumMap(_Fields.class));
    FieldMetaData.addStructMetaDataMap(ByAuthToken.class,
      metaDataMap);
  }

  public ByAuthToken() {
  }

  /**
   * Java deserialization hook: decodes the object from the stream with Thrift's compact protocol
   * and turns any TException into the IOException that serialization expects.
   */
  private void readObject(ObjectInputStream paramObjectInputStream) throws IOException,
                                                                          ClassNotFoundException {
    try {
      // read() rethrows TException unchecked; this lets the catch below compile
      if (false) {
        throw (TException) null;
      }
      read(
        new TCompactProtocol(new TIOStreamTransport(paramObjectInputStream)));
    } catch (TException localTException) {
      throw new IOException(localTException);
    }
  }

  /**
   * Pairs with readObject, so the serialized form is the compact Thrift encoding rather than
   * default Java field serialization.
   */
  private void writeObject(ObjectOutputStream paramObjectOutputStream) throws IOException {
    try {
      // write() rethrows TException unchecked; this lets the catch below compile
      if (false) {
        throw (TException) null;
      }
      write(
        new TCompactProtocol(new TIOStreamTransport(paramObjectOutputStream)));
    } catch (TException localTException) {
      throw new IOException(localTException);
    }
  }

  @Override
  public final int compareTo(Object obj) {
    // The cast comes first, so a non-ByAuthToken argument throws ClassCastException; between
    // different classes, such as a subclass, ordering falls back to class name.
    ByAuthToken definition = (ByAuthToken) obj;
    if (!getClass().equals(definition.getClass())) {
      return getClass().getName().compareTo(definition.getClass().getName());
    }

    // There are no fields to compare, so any two instances of the same class order as equal.
    return 0;
  }

  @Override
  public final boolean equals(Object paramObject) {
    if (paramObject == null) {
      return false;
    }
    // Any ByAuthToken, including a subclass instance, equals any other, which matches the constant
    // hash below.
    return paramObject instanceof ByAuthToken;
  }

  @Override
  public final int hashCode() {
    // An empty ArrayList hashes to 1, so every instance hashes to 1, consistent with equals.
    return new ArrayList().hashCode();
  }

  @Override
  public final void read(TProtocol paramTProtocol) {
    try {
      ((SchemeFactory) schemeFactories.get(paramTProtocol.getScheme())).getScheme().read(
        paramTProtocol, this);
    } catch (Throwable throwable) {
      // Checked exceptions from the scheme, such as TException, escape unwrapped even though read
      // declares none.
      throw sneakyThrow(throwable);
    }
  }

  @Override
  public final String toString() {
    StringBuilder localStringBuilder = new StringBuilder(
      "ByAuthToken(");
    return localStringBuilder.append(")").toString();
  }

  @Override
  public final void write(TProtocol paramTProtocol) {
    try {
      ((SchemeFactory) schemeFactories.get(paramTProtocol.getScheme())).getScheme().write(
        paramTProtocol, this);
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  // rethrows any throwable, checked or not, without wrapping it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  public enum _Fields
    implements TFieldIdEnum {

    ;

    private static final Map byName = new HashMap();

    static {
      // The enum has no constants, so this loop body never runs and byName stays empty.
      for (_Fields localDefinition_Fields : EnumSet.allOf(_Fields.class)) {
        java.util.Objects.requireNonNull(localDefinition_Fields);
        throw null;
      }
    }

    // the struct has no fields, so these are never called
    @Override
    public short getThriftFieldId() {
      return 0;
    }

    @Override
    public String getFieldName() {
      return null;
    }
  }

  public static final class EmptyStandardSchemeFactory
    implements SchemeFactory {

    @Override
    public final IScheme getScheme() {
      return new EmptyStandardScheme();
    }

  }

  public static final class EmptyStandardScheme extends StandardScheme {

    @Override
    public final void read(TProtocol paramTProtocol, TBase paramTBase) throws TException {
      ByAuthToken definition = (ByAuthToken) paramTBase;
      paramTProtocol.readStructBegin();
      while (true) {
        TField localTField = paramTProtocol.readFieldBegin();
        // Type 0 is Thrift's STOP marker, which ends the struct; every other field is unknown here
        // and is skipped whole, so input that carries fields from a wider schema still parses.
        if (localTField.type == 0) {
          break;
        }

        TProtocolUtil.skip(paramTProtocol,
          localTField.type);
        paramTProtocol.readFieldEnd();
      }
      paramTProtocol.readStructEnd();
    }

    @Override
    public final void write(TProtocol paramTProtocol, TBase paramTBase) throws TException {
      ByAuthToken definition = (ByAuthToken) paramTBase;

      paramTProtocol.writeStructBegin(ByAuthToken.STRUCT_DESC);

      // Nothing goes between begin and end except the STOP marker that readers loop until.
      paramTProtocol.writeFieldStop();
      paramTProtocol.writeStructEnd();
    }

  }

  public static final class EmptyTupleSchemeFactory
    implements SchemeFactory {

    @Override
    public final IScheme getScheme() {
      return new EmptyTupleScheme();
    }

  }

  public static final class EmptyTupleScheme extends TupleScheme {

    @Override
    public final void read(TProtocol paramTProtocol, TBase paramTBase) {
      ByAuthToken definition = (ByAuthToken) paramTBase;
      // There are no fields, so the tuple form carries nothing of its own; both directions only
      // hand the protocol to TupleSchemeHelper.tuple.
      TupleSchemeHelper.tuple(paramTProtocol);
    }

    @Override
    public final void write(TProtocol paramTProtocol, TBase paramTBase) {
      ByAuthToken definition = (ByAuthToken) paramTBase;
      TupleSchemeHelper.tuple(paramTProtocol);
    }

  }

  @Override
  public void clear() {

  }

  @Override
  public ByAuthToken deepCopy() {
    return com.drarorio.api.v3.definition.ThriftStruct.copyOf(this);
  }
  @Override
  public org.apache.thrift.TFieldIdEnum fieldForId(int fieldId) {
    // _Fields has no constants, so this loop never matches and every id yields null.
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
