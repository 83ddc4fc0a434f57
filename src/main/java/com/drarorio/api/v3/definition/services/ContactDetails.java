/*
 * Carries three optional strings for phone, SMS and email, and moves them through Apache Thrift
 * protocols. The read and write methods dispatch through the static schemes map by the protocol's
 * scheme class, and the standard scheme encodes field by field. Each field counts as set exactly
 * when it is non-null, so there is no bitfield: null means absent in equals, hashCode, compareTo,
 * toString and write. Java serialization goes through write and read over the compact protocol,
 * and a static block marks all three fields optional in Thrift metadata.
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

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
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

public class ContactDetails implements TBase, Serializable, Cloneable, Comparable {
    public static final TStruct STRUCT_DESC = new TStruct("ContactDetails");
    /**
     * Field ids 1 to 3 use type code 11 (string); they must match _Fields and the cases in the
     * standard scheme's read switch.
     */
    public static final TField PHONE_NUMBER_FIELD_DESC = new TField("phoneNumber", (byte) 11, (short) 1);
    public static final TField SMS_NUMBER_FIELD_DESC = new TField("smsNumber", (byte) 11, (short) 2);
    public static final TField EMAIL_ADDRESS_FIELD_DESC = new TField("emailAddress", (byte) 11, (short) 3);
    /**
     * Scheme class to factory, filled in the static block and indexed by protocol.getScheme() in
     * read and write.
     */
    public static final HashMap<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<>();
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    /**
     * Null means absent: such a field is left out of write, toString and the comparisons.
     */
    public String phoneNumber;
    public String smsNumber;
    public String emailAddress;

    /**
     * Checks each field in turn. Both null counts as equal, exactly one null as unequal, and
     * otherwise String.equals decides. Example: phoneNumber "1" against null returns false without
     * looking at the other two fields.
     */
    public final boolean equals(Object that) {
        if (that == null) {
            return false;
        } else if (that instanceof ContactDetails) {
            ContactDetails that1 = (ContactDetails) that;
            boolean this_present_phoneNumber = this.isSetPhoneNumber();
            boolean that_present_phoneNumber = that1.isSetPhoneNumber();
            label60:
            {
                if (!this_present_phoneNumber && !that_present_phoneNumber) {
                    break label60;
                }

                if (!this_present_phoneNumber || !that_present_phoneNumber) {
                    return false;
                }

                if (!this.phoneNumber.equals(that1.phoneNumber)) {
                    return false;
                }
            }

            boolean this_present_smsNumber = this.isSetSmsNumber();
            boolean that_present_smsNumber = that1.isSetSmsNumber();
            label46:
            {
                if (!this_present_smsNumber && !that_present_smsNumber) {
                    break label46;
                }

                if (!this_present_smsNumber || !that_present_smsNumber) {
                    return false;
                }

                if (!this.smsNumber.equals(that1.smsNumber)) {
                    return false;
                }
            }

            boolean this_present_emailAddress = this.isSetEmailAddress();
            boolean that_present_emailAddress = that1.isSetEmailAddress();
            label32:
            {
                if (!this_present_emailAddress && !that_present_emailAddress) {
                    break label32;
                }

                if (!this_present_emailAddress || !that_present_emailAddress) {
                    return false;
                }

                if (!this.emailAddress.equals(that1.emailAddress)) {
                    return false;
                }
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Mirrors equals with a presence flag and then the value for each field. List.hashCode depends
     * on position, so moving a value from smsNumber to emailAddress changes the hash.
     */
    public final int hashCode() {
        List<Object> list = new ArrayList<>();
        boolean present_phoneNumber = this.isSetPhoneNumber();
        list.add(Boolean.valueOf(present_phoneNumber));
        if (present_phoneNumber) {
            list.add(this.phoneNumber);
        }

        boolean present_smsNumber = this.isSetSmsNumber();
        list.add(Boolean.valueOf(present_smsNumber));
        if (present_smsNumber) {
            list.add(this.smsNumber);
        }

        boolean present_emailAddress = this.isSetEmailAddress();
        list.add(Boolean.valueOf(present_emailAddress));
        if (present_emailAddress) {
            list.add(this.emailAddress);
        }

        return list.hashCode();
    }

    /**
     * An unregistered scheme class gives null from HashMap.get, and the getScheme call then throws
     * NullPointerException.
     */
    public final void read(TProtocol iprot) throws TException {
        ((SchemeFactory) schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    public final void write(TProtocol oprot) throws TException {
        ((SchemeFactory) schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    /**
     * Lists only non-null fields, and first decides whether a ", " separator is needed. Example:
     * with only smsNumber "x" and emailAddress "y" set, the result is "ContactDetails(smsNumber:x,
     * emailAddress:y)"; with all three null it is "ContactDetails()".
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("ContactDetails(");
        boolean first = true;
        if (this.isSetPhoneNumber()) {
            sb.append("phoneNumber:");
            if (this.phoneNumber == null) {
                sb.append("null");
            } else {
                sb.append(this.phoneNumber);
            }

            first = false;
        }

        if (this.isSetSmsNumber()) {
            if (!first) {
                sb.append(", ");
            }

            sb.append("smsNumber:");
            if (this.smsNumber == null) {
                sb.append("null");
            } else {
                sb.append(this.smsNumber);
            }

            first = false;
        }

        if (this.isSetEmailAddress()) {
            if (!first) {
                sb.append(", ");
            }

            sb.append("emailAddress:");
            if (this.emailAddress == null) {
                sb.append("null");
            } else {
                sb.append(this.emailAddress);
            }
        }

        sb.append(")");
        return sb.toString();
    }

    /**
     * Assigning null to a field is the only way to unset it; an empty string still counts as set.
     */
    public final boolean isSetPhoneNumber() {
        return this.phoneNumber != null;
    }

    public final boolean isSetSmsNumber() {
        return this.smsNumber != null;
    }

    public final boolean isSetEmailAddress() {
        return this.emailAddress != null;
    }

    /**
     * Stores the Thrift compact encoding in the Java stream; a TException surfaces as an
     * IOException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * A field that is absent from the stream stays null after deserialization, because read
     * assigns only the fields it finds.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * The cast throws ClassCastException for a non-ContactDetails object. Fields are compared in
     * id order: unset sorts before set, then the strings are ordered by TBaseHelper.compareTo.
     * Example: both have phoneNumber "5", this smsNumber is null and the other's is "7", so false
     * compared with true gives -1.
     */
    public final int compareTo(Object o) {
        ContactDetails other = (ContactDetails) o;
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            // The boolean argument is autoboxed to Boolean for the compareTo call.
            int lastComparison = Boolean.valueOf(this.isSetPhoneNumber()).compareTo(other.isSetPhoneNumber());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetPhoneNumber()) {
                    lastComparison = TBaseHelper.compareTo(this.phoneNumber, other.phoneNumber);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                lastComparison = Boolean.valueOf(this.isSetSmsNumber()).compareTo(other.isSetSmsNumber());
                if (lastComparison != 0) {
                    return lastComparison;
                } else {
                    if (this.isSetSmsNumber()) {
                        lastComparison = TBaseHelper.compareTo(this.smsNumber, other.smsNumber);
                        if (lastComparison != 0) {
                            return lastComparison;
                        }
                    }

                    lastComparison = Boolean.valueOf(this.isSetEmailAddress()).compareTo(other.isSetEmailAddress());
                    if (lastComparison != 0) {
                        return lastComparison;
                    } else {
                        if (this.isSetEmailAddress()) {
                            lastComparison = TBaseHelper.compareTo(this.emailAddress, other.emailAddress);
                            if (lastComparison != 0) {
                                return lastComparison;
                            }
                        }

                        // Reached only when every field has the same presence and the same value
                        // on both sides.
                        return 0;
                    }
                }
            }
        }
    }

    static {
        // Must run before any read or write, which the class's static initialization guarantees.
        schemes.put(StandardScheme.class, new ContactDetails.ContactDetailsStandardSchemeFactory());
        schemes.put(TupleScheme.class, new ContactDetails.ContactDetailsTupleSchemeFactory());
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<>(_Fields.class);
        // Requirement code 2 marks each field optional in Thrift metadata, which matches read
        // enforcing nothing at the end of the struct.
        tmpMap.put(ContactDetails._Fields.PHONE_NUMBER, new FieldMetaData("phoneNumber", (byte) 2, new FieldValueMetaData((byte) 11)));
        tmpMap.put(ContactDetails._Fields.SMS_NUMBER, new FieldMetaData("smsNumber", (byte) 2, new FieldValueMetaData((byte) 11)));
        tmpMap.put(ContactDetails._Fields.EMAIL_ADDRESS, new FieldMetaData("emailAddress", (byte) 2, new FieldValueMetaData((byte) 11)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Lets Thrift's FieldMetaData.getStructMetaDataMap find this map by class.
        FieldMetaData.addStructMetaDataMap(ContactDetails.class, metaDataMap);
    }

    /**
     * Links the Thrift ids 1 to 3 and their wire names to constants, which are used as keys in
     * metaDataMap and by fieldForId.
     */
    public static enum _Fields implements TFieldIdEnum {
        PHONE_NUMBER((short) 1, "phoneNumber"),
        SMS_NUMBER((short) 2, "smsNumber"),
        EMAIL_ADDRESS((short) 3, "emailAddress");

        public static final HashMap<String, ContactDetails._Fields> byName = new HashMap<>();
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
            // Builds the name lookup once, for example "smsNumber" maps to SMS_NUMBER.
            for (ContactDetails._Fields field : EnumSet.allOf(ContactDetails._Fields.class)) {
                byName.put(field._fieldName, field);
            }
        }

      public String getFieldName() {
        return _fieldName;
      }
    }

    public static final class ContactDetailsTupleSchemeFactory implements SchemeFactory {
        public final IScheme getScheme() {
            return new ContactDetails.ContactDetailsTupleScheme();
        }
    }

    public static final class ContactDetailsTupleScheme extends TupleScheme {
        // Tuple serialization always fails with a NullPointerException.
        public final void write(TProtocol prot, TBase base) {
            ContactDetails struct = (ContactDetails) base;
            BitSet optionals = TupleSchemeHelper.bitSet(prot);
            if (struct.isSetPhoneNumber()) {
                optionals.set(0);
            }

            if (struct.isSetSmsNumber()) {
                optionals.set(1);
            }

            if (struct.isSetEmailAddress()) {
                optionals.set(2);
            }

            throw null;
        }

        public final void read(TProtocol prot, TBase base) {
            ContactDetails struct = (ContactDetails) base;
            TupleSchemeHelper.tuple(prot);
            throw null;
        }
    }

    public static final class ContactDetailsStandardSchemeFactory implements SchemeFactory {
        public final IScheme getScheme() {
            return new ContactDetails.ContactDetailsStandardScheme();
        }
    }

    public static final class ContactDetailsStandardScheme extends StandardScheme {
        /**
         * Loops until the STOP marker (type 0). Wrong-typed or unknown fields are skipped, and an
         * empty struct is accepted. The struct is not cleared first, so a field missing from the
         * stream keeps any value it already had.
         */
        public final void read(TProtocol iprot, TBase base) throws TException {
            ContactDetails struct = (ContactDetails) base;
            iprot.readStructBegin();

            while (true) {
                while (true) {
                    TField schemeField = iprot.readFieldBegin();
                    if (schemeField.type == 0) {
                        iprot.readStructEnd();
                        return;
                    }

                    // Only ids 1 to 3 are stored; id 4, for instance, falls to default and is
                    // skipped whole.
                    switch (schemeField.id) {
                        case 1:
                            if (schemeField.type == 11) {
                                struct.phoneNumber = iprot.readString();
                            } else {
                                TProtocolUtil.skip(iprot, schemeField.type);
                            }
                            break;
                        case 2:
                            if (schemeField.type == 11) {
                                struct.smsNumber = iprot.readString();
                            } else {
                                TProtocolUtil.skip(iprot, schemeField.type);
                            }
                            break;
                        case 3:
                            if (schemeField.type == 11) {
                                struct.emailAddress = iprot.readString();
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
         * Writes only non-null fields, so an instance with all three fields null encodes as just
         * the struct markers and STOP.
         */
        public final void write(TProtocol oprot, TBase base) throws TException {
            ContactDetails struct = (ContactDetails) base;
            oprot.writeStructBegin(ContactDetails.STRUCT_DESC);
            if (struct.phoneNumber != null && struct.isSetPhoneNumber()) {
                oprot.writeFieldBegin(ContactDetails.PHONE_NUMBER_FIELD_DESC);
                oprot.writeString(struct.phoneNumber);
                oprot.writeFieldEnd();
            }

            if (struct.smsNumber != null && struct.isSetSmsNumber()) {
                oprot.writeFieldBegin(ContactDetails.SMS_NUMBER_FIELD_DESC);
                oprot.writeString(struct.smsNumber);
                oprot.writeFieldEnd();
            }

            if (struct.emailAddress != null && struct.isSetEmailAddress()) {
                oprot.writeFieldBegin(ContactDetails.EMAIL_ADDRESS_FIELD_DESC);
                oprot.writeString(struct.emailAddress);
                oprot.writeFieldEnd();
            }

            // The STOP marker is what ends the read loop on the other side.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

  @Override
  public void clear() {
    this.phoneNumber = null;
    this.smsNumber = null;
    this.emailAddress = null;
  }

  @Override
  public ContactDetails deepCopy() {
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
