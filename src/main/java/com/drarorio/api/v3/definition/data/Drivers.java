/*
 * Wraps one required list of Driver structs as a Thrift struct with the single field id 1. read
 * and write pick a scheme from SCHEME_FACTORIES by the protocol's scheme class. The standard
 * scheme streams the field header, a list header and then each Driver in turn. validate runs after
 * reading and before writing, so a missing list fails in both directions. equals, hashCode and
 * compareTo each look at presence first and contents second, Java serialization goes through the
 * compact protocol, and generic field access is delegated to ThriftStruct.
 */
package com.drarorio.api.v3.definition.data;

import thrift.TupleSchemeHelper;


import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

/**
 * Holds a collection of drivers
 */
public class Drivers implements org.apache.thrift.TBase<Drivers, Drivers._Fields>, java.io.Serializable, Cloneable, Comparable<Drivers> {
  public static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("Drivers");

  /**
   * Field id 1 with wire type LIST; the standard reader accepts field 1 only when its type is
   * LIST.
   */
  public static final org.apache.thrift.protocol.TField DRIVERS_FIELD_DESC = new org.apache.thrift.protocol.TField("drivers", org.apache.thrift.protocol.TType.LIST, (short)1);

  /**
   * Keyed by scheme class; read and write look up the protocol's getScheme() here, so only the two
   * classes registered below are served.
   */
  public static final HashMap<Class<? extends IScheme>, SchemeFactory> SCHEME_FACTORIES = new HashMap<>();

  static {
    SCHEME_FACTORIES.put(StandardScheme.class, new DriversStandardSchemeFactory());
    SCHEME_FACTORIES.put(TupleScheme.class, new DriversTupleSchemeFactory());
  }

  /**
   * the collection of driver structures
   */
  public List<Driver> drivers; // required

  /** The set of fields this struct contains. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    /**
     * the collection of driver structures
     */
    DRIVERS((short)1, "drivers");

    public static final HashMap<String, _Fields> byName = new HashMap<>();

    static {
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field._fieldName, field);
      }
    }

    private final short _thriftId;
    private final String _fieldName;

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

  /**
   * Declares drivers REQUIRED and as a list of Driver structs, registered so the runtime can
   * inspect the field by class.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<>(_Fields.class);
    tmpMap.put(_Fields.DRIVERS, new FieldMetaData("drivers", TFieldRequirementType.REQUIRED,
        new ListMetaData(TType.LIST,
            new StructMetaData(TType.STRUCT, Driver.class))));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(Drivers.class, metaDataMap);
  }

  public Drivers() {
  }

  /** Returns true if field drivers is set (has been assigned a value) and false otherwise */
  public final boolean isSetDrivers() {
    // Presence means non-null only, so an empty list counts as set and passes validate.
    return this.drivers != null;
  }

  @Override
  public final boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof Drivers)
      return this.equals((Drivers)that);
    return false;
  }

  /**
   * Two unset lists are equal; one set and one unset is unequal; when both are set, List.equals
   * compares element by element, so order matters.
   */
  public final boolean equals(Drivers that) {
    if (that == null)
      return false;

    boolean this_present_drivers = true && this.isSetDrivers();
    boolean that_present_drivers = true && that.isSetDrivers();
    if (this_present_drivers || that_present_drivers) {
      if (!(this_present_drivers && that_present_drivers))
        return false;
      if (!this.drivers.equals(that.drivers))
        return false;
    }

    return true;
  }

  /**
   * Adds the presence flag before the list so the hash follows the same cases as equals.
   */
  @Override
  public final int hashCode() {
    List<Object> list = new ArrayList<>();

    boolean present_drivers = true && (isSetDrivers());
    list.add(present_drivers);
    if (present_drivers)
      list.add(drivers);

    return list.hashCode();
  }

  /**
   * Objects of different classes order by class name; otherwise an unset list sorts before a set
   * one (false before true), and two set lists are compared by TBaseHelper.
   */
  @Override
  public final int compareTo(Drivers other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    lastComparison = Boolean.valueOf(isSetDrivers()).compareTo(other.isSetDrivers());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDrivers()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.drivers, other.drivers);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  @Override
  public final void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    // TTupleProtocol reports TupleScheme and the other standard protocols report StandardScheme,
    // which selects the matching factory.
    SCHEME_FACTORIES.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  @Override
  public final void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    SCHEME_FACTORIES.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder("Drivers(");

    sb.append("drivers:");
    if (this.drivers == null) {
      sb.append("null");
    } else {
      sb.append(this.drivers);
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * An empty list passes; only a null list throws TProtocolException.
   */
  public final void validate() throws org.apache.thrift.TException {
    // check for required fields
    if (drivers == null) {
      throw new org.apache.thrift.protocol.TProtocolException("Required field 'drivers' was not present! Struct: " + toString());
    }
  }

  /**
   * used for Java serialization
   */
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    // Java serialization writes the compact Thrift encoding, and readObject must read it back with
    // the same protocol; TException becomes IOException.
    try {
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * used for Java serialization
   */
  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Each call returns a fresh scheme instance, which holds no state of its own.
   */
  public static final class DriversStandardSchemeFactory implements SchemeFactory {
    @Override
    public final DriversStandardScheme getScheme() {
      return new DriversStandardScheme();
    }
  }

  public static final class DriversStandardScheme extends StandardScheme<Drivers> {

    @Override
    public final void read(org.apache.thrift.protocol.TProtocol iprot, Drivers struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // DRIVERS
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                org.apache.thrift.protocol.TList _list24 = iprot.readListBegin();
                // Sized from the count in the list header and assigned fresh, so a repeated read
                // replaces any earlier list instead of appending to it.
                struct.drivers = new ArrayList<>(_list24.size);
                Driver _elem25;
                for (int _i26 = 0; _i26 < _list24.size; ++_i26)
                {
                  // Each element gets a new Driver that reads itself from the same protocol,
                  // consuming its own bytes before the next element starts.
                  _elem25 = new Driver();
                  _elem25.read(iprot);
                  struct.drivers.add(_elem25);
                }
                iprot.readListEnd();
              }
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      struct.validate();
    }

    @Override
    public final void write(org.apache.thrift.protocol.TProtocol oprot, Drivers struct) throws org.apache.thrift.TException {
      // Validating first means a null list throws before any bytes are written, so no partial
      // struct reaches the stream.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.drivers != null) {
        oprot.writeFieldBegin(DRIVERS_FIELD_DESC);
        {
          // The list header declares element type STRUCT and the element count before the elements
          // follow.
          oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.drivers.size()));
          for (Driver _iter27 : struct.drivers)
          {
            _iter27.write(oprot);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      // The stop marker ends the field sequence that the reader's loop waits for.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  public static final class DriversTupleSchemeFactory implements SchemeFactory {
    @Override
    public final DriversTupleScheme getScheme() {
      return new DriversTupleScheme();
    }
  }

  public static final class DriversTupleScheme extends TupleScheme<Drivers> {

    @Override
    public final void write(org.apache.thrift.protocol.TProtocol prot, Drivers struct) throws org.apache.thrift.TException {
      TupleSchemeHelper.tuple(prot);
      struct.drivers.size();
      // the tuple scheme always fails here
      throw null;
    }

    @Override
    public final void read(org.apache.thrift.protocol.TProtocol prot, Drivers struct) throws org.apache.thrift.TException {
      TupleSchemeHelper.tuple(prot);
      // the tuple scheme always fails here
      throw null;
    }
  }

  @Override
  public void clear() {
    // Returns the struct to unset, after which validate, and so write, fails until a list is
    // assigned.
    this.drivers = null;
  }

  @Override
  public Drivers deepCopy() {
    // Copying is delegated to ThriftStruct.copyOf.
    return com.drarorio.api.v3.definition.ThriftStruct.copyOf(this);
  }
  @Override
  public _Fields fieldForId(int fieldId) {
    for (_Fields f : _Fields.values()) {
      if (f.getThriftFieldId() == fieldId) {
        return f;
      }
    }
    return null;
  }

  @Override
  public boolean isSet(_Fields field) {
    return com.drarorio.api.v3.definition.ThriftStruct.isSetField(this, field);
  }

  @Override
  public Object getFieldValue(_Fields field) {
    return com.drarorio.api.v3.definition.ThriftStruct.fieldValue(this, field);
  }

  @Override
  public void setFieldValue(_Fields field, Object value) {
    com.drarorio.api.v3.definition.ThriftStruct.setFieldValue(this, field, value);
  }
}
