/*
 * Read-only map entry holding a key and a value, plus next and previous links to other entries;
 * equality, hashing and text use only the key and value.
 */
package secret;

import java.util.Map;

public final class ImmutableMapEntry implements Map.Entry {
    public final Object key;
    public ImmutableMapEntry next;
    public ImmutableMapEntry previous;
    public final Object value;

    public ImmutableMapEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override // java.util.Map.Entry
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ImmutableMapEntry)) {
            return false;
        }
        ImmutableMapEntry immutableMapEntry = (ImmutableMapEntry) obj;
        // Requires a non-null key and value, since both are dereferenced. Only other
        // ImmutableMapEntry objects can compare equal, not other Map.Entry types.
        return this.key.equals(immutableMapEntry.key) && this.value.equals(immutableMapEntry.value);
    }

    @Override // java.util.Map.Entry
    public final Object getKey() {
        return this.key;
    }

    @Override // java.util.Map.Entry
    public final Object getValue() {
        return this.value;
    }

    @Override // java.util.Map.Entry
    public final int hashCode() {
        // XOR of the two hashes, the formula Map.Entry specifies; key 3 and value 5 (Integer
        // hashes) give 6.
        return this.key.hashCode() ^ this.value.hashCode();
    }

    @Override // java.util.Map.Entry
    public final Object setValue(Object obj) {
        throw new UnsupportedOperationException("An entry modification is not supported");
    }

    @Override // java.lang.Object
    public final String toString() {
        return this.key + "=" + this.value;
    }
}
