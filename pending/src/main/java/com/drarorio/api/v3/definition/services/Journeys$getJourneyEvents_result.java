package com.drarorio.api.v3.definition.services;

import thrift.TupleBitSetHelper;
import tuple.TupleProtocolCheck;

import com.drarorio.api.v3.definition.exceptions.AuthenticationException;
import com.drarorio.api.v3.definition.exceptions.ObjectNotFoundException;
import com.drarorio.api.v3.definition.exceptions.UnavailableException;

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
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * Result struct of the getJourneyEvents call. All four fields are optional (DEFAULT), so any
 * combination, including none, is a valid value. Each field counts as unset exactly when it is
 * null.
 */
public class Journeys$getJourneyEvents_result implements TBase<Journeys$getJourneyEvents_result, 
    Journeys$getJourneyEvents_result._Fields>, java.io.Serializable, Cloneable, Comparable<Journeys$getJourneyEvents_result> {
  public static final TStruct STRUCT_DESC = new TStruct("getJourneyEvents_result");

  /**
   * Field ids 0–3 are the wire identifiers. They must match the read switch cases and _Fields, or
   * peers will skip or misread the fields.
   */
  public static final TField SUCCESS_FIELD_DESC = new TField("success", TType.LIST, (short)0);
  public static final TField AE_FIELD_DESC = new TField("ae", TType.STRUCT, (short)1);
  public static final TField ONFE_FIELD_DESC = new TField("onfe", TType.STRUCT, (short)2);
  public static final TField UE_FIELD_DESC = new TField("ue", TType.STRUCT, (short)3);

  /**
   * The scheme is chosen by the class that the protocol's getScheme() returns. A protocol
   * reporting any other class gets null here, and read/write then fail with a
   * NullPointerException.
   */
  public static final HashMap<Class<? extends IScheme>, SchemeFactory> schemeFactories = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemeFactories.put(StandardScheme.class, new BaseFragment());
    schemeFactories.put(TupleScheme.class, new CollectorState());
  }

  // No required fields

  public List<LatLonEvent> success;
  public AuthenticationException ae;
  public ObjectNotFoundException onfe;
  public UnavailableException ue;

  /** The set of fields this struct contains. */
  public enum _Fields implements TFieldIdEnum {
    SUCCESS((short)0, "success"),
    AE((short)1, "ae"),
    ONFE((short)2, "onfe"),
    UE((short)3, "ue");

    /**
     * Maps wire field names ("success", "ae", "onfe", "ue") to enum constants.
     */
    public static final HashMap<String, Journeys$getJourneyEvents_result._Fields> BY_NAME = new HashMap<String, Journeys$getJourneyEvents_result._Fields>();

    static {
      for (Journeys$getJourneyEvents_result._Fields field : EnumSet.allOf(Journeys$getJourneyEvents_result._Fields.class)) {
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

  /**
   * Read-only field metadata, also registered globally under this class for reflective lookups.
   */
  public static final Map<Journeys$getJourneyEvents_result._Fields, FieldMetaData> metaDataMap;
  static {
    Map<Journeys$getJourneyEvents_result._Fields, FieldMetaData> tmpMap = new EnumMap<Journeys$getJourneyEvents_result._Fields, FieldMetaData>(Journeys$getJourneyEvents_result._Fields.class);
    tmpMap.put(Journeys$getJourneyEvents_result._Fields.SUCCESS, new FieldMetaData("success", TFieldRequirementType.DEFAULT, 
        new ListMetaData(TType.LIST, 
            new StructMetaData(TType.STRUCT, LatLonEvent.class))));
    tmpMap.put(Journeys$getJourneyEvents_result._Fields.AE, new FieldMetaData("ae", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRUCT)));
    tmpMap.put(Journeys$getJourneyEvents_result._Fields.ONFE, new FieldMetaData("onfe", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRUCT)));
    tmpMap.put(Journeys$getJourneyEvents_result._Fields.UE, new FieldMetaData("ue", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRUCT)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(Journeys$getJourneyEvents_result.class, metaDataMap);
  }

  public Journeys$getJourneyEvents_result() {
  }

  /** Returns true if field success is set (has been assigned a value) and false otherwise */
  public final boolean isSetSuccess() {
    return this.success != null;
  }

  /** Returns true if field ae is set (has been assigned a value) and false otherwise */
  public final boolean isSetAe() {
    return this.ae != null;
  }

  /** Returns true if field onfe is set (has been assigned a value) and false otherwise */
  public final boolean isSetOnfe() {
    return this.onfe != null;
  }

  /** Returns true if field ue is set (has been assigned a value) and false otherwise */
  public final boolean isSetUe() {
    return this.ue != null;
  }

  @Override
  public final boolean equals(Object that) {
    if (that == null)
      return false;
    if (!(that instanceof Journeys$getJourneyEvents_result))
      return false;
    Journeys$getJourneyEvents_result other = (Journeys$getJourneyEvents_result) that;

    // Presence is compared first. Two unset fields are equal, and set versus unset is unequal. An
    // empty success list counts as set, so it differs from null.
    boolean this_present_success = true && this.isSetSuccess();
    boolean that_present_success = true && other.isSetSuccess();
    if (this_present_success || that_present_success) {
      if (!(this_present_success && that_present_success))
        return false;
      if (!this.success.equals(other.success))
        return false;
    }

    boolean this_present_ae = true && this.isSetAe();
    boolean that_present_ae = true && other.isSetAe();
    if (this_present_ae || that_present_ae) {
      if (!(this_present_ae && that_present_ae))
        return false;
      if (!this.ae.equalsTo(other.ae))
        return false;
    }

    boolean this_present_onfe = true && this.isSetOnfe();
    boolean that_present_onfe = true && other.isSetOnfe();
    if (this_present_onfe || that_present_onfe) {
      if (!(this_present_onfe && that_present_onfe))
        return false;
      if (!this.onfe.equalsTo(other.onfe))
        return false;
    }

    boolean this_present_ue = true && this.isSetUe();
    boolean that_present_ue = true && other.isSetUe();
    if (this_present_ue || that_present_ue) {
      if (!(this_present_ue && that_present_ue))
        return false;
      if (!this.ue.equalsTo(other.ue))
        return false;
    }

    return true;
  }

  @Override
  public final int hashCode() {
    // Presence flags are hashed alongside values so hashCode agrees with equals. With nothing set
    // the list is [false, false, false, false].
    List<Object> list = new ArrayList<Object>();

    boolean present_success = true && (isSetSuccess());
    list.add(present_success);
    if (present_success)
      list.add(success);

    boolean present_ae = true && (isSetAe());
    list.add(present_ae);
    if (present_ae)
      list.add(ae);

    boolean present_onfe = true && (isSetOnfe());
    list.add(present_onfe);
    if (present_onfe)
      list.add(onfe);

    boolean present_ue = true && (isSetUe());
    list.add(present_ue);
    if (present_ue)
      list.add(ue);

    return list.hashCode();
  }

  @Override
  public final int compareTo(Journeys$getJourneyEvents_result other) {
    // Instances of different classes are ordered by class name. A null argument throws
    // NullPointerException.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Boolean ordering puts an unset field before a set one (false < true). Fields are compared in
    // id order and the first difference decides.
    lastComparison = Boolean.valueOf(isSetSuccess()).compareTo(other.isSetSuccess());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSuccess()) {
      lastComparison = TBaseHelper.compareTo(this.success, other.success);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAe()).compareTo(other.isSetAe());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAe()) {
      lastComparison = TBaseHelper.compareTo(this.ae, other.ae);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOnfe()).compareTo(other.isSetOnfe());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOnfe()) {
      lastComparison = TBaseHelper.compareTo(this.onfe, other.onfe);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetUe()).compareTo(other.isSetUe());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetUe()) {
      lastComparison = TBaseHelper.compareTo(this.ue, other.ue);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  @Override
  public final void read(TProtocol iprot) {
    try {
      // Any failure, including a checked TException, propagates without being declared or wrapped.
      schemeFactories.get(iprot.getScheme()).getScheme().read(iprot, this);
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  @Override
  public final void write(TProtocol oprot) {
    try {
      // Same dispatch as read; an unrecognised scheme class gives NullPointerException.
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
    StringBuilder sb = new StringBuilder("getJourneyEvents_result(");
    boolean first = true;

    sb.append("success:");
    if (this.success == null) {
      sb.append("null");
    } else {
      sb.append(this.success);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("ae:");
    if (this.ae == null) {
      sb.append("null");
    } else {
      sb.append(this.ae);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("onfe:");
    if (this.onfe == null) {
      sb.append("null");
    } else {
      sb.append(this.onfe);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("ue:");
    if (this.ue == null) {
      sb.append("null");
    } else {
      sb.append(this.ue);
    }
    first = false;
    sb.append(")");
    return sb.toString();
  }

  /**
   * Java serialization writes the Thrift compact encoding instead of default field serialization.
   * TException is wrapped in IOException.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      // write() throws TException without declaring it; this lets the catch below compile
      if (false) {
        throw (TException) null;
      }
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Restores fields by decoding the compact encoding written by writeObject.
   */
  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // read() throws TException without declaring it; this lets the catch below compile
      if (false) {
        throw (TException) null;
      }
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

  public static final class BaseFragmentTupleScheme extends StandardScheme<Journeys$getJourneyEvents_result> {

    @Override
    public final void read(TProtocol iprot, Journeys$getJourneyEvents_result struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      // Reads fields until STOP, in any order. Unknown ids and ids with an unexpected type are
      // skipped, so extra fields from a peer are tolerated. A repeated id overwrites the earlier
      // value.
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 0: // SUCCESS
            if (schemeField.type == TType.LIST) {
              {
                // The element type in the list header is not checked; every element is read as a
                // LatLonEvent.
                TList list = iprot.readListBegin();
                // list.size comes from the wire and is used only as the initial capacity.
                // ArrayList rejects a negative size with IllegalArgumentException.
                struct.success = new ArrayList<LatLonEvent>(list.size);
                for (int i = 0; i < list.size; ++i)
                {
                  LatLonEvent elem;
                  elem = new LatLonEvent();
                  elem.read(iprot);
                  struct.success.add(elem);
                }
                iprot.readListEnd();
              }
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 1: // AE
            if (schemeField.type == TType.STRUCT) {
              struct.ae = new AuthenticationException();
              struct.ae.read(iprot);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // ONFE
            if (schemeField.type == TType.STRUCT) {
              struct.onfe = new ObjectNotFoundException();
              struct.onfe.read(iprot);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // UE
            if (schemeField.type == TType.STRUCT) {
              struct.ue = new UnavailableException();
              struct.ue.read(iprot);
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
    }

    @Override
    public final void write(TProtocol oprot, Journeys$getJourneyEvents_result struct) throws TException {
      oprot.writeStructBegin(STRUCT_DESC);
      // Only non-null fields are written, and nothing is validated. A reader leaves omitted fields
      // null.
      if (struct.success != null) {
        if (struct.isSetSuccess()) {
          oprot.writeFieldBegin(SUCCESS_FIELD_DESC);
          {
            // An empty list is still written, as a zero-length list, and reads back as an empty
            // list rather than null.
            oprot.writeListBegin(new TList(TType.STRUCT, struct.success.size()));
            for (LatLonEvent event : struct.success)
            {
              event.write(oprot);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      if (struct.ae != null) {
        if (struct.isSetAe()) {
          oprot.writeFieldBegin(AE_FIELD_DESC);
          struct.ae.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.onfe != null) {
        if (struct.isSetOnfe()) {
          oprot.writeFieldBegin(ONFE_FIELD_DESC);
          struct.onfe.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.ue != null) {
        if (struct.isSetUe()) {
          oprot.writeFieldBegin(UE_FIELD_DESC);
          struct.ue.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      // STOP ends the struct; the read loop depends on it to terminate.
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

  public static final class CollectorStateTupleScheme extends TupleScheme<Journeys$getJourneyEvents_result> {

    @Override
    public final void write(TProtocol prot, Journeys$getJourneyEvents_result struct) {
      // Bits 0–3 mirror field ids 0–3.
      BitSet optionals = TupleBitSetHelper.newBitSet(prot);
      if (struct.isSetSuccess()) {
        optionals.set(0);
      }
      if (struct.isSetAe()) {
        optionals.set(1);
      }
      if (struct.isSetOnfe()) {
        optionals.set(2);
      }
      if (struct.isSetUe()) {
        optionals.set(3);
      }
      // Tuple encoding always ends in a NullPointerException here
      throw new NullPointerException();
    }

    @Override
    public final void read(TProtocol prot, Journeys$getJourneyEvents_result struct) {
      TupleProtocolCheck.check(prot);
      // Tuple decoding always ends in a NullPointerException here
      throw new NullPointerException();
    }
  }

}
