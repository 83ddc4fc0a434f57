/*
 * Holds a Thrift struct made of a string token and a long whose presence is tracked in a bit
 * field, while the token's presence is simply whether it is non-null. read and write look up a
 * scheme factory in the static schemes map, keyed by the protocol's scheme class. The standard
 * scheme reads field headers by id, skips unknown ids and mismatched types, and then calls
 * validate, which rejects a missing token. Java serialization goes through the same read and write
 * over a compact protocol. equals, hashCode and compareTo all check presence first, so an unset
 * field matches only another unset field.
 */
package com.drarorio.api.v3.definition.data;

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


public class AuthenticationResponse implements TBase, Serializable, Cloneable, Comparable {

    /**
     * Any non-AuthenticationResponse argument, including a subclass-unrelated object, is unequal;
     * matching instances defer to deepEquals.
     */
    @Override
    public final boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof AuthenticationResponse)
            return deepEquals((AuthenticationResponse) that);
        return false;
    }

    public static final class AuthenticationResponseStandardScheme extends StandardScheme<AuthenticationResponse> {

        @Override
        public final void read(TProtocol inputProtocol, AuthenticationResponse authenticationResponse) throws TException {
            TField schemeField;
            inputProtocol.readStructBegin();
            while (true) {
                schemeField = inputProtocol.readFieldBegin();
                // A header of type 0 is the stop marker that write emits through writeFieldStop,
                // so it ends the field loop.
                if (schemeField.type == 0) {
                    break;
                }
                switch (schemeField.id) {
                    case 1:
                        // A field is accepted only when its wire type matches the byte in
                        // AUTHENTICATION_TOKEN_FIELD_DESC; any other type is skipped and the token
                        // stays as it was.
                        if (schemeField.type == 11) {
                            authenticationResponse.authenticationToken = inputProtocol.readString();
                        } else {
                            TProtocolUtil.skip(inputProtocol, schemeField.type);
                        }
                        break;
                    case 2:
                        if (schemeField.type == 10) {
                            authenticationResponse.timeUntilTokenExpires = inputProtocol.readI64();
                            // The primitive long cannot show absence, so the bit is what later
                            // lets write, toString and equals tell a received 0 from a never-sent
                            // value.
                            authenticationResponse.markTimeUntilTokenExpiresSet();
                        } else {
                            TProtocolUtil.skip(inputProtocol, schemeField.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(inputProtocol, schemeField.type);
                        break;
                }
                inputProtocol.readFieldEnd();
            }
            inputProtocol.readStructEnd();
            // Validation runs only after the whole struct is consumed, so a stream lacking field 1
            // throws TProtocolException, and the message includes the partly filled struct.
            authenticationResponse.validate();
        }

        public final void write(TProtocol oprot, AuthenticationResponse struct) throws TException {
            // Validating first means a null token fails before any byte is written to oprot.
            struct.validate();
            oprot.writeStructBegin(AuthenticationResponse.STRUCT_DESC);
            if (struct.authenticationToken != null) {
                oprot.writeFieldBegin(AuthenticationResponse.AUTHENTICATION_TOKEN_FIELD_DESC);
                oprot.writeString(struct.authenticationToken);
                oprot.writeFieldEnd();
            }
            // The long is emitted only when its bit is set, so assigning the public field without
            // markTimeUntilTokenExpiresSet leaves it off the wire.
            if (struct.isSetTimeUntilTokenExpires()) {
                oprot.writeFieldBegin(AuthenticationResponse.TIME_UNTIL_TOKEN_EXPIRES_FIELD_DESC);
                oprot.writeI64(struct.timeUntilTokenExpires);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    public static final class AuthenticationResponseStandardSchemeFactory implements SchemeFactory {

        @Override
        public final IScheme getScheme() {
            return new AuthenticationResponseStandardScheme();
        }

    }

    /** Tuple encoding: both directions stop with an exception after the protocol check. */
    public static final class AuthenticationResponseTupleScheme extends TupleScheme<AuthenticationResponse> {

        @Override
        public final void read(TProtocol prot, AuthenticationResponse struct) {
            TupleSchemeHelper.tuple(prot);
            throw null;
        }

        @Override
        public final void write(TProtocol prot, AuthenticationResponse struct) {
            TupleSchemeHelper.tuple(prot);
            String authenticationToken = struct.authenticationToken;
            throw null;
        }

    }

    public static final class AuthenticationResponseTupleSchemeFactory implements SchemeFactory {

        @Override
        public final IScheme getScheme() {
            return new AuthenticationResponseTupleScheme();
        }

    }

    /**
     * Leaves the token null and the bit clear, so write fails validation until a token is
     * assigned.
     */
    public AuthenticationResponse() {
    }

    private void readObject(ObjectInputStream out) throws IOException, ClassNotFoundException {
        try {
            // read() rethrows TException unchecked; this lets the catch below name it
            if (false) {
                throw (TException) null;
            }
            // Clears the presence bits so that only fields actually found in the stream end up
            // marked.
            __isset_bitfield = 0;
            // Any TException from reading, including a missing token, reaches the catch and is
            // wrapped as IOException for the serialization caller.
            read(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            // write() rethrows TException unchecked; this lets the catch below name it
            if (false) {
                throw (TException) null;
            }
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    public final void markTimeUntilTokenExpiresSet() {
        __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, 0, true);
    }

    public final boolean isSetTimeUntilTokenExpires() {
        return EncodingUtils.testBit(__isset_bitfield, 0);
    }

    /**
     * The token has no presence bit: null means absent, and any non-null string, even an empty
     * one, counts as set.
     */
    public final boolean isSetAuthenticationToken() {
        return authenticationToken != null;
    }

    /**
     * Pairs each wire id with its field name; byName is filled once in the static block for
     * lookups by name.
     */
    public enum _Fields implements TFieldIdEnum {
        AUTHENTICATION_TOKEN((short) 1, "authenticationToken"),
        TIME_UNTIL_TOKEN_EXPIRES((short) 2, "timeUntilTokenExpires");

        public static final HashMap byName = new HashMap();
        private final String _fieldName;
        private final short _thriftId;

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field._fieldName, field);
            }
        }

        _Fields(short thriftId, String fieldName) {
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

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        throw ((T) x);
    }

    /**
     * Presence flags go into the list ahead of the values, so the hash agrees with deepEquals. For
     * example, token "abc" with the long unset hashes the list [true, "abc", false].
     */
    public final int hashCode() {
        ArrayList list = new ArrayList();
        boolean present_authenticationToken = isSetAuthenticationToken();
        list.add(present_authenticationToken);
        if (present_authenticationToken) {
            list.add(authenticationToken);
        }
        boolean present_timeUntilTokenExpires = isSetTimeUntilTokenExpires();
        list.add(present_timeUntilTokenExpires);
        if (present_timeUntilTokenExpires) {
            list.add(Long.valueOf(timeUntilTokenExpires));
        }
        return list.hashCode();
    }

    /**
     * Orders by class name, then token presence, token value, long presence and long value.
     * Because Boolean false sorts before true, an instance with a token sorts after one without:
     * TRUE.compareTo(FALSE) gives 1.
     */
    public final int compareTo(AuthenticationResponse authenticationResponse) {
        int lastComparison;
        AuthenticationResponse other = authenticationResponse;
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison2 = Boolean.valueOf(isSetAuthenticationToken()).compareTo(Boolean.valueOf(other.isSetAuthenticationToken()));
        if (lastComparison2 != 0) {
            return lastComparison2;
        }
        if (isSetAuthenticationToken() && (lastComparison = TBaseHelper.compareTo(this.authenticationToken, other.authenticationToken)) != 0) {
            return lastComparison;
        }
        int lastComparison3 = Boolean.valueOf(isSetTimeUntilTokenExpires()).compareTo(Boolean.valueOf(other.isSetTimeUntilTokenExpires()));
        if (lastComparison3 != 0) {
            return lastComparison3;
        }
        // Returns 0 when both longs are unset, or when both are set and equal.
        if (!isSetTimeUntilTokenExpires() || (lastComparison3 = TBaseHelper.compareTo(this.timeUntilTokenExpires, other.timeUntilTokenExpires)) == 0) {
            return 0;
        }
        return lastComparison3;
    }

    /**
     * The scheme class from the protocol selects the factory, so only StandardScheme and
     * TupleScheme protocols are served; any exception is rethrown unchecked.
     */
    public final void read(TProtocol iprot) {
        try {
            ((SchemeFactory) schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * The token is always printed, as "null" when absent, but the long only when set, e.g.
     * AuthenticationResponse(authenticationToken:abc, timeUntilTokenExpires:30).
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("AuthenticationResponse");
        sb.append("(");
        sb.append("authenticationToken:");
        if (this.authenticationToken == null) {
            sb.append("null");
        } else {
            sb.append(this.authenticationToken);
        }
        if (isSetTimeUntilTokenExpires()) {
            sb.append(", timeUntilTokenExpires:").append(this.timeUntilTokenExpires);
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Only the token is required; the long may be absent. Both read and write depend on this
     * check.
     */
    public final void validate() {
        try {
            if (this.authenticationToken == null) {
                throw new TProtocolException("Required field 'authenticationToken' was not present! Struct: " + toString());
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public final void write(TProtocol oprot) {
        try {
            ((SchemeFactory) schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Two absent tokens count as equal. The longs are compared only when both bits are set, so
     * equal values with one bit unset are still unequal.
     */
    public final boolean deepEquals(AuthenticationResponse that) {
        if (that == null) {
            return false;
        }
        boolean this_present_authenticationToken = isSetAuthenticationToken();
        boolean that_present_authenticationToken = that.isSetAuthenticationToken();
        if (this_present_authenticationToken || that_present_authenticationToken) {
            if (!this_present_authenticationToken || !that_present_authenticationToken) {
                return false;
            }
            if (!this.authenticationToken.equals(that.authenticationToken)) {
                return false;
            }
        }
        boolean this_present_timeUntilTokenExpires = isSetTimeUntilTokenExpires();
        boolean that_present_timeUntilTokenExpires = that.isSetTimeUntilTokenExpires();
        if ((this_present_timeUntilTokenExpires || that_present_timeUntilTokenExpires) && (!this_present_timeUntilTokenExpires || !that_present_timeUntilTokenExpires || this.timeUntilTokenExpires != that.timeUntilTokenExpires)) {
            return false;
        }
        return true;
    }

    /**
     * write uses these ids and type bytes, and the standard scheme's read checks incoming headers
     * against the same pairs.
     */
    public static final TStruct STRUCT_DESC = new TStruct("AuthenticationResponse");
    public static final TField AUTHENTICATION_TOKEN_FIELD_DESC = new TField("authenticationToken", (byte) 11, (short) 1);
    public static final TField TIME_UNTIL_TOKEN_EXPIRES_FIELD_DESC = new TField("timeUntilTokenExpires", (byte) 10, (short) 2);
    /**
     * Keyed by scheme class and read by read and write; it must be filled before any instance is
     * serialized.
     */
    public static final HashMap schemes = new HashMap();
    /**
     * Only bit 0 is used, for the long.
     */
    private byte __isset_bitfield;
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    public String authenticationToken;
    public long timeUntilTokenExpires;

    static {
        schemes.put(StandardScheme.class, new AuthenticationResponseStandardSchemeFactory());
        schemes.put(TupleScheme.class, new AuthenticationResponseTupleSchemeFactory());
        Map tmpMap = new EnumMap(_Fields.class);
        tmpMap.put(_Fields.AUTHENTICATION_TOKEN, new FieldMetaData("authenticationToken", (byte) 1, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.TIME_UNTIL_TOKEN_EXPIRES, new FieldMetaData("timeUntilTokenExpires", (byte) 2, new FieldValueMetaData((byte) 10)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(AuthenticationResponse.class, metaDataMap);
    }


  /**
   * Returns the instance to its constructed state, with a null token and the presence bit cleared,
   * so validate fails again.
   */
  @Override
  public void clear() {
    this.authenticationToken = null;
    this.timeUntilTokenExpires = 0;
    this.__isset_bitfield = 0;
  }

  @Override
  public AuthenticationResponse deepCopy() {
    return com.drarorio.api.v3.definition.ThriftStruct.copyOf(this);
  }
  /**
   * Linear scan over the two constants; an unknown id such as 3 yields null.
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
  /**
   * A non-AuthenticationResponse argument fails the cast with ClassCastException.
   */
  @Override
  public int compareTo(Object other) {
    return compareTo((AuthenticationResponse) other);
  }
}
