/*
 * Holds a name and a map of properties keyed by class as one value, with equality, hashing and a
 * debug string built from both; of() makes one with an empty map.
 */
package schema.field;

import java.util.Collections;
import java.util.Map;

public final class FieldDescriptor {
    public final String name;
    public final Map<Class<?>, Object> properties;

    /**
     * Name and properties must be non-null, since equals and hashCode call methods on both
     * directly.
     */
    public FieldDescriptor(String name, Map<Class<?>, Object> properties) {
        this.name = name;
        this.properties = properties;
    }

    public static FieldDescriptor of(String name) {
        return new FieldDescriptor(name, Collections.emptyMap());
    }

    @Override
    public final boolean equals(Object other) {
        boolean result = false;
        if (((FieldDescriptor) this) == other) {
            return true;
        }

        if (!(other instanceof FieldDescriptor)) {
            return result;
        }

        FieldDescriptor descriptor = (FieldDescriptor) other;
        if (this.name.equals(descriptor.name)) {
            if (this.properties.equals(descriptor.properties)) {
                result = true;
            }

            return result;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as name hash times 31 plus properties hash, so equal descriptors
        // get equal hashes.
        return this.name.hashCode() * 0x1F + this.properties.hashCode();
    }

    @Override
    public final String toString() {
        // Only the property values are printed, not their class keys.
        return "FieldDescriptor{name=" + this.name + ", properties=" + this.properties.values() + "}";
    }
}
