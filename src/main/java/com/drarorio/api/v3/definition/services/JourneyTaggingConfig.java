/*
 * Holds four optional settings (a 64-bit timeout period, two booleans and an editing-option enum)
 * and carries them through Apache Thrift and Java serialization. The three primitive fields record
 * presence as bits in one shared byte, while the enum counts as present when it is non-null.
 * equals, hashCode, compareTo, toString and the standard scheme all check presence before looking
 * at values. read and write look up a scheme factory by the protocol's scheme class, in a map the
 * static initializer fills. Java serialization reuses that path by wrapping the object stream in a
 * compact protocol.
 */
package com.drarorio.api.v3.definition.services;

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

public class JourneyTaggingConfig implements TBase, Serializable, Cloneable, Comparable {
    /**
     * Passed to writeStructBegin by the standard scheme's write; the TField constants below pair
     * each name with a Thrift type code and an id that must match the cases in the standard
     * scheme's read and the ids in _Fields.
     */
    public static final TStruct structDesc = new TStruct("JourneyTaggingConfig");
    /**
     * Type code 10 is Thrift's i64 and 2 is bool; journeyEditingOptionField uses 8, i32, because
     * the enum travels as its int value.
     */
    public static final TField journeyTagTimeoutPeriodField = new TField("journeyTagTimeoutPeriod", (byte)10, (short)1);
    public static final TField enableEditJourneyTagField = new TField("enableEditJourneyTag", (byte)2, (short)2);
    public static final TField tagLockingEnabledField = new TField("tagLockingEnabled", (byte)2, (short)3);
    public static final TField journeyEditingOptionField = new TField("journeyEditingOption", (byte)8, (short)4);
    /**
     * Keyed by scheme class; read and write take the entry for the protocol's getScheme(). The
     * static block registers exactly two entries, standard and tuple.
     */
    public static final HashMap<Class<? extends IScheme>, SchemeFactory> schemeFactories = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    /**
     * Assigning one of the three primitive fields directly does not mark it present: until the
     * matching mark...Set method runs, write leaves the value out and equals, hashCode and
     * compareTo ignore it.
     */
    public long journeyTagTimeoutPeriod;
    public boolean enableEditJourneyTag;
    public boolean tagLockingEnabled;
    /**
     * Has no presence bit; null means absent, so assigning null unsets it.
     */
    public JourneyEditingOption journeyEditingOption;
    /**
     * Bit 0 is journeyTagTimeoutPeriod, bit 1 enableEditJourneyTag and bit 2 tagLockingEnabled.
     * The mark methods only ever set bits, and only clear and readObject reset the whole byte to
     * 0.
     */
    private byte __isset_bitfield = 0;
    /**
     * Assigned once in the static block as an unmodifiable EnumMap and registered with
     * FieldMetaData, so generic Thrift code can look up this struct's field descriptions.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    /**
     * Starts with every field unset: the bitfield is 0 and the enum is null.
     */
    public JourneyTaggingConfig() {
    }

    public final boolean isSetJourneyTagTimeoutPeriod() {
        return EncodingUtils.testBit(this.__isset_bitfield, 0);
    }

    /**
     * Changes only the presence bit, not the value; the standard scheme's read calls this right
     * after it stores the decoded i64.
     */
    public final void markJourneyTagTimeoutPeriodSet() {
        this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, 0, true);
    }

    public final boolean isSetEnableEditJourneyTag() {
        return EncodingUtils.testBit(this.__isset_bitfield, 1);
    }

    public final void markEnableEditJourneyTagSet() {
        this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, 1, true);
    }

    public final boolean isSetTagLockingEnabled() {
        return EncodingUtils.testBit(this.__isset_bitfield, 2);
    }

    public final void markTagLockingEnabledSet() {
        this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, 2, true);
    }

    /**
     * Unlike the three bit-based checks, this one follows the field's current value.
     */
    public final boolean isSetJourneyEditingOption() {
        return this.journeyEditingOption != null;
    }

    /**
     * Non-null instances of this type go to deepEquals; any other argument is unequal.
     */
    public final boolean equals(Object that) {
        if (that == null) {
            return false;
        } else {
            return that instanceof JourneyTaggingConfig ? this.deepEquals((JourneyTaggingConfig)that) : false;
        }
    }

    public final boolean deepEquals(JourneyTaggingConfig that) {
        if (that == null) {
            return false;
        } else {
            boolean this_present_journeyTagTimeoutPeriod = this.isSetJourneyTagTimeoutPeriod();
            boolean that_present_journeyTagTimeoutPeriod = that.isSetJourneyTagTimeoutPeriod();
            // A field only counts if at least one side has it set. Both unset matches whatever raw
            // values the two objects hold, one set and one unset is a mismatch, and both set
            // compares values. So a cleared instance equals a freshly constructed one, even if its
            // raw fields held other values before.
            if (this_present_journeyTagTimeoutPeriod || that_present_journeyTagTimeoutPeriod) {
                if (!this_present_journeyTagTimeoutPeriod || !that_present_journeyTagTimeoutPeriod) {
                    return false;
                }

                if (this.journeyTagTimeoutPeriod != that.journeyTagTimeoutPeriod) {
                    return false;
                }
            }

            boolean this_present_enableEditJourneyTag = this.isSetEnableEditJourneyTag();
            boolean that_present_enableEditJourneyTag = that.isSetEnableEditJourneyTag();
            if (this_present_enableEditJourneyTag || that_present_enableEditJourneyTag) {
                if (!this_present_enableEditJourneyTag || !that_present_enableEditJourneyTag) {
                    return false;
                }

                if (this.enableEditJourneyTag != that.enableEditJourneyTag) {
                    return false;
                }
            }

            boolean this_present_tagLockingEnabled = this.isSetTagLockingEnabled();
            boolean that_present_tagLockingEnabled = that.isSetTagLockingEnabled();
            if (this_present_tagLockingEnabled || that_present_tagLockingEnabled) {
                if (!this_present_tagLockingEnabled || !that_present_tagLockingEnabled) {
                    return false;
                }

                if (this.tagLockingEnabled != that.tagLockingEnabled) {
                    return false;
                }
            }

            boolean this_present_journeyEditingOption = this.isSetJourneyEditingOption();
            boolean that_present_journeyEditingOption = that.isSetJourneyEditingOption();
            if (this_present_journeyEditingOption || that_present_journeyEditingOption) {
                if (!this_present_journeyEditingOption || !that_present_journeyEditingOption) {
                    return false;
                }

                // Both sides are non-null here because both presence checks passed.
                if (!this.journeyEditingOption.equals(that.journeyEditingOption)) {
                    return false;
                }
            }

            return true;
        }
    }

    /**
     * Hashes a list holding each field's presence flag, followed by its value only when set, so
     * the result agrees with deepEquals: unset fields add just false whatever they store. For
     * example, with only journeyTagTimeoutPeriod = 30 set, the list is [true, 30L, false, false,
     * false].
     */
    public final int hashCode() {
        List<Object> list = new ArrayList();
        boolean present_journeyTagTimeoutPeriod = this.isSetJourneyTagTimeoutPeriod();
        list.add(present_journeyTagTimeoutPeriod);
        if (present_journeyTagTimeoutPeriod) {
            list.add(this.journeyTagTimeoutPeriod);
        }

        boolean present_enableEditJourneyTag = this.isSetEnableEditJourneyTag();
        list.add(present_enableEditJourneyTag);
        if (present_enableEditJourneyTag) {
            list.add(this.enableEditJourneyTag);
        }

        boolean present_tagLockingEnabled = this.isSetTagLockingEnabled();
        list.add(present_tagLockingEnabled);
        if (present_tagLockingEnabled) {
            list.add(this.tagLockingEnabled);
        }

        boolean present_journeyEditingOption = this.isSetJourneyEditingOption();
        list.add(present_journeyEditingOption);
        if (present_journeyEditingOption) {
            // Uses the enum's int value rather than the constant itself, so the hash depends on
            // the wire number and not on the enum object's identity hash.
            list.add(this.journeyEditingOption.getValue());
        }

        int hashCode = list.hashCode();
        return hashCode;
    }

    /**
     * Compares the fields in id order. For each field presence is compared first, and Boolean
     * ordering puts unset (false) before set (true). Values are compared only when both sides are
     * set. For example, an instance without journeyTagTimeoutPeriod sorts before one that has it,
     * whatever the other fields hold.
     */
    public final int compareTo(JourneyTaggingConfig other) {
        // Runtime classes can differ if a subclass is involved; the class names then decide the
        // order.
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            lastComparison = Boolean.valueOf(this.isSetJourneyTagTimeoutPeriod()).compareTo(other.isSetJourneyTagTimeoutPeriod());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetJourneyTagTimeoutPeriod()) {
                    lastComparison = TBaseHelper.compareTo(this.journeyTagTimeoutPeriod, other.journeyTagTimeoutPeriod);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                lastComparison = Boolean.valueOf(this.isSetEnableEditJourneyTag()).compareTo(other.isSetEnableEditJourneyTag());
                if (lastComparison != 0) {
                    return lastComparison;
                } else {
                    if (this.isSetEnableEditJourneyTag()) {
                        lastComparison = TBaseHelper.compareTo(this.enableEditJourneyTag, other.enableEditJourneyTag);
                        if (lastComparison != 0) {
                            return lastComparison;
                        }
                    }

                    lastComparison = Boolean.valueOf(this.isSetTagLockingEnabled()).compareTo(other.isSetTagLockingEnabled());
                    if (lastComparison != 0) {
                        return lastComparison;
                    } else {
                        if (this.isSetTagLockingEnabled()) {
                            lastComparison = TBaseHelper.compareTo(this.tagLockingEnabled, other.tagLockingEnabled);
                            if (lastComparison != 0) {
                                return lastComparison;
                            }
                        }

                        lastComparison = Boolean.valueOf(this.isSetJourneyEditingOption()).compareTo(other.isSetJourneyEditingOption());
                        if (lastComparison != 0) {
                            return lastComparison;
                        } else {
                            if (this.isSetJourneyEditingOption()) {
                                // TBaseHelper hands the two constants to their own compareTo,
                                // which is the enum's natural ordering.
                                lastComparison = TBaseHelper.compareTo(this.journeyEditingOption, other.journeyEditingOption);
                                if (lastComparison != 0) {
                                    return lastComparison;
                                }
                            }

                            return 0;
                        }
                    }
                }
            }
        }
    }

    /**
     * Creates a fresh scheme for each call. Decoding merges into this object: fields missing from
     * the input keep their current values and presence.
     */
    public final void read(TProtocol iprot) throws TException {
        ((SchemeFactory)schemeFactories.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    /**
     * Uses the same factory lookup as read, so the scheme class of the protocol decides the
     * encoding.
     */
    public final void write(TProtocol oprot) throws TException {
        ((SchemeFactory)schemeFactories.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    /**
     * Lists only the set fields, separated by commas; with nothing set the result is just the type
     * name followed by empty parentheses.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("JourneyTaggingConfig(");
        boolean first = true;
        if (this.isSetJourneyTagTimeoutPeriod()) {
            sb.append("journeyTagTimeoutPeriod:");
            sb.append(this.journeyTagTimeoutPeriod);
            first = false;
        }

        if (this.isSetEnableEditJourneyTag()) {
            if (!first) {
                sb.append(", ");
            }

            sb.append("enableEditJourneyTag:");
            sb.append(this.enableEditJourneyTag);
            first = false;
        }

        if (this.isSetTagLockingEnabled()) {
            if (!first) {
                sb.append(", ");
            }

            sb.append("tagLockingEnabled:");
            sb.append(this.tagLockingEnabled);
            first = false;
        }

        if (this.isSetJourneyEditingOption()) {
            if (!first) {
                sb.append(", ");
            }

            sb.append("journeyEditingOption:");
            if (this.journeyEditingOption == null) {
                sb.append("null");
            } else {
                sb.append(this.journeyEditingOption);
            }
        }

        sb.append(")");
        return sb.toString();
    }

    /**
     * Java serialization stores the Thrift compact encoding of this struct in the object stream,
     * and a TException is rethrown as an IOException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Clears the presence bits first, so only the fields present in the stream end up
            // marked as set.
            this.__isset_bitfield = 0;
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    static {
        // schemeFactories is initialized at its declaration, earlier in textual order, so the map
        // exists when these entries go in.
        schemeFactories.put(StandardScheme.class, new JourneyTaggingConfig.JourneyTaggingConfigStandardSchemeFactory());
        schemeFactories.put(TupleScheme.class, new JourneyTaggingConfig.JourneyTaggingConfigTupleSchemeFactory());
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap(_Fields.class);
        // Requirement type 2 is Thrift's OPTIONAL for every field. The value types repeat the
        // TField codes, except the enum, which is described as type 16 together with its class.
        tmpMap.put(JourneyTaggingConfig._Fields.JOURNEY_TAG_TIMEOUT_PERIOD, new FieldMetaData("journeyTagTimeoutPeriod", (byte)2, new FieldValueMetaData((byte)10)));
        tmpMap.put(JourneyTaggingConfig._Fields.ENABLE_EDIT_JOURNEY_TAG, new FieldMetaData("enableEditJourneyTag", (byte)2, new FieldValueMetaData((byte)2)));
        tmpMap.put(JourneyTaggingConfig._Fields.TAG_LOCKING_ENABLED, new FieldMetaData("tagLockingEnabled", (byte)2, new FieldValueMetaData((byte)2)));
        tmpMap.put(JourneyTaggingConfig._Fields.JOURNEY_EDITING_OPTION, new FieldMetaData("journeyEditingOption", (byte)2, new EnumMetaData((byte)16, JourneyEditingOption.class)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(JourneyTaggingConfig.class, metaDataMap);
    }

    /**
     * Ties each field to its Thrift id and name; the ids 1 to 4 must stay equal to those in the
     * TField constants and in the read switch.
     */
    public static enum _Fields implements TFieldIdEnum {
        JOURNEY_TAG_TIMEOUT_PERIOD((short)1, "journeyTagTimeoutPeriod"),
        ENABLE_EDIT_JOURNEY_TAG((short)2, "enableEditJourneyTag"),
        TAG_LOCKING_ENABLED((short)3, "tagLockingEnabled"),
        JOURNEY_EDITING_OPTION((short)4, "journeyEditingOption");

        /**
         * Maps each field name to its constant; the static block below fills it.
         */
        public static final HashMap<String, JourneyTaggingConfig._Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        private _Fields(short thriftId, String fieldName) {
            this._thriftId = thriftId;
            this._fieldName = fieldName;
        }

        public final short getThriftFieldId() {
            return this._thriftId;
        }

        static {
            // EnumSet.allOf yields every constant, and because the names are distinct each gets
            // its own entry.
            for (JourneyTaggingConfig._Fields field : EnumSet.allOf(JourneyTaggingConfig._Fields.class)) {
                byName.put(field._fieldName, field);
            }
        }

      public String getFieldName() {
        return _fieldName;
      }
    }

    public static final class JourneyTaggingConfigTupleScheme extends TupleScheme<JourneyTaggingConfig> {
        public final void write(TProtocol prot, JourneyTaggingConfig struct) {
            // Bit i stands for the field with id i + 1, mirroring the order of the presence bits
            // in the struct.
            BitSet optionals = TupleSchemeHelper.bitSet(prot);
            if (struct.isSetJourneyTagTimeoutPeriod()) {
                optionals.set(0);
            }

            if (struct.isSetEnableEditJourneyTag()) {
                optionals.set(1);
            }

            if (struct.isSetTagLockingEnabled()) {
                optionals.set(2);
            }

            if (struct.isSetJourneyEditingOption()) {
                optionals.set(3);
            }

            // Tuple encoding always fails here.
            throw null;
        }

        public final void read(TProtocol prot, JourneyTaggingConfig struct) {
            TupleSchemeHelper.tuple(prot);
            // Tuple decoding always fails here.
            throw null;
        }
    }

    /**
     * Registered under TupleScheme.class, so read and write reach the tuple scheme through it when
     * the protocol reports that scheme.
     */
    public static final class JourneyTaggingConfigTupleSchemeFactory implements SchemeFactory {
        public final IScheme getScheme() {
            return new JourneyTaggingConfig.JourneyTaggingConfigTupleScheme();
        }
    }

    public static final class JourneyTaggingConfigStandardScheme extends StandardScheme<JourneyTaggingConfig> {
        public final void read(TProtocol iprot, JourneyTaggingConfig struct) throws TException {
            iprot.readStructBegin();

            // Fields may arrive in any order; the loop ends only at a STOP field, type 0, after
            // which the struct end is read.
            while(true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    return;
                }

                // A known id with an unexpected wire type, and any unknown id, is skipped instead
                // of failing. Input carrying extra or differently typed fields therefore still
                // decodes the matching ones.
                switch(schemeField.id) {
                    case 1:
                        if (schemeField.type == 10) {
                            struct.journeyTagTimeoutPeriod = iprot.readI64();
                            struct.markJourneyTagTimeoutPeriodSet();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2:
                        if (schemeField.type == 2) {
                            struct.enableEditJourneyTag = iprot.readBool();
                            struct.markEnableEditJourneyTagSet();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3:
                        if (schemeField.type == 2) {
                            struct.tagLockingEnabled = iprot.readBool();
                            struct.markTagLockingEnabledSet();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4:
                        // The decoded value is stored with no presence bit. 0 gives
                        // ALL_JOURNEY_TYPES and 1 gives DRIVING_OR_NOT_DRIVING; any other number
                        // overwrites an earlier value with null, which isSetJourneyEditingOption
                        // and write then treat as absent.
                        if (schemeField.type == 8) {
                            // Unknown values map to null
                            int value = iprot.readI32();
                            struct.journeyEditingOption = value == 0 ? JourneyEditingOption.ALL_JOURNEY_TYPES
                                    : value == 1 ? JourneyEditingOption.DRIVING_OR_NOT_DRIVING : null;
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }

                // Runs after every non-STOP field, skipped ones included, so the protocol stays in
                // step with the field framing.
                iprot.readFieldEnd();
            }
        }

        /**
         * Writes only the set fields, in id order 1 to 4, then the STOP marker. A fresh instance
         * therefore encodes as an empty struct, and a later read leaves that instance's fields
         * unset.
         */
        public final void write(TProtocol oprot, JourneyTaggingConfig struct) throws TException {
            oprot.writeStructBegin(JourneyTaggingConfig.structDesc);
            if (struct.isSetJourneyTagTimeoutPeriod()) {
                oprot.writeFieldBegin(JourneyTaggingConfig.journeyTagTimeoutPeriodField);
                oprot.writeI64(struct.journeyTagTimeoutPeriod);
                oprot.writeFieldEnd();
            }

            if (struct.isSetEnableEditJourneyTag()) {
                oprot.writeFieldBegin(JourneyTaggingConfig.enableEditJourneyTagField);
                oprot.writeBool(struct.enableEditJourneyTag);
                oprot.writeFieldEnd();
            }

            if (struct.isSetTagLockingEnabled()) {
                oprot.writeFieldBegin(JourneyTaggingConfig.tagLockingEnabledField);
                oprot.writeBool(struct.tagLockingEnabled);
                oprot.writeFieldEnd();
            }

            if (struct.journeyEditingOption != null && struct.isSetJourneyEditingOption()) {
                oprot.writeFieldBegin(JourneyTaggingConfig.journeyEditingOptionField);
                // Writes the enum as its int value, which read turns back into a constant.
                oprot.writeI32(struct.journeyEditingOption.getValue());
                oprot.writeFieldEnd();
            }

            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    /**
     * Registered under StandardScheme.class; each getScheme call returns a new scheme instance.
     */
    public static final class JourneyTaggingConfigStandardSchemeFactory implements SchemeFactory {
        public final IScheme getScheme() {
            return new JourneyTaggingConfig.JourneyTaggingConfigStandardScheme();
        }
    }

  /**
   * Resets the values to Java defaults and every presence flag to unset. Afterwards the object
   * equals a newly constructed one and encodes as an empty struct.
   */
  @Override
  public void clear() {
    this.journeyTagTimeoutPeriod = 0;
    this.enableEditJourneyTag = false;
    this.tagLockingEnabled = false;
    this.journeyEditingOption = null;
    this.__isset_bitfield = 0;
  }

  @Override
  public JourneyTaggingConfig deepCopy() {
    return com.drarorio.api.v3.definition.ThriftStruct.copyOf(this);
  }
  @Override
  public org.apache.thrift.TFieldIdEnum fieldForId(int fieldId) {
    // Scans the four constants in turn; an id with no field, such as 5, gives null.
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
  /**
   * Entry point for the raw Comparable type; the cast throws ClassCastException for an argument of
   * any other type before the typed overload runs.
   */
  @Override
  public int compareTo(Object other) {
    return compareTo((JourneyTaggingConfig) other);
  }
}
