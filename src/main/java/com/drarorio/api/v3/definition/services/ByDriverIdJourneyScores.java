/*
 * Models a Thrift struct with a required driverId string, an optional nested DateRange and an
 * optional 64-bit modifiedSince. Presence of the two object fields is tracked by null, and
 * presence of the primitive long by bit 0 of __isset_bitfield; equals, hashCode, compareTo,
 * toString and the standard writer all go by presence rather than by raw values. Encoding
 * dispatches through schemeFactories. The standard scheme reads fields by id until the STOP marker
 * and validates afterwards, and it validates before writing, so a struct without driverId can be
 * neither written nor read. Java serialization reuses the same path through the compact protocol.
 */
package com.drarorio.api.v3.definition.services;

import thrift.TupleSchemeHelper;

import com.drarorio.api.v3.definition.data.DateRange;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.EncodingUtils;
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


public class ByDriverIdJourneyScores
  implements TBase, Serializable, Cloneable, Comparable {
  public static final TStruct STRUCT_DESC = new TStruct(
    "ByDriverIdJourneyScores");
  public static final TField DRIVER_ID_FIELD_DESC = new TField(
    "driverId",
    (byte) 11, (short) 1
  );
  public static final TField DATE_RANGE_FIELD_DESC = new TField(
    "dateRange",
    (byte) 12, (short) 2
  );
  public static final TField MODIFIED_SINCE_FIELD_DESC = new TField(
    "modifiedSince",
    (byte) 10, (short) 3
  );
  /**
   * Keyed by the scheme class that TProtocol.getScheme reports; read and write fetch their factory
   * from here.
   */
  public static final HashMap schemeFactories =
    new HashMap();

  static {
    schemeFactories.put(StandardScheme.class,
      new JourneyScoresStandardSchemeFactory()
    );
    schemeFactories.put(TupleScheme.class,
      new JourneyScoresTupleSchemeFactory()
    );
  }

  public static final Map metaDataMap;

  static {
    EnumMap localEnumMap =
      new EnumMap(_Fields.class);

    // Requirement byte 1 marks driverId as required and 2 marks the other two as optional, which
    // matches validate: it rejects only a missing driverId.
    localEnumMap.put(_Fields.DRIVER_ID,
      new FieldMetaData("driverId", (byte) 1,
        new FieldValueMetaData((byte) 11)
      )
    );
    localEnumMap.put(_Fields.DATE_RANGE,
      new FieldMetaData("dateRange", (byte) 2,
        new StructMetaData((byte) 12,
          DateRange.class
        )
      )
    );
    localEnumMap.put(_Fields.MODIFIED_SINCE,
      new FieldMetaData("modifiedSince", (byte) 2,
        new FieldValueMetaData((byte) 10)));
    metaDataMap =
      Collections.unmodifiableMap(localEnumMap);

    FieldMetaData.addStructMetaDataMap(ByDriverIdJourneyScores.class,
      metaDataMap
    );
  }

  /**
   * Bit 0 records whether modifiedSince was set, since a primitive long cannot be null and its
   * default 0 would otherwise be indistinguishable from absent.
   */
  private byte __isset_bitfield = 0;
  public String driverId;
  public DateRange dateRange;
  public long modifiedSince;

  private void readObject(java.io.ObjectInputStream paramObjectInputStream)
    throws java.io.IOException, ClassNotFoundException {
    try {
      // read() rethrows TException unchecked; this lets the catch below compile
      if (false) {
        throw (TException) null;
      }
      // deserialization skips field initializers, so reset the isset flags
      __isset_bitfield = 0;
      read(
        new TCompactProtocol(
          new TIOStreamTransport(paramObjectInputStream)));
    } catch (TException localTException) {
      throw new java.io.IOException(localTException);
    }
  }

  public ByDriverIdJourneyScores() {
  }

  /**
   * Sets only the required field; both optionals stay absent.
   */
  public ByDriverIdJourneyScores(String paramString) {
    this();
    this.driverId = paramString;
  }

  @SuppressWarnings("unused")
  private void writeObject(java.io.ObjectOutputStream paramObjectOutputStream)
    throws java.io.IOException {
    try {
      // write() rethrows TException unchecked; this lets the catch below compile
      if (false) {
        throw (TException) null;
      }
      write(
        new TCompactProtocol(
          new TIOStreamTransport(paramObjectOutputStream)));
    } catch (TException localTException) {
      throw new java.io.IOException(localTException);
    }
  }

  public final boolean isSetDriverId() {
    return this.driverId != null;
  }

  @SuppressWarnings("unused")
  public final boolean isSetDateRange() {
    return this.dateRange != null;
  }

  @SuppressWarnings("unused")
  public final boolean isSetModifiedSince() {
    // Only the bit counts: assigning modifiedSince directly without calling setModifiedSinceIsSet
    // leaves it reported absent, and it is then not written, hashed or compared.
    return EncodingUtils.testBit(__isset_bitfield, 0);
  }

  @SuppressWarnings("unused")
  public final void setModifiedSinceIsSet() {
    this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, 0, true);
  }

  @SuppressWarnings("unused")
  @Override
  public final boolean equals(Object paramObject) {
    if ((paramObject == null) || (!(paramObject instanceof ByDriverIdJourneyScores)))
      return false;
    ByDriverIdJourneyScores localUnprocessedJourneyScores = (ByDriverIdJourneyScores) paramObject;

    boolean bool1 = isSetDriverId();
    boolean bool2 = localUnprocessedJourneyScores.isSetDriverId();
    // A field matches when both sides lack it, or both have it with equal values; one side having
    // it and the other not makes the objects unequal.
    if (((bool1) || (bool2)) &&
        (
          (!bool1) || (!bool2) || (!this.driverId.equals(localUnprocessedJourneyScores.driverId)))) {
      return false;
    }

    bool1 = isSetDateRange();
    bool2 = localUnprocessedJourneyScores.isSetDateRange();
    if (((bool1) || (bool2)) &&
        (
          (!bool1) || (!bool2) || (!this.dateRange.equals(localUnprocessedJourneyScores.dateRange)))) {
      return false;
    }

    bool1 = isSetModifiedSince();
    bool2 = localUnprocessedJourneyScores.isSetModifiedSince();
    // Unset values are ignored, e.g. modifiedSince 5 with its bit clear equals modifiedSince 0
    // with its bit clear.
    if (((bool1) || (bool2)) &&
        (
          (!bool1) || (!bool2) || (this.modifiedSince != localUnprocessedJourneyScores.modifiedSince))) {
      return false;
    }

    return true;
  }

  @SuppressWarnings("unused")
  @Override
  public final int hashCode() {
    // Adds a presence flag per field and the value only when present, so unset values never affect
    // the hash, keeping it consistent with equals; e.g. driverId "d1" alone gives the list [true,
    // "d1", false, false].
    ArrayList localArrayList = new ArrayList();

    boolean bool = isSetDriverId();
    localArrayList.add(Boolean.valueOf(bool));
    if (bool) {
      localArrayList.add(this.driverId);
    }

    bool = isSetDateRange();
    localArrayList.add(Boolean.valueOf(bool));
    if (bool) {
      localArrayList.add(this.dateRange);
    }

    bool = isSetModifiedSince();
    localArrayList.add(Boolean.valueOf(bool));
    if (bool) {
      localArrayList.add(Long.valueOf(this.modifiedSince));
    }

    return localArrayList.hashCode();
  }

  @SuppressWarnings({"ConstantConditions", "unused"})
  @Override
  public final int compareTo(Object paramObject) {
    int lastComparison;
    ByDriverIdJourneyScores localUnprocessedJourneyScores = (ByDriverIdJourneyScores) paramObject;
    if (!getClass().equals(localUnprocessedJourneyScores.getClass())) {
      return getClass().getName().compareTo(localUnprocessedJourneyScores.getClass().getName());
    }

    // Presence is compared before value, and Boolean false sorts before true, so an instance
    // lacking a field orders ahead of one that has it; fields are compared in id order 1, 2, 3 and
    // the first difference decides.
    lastComparison = Boolean.valueOf(isSetDriverId()).compareTo(Boolean.valueOf(localUnprocessedJourneyScores.isSetDriverId()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDriverId()) {
      lastComparison = TBaseHelper.compareTo(this.driverId, localUnprocessedJourneyScores.driverId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDateRange()).compareTo(Boolean.valueOf(localUnprocessedJourneyScores.isSetDateRange()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDateRange()) {
      lastComparison = TBaseHelper.compareTo(this.dateRange, localUnprocessedJourneyScores.dateRange);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetModifiedSince()).compareTo(Boolean.valueOf(localUnprocessedJourneyScores.isSetModifiedSince()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetModifiedSince()) {
      lastComparison = TBaseHelper.compareTo(this.modifiedSince, localUnprocessedJourneyScores.modifiedSince);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  @Override
  public final void read(TProtocol paramTProtocol) {
    // Selects the factory by the protocol's scheme class and dispatches this instance to it;
    // checked exceptions from the scheme escape through sneakyThrow.
    try {
      ((SchemeFactory) schemeFactories.get(paramTProtocol.getScheme())).getScheme().read(
        paramTProtocol, this);
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  @SuppressWarnings("ConstantConditions")
  public final void validate() {
    try {
      // Only driverId is required; the checked TProtocolException is rethrown unchecked through
      // sneakyThrow, so validate needs no throws clause.
      if (this.driverId == null) {
        throw new TProtocolException("Required field 'driverId' was not present! Struct: " + toString());
      }

      // A nested range that is present must itself be valid.
      if (this.dateRange != null)
        this.dateRange.validate();
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  @SuppressWarnings({"ConstantConditions", "NullableProblems"})
  @Override
  public final String toString() {
    StringBuilder localStringBuilder =
      new StringBuilder("ByDriverIdJourneyScores");

    localStringBuilder.append("(");
    localStringBuilder.append("driverId:");
    // driverId is always printed, as null if missing, while the optional fields appear only when
    // set; e.g. driverId d1 with modifiedSince 42 prints ByDriverIdJourneyScores(driverId:d1,
    // modifiedSince:42).
    if (this.driverId == null)
      localStringBuilder.append("null");
    else {
      localStringBuilder.append(this.driverId);
    }
    if (isSetDateRange()) {
      localStringBuilder.append(", ");
      localStringBuilder.append("dateRange:");
      if (this.dateRange == null)
        localStringBuilder.append("null");
      else {
        localStringBuilder.append(this.dateRange);
      }
    }

    if (isSetModifiedSince()) {
      localStringBuilder.append(", ");
      localStringBuilder.append("modifiedSince:");

      localStringBuilder.append(this.modifiedSince);
    }

    localStringBuilder.append(")");
    return localStringBuilder.toString();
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

  @SuppressWarnings("unused")
  public enum _Fields
    implements TFieldIdEnum {
    DRIVER_ID((short) 1, "driverId"),
    DATE_RANGE((short) 2, "dateRange"),
    MODIFIED_SINCE((short) 3, "modifiedSince");

    /**
     * Maps each Thrift field name to its constant and is filled once in the static block below.
     */
    public static final HashMap byName =
      new HashMap();
    private final short _thriftId;
    private final String _fieldName;

    static {
      for (_Fields localJourneyScores_Fields : EnumSet.allOf(_Fields.class)) {
        byName.put(localJourneyScores_Fields.getFieldName(),
          localJourneyScores_Fields
        );
      }
    }

    _Fields(short paramShort, String paramString) {
      this._thriftId = paramShort;
      this._fieldName = paramString;
    }

    @Override
    public final short getThriftFieldId() {
      return this._thriftId;
    }

    @Override
    public String getFieldName() {
      return this._fieldName;
    }
  }

  public static final class JourneyScoresStandardSchemeFactory
    implements SchemeFactory {
    @Override
    public final IScheme getScheme() {
      return new JourneyScoresStandardScheme();
    }
  }

  public static final class JourneyScoresStandardScheme
    extends StandardScheme {
    @Override
    public final void read(TProtocol paramTProtocol,
      TBase paramTBase) throws TException {
      ByDriverIdJourneyScores localUnprocessedJourneyScores = (ByDriverIdJourneyScores) paramTBase;
      // Nothing is cleared first, so fields absent from the input keep whatever value this
      // instance held before read.
      paramTProtocol.readStructBegin();
      while (true) {
        TField localTField = paramTProtocol.readFieldBegin();
        if (localTField.type == 0) {
          break;
        }

        // Dispatches by field id; a known id arriving with an unexpected wire type is skipped
        // instead of read, leaving that field as it was, and unknown ids are skipped so that extra
        // fields from a wider schema are tolerated.
        switch (localTField.id) {
          case 1:
            if (localTField.type == 11) {
              localUnprocessedJourneyScores.driverId = paramTProtocol.readString();
            } else {
              TProtocolUtil.skip(paramTProtocol, localTField.type);
            }

            break;
          case 2:
            if (localTField.type == 12) {
              localUnprocessedJourneyScores.dateRange = new DateRange();
              localUnprocessedJourneyScores.dateRange.read(paramTProtocol);
            } else {
              TProtocolUtil.skip(paramTProtocol, localTField.type);
            }

            break;
          case 3:
            if (localTField.type == 10) {
              localUnprocessedJourneyScores.modifiedSince = paramTProtocol.readI64();
              // The bit has to be set along with the value, or equals, write and toString would
              // treat modifiedSince as absent.
              localUnprocessedJourneyScores.setModifiedSinceIsSet();
            } else {
              TProtocolUtil.skip(paramTProtocol, localTField.type);
            }

            break;
          default:
            TProtocolUtil.skip(paramTProtocol, localTField.type);
        }

        paramTProtocol.readFieldEnd();
      }

      paramTProtocol.readStructEnd();

      // Validation runs only after the whole struct has been consumed, so a missing driverId is
      // reported with the stream already positioned past the struct.
      localUnprocessedJourneyScores.validate();
    }

    @Override
    public final void write(TProtocol paramTProtocol,
      TBase paramTBase) throws TException {
      ByDriverIdJourneyScores localUnprocessedJourneyScores = (ByDriverIdJourneyScores) paramTBase;
      // Validating before writeStructBegin means a struct without driverId fails before any bytes
      // reach the protocol.
      localUnprocessedJourneyScores.validate();

      paramTProtocol.writeStructBegin(STRUCT_DESC);
      // Always true after validate, so driverId is always written.
      if (localUnprocessedJourneyScores.driverId != null) {
        paramTProtocol.writeFieldBegin(DRIVER_ID_FIELD_DESC);
        paramTProtocol.writeString(localUnprocessedJourneyScores.driverId);
        paramTProtocol.writeFieldEnd();
      }
      if ((localUnprocessedJourneyScores.dateRange != null) &&
          (localUnprocessedJourneyScores.isSetDateRange())) {
        paramTProtocol.writeFieldBegin(DATE_RANGE_FIELD_DESC);
        localUnprocessedJourneyScores.dateRange.write(paramTProtocol);
        paramTProtocol.writeFieldEnd();
      }
      // A modifiedSince whose bit is clear is left out even when its value is nonzero.
      if (localUnprocessedJourneyScores.isSetModifiedSince()) {
        paramTProtocol.writeFieldBegin(MODIFIED_SINCE_FIELD_DESC);
        paramTProtocol.writeI64(localUnprocessedJourneyScores.modifiedSince);
        paramTProtocol.writeFieldEnd();
      }
      paramTProtocol.writeFieldStop();
      paramTProtocol.writeStructEnd();
    }
  }

  public static final class JourneyScoresTupleSchemeFactory
    implements SchemeFactory {
    @Override
    public final IScheme getScheme() {
      return new JourneyScoresTupleScheme();
    }
  }

  public static final class JourneyScoresTupleScheme
    extends TupleScheme {
    // tuple encoding is unsupported here and always fails
    @SuppressWarnings("unused")
    @Override
    public final void write(TProtocol paramTProtocol,
      TBase paramTBase) {
      ByDriverIdJourneyScores localUnprocessedJourneyScores = (ByDriverIdJourneyScores) paramTBase;
      TupleSchemeHelper.tuple(paramTProtocol);
      throw null;
    }

    @SuppressWarnings("unused")
    @Override
    public final void read(TProtocol paramTProtocol,
      TBase paramTBase) {
      ByDriverIdJourneyScores localUnprocessedJourneyScores = (ByDriverIdJourneyScores) paramTBase;
      TupleSchemeHelper.tuple(paramTProtocol);
      throw null;
    }
  }

  @Override
  public void clear() {
    // Resetting the bit matters as much as zeroing the long, because it makes modifiedSince read
    // as absent again.
    this.driverId = null;
    this.dateRange = null;
    this.modifiedSince = 0;
    this.__isset_bitfield = 0;
  }

  @Override
  public ByDriverIdJourneyScores deepCopy() {
    return com.drarorio.api.v3.definition.ThriftStruct.copyOf(this);
  }
  @Override
  public org.apache.thrift.TFieldIdEnum fieldForId(int fieldId) {
    // Linear scan over the three constants; an id other than 1, 2 or 3 yields null.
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
