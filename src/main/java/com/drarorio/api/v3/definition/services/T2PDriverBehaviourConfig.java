/*
 * Holds four optional driver-behaviour settings as a Thrift struct: three int fields and a nested
 * T2PDriverBehaviourMatrix. Presence of each int is kept in a private bit field, which the *IsSet
 * methods and the decoder set, while the matrix counts as present whenever it is non-null. equals,
 * hashCode, compareTo, toString and the encoders all check that presence rather than the raw
 * values. read and write pick a scheme from schemeFactories by the protocol's scheme class, Java
 * serialization goes through the same path over a compact protocol, and field-level lookup,
 * copying and isSet checks are handed to ThriftStruct.
 */
package com.drarorio.api.v3.definition.services;

import thrift.TupleSchemeHelper;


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
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

/**
 * The int fields are public and can be assigned directly. A value assigned that way is ignored by
 * equals, hashCode, compareTo, toString and the encoders until the matching set...IsSet method is
 * also called.
 */
public class T2PDriverBehaviourConfig implements TBase, Serializable, Cloneable, Comparable {
    /**
     * The ids 1 to 4 in these descriptors must match the _Fields constants and the case labels in
     * the standard reader, or written fields will be read back into the wrong member or skipped.
     */
    public static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("T2PDriverBehaviourConfig");
    public static final org.apache.thrift.protocol.TField FILTER_TIME_FIELD_DESC = new org.apache.thrift.protocol.TField("filterTime", org.apache.thrift.protocol.TType.I32, (short)1);
    public static final org.apache.thrift.protocol.TField NO_REPEAT_TIME_FIELD_DESC = new org.apache.thrift.protocol.TField("noRepeatTime", org.apache.thrift.protocol.TType.I32, (short)2);
    public static final org.apache.thrift.protocol.TField TRIGGER_MATRIX_FIELD_DESC = new org.apache.thrift.protocol.TField("triggerMatrix", org.apache.thrift.protocol.TType.STRUCT, (short)3);
    public static final org.apache.thrift.protocol.TField RESOLUTION_SCALING_FIELD_DESC = new org.apache.thrift.protocol.TField("resolutionScaling", org.apache.thrift.protocol.TType.I32, (short)4);

    /**
     * Filled in the static block below and looked up by read and write with the protocol's scheme
     * class. A protocol whose scheme class has no entry gets null from this lookup.
     */
    public static final HashMap<Class<? extends IScheme>, SchemeFactory> schemeFactories = new HashMap<Class<? extends IScheme>, SchemeFactory>();

    /**
     * A primitive defaults to 0, so a stored 0 cannot by itself tell "set to zero" from "never
     * set"; the isset bit decides that.
     */
    public int filterTime; // optional
    public int noRepeatTime; // optional
    /**
     * Has no isset bit; null means absent and any non-null value means present.
     */
    public T2PDriverBehaviourMatrix triggerMatrix; // optional
    public int resolutionScaling; // optional

    /**
     * The set of fields this struct contains.
     */
    public enum _Fields implements org.apache.thrift.TFieldIdEnum {
        FILTER_TIME((short)1, "filterTime"),
        NO_REPEAT_TIME((short)2, "noRepeatTime"),
        TRIGGER_MATRIX((short)3, "triggerMatrix"),
        RESOLUTION_SCALING((short)4, "resolutionScaling");

        /**
         * Maps each wire name, such as "noRepeatTime", to its constant; it is filled once when the
         * enum class initializes.
         */
        public static final HashMap<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            // This runs after the four constants are constructed, so each _fieldName is already
            // assigned when it is used as a key.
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

        /**
         * This id is the one matched by fieldForId and written into each field header.
         */
        public short getThriftFieldId() {
            return _thriftId;
        }

      public String getFieldName() {
        return _fieldName;
      }
    }

    // isset id assignments
    private static final int __FILTERTIME_ISSET_ID = 0;
    private static final int __NOREPEATTIME_ISSET_ID = 1;
    private static final int __RESOLUTIONSCALING_ISSET_ID = 2;
    /**
     * Bit 0 is filterTime, bit 1 noRepeatTime and bit 2 resolutionScaling. For example, setting
     * filterTime and resolutionScaling gives binary 101, value 5. The matrix needs no bit.
     */
    private byte __isset_bitfield = 0;
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        // Registration happens in class initialization, so both schemes are available before any
        // instance can call read or write.
        schemeFactories.put(StandardScheme.class, new T2PDriverBehaviourConfigStandardSchemeFactory());
        schemeFactories.put(TupleScheme.class, new T2PDriverBehaviourConfigTupleSchemeFactory());
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.FILTER_TIME, new FieldMetaData("filterTime", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
                new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
        tmpMap.put(_Fields.NO_REPEAT_TIME, new FieldMetaData("noRepeatTime", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
                new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
        tmpMap.put(_Fields.TRIGGER_MATRIX, new FieldMetaData("triggerMatrix", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
                new StructMetaData(org.apache.thrift.protocol.TType.STRUCT, T2PDriverBehaviourMatrix.class)));
        tmpMap.put(_Fields.RESOLUTION_SCALING, new FieldMetaData("resolutionScaling", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
                new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
        // The map is wrapped as unmodifiable and then registered under this class, so later
        // metadata lookups by class see the same four entries.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(T2PDriverBehaviourConfig.class, metaDataMap);
    }

    public T2PDriverBehaviourConfig() {
    }

    /** Returns true if field filterTime is set (has been assigned a value) and false otherwise */
    public boolean isSetFilterTime() {
        return EncodingUtils.testBit(__isset_bitfield, __FILTERTIME_ISSET_ID);
    }

    public void setFilterTimeIsSet() {
        // This only raises the bit; the value must be stored in filterTime separately, as the
        // reader does by assigning first and then calling this.
        __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __FILTERTIME_ISSET_ID, true);
    }

    /** Returns true if field noRepeatTime is set (has been assigned a value) and false otherwise */
    public boolean isSetNoRepeatTime() {
        return EncodingUtils.testBit(__isset_bitfield, __NOREPEATTIME_ISSET_ID);
    }

    public void setNoRepeatTimeIsSet() {
        __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __NOREPEATTIME_ISSET_ID, true);
    }

    /** Returns true if field triggerMatrix is set (has been assigned a value) and false otherwise */
    public boolean isSetTriggerMatrix() {
        // Present means non-null, so assigning null to triggerMatrix is how the matrix is made
        // absent.
        return this.triggerMatrix != null;
    }

    /** Returns true if field resolutionScaling is set (has been assigned a value) and false otherwise */
    public boolean isSetResolutionScaling() {
        return EncodingUtils.testBit(__isset_bitfield, __RESOLUTIONSCALING_ISSET_ID);
    }

    public void setResolutionScalingIsSet() {
        __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __RESOLUTIONSCALING_ISSET_ID, true);
    }

    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;
        // Any other type, a subclass included only if it passes instanceof, goes to deepEquals;
        // everything else is unequal.
        if (that instanceof T2PDriverBehaviourConfig)
            return this.deepEquals((T2PDriverBehaviourConfig)that);
        return false;
    }

    /**
     * For each field, both sides must agree on presence, and values are compared only when both
     * have it. Two objects with filterTime unset are equal even if the raw ints differ, for
     * example 7 and 0.
     */
    public boolean deepEquals(T2PDriverBehaviourConfig that) {
        if (that == null)
            return false;

        boolean this_present_filterTime = true && this.isSetFilterTime();
        boolean that_present_filterTime = true && that.isSetFilterTime();
        if (this_present_filterTime || that_present_filterTime) {
            if (!(this_present_filterTime && that_present_filterTime))
                return false;
            if (this.filterTime != that.filterTime)
                return false;
        }

        boolean this_present_noRepeatTime = true && this.isSetNoRepeatTime();
        boolean that_present_noRepeatTime = true && that.isSetNoRepeatTime();
        if (this_present_noRepeatTime || that_present_noRepeatTime) {
            if (!(this_present_noRepeatTime && that_present_noRepeatTime))
                return false;
            if (this.noRepeatTime != that.noRepeatTime)
                return false;
        }

        boolean this_present_triggerMatrix = true && this.isSetTriggerMatrix();
        boolean that_present_triggerMatrix = true && that.isSetTriggerMatrix();
        if (this_present_triggerMatrix || that_present_triggerMatrix) {
            if (!(this_present_triggerMatrix && that_present_triggerMatrix))
                return false;
            // Comparison of the nested matrix is left to T2PDriverBehaviourMatrix.equals.
            if (!this.triggerMatrix.equals(that.triggerMatrix))
                return false;
        }

        boolean this_present_resolutionScaling = true && this.isSetResolutionScaling();
        boolean that_present_resolutionScaling = true && that.isSetResolutionScaling();
        if (this_present_resolutionScaling || that_present_resolutionScaling) {
            if (!(this_present_resolutionScaling && that_present_resolutionScaling))
                return false;
            if (this.resolutionScaling != that.resolutionScaling)
                return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // A presence flag is added for every field, and the value only when present. With only
        // noRepeatTime = 3 set, the list is [false, true, 3, false, false], which keeps the hash
        // consistent with deepEquals.
        List<Object> list = new ArrayList<Object>();

        boolean present_filterTime = true && (isSetFilterTime());
        list.add(present_filterTime);
        if (present_filterTime)
            list.add(filterTime);

        boolean present_noRepeatTime = true && (isSetNoRepeatTime());
        list.add(present_noRepeatTime);
        if (present_noRepeatTime)
            list.add(noRepeatTime);

        boolean present_triggerMatrix = true && (isSetTriggerMatrix());
        list.add(present_triggerMatrix);
        if (present_triggerMatrix)
            list.add(triggerMatrix);

        boolean present_resolutionScaling = true && (isSetResolutionScaling());
        list.add(present_resolutionScaling);
        if (present_resolutionScaling)
            list.add(resolutionScaling);

        return list.hashCode();
    }

    @Override
    public int compareTo(Object o) {
        // The argument is cast before the class check. The check then orders subclass instances by
        // class name before any field is compared.
        T2PDriverBehaviourConfig other = (T2PDriverBehaviourConfig) o;
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // Boolean.compareTo puts false before true, so an object lacking filterTime sorts ahead of
        // one that has it, whatever the value.
        lastComparison = Boolean.valueOf(isSetFilterTime()).compareTo(other.isSetFilterTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetFilterTime()) {
            // Values are compared only when both sides have the field, since the presence
            // comparison above already returned otherwise.
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.filterTime, other.filterTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetNoRepeatTime()).compareTo(other.isSetNoRepeatTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetNoRepeatTime()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.noRepeatTime, other.noRepeatTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetTriggerMatrix()).compareTo(other.isSetTriggerMatrix());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTriggerMatrix()) {
            // Ordering of two present matrices is left to TBaseHelper, which relies on the
            // matrix's own comparison.
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.triggerMatrix, other.triggerMatrix);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetResolutionScaling()).compareTo(other.isSetResolutionScaling());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetResolutionScaling()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.resolutionScaling, other.resolutionScaling);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
        // Each call gets a new scheme instance from the factory, so no decoding state is shared
        // between calls.
        schemeFactories.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
        schemeFactories.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("T2PDriverBehaviourConfig(");
        boolean first = true;

        if (isSetFilterTime()) {
            sb.append("filterTime:");
            sb.append(this.filterTime);
            first = false;
        }
        if (isSetNoRepeatTime()) {
            if (!first) sb.append(", ");
            sb.append("noRepeatTime:");
            sb.append(this.noRepeatTime);
            first = false;
        }
        if (isSetTriggerMatrix()) {
            if (!first) sb.append(", ");
            sb.append("triggerMatrix:");
            if (this.triggerMatrix == null) {
                sb.append("null");
            } else {
                sb.append(this.triggerMatrix);
            }
            first = false;
        }
        if (isSetResolutionScaling()) {
            if (!first) sb.append(", ");
            sb.append("resolutionScaling:");
            sb.append(this.resolutionScaling);
            first = false;
        }
        sb.append(")");
        return sb.toString();
    }

    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        try {
            // Java serialization stores the Thrift compact encoding of this struct instead of its
            // raw fields. A TException is wrapped so that callers see the IOException the
            // serialization contract expects.
            write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
        } catch (org.apache.thrift.TException te) {
            throw new java.io.IOException(te);
        }
    }

    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
        try {
            // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
            __isset_bitfield = 0;
            read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
        } catch (org.apache.thrift.TException te) {
            throw new java.io.IOException(te);
        }
    }

    /**
     * Hands out a new standard scheme on each call.
     */
    public static final class T2PDriverBehaviourConfigStandardSchemeFactory implements SchemeFactory {
        public IScheme getScheme() {
            return new T2PDriverBehaviourConfigStandardScheme();
        }
    }

    public static final class T2PDriverBehaviourConfigStandardScheme extends StandardScheme<T2PDriverBehaviourConfig> {

        public void read(org.apache.thrift.protocol.TProtocol iprot, T2PDriverBehaviourConfig struct) throws org.apache.thrift.TException {
            org.apache.thrift.protocol.TField schemeField;
            iprot.readStructBegin();
            // Reads field headers until the STOP marker that the writer emits after the last
            // present field.
            while (true)
            {
                schemeField = iprot.readFieldBegin();
                if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
                    break;
                }
                // Fields are matched by numeric id, not by name. Unknown ids go to the default
                // branch and are skipped, so data with extra fields still decodes.
                switch (schemeField.id) {
                    case 1: // FILTER_TIME
                        // A known id arriving with an unexpected wire type is skipped instead of
                        // being read as an int, and filterTime then stays unset.
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            // The value is stored before its bit is raised, matching the pairing
                            // every getter-side check expects.
                            struct.filterTime = iprot.readI32();
                            struct.setFilterTimeIsSet();
                        } else { 
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // NO_REPEAT_TIME
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.noRepeatTime = iprot.readI32();
                            struct.setNoRepeatTimeIsSet();
                        } else { 
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // TRIGGER_MATRIX
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
                            // A new matrix is created for each occurrence, so any matrix held
                            // before the read is replaced rather than merged.
                            struct.triggerMatrix = new T2PDriverBehaviourMatrix();
                            struct.triggerMatrix.read(iprot);
                        } else { 
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4: // RESOLUTION_SCALING
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.resolutionScaling = iprot.readI32();
                            struct.setResolutionScalingIsSet();
                        } else { 
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                }
                iprot.readFieldEnd();
            }
            // The struct is not cleared first. A field absent from the input keeps whatever value
            // and presence it had, so call clear before reusing an instance.
            iprot.readStructEnd();
        }

        public void write(org.apache.thrift.protocol.TProtocol oprot, T2PDriverBehaviourConfig struct) throws org.apache.thrift.TException {
            // Fields are written in id order, and unset ones are omitted entirely rather than
            // written as zero or null.
            oprot.writeStructBegin(STRUCT_DESC);
            if (struct.isSetFilterTime()) {
                oprot.writeFieldBegin(FILTER_TIME_FIELD_DESC);
                oprot.writeI32(struct.filterTime);
                oprot.writeFieldEnd();
            }
            if (struct.isSetNoRepeatTime()) {
                oprot.writeFieldBegin(NO_REPEAT_TIME_FIELD_DESC);
                oprot.writeI32(struct.noRepeatTime);
                oprot.writeFieldEnd();
            }
            // The matrix is written only when it is non-null.
            if (struct.triggerMatrix != null) {
                if (struct.isSetTriggerMatrix()) {
                    oprot.writeFieldBegin(TRIGGER_MATRIX_FIELD_DESC);
                    struct.triggerMatrix.write(oprot);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.isSetResolutionScaling()) {
                oprot.writeFieldBegin(RESOLUTION_SCALING_FIELD_DESC);
                oprot.writeI32(struct.resolutionScaling);
                oprot.writeFieldEnd();
            }
            // The STOP marker ends the loop in the reader above. Without it, that loop would go on
            // reading whatever follows as further field headers.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    /**
     * Hands out a new tuple scheme on each call.
     */
    public static final class T2PDriverBehaviourConfigTupleSchemeFactory implements SchemeFactory {
        public IScheme getScheme() {
            return new T2PDriverBehaviourConfigTupleScheme();
        }
    }

    public static final class T2PDriverBehaviourConfigTupleScheme extends TupleScheme<T2PDriverBehaviourConfig> {

        @Override
        public void write(org.apache.thrift.protocol.TProtocol prot, T2PDriverBehaviourConfig struct) throws org.apache.thrift.TException {
            // Bits 0 to 3 follow field ids 1 to 4 in order, one per optional field present.
            BitSet optionals = TupleSchemeHelper.bitSet(prot);
            if (struct.isSetFilterTime()) {
                optionals.set(0);
            }
            if (struct.isSetNoRepeatTime()) {
                optionals.set(1);
            }
            if (struct.isSetTriggerMatrix()) {
                optionals.set(2);
            }
            if (struct.isSetResolutionScaling()) {
                optionals.set(3);
            }
            // tuple encoding always fails at this point
            throw null;
        }

        @Override
        public void read(org.apache.thrift.protocol.TProtocol prot, T2PDriverBehaviourConfig struct) throws org.apache.thrift.TException {
            TupleSchemeHelper.tuple(prot);
            // tuple decoding always fails at this point
            throw null;
        }
    }


  @Override
  public void clear() {
    // Zeroing the bit field marks all three ints unset at once, and the null matrix marks it
    // absent, so the object then equals a freshly constructed one.
    this.filterTime = 0;
    this.noRepeatTime = 0;
    this.triggerMatrix = null;
    this.resolutionScaling = 0;
    this.__isset_bitfield = 0;
  }

  @Override
  public T2PDriverBehaviourConfig deepCopy() {
    // Copying is delegated to ThriftStruct.copyOf instead of being done field by field here.
    return com.drarorio.api.v3.definition.ThriftStruct.copyOf(this);
  }
  @Override
  public org.apache.thrift.TFieldIdEnum fieldForId(int fieldId) {
    // Linear search over the four constants. An id with no match, such as 5, returns null rather
    // than throwing.
    for (_Fields f : _Fields.values()) {
      if (f.getThriftFieldId() == fieldId) {
        return f;
      }
    }
    return null;
  }

  @Override
  public boolean isSet(org.apache.thrift.TFieldIdEnum field) {
    // Presence by field constant is answered by ThriftStruct, not by calling the isSet methods
    // above directly.
    return com.drarorio.api.v3.definition.ThriftStruct.isSetField(this, field);
  }

  @Override
  public Object getFieldValue(org.apache.thrift.TFieldIdEnum field) {
    return com.drarorio.api.v3.definition.ThriftStruct.fieldValue(this, field);
  }

  @Override
  public void setFieldValue(org.apache.thrift.TFieldIdEnum field, Object value) {
    // Assignment by field constant is delegated as well, so whether it raises the isset bit
    // depends on ThriftStruct.setFieldValue.
    com.drarorio.api.v3.definition.ThriftStruct.setFieldValue(this, field, value);
  }
}
