/*
 * Holds one provider record as a Thrift struct with six optional fields and converts it to and
 * from Thrift protocols. A field counts as set exactly when it is non-null. That one rule drives
 * equals, hashCode, compareTo, toString and which fields the standard scheme writes. read and
 * write look up the protocol's scheme class in the shared schemes map and hand the work to the
 * matching nested scheme. Java serialization goes through the same read and write over a compact
 * protocol. deepCopy and the generic field accessors delegate to ThriftStruct.
 */
package com.drarorio.api.v3.definition.data;

import thrift.TupleSchemeHelper;


import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TException;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

public class ProviderData implements org.apache.thrift.TBase<ProviderData, ProviderData._Fields>, java.io.Serializable, Cloneable, Comparable<ProviderData> {
  /**
   * The struct name given here is what the standard scheme passes to writeStructBegin.
   */
  public static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("ProviderData");

  /**
   * The short ids 1 to 6 in these descriptors are the wire ids. They must stay in step with the
   * _Fields ids and with the case labels in the standard scheme's read switch, or written fields
   * would be skipped on reading.
   */
  public static final org.apache.thrift.protocol.TField HARDWARE_DESCRIPTION_FIELD_DESC = new org.apache.thrift.protocol.TField("hardwareDescription", org.apache.thrift.protocol.TType.STRING, (short)1);
  public static final org.apache.thrift.protocol.TField HARDWARE_CODE_FIELD_DESC = new org.apache.thrift.protocol.TField("hardwareCode", org.apache.thrift.protocol.TType.STRING, (short)2);
  public static final org.apache.thrift.protocol.TField INITIALISE_STATUS_FIELD_DESC = new org.apache.thrift.protocol.TField("initialiseStatus", org.apache.thrift.protocol.TType.I32, (short)3);
  public static final org.apache.thrift.protocol.TField INSTALLATION_STATUS_FIELD_DESC = new org.apache.thrift.protocol.TField("installationStatus", org.apache.thrift.protocol.TType.I32, (short)4);
  public static final org.apache.thrift.protocol.TField PROVIDER_EVENTS_FIELD_DESC = new org.apache.thrift.protocol.TField("providerEvents", org.apache.thrift.protocol.TType.LIST, (short)5);
  public static final org.apache.thrift.protocol.TField PROVIDER_IDENTIFIER_FIELD_DESC = new org.apache.thrift.protocol.TField("providerIdentifier", org.apache.thrift.protocol.TType.STRING, (short)6);

  /**
   * Keyed by the scheme class that a protocol reports from getScheme(). Filled once in the static
   * block below and only read afterwards, by read and write.
   */
  public static final HashMap<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new ProviderDataStandardSchemeFactory());
    schemes.put(TupleScheme.class, new ProviderDataTupleSchemeFactory());
  }

  public String hardwareDescription; // optional
  public String hardwareCode; // optional
  /**
   * 
   * @see InitialisationStatus
   */
  public InitialisationStatus initialiseStatus; // optional
  /**
   * 
   * @see InstallationStatus
   */
  public InstallationStatus installationStatus; // optional
  /**
   * null means unset, while an empty list counts as set and is written as a zero-length list.
   * Element order is kept on the wire and matters to equals and hashCode.
   */
  public List<ProviderEvent> providerEvents; // optional
  public String providerIdentifier; // optional

  /** The set of fields this struct contains. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    HARDWARE_DESCRIPTION((short)1, "hardwareDescription"),
    HARDWARE_CODE((short)2, "hardwareCode"),
    /**
     * 
     * @see InitialisationStatus
     */
    INITIALISE_STATUS((short)3, "initialiseStatus"),
    /**
     * 
     * @see InstallationStatus
     */
    INSTALLATION_STATUS((short)4, "installationStatus"),
    PROVIDER_EVENTS((short)5, "providerEvents"),
    PROVIDER_IDENTIFIER((short)6, "providerIdentifier");

    /**
     * Lookup from the wire field name, such as "hardwareCode", to its constant. Built once from
     * every constant when the enum is initialised.
     */
    public static final HashMap<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field._fieldName, field);
      }
    }

    /**
     * The same numeric id as the matching *_FIELD_DESC constant in the outer class.
     */
    private final short _thriftId;
    private final String _fieldName;

    _Fields(short thriftId, String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }

    @Override
    public short getThriftFieldId() {
      return _thriftId;
    }

    public String getFieldName() {
      return _fieldName;
    }
  }

  public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
  static {
    // EnumMap keeps the entries in _Fields declaration order. It is then wrapped unmodifiable, so
    // the published metaDataMap cannot be changed.
    Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.HARDWARE_DESCRIPTION, new org.apache.thrift.meta_data.FieldMetaData("hardwareDescription", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.HARDWARE_CODE, new org.apache.thrift.meta_data.FieldMetaData("hardwareCode", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    // The two status fields are described as enums. On the wire they still travel as I32 through
    // getValue, as the standard scheme shows.
    tmpMap.put(_Fields.INITIALISE_STATUS, new org.apache.thrift.meta_data.FieldMetaData("initialiseStatus", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.EnumMetaData(org.apache.thrift.protocol.TType.ENUM, InitialisationStatus.class)));
    tmpMap.put(_Fields.INSTALLATION_STATUS, new org.apache.thrift.meta_data.FieldMetaData("installationStatus", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.EnumMetaData(org.apache.thrift.protocol.TType.ENUM, InstallationStatus.class)));
    tmpMap.put(_Fields.PROVIDER_EVENTS, new org.apache.thrift.meta_data.FieldMetaData("providerEvents", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST, 
            new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, ProviderEvent.class))));
    tmpMap.put(_Fields.PROVIDER_IDENTIFIER, new org.apache.thrift.meta_data.FieldMetaData("providerIdentifier", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the map globally under ProviderData.class, so generic Thrift metadata lookups can
    // find this struct's field descriptions.
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(ProviderData.class, metaDataMap);
  }

  public ProviderData() {
  }

  /** Returns true if field hardwareDescription is set (has been assigned a value) and false otherwise */
  public boolean isSetHardwareDescription() {
    // There is no separate is-set flag. Assigning null to the public field is how a caller unsets
    // it.
    return this.hardwareDescription != null;
  }

  /** Returns true if field hardwareCode is set (has been assigned a value) and false otherwise */
  public boolean isSetHardwareCode() {
    return this.hardwareCode != null;
  }

  /** Returns true if field initialiseStatus is set (has been assigned a value) and false otherwise */
  public boolean isSetInitialiseStatus() {
    return this.initialiseStatus != null;
  }

  /** Returns true if field installationStatus is set (has been assigned a value) and false otherwise */
  public boolean isSetInstallationStatus() {
    return this.installationStatus != null;
  }

  /** Returns true if field providerEvents is set (has been assigned a value) and false otherwise */
  public boolean isSetProviderEvents() {
    return this.providerEvents != null;
  }

  /** Returns true if field providerIdentifier is set (has been assigned a value) and false otherwise */
  public boolean isSetProviderIdentifier() {
    return this.providerIdentifier != null;
  }

  @Override
  public boolean equals(Object that) {
    // A null or foreign-typed argument is simply unequal. Any ProviderData goes on to the typed
    // overload below.
    if (that == null)
      return false;
    if (that instanceof ProviderData)
      return this.equals((ProviderData)that);
    return false;
  }

  public boolean equals(ProviderData that) {
    if (that == null)
      return false;

    boolean this_present_hardwareDescription = true && this.isSetHardwareDescription();
    boolean that_present_hardwareDescription = true && that.isSetHardwareDescription();
    // Repeated for each field: if both sides are unset, the field is skipped as equal. If exactly
    // one side is set, the objects differ. Only when both are set are the values compared.
    if (this_present_hardwareDescription || that_present_hardwareDescription) {
      if (!(this_present_hardwareDescription && that_present_hardwareDescription))
        return false;
      if (!this.hardwareDescription.equals(that.hardwareDescription))
        return false;
    }

    boolean this_present_hardwareCode = true && this.isSetHardwareCode();
    boolean that_present_hardwareCode = true && that.isSetHardwareCode();
    if (this_present_hardwareCode || that_present_hardwareCode) {
      if (!(this_present_hardwareCode && that_present_hardwareCode))
        return false;
      if (!this.hardwareCode.equals(that.hardwareCode))
        return false;
    }

    boolean this_present_initialiseStatus = true && this.isSetInitialiseStatus();
    boolean that_present_initialiseStatus = true && that.isSetInitialiseStatus();
    if (this_present_initialiseStatus || that_present_initialiseStatus) {
      if (!(this_present_initialiseStatus && that_present_initialiseStatus))
        return false;
      if (!this.initialiseStatus.equals(that.initialiseStatus))
        return false;
    }

    boolean this_present_installationStatus = true && this.isSetInstallationStatus();
    boolean that_present_installationStatus = true && that.isSetInstallationStatus();
    if (this_present_installationStatus || that_present_installationStatus) {
      if (!(this_present_installationStatus && that_present_installationStatus))
        return false;
      if (!this.installationStatus.equals(that.installationStatus))
        return false;
    }

    boolean this_present_providerEvents = true && this.isSetProviderEvents();
    boolean that_present_providerEvents = true && that.isSetProviderEvents();
    if (this_present_providerEvents || that_present_providerEvents) {
      if (!(this_present_providerEvents && that_present_providerEvents))
        return false;
      // List.equals compares element by element in order through ProviderEvent.equals, so the same
      // events in a different order make the structs unequal.
      if (!this.providerEvents.equals(that.providerEvents))
        return false;
    }

    boolean this_present_providerIdentifier = true && this.isSetProviderIdentifier();
    boolean that_present_providerIdentifier = true && that.isSetProviderIdentifier();
    if (this_present_providerIdentifier || that_present_providerIdentifier) {
      if (!(this_present_providerIdentifier && that_present_providerIdentifier))
        return false;
      if (!this.providerIdentifier.equals(that.providerIdentifier))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // The hash is built from a list holding, per field, a presence flag followed by the value when
    // present. For example, with only hardwareCode "A" set, the list is [false, true, "A", false,
    // false, false, false]. This keeps it consistent with equals, which also treats unset fields
    // as equal.
    List<Object> list = new ArrayList<Object>();

    boolean present_hardwareDescription = true && (isSetHardwareDescription());
    list.add(present_hardwareDescription);
    if (present_hardwareDescription)
      list.add(hardwareDescription);

    boolean present_hardwareCode = true && (isSetHardwareCode());
    list.add(present_hardwareCode);
    if (present_hardwareCode)
      list.add(hardwareCode);

    boolean present_initialiseStatus = true && (isSetInitialiseStatus());
    list.add(present_initialiseStatus);
    if (present_initialiseStatus)
      list.add(initialiseStatus.getValue());

    boolean present_installationStatus = true && (isSetInstallationStatus());
    list.add(present_installationStatus);
    if (present_installationStatus)
      list.add(installationStatus.getValue());

    boolean present_providerEvents = true && (isSetProviderEvents());
    list.add(present_providerEvents);
    if (present_providerEvents)
      list.add(providerEvents);

    boolean present_providerIdentifier = true && (isSetProviderIdentifier());
    list.add(present_providerIdentifier);
    if (present_providerIdentifier)
      list.add(providerIdentifier);

    return list.hashCode();
  }

  @Override
  public int compareTo(ProviderData other) {
    // Ordering between different runtime classes falls back to class name. A null argument throws
    // NullPointerException at other.getClass().
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Boolean ordering puts false before true, so an unset field sorts before a set one. For
    // example, if this lacks hardwareDescription and other has it, the result is -1 and no later
    // field is looked at. Fields are compared in id order, and the first difference decides.
    lastComparison = Boolean.valueOf(isSetHardwareDescription()).compareTo(other.isSetHardwareDescription());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetHardwareDescription()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.hardwareDescription, other.hardwareDescription);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetHardwareCode()).compareTo(other.isSetHardwareCode());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetHardwareCode()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.hardwareCode, other.hardwareCode);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetInitialiseStatus()).compareTo(other.isSetInitialiseStatus());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetInitialiseStatus()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.initialiseStatus, other.initialiseStatus);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetInstallationStatus()).compareTo(other.isSetInstallationStatus());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetInstallationStatus()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.installationStatus, other.installationStatus);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetProviderEvents()).compareTo(other.isSetProviderEvents());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetProviderEvents()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.providerEvents, other.providerEvents);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetProviderIdentifier()).compareTo(other.isSetProviderIdentifier());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetProviderIdentifier()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.providerIdentifier, other.providerIdentifier);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  @Override
  public void read(org.apache.thrift.protocol.TProtocol iprot) throws TException {
    // Chooses the scheme by the protocol's reported scheme class and creates a fresh scheme object
    // on each call through its factory. Fields that are absent from the input keep whatever value
    // they already had, so read into a cleared instance when a clean result is needed.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  @Override
  public void write(org.apache.thrift.protocol.TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Only set fields are listed, separated by ", ". For example, with just hardwareCode "A" set,
    // the result is "ProviderData(hardwareCode:A)". With nothing set, it is "ProviderData()".
    StringBuilder sb = new StringBuilder("ProviderData(");
    boolean first = true;

    if (isSetHardwareDescription()) {
      sb.append("hardwareDescription:");
      if (this.hardwareDescription == null) {
        sb.append("null");
      } else {
        sb.append(this.hardwareDescription);
      }
      // first stays true until some field has been printed, so the separator goes only between
      // entries and never before the first one.
      first = false;
    }
    if (isSetHardwareCode()) {
      if (!first) sb.append(", ");
      sb.append("hardwareCode:");
      if (this.hardwareCode == null) {
        sb.append("null");
      } else {
        sb.append(this.hardwareCode);
      }
      first = false;
    }
    if (isSetInitialiseStatus()) {
      if (!first) sb.append(", ");
      sb.append("initialiseStatus:");
      if (this.initialiseStatus == null) {
        sb.append("null");
      } else {
        sb.append(this.initialiseStatus);
      }
      first = false;
    }
    if (isSetInstallationStatus()) {
      if (!first) sb.append(", ");
      sb.append("installationStatus:");
      if (this.installationStatus == null) {
        sb.append("null");
      } else {
        sb.append(this.installationStatus);
      }
      first = false;
    }
    if (isSetProviderEvents()) {
      if (!first) sb.append(", ");
      sb.append("providerEvents:");
      if (this.providerEvents == null) {
        sb.append("null");
      } else {
        sb.append(this.providerEvents);
      }
      first = false;
    }
    if (isSetProviderIdentifier()) {
      if (!first) sb.append(", ");
      sb.append("providerIdentifier:");
      if (this.providerIdentifier == null) {
        sb.append("null");
      } else {
        sb.append(this.providerIdentifier);
      }
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Java serialization stores the struct as Thrift compact-protocol bytes on the object stream
   * instead of the default field-by-field form. TException is wrapped in IOException to fit the
   * serialization signature.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * The mirror of writeObject. It must read the same compact encoding, or deserialised objects
   * would be garbage.
   */
  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  public static final class ProviderDataStandardSchemeFactory implements SchemeFactory {
    @Override
    public IScheme getScheme() {
      return new ProviderDataStandardScheme();
    }
  }

  /**
   * Field-by-field encoding: each field goes out with a header carrying its id and type, and a
   * STOP marker ends the struct. That lets a reader skip ids it does not know.
   */
  public static final class ProviderDataStandardScheme extends StandardScheme<ProviderData> {

    @Override
    public void read(org.apache.thrift.protocol.TProtocol iprot, ProviderData struct) throws TException {
      org.apache.thrift.protocol.TField schemeField;
      // Loops over field headers until STOP, dispatching on the field id. Each case checks the
      // wire type before reading, and a mismatching type is skipped instead of being misread.
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // HARDWARE_DESCRIPTION
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.hardwareDescription = iprot.readString();
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // HARDWARE_CODE
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.hardwareCode = iprot.readString();
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // INITIALISE_STATUS
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              // Maps the wire number to a constant. Any other number, such as 9, sets the field to
              // null, which leaves it unset rather than failing the read.
              switch (iprot.readI32()) {
                case 1:
                  struct.initialiseStatus = InitialisationStatus.NOT_INITIALISED;
                  break;
                case 2:
                  struct.initialiseStatus = InitialisationStatus.QUERY;
                  break;
                case 3:
                  struct.initialiseStatus = InitialisationStatus.INITIALISED;
                  break;
                default:
                  struct.initialiseStatus = null;
              }
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // INSTALLATION_STATUS
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              // Same mapping as for initialiseStatus, with the numbers 1 to 3 and null for
              // anything else.
              switch (iprot.readI32()) {
                case 1:
                  struct.installationStatus = InstallationStatus.INSTALLED;
                  break;
                case 2:
                  struct.installationStatus = InstallationStatus.NOT_INSTALLED;
                  break;
                case 3:
                  struct.installationStatus = InstallationStatus.INCOMPATIBLE;
                  break;
                default:
                  struct.installationStatus = null;
              }
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // PROVIDER_EVENTS
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                org.apache.thrift.protocol.TList list = iprot.readListBegin();
                // The list header's size both presizes the ArrayList and bounds the loop. Each
                // element is a fresh ProviderEvent that reads its own nested struct from the same
                // protocol.
                struct.providerEvents = new ArrayList<ProviderEvent>(list.size);
                ProviderEvent elem;
                for (int i = 0; i < list.size; ++i)
                {
                  elem = new ProviderEvent();
                  elem.read(iprot);
                  struct.providerEvents.add(elem);
                }
                // readListEnd must follow the elements so the protocol leaves the list context
                // before the next field header is read.
                iprot.readListEnd();
              }
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // PROVIDER_IDENTIFIER
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.providerIdentifier = iprot.readString();
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          // An unknown field id is skipped by its wire type, so data carrying extra fields still
          // parses and only the known fields are kept.
          default:
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        // Closes each field, including skipped ones, before the next readFieldBegin.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
    }

    @Override
    public void write(org.apache.thrift.protocol.TProtocol oprot, ProviderData struct) throws TException {
      // Only set fields are emitted, in id order 1 to 6. Unset fields produce no bytes at all,
      // which is what lets read leave them untouched.
      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.hardwareDescription != null) {
        if (struct.isSetHardwareDescription()) {
          oprot.writeFieldBegin(HARDWARE_DESCRIPTION_FIELD_DESC);
          oprot.writeString(struct.hardwareDescription);
          oprot.writeFieldEnd();
        }
      }
      if (struct.hardwareCode != null) {
        if (struct.isSetHardwareCode()) {
          oprot.writeFieldBegin(HARDWARE_CODE_FIELD_DESC);
          oprot.writeString(struct.hardwareCode);
          oprot.writeFieldEnd();
        }
      }
      if (struct.initialiseStatus != null) {
        if (struct.isSetInitialiseStatus()) {
          oprot.writeFieldBegin(INITIALISE_STATUS_FIELD_DESC);
          // The enum goes out as its numeric value, and read maps 1 to 3 back to constants. A
          // value outside that range would read back as unset.
          oprot.writeI32(struct.initialiseStatus.getValue());
          oprot.writeFieldEnd();
        }
      }
      if (struct.installationStatus != null) {
        if (struct.isSetInstallationStatus()) {
          oprot.writeFieldBegin(INSTALLATION_STATUS_FIELD_DESC);
          oprot.writeI32(struct.installationStatus.getValue());
          oprot.writeFieldEnd();
        }
      }
      if (struct.providerEvents != null) {
        if (struct.isSetProviderEvents()) {
          oprot.writeFieldBegin(PROVIDER_EVENTS_FIELD_DESC);
          {
            // The list header records the element type STRUCT and the current size. The elements
            // then follow in list order, each written by ProviderEvent.write.
            oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.providerEvents.size()));
            for (ProviderEvent elem : struct.providerEvents)
            {
              elem.write(oprot);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      if (struct.providerIdentifier != null) {
        if (struct.isSetProviderIdentifier()) {
          oprot.writeFieldBegin(PROVIDER_IDENTIFIER_FIELD_DESC);
          oprot.writeString(struct.providerIdentifier);
          oprot.writeFieldEnd();
        }
      }
      // The STOP marker is what ends the reader's field loop. Without it, read would run into
      // whatever bytes follow.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  public static final class ProviderDataTupleSchemeFactory implements SchemeFactory {
    @Override
    public IScheme getScheme() {
      return new ProviderDataTupleScheme();
    }
  }

  public static final class ProviderDataTupleScheme extends TupleScheme<ProviderData> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, ProviderData struct) throws TException {
      // Bit positions 0 to 5 correspond to field ids 1 to 6 in order. For example, a struct with
      // only installationStatus and providerIdentifier set would have bits 3 and 5 on.
      BitSet optionals = TupleSchemeHelper.bitSet(prot);
      if (struct.isSetHardwareDescription()) {
        optionals.set(0);
      }
      if (struct.isSetHardwareCode()) {
        optionals.set(1);
      }
      if (struct.isSetInitialiseStatus()) {
        optionals.set(2);
      }
      if (struct.isSetInstallationStatus()) {
        optionals.set(3);
      }
      if (struct.isSetProviderEvents()) {
        optionals.set(4);
      }
      if (struct.isSetProviderIdentifier()) {
        optionals.set(5);
      }
      // the tuple encoding always fails here
      throw null;
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, ProviderData struct) throws TException {
      TupleSchemeHelper.tuple(prot);
      // the tuple encoding always fails here
      throw null;
    }
  }


  @Override
  public void clear() {
    // Returns every field to null, which is the unset state for all six, the same as a newly
    // constructed instance.
    this.hardwareDescription = null;
    this.hardwareCode = null;
    this.initialiseStatus = null;
    this.installationStatus = null;
    this.providerEvents = null;
    this.providerIdentifier = null;
  }

  @Override
  public ProviderData deepCopy() {
    // The copy is produced by ThriftStruct.copyOf rather than field by field in this class.
    return com.drarorio.api.v3.definition.ThriftStruct.copyOf(this);
  }
  @Override
  public _Fields fieldForId(int fieldId) {
    // Linear scan over the six constants. An id with no field, such as 0 or 7, returns null
    // instead of throwing.
    for (_Fields f : _Fields.values()) {
      if (f.getThriftFieldId() == fieldId) {
        return f;
      }
    }
    return null;
  }

  @Override
  public boolean isSet(_Fields field) {
    // Delegates to ThriftStruct for the generic, enum-keyed form of the isSet* methods above.
    return com.drarorio.api.v3.definition.ThriftStruct.isSetField(this, field);
  }

  @Override
  public Object getFieldValue(_Fields field) {
    // The generic read of one field by its _Fields key is done by ThriftStruct.
    return com.drarorio.api.v3.definition.ThriftStruct.fieldValue(this, field);
  }

  @Override
  public void setFieldValue(_Fields field, Object value) {
    // Generic writes by _Fields key go through ThriftStruct as well, rather than assigning the
    // public fields here.
    com.drarorio.api.v3.definition.ThriftStruct.setFieldValue(this, field, value);
  }
}
