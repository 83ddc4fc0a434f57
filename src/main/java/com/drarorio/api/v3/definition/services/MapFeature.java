/*
 * Holds map display settings as a Thrift struct: four optional strings, three required booleans
 * and an optional double zoom level, each tied to a numeric field id used on the wire. Strings
 * count as set when non-null. The booleans and the double track presence in a private bit field,
 * which setFieldValue, the set-marking helpers, clear and the standard-scheme reader keep up to
 * date. read and write pick a scheme from SCHEMES by the protocol's scheme class, and Java
 * serialization goes through the same path over a compact protocol. equals, hashCode and compareTo
 * combine presence checks with field values.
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
import java.util.List;
import java.util.Map;

import org.apache.thrift.EncodingUtils;
import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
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


public class MapFeature implements TBase<MapFeature, MapFeature._Fields>, Serializable, Cloneable, Comparable<MapFeature> {
  /**
   * Struct name passed to writeStructBegin by the standard scheme's writer.
   */
  public static final TStruct STRUCT_DESC = new TStruct("MapFeature");

  /**
   * Each descriptor pairs a field name with a Thrift type code (11 string, 2 bool, 4 double) and a
   * field id. The standard writer emits these before each value, and the reader matches incoming
   * ids 1 through 8 and type codes against the same numbers.
   */
  public static final TField MAP_BOX_API_TOKEN_FIELD_DESC = new TField("mapBoxApiToken", (byte)11, (short)1);
  public static final TField MAP_BOX_NORMAL_VIEW_API_KEY_FIELD_DESC = new TField("mapBoxNormalViewApiKey", (byte)11, (short)2);
  public static final TField MAP_BOX_SATELLITE_VIEW_API_KEY_FIELD_DESC = new TField("mapBoxSatelliteViewApiKey", (byte)11, (short)3);
  public static final TField GOOGLE_MAP_TOKEN_FIELD_DESC = new TField("googleMapToken", (byte)11, (short)4);
  public static final TField LOCATE_VEHICLE_FIELD_DESC = new TField("locateVehicle", (byte)2, (short)5);
  public static final TField SHOW_MAP_FIELD_DESC = new TField("showMap", (byte)2, (short)6);
  public static final TField SHOW_EVENTS_FIELD_DESC = new TField("showEvents", (byte)2, (short)7);
  public static final TField MAP_MAX_ZOOM_LEVEL_FIELD_DESC = new TField("mapMaxZoomLevel", (byte)4, (short)8);

  /**
   * Filled in the static block with exactly two entries, keyed by StandardScheme and TupleScheme.
   * read and write look up the protocol's getScheme() here. For any other scheme class, get
   * returns null and the call chain fails with a NullPointerException.
   */
  public static final HashMap<Class<? extends IScheme>, SchemeFactory> SCHEMES = new HashMap<>();

  public String mapBoxApiToken;

  public String mapBoxNormalViewApiKey;

  public String mapBoxSatelliteViewApiKey;

  public String googleMapToken;

  /**
   * Primitive fields cannot be null, so whether they were set is kept in __isset_bitfield rather
   * than in the value itself.
   */
  public boolean locateVehicle;

  public boolean showMap;

  public boolean showEvents;

  public double mapMaxZoomLevel;
  /**
   * Bit 0 marks locateVehicle, bit 1 showMap, bit 2 showEvents and bit 3 mapMaxZoomLevel. For
   * example, a value of 5 (binary 101) means locateVehicle and showEvents were set and the other
   * two were not.
   */
  private byte __isset_bitfield = 0;

  /**
   * Built once in the static block, made unmodifiable and keyed by _Fields. Each entry records the
   * field's name, its requirement and its value type.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;

  /**
   * A new instance has every string null and a zero bit field, so isSet reports false for all
   * eight fields.
   */
  public MapFeature() {
  }

  /**
   * The bit field is copied along with the values so the copy reports the same presence flags.
   * String references are shared rather than duplicated, since Strings are immutable.
   */
  public MapFeature deepCopy()
  {
    MapFeature copy = new MapFeature();
    copy.__isset_bitfield = this.__isset_bitfield;
    copy.mapBoxApiToken = this.mapBoxApiToken;
    copy.mapBoxNormalViewApiKey = this.mapBoxNormalViewApiKey;
    copy.mapBoxSatelliteViewApiKey = this.mapBoxSatelliteViewApiKey;
    copy.googleMapToken = this.googleMapToken;
    copy.locateVehicle = this.locateVehicle;
    copy.showMap = this.showMap;
    copy.showEvents = this.showEvents;
    copy.mapMaxZoomLevel = this.mapMaxZoomLevel;
    return copy;
  }

  public void clear()
  {
    this.mapBoxApiToken = null;

    this.mapBoxNormalViewApiKey = null;

    this.mapBoxSatelliteViewApiKey = null;

    this.googleMapToken = null;

    // Each primitive has its bit cleared and its value reset to the type default. After clear,
    // isSet is false for all eight fields.
    this.__isset_bitfield = EncodingUtils.clearBit(this.__isset_bitfield, 0);
    this.locateVehicle = false;

    this.__isset_bitfield = EncodingUtils.clearBit(this.__isset_bitfield, 1);
    this.showMap = false;

    this.__isset_bitfield = EncodingUtils.clearBit(this.__isset_bitfield, 2);
    this.showEvents = false;

    this.__isset_bitfield = EncodingUtils.clearBit(this.__isset_bitfield, 3);
    this.mapMaxZoomLevel = 0.0D;
  }

  /**
   * Presence of a string is simply non-null, so assigning null to the public field directly also
   * unsets it.
   */
  public final boolean isSetMapBoxApiToken()
  {
    return this.mapBoxApiToken != null;
  }

  public final boolean isSetMapBoxNormalViewApiKey()
  {
    return this.mapBoxNormalViewApiKey != null;
  }

  public final boolean isSetMapBoxSatelliteViewApiKey()
  {
    return this.mapBoxSatelliteViewApiKey != null;
  }

  public final boolean isSetGoogleMapToken()
  {
    return this.googleMapToken != null;
  }

  public final boolean isSetLocateVehicle()
  {
    return EncodingUtils.testBit(this.__isset_bitfield, 0);
  }

  /**
   * Only flips the presence bit and leaves locateVehicle's value alone. Code that assigns the
   * public primitive field directly must call the matching helper, or isSet keeps reporting the
   * field as absent.
   */
  public final void setLocateVehicleIsSet() {
    this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, 0, true);
  }

  public final boolean isSetShowMap()
  {
    return EncodingUtils.testBit(this.__isset_bitfield, 1);
  }

  public final void setShowMapIsSet() {
    this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, 1, true);
  }

  public final boolean isSetShowEvents()
  {
    return EncodingUtils.testBit(this.__isset_bitfield, 2);
  }

  public final void setShowEventsIsSet() {
    this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, 2, true);
  }

  public final boolean isSetMapMaxZoomLevel()
  {
    return EncodingUtils.testBit(this.__isset_bitfield, 3);
  }

  /**
   * This bit decides whether the standard writer emits the zoom level at all. If mapMaxZoomLevel
   * is assigned without this call, the value is left out of the output.
   */
  public final void setMapMaxZoomLevelIsSet() {
    this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, 3, true);
  }

  /**
   * A null value unsets the field, and a non-null value is cast to the field's type: String,
   * Boolean or Double. Any other type throws ClassCastException, and a null field throws
   * NullPointerException from the switch.
   */
  public void setFieldValue(_Fields field, Object value)
  {
    switch (field)
    {
    case MAP_BOX_API_TOKEN:
      if (value == null)
      {
        this.mapBoxApiToken = null;
      }
      else {
        this.mapBoxApiToken = (String)value;
      }
      break;
    case MAP_BOX_NORMAL_VIEW_API_KEY:
      if (value == null)
      {
        this.mapBoxNormalViewApiKey = null;
      }
      else {
        this.mapBoxNormalViewApiKey = (String)value;
      }
      break;
    case MAP_BOX_SATELLITE_VIEW_API_KEY:
      if (value == null)
      {
        this.mapBoxSatelliteViewApiKey = null;
      }
      else {
        this.mapBoxSatelliteViewApiKey = (String)value;
      }
      break;
    case GOOGLE_MAP_TOKEN:
      if (value == null)
      {
        this.googleMapToken = null;
      }
      else {
        this.googleMapToken = (String)value;
      }
      break;
    // For a primitive, null clears only the presence bit. The old value stays in the field and
    // still shows up in getFieldValue. For the booleans it also shows up in deepEquals and in the
    // written output, since both use the value regardless of the bit.
    case LOCATE_VEHICLE:
      if (value == null)
      {
        this.__isset_bitfield = EncodingUtils.clearBit(this.__isset_bitfield, 0);
      }
      else {
        this.locateVehicle = ((Boolean)value).booleanValue();
        setLocateVehicleIsSet();
      }
      break;
    case SHOW_MAP:
      if (value == null)
      {
        this.__isset_bitfield = EncodingUtils.clearBit(this.__isset_bitfield, 1);
      }
      else {
        this.showMap = ((Boolean)value).booleanValue();
        setShowMapIsSet();
      }
      break;
    case SHOW_EVENTS:
      if (value == null)
      {
        this.__isset_bitfield = EncodingUtils.clearBit(this.__isset_bitfield, 2);
      }
      else {
        this.showEvents = ((Boolean)value).booleanValue();
        setShowEventsIsSet();
      }
      break;
    case MAP_MAX_ZOOM_LEVEL:
      if (value == null)
      {
        this.__isset_bitfield = EncodingUtils.clearBit(this.__isset_bitfield, 3);
      }
      else {
        this.mapMaxZoomLevel = ((Double)value).doubleValue();
        setMapMaxZoomLevelIsSet();
      }
    }
  }

  /**
   * Returns the raw field, boxing primitives, whether or not the field is marked set. For example,
   * an unset zoom level returns 0.0 rather than null.
   */
  public Object getFieldValue(_Fields field)
  {
    switch (field)
    {
    case MAP_BOX_API_TOKEN:
      return this.mapBoxApiToken;
    case MAP_BOX_NORMAL_VIEW_API_KEY:
      return this.mapBoxNormalViewApiKey;
    case MAP_BOX_SATELLITE_VIEW_API_KEY:
      return this.mapBoxSatelliteViewApiKey;
    case GOOGLE_MAP_TOKEN:
      return this.googleMapToken;
    case LOCATE_VEHICLE:
      return Boolean.valueOf(this.locateVehicle);
    case SHOW_MAP:
      return Boolean.valueOf(this.showMap);
    case SHOW_EVENTS:
      return Boolean.valueOf(this.showEvents);
    case MAP_MAX_ZOOM_LEVEL:
    }

    // Any field not matched above, MAP_MAX_ZOOM_LEVEL included, falls out of the switch to this
    // return.
    return Double.valueOf(this.mapMaxZoomLevel);
  }

  /**
   * A null field is rejected explicitly with IllegalArgumentException, before the switch is
   * reached.
   */
  public boolean isSet(_Fields field)
  {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field)
    {
    case MAP_BOX_API_TOKEN:
      return isSetMapBoxApiToken();
    case MAP_BOX_NORMAL_VIEW_API_KEY:
      return isSetMapBoxNormalViewApiKey();
    case MAP_BOX_SATELLITE_VIEW_API_KEY:
      return isSetMapBoxSatelliteViewApiKey();
    case GOOGLE_MAP_TOKEN:
      return isSetGoogleMapToken();
    case LOCATE_VEHICLE:
      return isSetLocateVehicle();
    case SHOW_MAP:
      return isSetShowMap();
    case SHOW_EVENTS:
      return isSetShowEvents();
    case MAP_MAX_ZOOM_LEVEL:
    }

    // MAP_MAX_ZOOM_LEVEL, and anything else not matched above, ends up at this check.
    return isSetMapMaxZoomLevel();
  }

  @Override
  public final boolean equals(Object that)
  {
    if (that == null)
      return false;
    // Any non-MapFeature object, and null, compares unequal. Otherwise the comparison is delegated
    // to deepEquals.
    if ((that instanceof MapFeature)) {
      return deepEquals((MapFeature)that);
    }
    return false;
  }

  /**
   * For the strings and the zoom level, two unset fields count as equal, a set field against an
   * unset one is unequal, and two set fields compare their values. The booleans compare by value
   * only and ignore their bits. So a fresh instance equals one where setFieldValue(SHOW_MAP,
   * Boolean.FALSE) was called.
   */
  public final boolean deepEquals(MapFeature that) {
    if (that == null) {
      return false;
    }
    boolean this_present_mapBoxApiToken = isSetMapBoxApiToken();
    boolean that_present_mapBoxApiToken = that.isSetMapBoxApiToken();
    if ((this_present_mapBoxApiToken) || (that_present_mapBoxApiToken)) {
      if (!this_present_mapBoxApiToken || !that_present_mapBoxApiToken)
        return false;
      if (!this.mapBoxApiToken.equals(that.mapBoxApiToken))
        return false;
    }

    boolean this_present_mapBoxNormalViewApiKey = isSetMapBoxNormalViewApiKey();
    boolean that_present_mapBoxNormalViewApiKey = that.isSetMapBoxNormalViewApiKey();
    if ((this_present_mapBoxNormalViewApiKey) || (that_present_mapBoxNormalViewApiKey)) {
      if (!this_present_mapBoxNormalViewApiKey || !that_present_mapBoxNormalViewApiKey)
        return false;
      if (!this.mapBoxNormalViewApiKey.equals(that.mapBoxNormalViewApiKey))
        return false;
    }

    boolean this_present_mapBoxSatelliteViewApiKey = isSetMapBoxSatelliteViewApiKey();
    boolean that_present_mapBoxSatelliteViewApiKey = that.isSetMapBoxSatelliteViewApiKey();
    if ((this_present_mapBoxSatelliteViewApiKey) || (that_present_mapBoxSatelliteViewApiKey)) {
      if (!this_present_mapBoxSatelliteViewApiKey || !that_present_mapBoxSatelliteViewApiKey)
        return false;
      if (!this.mapBoxSatelliteViewApiKey.equals(that.mapBoxSatelliteViewApiKey))
        return false;
    }

    boolean this_present_googleMapToken = isSetGoogleMapToken();
    boolean that_present_googleMapToken = that.isSetGoogleMapToken();
    if ((this_present_googleMapToken) || (that_present_googleMapToken)) {
      if (!this_present_googleMapToken || !that_present_googleMapToken)
        return false;
      if (!this.googleMapToken.equals(that.googleMapToken))
        return false;
    }

    if (this.locateVehicle != that.locateVehicle)
      return false;

    if (this.showMap != that.showMap)
      return false;

    if (this.showEvents != that.showEvents)
      return false;

    boolean this_present_mapMaxZoomLevel = isSetMapMaxZoomLevel();
    boolean that_present_mapMaxZoomLevel = that.isSetMapMaxZoomLevel();
    if ((this_present_mapMaxZoomLevel) || (that_present_mapMaxZoomLevel)) {
      if (!this_present_mapMaxZoomLevel || !that_present_mapMaxZoomLevel)
        return false;
      // Doubles are compared with !=, so NaN never matches NaN and 0.0 matches -0.0.
      if (this.mapMaxZoomLevel != that.mapMaxZoomLevel)
        return false;
    }

    return true;
  }

  /**
   * Hashes a list holding each field's presence flag, followed by its value when present. Two
   * instances whose strings are all unset contribute only false flags for those four fields.
   */
  @Override
  public final int hashCode()
  {
    List list = new ArrayList();

    boolean present_mapBoxApiToken = isSetMapBoxApiToken();
    list.add(Boolean.valueOf(present_mapBoxApiToken));
    if (present_mapBoxApiToken) {
      list.add(this.mapBoxApiToken);
    }

    boolean present_mapBoxNormalViewApiKey = isSetMapBoxNormalViewApiKey();
    list.add(Boolean.valueOf(present_mapBoxNormalViewApiKey));
    if (present_mapBoxNormalViewApiKey) {
      list.add(this.mapBoxNormalViewApiKey);
    }

    boolean present_mapBoxSatelliteViewApiKey = isSetMapBoxSatelliteViewApiKey();
    list.add(Boolean.valueOf(present_mapBoxSatelliteViewApiKey));
    if (present_mapBoxSatelliteViewApiKey) {
      list.add(this.mapBoxSatelliteViewApiKey);
    }

    boolean present_googleMapToken = isSetGoogleMapToken();
    list.add(Boolean.valueOf(present_googleMapToken));
    if (present_googleMapToken) {
      list.add(this.googleMapToken);
    }

    // The booleans always add TRUE as their presence marker followed by their value, so their bits
    // never affect the hash. This matches deepEquals, which ignores those bits.
    list.add(Boolean.TRUE);
    list.add(Boolean.valueOf(this.locateVehicle));

    list.add(Boolean.TRUE);
    list.add(Boolean.valueOf(this.showMap));

    list.add(Boolean.TRUE);
    list.add(Boolean.valueOf(this.showEvents));

    boolean present_mapMaxZoomLevel = isSetMapMaxZoomLevel();
    list.add(Boolean.valueOf(present_mapMaxZoomLevel));
    if (present_mapMaxZoomLevel) {
      list.add(Double.valueOf(this.mapMaxZoomLevel));
    }

    return list.hashCode();
  }

  /**
   * Checks fields in id order and stops at the first difference. An unset field sorts before a set
   * one, because Boolean false compares below true. For example, if this lacks mapBoxApiToken and
   * other has it, the result is -1 at the first step. A null other throws NullPointerException at
   * getClass.
   */
  @Override
  public final int compareTo(MapFeature other)
  {
    // Instances of different runtime classes are ordered by class name instead of by content.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    lastComparison = Boolean.valueOf(isSetMapBoxApiToken()).compareTo(Boolean.valueOf(other.isSetMapBoxApiToken()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMapBoxApiToken()) {
      lastComparison = TBaseHelper.compareTo(this.mapBoxApiToken, other.mapBoxApiToken);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetMapBoxNormalViewApiKey()).compareTo(Boolean.valueOf(other.isSetMapBoxNormalViewApiKey()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMapBoxNormalViewApiKey()) {
      lastComparison = TBaseHelper.compareTo(this.mapBoxNormalViewApiKey, other.mapBoxNormalViewApiKey);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetMapBoxSatelliteViewApiKey()).compareTo(Boolean.valueOf(other.isSetMapBoxSatelliteViewApiKey()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMapBoxSatelliteViewApiKey()) {
      lastComparison = TBaseHelper.compareTo(this.mapBoxSatelliteViewApiKey, other.mapBoxSatelliteViewApiKey);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetGoogleMapToken()).compareTo(Boolean.valueOf(other.isSetGoogleMapToken()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetGoogleMapToken()) {
      lastComparison = TBaseHelper.compareTo(this.googleMapToken, other.googleMapToken);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Here the boolean presence bits do take part. A struct with the locateVehicle bit set sorts
    // after one without it, even when both values match.
    lastComparison = Boolean.valueOf(isSetLocateVehicle()).compareTo(Boolean.valueOf(other.isSetLocateVehicle()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLocateVehicle()) {
      lastComparison = TBaseHelper.compareTo(this.locateVehicle, other.locateVehicle);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetShowMap()).compareTo(Boolean.valueOf(other.isSetShowMap()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetShowMap()) {
      lastComparison = TBaseHelper.compareTo(this.showMap, other.showMap);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetShowEvents()).compareTo(Boolean.valueOf(other.isSetShowEvents()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetShowEvents()) {
      lastComparison = TBaseHelper.compareTo(this.showEvents, other.showEvents);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetMapMaxZoomLevel()).compareTo(Boolean.valueOf(other.isSetMapMaxZoomLevel()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMapMaxZoomLevel()) {
      lastComparison = TBaseHelper.compareTo(this.mapMaxZoomLevel, other.mapMaxZoomLevel);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Maps wire ids 1 through 8 to their enum constants. Any other id, such as 0 or 9, returns null.
   */
  public _Fields fieldForId(int fieldId) {
    switch (fieldId) {
    case 1:
      return _Fields.MAP_BOX_API_TOKEN;
    case 2:
      return _Fields.MAP_BOX_NORMAL_VIEW_API_KEY;
    case 3:
      return _Fields.MAP_BOX_SATELLITE_VIEW_API_KEY;
    case 4:
      return _Fields.GOOGLE_MAP_TOKEN;
    case 5:
      return _Fields.LOCATE_VEHICLE;
    case 6:
      return _Fields.SHOW_MAP;
    case 7:
      return _Fields.SHOW_EVENTS;
    case 8:
      return _Fields.MAP_MAX_ZOOM_LEVEL;
    }
    return null;
  }

  /**
   * Looks up the scheme factory registered for the protocol's scheme class and lets a fresh scheme
   * fill this instance.
   */
  @Override
  public final void read(TProtocol iprot) throws TException {
    ((SchemeFactory)SCHEMES.get(iprot.getScheme())).getScheme().read(iprot, this);
  }

  /**
   * Uses the same lookup as read, so the scheme that writes the struct is also the one expected to
   * read it back.
   */
  @Override
  public final void write(TProtocol oprot) throws TException
  {
    ((SchemeFactory)SCHEMES.get(oprot.getScheme())).getScheme().write(oprot, this);
  }

  /**
   * Strings appear only when set, the three booleans always appear, and the zoom level appears
   * only when its bit is set. A fresh instance prints as MapFeature(locateVehicle:false,
   * showMap:false, showEvents:false).
   */
  @Override
  public final String toString()
  {
    StringBuilder sb = new StringBuilder("MapFeature(");
    boolean first = true;

    if (isSetMapBoxApiToken()) {
      sb.append("mapBoxApiToken:");
      if (this.mapBoxApiToken == null) {
        sb.append("null");
      } else {
        sb.append(this.mapBoxApiToken);
      }
      first = false;
    }
    if (isSetMapBoxNormalViewApiKey()) {
      if (!first) sb.append(", ");
      sb.append("mapBoxNormalViewApiKey:");
      if (this.mapBoxNormalViewApiKey == null) {
        sb.append("null");
      } else {
        sb.append(this.mapBoxNormalViewApiKey);
      }
      first = false;
    }
    if (isSetMapBoxSatelliteViewApiKey()) {
      if (!first) sb.append(", ");
      sb.append("mapBoxSatelliteViewApiKey:");
      if (this.mapBoxSatelliteViewApiKey == null) {
        sb.append("null");
      } else {
        sb.append(this.mapBoxSatelliteViewApiKey);
      }
      first = false;
    }
    if (isSetGoogleMapToken()) {
      if (!first) sb.append(", ");
      sb.append("googleMapToken:");
      if (this.googleMapToken == null) {
        sb.append("null");
      } else {
        sb.append(this.googleMapToken);
      }
      first = false;
    }
    // A separator is needed here only if at least one string was printed. Every later field starts
    // with its own leading comma.
    if (!first) sb.append(", ");
    sb.append("locateVehicle:");
    sb.append(this.locateVehicle);
    sb.append(", showMap:");
    sb.append(this.showMap);
    sb.append(", showEvents:");
    sb.append(this.showEvents);
    if (isSetMapMaxZoomLevel()) {
      sb.append(", mapMaxZoomLevel:");
      sb.append(this.mapMaxZoomLevel);
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Java serialization writes the struct as Thrift compact-protocol bytes through the normal write
   * path. A TException is wrapped in IOException so it fits the writeObject signature.
   */
  private void writeObject(ObjectOutputStream out) throws IOException
  {
    try {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      // Starts from a zero bit field so that only the primitives actually present in the stream
      // end up marked set.
      this.__isset_bitfield = 0;
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * Registers the two scheme factories, then builds the field metadata. Requirement code 1
   * (required) goes on the three booleans and 2 (optional) on the strings and the zoom level,
   * matching the reader's post-read checks. The finished map is registered globally for this
   * class.
   */
  static
  {
    SCHEMES.put(StandardScheme.class, new MapFeatureStandardSchemeFactory());
    SCHEMES.put(TupleScheme.class, new MapFeatureTupleSchemeFactory());

    Map tmpMap = new EnumMap(_Fields.class);
    tmpMap.put(_Fields.MAP_BOX_API_TOKEN, new FieldMetaData("mapBoxApiToken", (byte)2, new FieldValueMetaData((byte)11)));

    tmpMap.put(_Fields.MAP_BOX_NORMAL_VIEW_API_KEY, new FieldMetaData("mapBoxNormalViewApiKey", (byte)2, new FieldValueMetaData((byte)11)));

    tmpMap.put(_Fields.MAP_BOX_SATELLITE_VIEW_API_KEY, new FieldMetaData("mapBoxSatelliteViewApiKey", (byte)2, new FieldValueMetaData((byte)11)));

    tmpMap.put(_Fields.GOOGLE_MAP_TOKEN, new FieldMetaData("googleMapToken", (byte)2, new FieldValueMetaData((byte)11)));

    tmpMap.put(_Fields.LOCATE_VEHICLE, new FieldMetaData("locateVehicle", (byte)1, new FieldValueMetaData((byte)2)));

    tmpMap.put(_Fields.SHOW_MAP, new FieldMetaData("showMap", (byte)1, new FieldValueMetaData((byte)2)));

    tmpMap.put(_Fields.SHOW_EVENTS, new FieldMetaData("showEvents", (byte)1, new FieldValueMetaData((byte)2)));

    tmpMap.put(_Fields.MAP_MAX_ZOOM_LEVEL, new FieldMetaData("mapMaxZoomLevel", (byte)2, new FieldValueMetaData((byte)4)));

    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(MapFeature.class, metaDataMap);
  }

  /**
   * Returns a new tuple scheme on every call, so no scheme state is shared between reads or
   * writes.
   */
  public static final class MapFeatureTupleSchemeFactory
    implements SchemeFactory
  {
    public MapFeature.MapFeatureTupleScheme getScheme()
    {
      return new MapFeature.MapFeatureTupleScheme();
    }
  }

  public static final class MapFeatureTupleScheme extends TupleScheme<MapFeature>
  {
    // Tuple serialization always fails with a NullPointerException.
    @Override
    public final void write(TProtocol prot, MapFeature struct) throws TException {
      TupleSchemeHelper.tuple(prot);
      throw null;
    }

    /**
     * As with write, the method calls the helper with the protocol and then throws, so it never
     * assigns any field of struct.
     */
    @Override
    public final void read(TProtocol prot, MapFeature struct) throws TException
    {
      TupleSchemeHelper.tuple(prot);
      throw null;
    }
  }

  /**
   * Returns a new standard scheme on every call. read and write reach it through SCHEMES.
   */
  public static final class MapFeatureStandardSchemeFactory
    implements SchemeFactory
  {
    public MapFeature.MapFeatureStandardScheme getScheme()
    {
      return new MapFeature.MapFeatureStandardScheme();
    }
  }

  public static final class MapFeatureStandardScheme extends StandardScheme<MapFeature>
  {
    /**
     * Reads fields until the STOP marker, type 0, and dispatches on field id. A known id arriving
     * with an unexpected type is skipped, as is any unknown id, so the struct is left unchanged
     * for it. For example, field 8 sent as a string (type 11) is skipped and the zoom level stays
     * unset.
     */
    @Override
    public final void read(TProtocol iprot, MapFeature struct) throws TException
    {
      iprot.readStructBegin();
      while (true) {
        TField schemeField = iprot.readFieldBegin();
        // The STOP marker is the only exit from this loop. A stream that never sends it keeps
        // reading until the protocol itself fails.
        if (schemeField.type == 0) {
          break;
        }
        switch (schemeField.id) {
        case 1:
          if (schemeField.type == 11) {
            struct.mapBoxApiToken = iprot.readString();
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 2:
          if (schemeField.type == 11) {
            struct.mapBoxNormalViewApiKey = iprot.readString();
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 3:
          if (schemeField.type == 11) {
            struct.mapBoxSatelliteViewApiKey = iprot.readString();
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 4:
          if (schemeField.type == 11) {
            struct.googleMapToken = iprot.readString();
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 5:
          // Reading a boolean also marks its bit. The required-field checks after the loop depend
          // on that marking.
          if (schemeField.type == 2) {
            struct.locateVehicle = iprot.readBool();
            struct.setLocateVehicleIsSet();
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 6:
          if (schemeField.type == 2) {
            struct.showMap = iprot.readBool();
            struct.setShowMapIsSet();
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 7:
          if (schemeField.type == 2) {
            struct.showEvents = iprot.readBool();
            struct.setShowEventsIsSet();
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 8:
          if (schemeField.type == 4) {
            struct.mapMaxZoomLevel = iprot.readDouble();
            struct.setMapMaxZoomLevelIsSet();
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        // Ids outside 1 through 8 are consumed and ignored, so extra fields from a peer with a
        // wider schema do not break the read.
        default:
          TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // These checks run only after the whole struct is consumed. If one throws, struct keeps
      // everything read so far. The zoom level and the strings may be absent without error.
      if (!struct.isSetLocateVehicle())
        throw new TProtocolException("Required field 'locateVehicle' was not found in serialized data! Struct: " + struct.toString());
      if (!struct.isSetShowMap())
        throw new TProtocolException("Required field 'showMap' was not found in serialized data! Struct: " + struct.toString());
      if (!struct.isSetShowEvents())
        throw new TProtocolException("Required field 'showEvents' was not found in serialized data! Struct: " + struct.toString());
    }

    /**
     * Writes the strings only when non-null, the three booleans always, and the zoom level only
     * when its bit is set. It finishes with a field stop so the reader's loop can terminate.
     */
    @Override
    public final void write(TProtocol oprot, MapFeature struct) throws TException
    {
      oprot.writeStructBegin(MapFeature.STRUCT_DESC);
      if ((struct.mapBoxApiToken != null) && 
        (struct.isSetMapBoxApiToken())) {
        oprot.writeFieldBegin(MapFeature.MAP_BOX_API_TOKEN_FIELD_DESC);
        oprot.writeString(struct.mapBoxApiToken);
        oprot.writeFieldEnd();
      }

      if ((struct.mapBoxNormalViewApiKey != null) && 
        (struct.isSetMapBoxNormalViewApiKey())) {
        oprot.writeFieldBegin(MapFeature.MAP_BOX_NORMAL_VIEW_API_KEY_FIELD_DESC);
        oprot.writeString(struct.mapBoxNormalViewApiKey);
        oprot.writeFieldEnd();
      }

      if ((struct.mapBoxSatelliteViewApiKey != null) && 
        (struct.isSetMapBoxSatelliteViewApiKey())) {
        oprot.writeFieldBegin(MapFeature.MAP_BOX_SATELLITE_VIEW_API_KEY_FIELD_DESC);
        oprot.writeString(struct.mapBoxSatelliteViewApiKey);
        oprot.writeFieldEnd();
      }

      if ((struct.googleMapToken != null) && 
        (struct.isSetGoogleMapToken())) {
        oprot.writeFieldBegin(MapFeature.GOOGLE_MAP_TOKEN_FIELD_DESC);
        oprot.writeString(struct.googleMapToken);
        oprot.writeFieldEnd();
      }

      // The booleans are written without checking their bits. An instance whose boolean was never
      // set still sends false, which satisfies the reader's required-field checks.
      oprot.writeFieldBegin(MapFeature.LOCATE_VEHICLE_FIELD_DESC);
      oprot.writeBool(struct.locateVehicle);
      oprot.writeFieldEnd();

      oprot.writeFieldBegin(MapFeature.SHOW_MAP_FIELD_DESC);
      oprot.writeBool(struct.showMap);
      oprot.writeFieldEnd();

      oprot.writeFieldBegin(MapFeature.SHOW_EVENTS_FIELD_DESC);
      oprot.writeBool(struct.showEvents);
      oprot.writeFieldEnd();

      if (struct.isSetMapMaxZoomLevel()) {
        oprot.writeFieldBegin(MapFeature.MAP_MAX_ZOOM_LEVEL_FIELD_DESC);
        oprot.writeDouble(struct.mapMaxZoomLevel);
        oprot.writeFieldEnd();
      }
      // This stop marker is what the reader's type-0 check detects to leave its loop.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }

  /**
   * Each constant carries the same id and name as the matching field descriptor, and fieldForId
   * maps ids back to these constants.
   */
  public static enum _Fields
    implements TFieldIdEnum
  {
    MAP_BOX_API_TOKEN((short)1, "mapBoxApiToken"), 
    MAP_BOX_NORMAL_VIEW_API_KEY((short)2, "mapBoxNormalViewApiKey"), 
    MAP_BOX_SATELLITE_VIEW_API_KEY((short)3, "mapBoxSatelliteViewApiKey"), 
    GOOGLE_MAP_TOKEN((short)4, "googleMapToken"), 
    LOCATE_VEHICLE((short)5, "locateVehicle"), 
    SHOW_MAP((short)6, "showMap"), 
    SHOW_EVENTS((short)7, "showEvents"), 
    MAP_MAX_ZOOM_LEVEL((short)8, "mapMaxZoomLevel");

    /**
     * Filled by the static block below, keyed by field name, so "showMap" maps to SHOW_MAP. A name
     * not in the map yields null from get.
     */
    public static final HashMap<String, _Fields> byName = new HashMap<>();
    private final short _thriftId;
    private final String _fieldName;

    _Fields(short thriftId, String fieldName)
    {
      this._thriftId = thriftId;
      this._fieldName = fieldName;
    }

    @Override
    public final short getThriftFieldId()
    {
      return this._thriftId;
    }
    public String getFieldName() {
      return this._fieldName;
    }

    static {
      // Runs after all constants exist, so every one of the eight names is registered before
      // byName is first used.
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field._fieldName, field);
      }
    }
  }
}
