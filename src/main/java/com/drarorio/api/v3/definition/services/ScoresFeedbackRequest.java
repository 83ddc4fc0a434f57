/*
 * Represents a feedback request as a Thrift struct with three required fields (a language code, a
 * ScoreTarget enum and a set of score name strings) and one optional target id. Encoding and
 * decoding go through the scheme factories registered in the static block: read and write pick a
 * factory by the protocol's scheme class, and Java serialization routes through the compact
 * protocol. On the standard scheme, the reader consumes fields until the stop marker and then runs
 * validate. The writer runs validate before emitting anything. equals, hashCode and compareTo all
 * treat a null field as unset.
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
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.EnumMetaData;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.SetMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TSet;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;


@SuppressWarnings({ "cast", "rawtypes", "serial", "unchecked" })
public class ScoresFeedbackRequest implements TBase, Serializable, Cloneable, Comparable {
    public static final TStruct STRUCT_DESC = new TStruct("ScoresFeedbackRequest");
    // In each descriptor, the byte is the Thrift wire type (11 string, 8 i32, 14 set) and the
    // short is the field id that StandardSchemeImpl.read switches on.
    public static final TField LANGUAGE_CODE_FIELD_DESC = new TField("languageCode", (byte)11, (short)1);
    public static final TField SCORE_TARGET_FIELD_DESC = new TField("scoreTarget", (byte)8, (short)2);
    public static final TField SCORES_TO_RETRIEVE_FIELD_DESC = new TField("scoresToRetrieve", (byte)14, (short)3);
    public static final TField SCORE_TARGET_ID_FIELD_DESC = new TField("scoreTargetId", (byte)11, (short)4);
    // Maps a scheme class (StandardScheme or TupleScheme) to its factory. It is filled in the
    // static block, and read and write look it up with the protocol's getScheme().
    public static final HashMap SCHEME_FACTORIES = new HashMap();
    // All four fields are public, and null is the only "unset" marker; the isSet methods just test
    // for null.
    public String languageCode;
    public ScoreTarget scoreTarget;
    public Set<String> scoresToRetrieve;
    public String scoreTargetId;
    // Per-field name, requirement and type information, built once in the static block and
    // registered with FieldMetaData under this class.
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    public ScoresFeedbackRequest() {
    }

    // Fills only the three fields that validate requires and leaves scoreTargetId unset. The
    // caller's set is stored as given, so later changes to it show up in this struct.
    public ScoresFeedbackRequest(String languageCode, ScoreTarget scoreTarget, Set scoresToRetrieve) {
        this();
        this.languageCode = languageCode;
        this.scoreTarget = scoreTarget;
        this.scoresToRetrieve = scoresToRetrieve;
    }

    // Java deserialization decodes compact Thrift bytes from the stream. A compact protocol
    // reports the standard scheme, so this runs StandardSchemeImpl.read, including validate.
    // TException is wrapped because readObject may only throw IOException or
    // ClassNotFoundException.
    private void readObject(ObjectInputStream oi) throws IOException, ClassNotFoundException {
        try {
            this.read(new TCompactProtocol(new TIOStreamTransport(oi)));
        }
        catch (TException e) {
            throw new IOException((Throwable)e);
        }
    }

    // Because the standard writer calls validate first, serializing an instance with a required
    // field still null fails here with an IOException.
    private void writeObject(ObjectOutputStream oo) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(oo)));
        }
        catch (TException e) {
            throw new IOException((Throwable)e);
        }
    }

    public boolean isSetLanguageCode() {
        return this.languageCode != null;
    }

    public boolean isSetScoreTarget() {
        return this.scoreTarget != null;
    }

    // Orders by class name first, then by each field in id order. For each field, the set state is
    // compared before the value, and the first nonzero result wins. Passing a
    // non-ScoresFeedbackRequest throws ClassCastException at the cast.
    @Override
    public int compareTo(Object o) {
        ScoresFeedbackRequest other = (ScoresFeedbackRequest)o;
        int lastComparison = 0;
        if (!this.getClass().equals((Object)other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        }
        // Boolean ordering puts false before true, so an instance with languageCode null sorts
        // before one that has it set, whatever the other fields hold.
        lastComparison = Boolean.valueOf(this.isSetLanguageCode()).compareTo(other.isSetLanguageCode());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.isSetLanguageCode() && (lastComparison = TBaseHelper.compareTo(this.languageCode, other.languageCode)) != 0) {
            return lastComparison;
        }
        lastComparison = Boolean.valueOf(this.isSetScoreTarget()).compareTo(other.isSetScoreTarget());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.isSetScoreTarget() && (lastComparison = TBaseHelper.compareTo(this.scoreTarget, other.scoreTarget)) != 0) {
            return lastComparison;
        }
        lastComparison = Boolean.valueOf(this.isSetScoresToRetrieve()).compareTo(other.isSetScoresToRetrieve());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.isSetScoresToRetrieve() && (lastComparison = TBaseHelper.compareTo(this.scoresToRetrieve, other.scoresToRetrieve)) != 0) {
            return lastComparison;
        }
        lastComparison = Boolean.valueOf(this.isSetScoreTargetId()).compareTo(other.isSetScoreTargetId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.isSetScoreTargetId() && (lastComparison = TBaseHelper.compareTo(this.scoreTargetId, other.scoreTargetId)) != 0) {
            return lastComparison;
        }
        return 0;
    }

    public boolean isSetScoreTargetId() {
        return this.scoreTargetId != null;
    }

    public boolean isSetScoresToRetrieve() {
        return this.scoresToRetrieve != null;
    }

    // For each field, two instances match when both leave it null or both hold equal values. Being
    // set on one side only makes them unequal. Subclass instances pass the instanceof check.
    public boolean equals(Object other) {
        if (other == null) {
            return false;
        }
        if (!(other instanceof ScoresFeedbackRequest)) {
            return false;
        }
        ScoresFeedbackRequest that = (ScoresFeedbackRequest)other;
        boolean this_present_languageCode = this.isSetLanguageCode();
        boolean that_present_languageCode = that.isSetLanguageCode();
        if (this_present_languageCode || that_present_languageCode) {
            if (!(this_present_languageCode && that_present_languageCode)) {
                return false;
            }
            if (!this.languageCode.equals(that.languageCode)) {
                return false;
            }
        }
        boolean this_present_scoreTarget = this.isSetScoreTarget();
        boolean that_present_scoreTarget = that.isSetScoreTarget();
        if (this_present_scoreTarget || that_present_scoreTarget) {
            if (!(this_present_scoreTarget && that_present_scoreTarget)) {
                return false;
            }
            if (!this.scoreTarget.equals((Object)that.scoreTarget)) {
                return false;
            }
        }
        boolean this_present_scoresToRetrieve = this.isSetScoresToRetrieve();
        boolean that_present_scoresToRetrieve = that.isSetScoresToRetrieve();
        if (this_present_scoresToRetrieve || that_present_scoresToRetrieve) {
            if (!(this_present_scoresToRetrieve && that_present_scoresToRetrieve)) {
                return false;
            }
            if (!this.scoresToRetrieve.equals((Object)that.scoresToRetrieve)) {
                return false;
            }
        }
        boolean this_present_scoreTargetId = this.isSetScoreTargetId();
        boolean that_present_scoreTargetId = that.isSetScoreTargetId();
        if (this_present_scoreTargetId || that_present_scoreTargetId) {
            if (!(this_present_scoreTargetId && that_present_scoreTargetId)) {
                return false;
            }
            if (!this.scoreTargetId.equals(that.scoreTargetId)) {
                return false;
            }
        }
        return true;
    }

    // Hashes a list of a presence flag, followed by the value only when set, for each field in id
    // order. A fully empty instance hashes the list [false, false, false, false]. This stays
    // consistent with equals because both skip unset values.
    public int hashCode() {
        ArrayList<Object> list = new ArrayList<Object>();
        boolean present_languageCode = this.isSetLanguageCode();
        list.add(present_languageCode);
        if (present_languageCode) {
            list.add((Object)this.languageCode);
        }
        boolean present_scoreTarget = this.isSetScoreTarget();
        list.add(present_scoreTarget);
        if (present_scoreTarget) {
            // The enum contributes its int code rather than the constant itself.
            list.add((Object)this.scoreTarget.getValue());
        }
        boolean present_scoresToRetrieve = this.isSetScoresToRetrieve();
        list.add(present_scoresToRetrieve);
        if (present_scoresToRetrieve) {
            list.add(this.scoresToRetrieve);
        }
        boolean present_scoreTargetId = this.isSetScoreTargetId();
        list.add(present_scoreTargetId);
        if (present_scoreTargetId) {
            list.add((Object)this.scoreTargetId);
        }
        return list.hashCode();
    }

    // Selects the scheme by the protocol's scheme class. The standard and tuple schemes are the
    // only ones registered.
    public void read(TProtocol iprot) throws TException {
        ((SchemeFactory)SCHEME_FACTORIES.get((Object)iprot.getScheme())).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        ((SchemeFactory)SCHEME_FACTORIES.get((Object)oprot.getScheme())).getScheme().write(oprot, this);
    }

    // Prints the three required fields even when null, as "null".
    public String toString() {
        StringBuilder sb = new StringBuilder("ScoresFeedbackRequest(");
        sb.append("languageCode:");
        if (this.languageCode == null) {
            sb.append("null");
        } else {
            sb.append(this.languageCode);
        }
        sb.append(", ");
        sb.append("scoreTarget:");
        if (this.scoreTarget == null) {
            sb.append("null");
        } else {
            sb.append((Object)this.scoreTarget);
        }
        sb.append(", ");
        sb.append("scoresToRetrieve:");
        if (this.scoresToRetrieve == null) {
            sb.append("null");
        } else {
            sb.append(this.scoresToRetrieve);
        }
        // scoreTargetId is printed only when set, so an unset optional field adds nothing to the
        // output.
        if (this.isSetScoreTargetId()) {
            sb.append(", ");
            sb.append("scoreTargetId:");
            if (this.scoreTargetId == null) {
                sb.append("null");
            } else {
                sb.append(this.scoreTargetId);
            }
        }
        sb.append(")");
        return sb.toString();
    }

    // Enforces the three required fields. scoreTargetId is optional and never checked. The message
    // embeds toString so the failing struct can be seen.
    public void validate() throws TException {
        if (this.languageCode == null) {
            throw new TProtocolException("Required field 'languageCode' was not present! Struct: " + this.toString());
        }
        if (this.scoreTarget == null) {
            throw new TProtocolException("Required field 'scoreTarget' was not present! Struct: " + this.toString());
        }
        if (this.scoresToRetrieve == null) {
            throw new TProtocolException("Required field 'scoresToRetrieve' was not present! Struct: " + this.toString());
        }
    }

    static {
        // Registers the factories that read and write dispatch through. This runs once when the
        // class loads, before any instance can be encoded.
        SCHEME_FACTORIES.put(StandardScheme.class, new StandardSchemeFactory());
        SCHEME_FACTORIES.put(TupleScheme.class, new TupleSchemeFactory());
        EnumMap<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        // Requirement byte 1 marks a required field and 2 an optional one. Type 16 on scoreTarget
        // marks an enum carried on the wire as an i32.
        tmpMap.put(_Fields.LANGUAGE_CODE, new FieldMetaData("languageCode", (byte)1, new FieldValueMetaData((byte)11)));
        tmpMap.put(_Fields.SCORE_TARGET, new FieldMetaData("scoreTarget", (byte)1, new EnumMetaData((byte)16, ScoreTarget.class)));
        tmpMap.put(_Fields.SCORES_TO_RETRIEVE, new FieldMetaData("scoresToRetrieve", (byte)1, new SetMetaData((byte)14, new FieldValueMetaData((byte)11))));
        tmpMap.put(_Fields.SCORE_TARGET_ID, new FieldMetaData("scoreTargetId", (byte)2, new FieldValueMetaData((byte)11)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(ScoresFeedbackRequest.class, metaDataMap);
    }

    // Field ids and names used by fieldForId, metadata and generic field access.
    public static enum _Fields implements TFieldIdEnum
    {
        LANGUAGE_CODE((short)1, "languageCode"), 
        SCORE_TARGET((short)2, "scoreTarget"), 
        SCORES_TO_RETRIEVE((short)3, "scoresToRetrieve"), 
        SCORE_TARGET_ID((short)4, "scoreTargetId");

        /**
         * Looks up a constant by its Thrift field name, for example "scoresToRetrieve" gives
         * SCORES_TO_RETRIEVE. It is filled by the static loop below.
         */
        public static final HashMap BY_NAME = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        public short getThriftFieldId() {
            return this._thriftId;
        }

        public String getFieldName() {
            return this._fieldName;
        }

        private _Fields(short thriftId, String fieldName) {
            this._thriftId = thriftId;
            this._fieldName = fieldName;
        }

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                BY_NAME.put(field._fieldName, field);
            }
        }
    }

    public static final class TupleSchemeImpl
    extends TupleScheme {
        // Tuple encoding always fails for this struct.
        @Override
        public void write(TProtocol prot, TBase base) throws TException {
            ScoresFeedbackRequest struct = (ScoresFeedbackRequest)base;
            TupleSchemeHelper.tuple(prot);
            String languageCode = struct.languageCode;
            throw null;
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TException {
            ScoresFeedbackRequest struct = (ScoresFeedbackRequest)base;
            TupleSchemeHelper.tuple(prot);
            throw null;
        }
    }

    public static final class TupleSchemeFactory
    implements SchemeFactory {
        @Override
        public IScheme getScheme() {
            return new TupleSchemeImpl();
        }
    }

    // The field-tagged encoding. Each field carries its id and wire type, so fields can arrive in
    // any order and unknown ones can be skipped.
    public static final class StandardSchemeImpl
    extends StandardScheme {
        @Override
        public void read(TProtocol iprot, TBase base) throws TException {
            ScoresFeedbackRequest struct = (ScoresFeedbackRequest)base;
            iprot.readStructBegin();
            while (true) {
                TField schemeField;
                // Type 0 is the stop marker. The struct is complete only then, so required fields
                // are checked after all fields have been read rather than one by one.
                if ((schemeField = iprot.readFieldBegin()).type == 0) {
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }
                // When a known id arrives with an unexpected wire type, its bytes are skipped and
                // the field keeps its previous value, which for a fresh struct is null.
                switch (schemeField.id) {
                    case 1: {
                        if (schemeField.type == 11) {
                            struct.languageCode = iprot.readString();
                            break;
                        }
                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                    }
                    case 2: {
                        if (schemeField.type == 8) {
                            ScoreTarget target;
                            // Maps the wire code to a constant, so 3 becomes DRIVER_VEHICLE. An
                            // unlisted code such as 9 gives null, and validate then rejects the
                            // struct unless a later field 2 supplies a known code.
                            switch (iprot.readI32()) {
                                case 0:
                                    target = ScoreTarget.BADGE;
                                    break;
                                case 1:
                                    target = ScoreTarget.DEVICE;
                                    break;
                                case 2:
                                    target = ScoreTarget.DRIVER;
                                    break;
                                case 3:
                                    target = ScoreTarget.DRIVER_VEHICLE;
                                    break;
                                case 4:
                                    target = ScoreTarget.JOURNEY;
                                    break;
                                case 5:
                                    target = ScoreTarget.POLICY;
                                    break;
                                case 6:
                                    target = ScoreTarget.USER;
                                    break;
                                case 7:
                                    target = ScoreTarget.VEHICLE;
                                    break;
                                default:
                                    target = null;
                                    break;
                            }
                            struct.scoreTarget = target;
                            break;
                        }
                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                    }
                    case 3: {
                        if (schemeField.type == 14) {
                            TSet set = iprot.readSetBegin();
                            // The set is sized at twice the announced count. Duplicate strings in
                            // the stream collapse into one element.
                            struct.scoresToRetrieve = new HashSet(2 * set.size);
                            int i = 0;
                            while (i < set.size) {
                                String element;
                                element = iprot.readString();
                                struct.scoresToRetrieve.add(element);
                                ++i;
                            }
                            iprot.readSetEnd();
                            break;
                        }
                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                    }
                    case 4: {
                        if (schemeField.type == 11) {
                            struct.scoreTargetId = iprot.readString();
                            break;
                        }
                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                    }
                    // Ids this struct does not know are skipped whole, so data written with extra
                    // fields still decodes.
                    default: {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                }
                // Called after every field, whether it was read or skipped, to keep the protocol's
                // field framing balanced.
                iprot.readFieldEnd();
            }
        }

        @Override
        public void write(TProtocol oprot, TBase base) throws TException {
            ScoresFeedbackRequest struct = (ScoresFeedbackRequest)base;
            // Validation comes before writeStructBegin, so a struct missing a required field
            // writes nothing at all rather than a partial struct.
            struct.validate();
            oprot.writeStructBegin(STRUCT_DESC);
            if (struct.languageCode != null) {
                oprot.writeFieldBegin(LANGUAGE_CODE_FIELD_DESC);
                oprot.writeString(struct.languageCode);
                oprot.writeFieldEnd();
            }
            if (struct.scoreTarget != null) {
                oprot.writeFieldBegin(SCORE_TARGET_FIELD_DESC);
                // Writes the enum's int code. The read switch maps the same codes back.
                oprot.writeI32(struct.scoreTarget.getValue());
                oprot.writeFieldEnd();
            }
            if (struct.scoresToRetrieve != null) {
                oprot.writeFieldBegin(SCORES_TO_RETRIEVE_FIELD_DESC);
                // The set header declares string elements and the current size. Elements are then
                // written in the HashSet's iteration order, which is not sorted.
                TSet set = new TSet((byte)11, struct.scoresToRetrieve.size());
                oprot.writeSetBegin(set);
                Iterator<String> iterator = struct.scoresToRetrieve.iterator();
                while (iterator.hasNext()) {
                    String element = iterator.next();
                    oprot.writeString(element);
                }
                oprot.writeSetEnd();
                oprot.writeFieldEnd();
            }
            if (struct.scoreTargetId != null && struct.isSetScoreTargetId()) {
                oprot.writeFieldBegin(SCORE_TARGET_ID_FIELD_DESC);
                oprot.writeString(struct.scoreTargetId);
                oprot.writeFieldEnd();
            }
            // The stop marker ends the struct. The reader's loop exits only when it sees this
            // marker.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    public static final class StandardSchemeFactory
    implements SchemeFactory {
        @Override
        public IScheme getScheme() {
            return new StandardSchemeImpl();
        }
    }


  // Resets every field to null, leaving the struct failing validate until the required fields are
  // set again.
  @Override
  public void clear() {
    this.languageCode = null;
    this.scoreTarget = null;
    this.scoresToRetrieve = null;
    this.scoreTargetId = null;
  }

  // Copying is delegated to the shared ThriftStruct helper.
  @Override
  public ScoresFeedbackRequest deepCopy() {
    return com.drarorio.api.v3.definition.ThriftStruct.copyOf(this);
  }
  // Scans the constants linearly and returns null for an id that is not 1 to 4.
  @Override
  public org.apache.thrift.TFieldIdEnum fieldForId(int fieldId) {
    for (_Fields f : _Fields.values()) {
      if (f.getThriftFieldId() == fieldId) {
        return f;
      }
    }
    return null;
  }

  // Per-field presence, value access and assignment are delegated to ThriftStruct, keyed by the
  // field constant.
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
