package com.drarorio.api.v3.definition.services;

import tuple.TupleProtocolCheck;

import java.util.ArrayList;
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
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * Argument struct of the getJourneyMapPoints call. Both fields are REQUIRED, and validate()
 * enforces this on every read and write.
 */
public class Journeys$getJourneyMapPoints_args implements TBase<Journeys$getJourneyMapPoints_args, 
    Journeys$getJourneyMapPoints_args._Fields>, java.io.Serializable, Cloneable, Comparable<Journeys$getJourneyMapPoints_args> {
  public static final TStruct STRUCT_DESC = new TStruct("getJourneyMapPoints_args");

  /**
   * Ids start at 1 and must match the read switch cases and _Fields.
   */
  public static final TField AUTHENTICATION_TOKEN_FIELD_DESC = new TField("authenticationToken", TType.STRING, (short)1);
  public static final TField CLIENT_JOURNEY_ID_FIELD_DESC = new TField("clientJourneyId", TType.STRING, (short)2);

  public static final HashMap<Class<? extends IScheme>, SchemeFactory> schemeFactories = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemeFactories.put(StandardScheme.class, new BaseFragment());
    schemeFactories.put(TupleScheme.class, new CollectorState());
  }

  /**
   * Null means unset. An empty string counts as set and passes validate().
   */
  public String authenticationToken; // required
  public String clientJourneyId; // required

  /** The set of fields this struct contains. */
  public enum _Fields implements TFieldIdEnum {
    AUTHENTICATION_TOKEN((short)1, "authenticationToken"),
    CLIENT_JOURNEY_ID((short)2, "clientJourneyId");

    public static final HashMap<String, Journeys$getJourneyMapPoints_args._Fields> BY_NAME = new HashMap<String, Journeys$getJourneyMapPoints_args._Fields>();

    static {
      for (Journeys$getJourneyMapPoints_args._Fields field : EnumSet.allOf(Journeys$getJourneyMapPoints_args._Fields.class)) {
        BY_NAME.put(field._fieldName, field);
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
  }

  public static final Map<Journeys$getJourneyMapPoints_args._Fields, FieldMetaData> metaDataMap;
  static {
    Map<Journeys$getJourneyMapPoints_args._Fields, FieldMetaData> tmpMap = new EnumMap<Journeys$getJourneyMapPoints_args._Fields, FieldMetaData>(Journeys$getJourneyMapPoints_args._Fields.class);
    tmpMap.put(Journeys$getJourneyMapPoints_args._Fields.AUTHENTICATION_TOKEN, new FieldMetaData("authenticationToken", TFieldRequirementType.REQUIRED, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(Journeys$getJourneyMapPoints_args._Fields.CLIENT_JOURNEY_ID, new FieldMetaData("clientJourneyId", TFieldRequirementType.REQUIRED, 
        new FieldValueMetaData(TType.STRING)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(Journeys$getJourneyMapPoints_args.class, metaDataMap);
  }

  public Journeys$getJourneyMapPoints_args() {
  }

  /** Returns true if field authenticationToken is set (has been assigned a value) and false otherwise */
  public final boolean isSetAuthenticationToken() {
    return this.authenticationToken != null;
  }

  /** Returns true if field clientJourneyId is set (has been assigned a value) and false otherwise */
  public final boolean isSetClientJourneyId() {
    return this.clientJourneyId != null;
  }

  @Override
  public final boolean equals(Object that) {
    if (that == null)
      return false;
    if (!(that instanceof Journeys$getJourneyMapPoints_args))
      return false;
    Journeys$getJourneyMapPoints_args other = (Journeys$getJourneyMapPoints_args) that;

    // Set versus unset is unequal. Values are compared with String.equals, which is
    // case-sensitive.
    boolean this_present_authenticationToken = true && this.isSetAuthenticationToken();
    boolean that_present_authenticationToken = true && other.isSetAuthenticationToken();
    if (this_present_authenticationToken || that_present_authenticationToken) {
      if (!(this_present_authenticationToken && that_present_authenticationToken))
        return false;
      if (!this.authenticationToken.equals(other.authenticationToken))
        return false;
    }

    boolean this_present_clientJourneyId = true && this.isSetClientJourneyId();
    boolean that_present_clientJourneyId = true && other.isSetClientJourneyId();
    if (this_present_clientJourneyId || that_present_clientJourneyId) {
      if (!(this_present_clientJourneyId && that_present_clientJourneyId))
        return false;
      if (!this.clientJourneyId.equals(other.clientJourneyId))
        return false;
    }

    return true;
  }

  @Override
  public final int hashCode() {
    List<Object> list = new ArrayList<Object>();

    // Presence flags are hashed alongside values to stay consistent with equals.
    boolean present_authenticationToken = true && (isSetAuthenticationToken());
    list.add(present_authenticationToken);
    if (present_authenticationToken)
      list.add(authenticationToken);

    boolean present_clientJourneyId = true && (isSetClientJourneyId());
    list.add(present_clientJourneyId);
    if (present_clientJourneyId)
      list.add(clientJourneyId);

    return list.hashCode();
  }

  @Override
  public final int compareTo(Journeys$getJourneyMapPoints_args other) {
    // Unset fields sort before set ones. authenticationToken is compared before clientJourneyId.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    lastComparison = Boolean.valueOf(isSetAuthenticationToken()).compareTo(other.isSetAuthenticationToken());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAuthenticationToken()) {
      lastComparison = TBaseHelper.compareTo(this.authenticationToken, other.authenticationToken);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetClientJourneyId()).compareTo(other.isSetClientJourneyId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetClientJourneyId()) {
      lastComparison = TBaseHelper.compareTo(this.clientJourneyId, other.clientJourneyId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  @Override
  public final void read(TProtocol iprot) {
    try {
      // Scheme lookup uses the protocol's getScheme() class. An unknown class yields
      // NullPointerException, and all failures propagate undeclared.
      schemeFactories.get(iprot.getScheme()).getScheme().read(iprot, this);
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  @Override
  public final void write(TProtocol oprot) {
    try {
      schemeFactories.get(oprot.getScheme()).getScheme().write(oprot, this);
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  /** Rethrows any throwable, checked or not, without declaring it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  @Override
  public final String toString() {
    // Prints authenticationToken in full.
    StringBuilder sb = new StringBuilder("getJourneyMapPoints_args(");
    boolean first = true;

    sb.append("authenticationToken:");
    if (this.authenticationToken == null) {
      sb.append("null");
    } else {
      sb.append(this.authenticationToken);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("clientJourneyId:");
    if (this.clientJourneyId == null) {
      sb.append("null");
    } else {
      sb.append(this.clientJourneyId);
    }
    first = false;
    sb.append(")");
    return sb.toString();
  }

  /**
   * Throws the checked TProtocolException without declaring it. The message appends toString(), so
   * it carries both field values, including the token text.
   */
  public final void validate() {
    try {
      if (authenticationToken == null) {
        throw new TProtocolException("Required field 'authenticationToken' was not present! Struct: " + toString());
      }
      if (clientJourneyId == null) {
        throw new TProtocolException("Required field 'clientJourneyId' was not present! Struct: " + toString());
      }
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      // write() throws TException without declaring it; this lets the catch below compile
      if (false) {
        throw (TException) null;
      }
      // Serializes through the compact encoding. Since write() validates first, a struct with a
      // null field cannot be serialized.
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // read() throws TException without declaring it; this lets the catch below compile
      if (false) {
        throw (TException) null;
      }
      // Deserialization also validates, so a stream missing either field fails with an exception.
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  public static final class BaseFragment implements SchemeFactory {
    @Override
    public final IScheme getScheme() {
      return new BaseFragmentTupleScheme();
    }
  }

  public static final class BaseFragmentTupleScheme extends StandardScheme<Journeys$getJourneyMapPoints_args> {

    @Override
    public final void read(TProtocol iprot, Journeys$getJourneyMapPoints_args struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        // Unknown ids and mismatched types are skipped. A repeated id overwrites the earlier
        // value.
        switch (schemeField.id) {
          case 1: // AUTHENTICATION_TOKEN
            if (schemeField.type == TType.STRING) {
              struct.authenticationToken = iprot.readString();
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // CLIENT_JOURNEY_ID
            if (schemeField.type == TType.STRING) {
              struct.clientJourneyId = iprot.readString();
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      // Validation runs only after the whole struct has been consumed, so the stream stays
      // aligned. A missing field still leaves the other field populated on the struct.
      struct.validate();
    }

    @Override
    public final void write(TProtocol oprot, Journeys$getJourneyMapPoints_args struct) throws TException {
      // Validating before writeStructBegin means an incomplete struct fails without emitting any
      // bytes.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // After validate() both fields are non-null, so both are always written.
      if (struct.authenticationToken != null) {
        oprot.writeFieldBegin(AUTHENTICATION_TOKEN_FIELD_DESC);
        oprot.writeString(struct.authenticationToken);
        oprot.writeFieldEnd();
      }
      if (struct.clientJourneyId != null) {
        oprot.writeFieldBegin(CLIENT_JOURNEY_ID_FIELD_DESC);
        oprot.writeString(struct.clientJourneyId);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  public static final class CollectorState implements SchemeFactory {
    @Override
    public final IScheme getScheme() {
      return new CollectorStateTupleScheme();
    }
  }

  public static final class CollectorStateTupleScheme extends TupleScheme<Journeys$getJourneyMapPoints_args> {

    @Override
    public final void write(TProtocol prot, Journeys$getJourneyMapPoints_args struct) {
      TupleProtocolCheck.check(prot);
      String authenticationToken = struct.authenticationToken;
      // Tuple encoding always ends in a NullPointerException here
      throw new NullPointerException();
    }

    @Override
    public final void read(TProtocol prot, Journeys$getJourneyMapPoints_args struct) {
      TupleProtocolCheck.check(prot);
      // Tuple decoding always ends in a NullPointerException here
      throw new NullPointerException();
    }
  }

}
