/*
 * Immutable, serializable key/value pair usable as a map entry.
 */
package secret;

import java.io.Serializable;

public class KeyValueEntry extends MapEntryBase implements Serializable {
    private static final long serialVersionUID = 0L;
    public final Object key;
    public final Object value;

    public KeyValueEntry(final Object key, final Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final Object setValue(final Object o) {
        // Entries are read-only: setValue always throws UnsupportedOperationException, and key and
        // value are final.
        throw new UnsupportedOperationException();
    }
}
