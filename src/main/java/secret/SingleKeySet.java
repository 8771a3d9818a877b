/*
 * View of at most one element, key, present while map.backingMap contains it.
 */
package secret;

import java.util.Iterator;

public final class SingleKeySet extends AbstractCollectionView {
    public final KeyedValueStore map;
    public final Object key;

    public SingleKeySet(KeyedValueStore store, Object key) {
        this.map = store;
        this.key = key;
    }

    @Override
    public final Iterator iterator() {
        return new IndexedIterator(this);
    }

    @Override
    public final int size() {
        // Checked on each call, so the size follows later changes to the backing map.
        return this.map.backingMap.containsKey(this.key) ? 1 : 0;
    }
}
