/*
 * Holds a version made of a string and an int, and moves it through Apache Thrift protocols. The
 * read and write methods look up a scheme factory in the static schemes map, keyed by the
 * protocol's scheme class. For ordinary protocols the standard scheme encodes field by field; a
 * tuple scheme factory is registered alongside it. An int cannot be null, so bit 0 of a private
 * bitfield records whether versionCode has been assigned, while semanticVersion counts as set when
 * it is non-null. Java serialization is routed through write and read over the compact protocol,
 * and a static block registers field metadata with Thrift.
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

public class CombinedVersionIdentifier implements TBase, Serializable, Cloneable, Comparable {
    /**
     * Names and ids that go on the wire. Ids 1 and 2 must match the ids in _Fields and the cases
     * in the standard scheme's read switch, or fields are skipped as unknown on the way in.
     */
    public static final TStruct STRUCT_DESC = new TStruct("CombinedVersionIdentifier");
    public static final TField SEMANTIC_VERSION_FIELD_DESC = new TField("semanticVersion", (byte)11, (short)1);
    public static final TField VERSION_CODE_FIELD_DESC = new TField("versionCode", (byte)8, (short)2);
    /**
     * Maps a scheme class to its factory. It is filled once in the static block, and read and
     * write index it with the protocol's getScheme().
     */
    public static final HashMap<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<>();
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    public String semanticVersion;
    public int versionCode;
    /**
     * Only bit 0 is used, and it marks versionCode as assigned; a plain 0 could not tell "set to
     * 0" apart from "never set".
     */
    private byte __isset_bitfield = 0;

    public CombinedVersionIdentifier() {
    }

    /**
     * Marks versionCode set even when 0 is passed, so isSetVersionCode and compareTo treat it as
     * present.
     */
    public CombinedVersionIdentifier(String semanticVersion, int versionCode) {
        this();
        this.semanticVersion = semanticVersion;
        this.versionCode = versionCode;
        this.setVersionCodeIsSet();
    }

    /**
     * Bit 0 is cleared again only by clear() and readObject, so once set it stays set through
     * later assignments.
     */
    public final void setVersionCodeIsSet() {
        this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, 0, true);
    }

    public final boolean isSetSemanticVersion() {
        return this.semanticVersion != null;
    }

    public final boolean isSetVersionCode() {
        return EncodingUtils.testBit(this.__isset_bitfield, 0);
    }

    @Override
    public final int compareTo(Object o) {
        CombinedVersionIdentifier other = (CombinedVersionIdentifier) o;
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        }
        // Example: this has "1.0" and other has null, so true compared with false gives 1 and the
        // method returns before looking at versionCode.
        int lastComparison = Boolean.valueOf(this.isSetSemanticVersion()).compareTo(Boolean.valueOf(other.isSetSemanticVersion()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.isSetSemanticVersion()) {
            lastComparison = TBaseHelper.compareTo(this.semanticVersion, other.semanticVersion);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(this.isSetVersionCode()).compareTo(Boolean.valueOf(other.isSetVersionCode()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.isSetVersionCode()) {
            // Plain numeric order: 3 against 7 gives a negative result.
            lastComparison = TBaseHelper.compareTo(this.versionCode, other.versionCode);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    /**
     * Two null semanticVersion values count as equal, and one null against one non-null counts as
     * unequal; otherwise the strings are compared with String.equals.
     */
    public final boolean equals(Object that) {
        if (that == null) {
            return false;
        } else if (that instanceof CombinedVersionIdentifier) {
            CombinedVersionIdentifier that1 = (CombinedVersionIdentifier)that;
            boolean this_present_semanticVersion = this.isSetSemanticVersion();
            boolean that_present_semanticVersion = that1.isSetSemanticVersion();
            label37: {
                if (!this_present_semanticVersion && !that_present_semanticVersion) {
                    break label37;
                }

                if (!this_present_semanticVersion || !that_present_semanticVersion) {
                    return false;
                }

                if (!this.semanticVersion.equals(that1.semanticVersion)) {
                    return false;
                }
            }

            // Both presence flags are fixed to true, so the two versionCode values are always
            // compared and the isset bit plays no part in equality.
            boolean this_present_versionCode = true;
            boolean that_present_versionCode = true;
            if (this_present_versionCode || that_present_versionCode) {
                if (!this_present_versionCode || !that_present_versionCode) {
                    return false;
                }

                if (this.versionCode != that1.versionCode) {
                    return false;
                }
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Adds a presence flag and then the value for each field, covering the same fields equals
     * compares, so equal instances produce equal list hashes.
     */
    public final int hashCode() {
        List<Object> list = new ArrayList<>();
        boolean present_semanticVersion = this.isSetSemanticVersion();
        list.add(Boolean.valueOf(present_semanticVersion));
        if (present_semanticVersion) {
            list.add(this.semanticVersion);
        }

        boolean present_versionCode = true;
        list.add(Boolean.valueOf(present_versionCode));
        if (present_versionCode) {
            list.add(Integer.valueOf(this.versionCode));
        }

        return list.hashCode();
    }

    /**
     * HashMap.get returns null for a protocol whose scheme class was never registered, and calling
     * getScheme on it then throws NullPointerException.
     */
    public final void read(TProtocol iprot) throws TException {
        ((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    public final void write(TProtocol oprot) throws TException {
        ((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    /**
     * Both fields are always printed, including versionCode when bit 0 is unset; a null string
     * prints as "null".
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("CombinedVersionIdentifier(");
        sb.append("semanticVersion:");
        if (this.semanticVersion == null) {
            sb.append("null");
        } else {
            sb.append(this.semanticVersion);
        }

        return sb.append(", versionCode:").append(this.versionCode).append(")").toString();
    }

    /**
     * Java serialization stores the Thrift compact encoding instead of the default field layout;
     * any TException is wrapped in an IOException.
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
            // Clears bit 0 first, so versionCode counts as set only if the stream actually carries
            // it, which the standard read then checks.
            this.__isset_bitfield = 0;
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    static {
        // Both schemes must be registered before read or write is called, and this static block
        // runs on first use of the class.
        schemes.put(StandardScheme.class, new CombinedVersionIdentifier.CombinedVersionIdentifierStandardSchemeFactory());
        schemes.put(TupleScheme.class, new CombinedVersionIdentifier.CombinedVersionIdentifierTupleSchemeFactory());
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<>(_Fields.class);
        // Requirement code 1 marks both fields as required in Thrift metadata; 11 and 8 are
        // Thrift's string and i32 type codes, matching the field descriptors.
        tmpMap.put(CombinedVersionIdentifier._Fields.SEMANTIC_VERSION, new FieldMetaData("semanticVersion", (byte)1, new FieldValueMetaData((byte)11)));
        tmpMap.put(CombinedVersionIdentifier._Fields.VERSION_CODE, new FieldMetaData("versionCode", (byte)1, new FieldValueMetaData((byte)8)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the map so that Thrift's FieldMetaData.getStructMetaDataMap can find it by
        // class.
        FieldMetaData.addStructMetaDataMap(CombinedVersionIdentifier.class, metaDataMap);
    }

    /**
     * Links each Thrift field id and name to an enum constant, which fieldForId and metaDataMap
     * use as keys.
     */
    public static enum _Fields implements TFieldIdEnum {
        SEMANTIC_VERSION((short)1, "semanticVersion"),
        VERSION_CODE((short)2, "versionCode");

        /**
         * Filled in the enum's static block, keyed by the wire field name, such as "versionCode".
         */
        public static final HashMap<String, _Fields> byName = new HashMap<>();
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
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field._fieldName, field);
            }
        }

      public String getFieldName() {
        return _fieldName;
      }
    }

    public static final class CombinedVersionIdentifierTupleSchemeFactory implements SchemeFactory {
        public final IScheme getScheme() {
            return new CombinedVersionIdentifier.CombinedVersionIdentifierTupleScheme();
        }
    }

    public static final class CombinedVersionIdentifierTupleScheme extends TupleScheme {
        // Tuple serialization always fails with a NullPointerException.
        public final void write(TProtocol prot, TBase base) {
            CombinedVersionIdentifier struct = (CombinedVersionIdentifier) base;
            TupleSchemeHelper.tuple(prot);
            String semanticVersion = struct.semanticVersion;
            throw null;
        }

        public final void read(TProtocol prot, TBase base) {
            CombinedVersionIdentifier struct = (CombinedVersionIdentifier) base;
            TupleSchemeHelper.tuple(prot);
            throw null;
        }
    }

    public static final class CombinedVersionIdentifierStandardSchemeFactory implements SchemeFactory {
        public final IScheme getScheme() {
            return new CombinedVersionIdentifier.CombinedVersionIdentifierStandardScheme();
        }
    }

    public static final class CombinedVersionIdentifierStandardScheme extends StandardScheme {
        /**
         * Reads field headers until the STOP marker (type 0). A known id with the expected type is
         * stored; a known id with another type, or an unknown id, is skipped, so unexpected fields
         * do not stop parsing.
         */
        public final void read(TProtocol iprot, TBase base) throws TException {
            CombinedVersionIdentifier struct = (CombinedVersionIdentifier) base;
            iprot.readStructBegin();

            while(true) {
                while(true) {
                    TField schemeField = iprot.readFieldBegin();
                    if (schemeField.type == 0) {
                        iprot.readStructEnd();
                        // The required checks run only after STOP. Fields read before a failure
                        // stay assigned on the struct, and a missing versionCode is reported
                        // before a missing semanticVersion.
                        if (!struct.isSetVersionCode()) {
                            throw new TProtocolException("Required field 'versionCode' was not found in serialized data! Struct: " + struct.toString());
                        }

                        if (struct.semanticVersion == null) {
                            throw new TProtocolException("Required field 'semanticVersion' was not present! Struct: " + struct.toString());
                        }
                        return;
                    }

                    switch(schemeField.id) {
                        case 1:
                            if (schemeField.type == 11) {
                                struct.semanticVersion = iprot.readString();
                            } else {
                                TProtocolUtil.skip(iprot, schemeField.type);
                            }
                            break;
                        case 2:
                            if (schemeField.type == 8) {
                                // Setting bit 0 right after the value is read is what lets the
                                // end-of-struct check pass.
                                struct.versionCode = iprot.readI32();
                                struct.setVersionCodeIsSet();
                            } else {
                                TProtocolUtil.skip(iprot, schemeField.type);
                            }
                            break;
                        default:
                            TProtocolUtil.skip(iprot, schemeField.type);
                    }

                    iprot.readFieldEnd();
                }
            }
        }

        /**
         * A null semanticVersion is rejected before writeStructBegin, so nothing partial reaches
         * the protocol.
         */
        public final void write(TProtocol oprot, TBase base) throws TException {
            CombinedVersionIdentifier struct = (CombinedVersionIdentifier) base;
            if (struct.semanticVersion == null) {
                throw new TProtocolException("Required field 'semanticVersion' was not present! Struct: " + struct.toString());
            }
            oprot.writeStructBegin(CombinedVersionIdentifier.STRUCT_DESC);
            if (struct.semanticVersion != null) {
                oprot.writeFieldBegin(CombinedVersionIdentifier.SEMANTIC_VERSION_FIELD_DESC);
                oprot.writeString(struct.semanticVersion);
                oprot.writeFieldEnd();
            }

            // versionCode is written unconditionally, as 0 if it was never assigned.
            oprot.writeFieldBegin(CombinedVersionIdentifier.VERSION_CODE_FIELD_DESC);
            oprot.writeI32(struct.versionCode);
            oprot.writeFieldEnd();
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

  @Override
  public void clear() {
    this.semanticVersion = null;
    this.versionCode = 0;
    this.__isset_bitfield = 0;
  }

  @Override
  public CombinedVersionIdentifier deepCopy() {
    return com.drarorio.api.v3.definition.ThriftStruct.copyOf(this);
  }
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
