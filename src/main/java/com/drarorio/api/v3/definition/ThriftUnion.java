/*
 * Implements a Thrift union on top of TUnion from two parallel tables that each subclass supplies:
 * fieldNames() and fieldTypes(), where the entry at index i belongs to field id i + 1. Id lookup,
 * type checks, wire descriptors and both serialization schemes index these tables by id - 1, so
 * the two arrays must have the same length and order. Reading and writing the single set value go
 * through ThriftStruct.readValue and writeValue with the declared Java type. Ordering, equality
 * and hashing are built from the set field's id and its value.
 */
package com.drarorio.api.v3.definition;

import java.lang.reflect.Type;

import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TUnion;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

/**
 * Base of the SDK's smaller Thrift unions: the alternatives are named in {@link #fieldNames()} with
 * their Java types in {@link #fieldTypes()}, field id = position + 1.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class ThriftUnion extends TUnion<ThriftUnion, TFieldIdEnum> {

    // Index i names field id i + 1, and the array's length is the highest id fieldForId accepts,
    // so id 0 and ids past the end resolve to null.
    protected abstract String[] fieldNames();

    // Read at the same index as fieldNames(); in AuthenticationCredentials, id 2 maps to index 1,
    // the name sdkCredentials and the type SDKCredentials.class.
    protected abstract Type[] fieldTypes();

    protected ThriftUnion() {
    }

    protected ThriftUnion(int fieldId, Object value) {
        // Goes through TUnion's setter, which runs checkType, so a value of the wrong type, or
        // null, throws ClassCastException.
        setFieldValue(fieldId, value);
    }

    /** The value of alternative {@code fieldId}, or null when another one is set. */
    protected Object valueOf(int fieldId) {
        // Also returns null when no alternative is set, because getSetField() is then null.
        return getSetField() != null && getSetField().getThriftFieldId() == fieldId ? getFieldValue() : null;
    }

    @Override
    protected void checkType(TFieldIdEnum field, Object value) throws ClassCastException {
        Class<?> expected = ThriftStruct.boxed(fieldTypes()[field.getThriftFieldId() - 1]);
        if (!expected.isInstance(value)) {
            throw new ClassCastException("Was expecting value of type " + expected.getSimpleName() + " for field '"
                    + field.getFieldName() + "', but got " + (value == null ? "null" : value.getClass().getSimpleName()));
        }
    }

    @Override
    protected Object standardSchemeReadValue(TProtocol iprot, TField field) throws TException {
        TFieldIdEnum f = enumForId(field.id);
        // An unknown id, or a wire type other than the declared one, is skipped and read as null
        // instead of failing the whole read.
        if (f != null && field.type == getFieldDesc(f).type) {
            return ThriftStruct.readValue(iprot, fieldTypes()[field.id - 1]);
        }
        TProtocolUtil.skip(iprot, field.type);
        return null;
    }

    @Override
    protected void standardSchemeWriteValue(TProtocol oprot) throws TException {
        // getSetField() is used without a null check, so this relies on an alternative being set.
        ThriftStruct.writeValue(oprot, fieldTypes()[getSetField().getThriftFieldId() - 1], getFieldValue());
    }

    @Override
    protected Object tupleSchemeReadValue(TProtocol iprot, short fieldID) throws TException {
        if (enumForId(fieldID) == null) {
            throw new TProtocolException("Couldn't find a field with field id " + fieldID);
        }
        // Unlike the standard scheme, an unknown id throws here, because this method receives no
        // wire type to skip by.
        return ThriftStruct.readValue(iprot, fieldTypes()[fieldID - 1]);
    }

    @Override
    protected void tupleSchemeWriteValue(TProtocol oprot) throws TException {
        // The tuple scheme writes the value with exactly the same code as the standard scheme.
        standardSchemeWriteValue(oprot);
    }

    @Override
    protected TField getFieldDesc(TFieldIdEnum field) {
        // The wire type comes from the declared Java type, and standardSchemeReadValue compares
        // each incoming field's type against it.
        return new TField(field.getFieldName(), ThriftStruct.wireType(ThriftStruct.boxed(fieldTypes()[field.getThriftFieldId() - 1])),
                field.getThriftFieldId());
    }

    @Override
    protected TStruct getStructDesc() {
        return new TStruct(getClass().getSimpleName());
    }

    @Override
    protected TFieldIdEnum enumForId(short id) {
        return fieldForId(id);
    }

    @Override
    public TFieldIdEnum fieldForId(int fieldId) {
        return fieldId >= 1 && fieldId <= fieldNames().length ? ThriftStruct.id(fieldId, fieldNames()[fieldId - 1]) : null;
    }

    @Override
    public ThriftUnion deepCopy() {
        return ThriftStruct.copyOf(this);
    }

    @Override
    public int compareTo(ThriftUnion other) {
        // Orders by class name, then by set field id (0 for none), then by value: ids 1 and 2 of
        // the same class give -1 without comparing values, and two unset unions give 0.
        int c = getClass().getName().compareTo(other.getClass().getName());
        if (c == 0) {
            c = Integer.compare(getSetField() == null ? 0 : getSetField().getThriftFieldId(),
                    other.getSetField() == null ? 0 : other.getSetField().getThriftFieldId());
        }
        return c != 0 || getSetField() == null ? c : org.apache.thrift.TBaseHelper.compareTo(getFieldValue(), other.getFieldValue());
    }

    @Override
    public boolean equals(Object other) {
        // Requires the exact same class, so the class-name step in compareTo only affects
        // ordering.
        return other != null && getClass().equals(other.getClass()) && compareTo((ThriftUnion) other) == 0;
    }

    @Override
    public int hashCode() {
        // checkType rejects null, so a set field should hold a non-null value; an unset union
        // hashes to 0, and id 2 hashes to 62 plus the value's hash.
        return getSetField() == null ? 0 : getSetField().getThriftFieldId() * 31 + getFieldValue().hashCode();
    }
}
