/*
 * Discount is an Apache Thrift struct with six optional fields, each of which is either present or
 * absent. The three primitive fields record their presence in the private bitfield, and the three
 * reference fields are present whenever they are non-null. Both read and write look up a scheme
 * factory by the protocol's scheme class. The standard scheme walks field headers until it reaches
 * a stop marker, and it skips ids or types it does not recognise. Java serialization goes through
 * the same read and write path over the compact protocol. equals, hashCode, compareTo and toString
 * look only at present fields, in field-id order.
 */
package com.drarorio.api.v3.definition.services;

import thrift.TupleSchemeHelper;


import com.drarorio.api.v3.definition.data.Date;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.AbstractMap;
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
import org.apache.thrift.TUnion;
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

public class Discount implements TBase, Serializable, Cloneable, Comparable {
    public static final TStruct STRUCT_DESC = new TStruct("Discount");
    /**
     * Each descriptor pairs a wire type code with a field id, for example url is type 11 (string)
     * with id 2. The standard scheme writes these headers, and reading matches the incoming ids 1
     * to 6 against the same codes.
     */
    public static final TField DISCOUNT_FIELD_DESC = new TField("discount", (byte)8, (short)1);
    public static final TField URL_FIELD_DESC = new TField("url", (byte)11, (short)2);
    public static final TField SCORE_FIELD_DESC = new TField("score", (byte)4, (short)3);
    public static final TField AWARDED_DATE_FIELD_DESC = new TField("awardedDate", (byte)12, (short)4);
    public static final TField NOTIFICATION_SENT_FIELD_DESC = new TField("notificationSent", (byte)2, (short)5);
    public static final TField CONTENTS_FIELD_DESC = new TField("contents", (byte)12, (short)6);
    /**
     * The key is the scheme class that a protocol reports from getScheme(). read and write use it
     * to pick the standard or the tuple implementation for this struct.
     */
    public static final HashMap<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory> schemes;
    /**
     * This map is filled once in the static block and is unmodifiable, so field metadata can be
     * looked up by _Fields constant.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    public int discount;
    public String url;
    public double score;
    public Date awardedDate;
    public boolean notificationSent;
    public DiscountScreenContents contents;
    /**
     * Bit 0 marks discount as present, bit 1 marks score and bit 2 marks notificationSent. These
     * primitives cannot be null, so without these bits a 0 or false value could not be told apart
     * from an absent one.
     */
    private byte __isset_bitfield;

    static {
        // The static block registers both scheme factories first, so read and write can find them
        // for any instance.
        schemes = new HashMap();
        schemes.put(StandardScheme.class, new DiscountStandardSchemeFactory());
        schemes.put(TupleScheme.class, new DiscountTupleSchemeFactory());
        // Every entry uses requirement code 2, which is OPTIONAL in Thrift, together with the same
        // value type code as the matching wire descriptor. The two struct-valued fields also name
        // their class.
        EnumMap enumMap = new EnumMap(Discount._Fields.class);
        ((AbstractMap)enumMap).put((Enum)Discount._Fields.DISCOUNT, (Object)new FieldMetaData("discount", (byte)2, (FieldValueMetaData)new FieldValueMetaData((byte)8)));
        ((AbstractMap)enumMap).put((Enum)Discount._Fields.URL, (Object)new FieldMetaData("url", (byte)2, (FieldValueMetaData)new FieldValueMetaData((byte)11)));
        ((AbstractMap)enumMap).put((Enum)Discount._Fields.SCORE, (Object)new FieldMetaData("score", (byte)2, (FieldValueMetaData)new FieldValueMetaData((byte)4)));
        ((AbstractMap)enumMap).put((Enum)Discount._Fields.AWARDED_DATE, (Object)new FieldMetaData("awardedDate", (byte)2, (FieldValueMetaData)new StructMetaData((byte)12, Date.class)));
        ((AbstractMap)enumMap).put((Enum)Discount._Fields.NOTIFICATION_SENT, (Object)new FieldMetaData("notificationSent", (byte)2, (FieldValueMetaData)new FieldValueMetaData((byte)2)));
        ((AbstractMap)enumMap).put((Enum)Discount._Fields.CONTENTS, (Object)new FieldMetaData("contents", (byte)2, (FieldValueMetaData)new StructMetaData((byte)12, DiscountScreenContents.class)));
        Map<Discount._Fields, FieldMetaData> unmodifiableMap = Collections.unmodifiableMap(enumMap);
        metaDataMap = unmodifiableMap;
        // Registering the map under Discount.class lets generic Thrift code find this struct's
        // field metadata by class alone.
        FieldMetaData.addStructMetaDataMap(Discount.class, unmodifiableMap);
    }

    /**
     * A new instance has all six fields absent, because no presence bit is set and every reference
     * field is null.
     */
    public Discount() {
        this.__isset_bitfield = 0;
        this.notificationSent = false;
    }

    /**
     * Java deserialization calls this in place of field-by-field restore, decoding the stream as
     * compact-protocol Thrift.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // read() throws TException without declaring it; this lets the catch below compile
            if (false) {
                throw (TException) null;
            }
            // The constructor does not run during deserialization, so the presence bits are
            // cleared here before read sets bits for the fields it decodes.
            this.__isset_bitfield = 0;
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * This is the counterpart of readObject. The object is written as compact-protocol Thrift, so
     * the two must keep using the same protocol.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            // write() throws TException without declaring it; this lets the catch below compile
            if (false) {
                throw (TException) null;
            }
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /** Every field is optional: nothing to check. */
    public final void validate() {
    }

    /**
     * This only marks discount as present and does not assign a value, so the caller assigns the
     * field first, as the standard scheme's read does.
     */
    public final void setDiscountIsSet() {
        this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, 0, true);
    }

    /**
     * For each field in turn, presence must match, and when both sides have the field the values
     * must be equal. The method returns false at the first difference, and it returns true when
     * the last field, contents, is absent on both sides.
     */
    public final boolean deepEquals(Discount that) {
        if (that == null) {
            return false;
        }
        boolean thisPresentDiscount = this.isSetDiscount();
        boolean thatPresentDiscount = that.isSetDiscount();
        // If only one side has the field, the objects differ, even when the absent side's raw
        // value happens to equal the other's, for example 0.
        if (thisPresentDiscount || thatPresentDiscount) {
            if (!thisPresentDiscount || !thatPresentDiscount) {
                return false;
            }
            if (this.discount != that.discount) {
                return false;
            }
        }
        boolean thisPresentUrl = this.isSetUrl();
        boolean thatPresentUrl = that.isSetUrl();
        if (thisPresentUrl || thatPresentUrl) {
            if (!thisPresentUrl || !thatPresentUrl) {
                return false;
            }
            if (!this.url.equals(that.url)) {
                return false;
            }
        }
        boolean thisPresentScore = this.isSetScore();
        boolean thatPresentScore = that.isSetScore();
        if (thisPresentScore || thatPresentScore) {
            if (!thisPresentScore || !thatPresentScore) {
                return false;
            }
            if (this.score != that.score) {
                return false;
            }
        }
        boolean thisPresentAwardedDate = this.isSetAwardedDate();
        boolean thatPresentAwardedDate = that.isSetAwardedDate();
        if (thisPresentAwardedDate || thatPresentAwardedDate) {
            if (!thisPresentAwardedDate || !thatPresentAwardedDate) {
                return false;
            }
            if (!this.awardedDate.equals(that.awardedDate)) {
                return false;
            }
        }
        boolean thisPresentNotificationSent = this.isSetNotificationSent();
        boolean thatPresentNotificationSent = that.isSetNotificationSent();
        if (thisPresentNotificationSent || thatPresentNotificationSent) {
            if (!thisPresentNotificationSent || !thatPresentNotificationSent) {
                return false;
            }
            if (this.notificationSent != that.notificationSent) {
                return false;
            }
        }
        boolean thisPresentContents = this.isSetContents();
        boolean thatPresentContents = that.isSetContents();
        if (!thisPresentContents && !thatPresentContents) {
            return true;
        }
        if (!thisPresentContents || !thatPresentContents) {
            return false;
        }
        // The contents are compared as unions: both must have the same member set, and that
        // member's values must be equal.
        TUnion thisContents = this.contents;
        TUnion thatContents = that.contents;
        if (thatContents == null) {
            thisContents.getClass();
            return false;
        }
        if (thisContents.getSetField() != thatContents.getSetField()) {
            return false;
        }
        if (!java.util.Objects.equals(thisContents.getFieldValue(), thatContents.getFieldValue())) {
            return false;
        }
        return true;
    }

    /**
     * Builds a list made of each presence flag followed by the value when the field is present,
     * then hashes the list. For example, with only discount = 5 present, the list is [true, 5,
     * false, false, false, false, false].
     */
    @Override
    public final int hashCode() {
        boolean present_discount = this.isSetDiscount();
        boolean present_url = this.isSetUrl();
        boolean present_score = this.isSetScore();
        boolean present_awardedDate = this.isSetAwardedDate();
        boolean present_notificationSent = this.isSetNotificationSent();
        boolean present_contents = this.isSetContents();
        ArrayList<Object> arrayList = new ArrayList<Object>();
        arrayList.add(present_discount);
        if (present_discount) {
            arrayList.add(this.discount);
        }
        arrayList.add(present_url);
        if (present_url) {
            arrayList.add(this.url);
        }
        arrayList.add(present_score);
        if (present_score) {
            arrayList.add(this.score);
        }
        arrayList.add(present_awardedDate);
        if (present_awardedDate) {
            arrayList.add(this.awardedDate);
        }
        arrayList.add(present_notificationSent);
        if (present_notificationSent) {
            arrayList.add(this.notificationSent);
        }
        arrayList.add(present_contents);
        if (present_contents) {
            arrayList.add(this.contents);
        }
        // List.hashCode combines the elements in order, so the same values in different fields
        // give different hashes.
        return arrayList.hashCode();
    }

    /**
     * The three reference fields have no presence bit, so being non-null counts as being present,
     * and assigning null makes the field absent.
     */
    public final boolean isSetAwardedDate() {
        return this.awardedDate != null;
    }

    public final boolean isSetContents() {
        return this.contents != null;
    }

    /**
     * Bit indexes here must stay in step with setDiscountIsSet, setScoreIsSet and
     * setNotificationSentIsSet, which use 0, 1 and 2.
     */
    public final boolean isSetDiscount() {
        return EncodingUtils.testBit(this.__isset_bitfield, 0);
    }

    public final boolean isSetNotificationSent() {
        return EncodingUtils.testBit(this.__isset_bitfield, 2);
    }

    public final boolean isSetScore() {
        return EncodingUtils.testBit(this.__isset_bitfield, 1);
    }

    public final boolean isSetUrl() {
        return this.url != null;
    }

    /**
     * The order is by field id. At each field, presence is compared first, and values are compared
     * only when both sides have the field. The first non-zero result is returned.
     */
    @Override
    public final int compareTo(Object o) {
        Discount other = (Discount) o;
        // The cast has already run before this check, so it only matters when the other object is
        // a subclass. In that case the objects are ordered by class name.
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        }
        // Boolean.compareTo orders false before true, so an instance without discount sorts before
        // one with it, giving a result of -1.
        int lastComparison = Boolean.valueOf(this.isSetDiscount()).compareTo(other.isSetDiscount());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.isSetDiscount() && (lastComparison = TBaseHelper.compareTo(this.discount, other.discount)) != 0) {
            return lastComparison;
        }
        lastComparison = Boolean.valueOf(this.isSetUrl()).compareTo(other.isSetUrl());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.isSetUrl() && (lastComparison = TBaseHelper.compareTo(this.url, other.url)) != 0) {
            return lastComparison;
        }
        lastComparison = Boolean.valueOf(this.isSetScore()).compareTo(other.isSetScore());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.isSetScore() && (lastComparison = TBaseHelper.compareTo(this.score, other.score)) != 0) {
            return lastComparison;
        }
        lastComparison = Boolean.valueOf(this.isSetAwardedDate()).compareTo(other.isSetAwardedDate());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.isSetAwardedDate() && (lastComparison = TBaseHelper.compareTo(this.awardedDate, other.awardedDate)) != 0) {
            return lastComparison;
        }
        lastComparison = Boolean.valueOf(this.isSetNotificationSent()).compareTo(other.isSetNotificationSent());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.isSetNotificationSent() && (lastComparison = TBaseHelper.compareTo(this.notificationSent, other.notificationSent)) != 0) {
            return lastComparison;
        }
        lastComparison = Boolean.valueOf(this.isSetContents()).compareTo(other.isSetContents());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.isSetContents() && (lastComparison = TBaseHelper.compareTo(this.contents, other.contents)) != 0) {
            return lastComparison;
        }
        return 0;
    }

    /**
     * Null and non-Discount arguments are unequal. Everything else is compared by deepEquals,
     * which keeps this method consistent with hashCode over present fields.
     */
    @Override
    public final boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof Discount) {
            return this.deepEquals((Discount)that);
        }
        return false;
    }

    /**
     * Only present fields appear, separated by ", ", for example Discount(discount:5, score:0.5).
     * When no field is present, the result is Discount().
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Discount(");
        boolean first = true;
        // first stays true until a field has been appended, so that no separator comes before the
        // first entry.
        if (this.isSetDiscount()) {
            sb.append("discount:");
            sb.append(this.discount);
            first = false;
        }
        if (this.isSetUrl()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("url:");
            if (this.url == null) {
                sb.append("null");
            } else {
                sb.append(this.url);
            }
            first = false;
        }
        if (this.isSetScore()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("score:");
            sb.append(this.score);
            first = false;
        }
        if (this.isSetAwardedDate()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("awardedDate:");
            if (this.awardedDate == null) {
                sb.append("null");
            } else {
                sb.append(this.awardedDate);
            }
            first = false;
        }
        if (this.isSetNotificationSent()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("notificationSent:");
            sb.append(this.notificationSent);
            first = false;
        }
        if (this.isSetContents()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("contents:");
            if (this.contents == null) {
                sb.append("null");
            } else {
                sb.append(this.contents);
            }
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * The scheme for this protocol is chosen from schemes, and the struct is filled in place. read
     * does not clear the struct first, so fields missing from the input keep their earlier values.
     */
    @Override
    public final void read(TProtocol iprot) {
        try {
            // Any TException from the scheme is rethrown unchanged by sneakyThrow, not wrapped,
            // which is why callers such as readObject can catch TException.
            schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public final void write(TProtocol oprot) {
        try {
            schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased at run time, so the original throwable is thrown as is. The
        // declared RuntimeException return type only lets callers write "throw sneakyThrow(t)".
        throw (T) thrown;
    }

    /**
     * Bit 2 must match what isSetNotificationSent tests.
     */
    public final void setNotificationSentIsSet() {
        this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, 2, true);
    }

    public final void setScoreIsSet() {
        this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, 1, true);
    }

    /**
     * The standard scheme encodes each present field as a header carrying its id and type, then
     * the value. Unknown ids are skipped, so data written with extra fields can still be read.
     */
    public static final class DiscountStandardScheme
            extends StandardScheme<Discount> {
        @Override
        public final void read(TProtocol iprot, Discount struct) throws TException {
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                // Type 0 is Thrift's stop marker, which ends the field list that write closes with
                // writeFieldStop.
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    struct.getClass();
                    return;
                }
                // A known id with an unexpected wire type is skipped, and the field keeps whatever
                // value it had. For example, a url sent as type 8 leaves url unchanged.
                switch (schemeField.id) {
                    case 1: {
                        // The value is assigned before the presence bit is set. The same order
                        // holds for score and notificationSent.
                        if (schemeField.type == 8) {
                            struct.discount = iprot.readI32();
                            struct.setDiscountIsSet();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    }
                    case 2: {
                        if (schemeField.type == 11) {
                            struct.url = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    }
                    case 3: {
                        if (schemeField.type == 4) {
                            struct.score = iprot.readDouble();
                            struct.setScoreIsSet();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    }
                    // A struct-valued field gets a fresh instance, which then decodes its own
                    // nested fields from the same protocol.
                    case 4: {
                        if (schemeField.type == 12) {
                            struct.awardedDate = new Date();
                            struct.awardedDate.read(iprot);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    }
                    case 5: {
                        if (schemeField.type == 2) {
                            struct.notificationSent = iprot.readBool();
                            struct.setNotificationSentIsSet();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    }
                    case 6: {
                        if (schemeField.type == 12) {
                            struct.contents = new DiscountScreenContents();
                            struct.contents.read(iprot);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    }
                    // Ids outside 1 to 6 are skipped whole, including any nested structs or
                    // collections they contain.
                    default: {
                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                    }
                }
                // The end of each field is read after the switch, for handled and skipped fields
                // alike.
                iprot.readFieldEnd();
            }
        }

        @Override
        public final void write(TProtocol oprot, Discount struct) throws TException {
            // A null struct fails here with a NullPointerException before any output is written.
            struct.getClass();
            oprot.writeStructBegin(Discount.STRUCT_DESC);
            // Only present fields are written, in id order, so absent optional fields take no
            // space on the wire.
            if (struct.isSetDiscount()) {
                oprot.writeFieldBegin(Discount.DISCOUNT_FIELD_DESC);
                oprot.writeI32(struct.discount);
                oprot.writeFieldEnd();
            }
            if (struct.url != null && struct.isSetUrl()) {
                oprot.writeFieldBegin(Discount.URL_FIELD_DESC);
                oprot.writeString(struct.url);
                oprot.writeFieldEnd();
            }
            if (struct.isSetScore()) {
                oprot.writeFieldBegin(Discount.SCORE_FIELD_DESC);
                oprot.writeDouble(struct.score);
                oprot.writeFieldEnd();
            }
            if (struct.awardedDate != null && struct.isSetAwardedDate()) {
                oprot.writeFieldBegin(Discount.AWARDED_DATE_FIELD_DESC);
                struct.awardedDate.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.isSetNotificationSent()) {
                oprot.writeFieldBegin(Discount.NOTIFICATION_SENT_FIELD_DESC);
                oprot.writeBool(struct.notificationSent);
                oprot.writeFieldEnd();
            }
            if (struct.contents != null && struct.isSetContents()) {
                oprot.writeFieldBegin(Discount.CONTENTS_FIELD_DESC);
                struct.contents.write(oprot);
                oprot.writeFieldEnd();
            }
            // The stop marker is what ends the read loop on the receiving side.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    /**
     * Each getScheme call returns a new stateless scheme instance.
     */
    public static final class DiscountStandardSchemeFactory
            implements SchemeFactory {
        @Override
        public final IScheme getScheme() {
            return new DiscountStandardScheme();
        }
    }

    /**
     * The tuple scheme replaces per-field headers with a bit set of present fields.
     */
    public static final class DiscountTupleScheme
            extends TupleScheme<Discount> {
        @Override
        public final void read(TProtocol prot, Discount struct) {
            TupleSchemeHelper.tuple(prot);
            throw null;
        }

        @Override
        public final void write(TProtocol prot, Discount struct) {
            // One bit is collected per present field in field-id order, from bit 0 for discount
            // through bit 5 for contents.
            BitSet optionals = TupleSchemeHelper.bitSet(prot);
            if (struct.isSetDiscount()) {
                optionals.set(0);
            }
            if (struct.isSetUrl()) {
                optionals.set(1);
            }
            if (struct.isSetScore()) {
                optionals.set(2);
            }
            if (struct.isSetAwardedDate()) {
                optionals.set(3);
            }
            if (struct.isSetNotificationSent()) {
                optionals.set(4);
            }
            if (struct.isSetContents()) {
                optionals.set(5);
            }
            throw null;
        }
    }

    public static final class DiscountTupleSchemeFactory
            implements SchemeFactory {
        @Override
        public final IScheme getScheme() {
            return new DiscountTupleScheme();
        }
    }

    /**
     * Each constant links a Thrift field id to its field name, and the ids match the wire
     * descriptors.
     */
    public static enum _Fields implements TFieldIdEnum
    {
        DISCOUNT((short)1, "discount"),
        URL((short)2, "url"),
        SCORE((short)3, "score"),
        AWARDED_DATE((short)4, "awardedDate"),
        NOTIFICATION_SENT((short)5, "notificationSent"),
        CONTENTS((short)6, "contents");

        /**
         * BY_NAME maps each field name to its constant, for example "awardedDate" to AWARDED_DATE.
         */
        public static final HashMap<String, _Fields> BY_NAME;
        private final short _thriftId;
        private final String _fieldName;

        static {
            // Filled once from all the constants. The names are distinct, so no entry overwrites
            // another.
            BY_NAME = new HashMap<String, _Fields>();
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                BY_NAME.put(field._fieldName, field);
            }
        }

        private _Fields(short thriftId, String fieldName) {
            this._thriftId = thriftId;
            this._fieldName = fieldName;
        }

        @Override
        public final short getThriftFieldId() {
            return this._thriftId;
        }

      public String getFieldName() {
        return _fieldName;
      }
    }

  /**
   * Every field goes back to its default and every presence bit is cleared, so every isSet method
   * then returns false.
   */
  @Override
  public void clear() {
    this.discount = 0;
    this.url = null;
    this.score = 0;
    this.awardedDate = null;
    this.notificationSent = false;
    this.contents = null;
    this.__isset_bitfield = 0;
  }

  /**
   * Copying, the generic presence check and the generic field get and set all delegate to
   * ThriftStruct with this instance.
   */
  @Override
  public Discount deepCopy() {
    return com.drarorio.api.v3.definition.ThriftStruct.copyOf(this);
  }
  /**
   * Searches the constants in order for a matching id. An unknown id such as 7 finds nothing and
   * gives null.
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
