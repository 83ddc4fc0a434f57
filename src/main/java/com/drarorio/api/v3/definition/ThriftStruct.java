/*
 * Reads and writes Thrift structs by reflection. A subclass lists its field names, and the static
 * codec walks that list, mapping each Java field type to a Thrift wire type and recursing into
 * lists, sets, maps and nested structs. Exceptions and other classes that cannot extend this base
 * call the same static helpers with their own names array. Equality, hashing, ordering, copying
 * and clearing all derive from that one list, so its order fixes both the field ids and the
 * comparison order.
 */
package com.drarorio.api.v3.definition;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TEnum;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TMap;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TSet;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

/**
 * Base of the SDK's smaller Thrift structs: the fields are the public instance fields named in
 * {@link #fieldNames()}, field id = position + 1; the wire type follows each field's Java type.
 * A null field is unset and not written.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class ThriftStruct implements TBase, Serializable, Cloneable {

    // Index order matters: a name's index sets its field id, and compareTo, hashCode and toString
    // follow the same order. Each name must be a public field of the concrete class, or fieldOf
    // throws IllegalStateException.
    protected abstract String[] fieldNames();

    @Override
    public void read(TProtocol iprot) throws TException {
        read(this, fieldNames(), iprot);
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        write(this, fieldNames(), oprot);
    }

    /** Every field is optional: nothing to check. */
    public void validate() {
    }

    /** For a struct used as a union: the one field that is set, or null. */
    public TFieldIdEnum getSetField() {
        String[] names = fieldNames();
        int first = firstId(names);
        // Scans ids upward from the first id and returns the lowest-numbered non-null field, so if
        // several fields are set, the later ones are not reported.
        for (int i = first; i < first + names.length; i++) {
            if (isSet(fieldForId(i))) {
                return fieldForId(i);
            }
        }
        return null;
    }

    @Override
    public TFieldIdEnum fieldForId(int fieldId) {
        String[] names = fieldNames();
        // Turns an id back into an index. For an ordinary struct with names {a, b}, id 2 gives
        // index 1 (field b), and ids 0 or 3 fall outside the range and yield null.
        int at = fieldId - firstId(names);
        return at >= 0 && at < names.length ? id(fieldId, names[at]) : null;
    }

    @Override
    public boolean isSet(TFieldIdEnum field) {
        // Set means non-null, so a primitive field, boxed by get, always counts as set, even at
        // its default value.
        return getFieldValue(field) != null;
    }

    @Override
    public Object getFieldValue(TFieldIdEnum field) {
        return get(this, field.getFieldName());
    }

    @Override
    public void setFieldValue(TFieldIdEnum field, Object value) {
        set(this, field.getFieldName(), value);
    }

    @Override
    public TBase deepCopy() {
        try {
            // Needs a no-argument constructor; a reflective failure is rethrown as
            // IllegalStateException.
            TBase copy = getClass().getDeclaredConstructor().newInstance();
            for (String name : fieldNames()) {
                // copyValue recurses into nested structs and collections; strings, boxed numbers,
                // enums and other values are shared with the original.
                Object v = get(this, name);
                set(copy, name, copyValue(v));
            }
            return copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void clear() {
        for (String name : fieldNames()) {
            // Only reference fields are nulled; primitive fields keep their current values.
            if (!fieldOf(getClass(), name).getType().isPrimitive()) {
                set(this, name, null);
            }
        }
    }

    @Override
    public int compareTo(Object other) {
        if (!getClass().equals(other.getClass())) {
            // Structs of different classes order by class name, so a mixed collection still sorts
            // consistently.
            return getClass().getName().compareTo(other.getClass().getName());
        }
        for (String name : fieldNames()) {
            Object a = get(this, name), b = get(other, name);
            // A null sorts before a non-null (Boolean.compare puts false before true), and two
            // nulls compare equal; otherwise TBaseHelper compares the two values. The first field
            // that differs decides.
            int c = a == null || b == null ? Boolean.compare(a != null, b != null) : TBaseHelper.compareTo(a, b);
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        // Defined through compareTo within one class, so equals agrees with the ordering.
        return other != null && getClass().equals(other.getClass()) && compareTo(other) == 0;
    }

    @Override
    public int hashCode() {
        List<Object> list = new ArrayList<>();
        for (String name : fieldNames()) {
            list.add(get(this, name));
        }
        // Combines the field values in names order through List.hashCode; a null contributes 0.
        return list.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(getClass().getSimpleName()).append('(');
        String[] names = fieldNames();
        for (int i = 0; i < names.length; i++) {
            // A class Point with names {x, y} holding 1 and null prints as Point(x:1, y:null).
            sb.append(i == 0 ? "" : ", ").append(names[i]).append(':').append(get(this, names[i]));
        }
        return sb.append(')').toString();
    }

    /** The field handle {@link #fieldForId} gives. */
    public static final class Id implements TFieldIdEnum, Comparable<Id> {
        /**
         * Thrift field ids are 16-bit, hence short.
         */
        private final short id;
        private final String name;

        Id(int id, String name) {
            this.id = (short) id;
            this.name = name;
        }

        @Override
        public short getThriftFieldId() {
            return id;
        }

        @Override
        public String getFieldName() {
            return name;
        }

        @Override
        public boolean equals(Object o) {
            // Only the id takes part in equality and hashing, so two handles with the same id but
            // different names are equal.
            return o instanceof Id && ((Id) o).id == id;
        }

        @Override
        public int hashCode() {
            return id;
        }

        @Override
        public int compareTo(Id o) {
            return Short.compare(id, o.id);
        }
    }

    /** A deep copy of a generated struct or union: written out and read back in binary. */
    public static <T extends TBase> T copyOf(T struct) {
        try {
            T copy = (T) struct.getClass().getDeclaredConstructor().newInstance();
            // The copy holds exactly what the struct writes; any field it leaves unwritten keeps
            // the value the no-arg constructor gave.
            new org.apache.thrift.TDeserializer().deserialize(copy, new org.apache.thrift.TSerializer().serialize(struct));
            return copy;
        } catch (ReflectiveOperationException | TException e) {
            throw new IllegalStateException(e);
        }
    }

    /** TUnion.checkType: the value must be of the type the union's metadata gives the field. */
    public static void checkUnionType(Class<? extends TBase> union, TFieldIdEnum field, Object value) {
        // The metadata comes from the union's registered struct metadata map; a field missing from
        // that map is rejected before any type check.
        org.apache.thrift.meta_data.FieldMetaData meta = org.apache.thrift.meta_data.FieldMetaData.getStructMetaDataMap(union).get(field);
        if (meta == null) {
            throw new IllegalArgumentException("Unknown field id " + field.getThriftFieldId());
        }
        org.apache.thrift.meta_data.FieldValueMetaData vm = meta.valueMetaData;
        // Picks the class a value must have. Struct and enum metadata name the class, containers
        // expect List, Set or Map, a binary string expects ByteBuffer, and any type not matched
        // earlier falls through to Byte.
        Class<?> expected = vm instanceof org.apache.thrift.meta_data.StructMetaData ? ((org.apache.thrift.meta_data.StructMetaData) vm).structClass
                : vm instanceof org.apache.thrift.meta_data.EnumMetaData ? ((org.apache.thrift.meta_data.EnumMetaData) vm).enumClass
                : vm.type == TType.LIST ? List.class : vm.type == TType.SET ? Set.class : vm.type == TType.MAP ? Map.class
                : vm.type == TType.STRING ? (vm.isBinary() ? ByteBuffer.class : String.class)
                : vm.type == TType.BOOL ? Boolean.class : vm.type == TType.I32 ? Integer.class : vm.type == TType.I64 ? Long.class
                : vm.type == TType.DOUBLE ? Double.class : vm.type == TType.I16 ? Short.class : Byte.class;
        // A null is never an instance, so it always fails. For example, an I64 field given Integer
        // 5 throws "Was expecting value of type Long for field ..., but got Integer".
        if (!expected.isInstance(value)) {
            throw new ClassCastException("Was expecting value of type " + expected.getSimpleName() + " for field '"
                    + field.getFieldName() + "', but got " + (value == null ? "null" : value.getClass().getSimpleName()));
        }
    }

    /** TBase.isSet of a generated struct: its isSetX() method, else a non-null field. */
    public static boolean isSetField(Object struct, TFieldIdEnum field) {
        String name = field.getFieldName();
        try {
            // Builds the accessor name from the field name, so speed gives isSetSpeed. A struct
            // without such a public method, or whose method throws, falls back to a non-null
            // check.
            return (Boolean) struct.getClass().getMethod("isSet" + Character.toUpperCase(name.charAt(0)) + name.substring(1)).invoke(struct);
        } catch (ReflectiveOperationException e) {
            return get(struct, name) != null;
        }
    }

    /** TBase.getFieldValue of a generated struct: the public field of that name. */
    public static Object fieldValue(Object struct, TFieldIdEnum field) {
        return get(struct, field.getFieldName());
    }

    /** TBase.setFieldValue of a generated struct: null unsets (a primitive keeps its value). */
    public static void setFieldValue(Object struct, TFieldIdEnum field, Object value) {
        set(struct, field.getFieldName(), value);
    }

    // ---- codec, also used by the exceptions (which extend TException) ----

    public static void read(Object target, String[] names, TProtocol iprot) throws TException {
        iprot.readStructBegin();
        while (true) {
            TField f = iprot.readFieldBegin();
            if (f.type == TType.STOP) {
                break;
            }
            // For names {a, b} in an ordinary struct, id 1 maps to a and id 2 to b, and id 5 maps
            // to nothing.
            int at = f.id - firstId(names);
            Field field = at >= 0 && at < names.length ? fieldOf(target.getClass(), names[at]) : null;
            // A field is decoded only when both its id and its wire type match a declared field.
            // An unknown id or a mismatched type is skipped whole, so decoding carries on with the
            // next field.
            if (field != null && f.type == wireType(field.getType())) {
                set(target, field.getName(), readValue(iprot, field.getGenericType()));
            } else {
                TProtocolUtil.skip(iprot, f.type);
            }
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();
    }

    /** A method's result numbers its fields from 0 (success, then the exceptions from 1), as Thrift does; any other struct from 1. */
    static int firstId(String[] names) {
        // Names {success, error} give ids 0 and 1, and {success} alone gives 0.
        return names.length > 0 && "success".equals(names[0]) ? 0 : 1;
    }

    public static void write(Object source, String[] names, TProtocol oprot) throws TException {
        oprot.writeStructBegin(new TStruct(source.getClass().getSimpleName()));
        for (int i = 0; i < names.length; i++) {
            Field field = fieldOf(source.getClass(), names[i]);
            Object v = get(source, names[i]);
            // Null fields are left out entirely; primitives arrive boxed from get and so are
            // always written.
            if (v != null) {
                // The id is the index plus firstId: the third name goes out as id 3 in an ordinary
                // struct, but as id 2 in a result struct.
                oprot.writeFieldBegin(new TField(names[i], wireType(field.getType()), (short) (i + firstId(names))));
                writeValue(oprot, field.getGenericType(), v);
                oprot.writeFieldEnd();
            }
        }
        // The STOP marker is what ends the read loop on the other side.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    static byte wireType(Class<?> c) {
        if (c == boolean.class || c == Boolean.class) return TType.BOOL;
        if (c == byte.class || c == Byte.class) return TType.BYTE;
        if (c == short.class || c == Short.class) return TType.I16;
        // Enums implementing TEnum travel as I32 alongside int. Any class not matched here,
        // including structs and exceptions, is treated as STRUCT.
        if (c == int.class || c == Integer.class || TEnum.class.isAssignableFrom(c)) return TType.I32;
        if (c == long.class || c == Long.class) return TType.I64;
        if (c == double.class || c == Double.class) return TType.DOUBLE;
        if (c == String.class || c == ByteBuffer.class) return TType.STRING;
        if (List.class.isAssignableFrom(c)) return TType.LIST;
        if (Set.class.isAssignableFrom(c)) return TType.SET;
        if (Map.class.isAssignableFrom(c)) return TType.MAP;
        return TType.STRUCT;
    }

    // Maps a primitive to its wrapper, so int gives Integer; any other class, or the raw class of
    // a parameterized type, passes through unchanged.
    static Class<?> boxed(Type t) {
        Class<?> c = raw(t);
        return c == boolean.class ? Boolean.class : c == int.class ? Integer.class : c == long.class ? Long.class
                : c == double.class ? Double.class : c == short.class ? Short.class : c == byte.class ? Byte.class : c;
    }

    // Shared by all subclasses and keyed like speed#3; it gains one entry per distinct name and id
    // pair and is never cleared.
    private static final Map<String, Id> IDS = new java.util.concurrent.ConcurrentHashMap<>();

    /** One handle per field, so handles compare with ==. */
    static TFieldIdEnum id(int fieldId, String name) {
        // ConcurrentHashMap.computeIfAbsent runs the factory at most once per key, so concurrent
        // callers still receive the same handle.
        return IDS.computeIfAbsent(name + '#' + fieldId, k -> new Id(fieldId, name));
    }

    private static Class<?> raw(Type t) {
        return t instanceof ParameterizedType ? (Class<?>) ((ParameterizedType) t).getRawType() : (Class<?>) t;
    }

    private static Type arg(Type t, int i) {
        // Requires a parameterized type: for a List<String> field, index 0 gives String; for a
        // map, index 1 is the value type.
        return ((ParameterizedType) t).getActualTypeArguments()[i];
    }

    // Dispatches on the declared Java type, not on the type sent on the wire, so the caller must
    // already have matched the two.
    static Object readValue(TProtocol p, Type t) throws TException {
        Class<?> c = raw(t);
        switch (wireType(c)) {
            case TType.BOOL: return p.readBool();
            case TType.BYTE: return p.readByte();
            case TType.I16: return p.readI16();
            case TType.I64: return p.readI64();
            case TType.DOUBLE: return p.readDouble();
            // A String field reads text, and a ByteBuffer field reads raw bytes, though both share
            // the STRING wire type.
            case TType.STRING: return c == String.class ? p.readString() : p.readBinary();
            case TType.I32: {
                int v = p.readI32();
                if (!TEnum.class.isAssignableFrom(c)) return v;
                try {
                    // Enums are resolved through their static findByValue. If the class has no
                    // such method, the failure becomes a TProtocolException naming the value.
                    return c.getMethod("findByValue", int.class).invoke(null, v);
                } catch (ReflectiveOperationException e) {
                    throw new TProtocolException("No value " + v + " in " + c.getName());
                }
            }
            case TType.LIST: {
                TList l = p.readListBegin();
                // The list is presized from the count in the header.
                List<Object> out = new ArrayList<>(l.size);
                for (int i = 0; i < l.size; i++) out.add(readValue(p, arg(t, 0)));
                p.readListEnd();
                return out;
            }
            case TType.SET: {
                TSet s = p.readSetBegin();
                // Duplicate elements on the wire collapse into one.
                Set<Object> out = new HashSet<>();
                for (int i = 0; i < s.size; i++) out.add(readValue(p, arg(t, 0)));
                p.readSetEnd();
                return out;
            }
            case TType.MAP: {
                TMap m = p.readMapBegin();
                Map<Object, Object> out = new HashMap<>();
                // The key is read before its value, matching wire order; a repeated key keeps the
                // last value read.
                for (int i = 0; i < m.size; i++) out.put(readValue(p, arg(t, 0)), readValue(p, arg(t, 1)));
                p.readMapEnd();
                return out;
            }
            default:
                try {
                    // Built with a no-arg constructor. A TBase reads itself; any other class, such
                    // as an exception, must expose a public read(TProtocol).
                    Object s = c.getDeclaredConstructor().newInstance();
                    if (s instanceof TBase) {
                        ((TBase) s).read(p);
                    } else {
                        c.getMethod("read", TProtocol.class).invoke(s, p);
                    }
                    return s;
                } catch (java.lang.reflect.InvocationTargetException e) {
                    // Unwraps the exception thrown inside read, so a TException reaches the caller
                    // as itself and anything else is wrapped in a new TException.
                    throw e.getCause() instanceof TException ? (TException) e.getCause() : new TException(e.getCause());
                } catch (ReflectiveOperationException e) {
                    throw new TProtocolException("Cannot create " + c.getName());
                }
        }
    }

    static void writeValue(TProtocol p, Type t, Object v) throws TException {
        Class<?> c = raw(t);
        switch (wireType(c)) {
            case TType.BOOL: p.writeBool((Boolean) v); break;
            case TType.BYTE: p.writeByte((Byte) v); break;
            case TType.I16: p.writeI16((Short) v); break;
            // An enum is written as its numeric value, the counterpart of findByValue on read.
            case TType.I32: p.writeI32(v instanceof TEnum ? ((TEnum) v).getValue() : (Integer) v); break;
            case TType.I64: p.writeI64((Long) v); break;
            case TType.DOUBLE: p.writeDouble((Double) v); break;
            case TType.STRING:
                if (v instanceof String) p.writeString((String) v); else p.writeBinary((ByteBuffer) v);
                break;
            case TType.LIST:
                // The header carries the element wire type taken from the declared type argument,
                // followed by the count; List<Long> sends I64 elements.
                p.writeListBegin(new TList(wireType(raw(arg(t, 0))), ((List) v).size()));
                for (Object e : (List) v) writeValue(p, arg(t, 0), e);
                p.writeListEnd();
                break;
            case TType.SET:
                p.writeSetBegin(new TSet(wireType(raw(arg(t, 0))), ((Set) v).size()));
                for (Object e : (Collection) v) writeValue(p, arg(t, 0), e);
                p.writeSetEnd();
                break;
            case TType.MAP:
                // The header carries the key and value wire types, followed by the entry count;
                // Map<String, Double> sends STRING keys and DOUBLE values.
                p.writeMapBegin(new TMap(wireType(raw(arg(t, 0))), wireType(raw(arg(t, 1))), ((Map) v).size()));
                for (Map.Entry e : ((Map<?, ?>) v).entrySet()) {
                    writeValue(p, arg(t, 0), e.getKey());
                    writeValue(p, arg(t, 1), e.getValue());
                }
                p.writeMapEnd();
                break;
            default:
                if (v instanceof TBase) {
                    ((TBase) v).write(p);
                } else {
                    try {
                        // A non-TBase value, such as an exception, must expose a public
                        // write(TProtocol).
                        v.getClass().getMethod("write", TProtocol.class).invoke(v, p);
                    } catch (java.lang.reflect.InvocationTargetException e) {
                        throw e.getCause() instanceof TException ? (TException) e.getCause() : new TException(e.getCause());
                    } catch (ReflectiveOperationException e) {
                        throw new TProtocolException("Cannot write " + v.getClass().getName());
                    }
                }
        }
    }

    private static Field fieldOf(Class<?> c, String name) {
        try {
            // getField finds only public fields, inherited ones included, so every listed field
            // must be public.
            return c.getField(name);
        } catch (NoSuchFieldException e) {
            throw new IllegalStateException(c.getName() + " has no field " + name);
        }
    }

    private static Object get(Object o, String name) {
        try {
            return fieldOf(o.getClass(), name).get(o);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    // Collections are rebuilt as ArrayList, HashSet or HashMap, whatever implementation the
    // original used.
    private static Object copyValue(Object v) {
        if (v instanceof TBase) {
            return ((TBase) v).deepCopy();
        }
        if (v instanceof List) {
            List<Object> out = new ArrayList<>();
            for (Object e : (List) v) out.add(copyValue(e));
            return out;
        }
        if (v instanceof Set) {
            Set<Object> out = new HashSet<>();
            for (Object e : (Set) v) out.add(copyValue(e));
            return out;
        }
        if (v instanceof Map) {
            Map<Object, Object> out = new HashMap<>();
            for (Map.Entry e : ((Map<?, ?>) v).entrySet()) out.put(copyValue(e.getKey()), copyValue(e.getValue()));
            return out;
        }
        return v;
    }

    private static void set(Object o, String name, Object v) {
        try {
            Field f = fieldOf(o.getClass(), name);
            // A null is skipped for a primitive field, which keeps its value; Field.set would
            // throw IllegalArgumentException there.
            if (v != null || !f.getType().isPrimitive()) {
                f.set(o, v);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
