/*
 * Holds one score band (a lower boundary, an inclusive flag, two colour strings, nested content, a
 * rounding method, a band type, a display name and an order) and moves it to and from Thrift
 * protocols. Reference fields count as present when non-null, but the three primitives
 * lowerBoundary, inclusive and bandOrder record presence in bits 0, 1 and 2 of a private byte.
 * Assigning one of those primitives directly without its setXIsSet call therefore leaves it unset,
 * and writers, equals and hashCode will ignore it. read and write pick a scheme from the static
 * schemes map by the protocol's scheme class, and the standard scheme streams each present field
 * under its numeric id. Java serialization is routed through the same path using a compact
 * protocol.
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
import java.util.Map;

import org.apache.thrift.EncodingUtils;
import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.EnumMetaData;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.StructMetaData;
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

public class ScoreBand
implements TBase, Serializable, Cloneable, Comparable {
    /**
     * Each descriptor pairs a field name with a wire type code and a numeric id; ids 1 to 9 must
     * stay in step with the _Fields constants and with the case labels in StandardSchemeImpl.read,
     * or written fields will be read back into the wrong slot or skipped.
     */
    public static final TStruct STRUCT_DESC = new TStruct("ScoreBand");
    public static final TField LOWER_BOUNDARY_FIELD_DESC = new TField("lowerBoundary", (byte)4, (short)1);
    public static final TField INCLUSIVE_FIELD_DESC = new TField("inclusive", (byte)2, (short)2);
    public static final TField HEX_COLOUR_FIELD_DESC = new TField("hexColour", (byte)11, (short)3);
    public static final TField CONTENT_FIELD_DESC = new TField("content", (byte)12, (short)4);
    public static final TField ROUNDING_METHOD_FIELD_DESC = new TField("roundingMethod", (byte)8, (short)5);
    public static final TField TYPE_FIELD_DESC = new TField("type", (byte)8, (short)6);
    public static final TField SCORE_BAND_DISPLAY_NAME_FIELD_DESC = new TField("scoreBandDisplayName", (byte)11, (short)7);
    public static final TField BAND_ORDER_FIELD_DESC = new TField("bandOrder", (byte)8, (short)8);
    public static final TField SECONDARY_HEX_COLOUR_FIELD_DESC = new TField("secondaryHexColour", (byte)11, (short)9);
    /**
     * Filled once by the static initializer with two entries, keyed by scheme class; if a protocol
     * reports any other scheme class, get returns null and read or write ends in a
     * NullPointerException.
     */
    public static final HashMap<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    public double lowerBoundary;
    public boolean inclusive;
    public String hexColour;
    public ScoreBandContent content;
    public RoundingMethod roundingMethod;
    public ScoreBandType type;
    public String scoreBandDisplayName;
    public int bandOrder;
    public String secondaryHexColour;
    /**
     * Presence bits for the primitive fields only: bit 0 is lowerBoundary, bit 1 is inclusive, bit
     * 2 is bandOrder. A primitive cannot be null, so these bits are the sole record of whether it
     * was given a value; the other five bits are never touched.
     */
    private byte __isset_bitfield = 0;
    /**
     * Assigned in the static initializer as an unmodifiable view, so callers can look up field
     * metadata but not change it.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    /**
     * Java deserialization goes through the Thrift compact protocol instead of default field
     * serialization; the presence bits are cleared first so that only primitives actually found in
     * the stream end up marked as set.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            this.__isset_bitfield = 0;
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        }
        catch (TException te) {
            // TException is wrapped so the failure fits the IOException contract of the
            // serialization hook.
            throw new IOException((Throwable)te);
        }
    }

    /**
     * Pairs with readObject: both sides must use the compact protocol, or the bytes written here
     * cannot be read back.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        }
        catch (TException te) {
            throw new IOException((Throwable)te);
        }
    }

    /**
     * Sets bit 2 and never clears it; clear() is the only way in this class to mark bandOrder
     * unset again. The reader calls this right after storing the decoded value.
     */
    public final void setBandOrderIsSet() {
        this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, 2, true);
    }

    public final void setInclusiveIsSet() {
        this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, 1, true);
    }

    /**
     * Orders bands field by field in id order, and for each field checks presence before value.
     * Because false sorts before true, a band lacking a field sorts ahead of one that has it. For
     * example, if A has no lowerBoundary and B has 2.5, the method returns a negative number
     * without looking further. Values are compared only when both sides have the field.
     */
    @Override
    public final int compareTo(Object o) {
        ScoreBand typedOther = (ScoreBand)o;
        // Bands of different runtime classes are ordered by class name before any field is looked
        // at.
        if (!this.getClass().equals(typedOther.getClass())) {
            return this.getClass().getName().compareTo(typedOther.getClass().getName());
        }
        int lastComparison = Boolean.valueOf(this.isSetLowerBoundary()).compareTo(typedOther.isSetLowerBoundary());
        if (lastComparison != 0) {
            return lastComparison;
        }
        // The value comparison runs only when this side is set; the preceding presence check
        // already guaranteed the other side matches, so both are set here.
        if (this.isSetLowerBoundary() && (lastComparison = TBaseHelper.compareTo(this.lowerBoundary, typedOther.lowerBoundary)) != 0) {
            return lastComparison;
        }
        lastComparison = Boolean.valueOf(this.isSetInclusive()).compareTo(typedOther.isSetInclusive());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.isSetInclusive() && (lastComparison = TBaseHelper.compareTo(this.inclusive, typedOther.inclusive)) != 0) {
            return lastComparison;
        }
        lastComparison = Boolean.valueOf(this.isSetHexColour()).compareTo(typedOther.isSetHexColour());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.isSetHexColour() && (lastComparison = TBaseHelper.compareTo(this.hexColour, typedOther.hexColour)) != 0) {
            return lastComparison;
        }
        lastComparison = Boolean.valueOf(this.isSetContent()).compareTo(typedOther.isSetContent());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.isSetContent() && (lastComparison = TBaseHelper.compareTo(this.content, typedOther.content)) != 0) {
            return lastComparison;
        }
        lastComparison = Boolean.valueOf(this.isSetRoundingMethod()).compareTo(typedOther.isSetRoundingMethod());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.isSetRoundingMethod() && (lastComparison = TBaseHelper.compareTo(this.roundingMethod, typedOther.roundingMethod)) != 0) {
            return lastComparison;
        }
        lastComparison = Boolean.valueOf(this.isSetType()).compareTo(typedOther.isSetType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.isSetType() && (lastComparison = TBaseHelper.compareTo(this.type, typedOther.type)) != 0) {
            return lastComparison;
        }
        lastComparison = Boolean.valueOf(this.isSetScoreBandDisplayName()).compareTo(typedOther.isSetScoreBandDisplayName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.isSetScoreBandDisplayName() && (lastComparison = TBaseHelper.compareTo(this.scoreBandDisplayName, typedOther.scoreBandDisplayName)) != 0) {
            return lastComparison;
        }
        lastComparison = Boolean.valueOf(this.isSetBandOrder()).compareTo(typedOther.isSetBandOrder());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.isSetBandOrder() && (lastComparison = TBaseHelper.compareTo(this.bandOrder, typedOther.bandOrder)) != 0) {
            return lastComparison;
        }
        lastComparison = Boolean.valueOf(this.isSetSecondaryHexColour()).compareTo(typedOther.isSetSecondaryHexColour());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.isSetSecondaryHexColour() && (lastComparison = TBaseHelper.compareTo(this.secondaryHexColour, typedOther.secondaryHexColour)) != 0) {
            return lastComparison;
        }
        return 0;
    }

    /**
     * Bit 0 tracks lowerBoundary; called by the reader after decoding the double.
     */
    public final void setLowerBoundaryIsSet() {
        this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, 0, true);
    }

    /**
     * Two bands are equal when every field has the same presence on both sides and, where present,
     * the same value. Values of unset fields are never compared, so a leftover lowerBoundary of
     * 3.0 with its bit cleared still equals a band whose lowerBoundary is 0.0 and unset.
     */
    @Override
    public final boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof ScoreBand) {
            ScoreBand other = (ScoreBand)that;
            boolean this_present_lowerBoundary = this.isSetLowerBoundary();
            boolean that_present_lowerBoundary = other.isSetLowerBoundary();
            // Fails when exactly one side has the field, or when both have it with different
            // values; passes when neither has it.
            if ((this_present_lowerBoundary || that_present_lowerBoundary) && !(this_present_lowerBoundary && that_present_lowerBoundary && this.lowerBoundary == other.lowerBoundary)) {
                return false;
            }
            boolean this_present_inclusive = this.isSetInclusive();
            boolean that_present_inclusive = other.isSetInclusive();
            if ((this_present_inclusive || that_present_inclusive) && !(this_present_inclusive && that_present_inclusive && this.inclusive == other.inclusive)) {
                return false;
            }
            boolean this_present_hexColour = this.isSetHexColour();
            boolean that_present_hexColour = other.isSetHexColour();
            // String and object fields use equals, which is reached only once both sides are known
            // non-null through their isSet checks.
            if ((this_present_hexColour || that_present_hexColour) && !(this_present_hexColour && that_present_hexColour && this.hexColour.equals(other.hexColour))) {
                return false;
            }
            boolean this_present_content = this.isSetContent();
            boolean that_present_content = other.isSetContent();
            if ((this_present_content || that_present_content) && !(this_present_content && that_present_content && this.content.equals(other.content))) {
                return false;
            }
            boolean this_present_roundingMethod = this.isSetRoundingMethod();
            boolean that_present_roundingMethod = other.isSetRoundingMethod();
            if ((this_present_roundingMethod || that_present_roundingMethod) && !(this_present_roundingMethod && that_present_roundingMethod && this.roundingMethod.equals(other.roundingMethod))) {
                return false;
            }
            boolean this_present_type = this.isSetType();
            boolean that_present_type = other.isSetType();
            if ((this_present_type || that_present_type) && !(this_present_type && that_present_type && this.type.equals(other.type))) {
                return false;
            }
            boolean this_present_scoreBandDisplayName = this.isSetScoreBandDisplayName();
            boolean that_present_scoreBandDisplayName = other.isSetScoreBandDisplayName();
            if ((this_present_scoreBandDisplayName || that_present_scoreBandDisplayName) && !(this_present_scoreBandDisplayName && that_present_scoreBandDisplayName && this.scoreBandDisplayName.equals(other.scoreBandDisplayName))) {
                return false;
            }
            boolean this_present_bandOrder = this.isSetBandOrder();
            boolean that_present_bandOrder = other.isSetBandOrder();
            if ((this_present_bandOrder || that_present_bandOrder) && !(this_present_bandOrder && that_present_bandOrder && this.bandOrder == other.bandOrder)) {
                return false;
            }
            boolean this_present_secondaryHexColour = this.isSetSecondaryHexColour();
            boolean that_present_secondaryHexColour = other.isSetSecondaryHexColour();
            if ((this_present_secondaryHexColour || that_present_secondaryHexColour) && !(this_present_secondaryHexColour && that_present_secondaryHexColour && this.secondaryHexColour.equals(other.secondaryHexColour))) {
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Builds a list holding, for each of the nine fields in id order, a presence flag followed by
     * the value only when present, then hashes the list. A band with only bandOrder 3 set hashes
     * the list of seven false flags, then true and 3, then one more false. This follows the same
     * presence rule as equals, so equal bands hash equally.
     */
    @Override
    public final int hashCode() {
        ArrayList<Object> list = new ArrayList<Object>();
        boolean present_lowerBoundary = this.isSetLowerBoundary();
        list.add(present_lowerBoundary);
        if (present_lowerBoundary) {
            list.add(this.lowerBoundary);
        }
        boolean present_inclusive = this.isSetInclusive();
        list.add(present_inclusive);
        if (present_inclusive) {
            list.add(this.inclusive);
        }
        boolean present_hexColour = this.isSetHexColour();
        list.add(present_hexColour);
        if (present_hexColour) {
            list.add(this.hexColour);
        }
        boolean present_content = this.isSetContent();
        list.add(present_content);
        if (present_content) {
            list.add(this.content);
        }
        boolean present_roundingMethod = this.isSetRoundingMethod();
        list.add(present_roundingMethod);
        if (present_roundingMethod) {
            // The enum's integer value is hashed instead of the enum object, because an enum's own
            // hashCode is identity-based and can differ between JVM runs.
            list.add(this.roundingMethod.getValue());
        }
        boolean present_type = this.isSetType();
        list.add(present_type);
        if (present_type) {
            list.add(this.type.getValue());
        }
        boolean present_scoreBandDisplayName = this.isSetScoreBandDisplayName();
        list.add(present_scoreBandDisplayName);
        if (present_scoreBandDisplayName) {
            list.add(this.scoreBandDisplayName);
        }
        boolean present_bandOrder = this.isSetBandOrder();
        list.add(present_bandOrder);
        if (present_bandOrder) {
            list.add(this.bandOrder);
        }
        boolean present_secondaryHexColour = this.isSetSecondaryHexColour();
        list.add(present_secondaryHexColour);
        if (present_secondaryHexColour) {
            list.add(this.secondaryHexColour);
        }
        return list.hashCode();
    }

    /**
     * Reads bit 2; true only after setBandOrderIsSet and until clear().
     */
    public final boolean isSetBandOrder() {
        return EncodingUtils.testBit(this.__isset_bitfield, 2);
    }

    /**
     * Presence for reference fields is simply non-null, so assigning null is how such a field is
     * unset.
     */
    public final boolean isSetContent() {
        return this.content != null;
    }

    public final boolean isSetHexColour() {
        return this.hexColour != null;
    }

    public final boolean isSetInclusive() {
        return EncodingUtils.testBit(this.__isset_bitfield, 1);
    }

    public final boolean isSetLowerBoundary() {
        return EncodingUtils.testBit(this.__isset_bitfield, 0);
    }

    public final boolean isSetRoundingMethod() {
        return this.roundingMethod != null;
    }

    public final boolean isSetScoreBandDisplayName() {
        return this.scoreBandDisplayName != null;
    }

    public final boolean isSetSecondaryHexColour() {
        return this.secondaryHexColour != null;
    }

    public final boolean isSetType() {
        return this.type != null;
    }

    /**
     * Dispatches to the scheme registered for this protocol's scheme class; a fresh scheme object
     * is built on every call by its factory.
     */
    @Override
    public final void read(TProtocol iprot) throws TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    /**
     * Lists only present fields, as name:value pairs separated by a comma and a space; the first
     * flag keeps a separator from coming before the first entry. A band with lowerBoundary 2.5 and
     * bandOrder 1 prints ScoreBand(lowerBoundary:2.5, bandOrder:1), and an empty band prints
     * ScoreBand().
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ScoreBand(");
        boolean first = true;
        if (this.isSetLowerBoundary()) {
            sb.append("lowerBoundary:");
            sb.append(this.lowerBoundary);
            first = false;
        }
        if (this.isSetInclusive()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("inclusive:");
            sb.append(this.inclusive);
            first = false;
        }
        if (this.isSetHexColour()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("hexColour:");
            if (this.hexColour == null) {
                sb.append("null");
            } else {
                sb.append(this.hexColour);
            }
            first = false;
        }
        if (this.isSetContent()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("content:");
            if (this.content == null) {
                sb.append("null");
            } else {
                sb.append(this.content);
            }
            first = false;
        }
        if (this.isSetRoundingMethod()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("roundingMethod:");
            if (this.roundingMethod == null) {
                sb.append("null");
            } else {
                // The enum is appended as an Object, so its toString (normally the constant name)
                // is printed, not its integer wire value.
                sb.append((Object)this.roundingMethod);
            }
            first = false;
        }
        if (this.isSetType()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("type:");
            if (this.type == null) {
                sb.append("null");
            } else {
                sb.append((Object)this.type);
            }
            first = false;
        }
        if (this.isSetScoreBandDisplayName()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("scoreBandDisplayName:");
            if (this.scoreBandDisplayName == null) {
                sb.append("null");
            } else {
                sb.append(this.scoreBandDisplayName);
            }
            first = false;
        }
        if (this.isSetBandOrder()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("bandOrder:");
            sb.append(this.bandOrder);
            first = false;
        }
        if (this.isSetSecondaryHexColour()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("secondaryHexColour:");
            if (this.secondaryHexColour == null) {
                sb.append("null");
            } else {
                sb.append(this.secondaryHexColour);
            }
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Mirror of read: the protocol's scheme class selects the serializer from the same map.
     */
    @Override
    public final void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    static {
        // Two serializers are registered, one for standard field-by-field encoding and one for
        // tuple encoding; these entries must exist before any read or write call.
        schemes.put(StandardScheme.class, new StandardSchemeFactory());
        schemes.put(TupleScheme.class, new TupleSchemeFactory());
        // Metadata for every field, keyed by _Fields; each entry uses the same requirement code
        // and a value descriptor whose type code matches the wire type in the field descriptor
        // above, except the enums, which are described with their enum classes.
        EnumMap<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.LOWER_BOUNDARY, new FieldMetaData("lowerBoundary", (byte)2, new FieldValueMetaData((byte)4)));
        tmpMap.put(_Fields.INCLUSIVE, new FieldMetaData("inclusive", (byte)2, new FieldValueMetaData((byte)2)));
        tmpMap.put(_Fields.HEX_COLOUR, new FieldMetaData("hexColour", (byte)2, new FieldValueMetaData((byte)11)));
        tmpMap.put(_Fields.CONTENT, new FieldMetaData("content", (byte)2, new StructMetaData((byte)12, ScoreBandContent.class)));
        tmpMap.put(_Fields.ROUNDING_METHOD, new FieldMetaData("roundingMethod", (byte)2, new EnumMetaData((byte)16, RoundingMethod.class)));
        tmpMap.put(_Fields.TYPE, new FieldMetaData("type", (byte)2, new EnumMetaData((byte)16, ScoreBandType.class)));
        tmpMap.put(_Fields.SCORE_BAND_DISPLAY_NAME, new FieldMetaData("scoreBandDisplayName", (byte)2, new FieldValueMetaData((byte)11)));
        tmpMap.put(_Fields.BAND_ORDER, new FieldMetaData("bandOrder", (byte)2, new FieldValueMetaData((byte)8)));
        tmpMap.put(_Fields.SECONDARY_HEX_COLOUR, new FieldMetaData("secondaryHexColour", (byte)2, new FieldValueMetaData((byte)11)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the map globally under ScoreBand.class so Thrift's metadata lookup by struct
        // class can find these field descriptions.
        FieldMetaData.addStructMetaDataMap(ScoreBand.class, metaDataMap);
    }

    /**
     * Each constant ties a wire id to a field name; the declaration order matches ids 1 to 9, and
     * compareTo, equals, hashCode and the writer all walk the fields in that same order.
     */
    public static enum _Fields implements TFieldIdEnum
    {
        LOWER_BOUNDARY((short)1, "lowerBoundary"),
        INCLUSIVE((short)2, "inclusive"),
        HEX_COLOUR((short)3, "hexColour"),
        CONTENT((short)4, "content"),
        ROUNDING_METHOD((short)5, "roundingMethod"),
        TYPE((short)6, "type"),
        SCORE_BAND_DISPLAY_NAME((short)7, "scoreBandDisplayName"),
        BAND_ORDER((short)8, "bandOrder"),
        SECONDARY_HEX_COLOUR((short)9, "secondaryHexColour");

        /**
         * Name-to-constant index, filled by the static block below once all constants exist; a
         * name not in it maps to null.
         */
        public static final HashMap<String, _Fields> byName = new HashMap<String, _Fields>();
        private final short _thriftId;
        private final String _fieldName;

        private _Fields(short thriftId, String fieldName) {
            this._thriftId = thriftId;
            this._fieldName = fieldName;
        }

        @Override
        public final short getThriftFieldId() {
            return this._thriftId;
        }

        static {
            // Every constant is inserted; since all field names differ, none overwrites another.
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field._fieldName, field);
            }
        }

      public String getFieldName() {
        return _fieldName;
      }
    }

    public static final class TupleSchemeFactory
    implements SchemeFactory {
        @Override
        public final IScheme getScheme() {
            return new TupleSchemeImpl();
        }
    }

    public static final class TupleSchemeImpl
    extends TupleScheme {
        // Tuple encoding is not supported here; this always throws.
        @Override
        public final void read(TProtocol prot, TBase struct) throws TException {
            ScoreBand band = (ScoreBand)struct;
            TupleSchemeHelper.tuple(prot);
            throw null;
        }

        // Collects the set fields, then always throws.
        @Override
        public final void write(TProtocol prot, TBase struct) throws TException {
            ScoreBand band = (ScoreBand)struct;
            BitSet optionals = TupleSchemeHelper.bitSet(prot);
            if (band.isSetLowerBoundary()) {
                optionals.set(0);
            }
            if (band.isSetInclusive()) {
                optionals.set(1);
            }
            if (band.isSetHexColour()) {
                optionals.set(2);
            }
            if (band.isSetContent()) {
                optionals.set(3);
            }
            if (band.isSetRoundingMethod()) {
                optionals.set(4);
            }
            if (band.isSetType()) {
                optionals.set(5);
            }
            if (band.isSetScoreBandDisplayName()) {
                optionals.set(6);
            }
            if (band.isSetBandOrder()) {
                optionals.set(7);
            }
            if (band.isSetSecondaryHexColour()) {
                optionals.set(8);
            }
            throw null;
        }
    }

    /**
     * Returns a new StandardSchemeImpl on every call; the scheme keeps no state between calls, so
     * nothing is shared across reads or writes.
     */
    public static final class StandardSchemeFactory
    implements SchemeFactory {
        @Override
        public final IScheme getScheme() {
            return new StandardSchemeImpl();
        }
    }

    public static final class StandardSchemeImpl
    extends StandardScheme {
        /**
         * Reads field headers until the STOP header, storing each field whose id and wire type
         * both match what this class expects. A header with a known id but the wrong type is
         * skipped. For example, field 1 arriving as a string leaves lowerBoundary and its bit
         * untouched. Fields already set before the call stay unless the stream overwrites them.
         */
        @Override
        public final void read(TProtocol iprot, TBase struct) throws TException {
            ScoreBand band = (ScoreBand)struct;
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                // Type 0 is the STOP marker that write emits last; it ends the struct with no
                // readFieldEnd for it.
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    return;
                }
                switch (schemeField.id) {
                    case 1: {
                        if (schemeField.type == 4) {
                            band.lowerBoundary = iprot.readDouble();
                            band.setLowerBoundaryIsSet();
                            break;
                        }
                        // Skipping consumes the whole mismatched value, nested structures
                        // included, so the next header lines up correctly.
                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                    }
                    case 2: {
                        if (schemeField.type == 2) {
                            band.inclusive = iprot.readBool();
                            band.setInclusiveIsSet();
                            break;
                        }
                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                    }
                    case 3: {
                        if (schemeField.type == 11) {
                            band.hexColour = iprot.readString();
                            break;
                        }
                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                    }
                    case 4: {
                        if (schemeField.type == 12) {
                            // A new ScoreBandContent replaces any earlier one and fills itself
                            // from the same protocol, so nested content shares this reader's
                            // position in the stream.
                            band.content = new ScoreBandContent();
                            band.content.read(iprot);
                            break;
                        }
                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                    }
                    case 5: {
                        if (schemeField.type == 8) {
                            RoundingMethod roundingMethod = null;
                            // Integers 0 to 3 map to the four rounding methods; any other number,
                            // say 7, leaves roundingMethod null, so the band reads as if the field
                            // were absent and a later write omits it.
                            switch (iprot.readI32()) {
                                case 0:
                                    roundingMethod = RoundingMethod.NONE;
                                    break;
                                case 1:
                                    roundingMethod = RoundingMethod.ROUND;
                                    break;
                                case 2:
                                    roundingMethod = RoundingMethod.FLOOR;
                                    break;
                                case 3:
                                    roundingMethod = RoundingMethod.CEIL;
                                    break;
                            }
                            band.roundingMethod = roundingMethod;
                            break;
                        }
                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                    }
                    case 6: {
                        if (schemeField.type == 8) {
                            ScoreBandType bandType = null;
                            // Same rule as the rounding method: 0 to 4 pick a type, and any other
                            // number leaves type null and therefore unset.
                            switch (iprot.readI32()) {
                                case 0:
                                    bandType = ScoreBandType.NEGATIVE;
                                    break;
                                case 1:
                                    bandType = ScoreBandType.NEUTRAL;
                                    break;
                                case 2:
                                    bandType = ScoreBandType.POSITIVE;
                                    break;
                                case 3:
                                    bandType = ScoreBandType.VERY_NEGATIVE;
                                    break;
                                case 4:
                                    bandType = ScoreBandType.VERY_POSITIVE;
                                    break;
                            }
                            band.type = bandType;
                            break;
                        }
                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                    }
                    case 7: {
                        if (schemeField.type == 11) {
                            band.scoreBandDisplayName = iprot.readString();
                            break;
                        }
                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                    }
                    case 8: {
                        if (schemeField.type == 8) {
                            band.bandOrder = iprot.readI32();
                            band.setBandOrderIsSet();
                            break;
                        }
                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                    }
                    case 9: {
                        if (schemeField.type == 11) {
                            band.secondaryHexColour = iprot.readString();
                            break;
                        }
                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                    }
                    // Ids this class does not know are skipped rather than rejected, so streams
                    // carrying extra fields still read.
                    default: {
                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                    }
                }
                // Closes every field handled above, whether stored or skipped, before the next
                // header is read.
                iprot.readFieldEnd();
            }
        }

        /**
         * Writes the struct header, then each present field in ascending id order, then a STOP
         * marker and the struct end. Unset primitives and null references are left out entirely,
         * so a reader sees them as absent, not as zero or empty.
         */
        @Override
        public final void write(TProtocol oprot, TBase struct) throws TException {
            ScoreBand band = (ScoreBand)struct;
            oprot.writeStructBegin(STRUCT_DESC);
            if (band.isSetLowerBoundary()) {
                oprot.writeFieldBegin(LOWER_BOUNDARY_FIELD_DESC);
                // The primitives are written only when their bit is set; a value assigned without
                // setLowerBoundaryIsSet is silently dropped here.
                oprot.writeDouble(band.lowerBoundary);
                oprot.writeFieldEnd();
            }
            if (band.isSetInclusive()) {
                oprot.writeFieldBegin(INCLUSIVE_FIELD_DESC);
                oprot.writeBool(band.inclusive);
                oprot.writeFieldEnd();
            }
            if (band.hexColour != null && band.isSetHexColour()) {
                oprot.writeFieldBegin(HEX_COLOUR_FIELD_DESC);
                oprot.writeString(band.hexColour);
                oprot.writeFieldEnd();
            }
            if (band.content != null && band.isSetContent()) {
                oprot.writeFieldBegin(CONTENT_FIELD_DESC);
                // Nested content writes its own struct frame inside this field's header and
                // trailer.
                band.content.write(oprot);
                oprot.writeFieldEnd();
            }
            if (band.roundingMethod != null && band.isSetRoundingMethod()) {
                oprot.writeFieldBegin(ROUNDING_METHOD_FIELD_DESC);
                // Enums go out as their integer values, the same numbers the reader maps back
                // through its switch.
                oprot.writeI32(band.roundingMethod.getValue());
                oprot.writeFieldEnd();
            }
            if (band.type != null && band.isSetType()) {
                oprot.writeFieldBegin(TYPE_FIELD_DESC);
                oprot.writeI32(band.type.getValue());
                oprot.writeFieldEnd();
            }
            if (band.scoreBandDisplayName != null && band.isSetScoreBandDisplayName()) {
                oprot.writeFieldBegin(SCORE_BAND_DISPLAY_NAME_FIELD_DESC);
                oprot.writeString(band.scoreBandDisplayName);
                oprot.writeFieldEnd();
            }
            if (band.isSetBandOrder()) {
                oprot.writeFieldBegin(BAND_ORDER_FIELD_DESC);
                oprot.writeI32(band.bandOrder);
                oprot.writeFieldEnd();
            }
            if (band.secondaryHexColour != null && band.isSetSecondaryHexColour()) {
                oprot.writeFieldBegin(SECONDARY_HEX_COLOUR_FIELD_DESC);
                oprot.writeString(band.secondaryHexColour);
                oprot.writeFieldEnd();
            }
            // The STOP marker is what ends the reader's loop; without it a reader would keep
            // consuming the bytes that follow.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }


  /**
   * Returns the band to its empty state: references go to null, primitives to zero or false, and
   * all presence bits are cleared, so every isSet check answers false afterwards.
   */
  @Override
  public void clear() {
    this.lowerBoundary = 0;
    this.inclusive = false;
    this.hexColour = null;
    this.content = null;
    this.roundingMethod = null;
    this.type = null;
    this.scoreBandDisplayName = null;
    this.bandOrder = 0;
    this.secondaryHexColour = null;
    this.__isset_bitfield = 0;
  }

  /**
   * The copy is made by the shared ThriftStruct helper; this class has no copy logic of its own.
   */
  @Override
  public ScoreBand deepCopy() {
    return com.drarorio.api.v3.definition.ThriftStruct.copyOf(this);
  }
  /**
   * Searches the nine constants linearly for a matching id; an id outside 1 to 9, for example 10,
   * returns null.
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
   * Presence, value lookup and value assignment by field constant are all delegated to the shared
   * ThriftStruct helper, passing this band and the constant unchanged.
   */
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
