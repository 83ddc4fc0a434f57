/*
 * Defines a Thrift union whose only alternative is a ByAuthToken struct, carried under field id 1
 * with wire type 12 (Thrift's struct type). The static factory byAuthToken builds an instance that
 * already has its value set. The overrides here are the hooks TUnion uses: checkType to validate
 * the value, getFieldDesc and getStructDesc to describe it, and the standard and tuple
 * ReadValue/WriteValue pairs to decode and encode it. Java serialization is routed through
 * Thrift's compact protocol, and the closing static block registers the field metadata with
 * FieldMetaData under this class.
 */
package com.drarorio.api.v3.definition.services;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TEnum;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.TUnion;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.transport.TIOStreamTransport;

public class PolicyTargetsRequestType
  extends TUnion
{
 
  public static final TStruct STRUCT_DESC = new TStruct("PolicyTargetsRequestType");
  public static final TField BY_AUTH_TOKEN_FIELD_DESC = new TField("byAuthToken", (byte) 12, (short) 1);
  /**
   * Unmodifiable map from _Fields to metadata; it is assigned in the static block at the end of
   * the class.
   */
  public static final Map metaDataMap;
  public PolicyTargetsRequestType() {
  }
 
  public PolicyTargetsRequestType(PolicyTargetsRequestType other) {
    super(other);
  }
 
 /**
  * Assigns the inherited setField_ and value_ directly, so checkType is not consulted on this
  * path.
  */
 public static PolicyTargetsRequestType byAuthToken(ByAuthToken value) {
    PolicyTargetsRequestType x = new PolicyTargetsRequestType();
    x.setField_ = _Fields.BY_AUTH_TOKEN;
    x.value_ = value;
    return x;
  }
 
 public PolicyTargetsRequestType deepCopy() {
    return new PolicyTargetsRequestType(this);
  }
 
 /**
  * A matching field with a value of the wrong class gives ClassCastException; any other field,
  * including null, gives IllegalArgumentException.
  */
 protected void checkType(TFieldIdEnum setField, Object value) throws ClassCastException {
    if (setField == _Fields.BY_AUTH_TOKEN) {
      if (value instanceof ByAuthToken) {
        return;
      }
      throw new ClassCastException("Was expecting value of type ByAuthToken for field 'byAuthToken', but got " + value);
    }
    throw new IllegalArgumentException("Unknown field id " + setField);
  }
 
 /**
  * Java deserialization reads the union as compact-protocol bytes from the object stream, and any
  * TException is wrapped in an IOException so it fits the serialization contract.
  */
 private void readObject(ObjectInputStream iprot)
      throws IOException, ClassNotFoundException {
    try {
      this.read(new TCompactProtocol(new TIOStreamTransport(iprot)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }
 
 private void writeObject(ObjectOutputStream oprot)
      throws IOException {
    try {
      this.write(new TCompactProtocol(new TIOStreamTransport(oprot)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }
 
 /**
  * The set field enums are compared first, and the values only when both unions have the same
  * field set. For example, two BY_AUTH_TOKEN unions compare by their ByAuthToken values. Passing
  * any other class fails the cast with ClassCastException.
  */
 public final int compareTo(Object other) {
    TUnion otherUnion = (PolicyTargetsRequestType) other;
    int compare = TBaseHelper.compareTo((Comparable) this.getSetField(), (Comparable) otherUnion.getSetField());
    if (compare == 0) {
      return TBaseHelper.compareTo(this.getFieldValue(), otherUnion.getFieldValue());
    } else {
      return compare;
    }
  }
 
 public final Object standardSchemeReadValue(TProtocol iprot, TField field)  {
    try {
      // Only id 1 maps to a field; every other id falls through to the skip branch below.
      _Fields setField = field.id == 1 ? _Fields.BY_AUTH_TOKEN : null;
      if (setField != null) {
        switch (setField) {
          case BY_AUTH_TOKEN:
            // The id matched but the wire type differs, so the value is skipped and null is
            // returned rather than failing the read.
            if (field.type == BY_AUTH_TOKEN_FIELD_DESC.type) {
              ByAuthToken byAuthToken;
              byAuthToken = new ByAuthToken();
              byAuthToken.read(iprot);
              return byAuthToken;
            } else {
              TProtocolUtil.skip(iprot, field.type);
              return null;
            }
          default:
            throw new IllegalStateException("setField wasn't null, but didn't match any of the case statements!");
        }
      } else {
        // Unknown ids are consumed with skip, so the stream stays aligned for the fields that
        // follow.
        TProtocolUtil.skip(iprot, field.type);
        return null;
      }
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }
 
 public final void standardSchemeWriteValue(TProtocol oprot)  {
    try {
      // Writes only the ByAuthToken body; a union with no field set, or with another field,
      // reaches the default branch and throws.
      switch ((_Fields) setField_) {
        case BY_AUTH_TOKEN:
          ByAuthToken byAuthToken = (ByAuthToken) value_;
          byAuthToken.write(oprot);
          return;
        default:
          throw new IllegalStateException("Cannot write union with unknown field " + setField_);
      }
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }
 
 /**
  * The tuple form gives only the id and no wire type, so there is no type check and nothing to
  * skip by. An unknown id therefore throws TProtocolException instead of being ignored.
  */
 public final Object tupleSchemeReadValue(TProtocol iprot, short fieldID)  {
    try {
      _Fields setField = fieldID == 1 ? _Fields.BY_AUTH_TOKEN : null;
      if (setField != null) {
        switch (setField) {
          case BY_AUTH_TOKEN:
            ByAuthToken byAuthToken;
            byAuthToken = new ByAuthToken();
            byAuthToken.read(iprot);
            return byAuthToken;
          default:
            throw new IllegalStateException("setField wasn't null, but didn't match any of the case statements!");
        }
      } else {
        throw new TProtocolException("Couldn't find a field with field id " + fieldID);
      }
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }
 
 public final void tupleSchemeWriteValue(TProtocol oprot)  {
    try {
      switch ((_Fields) setField_) {
        case BY_AUTH_TOKEN:
          ByAuthToken byAuthToken = (ByAuthToken) value_;
          byAuthToken.write(oprot);
          return;
        default:
          throw new IllegalStateException("Cannot write union with unknown field " + setField_);
      }
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }
 
 /**
  * Maps the set field to the TField header constant used when this value is written.
  */
 public final TField getFieldDesc(TFieldIdEnum setField) {
    switch ((_Fields) setField) {
      case BY_AUTH_TOKEN:
        return BY_AUTH_TOKEN_FIELD_DESC;
      default:
        throw new IllegalArgumentException("Unknown field id " + setField);
    }
  }
 
 public final TStruct getStructDesc() {
    return STRUCT_DESC;
  }
 
 /**
  * Unlike fieldForId below, an unknown id throws IllegalArgumentException instead of returning
  * null.
  */
 public final TFieldIdEnum enumForId(short id) {
    _Fields fields = id == 1 ? _Fields.BY_AUTH_TOKEN : null;
    if (fields == null) {
      throw new IllegalArgumentException("Field " + id + " doesn't exist!");
    }
    return fields;
  }
 
 public _Fields fieldForId(int fieldId) {
    return fieldId == 1 ? _Fields.BY_AUTH_TOKEN : null;
  }
  /**
   * The set of fields this union contains.
   */
public enum _Fields
      implements TFieldIdEnum
  {
    
    BY_AUTH_TOKEN((short) 1, "byAuthToken");
 
    /**
     * Lookup from field name to constant, filled once by the static loop over all constants.
     */
    public static final HashMap byName = new HashMap();
    
 static {
      for (_Fields field: EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }
 
 private final short _thriftId;
    private final String _fieldName;
 
 _Fields(short thriftId, String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }
 
 public final short getThriftFieldId() {
      return _thriftId;
    }
 
 public String getFieldName() {
      return _fieldName;
    }
  }
 
 public final boolean equals(Object other) {
    if (other instanceof PolicyTargetsRequestType) {
      PolicyTargetsRequestType otherUnion = (PolicyTargetsRequestType) other;
      // Set fields are compared by identity because they are enum constants; the values are
      // compared with equals, and two null values count as equal.
      return (otherUnion != null) && (getSetField() == otherUnion.getSetField()) && (getFieldValue() == null ? otherUnion.getFieldValue() == null : getFieldValue().equals(otherUnion.getFieldValue()));
    } else {
      return false;
    }
  }
 
 public final int hashCode() {
    // The list holds the class name, the field's thrift id and the value. For example, a set
    // BY_AUTH_TOKEN gives [className, 1, token], while an unset union hashes only [className].
    // TEnum values add their int value rather than the object.
    List<Object> list = new ArrayList<Object>();
    list.add(getClass().getName());
    TFieldIdEnum setField = getSetField();
    if (setField != null) {
      list.add(setField.getThriftFieldId());
      Object value = getFieldValue();
      if (value instanceof TEnum) {
        list.add(((TEnum) getFieldValue()).getValue());
      } else {
        list.add(value);
      }
    }
    return list.hashCode();
  }
 
 // Rethrows any throwable without it having to be declared.
 private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
    // Generic erasure makes the cast to T a no-op, so the original throwable, checked or not,
    // propagates unchanged. The RuntimeException return type exists only so callers can write
    // throw rethrow(...).
    throw (T) throwable;
  }
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    // DEFAULT requirement with struct metadata naming ByAuthToken, so reflective lookups by class
    // can find the field's shape.
    tmpMap.put(_Fields.BY_AUTH_TOKEN, new FieldMetaData("byAuthToken", TFieldRequirementType.DEFAULT, new StructMetaData((byte) 12, ByAuthToken.class)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(PolicyTargetsRequestType.class, metaDataMap);
  }
 
}
