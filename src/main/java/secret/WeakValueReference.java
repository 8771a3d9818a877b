/*
 * Holds a cache value through a weak reference registered with a queue. Once the collector clears
 * the value, getValue returns null and the reference can appear on that queue. The entry is kept
 * strongly, the weight is fixed at 1, it always reports active and never loading, and new-value
 * notifications are ignored.
 */
package secret;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public class WeakValueReference extends WeakReference implements CacheEntry {
    public final CacheEntry2 entry;

    public WeakValueReference(ReferenceQueue queue, Object value, CacheEntry2 entry) {
        // Registering with the queue lets its owner find references whose values were collected
        // and clean up the entries they point to.
        super(value, queue);
        this.entry = entry;
    }

    @Override
    public final CacheEntry2 getEntry() {
        return this.entry;
    }

    @Override
    public final void notifyNewValue(Object value) {
    }

    @Override
    public CacheEntry copy(ReferenceQueue queue, Object value, CacheEntry2 entry) {
        // Copying creates a fresh weak reference rather than reusing this one, because a reference
        // is tied to a single queue and a single entry.
        return new WeakValueReference(queue, value, entry);
    }

    @Override
    public final Object getValue() {
        return get();
    }

    @Override
    public int getWeight() {
        return 1;
    }

    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final boolean isLoading() {
        return false;
    }
}
