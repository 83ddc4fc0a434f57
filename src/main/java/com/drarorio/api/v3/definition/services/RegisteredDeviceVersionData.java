/*
 * Holds one device's app version record as an Apache Thrift struct with eight fields, and converts
 * it to and from Thrift protocols. Only appIdentifier is required; the two booleans record
 * presence in a bit field, and each string counts as present when it is non-null. read and write
 * look up a scheme by the protocol's scheme class; the standard scheme streams each present field
 * by id and rejects a record with no appIdentifier. equals, hashCode, compareTo and toString all
 * walk the fields in id order and treat an absent field differently from one holding a default
 * value. Java serialization is routed through the Thrift compact protocol, so the same
 * required-field rule applies there.
 */
package com.drarorio.api.v3.definition.services;

import thrift.TupleSchemeHelper;

import java.io.Serializable;
import java.util.ArrayList;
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
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;


@SuppressWarnings({ "rawtypes", "unchecked" })
public class RegisteredDeviceVersionData implements TBase, Serializable, Cloneable, Comparable {
    // Struct name passed to writeStructBegin. Whether it reaches the wire depends on the protocol.
    public static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("RegisteredDeviceVersionData");
    // Each descriptor pairs a field name with its wire type and numeric id (1 to 8). The reader
    // matches incoming fields on id and then type, so changing an id or type here breaks
    // compatibility with data already written.
    public static final org.apache.thrift.protocol.TField APP_DEPRECATED_FIELD_DESC = new org.apache.thrift.protocol.TField("appDeprecated", org.apache.thrift.protocol.TType.BOOL, (short) 1);
    public static final org.apache.thrift.protocol.TField FORCE_UPDATE_FIELD_DESC = new org.apache.thrift.protocol.TField("forceUpdate", org.apache.thrift.protocol.TType.BOOL, (short) 2);
    public static final org.apache.thrift.protocol.TField LAST_KNOWN_VERSION_FIELD_DESC = new org.apache.thrift.protocol.TField("lastKnownVersion", org.apache.thrift.protocol.TType.STRING, (short) 3);
    public static final org.apache.thrift.protocol.TField URL_FIELD_DESC = new org.apache.thrift.protocol.TField("url", org.apache.thrift.protocol.TType.STRING, (short) 4);
    public static final org.apache.thrift.protocol.TField LATEST_SEMANTIC_VERSION_FIELD_DESC = new org.apache.thrift.protocol.TField("latestSemanticVersion", org.apache.thrift.protocol.TType.STRING, (short) 5);
    public static final org.apache.thrift.protocol.TField ADDITIONAL_INFO_FIELD_DESC = new org.apache.thrift.protocol.TField("additionalInfo", org.apache.thrift.protocol.TType.STRING, (short) 6);
    public static final org.apache.thrift.protocol.TField DEVICE_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("deviceId", org.apache.thrift.protocol.TType.STRING, (short) 7);
    public static final org.apache.thrift.protocol.TField APP_IDENTIFIER_FIELD_DESC = new org.apache.thrift.protocol.TField("appIdentifier", org.apache.thrift.protocol.TType.STRING, (short) 8);

    // Maps the scheme class a protocol reports to the factory that builds the matching scheme.
    // read and write look up this map on every call, and each lookup makes a new scheme instance.
    // The map is public and mutable, so any entry placed here changes how every instance is
    // encoded.
    public static final HashMap<Class<? extends IScheme>, SchemeFactory> schemeFactories = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        // Standard protocols such as binary and compact report StandardScheme, so they are routed
        // to the field-by-field implementation below.
        schemeFactories.put(StandardScheme.class, new StandardSchemeFactory());
        // TTupleProtocol reports TupleScheme, so it is routed to TupleSchemeImpl.
        schemeFactories.put(TupleScheme.class, new TupleSchemeFactory());
    }
    
    // A primitive cannot be null, so whether appDeprecated and forceUpdate were supplied is
    // tracked separately in __isset_bitfield. Assigning these public fields directly does not mark
    // them set; call setAppDeprecatedIsSet or setForceUpdateIsSet as well, or write() will leave
    // them out.
    public boolean appDeprecated; // optional
    public boolean forceUpdate; // optional
    // For the string fields, presence is simply non-null. Setting one to null makes it absent for
    // encoding, equality, hashing and ordering.
    public String lastKnownVersion; // optional
    public String url; // optional
    public String latestSemanticVersion; // optional
    public String additionalInfo; // optional
    public String deviceId; // optional
    // Required: the standard scheme throws TProtocolException if this is null, both after reading
    // and before writing anything.
    public String appIdentifier; // required
    
    // Per-field name, requirement and wire type. It is filled in the static block below and is
    // read-only afterwards.
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    @Override
    public final void read(TProtocol iprot) throws TException {
        // Picks the scheme from the protocol's scheme class and fills this object from the stream.
        // Fields absent from the stream keep whatever values this object already held.
        schemeFactories.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    // Bit 0 marks appDeprecated as set and bit 1 marks forceUpdate, as given by the ISSET_ID
    // constants. Zero means neither boolean was supplied.
    private byte __isset_bitfield = 0;

    @Override
    public final void write(TProtocol oprot) throws TException {
        // Uses the same scheme lookup as read. With the standard scheme, only fields counted as
        // present are emitted.
        schemeFactories.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    // Both booleans start false but unset, because the bit field stays 0. A fresh object therefore
    // writes no boolean fields, and it is not equal to one where false was explicitly set.
    public RegisteredDeviceVersionData() {
        this.appDeprecated = false;
        
        this.forceUpdate = false;
        
    }

    static {
        // EnumMap keeps entries in the declaration order of _Fields, which is id order, for
        // anything that iterates this metadata.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.APP_DEPRECATED, new FieldMetaData("appDeprecated", TFieldRequirementType.OPTIONAL, 
            new FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
        tmpMap.put(_Fields.FORCE_UPDATE, new FieldMetaData("forceUpdate", TFieldRequirementType.OPTIONAL, 
            new FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
        tmpMap.put(_Fields.LAST_KNOWN_VERSION, new FieldMetaData("lastKnownVersion", TFieldRequirementType.OPTIONAL, 
            new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
        tmpMap.put(_Fields.URL, new FieldMetaData("url", TFieldRequirementType.OPTIONAL, 
            new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
        tmpMap.put(_Fields.LATEST_SEMANTIC_VERSION, new FieldMetaData("latestSemanticVersion", TFieldRequirementType.OPTIONAL, 
            new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
        tmpMap.put(_Fields.ADDITIONAL_INFO, new FieldMetaData("additionalInfo", TFieldRequirementType.OPTIONAL, 
            new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
        tmpMap.put(_Fields.DEVICE_ID, new FieldMetaData("deviceId", TFieldRequirementType.OPTIONAL, 
            new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
        // The only REQUIRED entry, matching the null checks in the standard scheme's read and
        // write.
        tmpMap.put(_Fields.APP_IDENTIFIER, new FieldMetaData("appIdentifier", TFieldRequirementType.REQUIRED, 
            new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));

        // The map is wrapped read-only before publishing, then registered with Thrift's global
        // struct metadata registry under this class so that library code can look it up by class.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(RegisteredDeviceVersionData.class, metaDataMap);
    }

    /** Returns true if field appDeprecated is set (has been assigned a value) and false otherwise */
    public final boolean isSetAppDeprecated() {
        // Tests bit 0 of the bit field. The result is independent of the current value of
        // appDeprecated.
        return EncodingUtils.testBit(__isset_bitfield, __APPDEPRECATED_ISSET_ID);
    }

    /** Marks field appDeprecated as set */
    public final void setAppDeprecatedIsSet() {
        // Only turns the bit on. No method shown turns a single bit off; clear() and readObject
        // reset all bits at once.
        __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __APPDEPRECATED_ISSET_ID, true);
    }

    /** Returns true if field forceUpdate is set (has been assigned a value) and false otherwise */
    public final boolean isSetForceUpdate() {
        // Tests bit 1 of the bit field.
        return EncodingUtils.testBit(__isset_bitfield, __FORCEUPDATE_ISSET_ID);
    }

    /** Marks field forceUpdate as set */
    public final void setForceUpdateIsSet() {
        __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __FORCEUPDATE_ISSET_ID, true);
    }

    /** Returns true if field lastKnownVersion is set (has been assigned a value) and false otherwise */
    public final boolean hasLastKnownVersion() {
        // Presence for the string fields is a null check, so an empty string still counts as
        // present.
        return this.lastKnownVersion != null;
    }

    /** Returns true if field url is set (has been assigned a value) and false otherwise */
    public final boolean hasUrl() {
        return this.url != null;
    }

    /** Returns true if field latestSemanticVersion is set (has been assigned a value) and false otherwise */
    public final boolean hasLatestSemanticVersion() {
        return this.latestSemanticVersion != null;
    }

    /** Returns true if field additionalInfo is set (has been assigned a value) and false otherwise */
    public final boolean hasAdditionalInfo() {
        return this.additionalInfo != null;
    }

    /** Returns true if field deviceId is set (has been assigned a value) and false otherwise */
    public final boolean hasDeviceId() {
        return this.deviceId != null;
    }

    /** Returns true if field appIdentifier is set (has been assigned a value) and false otherwise */
    public final boolean hasAppIdentifier() {
        return this.appIdentifier != null;
    }

    @Override
    public final boolean equals(Object o) {
        // instanceof also accepts subclasses. The non-final class allows them, even though this
        // method is final.
        if (o == null)
            return false;
        if (!(o instanceof RegisteredDeviceVersionData))
            return false;
        RegisteredDeviceVersionData that = (RegisteredDeviceVersionData) o;

        // For each field, both sides must agree on presence. If both are present, the values must
        // also match. If both are absent, the values are ignored, so two objects with unset
        // booleans are equal even if the raw fields differ.
        boolean this_present_appDeprecated = true && this.isSetAppDeprecated();
        boolean that_present_appDeprecated = true && that.isSetAppDeprecated();
        if (this_present_appDeprecated || that_present_appDeprecated) {
            if (!(this_present_appDeprecated && that_present_appDeprecated))
                return false;
            if (this.appDeprecated != that.appDeprecated)
                return false;
        }

        boolean this_present_forceUpdate = true && this.isSetForceUpdate();
        boolean that_present_forceUpdate = true && that.isSetForceUpdate();
        if (this_present_forceUpdate || that_present_forceUpdate) {
            if (!(this_present_forceUpdate && that_present_forceUpdate))
                return false;
            if (this.forceUpdate != that.forceUpdate)
                return false;
        }

        boolean this_present_lastKnownVersion = true && this.hasLastKnownVersion();
        boolean that_present_lastKnownVersion = true && that.hasLastKnownVersion();
        if (this_present_lastKnownVersion || that_present_lastKnownVersion) {
            if (!(this_present_lastKnownVersion && that_present_lastKnownVersion))
                return false;
            // Calling equals directly is safe here because reaching this line means both strings
            // are non-null.
            if (!this.lastKnownVersion.equals(that.lastKnownVersion))
                return false;
        }

        boolean this_present_url = true && this.hasUrl();
        boolean that_present_url = true && that.hasUrl();
        if (this_present_url || that_present_url) {
            if (!(this_present_url && that_present_url))
                return false;
            if (!this.url.equals(that.url))
                return false;
        }

        boolean this_present_latestSemanticVersion = true && this.hasLatestSemanticVersion();
        boolean that_present_latestSemanticVersion = true && that.hasLatestSemanticVersion();
        if (this_present_latestSemanticVersion || that_present_latestSemanticVersion) {
            if (!(this_present_latestSemanticVersion && that_present_latestSemanticVersion))
                return false;
            if (!this.latestSemanticVersion.equals(that.latestSemanticVersion))
                return false;
        }

        boolean this_present_additionalInfo = true && this.hasAdditionalInfo();
        boolean that_present_additionalInfo = true && that.hasAdditionalInfo();
        if (this_present_additionalInfo || that_present_additionalInfo) {
            if (!(this_present_additionalInfo && that_present_additionalInfo))
                return false;
            if (!this.additionalInfo.equals(that.additionalInfo))
                return false;
        }

        boolean this_present_deviceId = true && this.hasDeviceId();
        boolean that_present_deviceId = true && that.hasDeviceId();
        if (this_present_deviceId || that_present_deviceId) {
            if (!(this_present_deviceId && that_present_deviceId))
                return false;
            if (!this.deviceId.equals(that.deviceId))
                return false;
        }

        // Two objects that both lack appIdentifier still compare equal. equals does not enforce
        // the required-field rule.
        boolean this_present_appIdentifier = true && this.hasAppIdentifier();
        boolean that_present_appIdentifier = true && that.hasAppIdentifier();
        if (this_present_appIdentifier || that_present_appIdentifier) {
            if (!(this_present_appIdentifier && that_present_appIdentifier))
                return false;
            if (!this.appIdentifier.equals(that.appIdentifier))
                return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Builds a list of presence flags, each followed by its value when present, and hashes
        // that list. This mirrors what equals compares, so equal objects produce equal hashes.
        ArrayList<Object> list = new ArrayList<Object>();

        boolean present_appDeprecated = true && (isSetAppDeprecated());
        // Example: with only appIdentifier set to "x", the list is seven false entries followed by
        // true and "x". Values of unset booleans never enter the hash.
        list.add(present_appDeprecated);
        if (present_appDeprecated)
            list.add(appDeprecated);

        boolean present_forceUpdate = true && (isSetForceUpdate());
        list.add(present_forceUpdate);
        if (present_forceUpdate)
            list.add(forceUpdate);

        boolean present_lastKnownVersion = true && (hasLastKnownVersion());
        list.add(present_lastKnownVersion);
        if (present_lastKnownVersion)
            list.add(lastKnownVersion);

        boolean present_url = true && (hasUrl());
        list.add(present_url);
        if (present_url)
            list.add(url);

        boolean present_latestSemanticVersion = true && (hasLatestSemanticVersion());
        list.add(present_latestSemanticVersion);
        if (present_latestSemanticVersion)
            list.add(latestSemanticVersion);

        boolean present_additionalInfo = true && (hasAdditionalInfo());
        list.add(present_additionalInfo);
        if (present_additionalInfo)
            list.add(additionalInfo);

        boolean present_deviceId = true && (hasDeviceId());
        list.add(present_deviceId);
        if (present_deviceId)
            list.add(deviceId);

        boolean present_appIdentifier = true && (hasAppIdentifier());
        list.add(present_appIdentifier);
        if (present_appIdentifier)
            list.add(appIdentifier);

        // List hashCode combines the element hashes in order, so the same values placed in
        // different fields give different hashes.
        return list.hashCode();
    }

    @Override
    public final int compareTo(Object otherObj) {
        // The cast runs before any check, so a non-matching argument ends in ClassCastException.
        // The getClass test below only separates this class from its subclasses, ordering them by
        // class name.
        RegisteredDeviceVersionData other = (RegisteredDeviceVersionData) otherObj;

        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // Boolean ordering puts false before true, so an object missing a field sorts before one
        // that has it. Values are compared only when both sides have the field, and the first
        // field that differs decides the result.
        lastComparison = Boolean.valueOf(isSetAppDeprecated()).compareTo(other.isSetAppDeprecated());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAppDeprecated()) {
            // For booleans, TBaseHelper.compareTo orders false before true.
            lastComparison = TBaseHelper.compareTo(this.appDeprecated, other.appDeprecated);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetForceUpdate()).compareTo(other.isSetForceUpdate());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetForceUpdate()) {
            lastComparison = TBaseHelper.compareTo(this.forceUpdate, other.forceUpdate);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(hasLastKnownVersion()).compareTo(other.hasLastKnownVersion());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (hasLastKnownVersion()) {
            // Strings compare through TBaseHelper, which uses String.compareTo, so the order is by
            // UTF-16 code unit and case-sensitive.
            lastComparison = TBaseHelper.compareTo(this.lastKnownVersion, other.lastKnownVersion);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(hasUrl()).compareTo(other.hasUrl());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (hasUrl()) {
            lastComparison = TBaseHelper.compareTo(this.url, other.url);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(hasLatestSemanticVersion()).compareTo(other.hasLatestSemanticVersion());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (hasLatestSemanticVersion()) {
            lastComparison = TBaseHelper.compareTo(this.latestSemanticVersion, other.latestSemanticVersion);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(hasAdditionalInfo()).compareTo(other.hasAdditionalInfo());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (hasAdditionalInfo()) {
            lastComparison = TBaseHelper.compareTo(this.additionalInfo, other.additionalInfo);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(hasDeviceId()).compareTo(other.hasDeviceId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (hasDeviceId()) {
            lastComparison = TBaseHelper.compareTo(this.deviceId, other.deviceId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(hasAppIdentifier()).compareTo(other.hasAppIdentifier());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (hasAppIdentifier()) {
            lastComparison = TBaseHelper.compareTo(this.appIdentifier, other.appIdentifier);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Zero means the objects agree on presence and value for every field, the same condition
        // under which equals returns true.
        return 0;
    }

    @Override
    public final String toString() {
        // Lists only present fields, in id order, as name:value pairs separated by ", ". An object
        // with only appIdentifier "x" prints as RegisteredDeviceVersionData(appIdentifier:x).
        StringBuilder sb = new StringBuilder("RegisteredDeviceVersionData(");
        boolean first = true;

        // first tracks whether a separator is needed before the next entry. It remains true until
        // some field has been printed.
        if (isSetAppDeprecated()) {
            sb.append("appDeprecated:");
            sb.append(this.appDeprecated);
            first = false;
        }
        if (isSetForceUpdate()) {
            if (!first)
                sb.append(", ");
            sb.append("forceUpdate:");
            sb.append(this.forceUpdate);
            first = false;
        }
        if (hasLastKnownVersion()) {
            if (!first)
                sb.append(", ");
            sb.append("lastKnownVersion:");
            if (this.lastKnownVersion == null) {
                sb.append("null");
            } else {
                sb.append(this.lastKnownVersion);
            }
            first = false;
        }
        if (hasUrl()) {
            if (!first)
                sb.append(", ");
            sb.append("url:");
            if (this.url == null) {
                sb.append("null");
            } else {
                sb.append(this.url);
            }
            first = false;
        }
        if (hasLatestSemanticVersion()) {
            if (!first)
                sb.append(", ");
            sb.append("latestSemanticVersion:");
            if (this.latestSemanticVersion == null) {
                sb.append("null");
            } else {
                sb.append(this.latestSemanticVersion);
            }
            first = false;
        }
        if (hasAdditionalInfo()) {
            if (!first)
                sb.append(", ");
            sb.append("additionalInfo:");
            if (this.additionalInfo == null) {
                sb.append("null");
            } else {
                sb.append(this.additionalInfo);
            }
            first = false;
        }
        if (hasDeviceId()) {
            if (!first)
                sb.append(", ");
            sb.append("deviceId:");
            if (this.deviceId == null) {
                sb.append("null");
            } else {
                sb.append(this.deviceId);
            }
            first = false;
        }
        // appIdentifier is printed even when null, showing as appIdentifier:null. This output
        // appears in the required-field exception messages below.
        if (!first)
            sb.append(", ");
        sb.append("appIdentifier:");
        if (this.appIdentifier == null) {
            sb.append("null");
        } else {
            sb.append(this.appIdentifier);
        }
        first = false;
        sb.append(")");
        return sb.toString();
    }

    // Java serialization writes the Thrift compact encoding into the object stream instead of the
    // default field layout. A missing appIdentifier therefore makes serialization fail.
    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            // TException is wrapped because writeObject may only throw IOException. The original
            // error stays available as the cause.
            throw new java.io.IOException(te);
        }
    }

    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
        try {
            // Clears both presence bits before reading, so after deserialization the bits reflect
            // only the booleans actually present in the stream.
            __isset_bitfield = 0;
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new java.io.IOException(te);
        }
    }

    // Builds a new stateless standard scheme on every lookup. Nothing is cached between calls.
    public static final class StandardSchemeFactory implements SchemeFactory {
        @Override
        public final IScheme getScheme() {
            return new StandardSchemeImpl();
        }
    }

    public static final class StandardSchemeImpl extends StandardScheme<RegisteredDeviceVersionData> {

        @Override
        public final void read(TProtocol iprot, RegisteredDeviceVersionData struct) throws TException {
            TField schemeField;
            iprot.readStructBegin();
            while (true) {
                schemeField = iprot.readFieldBegin();
                if (schemeField.type == org.apache.thrift.protocol.TType.STOP) {
                    break;
                }
                // A field with a known id but an unexpected wire type is skipped rather than
                // rejected. The stream stays aligned, and the field is left as it was.
                switch (schemeField.id) {
                    case 1: // APP_DEPRECATED
                        if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
                            struct.appDeprecated = iprot.readBool();
                            // Reading a boolean marks it set. This is what makes a received false
                            // differ from an absent field.
                            struct.setAppDeprecatedIsSet();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // FORCE_UPDATE
                        if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
                            struct.forceUpdate = iprot.readBool();
                            struct.setForceUpdateIsSet();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // LAST_KNOWN_VERSION
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                            // Each string field is considered present once assigned, because it is
                            // then non-null. No separate bit is needed.
                            struct.lastKnownVersion = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4: // URL
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                            struct.url = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5: // LATEST_SEMANTIC_VERSION
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                            struct.latestSemanticVersion = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 6: // ADDITIONAL_INFO
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                            struct.additionalInfo = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 7: // DEVICE_ID
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                            struct.deviceId = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 8: // APP_IDENTIFIER
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                            struct.appIdentifier = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    // Unknown ids are skipped, so data written with fields this class lacks can
                    // still be read.
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                iprot.readFieldEnd();
            }
            // The required check runs only after the whole struct is consumed. A failure still
            // leaves the fields that were read in this object.
            iprot.readStructEnd();

            // appIdentifier is required
            if (struct.appIdentifier == null) {
                // The message embeds toString(), so it lists every field that was received.
                throw new TProtocolException("Required field 'appIdentifier' was not present! Struct: "
                        + struct.toString());
            }
        }

        @Override
        public final void write(TProtocol oprot, RegisteredDeviceVersionData struct) throws TException {
            // The check comes before writeStructBegin, so a record without appIdentifier fails
            // before any bytes reach the protocol.
            if (struct.appIdentifier == null) {
                throw new TProtocolException("Required field 'appIdentifier' was not present! Struct: "
                        + struct.toString());
            }

            oprot.writeStructBegin(STRUCT_DESC);
            // A boolean is written only when its bit is set. A false that was never marked set is
            // omitted and will read back as unset.
            if (struct.isSetAppDeprecated()) {
                oprot.writeFieldBegin(APP_DEPRECATED_FIELD_DESC);
                oprot.writeBool(struct.appDeprecated);
                oprot.writeFieldEnd();
            }
            if (struct.isSetForceUpdate()) {
                oprot.writeFieldBegin(FORCE_UPDATE_FIELD_DESC);
                oprot.writeBool(struct.forceUpdate);
                oprot.writeFieldEnd();
            }
            // Optional strings are written only when non-null. Field order on the wire follows id
            // order.
            if (struct.lastKnownVersion != null) {
                if (struct.hasLastKnownVersion()) {
                    oprot.writeFieldBegin(LAST_KNOWN_VERSION_FIELD_DESC);
                    oprot.writeString(struct.lastKnownVersion);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.url != null) {
                if (struct.hasUrl()) {
                    oprot.writeFieldBegin(URL_FIELD_DESC);
                    oprot.writeString(struct.url);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.latestSemanticVersion != null) {
                if (struct.hasLatestSemanticVersion()) {
                    oprot.writeFieldBegin(LATEST_SEMANTIC_VERSION_FIELD_DESC);
                    oprot.writeString(struct.latestSemanticVersion);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.additionalInfo != null) {
                if (struct.hasAdditionalInfo()) {
                    oprot.writeFieldBegin(ADDITIONAL_INFO_FIELD_DESC);
                    oprot.writeString(struct.additionalInfo);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.deviceId != null) {
                if (struct.hasDeviceId()) {
                    oprot.writeFieldBegin(DEVICE_ID_FIELD_DESC);
                    oprot.writeString(struct.deviceId);
                    oprot.writeFieldEnd();
                }
            }
            // Always true at this point because of the check at the start, so appIdentifier is
            // always written last, before the stop marker.
            if (struct.appIdentifier != null) {
                oprot.writeFieldBegin(APP_IDENTIFIER_FIELD_DESC);
                oprot.writeString(struct.appIdentifier);
                oprot.writeFieldEnd();
            }
            // The stop marker is what ends the reader's loop on the other side.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    public static final class TupleSchemeFactory implements SchemeFactory {
        @Override
        public final IScheme getScheme() {
            // Chosen for protocols reporting TupleScheme.
            return new TupleSchemeImpl();
        }
    }

    // Tuple encoding is not available here; both directions always end in an exception.
    public static final class TupleSchemeImpl extends TupleScheme<RegisteredDeviceVersionData> {

        @Override
        public final void write(TProtocol prot, RegisteredDeviceVersionData struct) {
            TupleSchemeHelper.tuple(prot);
            String appIdentifier = struct.appIdentifier;
            throw null;
        }

        @Override
        public final void read(TProtocol prot, RegisteredDeviceVersionData struct) {
            TupleSchemeHelper.tuple(prot);
            throw null;
        }
    }

    // Field identifiers used by Thrift's generic field API. Each constant pairs a wire id with the
    // name used in descriptors and metadata.
    public enum _Fields implements TFieldIdEnum {
        APP_DEPRECATED((short) 1, "appDeprecated"),
        FORCE_UPDATE((short) 2, "forceUpdate"),
        LAST_KNOWN_VERSION((short) 3, "lastKnownVersion"),
        URL((short) 4, "url"),
        LATEST_SEMANTIC_VERSION((short) 5, "latestSemanticVersion"),
        ADDITIONAL_INFO((short) 6, "additionalInfo"),
        DEVICE_ID((short) 7, "deviceId"),
        APP_IDENTIFIER((short) 8, "appIdentifier");

        /**
         * Lookup from field name to constant, filled once when the enum is initialized. It is
         * public and mutable.
         */
        public static final HashMap<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            // Field names are unique, so each constant gets exactly one entry.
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

        @Override
        public final short getThriftFieldId() {
            return _thriftId;
        }

      public String getFieldName() {
        return _fieldName;
      }
    }

    // isset id assignments
    private static final int __APPDEPRECATED_ISSET_ID = 0;
    // Bit positions within __isset_bitfield. A byte has room for eight such flags.
    private static final int __FORCEUPDATE_ISSET_ID = 1;

  @Override
  public void clear() {
    // Returns the object to its constructor state: booleans false and unset, all strings null.
    // After this, write() fails until appIdentifier is assigned again.
    this.appDeprecated = false;
    this.forceUpdate = false;
    this.lastKnownVersion = null;
    this.url = null;
    this.latestSemanticVersion = null;
    this.additionalInfo = null;
    this.deviceId = null;
    this.appIdentifier = null;
    this.__isset_bitfield = 0;
  }

  @Override
  public RegisteredDeviceVersionData deepCopy() {
    // Delegates to ThriftStruct.copyOf, passing this object.
    return com.drarorio.api.v3.definition.ThriftStruct.copyOf(this);
  }
  @Override
  public org.apache.thrift.TFieldIdEnum fieldForId(int fieldId) {
    // Linear scan over the eight constants, matching on wire id. For example, 4 returns URL.
    for (_Fields f : _Fields.values()) {
      if (f.getThriftFieldId() == fieldId) {
        return f;
      }
    }
    // Returns null for any id outside 1 to 8, so callers must handle a missing field.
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
