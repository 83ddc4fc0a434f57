/*
 * Holds a policy id, a driver id, a list of driver ids and a list of vehicle ids, all four marked
 * required. read and write pick a codec by looking up the protocol's scheme class in
 * schemeFactories. The standard scheme writes tagged fields ended by a stop marker and calls
 * validate on both read and write. The tuple scheme writes a four-bit presence set followed by the
 * present values, in a fixed order that read must repeat. A field counts as set exactly when it is
 * non-null, and equals, hashCode, compareTo and the tuple presence bits all follow that rule. Java
 * serialization goes through the compact protocol.
 */
package com.drarorio.api.v3.definition.services;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

public class PolicyTargetsResponse implements org.apache.thrift.TBase<PolicyTargetsResponse, PolicyTargetsResponse._Fields>, java.io.Serializable, Cloneable, Comparable<PolicyTargetsResponse> {
  /**
   * Struct name used in the header written by the standard scheme.
   */
  public static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("PolicyTargetsResponse");
 
 public static final org.apache.thrift.protocol.TField POLICY_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("policyId", org.apache.thrift.protocol.TType.STRING, (short)1);
  public static final org.apache.thrift.protocol.TField DRIVER_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("driverId", org.apache.thrift.protocol.TType.STRING, (short)2);
  public static final org.apache.thrift.protocol.TField DRIVER_IDS_FIELD_DESC = new org.apache.thrift.protocol.TField("driverIds", org.apache.thrift.protocol.TType.LIST, (short)3);
  public static final org.apache.thrift.protocol.TField VEHICLE_IDS_FIELD_DESC = new org.apache.thrift.protocol.TField("vehicleIds", org.apache.thrift.protocol.TType.LIST, (short)4);
 
 /**
  * Keyed by scheme class; read and write index it with the protocol's getScheme(), so only the
  * standard and tuple schemes registered below are handled.
  */
 public static final HashMap<Class<? extends IScheme>, SchemeFactory> schemeFactories = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemeFactories.put(StandardScheme.class, new PolicyTargetsResponseStandardSchemeFactory());
    schemeFactories.put(TupleScheme.class, new PolicyTargetsResponseTupleSchemeFactory());
  }
 
/**
 * Public fields; null means unset. The required marking is only enforced when validate runs, so
 * instances can hold nulls until then.
 */
public String policyId; // required
public String driverId; // required
public List<String> driverIds; // required
public List<String> vehicleIds; // required
 
 /** The set of fields this struct contains. */
public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    POLICY_ID((short)1, "policyId"),
    DRIVER_ID((short)2, "driverId"),
    DRIVER_IDS((short)3, "driverIds"),
    VEHICLE_IDS((short)4, "vehicleIds");
 
 /**
  * Name-to-constant lookup filled once from all four constants.
  */
 public static final HashMap<String, _Fields> byName = new HashMap<String, _Fields>();
    
 static {
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }
 
 private final short _thriftId;
    private final String _fieldName;
 
 _Fields(short thriftId, String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }
 
 public short getThriftFieldId() {
      return _thriftId;
    }
 
 public String getFieldName() {
      return _fieldName;
    }
  }
 
 /**
  * Unmodifiable per-field metadata: the two ids are strings and the two lists are lists of
  * strings, all REQUIRED.
  */
 public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.POLICY_ID, new FieldMetaData("policyId", TFieldRequirementType.REQUIRED, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.DRIVER_ID, new FieldMetaData("driverId", TFieldRequirementType.REQUIRED, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.DRIVER_IDS, new FieldMetaData("driverIds", TFieldRequirementType.REQUIRED, 
        new ListMetaData(org.apache.thrift.protocol.TType.LIST, 
            new FieldValueMetaData(TType.STRING))));
    tmpMap.put(_Fields.VEHICLE_IDS, new FieldMetaData("vehicleIds", TFieldRequirementType.REQUIRED, 
        new ListMetaData(org.apache.thrift.protocol.TType.LIST, 
            new FieldValueMetaData(TType.STRING))));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the map with FieldMetaData under this class so it can be found reflectively by
    // class.
    FieldMetaData.addStructMetaDataMap(PolicyTargetsResponse.class, metaDataMap);
  }
 
 public PolicyTargetsResponse() {
  }
 
 /**
   * Performs a deep copy on <i>other</i>.
   */
public PolicyTargetsResponse(PolicyTargetsResponse other) {
    // Only set fields are copied, so unset fields stay null in the copy.
    if (other.isSetPolicyId()) {
      this.policyId = other.policyId;
    }
    if (other.isSetDriverId()) {
      this.driverId = other.driverId;
    }
    // Each list is copied into a new ArrayList, so adding to or removing from the copy's list does
    // not touch the original. The String elements themselves are shared, which is harmless because
    // String is immutable.
    if (other.isSetDriverIds()) {
      List<String> copiedDriverIds = new ArrayList<String>(other.driverIds);
      this.driverIds = copiedDriverIds;
    }
    if (other.isSetVehicleIds()) {
      List<String> copiedVehicleIds = new ArrayList<String>(other.vehicleIds);
      this.vehicleIds = copiedVehicleIds;
    }
  }
 
 public PolicyTargetsResponse deepCopy() {
    return new PolicyTargetsResponse(this);
  }
 
 /**
  * Returns every field to the unset state; validate will reject the instance until all four are
  * set again.
  */
 public void clear() {
    this.policyId = null;
    this.driverId = null;
    this.driverIds = null;
    this.vehicleIds = null;
  }
 
 /** Returns true if field policyId is set (has been assigned a value) and false otherwise */
public boolean isSetPolicyId() {
    return this.policyId != null;
  }
 
 /** Returns true if field driverId is set (has been assigned a value) and false otherwise */
public boolean isSetDriverId() {
    return this.driverId != null;
  }
 
 /** Returns true if field driverIds is set (has been assigned a value) and false otherwise */
public boolean isSetDriverIds() {
    return this.driverIds != null;
  }
 
 /** Returns true if field vehicleIds is set (has been assigned a value) and false otherwise */
public boolean isSetVehicleIds() {
    return this.vehicleIds != null;
  }
 
 /**
  * The value is cast without further checks. A non-String for an id field throws
  * ClassCastException, but any List passes the unchecked list casts. A null value unsets the
  * field, and a null field throws NullPointerException from the enum switch.
  */
 public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case POLICY_ID:
      this.policyId = (String)value;
      break;
 
 case DRIVER_ID:
      this.driverId = (String)value;
      break;
 
 case DRIVER_IDS:
      this.driverIds = (List<String>)value;
      break;
 
 case VEHICLE_IDS:
      this.vehicleIds = (List<String>)value;
      break;
 
 }
  }
 
 /**
  * Returns the stored object itself, so a returned list is the live field and not a copy.
  */
 public Object getFieldValue(_Fields field) {
    switch (field) {
    case POLICY_ID:
      return this.policyId;
 
 case DRIVER_ID:
      return this.driverId;
 
 case DRIVER_IDS:
      return this.driverIds;
 
 case VEHICLE_IDS:
      return this.vehicleIds;
 
 }
    throw new IllegalStateException();
  }
 
 /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
public boolean isSet(_Fields field) {
    // A null field is rejected explicitly here rather than reaching the switch.
    if (field == null) {
      throw new IllegalArgumentException();
    }
 
 switch (field) {
    case POLICY_ID:
      return isSetPolicyId();
    case DRIVER_ID:
      return isSetDriverId();
    case DRIVER_IDS:
      return isSetDriverIds();
    case VEHICLE_IDS:
      return isSetVehicleIds();
    }
    throw new IllegalStateException();
  }
 
 @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof PolicyTargetsResponse)
      return this.equals((PolicyTargetsResponse)that);
    return false;
  }
 
 /**
  * For each field in turn: if neither side has it set, that field matches; if only one side has
  * it, the result is false; otherwise the values must be equal. The lists use List.equals, so
  * element order matters.
  */
 public boolean equals(PolicyTargetsResponse that) {
    if (that == null)
      return false;
 
 boolean this_present_policyId = true && this.isSetPolicyId();
    boolean that_present_policyId = true && that.isSetPolicyId();
    if (this_present_policyId || that_present_policyId) {
      if (!(this_present_policyId && that_present_policyId))
        return false;
      if (!this.policyId.equals(that.policyId))
        return false;
    }
 
 boolean this_present_driverId = true && this.isSetDriverId();
    boolean that_present_driverId = true && that.isSetDriverId();
    if (this_present_driverId || that_present_driverId) {
      if (!(this_present_driverId && that_present_driverId))
        return false;
      if (!this.driverId.equals(that.driverId))
        return false;
    }
 
 boolean this_present_driverIds = true && this.isSetDriverIds();
    boolean that_present_driverIds = true && that.isSetDriverIds();
    if (this_present_driverIds || that_present_driverIds) {
      if (!(this_present_driverIds && that_present_driverIds))
        return false;
      if (!this.driverIds.equals(that.driverIds))
        return false;
    }
 
 boolean this_present_vehicleIds = true && this.isSetVehicleIds();
    boolean that_present_vehicleIds = true && that.isSetVehicleIds();
    if (this_present_vehicleIds || that_present_vehicleIds) {
      if (!(this_present_vehicleIds && that_present_vehicleIds))
        return false;
      if (!this.vehicleIds.equals(that.vehicleIds))
        return false;
    }
 
 return true;
  }
 
 @Override
  public int hashCode() {
    // A presence flag is added before each value so the hash follows the same set/unset rule as
    // equals. For example, an instance with only policyId "p" set hashes [true, "p", false, false,
    // false].
    List<Object> list = new ArrayList<Object>();
 
 boolean present_policyId = true && (isSetPolicyId());
    list.add(present_policyId);
    if (present_policyId)
      list.add(policyId);
 
 boolean present_driverId = true && (isSetDriverId());
    list.add(present_driverId);
    if (present_driverId)
      list.add(driverId);
 
 boolean present_driverIds = true && (isSetDriverIds());
    list.add(present_driverIds);
    if (present_driverIds)
      list.add(driverIds);
 
 boolean present_vehicleIds = true && (isSetVehicleIds());
    list.add(present_vehicleIds);
    if (present_vehicleIds)
      list.add(vehicleIds);
 
 return list.hashCode();
  }
 
 /**
  * Orders first by class name, then field by field in id order. For each field an unset value
  * sorts before a set one, because false compares below true, and two set values are compared with
  * TBaseHelper. For example, if this has no policyId and other does, the result is negative before
  * any later field is looked at.
  */
 public int compareTo(PolicyTargetsResponse other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }
 
 int lastComparison = 0;
 
 lastComparison = Boolean.valueOf(isSetPolicyId()).compareTo(other.isSetPolicyId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPolicyId()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.policyId, other.policyId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDriverId()).compareTo(other.isSetDriverId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDriverId()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.driverId, other.driverId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDriverIds()).compareTo(other.isSetDriverIds());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDriverIds()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.driverIds, other.driverIds);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetVehicleIds()).compareTo(other.isSetVehicleIds());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetVehicleIds()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.vehicleIds, other.vehicleIds);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }
 
 /**
  * Ids 1 to 4 map to constants; any other id returns null instead of throwing.
  */
 public _Fields fieldForId(int fieldId) {
    switch (fieldId) {
      case 1:
        return _Fields.POLICY_ID;
      case 2:
        return _Fields.DRIVER_ID;
      case 3:
        return _Fields.DRIVER_IDS;
      case 4:
        return _Fields.VEHICLE_IDS;
      default:
        return null;
    }
  }
 
 public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    // The codec is rebuilt on each call from the factory registered for the protocol's scheme
    // class, standard or tuple.
    schemeFactories.get(iprot.getScheme()).getScheme().read(iprot, this);
  }
 
 public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    schemeFactories.get(oprot.getScheme()).getScheme().write(oprot, this);
  }
 
 @Override
  public String toString() {
    // Every field is printed, with unset ones shown as "null", in the form
    // PolicyTargetsResponse(policyId:..., driverId:..., driverIds:[...], vehicleIds:[...]).
    StringBuilder sb = new StringBuilder("PolicyTargetsResponse(");
    boolean first = true;
 
 sb.append("policyId:");
    if (this.policyId == null) {
      sb.append("null");
    } else {
      sb.append(this.policyId);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("driverId:");
    if (this.driverId == null) {
      sb.append("null");
    } else {
      sb.append(this.driverId);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("driverIds:");
    if (this.driverIds == null) {
      sb.append("null");
    } else {
      sb.append(this.driverIds);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("vehicleIds:");
    if (this.vehicleIds == null) {
      sb.append("null");
    } else {
      sb.append(this.vehicleIds);
    }
    first = false;
    sb.append(")");
    return sb.toString();
  }
 
 public void validate() throws org.apache.thrift.TException {
    // check for required fields
    if (policyId == null) {
      throw new org.apache.thrift.protocol.TProtocolException("Required field 'policyId' was not present! Struct: " + toString());
    }
    if (driverId == null) {
      throw new org.apache.thrift.protocol.TProtocolException("Required field 'driverId' was not present! Struct: " + toString());
    }
    if (driverIds == null) {
      throw new org.apache.thrift.protocol.TProtocolException("Required field 'driverIds' was not present! Struct: " + toString());
    }
    if (vehicleIds == null) {
      throw new org.apache.thrift.protocol.TProtocolException("Required field 'vehicleIds' was not present! Struct: " + toString());
    }
  }
 
 /**
  * Java serialization writes the struct as compact-protocol bytes, wrapping any TException in an
  * IOException.
  */
 private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }
 
 private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }
 
 public static final class PolicyTargetsResponseStandardSchemeFactory implements SchemeFactory {
    public PolicyTargetsResponseStandardScheme getScheme() {
      return new PolicyTargetsResponseStandardScheme();
    }
  }
 
 public static final class PolicyTargetsResponseStandardScheme extends StandardScheme<PolicyTargetsResponse> {
 
 /**
  * Reads field headers until the STOP type ends the struct. A known id with an unexpected wire
  * type, or any unknown id, is skipped so the following fields stay aligned. validate runs only
  * after the whole struct is consumed, so a missing required field fails after reading rather than
  * part-way through.
  */
 public void read(org.apache.thrift.protocol.TProtocol iprot, PolicyTargetsResponse struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // POLICY_ID
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.policyId = iprot.readString();
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // DRIVER_ID
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.driverId = iprot.readString();
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // DRIVER_IDS
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                org.apache.thrift.protocol.TList driverIdList = iprot.readListBegin();
                // The list is sized from the header's element count; each element is read as a
                // string regardless of the element type in the header.
                struct.driverIds = new ArrayList<String>(driverIdList.size);
                String driverIdElement;
                for (int index = 0; index < driverIdList.size; ++index)
                {
                  driverIdElement = iprot.readString();
                  struct.driverIds.add(driverIdElement);
                }
                iprot.readListEnd();
              }
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // VEHICLE_IDS
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                org.apache.thrift.protocol.TList vehicleIdList = iprot.readListBegin();
                struct.vehicleIds = new ArrayList<String>(vehicleIdList.size);
                String vehicleIdElement;
                for (int index = 0; index < vehicleIdList.size; ++index)
                {
                  vehicleIdElement = iprot.readString();
                  struct.vehicleIds.add(vehicleIdElement);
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
 
      // A message lacking any of the four fields throws TProtocolException here, even though every
      // field present was read successfully.
      struct.validate();
    }
 
 public void write(org.apache.thrift.protocol.TProtocol oprot, PolicyTargetsResponse struct) throws org.apache.thrift.TException {
      // Validating first means a null field throws before any byte is written, so no partial
      // struct reaches the stream.
      struct.validate();
 
 oprot.writeStructBegin(STRUCT_DESC);
      if (struct.policyId != null) {
        oprot.writeFieldBegin(POLICY_ID_FIELD_DESC);
        oprot.writeString(struct.policyId);
        oprot.writeFieldEnd();
      }
      if (struct.driverId != null) {
        oprot.writeFieldBegin(DRIVER_ID_FIELD_DESC);
        oprot.writeString(struct.driverId);
        oprot.writeFieldEnd();
      }
      if (struct.driverIds != null) {
        oprot.writeFieldBegin(DRIVER_IDS_FIELD_DESC);
        {
          // The list header carries the STRING element type and the count, followed by each id in
          // list order.
          oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRING, struct.driverIds.size()));
          for (String id : struct.driverIds)
          {
            oprot.writeString(id);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      if (struct.vehicleIds != null) {
        oprot.writeFieldBegin(VEHICLE_IDS_FIELD_DESC);
        {
          oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRING, struct.vehicleIds.size()));
          for (String id : struct.vehicleIds)
          {
            oprot.writeString(id);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      // The stop marker ends the reader's field loop on the other side.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
 
 }
 
 public static final class PolicyTargetsResponseTupleSchemeFactory implements SchemeFactory {
    /**
     * Each call returns a fresh scheme instance.
     */
    public PolicyTargetsResponseTupleScheme getScheme() {
      return new PolicyTargetsResponseTupleScheme();
    }
  }
 
 // Writes a bit set of the present fields followed by their values.
 public static final class PolicyTargetsResponseTupleScheme extends TupleScheme<PolicyTargetsResponse> {
 
 @Override
      public void write(org.apache.thrift.protocol.TProtocol prot, PolicyTargetsResponse struct) throws org.apache.thrift.TException {
        // Bits 0 to 3 record which of policyId, driverId, driverIds and vehicleIds are set. For
        // example, with only policyId and vehicleIds set the bits are 0 and 3, and the output is
        // the 4-bit set, then the policyId string, then the vehicle count as i32 and each vehicle
        // id.
        TTupleProtocol oprot = (TTupleProtocol) prot;
        BitSet optionals = new BitSet();
        if (struct.isSetPolicyId()) {
          optionals.set(0);
        }
        if (struct.isSetDriverId()) {
          optionals.set(1);
        }
        if (struct.isSetDriverIds()) {
          optionals.set(2);
        }
        if (struct.isSetVehicleIds()) {
          optionals.set(3);
        }
        oprot.writeBitSet(optionals, 4);
        if (struct.isSetPolicyId()) {
          oprot.writeString(struct.policyId);
        }
        if (struct.isSetDriverId()) {
          oprot.writeString(struct.driverId);
        }
        if (struct.isSetDriverIds()) {
          {
            // The tuple form has no list header, only an i32 count before the strings, so the
            // reader must already know the element type.
            oprot.writeI32(struct.driverIds.size());
            for (String id : struct.driverIds)
            {
              oprot.writeString(id);
            }
          }
        }
        if (struct.isSetVehicleIds()) {
          {
            oprot.writeI32(struct.vehicleIds.size());
            for (String id : struct.vehicleIds)
            {
              oprot.writeString(id);
            }
          }
        }
      }
 
 @Override
      public void read(org.apache.thrift.protocol.TProtocol prot, PolicyTargetsResponse struct) throws org.apache.thrift.TException {
        // Reads the same 4-bit set, then the present values in the same fixed order as write. Any
        // change to that order on one side breaks decoding on the other.
        TTupleProtocol iprot = (TTupleProtocol) prot;
        BitSet incoming = iprot.readBitSet(4);
        if (incoming.get(0)) {
          struct.policyId = iprot.readString();
        }
        if (incoming.get(1)) {
          struct.driverId = iprot.readString();
        }
        if (incoming.get(2)) {
          {
            // A TList is built locally from the i32 count only to carry the size for the loop; no
            // list header is read from the wire.
            org.apache.thrift.protocol.TList driverIdList = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRING, iprot.readI32());
            struct.driverIds = new ArrayList<String>(driverIdList.size);
            String driverIdElement;
            for (int index = 0; index < driverIdList.size; ++index)
            {
              driverIdElement = iprot.readString();
              struct.driverIds.add(driverIdElement);
            }
          }
        }
        if (incoming.get(3)) {
          {
            org.apache.thrift.protocol.TList vehicleIdList = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRING, iprot.readI32());
            // The vehicle list is read the same way: the count is taken first, then that many
            // strings in order.
            struct.vehicleIds = new ArrayList<String>(vehicleIdList.size);
            String vehicleIdElement;
            for (int index = 0; index < vehicleIdList.size; ++index)
            {
              vehicleIdElement = iprot.readString();
              struct.vehicleIds.add(vehicleIdElement);
            }
          }
        }
      }
    }
 
 }
