/*
 * Holds one device record as a Thrift struct of eighteen optional fields and moves it to and from
 * Thrift protocols. read and write look up the protocol's scheme class in SCHEMES and hand the
 * object to a scheme, and DeviceStandardScheme decodes fields by id and encodes every present
 * field in id order. Reference fields count as present when they are non-null, while the two
 * doubles and the long rely on bits in __isset_bitfield. equals, hashCode, compareTo, toString and
 * the standard writer all use these same presence checks, so a field that reads as absent is
 * ignored everywhere. Java serialization reuses the same Thrift path over a compact protocol.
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
import java.util.List;
import java.util.Map;

import org.apache.thrift.EncodingUtils;
import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.EnumMetaData;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TMap;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * Every data field is public and may be assigned directly; for the reference fields that alone
 * makes them present, but totalMileage, initialMileage and lastPacketTransmittedAt also need their
 * setXxxIsSet call, or the value is left out of equality, hashing, ordering, printing and the
 * standard writer.
 */
public class Device implements TBase, Serializable, Cloneable, Comparable {
   /**
    * Struct descriptor passed to writeStructBegin by the standard writer; only its name is carried
    * here.
    */
   public static final TStruct STRUCT_DESC = new TStruct("Device");
   /**
    * Each field descriptor pairs a wire name, a Thrift type code and a field id: type 11 is a
    * string, 8 an i32, 13 a map, 4 a double, 10 an i64, 12 a struct and 15 a list. The ids must
    * match the case labels in DeviceStandardScheme.read, or a written field comes back skipped.
    */
   public static final TField DEVICE_ID_FIELD_DESC = new TField("deviceId", (byte)11, (short)1);
   public static final TField POLICY_ID_FIELD_DESC = new TField("policyId", (byte)11, (short)2);
   /**
    * deviceType travels as an i32 holding the enum's getValue(), not as the enum's name or
    * ordinal.
    */
   public static final TField DEVICE_TYPE_FIELD_DESC = new TField("deviceType", (byte)8, (short)3);
   public static final TField EXTRAS_FIELD_DESC = new TField("extras", (byte)13, (short)4);
   public static final TField IMEI_FIELD_DESC = new TField("imei", (byte)11, (short)5);
   public static final TField NAME_FIELD_DESC = new TField("name", (byte)11, (short)6);
   /**
    * Mileage fields are doubles on the wire (type 4) and are written only when their isset bit is
    * on.
    */
   public static final TField TOTAL_MILEAGE_FIELD_DESC = new TField("totalMileage", (byte)4, (short)7);
   public static final TField DRIVER_ID_FIELD_DESC = new TField("driverId", (byte)11, (short)8);
   public static final TField VEHICLE_ID_FIELD_DESC = new TField("vehicleId", (byte)11, (short)9);
   public static final TField INITIAL_MILEAGE_FIELD_DESC = new TField("initialMileage", (byte)4, (short)10);
   /**
    * Carried as an i64 (type 10); its presence is tracked by bit 2 of __isset_bitfield, not by any
    * sentinel value.
    */
   public static final TField LAST_PACKET_TRANSMITTED_AT_FIELD_DESC = new TField("lastPacketTransmittedAt", (byte)10, (short)11);
   public static final TField UNIT_TYPE_FIELD_DESC = new TField("unitType", (byte)8, (short)12);
   public static final TField PROVIDER_FIELD_DESC = new TField("provider", (byte)8, (short)13);
   /**
    * A nested struct field; its own read and write methods do the decoding and encoding inside
    * this struct's field frame.
    */
   public static final TField LAST_KNOWN_POSITION_FIELD_DESC = new TField("lastKnownPosition", (byte)12, (short)14);
   /**
    * Both history and faults are lists of structs (type 15) whose element type on the wire is
    * struct (12).
    */
   public static final TField INSERTION_HISTORY_FIELD_DESC = new TField("insertionHistory", (byte)15, (short)15);
   public static final TField DEVICE_FAULTS_FIELD_DESC = new TField("deviceFaults", (byte)15, (short)16);
   /**
    * Field ids jump from 16 to 18, so no member uses id 17; an incoming field 17 reaches the
    * reader's default branch and is skipped.
    */
   public static final TField PROVIDER_DATA_FIELD_DESC = new TField("providerData", (byte)12, (short)18);
   public static final TField BATTERY_FIELD_DESC = new TField("battery", (byte)12, (short)19);
   /**
    * Maps a scheme class, as reported by TProtocol.getScheme(), to the factory that builds the
    * matching scheme; read and write depend on both entries being put in by the static block
    * before use.
    */
   public static final HashMap SCHEMES = new HashMap();
   public String deviceId;
   public String policyId;
   public DeviceType deviceType;
   /**
    * Keys are strings and each value is a nested Value struct; a null map means absent, while an
    * empty map is present and is written as a zero-size map.
    */
   public Map<String,Value> extras;
   public String imei;
   public String name;
   /**
    * A primitive, so it can't be null; its presence is bit 0 of __isset_bitfield, and 0.0 with the
    * bit off reads as absent.
    */
   public double totalMileage;
   public String driverId;
   public String vehicleId;
   /**
    * Presence for this double is bit 1 of __isset_bitfield.
    */
   public double initialMileage;
   /**
    * Presence for this long is bit 2 of __isset_bitfield.
    */
   public long lastPacketTransmittedAt;
   public UnitType unitType;
   public Provider provider;
   public GpsPoint lastKnownPosition;
   public List<InsertionHistoryItem> insertionHistory;
   public List<DeviceFault> deviceFaults;
   public ProviderData providerData;
   public DeviceBattery battery;
   /**
    * Bits 0, 1 and 2 record whether totalMileage, initialMileage and lastPacketTransmittedAt are
    * set; only the setXxxIsSet methods turn a bit on, and only clear() and readObject reset them.
    */
   private byte __isset_bitfield = 0;
   /**
    * Per-field Thrift metadata keyed by _Fields, filled once in the static block and then wrapped
    * read-only.
    */
   public static final Map<_Fields,FieldMetaData> METADATA;

   static {
      // Registers one factory for each scheme class so that read and write can find a scheme for
      // standard and tuple protocols.
      SCHEMES.put(StandardScheme.class, new Device.DeviceStandardSchemeFactory());
      SCHEMES.put(TupleScheme.class, new Device.DeviceTupleSchemeFactory());
      // An EnumMap keeps entries in _Fields declaration order, which matches ascending field id
      // here.
      Map metaDataMap = new EnumMap(_Fields.class);
      // The requirement code (byte)2 marks the field optional in Thrift's requirement codes; every
      // entry uses it, so no field is treated as required.
      metaDataMap.put(Device._Fields.DEVICE_ID, new FieldMetaData("deviceId", (byte)2, new FieldValueMetaData((byte)11)));
      metaDataMap.put(Device._Fields.POLICY_ID, new FieldMetaData("policyId", (byte)2, new FieldValueMetaData((byte)11)));
      // Enum fields are described with type 16, Thrift's enum code, plus the enum class, though on
      // the wire they are plain i32 values.
      metaDataMap.put(Device._Fields.DEVICE_TYPE, new FieldMetaData("deviceType", (byte)2, new EnumMetaData((byte)16, DeviceType.class)));
      // The extras entry records map type 13 together with the typedef name given here rather than
      // separate key and value metadata.
      metaDataMap.put(Device._Fields.EXTRAS, new FieldMetaData("extras", (byte)2, new FieldValueMetaData((byte)13, "MetaData")));
      metaDataMap.put(Device._Fields.IMEI, new FieldMetaData("imei", (byte)2, new FieldValueMetaData((byte)11)));
      metaDataMap.put(Device._Fields.NAME, new FieldMetaData("name", (byte)2, new FieldValueMetaData((byte)11)));
      metaDataMap.put(Device._Fields.TOTAL_MILEAGE, new FieldMetaData("totalMileage", (byte)2, new FieldValueMetaData((byte)4)));
      metaDataMap.put(Device._Fields.DRIVER_ID, new FieldMetaData("driverId", (byte)2, new FieldValueMetaData((byte)11)));
      metaDataMap.put(Device._Fields.VEHICLE_ID, new FieldMetaData("vehicleId", (byte)2, new FieldValueMetaData((byte)11)));
      metaDataMap.put(Device._Fields.INITIAL_MILEAGE, new FieldMetaData("initialMileage", (byte)2, new FieldValueMetaData((byte)4)));
      metaDataMap.put(Device._Fields.LAST_PACKET_TRANSMITTED_AT, new FieldMetaData("lastPacketTransmittedAt", (byte)2, new FieldValueMetaData((byte)10)));
      metaDataMap.put(Device._Fields.UNIT_TYPE, new FieldMetaData("unitType", (byte)2, new EnumMetaData((byte)16, UnitType.class)));
      metaDataMap.put(Device._Fields.PROVIDER, new FieldMetaData("provider", (byte)2, new EnumMetaData((byte)16, Provider.class)));
      metaDataMap.put(Device._Fields.LAST_KNOWN_POSITION, new FieldMetaData("lastKnownPosition", (byte)2, new StructMetaData((byte)12, GpsPoint.class)));
      // List entries nest a struct metadata inside list metadata so tools can see both the
      // container and its element class.
      metaDataMap.put(Device._Fields.INSERTION_HISTORY, new FieldMetaData("insertionHistory", (byte)2, new ListMetaData((byte)15, new StructMetaData((byte)12, InsertionHistoryItem.class))));
      metaDataMap.put(Device._Fields.DEVICE_FAULTS, new FieldMetaData("deviceFaults", (byte)2, new ListMetaData((byte)15, new StructMetaData((byte)12, DeviceFault.class))));
      metaDataMap.put(Device._Fields.PROVIDER_DATA, new FieldMetaData("providerData", (byte)2, new StructMetaData((byte)12, ProviderData.class)));
      metaDataMap.put(Device._Fields.BATTERY, new FieldMetaData("battery", (byte)2, new StructMetaData((byte)12, DeviceBattery.class)));
      // Wrapped read-only so callers can look up metadata but can't alter it after class
      // initialisation.
      METADATA = Collections.unmodifiableMap(metaDataMap);
      // Registers the map under Device.class so generic Thrift code can find this struct's field
      // metadata by class.
      FieldMetaData.addStructMetaDataMap(Device.class, METADATA);
   }

   /**
    * Leaves every reference null and the bitfield zero, so a fresh Device reports every field
    * absent and writes an empty struct.
    */
   public Device() {
   }

   /**
    * Presence for reference fields is just a null test; assigning null to a field makes it absent
    * again.
    */
   public boolean hasDeviceId() {
      return this.deviceId != null;
   }

   public boolean hasPolicyId() {
      return this.policyId != null;
   }

   public boolean hasDeviceType() {
      return this.deviceType != null;
   }

   public boolean hasExtras() {
      return this.extras != null;
   }

   public boolean hasImei() {
      return this.imei != null;
   }

   public boolean hasName() {
      return this.name != null;
   }

   /**
    * Reads bit 0; a value stored straight into totalMileage is not reported here until
    * setTotalMileageIsSet runs.
    */
   public boolean isSetTotalMileage() {
      return EncodingUtils.testBit(this.__isset_bitfield, 0);
   }

   /**
    * Only turns the bit on; nothing here clears a single bit, so unsetting one needs clear(),
    * which resets every field.
    */
   public void setTotalMileageIsSet() {
      this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, 0, true);
   }

   public boolean hasDriverId() {
      return this.driverId != null;
   }

   public boolean hasVehicleId() {
      return this.vehicleId != null;
   }

   /**
    * Reads bit 1, the presence flag for initialMileage.
    */
   public boolean isSetInitialMileage() {
      return EncodingUtils.testBit(this.__isset_bitfield, 1);
   }

   /**
    * Turns on bit 1; the standard reader calls this right after storing a decoded initialMileage.
    */
   public void setInitialMileageIsSet() {
      this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, 1, true);
   }

   /**
    * Reads bit 2, the presence flag for lastPacketTransmittedAt.
    */
   public boolean isSetLastPacketTransmittedAt() {
      return EncodingUtils.testBit(this.__isset_bitfield, 2);
   }

   /**
    * Turns on bit 2, so the timestamp becomes visible to equals, hashCode, compareTo, toString and
    * write.
    */
   public void setLastPacketTransmittedAtIsSet() {
      this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, 2, true);
   }

   public boolean hasUnitType() {
      return this.unitType != null;
   }

   public boolean hasProvider() {
      return this.provider != null;
   }

   public boolean hasLastKnownPosition() {
      return this.lastKnownPosition != null;
   }

   public boolean hasInsertionHistory() {
      return this.insertionHistory != null;
   }

   public boolean hasDeviceFaults() {
      return this.deviceFaults != null;
   }

   public boolean hasProviderData() {
      return this.providerData != null;
   }

   public boolean hasBattery() {
      return this.battery != null;
   }

   /**
    * Walks the eighteen fields in id order; each pair must be both absent, or both present with
    * equal values, before moving on, and the first mismatch drops through to return false. For
    * example, two devices both holding totalMileage 5.0 differ if only one has bit 0 set.
    */
   public boolean equals(Object object) {
      if(object == null) {
         return false;
      }
      // Any non-Device argument skips all checks and ends at return false.
      if(object instanceof Device) {
         Device other = (Device)object;
         boolean thisPresent = this.hasDeviceId();
         boolean otherPresent = other.hasDeviceId();
         // Both absent counts as a match, so two devices that lack deviceId go on to compare
         // policyId.
         if(!thisPresent && !otherPresent || thisPresent && otherPresent && this.deviceId.equals(other.deviceId)) {
            thisPresent = this.hasPolicyId();
            otherPresent = other.hasPolicyId();
            if(!thisPresent && !otherPresent || thisPresent && otherPresent && this.policyId.equals(other.policyId)) {
               thisPresent = this.hasDeviceType();
               otherPresent = other.hasDeviceType();
               if(!thisPresent && !otherPresent || thisPresent && otherPresent && this.deviceType.equals(other.deviceType)) {
                  thisPresent = this.hasExtras();
                  otherPresent = other.hasExtras();
                  // The extras maps are compared with Map.equals, so order doesn't matter but each
                  // key must map to an equal Value.
                  if(!thisPresent && !otherPresent || thisPresent && otherPresent && this.extras.equals(other.extras)) {
                     thisPresent = this.hasImei();
                     otherPresent = other.hasImei();
                     if(!thisPresent && !otherPresent || thisPresent && otherPresent && this.imei.equals(other.imei)) {
                        thisPresent = this.hasName();
                        otherPresent = other.hasName();
                        if(!thisPresent && !otherPresent || thisPresent && otherPresent && this.name.equals(other.name)) {
                           thisPresent = this.isSetTotalMileage();
                           otherPresent = other.isSetTotalMileage();
                           // Primitive fields compare with ==, and only once both isset bits
                           // agree; under == a NaN never matches, not even another NaN.
                           if(!thisPresent && !otherPresent || thisPresent && otherPresent && this.totalMileage == other.totalMileage) {
                              thisPresent = this.hasDriverId();
                              otherPresent = other.hasDriverId();
                              if(!thisPresent && !otherPresent || thisPresent && otherPresent && this.driverId.equals(other.driverId)) {
                                 thisPresent = this.hasVehicleId();
                                 otherPresent = other.hasVehicleId();
                                 if(!thisPresent && !otherPresent || thisPresent && otherPresent && this.vehicleId.equals(other.vehicleId)) {
                                    thisPresent = this.isSetInitialMileage();
                                    otherPresent = other.isSetInitialMileage();
                                    if(!thisPresent && !otherPresent || thisPresent && otherPresent && this.initialMileage == other.initialMileage) {
                                       thisPresent = this.isSetLastPacketTransmittedAt();
                                       otherPresent = other.isSetLastPacketTransmittedAt();
                                       if(!thisPresent && !otherPresent || thisPresent && otherPresent && this.lastPacketTransmittedAt == other.lastPacketTransmittedAt) {
                                          thisPresent = this.hasUnitType();
                                          otherPresent = other.hasUnitType();
                                          if(!thisPresent && !otherPresent || thisPresent && otherPresent && this.unitType.equals(other.unitType)) {
                                             thisPresent = this.hasProvider();
                                             otherPresent = other.hasProvider();
                                             if(!thisPresent && !otherPresent || thisPresent && otherPresent && this.provider.equals(other.provider)) {
                                                thisPresent = this.hasLastKnownPosition();
                                                otherPresent = other.hasLastKnownPosition();
                                                if(!thisPresent && !otherPresent || thisPresent && otherPresent && this.lastKnownPosition.equals(other.lastKnownPosition)) {
                                                   thisPresent = this.hasInsertionHistory();
                                                   otherPresent = other.hasInsertionHistory();
                                                   // Lists compare with List.equals, so the same items
                                                   // in another order make the devices unequal.
                                                   if(!thisPresent && !otherPresent || thisPresent && otherPresent && this.insertionHistory.equals(other.insertionHistory)) {
                                                      thisPresent = this.hasDeviceFaults();
                                                      otherPresent = other.hasDeviceFaults();
                                                      if(!thisPresent && !otherPresent || thisPresent && otherPresent && this.deviceFaults.equals(other.deviceFaults)) {
                                                         thisPresent = this.hasProviderData();
                                                         otherPresent = other.hasProviderData();
                                                         if(!thisPresent && !otherPresent || thisPresent && otherPresent && this.providerData.equals(other.providerData)) {
                                                            thisPresent = this.hasBattery();
                                                            otherPresent = other.hasBattery();
                                                            // Reaching battery means every earlier field
                                                            // matched; battery absent on both sides makes the
                                                            // devices equal.
                                                            if(!thisPresent && !otherPresent) {
                                                               return true;
                                                            }

                                                            // Otherwise both must hold equal battery structs; a
                                                            // battery present on only one side falls through to
                                                            // false.
                                                            if(thisPresent && otherPresent && this.battery.equals(other.battery)) {
                                                               return true;
                                                            }
                                                         }
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }
      // Reached for null, a non-Device or the first mismatched field.
      return false;
   }

   /**
    * Builds a list with one presence flag per field, followed by the value when present, and
    * returns the list's hash, which follows the same presence rules as equals. A new Device yields
    * a list of eighteen FALSE entries; setting deviceId to "a" turns the first entry into TRUE
    * followed by "a".
    */
   public int hashCode() {
      ArrayList list = new ArrayList();
      boolean present = this.hasDeviceId();
      // The flag is added even for absent fields so that a value can't shift into another field's
      // slot and produce the same list.
      list.add(Boolean.valueOf(present));
      if(present) {
         list.add(this.deviceId);
      }

      present = this.hasPolicyId();
      list.add(Boolean.valueOf(present));
      if(present) {
         list.add(this.policyId);
      }

      present = this.hasDeviceType();
      list.add(Boolean.valueOf(present));
      if(present) {
         // Enums are hashed by their int getValue() rather than the enum object, so this entry
         // doesn't depend on identity hashes that vary between runs.
         list.add(Integer.valueOf(this.deviceType.getValue()));
      }

      present = this.hasExtras();
      list.add(Boolean.valueOf(present));
      if(present) {
         list.add(this.extras);
      }

      present = this.hasImei();
      list.add(Boolean.valueOf(present));
      if(present) {
         list.add(this.imei);
      }

      present = this.hasName();
      list.add(Boolean.valueOf(present));
      if(present) {
         list.add(this.name);
      }

      present = this.isSetTotalMileage();
      list.add(Boolean.valueOf(present));
      if(present) {
         // The primitive is boxed so the list can hold it; it is included only while its isset bit
         // is on.
         list.add(Double.valueOf(this.totalMileage));
      }

      present = this.hasDriverId();
      list.add(Boolean.valueOf(present));
      if(present) {
         list.add(this.driverId);
      }

      present = this.hasVehicleId();
      list.add(Boolean.valueOf(present));
      if(present) {
         list.add(this.vehicleId);
      }

      present = this.isSetInitialMileage();
      list.add(Boolean.valueOf(present));
      if(present) {
         list.add(Double.valueOf(this.initialMileage));
      }

      present = this.isSetLastPacketTransmittedAt();
      list.add(Boolean.valueOf(present));
      if(present) {
         list.add(Long.valueOf(this.lastPacketTransmittedAt));
      }

      present = this.hasUnitType();
      list.add(Boolean.valueOf(present));
      if(present) {
         list.add(Integer.valueOf(this.unitType.getValue()));
      }

      present = this.hasProvider();
      list.add(Boolean.valueOf(present));
      if(present) {
         list.add(Integer.valueOf(this.provider.getValue()));
      }

      present = this.hasLastKnownPosition();
      list.add(Boolean.valueOf(present));
      if(present) {
         list.add(this.lastKnownPosition);
      }

      present = this.hasInsertionHistory();
      list.add(Boolean.valueOf(present));
      if(present) {
         list.add(this.insertionHistory);
      }

      present = this.hasDeviceFaults();
      list.add(Boolean.valueOf(present));
      if(present) {
         list.add(this.deviceFaults);
      }

      present = this.hasProviderData();
      list.add(Boolean.valueOf(present));
      if(present) {
         list.add(this.providerData);
      }

      present = this.hasBattery();
      list.add(Boolean.valueOf(present));
      if(present) {
         list.add(this.battery);
      }

      // List.hashCode mixes entries by position, so the fixed field order keeps the result stable
      // for equal devices.
      return list.hashCode();
   }

   /**
    * Orders devices field by field in id order: first by presence, then by value when both have
    * the field, and the first nonzero result wins.
    */
   public int compareTo(Object object) {
      // The cast runs before the class check, so a non-Device argument throws ClassCastException
      // rather than being ordered.
      Device other = (Device)object;
      // A Device subclass is ordered against a Device by class name alone, without looking at any
      // field.
      if(!this.getClass().equals(other.getClass())) {
         return this.getClass().getName().compareTo(other.getClass().getName());
      } else {
         boolean present = this.hasDeviceId();
         // Boolean order puts false before true, so an absent field sorts first; with deviceId set
         // here and absent on other, TRUE compared to FALSE gives 1 and this device sorts after.
         int result = Boolean.valueOf(present).compareTo(Boolean.valueOf(other.hasDeviceId()));
         if(result != 0) {
            return result;
         } else {
            if(present) {
               // Values are compared only when both sides have the field, so TBaseHelper never
               // sees a null here.
               result = TBaseHelper.compareTo(this.deviceId, other.deviceId);
               if(result != 0) {
                  return result;
               }
            }

            present = this.hasPolicyId();
            result = Boolean.valueOf(present).compareTo(Boolean.valueOf(other.hasPolicyId()));
            if(result != 0) {
               return result;
            } else {
               if(present) {
                  result = TBaseHelper.compareTo(this.policyId, other.policyId);
                  if(result != 0) {
                     return result;
                  }
               }

               present = this.hasDeviceType();
               result = Boolean.valueOf(present).compareTo(Boolean.valueOf(other.hasDeviceType()));
               if(result != 0) {
                  return result;
               } else {
                  if(present) {
                     // Enum fields are handed to TBaseHelper as comparable values rather than
                     // compared by getValue().
                     result = TBaseHelper.compareTo(this.deviceType, other.deviceType);
                     if(result != 0) {
                        return result;
                     }
                  }

                  present = this.hasExtras();
                  result = Boolean.valueOf(present).compareTo(Boolean.valueOf(other.hasExtras()));
                  if(result != 0) {
                     return result;
                  } else {
                     if(present) {
                        // Map ordering is delegated to TBaseHelper's map comparison.
                        result = TBaseHelper.compareTo(this.extras, other.extras);
                        if(result != 0) {
                           return result;
                        }
                     }

                     present = this.hasImei();
                     result = Boolean.valueOf(present).compareTo(Boolean.valueOf(other.hasImei()));
                     if(result != 0) {
                        return result;
                     } else {
                        if(present) {
                           result = TBaseHelper.compareTo(this.imei, other.imei);
                           if(result != 0) {
                              return result;
                           }
                        }

                        present = this.hasName();
                        result = Boolean.valueOf(present).compareTo(Boolean.valueOf(other.hasName()));
                        if(result != 0) {
                           return result;
                        } else {
                           if(present) {
                              result = TBaseHelper.compareTo(this.name, other.name);
                              if(result != 0) {
                                 return result;
                              }
                           }

                           present = this.isSetTotalMileage();
                           result = Boolean.valueOf(present).compareTo(Boolean.valueOf(other.isSetTotalMileage()));
                           if(result != 0) {
                              return result;
                           } else {
                              if(present) {
                                 // Primitive doubles and the long are compared through TBaseHelper
                                 // overloads, and only when both isset bits are on.
                                 result = TBaseHelper.compareTo(this.totalMileage, other.totalMileage);
                                 if(result != 0) {
                                    return result;
                                 }
                              }

                              present = this.hasDriverId();
                              result = Boolean.valueOf(present).compareTo(Boolean.valueOf(other.hasDriverId()));
                              if(result != 0) {
                                 return result;
                              } else {
                                 if(present) {
                                    result = TBaseHelper.compareTo(this.driverId, other.driverId);
                                    if(result != 0) {
                                       return result;
                                    }
                                 }

                                 present = this.hasVehicleId();
                                 result = Boolean.valueOf(present).compareTo(Boolean.valueOf(other.hasVehicleId()));
                                 if(result != 0) {
                                    return result;
                                 } else {
                                    if(present) {
                                       result = TBaseHelper.compareTo(this.vehicleId, other.vehicleId);
                                       if(result != 0) {
                                          return result;
                                       }
                                    }

                                    present = this.isSetInitialMileage();
                                    result = Boolean.valueOf(present).compareTo(Boolean.valueOf(other.isSetInitialMileage()));
                                    if(result != 0) {
                                       return result;
                                    } else {
                                       if(present) {
                                          result = TBaseHelper.compareTo(this.initialMileage, other.initialMileage);
                                          if(result != 0) {
                                             return result;
                                          }
                                       }

                                       present = this.isSetLastPacketTransmittedAt();
                                       result = Boolean.valueOf(present).compareTo(Boolean.valueOf(other.isSetLastPacketTransmittedAt()));
                                       if(result != 0) {
                                          return result;
                                       } else {
                                          if(present) {
                                             result = TBaseHelper.compareTo(this.lastPacketTransmittedAt, other.lastPacketTransmittedAt);
                                             if(result != 0) {
                                                return result;
                                             }
                                          }

                                          present = this.hasUnitType();
                                          result = Boolean.valueOf(present).compareTo(Boolean.valueOf(other.hasUnitType()));
                                          if(result != 0) {
                                             return result;
                                          } else {
                                             if(present) {
                                                result = TBaseHelper.compareTo(this.unitType, other.unitType);
                                                if(result != 0) {
                                                   return result;
                                                }
                                             }

                                             present = this.hasProvider();
                                             result = Boolean.valueOf(present).compareTo(Boolean.valueOf(other.hasProvider()));
                                             if(result != 0) {
                                                return result;
                                             } else {
                                                if(present) {
                                                   result = TBaseHelper.compareTo(this.provider, other.provider);
                                                   if(result != 0) {
                                                      return result;
                                                   }
                                                }

                                                present = this.hasLastKnownPosition();
                                                result = Boolean.valueOf(present).compareTo(Boolean.valueOf(other.hasLastKnownPosition()));
                                                if(result != 0) {
                                                   return result;
                                                } else {
                                                   if(present) {
                                                      result = TBaseHelper.compareTo(this.lastKnownPosition, other.lastKnownPosition);
                                                      if(result != 0) {
                                                         return result;
                                                      }
                                                   }

                                                   present = this.hasInsertionHistory();
                                                   result = Boolean.valueOf(present).compareTo(Boolean.valueOf(other.hasInsertionHistory()));
                                                   if(result != 0) {
                                                      return result;
                                                   } else {
                                                      if(present) {
                                                         // List ordering is delegated to TBaseHelper's list
                                                         // comparison.
                                                         result = TBaseHelper.compareTo(this.insertionHistory, other.insertionHistory);
                                                         if(result != 0) {
                                                            return result;
                                                         }
                                                      }

                                                      present = this.hasDeviceFaults();
                                                      result = Boolean.valueOf(present).compareTo(Boolean.valueOf(other.hasDeviceFaults()));
                                                      if(result != 0) {
                                                         return result;
                                                      } else {
                                                         if(present) {
                                                            result = TBaseHelper.compareTo(this.deviceFaults, other.deviceFaults);
                                                            if(result != 0) {
                                                               return result;
                                                            }
                                                         }

                                                         present = this.hasProviderData();
                                                         result = Boolean.valueOf(present).compareTo(Boolean.valueOf(other.hasProviderData()));
                                                         if(result != 0) {
                                                            return result;
                                                         } else {
                                                            if(present) {
                                                               result = TBaseHelper.compareTo(this.providerData, other.providerData);
                                                               if(result != 0) {
                                                                  return result;
                                                               }
                                                            }

                                                            present = this.hasBattery();
                                                            result = Boolean.valueOf(present).compareTo(Boolean.valueOf(other.hasBattery()));
                                                            if(result != 0) {
                                                               return result;
                                                            } else {
                                                               if(present) {
                                                                  result = TBaseHelper.compareTo(this.battery, other.battery);
                                                                  if(result != 0) {
                                                                     return result;
                                                                  }
                                                               }

                                                               // Every field matched in presence and value, so the
                                                               // devices order as equal.
                                                               return 0;
                                                            }
                                                         }
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }
   }

   /**
    * Picks the scheme for the protocol's scheme class and decodes into this object; fields missing
    * from the input keep whatever values they already held, as nothing is reset first.
    */
   public void read(TProtocol protocol) throws TException {
      ((SchemeFactory)SCHEMES.get(protocol.getScheme())).getScheme().read(protocol, this);
   }

   /**
    * Picks the scheme the same way and encodes this object; a fresh scheme object is built by the
    * factory on each call.
    */
   public void write(TProtocol protocol) throws TException {
      ((SchemeFactory)SCHEMES.get(protocol.getScheme())).getScheme().write(protocol, this);
   }

   /**
    * Prints only present fields, in id order, separated by ", "; for example a device with
    * deviceId "d1" and totalMileage 12.5 marked set prints Device(deviceId:d1, totalMileage:12.5),
    * and a fresh device prints Device().
    */
   public String toString() {
      StringBuilder builder = new StringBuilder("Device(");
      // Stays true until the first field is printed, so a separator goes in front of every later
      // field but never before the first.
      boolean first = true;
      if(this.hasDeviceId()) {
         builder.append("deviceId:");
         if(this.deviceId == null) {
            builder.append("null");
         } else {
            builder.append(this.deviceId);
         }

         first = false;
      }

      if(this.hasPolicyId()) {
         if(!first) {
            builder.append(", ");
         }

         builder.append("policyId:");
         if(this.policyId == null) {
            builder.append("null");
         } else {
            builder.append(this.policyId);
         }

         first = false;
      }

      if(this.hasDeviceType()) {
         if(!first) {
            builder.append(", ");
         }

         builder.append("deviceType:");
         if(this.deviceType == null) {
            builder.append("null");
         } else {
            builder.append(this.deviceType);
         }

         first = false;
      }

      if(this.hasExtras()) {
         if(!first) {
            builder.append(", ");
         }

         builder.append("extras:");
         if(this.extras == null) {
            builder.append("null");
         } else {
            builder.append(this.extras);
         }

         first = false;
      }

      if(this.hasImei()) {
         if(!first) {
            builder.append(", ");
         }

         builder.append("imei:");
         if(this.imei == null) {
            builder.append("null");
         } else {
            builder.append(this.imei);
         }

         first = false;
      }

      if(this.hasName()) {
         if(!first) {
            builder.append(", ");
         }

         builder.append("name:");
         if(this.name == null) {
            builder.append("null");
         } else {
            builder.append(this.name);
         }

         first = false;
      }

      if(this.isSetTotalMileage()) {
         if(!first) {
            builder.append(", ");
         }

         builder.append("totalMileage:");
         // The double prints straight from the primitive, which is reached only when bit 0 is set.
         builder.append(this.totalMileage);
         first = false;
      }

      if(this.hasDriverId()) {
         if(!first) {
            builder.append(", ");
         }

         builder.append("driverId:");
         if(this.driverId == null) {
            builder.append("null");
         } else {
            builder.append(this.driverId);
         }

         first = false;
      }

      if(this.hasVehicleId()) {
         if(!first) {
            builder.append(", ");
         }

         builder.append("vehicleId:");
         if(this.vehicleId == null) {
            builder.append("null");
         } else {
            builder.append(this.vehicleId);
         }

         first = false;
      }

      if(this.isSetInitialMileage()) {
         if(!first) {
            builder.append(", ");
         }

         builder.append("initialMileage:");
         builder.append(this.initialMileage);
         first = false;
      }

      if(this.isSetLastPacketTransmittedAt()) {
         if(!first) {
            builder.append(", ");
         }

         builder.append("lastPacketTransmittedAt:");
         // The timestamp prints as a raw long number, with no date formatting.
         builder.append(this.lastPacketTransmittedAt);
         first = false;
      }

      if(this.hasUnitType()) {
         if(!first) {
            builder.append(", ");
         }

         builder.append("unitType:");
         if(this.unitType == null) {
            builder.append("null");
         } else {
            builder.append(this.unitType);
         }

         first = false;
      }

      if(this.hasProvider()) {
         if(!first) {
            builder.append(", ");
         }

         builder.append("provider:");
         if(this.provider == null) {
            builder.append("null");
         } else {
            builder.append(this.provider);
         }

         first = false;
      }

      if(this.hasLastKnownPosition()) {
         if(!first) {
            builder.append(", ");
         }

         builder.append("lastKnownPosition:");
         if(this.lastKnownPosition == null) {
            builder.append("null");
         } else {
            builder.append(this.lastKnownPosition);
         }

         first = false;
      }

      if(this.hasInsertionHistory()) {
         if(!first) {
            builder.append(", ");
         }

         builder.append("insertionHistory:");
         if(this.insertionHistory == null) {
            builder.append("null");
         } else {
            // Lists and the map print through their own toString, which calls toString on each
            // nested struct.
            builder.append(this.insertionHistory);
         }

         first = false;
      }

      if(this.hasDeviceFaults()) {
         if(!first) {
            builder.append(", ");
         }

         builder.append("deviceFaults:");
         if(this.deviceFaults == null) {
            builder.append("null");
         } else {
            builder.append(this.deviceFaults);
         }

         first = false;
      }

      if(this.hasProviderData()) {
         if(!first) {
            builder.append(", ");
         }

         builder.append("providerData:");
         if(this.providerData == null) {
            builder.append("null");
         } else {
            builder.append(this.providerData);
         }

         first = false;
      }

      if(this.hasBattery()) {
         if(!first) {
            builder.append(", ");
         }

         builder.append("battery:");
         if(this.battery == null) {
            builder.append("null");
         } else {
            builder.append(this.battery);
         }
      }

      // Closes the bracket opened in the StringBuilder's initial text.
      builder.append(")");
      return builder.toString();
   }

   /**
    * Java serialization stores the object only as Thrift compact-protocol bytes over the stream;
    * defaultWriteObject is never called, so the Java field layout is not written.
    */
   private void writeObject(ObjectOutputStream stream) throws IOException {
      try {
         this.write(new TCompactProtocol(new TIOStreamTransport(stream)));
      } catch (TException e) {
         // Thrift failures are wrapped so that callers of ObjectOutputStream see an IOException.
         throw new IOException(e);
      }
   }

   /**
    * Rebuilds the object from the compact-protocol bytes that writeObject produced; the two must
    * use the same protocol for the bytes to line up.
    */
   private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
      try {
         // Zeroes the presence bits before reading, so the only primitives marked set are the ones
         // found in the stream.
         this.__isset_bitfield = 0;
         this.read(new TCompactProtocol(new TIOStreamTransport(stream)));
      } catch (TException e) {
         // A decoding failure is reported as an IOException, the exception type readObject allows.
         throw new IOException(e);
      }
   }

   public static final class DeviceTupleSchemeFactory implements SchemeFactory {
      public IScheme getScheme() {
         return new Device.DeviceTupleScheme();
      }
   }

   public static final class DeviceTupleScheme extends TupleScheme {
      public void write(TProtocol protocol, TBase base) {
         Device device = (Device)base;
         BitSet optionals = TupleSchemeHelper.bitSet(protocol);
         if(device.hasDeviceId()) {
            optionals.set(0);
         }

         if(device.hasPolicyId()) {
            optionals.set(1);
         }

         if(device.hasDeviceType()) {
            optionals.set(2);
         }

         if(device.hasExtras()) {
            optionals.set(3);
         }

         if(device.hasImei()) {
            optionals.set(4);
         }

         if(device.hasName()) {
            optionals.set(5);
         }

         if(device.isSetTotalMileage()) {
            optionals.set(6);
         }

         if(device.hasDriverId()) {
            optionals.set(7);
         }

         if(device.hasVehicleId()) {
            optionals.set(8);
         }

         if(device.isSetInitialMileage()) {
            optionals.set(9);
         }

         if(device.isSetLastPacketTransmittedAt()) {
            optionals.set(10);
         }

         if(device.hasUnitType()) {
            optionals.set(11);
         }

         if(device.hasProvider()) {
            optionals.set(12);
         }

         if(device.hasLastKnownPosition()) {
            optionals.set(13);
         }

         if(device.hasInsertionHistory()) {
            optionals.set(14);
         }

         if(device.hasDeviceFaults()) {
            optionals.set(15);
         }

         if(device.hasProviderData()) {
            optionals.set(16);
         }

         if(device.hasBattery()) {
            optionals.set(17);
         }

         throw null;
      }

      public void read(TProtocol protocol, TBase base) {
         TupleSchemeHelper.tuple(protocol);
         throw null;
      }
   }

   /**
    * Builds a new standard scheme on each getScheme call, so no decoding state carries over
    * between calls.
    */
   public static final class DeviceStandardSchemeFactory implements SchemeFactory {
      public IScheme getScheme() {
         return new Device.DeviceStandardScheme();
      }
   }

   /**
    * Field-by-field standard encoding: read loops over incoming fields until the stop marker, and
    * write emits every present field followed by the stop marker.
    */
   public static final class DeviceStandardScheme extends StandardScheme {
      /**
       * Decodes into the given Device in place, so fields that are not in the input keep their
       * earlier values.
       */
      public void read(TProtocol protocol, TBase base) throws TException {
         Device device = (Device)base;
         // The struct header is read before the field loop, and readStructEnd runs only when the
         // stop field arrives.
         protocol.readStructBegin();

         while(true) {
            TField field = protocol.readFieldBegin();
            // Type 0 is Thrift's stop marker, which ends the struct; every other field is handled
            // by the switch and then closed with readFieldEnd.
            if(field.type == 0) {
               protocol.readStructEnd();
               return;
            }

            // Shared scratch variables for the cases below; each case assigns them before use.
            TMap map;
            TList list;
            int index;
            int value;
            // Each case accepts its field only when the wire type matches the expected code; a
            // mismatched type is skipped whole so the stream stays aligned.
            switch(field.id) {
            case 1:
               if(field.type == 11) {
                  device.deviceId = protocol.readString();
               } else {
                  TProtocolUtil.skip(protocol, field.type);
               }
               break;
            case 2:
               if(field.type == 11) {
                  device.policyId = protocol.readString();
               } else {
                  TProtocolUtil.skip(protocol, field.type);
               }
               break;
            case 3:
               // Only 0 and 1 map to a DeviceType; any other number stores null, so the field
               // reads as absent and is not written back. For example an incoming 7 leaves
               // deviceType null.
               if(field.type == 8) {
                  value = protocol.readI32();
                  DeviceType deviceType = null;
                  // The value is always consumed from the stream before the mapping, even when it
                  // turns out to be unknown.
                  if(value == 0) {
                     deviceType = DeviceType.SMARTPHONE;
                  } else if(value == 1) {
                     deviceType = DeviceType.HARDWARE;
                  }
                  device.deviceType = deviceType;
               } else {
                  TProtocolUtil.skip(protocol, field.type);
               }
               break;
            case 4:
               if(field.type == 13) {
                  // The map header supplies the entry count that drives the loop below.
                  map = protocol.readMapBegin();
                  // The requested capacity is twice the entry count; a 5-entry map asks for 10,
                  // which HashMap rounds up to 16, so it fills without resizing.
                  device.extras = new HashMap(map.size * 2);

                  for(index = 0; index < map.size; ++index) {
                     String key = protocol.readString();
                     // Each value is decoded as a nested Value struct by its own read; with a
                     // repeated key, put keeps the later value.
                     Value extra = new Value();
                     extra.read(protocol);
                     device.extras.put(key, extra);
                  }

                  protocol.readMapEnd();
               } else {
                  TProtocolUtil.skip(protocol, field.type);
               }
               break;
            case 5:
               if(field.type == 11) {
                  device.imei = protocol.readString();
               } else {
                  TProtocolUtil.skip(protocol, field.type);
               }
               break;
            case 6:
               if(field.type == 11) {
                  device.name = protocol.readString();
               } else {
                  TProtocolUtil.skip(protocol, field.type);
               }
               break;
            case 7:
               if(field.type == 4) {
                  device.totalMileage = protocol.readDouble();
                  // The bit is set after the value is stored, so a present totalMileage is visible
                  // to equals, hashCode and write.
                  device.setTotalMileageIsSet();
               } else {
                  TProtocolUtil.skip(protocol, field.type);
               }
               break;
            case 8:
               if(field.type == 11) {
                  device.driverId = protocol.readString();
               } else {
                  TProtocolUtil.skip(protocol, field.type);
               }
               break;
            case 9:
               if(field.type == 11) {
                  device.vehicleId = protocol.readString();
               } else {
                  TProtocolUtil.skip(protocol, field.type);
               }
               break;
            case 10:
               if(field.type == 4) {
                  device.initialMileage = protocol.readDouble();
                  device.setInitialMileageIsSet();
               } else {
                  TProtocolUtil.skip(protocol, field.type);
               }
               break;
            case 11:
               if(field.type == 10) {
                  device.lastPacketTransmittedAt = protocol.readI64();
                  device.setLastPacketTransmittedAtIsSet();
               } else {
                  TProtocolUtil.skip(protocol, field.type);
               }
               break;
            case 12:
               if(field.type == 8) {
                  value = protocol.readI32();
                  UnitType unitType = null;
                  // UnitType accepts 1 to 4; 0 or any other number leaves unitType null and
                  // therefore absent.
                  if(value == 1) {
                     unitType = UnitType.TRB;
                  } else if(value == 2) {
                     unitType = UnitType.TMO;
                  } else if(value == 3) {
                     unitType = UnitType.APP;
                  } else if(value == 4) {
                     unitType = UnitType.BLE;
                  }
                  device.unitType = unitType;
               } else {
                  TProtocolUtil.skip(protocol, field.type);
               }
               break;
            case 13:
               if(field.type == 8) {
                  value = protocol.readI32();
                  Provider provider = null;
                  // Provider accepts 1 to 3; any other number stores null, replacing any earlier
                  // provider.
                  if(value == 1) {
                     provider = Provider.TRACKER;
                  } else if(value == 2) {
                     provider = Provider.TRAKM8;
                  } else if(value == 3) {
                     provider = Provider.MELVOVIK;
                  }
                  device.provider = provider;
               } else {
                  TProtocolUtil.skip(protocol, field.type);
               }
               break;
            case 14:
               if(field.type == 12) {
                  // A new GpsPoint replaces any earlier one before decoding, so positions never
                  // merge.
                  device.lastKnownPosition = new GpsPoint();
                  device.lastKnownPosition.read(protocol);
               } else {
                  TProtocolUtil.skip(protocol, field.type);
               }
               break;
            case 15:
               if(field.type == 15) {
                  list = protocol.readListBegin();
                  // The list header's count sizes the ArrayList and bounds the loop that reads
                  // each item.
                  device.insertionHistory = new ArrayList(list.size);

                  for(index = 0; index < list.size; ++index) {
                     InsertionHistoryItem item = new InsertionHistoryItem();
                     item.read(protocol);
                     device.insertionHistory.add(item);
                  }

                  protocol.readListEnd();
               } else {
                  TProtocolUtil.skip(protocol, field.type);
               }
               break;
            case 16:
               if(field.type == 15) {
                  list = protocol.readListBegin();
                  // Same pattern as the history list: one new DeviceFault is decoded per counted
                  // entry, in wire order.
                  device.deviceFaults = new ArrayList(list.size);

                  for(index = 0; index < list.size; ++index) {
                     DeviceFault fault = new DeviceFault();
                     fault.read(protocol);
                     device.deviceFaults.add(fault);
                  }

                  protocol.readListEnd();
               } else {
                  TProtocolUtil.skip(protocol, field.type);
               }
               break;
            case 18:
               if(field.type == 12) {
                  // Nested structs decode themselves from the current position in the stream.
                  device.providerData = new ProviderData();
                  device.providerData.read(protocol);
               } else {
                  TProtocolUtil.skip(protocol, field.type);
               }
               break;
            case 19:
               if(field.type == 12) {
                  device.battery = new DeviceBattery();
                  device.battery.read(protocol);
               } else {
                  TProtocolUtil.skip(protocol, field.type);
               }
               break;
            // Unknown ids, 17 included, are skipped by type so newer fields don't break this
            // reader.
            default:
               TProtocolUtil.skip(protocol, field.type);
            }

            // Each field, accepted or skipped, is closed before the next header is read.
            protocol.readFieldEnd();
         }
      }

      /**
       * Writes the struct header, then each present field in ascending id order, then the stop
       * marker that ends the reader's loop.
       */
      public void write(TProtocol protocol, TBase base) throws TException {
         Device device = (Device)base;
         protocol.writeStructBegin(Device.STRUCT_DESC);
         // Reference fields go out only when non-null, so absent fields take no space on the wire.
         if(device.deviceId != null && device.hasDeviceId()) {
            protocol.writeFieldBegin(Device.DEVICE_ID_FIELD_DESC);
            protocol.writeString(device.deviceId);
            protocol.writeFieldEnd();
         }

         if(device.policyId != null && device.hasPolicyId()) {
            protocol.writeFieldBegin(Device.POLICY_ID_FIELD_DESC);
            protocol.writeString(device.policyId);
            protocol.writeFieldEnd();
         }

         if(device.deviceType != null && device.hasDeviceType()) {
            protocol.writeFieldBegin(Device.DEVICE_TYPE_FIELD_DESC);
            // The enum goes out as its getValue() number, the same number the reader maps back to
            // a constant.
            protocol.writeI32(device.deviceType.getValue());
            protocol.writeFieldEnd();
         }

         if(device.extras != null && device.hasExtras()) {
            protocol.writeFieldBegin(Device.EXTRAS_FIELD_DESC);
            // The map header declares string keys (11), struct values (12) and the current size,
            // which must match the number of entries written after it.
            protocol.writeMapBegin(new TMap((byte)11, (byte)12, device.extras.size()));
            for(Map.Entry<String,Value> entry : device.extras.entrySet()) {
               protocol.writeString(entry.getKey());
               // Each entry is the key string followed by the Value struct's own encoding.
               entry.getValue().write(protocol);
            }

            protocol.writeMapEnd();
            protocol.writeFieldEnd();
         }

         if(device.imei != null && device.hasImei()) {
            protocol.writeFieldBegin(Device.IMEI_FIELD_DESC);
            protocol.writeString(device.imei);
            protocol.writeFieldEnd();
         }

         if(device.name != null && device.hasName()) {
            protocol.writeFieldBegin(Device.NAME_FIELD_DESC);
            protocol.writeString(device.name);
            protocol.writeFieldEnd();
         }

         // Primitives are gated on their isset bit alone; with bit 0 off, totalMileage is left out
         // even when it is nonzero.
         if(device.isSetTotalMileage()) {
            protocol.writeFieldBegin(Device.TOTAL_MILEAGE_FIELD_DESC);
            protocol.writeDouble(device.totalMileage);
            protocol.writeFieldEnd();
         }

         if(device.driverId != null && device.hasDriverId()) {
            protocol.writeFieldBegin(Device.DRIVER_ID_FIELD_DESC);
            protocol.writeString(device.driverId);
            protocol.writeFieldEnd();
         }

         if(device.vehicleId != null && device.hasVehicleId()) {
            protocol.writeFieldBegin(Device.VEHICLE_ID_FIELD_DESC);
            protocol.writeString(device.vehicleId);
            protocol.writeFieldEnd();
         }

         if(device.isSetInitialMileage()) {
            protocol.writeFieldBegin(Device.INITIAL_MILEAGE_FIELD_DESC);
            protocol.writeDouble(device.initialMileage);
            protocol.writeFieldEnd();
         }

         if(device.isSetLastPacketTransmittedAt()) {
            protocol.writeFieldBegin(Device.LAST_PACKET_TRANSMITTED_AT_FIELD_DESC);
            protocol.writeI64(device.lastPacketTransmittedAt);
            protocol.writeFieldEnd();
         }

         if(device.unitType != null && device.hasUnitType()) {
            protocol.writeFieldBegin(Device.UNIT_TYPE_FIELD_DESC);
            protocol.writeI32(device.unitType.getValue());
            protocol.writeFieldEnd();
         }

         if(device.provider != null && device.hasProvider()) {
            protocol.writeFieldBegin(Device.PROVIDER_FIELD_DESC);
            protocol.writeI32(device.provider.getValue());
            protocol.writeFieldEnd();
         }

         if(device.lastKnownPosition != null && device.hasLastKnownPosition()) {
            protocol.writeFieldBegin(Device.LAST_KNOWN_POSITION_FIELD_DESC);
            device.lastKnownPosition.write(protocol);
            protocol.writeFieldEnd();
         }

         if(device.insertionHistory != null && device.hasInsertionHistory()) {
            protocol.writeFieldBegin(Device.INSERTION_HISTORY_FIELD_DESC);
            // The list header declares struct elements and the count taken from size(), and the
            // loop then writes that many items.
            protocol.writeListBegin(new TList((byte)12, device.insertionHistory.size()));
            for(InsertionHistoryItem item : device.insertionHistory) {
               item.write(protocol);
            }

            protocol.writeListEnd();
            protocol.writeFieldEnd();
         }

         if(device.deviceFaults != null && device.hasDeviceFaults()) {
            protocol.writeFieldBegin(Device.DEVICE_FAULTS_FIELD_DESC);
            protocol.writeListBegin(new TList((byte)12, device.deviceFaults.size()));
            for(DeviceFault fault : device.deviceFaults) {
               fault.write(protocol);
            }

            protocol.writeListEnd();
            protocol.writeFieldEnd();
         }

         if(device.providerData != null && device.hasProviderData()) {
            protocol.writeFieldBegin(Device.PROVIDER_DATA_FIELD_DESC);
            device.providerData.write(protocol);
            protocol.writeFieldEnd();
         }

         if(device.battery != null && device.hasBattery()) {
            protocol.writeFieldBegin(Device.BATTERY_FIELD_DESC);
            device.battery.write(protocol);
            protocol.writeFieldEnd();
         }

         // The stop marker is required; without it a reader would go on treating later bytes as
         // fields.
         protocol.writeFieldStop();
         protocol.writeStructEnd();
      }
   }

   /**
    * Maps each field's Thrift id to its wire name; the ids match the field descriptors and the
    * reader's case labels.
    */
   public static enum _Fields implements TFieldIdEnum {
      DEVICE_ID((short)1, "deviceId"),
      POLICY_ID((short)2, "policyId"),
      DEVICE_TYPE((short)3, "deviceType"),
      EXTRAS((short)4, "extras"),
      IMEI((short)5, "imei"),
      NAME((short)6, "name"),
      TOTAL_MILEAGE((short)7, "totalMileage"),
      DRIVER_ID((short)8, "driverId"),
      VEHICLE_ID((short)9, "vehicleId"),
      INITIAL_MILEAGE((short)10, "initialMileage"),
      LAST_PACKET_TRANSMITTED_AT((short)11, "lastPacketTransmittedAt"),
      UNIT_TYPE((short)12, "unitType"),
      PROVIDER((short)13, "provider"),
      LAST_KNOWN_POSITION((short)14, "lastKnownPosition"),
      INSERTION_HISTORY((short)15, "insertionHistory"),
      DEVICE_FAULTS((short)16, "deviceFaults"),
      /**
       * Ids run 1 to 16 and then 18 and 19; no constant has id 17.
       */
      PROVIDER_DATA((short)18, "providerData"),
      BATTERY((short)19, "battery");

      /**
       * Lookup from wire name to constant, filled once when the enum class is initialised.
       */
      public static final HashMap BY_NAME = new HashMap();
      private final short _thriftId;
      private final String _fieldName;

      static {
         // Names are unique, so every constant gets its own entry.
         for(_Fields field : EnumSet.allOf(_Fields.class)) {
            BY_NAME.put(field._fieldName, field);
         }
      }

      _Fields(short thriftId, String fieldName) {
         this._thriftId = thriftId;
         this._fieldName = fieldName;
      }

      public short getThriftFieldId() {
         return this._thriftId;
      }

      public String getFieldName() {
         return this._fieldName;
      }
   }

  /**
   * Resets every field to absent: references to null, primitives to zero and all presence bits
   * off, so the device then matches a fresh Device.
   */
  @Override
  public void clear() {
    this.deviceId = null;
    this.policyId = null;
    this.deviceType = null;
    this.extras = null;
    this.imei = null;
    this.name = null;
    // Zeroing the primitives alone would not make them absent; the bitfield reset at the end does
    // that.
    this.totalMileage = 0;
    this.driverId = null;
    this.vehicleId = null;
    this.initialMileage = 0;
    this.lastPacketTransmittedAt = 0;
    this.unitType = null;
    this.provider = null;
    this.lastKnownPosition = null;
    this.insertionHistory = null;
    this.deviceFaults = null;
    this.providerData = null;
    this.battery = null;
    this.__isset_bitfield = 0;
  }

  /**
   * Copying is delegated to ThriftStruct.copyOf with this device.
   */
  @Override
  public Device deepCopy() {
    return com.drarorio.api.v3.definition.ThriftStruct.copyOf(this);
  }
  /**
   * Linear search over the constants by Thrift id; an id with no constant, such as 17, returns
   * null.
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
   * Presence lookup by field constant is delegated to ThriftStruct.
   */
  @Override
  public boolean isSet(org.apache.thrift.TFieldIdEnum field) {
    return com.drarorio.api.v3.definition.ThriftStruct.isSetField(this, field);
  }

  /**
   * Reading a field by its constant is delegated to ThriftStruct.
   */
  @Override
  public Object getFieldValue(org.apache.thrift.TFieldIdEnum field) {
    return com.drarorio.api.v3.definition.ThriftStruct.fieldValue(this, field);
  }

  /**
   * Writing a field by its constant is delegated to ThriftStruct with this device and the given
   * value.
   */
  @Override
  public void setFieldValue(org.apache.thrift.TFieldIdEnum field, Object value) {
    com.drarorio.api.v3.definition.ThriftStruct.setFieldValue(this, field, value);
  }
}
