/*
 * Entry-set view of a SmallSortedMap2 whose iteration walks the map through a BackedListIterator;
 * each iterator call starts a fresh walk at index 0.
 */
package secret;

import java.util.Iterator;

public final class BackedListView extends EntrySet {
    public final SmallSortedMap2 source;

    public BackedListView(SmallSortedMap2 smallSortedMap) {
        super(smallSortedMap);
        this.source=smallSortedMap;
    }

    @Override
    public final Iterator iterator() {
        return new BackedListIterator(source,0);
    }
}
