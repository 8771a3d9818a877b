/*
 * Sorted map that keeps up to maxArraySize entries with the smallest keys in an ascending list
 * searched by binary search, and holds larger keys in an overflow TreeMap made on first need.
 * Every list key sorts below every overflow key, and the list is full whenever overflow has
 * entries: puts push the largest list entry out when full, and removals refill from the overflow's
 * smallest key. When immutable is true, each mutator throws UnsupportedOperationException through
 * checkMutable.
 */
package secret;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

public final class SmallSortedMap extends AbstractMap {
    public static final int NONE;

    /**
     * With 0, every put goes straight to overflow because any insertion point is at least 0; a
     * negative value makes the first put throw IllegalArgumentException from new ArrayList.
     */
    public final int maxArraySize;
    public List entryList;
    public Map overflowMap;
    public volatile EntrySet entrySetView;
    public boolean immutable;
    public volatile DescendingMapView descendingMapView;
    public Map descendingOverflow;

    static {
        NONE = 0;
    }

    public SmallSortedMap(int maxArraySize) {
        this.maxArraySize = maxArraySize;
        entryList = Collections.emptyList();
        overflowMap = Collections.emptyMap();
        descendingOverflow = Collections.emptyMap();
    }

    public final void clearAll() {
        checkMutable();
        if (!entryList.isEmpty()) {
            entryList.clear();
        }
        if (!overflowMap.isEmpty()) {
            overflowMap.clear();
        }
    }

    public final boolean hasKey(Object obj) {
        // Keys must be Comparable; any other key fails the cast with ClassCastException instead of
        // returning false.
        Comparable comparable = (Comparable) obj;
        if (binarySearch(comparable) < 0) {
            if (!overflowMap.containsKey(comparable)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void clear() {
        clearAll();
    }

    @Override
    public final boolean containsKey(Object obj) {
        return hasKey(obj);
    }

    @Override
    public final Set entrySet() {
        return lazyEntrySet();
    }

    public final boolean isEqualTo(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SmallSortedMap)) {
            return super.equals(obj);
        }
        SmallSortedMap smallSortedMap = (SmallSortedMap) obj;
        // Equal counts with different list sizes fall back to comparing whole entry sets;
        // otherwise list entries are compared pairwise in order, and overflow maps only when some
        // entries overflowed.
        int entryCount = getEntryCount();
        if (entryCount != smallSortedMap.getEntryCount()) {
            return false;
        }
        int size = entryList.size();
        if (size != smallSortedMap.entryList.size()) {
            return lazyEntrySet().equals(smallSortedMap.lazyEntrySet());
        }
        for (int i = 0; i < size; i++) {
            if (!getArrayEntry(i).equals(smallSortedMap.getArrayEntry(i))) {
                return false;
            }
        }
        if (size != entryCount) {
            return overflowMap.equals(smallSortedMap.overflowMap);
        }
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        return isEqualTo(obj);
    }

    public final Object lookup(Object obj) {
        Comparable comparable = (Comparable) obj;
        int index = binarySearch(comparable);
        if (index >= 0) {
            return ((MapEntry2) entryList.get(index)).value;
        }
        return overflowMap.get(comparable);
    }

    @Override
    public final Object get(Object obj) {
        return lookup(obj);
    }

    public final int computeHashCode() {
        int hash = 0;
        for (int i = 0; i < entryList.size(); i++) {
            hash += ((MapEntry2) entryList.get(i)).hashCode();
        }
        // Sums each list entry's hash; the overflow map's hashCode is, by the Map contract, the
        // sum of its entries' hashes, and is added only when non-empty.
        return overflowMap.size() > 0 ? hash + overflowMap.hashCode() : hash;
    }

    @Override
    public final int hashCode() {
        return computeHashCode();
    }

    public final Object removeKey(Object obj) {
        checkMutable();
        Comparable comparable = (Comparable) obj;
        int index = binarySearch(comparable);
        if (index >= 0) {
            return removeArrayEntryAt(index);
        }
        if (overflowMap.isEmpty()) {
            return null;
        }
        return overflowMap.remove(comparable);
    }

    @Override
    public final Object remove(Object obj) {
        return removeKey(obj);
    }

    @Override
    public final int size() {
        return getEntryCount();
    }

    // Returns the index of the key, or -(insertion point + 1) when it is absent
    public final int binarySearch(Comparable comparable) {
        int size = entryList.size();
        int high = size - 1;
        // Comparing with the last key first makes ascending inserts cheap: keys [2,5,9] and key 12
        // return -(3+1) = -4 without looping.
        if (high >= 0) {
            int comparison = comparable.compareTo(((MapEntry2) entryList.get(high)).key);
            if (comparison > 0) {
                return -(size + 1);
            }
            if (comparison == 0) {
                return high;
            }
        }
        int low = 0;
        while (low <= high) {
            int mid = (low + high) / 2;
            int comparison = comparable.compareTo(((MapEntry2) entryList.get(mid)).key);
            if (comparison < 0) {
                high = mid - 1;
            } else {
                if (comparison <= 0) {
                    return mid;
                }
                low = mid + 1;
            }
        }
        // Example: keys [2,5,9] and key 6: mid 1 (5) sets low to 2, mid 2 (9) sets high to 1, so
        // the result is -(2+1) = -3, insertion point 2.
        return -(low + 1);
    }

    @Override
    public final Object put(Object key, Object value) {
        return putEntry((Comparable) key, value);
    }

    // Keeps at most maxArraySize entries in the sorted list; the rest go to the overflow map
    public final Object putEntry(Comparable comparable, Object obj) {
        checkMutable();
        int index = binarySearch(comparable);
        // An existing list key keeps its slot; the value is replaced through the entry's setValue,
        // and its result is returned.
        if (index >= 0) {
            return ((MapEntry2) entryList.get(index)).setValue(obj);
        }
        checkMutable();
        List list = entryList;
        int limit = maxArraySize;
        boolean empty = list.isEmpty();
        // The list starts as the shared empty list and becomes an ArrayList sized to the limit on
        // the first insert.
        if (empty && !(list instanceof ArrayList)) {
            entryList = new ArrayList(limit);
        }
        // Turns the negative search result back into an insertion point, e.g. -4 becomes 3.
        int insertAt = -(index + 1);
        if (insertAt >= limit) {
            // A key past the last list slot, e.g. limit 3, list [2,5,9] and key 12, goes to
            // overflow; if it is already there, put replaces it and returns the old value.
            return getOverflowMap().put(comparable, obj);
        }
        int size = entryList.size();
        // A full list first moves its largest entry to overflow, so the new key fits and list keys
        // stay below overflow keys.
        if (size == limit) {
            MapEntry2 lastEntry = (MapEntry2) entryList.remove(limit - 1);
            getOverflowMap().put(lastEntry.key, lastEntry.value);
        }
        entryList.add(insertAt, new MapEntry2(this, comparable, obj));
        return null;
    }

    public final int getArrayEntryCount() {
        return entryList.size();
    }

    public final Map.Entry getArrayEntry(int i) {
        return (Map.Entry) entryList.get(i);
    }

    public final int getEntryCount() {
        return entryList.size() + overflowMap.size();
    }

    public final Iterable getOverflowEntries() {
        return overflowMap.isEmpty() ? EmptyIterables.EMPTY : overflowMap.entrySet();
    }

    public final Set lazyEntrySet() {
        if (entrySetView == null) {
            entrySetView = new EntrySet(this);
        }
        return entrySetView;
    }

    public final Object removeArrayEntryAt(int i) {
        checkMutable();
        Object removedValue = ((MapEntry2) entryList.remove(i)).value;
        // Refills the freed slot with the overflow's smallest entry, which a TreeMap iterator
        // yields first; appending keeps order because that key exceeds every list key.
        if (!overflowMap.isEmpty()) {
            Iterator it = getOverflowMap().entrySet().iterator();
            Map.Entry entry = (Map.Entry) it.next();
            entryList.add(new MapEntry2(this, (Comparable) entry.getKey(), entry.getValue()));
            it.remove();
        }
        return removedValue;
    }

    public final SortedMap getOverflowMap() {
        checkMutable();
        // Replaces the empty default with a TreeMap on first need and points descendingOverflow at
        // its live descending view; because checkMutable runs first, even reads through this
        // method throw once immutable.
        if (overflowMap.isEmpty() && !(overflowMap instanceof TreeMap)) {
            TreeMap treeMap = new TreeMap();
            overflowMap = treeMap;
            descendingOverflow = treeMap.descendingMap();
        }
        return (SortedMap) overflowMap;
    }

    public final void checkMutable() {
        if (immutable) {
            throw new UnsupportedOperationException();
        }
    }
}
