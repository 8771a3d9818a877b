/*
 * Cache entry that holds one value by strong reference and never changes: copies return the same
 * instance, it reports active and not loading, has no node, and weighs 1 unless a subclass
 * overrides getWeight.
 */
package secret;

import java.lang.ref.ReferenceQueue;

public class StrongValueReference implements CacheEntry {
    public final Object value;

    public StrongValueReference(Object obj) {
        this.value = obj;
    }

    @Override
    public final CacheEntry copyWith(ReferenceQueue referenceQueue, Object obj, CacheEntry2 cacheEntry2) {
        return this;
    }

    @Override
    public final Object get() {
        return this.value;
    }

    @Override
    public final Object getKey() {
        // getKey returns the stored value, not a separate key.
        return this.value;
    }

    @Override
    public final CacheEntry2 getNode() {
        return null;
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

    @Override
    public final void setValue(Object obj) {
    }
}
