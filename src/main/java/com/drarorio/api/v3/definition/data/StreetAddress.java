/*
 * Holds a postal address as ten optional string fields and moves it through Thrift protocols, Java
 * serialization, equality, ordering, hashing and printing. A field counts as set exactly when its
 * value is non-null. Equality, ordering, hashing, printing and standard writing all visit the
 * fields in wire-id order, name first and state last. read and write pick a scheme from SCHEMES by
 * the protocol's scheme class; the standard scheme walks tagged fields by id, while the tuple
 * scheme builds a presence bit set before it throws. Java serialization goes through the same read
 * and write, using a compact protocol over the object stream.
 */
package com.drarorio.api.v3.definition.data;

import thrift.TupleSchemeHelper;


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
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * Fields are public and may be assigned directly; assigning null is how a single field is unset,
 * and clear unsets all ten at once.
 */
public class StreetAddress implements TBase, Serializable, Cloneable, Comparable {

  /**
   * Descriptors written by the standard scheme. Each id from 1 to 10 must match both the case
   * labels in StandardSchemeImpl.read and the ids in _Fields, or a value written under one id is
   * read into a different field or skipped.
   */
  public static final TStruct STRUCT_DESC = new TStruct("StreetAddress");
  public static final TField NAME_FIELD_DESC = new TField("name", TType.STRING, (short) 1);
  public static final TField HOUSE_NUMBER_NAME_FIELD_DESC = new TField("houseNumberName", TType.STRING, (short) 2);
  public static final TField LINE1_FIELD_DESC = new TField("line1", TType.STRING, (short) 3);
  public static final TField LINE2_FIELD_DESC = new TField("line2", TType.STRING, (short) 4);
  public static final TField LOCAL_AREA_FIELD_DESC = new TField("localArea", TType.STRING, (short) 5);
  public static final TField CITY_FIELD_DESC = new TField("city", TType.STRING, (short) 6);
  public static final TField COUNTY_FIELD_DESC = new TField("county", TType.STRING, (short) 7);
  public static final TField POST_CODE_FIELD_DESC = new TField("postCode", TType.STRING, (short) 8);
  public static final TField COUNTRY_FIELD_DESC = new TField("country", TType.STRING, (short) 9);
  public static final TField STATE_FIELD_DESC = new TField("state", TType.STRING, (short) 10);
  /**
   * Maps a protocol's scheme class to the factory for that scheme. It is filled by the static
   * block at the bottom of the class and consulted by read and write on every call.
   */
  public static final HashMap<Class<? extends IScheme>, SchemeFactory> SCHEMES = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  /**
   * Unmodifiable per-field metadata built in the static block, which also registers it with
   * FieldMetaData under this class.
   */
  public static final Map<_Fields, FieldMetaData> STRUCT_METADATA_MAP;

  /**
   * Field storage, where null means unset. Declared alphabetically, while wire ids and comparison
   * order follow the order in _Fields.
   */
  public String city;
  public String country;
  public String county;
  public String houseNumberName;
  public String line1;
  public String line2;
  public String localArea;
  public String name;
  public String postCode;
  public String state;


  /**
   * Links each field to its wire id and wire name. Ids run 1 to 10 in the same order in which
   * compareTo, hashCode and toString visit the fields.
   */
  public enum _Fields implements TFieldIdEnum {
    NAME((short) 1, "name"),
    HOUSE_NUMBER_NAME((short) 2, "houseNumberName"),
    LINE1((short) 3, "line1"),
    LINE2((short) 4, "line2"),
    LOCAL_AREA((short) 5, "localArea"),
    CITY((short) 6, "city"),
    COUNTY((short) 7, "county"),
    POST_CODE((short) 8, "postCode"),
    COUNTRY((short) 9, "country"),
    STATE((short) 10, "state");

    /**
     * Lookup from wire name to constant, filled once when the enum initializes; a name that is not
     * listed gets null from get.
     */
    public static final HashMap<String, _Fields> BY_NAME = new HashMap<String, _Fields>();

    static {
      // Runs after all ten constants exist, so every constant is entered under its own name.
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        BY_NAME.put(field._fieldName, field);
      }
    }

    private final short _thriftId;
    private final String _fieldName;

    _Fields(short _thriftId, String _fieldName) {
      this._thriftId = _thriftId;
      this._fieldName = _fieldName;
    }

    /**
     * The id used on the wire; fieldForId searches by this value.
     */
    @Override
    public final short getThriftFieldId() {
      return _thriftId;
    }

    public String getFieldName() {
      return _fieldName;
    }
  }

  /**
   * Java deserialization hook. It reads the whole object as Thrift compact-encoded data, so the
   * bytes must come from writeObject. A TException is wrapped in IOException because that is all
   * the hook may throw.
   */
  private void readObject(ObjectInputStream objectInputStream) throws IOException, ClassNotFoundException {
    try {
      read(new TCompactProtocol(new TIOStreamTransport(objectInputStream)));
    } catch (TException e) {
      throw new IOException(e);
    }
  }

  /**
   * Counterpart of readObject that writes compact Thrift instead of default field serialization,
   * so both hooks must keep the same protocol.
   */
  private void writeObject(ObjectOutputStream objectOutputStream) throws IOException {
    try {
      write(new TCompactProtocol(new TIOStreamTransport(objectOutputStream)));
    } catch (TException e) {
      throw new IOException(e);
    }
  }

  /**
   * Walks the fields in id order and stops at the first difference. For each field: both unset is
   * equal, one set and one unset is unequal, and both set uses String.equals. So an empty string
   * and null differ: name "" against a null name returns false.
   */
  public final boolean deepEquals(StreetAddress addr) {
    if (addr == null) {
      return false;
    }
    // The same three-way presence-then-value test repeats for each of the nine fields that follow.
    boolean thisAddrSet = isSetName();
    boolean otherAddrSet = addr.isSetName();
    if (thisAddrSet || otherAddrSet) {
      if (!thisAddrSet || !otherAddrSet) {
        return false;
      }
      if (!name.equals(addr.name)) {
        return false;
      }
    }

    boolean thisHouseNumberNameSet = isSetHouseNumberName();
    boolean otherHouseNumberNameSet = addr.isSetHouseNumberName();
    if (thisHouseNumberNameSet || otherHouseNumberNameSet) {
      if (!thisHouseNumberNameSet || !otherHouseNumberNameSet) {
        return false;
      }
      if (!houseNumberName.equals(addr.houseNumberName)) {
        return false;
      }
    }

    boolean thisLine1Set = isSetLine1();
    boolean otherLine1Set = addr.isSetLine1();
    if (thisLine1Set || otherLine1Set) {
      if (!thisLine1Set || !otherLine1Set) {
        return false;
      }
      if (!line1.equals(addr.line1)) {
        return false;
      }
    }

    boolean thisLine2Set = isSetLine2();
    boolean otherLine2Set = addr.isSetLine2();
    if (thisLine2Set || otherLine2Set) {
      if (!thisLine2Set || !otherLine2Set) {
        return false;
      }
      if (!line2.equals(addr.line2)) {
        return false;
      }
    }

    boolean thisLocalAreaSet = isSetLocalArea();
    boolean otherLocalAreaSet = addr.isSetLocalArea();
    if (thisLocalAreaSet || otherLocalAreaSet) {
      if (!thisLocalAreaSet || !otherLocalAreaSet) {
        return false;
      }
      if (!localArea.equals(addr.localArea)) {
        return false;
      }
    }

    boolean thisCitySet = isSetCity();
    boolean otherCitySet = addr.isSetCity();
    if (thisCitySet || otherCitySet) {
      if (!thisCitySet || !otherCitySet) {
        return false;
      }
      if (!city.equals(addr.city)) {
        return false;
      }
    }

    boolean thisCountySet = isSetCounty();
    boolean otherCountySet = addr.isSetCounty();
    if (thisCountySet || otherCountySet) {
      if (!thisCountySet || !otherCountySet) {
        return false;
      }
      if (!county.equals(addr.county)) {
        return false;
      }
    }

    boolean thisPostCodeSet = isSetPostCode();
    boolean otherPostCodeSet = addr.isSetPostCode();
    if (thisPostCodeSet || otherPostCodeSet) {
      if (!thisPostCodeSet || !otherPostCodeSet) {
        return false;
      }
      if (!postCode.equals(addr.postCode)) {
        return false;
      }
    }

    boolean thisCountrySet = isSetCountry();
    boolean otherCountrySet = addr.isSetCountry();
    if (thisCountrySet || otherCountrySet) {
      if (!thisCountrySet || !otherCountrySet) {
        return false;
      }
      if (!country.equals(addr.country)) {
        return false;
      }
    }

    boolean thisStateSet = isSetState();
    boolean otherStateSet = addr.isSetState();
    if (thisStateSet || otherStateSet) {
      if (!thisStateSet || !otherStateSet) {
        return false;
      }
      if (!state.equals(addr.state)) {
        return false;
      }
    }
    // Reached only when all ten fields agree in both presence and value.
    return true;
  }

  /**
   * Null test; every other isSet method follows the same rule.
   */
  public final boolean isSetCity() {
    return city != null;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public final int compareTo(Object o) {
    // The cast has no type check, so any argument that is not a StreetAddress throws
    // ClassCastException before the class-name comparison runs.
    StreetAddress addr = (StreetAddress) o;
    int lastComparison;

    // Orders instances of different runtime classes by class name; for two plain StreetAddress
    // objects this step is passed over.
    if (!getClass().equals(addr.getClass())) {
      return getClass().getName().compareTo(addr.getClass().getName());
    }
    // Presence is compared before value. Boolean false sorts before true, so an address without a
    // name sorts before one with any name, even "".
    lastComparison = Boolean.valueOf(isSetName()).compareTo(addr.isSetName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetName()) {
      // Both names are set here, so this is a plain lexicographic string comparison, which is
      // case-sensitive.
      lastComparison = TBaseHelper.compareTo(name, addr.name);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }

    // Each later field breaks a tie only when every earlier field matched in presence and value,
    // which gives a lexicographic order over the id sequence.
    lastComparison = Boolean.valueOf(isSetHouseNumberName()).compareTo(addr.isSetHouseNumberName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetHouseNumberName()) {
      lastComparison = TBaseHelper.compareTo(houseNumberName, addr.houseNumberName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }

    lastComparison = Boolean.valueOf(isSetLine1()).compareTo(addr.isSetLine1());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLine1()) {
      lastComparison = TBaseHelper.compareTo(line1, addr.line1);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }

    lastComparison = Boolean.valueOf(isSetLine2()).compareTo(addr.isSetLine2());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLine2()) {
      lastComparison = TBaseHelper.compareTo(line2, addr.line2);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }

    lastComparison = Boolean.valueOf(isSetLocalArea()).compareTo(addr.isSetLocalArea());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLocalArea()) {
      lastComparison = TBaseHelper.compareTo(localArea, addr.localArea);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }

    lastComparison = Boolean.valueOf(isSetCity()).compareTo(addr.isSetCity());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCity()) {
      lastComparison = TBaseHelper.compareTo(city, addr.city);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }

    lastComparison = Boolean.valueOf(isSetCounty()).compareTo(addr.isSetCounty());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCounty()) {
      lastComparison = TBaseHelper.compareTo(county, addr.county);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }

    lastComparison = Boolean.valueOf(isSetPostCode()).compareTo(addr.isSetPostCode());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPostCode()) {
      lastComparison = TBaseHelper.compareTo(postCode, addr.postCode);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }

    lastComparison = Boolean.valueOf(isSetCountry()).compareTo(addr.isSetCountry());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCountry()) {
      lastComparison = TBaseHelper.compareTo(country, addr.country);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }

    lastComparison = Boolean.valueOf(isSetState()).compareTo(addr.isSetState());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetState()) {
      lastComparison = TBaseHelper.compareTo(state, addr.state);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Zero happens exactly when deepEquals would return true, so the ordering agrees with equals.
    return 0;
  }

  public final boolean isSetCountry() {
    return country != null;
  }

  public final boolean isSetCounty() {
    return county != null;
  }

  @Override
  public final boolean equals(Object obj) {
    // Null and any object that is not a StreetAddress give false; otherwise deepEquals decides, so
    // equals agrees with compareTo.
    if (obj == null) {
      return false;
    }
    if (obj instanceof StreetAddress) {
      return deepEquals((StreetAddress) obj);
    }
    return false;
  }

  public final boolean isSetHouseNumberName() {
    return houseNumberName != null;
  }

  public final boolean isSetLine1() {
    return line1 != null;
  }

  public final boolean isSetLine2() {
    return line2 != null;
  }

  @Override
  public final int hashCode() {
    // Builds a list of presence flags interleaved with the values that are set, in id order, and
    // hashes that list. Addresses equal under deepEquals produce identical lists and so identical
    // hashes. The flags keep name unset with line1 "x" apart from name "x" with line1 unset,
    // because the two lists differ in shape.
    ArrayList<Object> objects = new ArrayList<Object>();
    boolean isSetName = isSetName();
    objects.add(isSetName);
    if (isSetName) {
      objects.add(name);
    }
    boolean isSetHouseNumberName = isSetHouseNumberName();
    objects.add(isSetHouseNumberName);
    if (isSetHouseNumberName) {
      objects.add(houseNumberName);
    }
    boolean isSetLine1 = isSetLine1();
    objects.add(isSetLine1);
    if (isSetLine1) {
      objects.add(line1);
    }
    boolean isSetLine2 = isSetLine2();
    objects.add(isSetLine2);
    if (isSetLine2) {
      objects.add(line2);
    }
    boolean isSetLocalArea = isSetLocalArea();
    objects.add(isSetLocalArea);
    if (isSetLocalArea) {
      objects.add(localArea);
    }
    boolean isSetCity = isSetCity();
    objects.add(isSetCity);
    if (isSetCity) {
      objects.add(city);
    }
    boolean isSetCounty = isSetCounty();
    objects.add(isSetCounty);
    if (isSetCounty) {
      objects.add(county);
    }
    boolean isSetPostCode = isSetPostCode();
    objects.add(isSetPostCode);
    if (isSetPostCode) {
      objects.add(postCode);
    }
    boolean isSetCountry = isSetCountry();
    objects.add(isSetCountry);
    if (isSetCountry) {
      objects.add(country);
    }
    boolean isSetState = isSetState();
    objects.add(isSetState);
    if (isSetState) {
      objects.add(state);
    }
    // List.hashCode folds the elements in order, so the order of the fields affects the result.
    return objects.hashCode();
  }

  public final boolean isSetLocalArea() {
    return localArea != null;
  }

  public final boolean isSetName() {
    return name != null;
  }

  public final boolean isSetPostCode() {
    return postCode != null;
  }

  public final boolean isSetState() {
    return state != null;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public final void read(TProtocol iprot) throws TException {
    // Looks up the factory for the protocol's scheme class and asks it for a new scheme object on
    // each call. Only the two classes registered in the static block have entries.
    SCHEMES.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  @Override
  public final String toString() {
    // Lists only the set fields, in id order, as key:value pairs separated by ", ". An address
    // with nothing set prints as StreetAddress(). With only city "c" and state "s" set, the result
    // is StreetAddress(city:c, state:s).
    StringBuilder builder = new StringBuilder("StreetAddress(");
    // Records whether a separator is needed before the next entry; it flips after the first field
    // that is printed.
    boolean isFirst = true;
    if (isSetName()) {
      builder.append("name:");
      if (name == null) {
        builder.append("null");
      } else {
        builder.append(name);
      }
      isFirst = false;
    }
    if (isSetHouseNumberName()) {
      if (!isFirst) {
        builder.append(", ");
      }
      builder.append("houseNumberName:");
      if (houseNumberName == null) {
        builder.append("null");
      } else {
        builder.append(houseNumberName);
      }
      isFirst = false;
    }
    if (isSetLine1()) {
      if (!isFirst) {
        builder.append(", ");
      }
      builder.append("line1:");
      if (line1 == null) {
        builder.append("null");
      } else {
        builder.append(line1);
      }
      isFirst = false;
    }
    if (isSetLine2()) {
      if (!isFirst) {
        builder.append(", ");
      }
      builder.append("line2:");
      if (line2 == null) {
        builder.append("null");
      } else {
        builder.append(line2);
      }
      isFirst = false;
    }
    if (isSetLocalArea()) {
      if (!isFirst) {
        builder.append(", ");
      }
      builder.append("localArea:");
      if (localArea == null) {
        builder.append("null");
      } else {
        builder.append(localArea);
      }
      isFirst = false;
    }
    if (isSetCity()) {
      if (!isFirst) {
        builder.append(", ");
      }
      builder.append("city:");
      if (city == null) {
        builder.append("null");
      } else {
        builder.append(city);
      }
      isFirst = false;
    }
    if (isSetCounty()) {
      if (!isFirst) {
        builder.append(", ");
      }
      builder.append("county:");
      if (county == null) {
        builder.append("null");
      } else {
        builder.append(county);
      }
      isFirst = false;
    }
    if (isSetPostCode()) {
      if (!isFirst) {
        builder.append(", ");
      }
      builder.append("postCode:");
      if (postCode == null) {
        builder.append("null");
      } else {
        builder.append(postCode);
      }
      isFirst = false;
    }
    if (isSetCountry()) {
      if (!isFirst) {
        builder.append(", ");
      }
      builder.append("country:");
      if (country == null) {
        builder.append("null");
      } else {
        builder.append(country);
      }
      isFirst = false;
    }
    if (isSetState()) {
      if (!isFirst) {
        builder.append(", ");
      }
      builder.append("state:");
      if (state == null) {
        builder.append("null");
      } else {
        builder.append(state);
      }
    }
    builder.append(")");
    return builder.toString();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public final void write(TProtocol oprot) throws TException {
    // Uses the same scheme lookup as read; the chosen scheme then writes this object to the
    // protocol.
    SCHEMES.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  /**
   * Returns a new StandardSchemeImpl on each getScheme call; it is registered under
   * StandardScheme.class.
   */
  public static final class StandardSchemeFactory implements SchemeFactory {

    @Override
    public final IScheme getScheme() {
      return new StandardSchemeImpl();
    }
  }

  /**
   * Field-tagged encoding: each field goes out with its id and type, which lets a reader skip ids
   * it does not know.
   */
  public static final class StandardSchemeImpl extends StandardScheme<StreetAddress> {
    @Override
    public final void read(TProtocol iprot, StreetAddress addr) throws TException {
      // Reads tagged fields until the STOP marker. A known id with STRING type overwrites that
      // field. A known id with another type, or any unknown id, is skipped so the stream stays
      // aligned. Ids missing from the input leave addr's earlier values untouched. If an id
      // repeats, the last value read wins.
      iprot.readStructBegin();
      while (true) {
        TField field = iprot.readFieldBegin();
        if (field.type == TType.STOP) {
          break;
        }
        switch (field.id) {
          case 1:
            if (field.type == TType.STRING) {
              addr.name = iprot.readString();
            } else {
              TProtocolUtil.skip(iprot, field.type);
            }
            break;
          case 2:
            if (field.type == TType.STRING) {
              addr.houseNumberName = iprot.readString();
            } else {
              TProtocolUtil.skip(iprot, field.type);
            }
            break;
          case 3:
            if (field.type == TType.STRING) {
              addr.line1 = iprot.readString();
            } else {
              TProtocolUtil.skip(iprot, field.type);
            }
            break;
          case 4:
            if (field.type == TType.STRING) {
              addr.line2 = iprot.readString();
            } else {
              TProtocolUtil.skip(iprot, field.type);
            }
            break;
          case 5:
            if (field.type == TType.STRING) {
              addr.localArea = iprot.readString();
            } else {
              TProtocolUtil.skip(iprot, field.type);
            }
            break;
          case 6:
            if (field.type == TType.STRING) {
              addr.city = iprot.readString();
            } else {
              TProtocolUtil.skip(iprot, field.type);
            }
            break;
          case 7:
            if (field.type == TType.STRING) {
              addr.county = iprot.readString();
            } else {
              TProtocolUtil.skip(iprot, field.type);
            }
            break;
          case 8:
            if (field.type == TType.STRING) {
              addr.postCode = iprot.readString();
            } else {
              TProtocolUtil.skip(iprot, field.type);
            }
            break;
          case 9:
            if (field.type == TType.STRING) {
              addr.country = iprot.readString();
            } else {
              TProtocolUtil.skip(iprot, field.type);
            }
            break;
          case 10:
            if (field.type == TType.STRING) {
              addr.state = iprot.readString();
            } else {
              TProtocolUtil.skip(iprot, field.type);
            }
            break;
          default:
            TProtocolUtil.skip(iprot, field.type);
        }
        // Closes each field before the loop reads the next header, as the protocol requires for
        // every readFieldBegin.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
    }

    @Override
    public final void write(TProtocol iprot, StreetAddress addr) throws TException {
      // Emits only the set fields, in id order, then the STOP marker that the read loop waits for.
      // An address with all fields null writes just the struct framing and STOP.
      iprot.writeStructBegin(STRUCT_DESC);
      if (addr.name != null) {
        if (addr.isSetName()) {
          iprot.writeFieldBegin(NAME_FIELD_DESC);
          iprot.writeString(addr.name);
          iprot.writeFieldEnd();
        }
      }
      if (addr.houseNumberName != null) {
        if (addr.isSetHouseNumberName()) {
          iprot.writeFieldBegin(HOUSE_NUMBER_NAME_FIELD_DESC);
          iprot.writeString(addr.houseNumberName);
          iprot.writeFieldEnd();
        }
      }
      if (addr.line1 != null) {
        if (addr.isSetLine1()) {
          iprot.writeFieldBegin(LINE1_FIELD_DESC);
          iprot.writeString(addr.line1);
          iprot.writeFieldEnd();
        }
      }
      if (addr.line2 != null) {
        if (addr.isSetLine2()) {
          iprot.writeFieldBegin(LINE2_FIELD_DESC);
          iprot.writeString(addr.line2);
          iprot.writeFieldEnd();
        }
      }
      if (addr.localArea != null) {
        if (addr.isSetLocalArea()) {
          iprot.writeFieldBegin(LOCAL_AREA_FIELD_DESC);
          iprot.writeString(addr.localArea);
          iprot.writeFieldEnd();
        }
      }
      if (addr.city != null) {
        if (addr.isSetCity()) {
          iprot.writeFieldBegin(CITY_FIELD_DESC);
          iprot.writeString(addr.city);
          iprot.writeFieldEnd();
        }
      }
      if (addr.county != null) {
        if (addr.isSetCounty()) {
          iprot.writeFieldBegin(COUNTY_FIELD_DESC);
          iprot.writeString(addr.county);
          iprot.writeFieldEnd();
        }
      }
      if (addr.postCode != null) {
        if (addr.isSetPostCode()) {
          iprot.writeFieldBegin(POST_CODE_FIELD_DESC);
          iprot.writeString(addr.postCode);
          iprot.writeFieldEnd();
        }
      }
      if (addr.country != null) {
        if (addr.isSetCountry()) {
          iprot.writeFieldBegin(COUNTRY_FIELD_DESC);
          iprot.writeString(addr.country);
          iprot.writeFieldEnd();
        }
      }
      if (addr.state != null) {
        if (addr.isSetState()) {
          iprot.writeFieldBegin(STATE_FIELD_DESC);
          iprot.writeString(addr.state);
          iprot.writeFieldEnd();
        }
      }
      // Without this marker a standard reader would keep looking for field headers past the end of
      // the struct.
      iprot.writeFieldStop();
      iprot.writeStructEnd();
    }
  }

  /**
   * Returns a new TupleSchemeImpl on each call; it is registered under TupleScheme.class.
   */
  public static final class TupleSchemeFactory implements SchemeFactory {

    @Override
    public final IScheme getScheme() {
      return new TupleSchemeImpl();
    }
  }

  public static final class TupleSchemeImpl extends TupleScheme<StreetAddress> {

    @Override
    public final void read(TProtocol prot, StreetAddress addr) {
      // Passes the protocol to TupleSchemeHelper.tuple; no field of addr is assigned.
      TupleSchemeHelper.tuple(prot);
      // Always ends with a NullPointerException.
      throw null;
    }

    @Override
    public final void write(TProtocol prot, StreetAddress addr) {
      // Bit i is set when the field with id i+1 is set. For example, an address with only city and
      // state set gets bits 5 and 9.
      BitSet optionals = TupleSchemeHelper.bitSet(prot);
      if (addr.isSetName()) {
        optionals.set(0);
      }
      if (addr.isSetHouseNumberName()) {
        optionals.set(1);
      }
      if (addr.isSetLine1()) {
        optionals.set(2);
      }
      if (addr.isSetLine2()) {
        optionals.set(3);
      }
      if (addr.isSetLocalArea()) {
        optionals.set(4);
      }
      if (addr.isSetCity()) {
        optionals.set(5);
      }
      if (addr.isSetCounty()) {
        optionals.set(6);
      }
      if (addr.isSetPostCode()) {
        optionals.set(7);
      }
      if (addr.isSetCountry()) {
        optionals.set(8);
      }
      if (addr.isSetState()) {
        optionals.set(9);
      }
      // Always ends with a NullPointerException.
      throw null;
    }
  }

  static {
    // SCHEMES is initialized on its own declaration, which comes earlier in textual order, so it
    // is already non-null when these entries are added.
    SCHEMES.put(StandardScheme.class, new StandardSchemeFactory());
    SCHEMES.put(TupleScheme.class, new TupleSchemeFactory());
    // Every field is entered as OPTIONAL and STRING-typed, which matches the type the standard
    // reader checks before it assigns a value.
    EnumMap<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(
        _Fields.class);
    tmpMap.put(_Fields.NAME, new FieldMetaData("name", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.HOUSE_NUMBER_NAME, new FieldMetaData("houseNumberName", TFieldRequirementType.OPTIONAL, new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.LINE1, new FieldMetaData("line1", TFieldRequirementType.OPTIONAL, new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.LINE2, new FieldMetaData("line2", TFieldRequirementType.OPTIONAL, new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.LOCAL_AREA, new FieldMetaData("localArea", TFieldRequirementType.OPTIONAL, new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.CITY, new FieldMetaData("city", TFieldRequirementType.OPTIONAL, new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.COUNTY, new FieldMetaData("county", TFieldRequirementType.OPTIONAL, new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.POST_CODE, new FieldMetaData("postCode", TFieldRequirementType.OPTIONAL, new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.COUNTRY, new FieldMetaData("country", TFieldRequirementType.OPTIONAL, new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.STATE, new FieldMetaData("state", TFieldRequirementType.OPTIONAL, new FieldValueMetaData(TType.STRING)));
    STRUCT_METADATA_MAP = Collections.unmodifiableMap(tmpMap);
    // Makes the map retrievable through FieldMetaData for this class, for code that inspects
    // structs generically.
    FieldMetaData.addStructMetaDataMap(StreetAddress.class, STRUCT_METADATA_MAP);
  }

  /**
   * Nulls all ten fields, so every isSet returns false and the object equals a newly constructed
   * StreetAddress.
   */
  @Override
  public void clear() {
    this.city = null;
    this.country = null;
    this.county = null;
    this.houseNumberName = null;
    this.line1 = null;
    this.line2 = null;
    this.localArea = null;
    this.name = null;
    this.postCode = null;
    this.state = null;
  }

  @Override
  public StreetAddress deepCopy() {
    // Passes this object to the shared ThriftStruct.copyOf helper and returns its result.
    return com.drarorio.api.v3.definition.ThriftStruct.copyOf(this);
  }
  @Override
  public org.apache.thrift.TFieldIdEnum fieldForId(int fieldId) {
    // Linear search over the ten constants by wire id; an id outside 1 to 10 returns null instead
    // of throwing.
    for (_Fields f : _Fields.values()) {
      if (f.getThriftFieldId() == fieldId) {
        return f;
      }
    }
    return null;
  }

  @Override
  public boolean isSet(org.apache.thrift.TFieldIdEnum field) {
    // Delegates to ThriftStruct, as do getFieldValue and setFieldValue below, passing this object
    // and the given field enum.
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
