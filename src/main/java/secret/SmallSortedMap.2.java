/*
 * Keeps a map sorted by Comparable keys: up to maxArraySize entries live in entryList in ascending
 * key order, and any further entries go to a TreeMap overflow. Every array key is smaller than
 * every overflow key, and the overflow holds entries only while the array is full. putInternal
 * pushes the array's last entry into the overflow to make room, and removeArrayEntryAt pulls the
 * smallest overflow entry back. putInternal, removeInternal and clearEntries each call
 * checkMutable first, so setting isImmutable makes them throw.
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

    public static final int DEFAULT_VALUE = 0;

    /**
     * Capacity of entryList; an entry whose sorted position is at or past this index goes to the
     * overflow map.
     */
    public final int maxArraySize;

    public List entryList;

    /**
     * Starts as an immutable empty map; getOverflowMap swaps in a TreeMap and points
     * descendingOverflowEntries at that TreeMap's descending view.
     */
    public Map overflowEntries;
    public boolean isImmutable;
    public volatile EntrySet entrySetView;
    public Map descendingOverflowEntries;
    public volatile BackedListView descendingEntrySetView;

    public SmallSortedMap(int arraySize) {
        this.maxArraySize = arraySize;
        this.entryList = Collections.emptyList();
        this.overflowEntries = Collections.emptyMap();
        this.descendingOverflowEntries = Collections.emptyMap();
    }

    /**
     * Returns the key's index in entryList, or -(insertionPoint + 1) when the key is absent, so a
     * negative result still tells putInternal where to insert. It checks the last entry first, so
     * a key above every array key returns at once. Example with keys [2, 5, 9]: searching 7 checks
     * 9, then mid 1 (5) moves i to 2 and mid 2 (9) moves high to 1, giving -(2 + 1) = -3.
     * Searching 10 returns -(3 + 1) = -4 straight away.
     */
    public final int binarySearchInArray(Comparable comparable) {
        int i = 0;
        // List is in ascending "key" order
        int size = this.entryList.size();
        int high = size - 1;

        if (high >= 0) {
            int cmp = comparable.compareTo(((SortedMapEntry) this.entryList.get(high)).key);
            if (cmp > 0) {
                return -(size + 1);
            } else if (cmp == 0) {
                return high;
            }
        }

        // Perform the binary search
        while (i <= high) {
            int mid = (i + high) / 2;
            int cmp = comparable.compareTo(((SortedMapEntry) this.entryList.get(mid)).key);
            if (cmp < 0) {
                high = mid - 1;
            } else if (cmp > 0) {
                i = mid + 1;
            } else {
                return mid;
            }
        }
        return -(i + 1);
    }

    public final void checkMutable() {
        if (this.isImmutable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void clear() {
        clearEntries();
    }

    @Override
    public final boolean containsKey(Object obj) {
        return containsKeyInternal(obj);
    }

    public final void clearEntries() {
        checkMutable();
        // Clears only collections that hold entries, leaving the empty placeholders from the
        // constructor untouched.
        if (!this.entryList.isEmpty()) {
            this.entryList.clear();
        }
        if (!this.overflowEntries.isEmpty()) {
            this.overflowEntries.clear();
        }
    }

    public final boolean containsKeyInternal(Object obj) {
        Comparable comparable = (Comparable) obj;
        // Checks the array first and searches the overflow map only when the binary search misses.
        return binarySearchInArray(comparable) >= 0 || this.overflowEntries.containsKey(comparable);
    }

    @Override
    public final Set entrySet() {
        return getEntrySet();
    }

    @Override
    public final boolean equals(Object obj) {
        return equalsSmallMap(obj);
    }

    public final Set getEntrySet() {
        if (this.entrySetView == null) {
            this.entrySetView = new EntrySet(this);
        }
        return this.entrySetView;
    }

    @Override
    public final Object get(Object obj) {
        return getInternal(obj);
    }

    /**
     * Two SmallSortedMaps with equal array sizes are compared entry by entry by position, which
     * works because both arrays are sorted. Different array sizes fall back to comparing entry
     * sets, and any other object is compared with AbstractMap.equals.
     */
    public final boolean equalsSmallMap(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SmallSortedMap)) {
            return super.equals(obj);
        }
        SmallSortedMap smallMap = (SmallSortedMap) obj;
        int entryCount1 = entryCount();
        if (entryCount1 != smallMap.entryCount()) {
            return false;
        }
        int entryList1Size = this.entryList.size();
        if (entryList1Size != smallMap.entryList.size()) {
            return getEntrySet().equals(smallMap.getEntrySet());
        }
        for (int i = 0; i < entryList1Size; i++) {
            if (!getEntryAt(i).equals(smallMap.getEntryAt(i))) {
                return false;
            }
        }
        
        // Counts and array sizes match here, so when this map has overflow entries the other has
        // the same number, and the overflow maps decide.
        if (entryList1Size != entryCount1) {
            return this.overflowEntries.equals(smallMap.overflowEntries);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return computeHashCode();
    }

    public final Object getInternal(Object obj) {
        Comparable comparable = (Comparable) obj;
        int binarySearchInArray = binarySearchInArray(comparable);
        if (binarySearchInArray >= 0) {
            return ((SortedMapEntry) this.entryList.get(binarySearchInArray)).value;
        }
        return this.overflowEntries.get(comparable);
    }

    public final Map.Entry getEntryAt(int pos) {
        return (Map.Entry) this.entryList.get(pos);
    }

    public final Iterable getOverflowIterable() {
        // Avoids creating a TreeMap just to iterate: an empty overflow yields
        // Utils.EMPTY_ITERABLE.
        return !this.overflowEntries.isEmpty() ? this.overflowEntries.entrySet() : Utils.EMPTY_ITERABLE;
    }

    /**
     * Creates the TreeMap only on first need and updates descendingOverflowEntries with it.
     * Because it calls checkMutable, it throws on an immutable map even when only reading.
     */
    public final SortedMap getOverflowMap() {
        checkMutable();
        if (this.overflowEntries.isEmpty() && !(this.overflowEntries instanceof TreeMap)) {
            TreeMap treeMap = new TreeMap();
            this.overflowEntries = treeMap;
            this.descendingOverflowEntries = treeMap.descendingMap();
        }
        return (SortedMap) this.overflowEntries;
    }

    /**
     * Sums the hash of each array entry and adds the overflow map's hash only when the overflow
     * has entries.
     */
    public final int computeHashCode() {
        int size = this.entryList.size();
        int sum = 0;
        for (int i = 0; i < size; i++) {
            sum += ((SortedMapEntry) this.entryList.get(i)).hashCode();
        }
        if (this.overflowEntries.size() > 0) {
            sum += this.overflowEntries.hashCode();
        }
        return sum;
    }

    /**
     * Replaces the value in place when the key is in the array. Otherwise, with maxArraySize 3 and
     * keys [2, 5, 9], putting 7 gives insertPos 2, so 9 moves to the overflow and 7 is inserted.
     * Putting 10 gives insertPos 3 and goes straight to the overflow. A key already in the
     * overflow also lands there and has its value replaced.
     */
    public final Object putInternal(Comparable key, Object value) {
        checkMutable();
        int pos = binarySearchInArray(key);
        if (pos >= 0) {
            return ((SortedMapEntry) this.entryList.get(pos)).setValue(value);
        }
        checkMutable();
        
        if (this.entryList.isEmpty() && !(this.entryList instanceof ArrayList)) {
            // The first insert replaces the immutable empty list with an ArrayList sized to
            // maxArraySize.
            this.entryList = new ArrayList(this.maxArraySize);
        }

        int insertPos = -(pos + 1);
        if (insertPos >= this.maxArraySize) {
            // The array is full. Insert it into the overflow map...
            return getOverflowMap().put(key, value);
        }
        
        if (this.entryList.size() == this.maxArraySize) {
            // The last entry is going to fall out of the array. Push it to
            // the overflow map.
            SortedMapEntry last = (SortedMapEntry) this.entryList.remove(this.maxArraySize - 1);
            getOverflowMap().put(last.key, last.value);
        }
        
        // Returns null because the key was in neither the array nor, by the key ordering, the
        // overflow map.
        this.entryList.add(insertPos, new SortedMapEntry(this, key, value));
        return null;
    }

    public final Object removeInternal(Object obj) {
        checkMutable();
        Comparable comparable = (Comparable) obj;
        int binarySearchInArray = binarySearchInArray(comparable);
        if (binarySearchInArray >= 0) {
            return removeArrayEntryAt(binarySearchInArray);
        }
        // Returns early when there is no overflow, so removal does not touch the empty
        // placeholder.
        if (this.overflowEntries.isEmpty()) {
            return null;
        }
        return this.overflowEntries.remove(comparable);
    }

    public final Object removeArrayEntryAt(int i) {
        checkMutable();
        Object value = ((SortedMapEntry) this.entryList.remove(i)).value;
        // Refills the array from the overflow, so the overflow stays empty unless the array is
        // full. The smallest overflow key is larger than every array key, so appending it keeps
        // entryList sorted.
        if (!this.overflowEntries.isEmpty()) {
            // Move the smallest overflow entry into the freed array slot
            Iterator it = getOverflowMap().entrySet().iterator();
            Map.Entry next = (Map.Entry) it.next();
            this.entryList.add(new SortedMapEntry(this, (Comparable) next.getKey(), next.getValue()));
            it.remove();
        }
        return value;
    }

    @Override
    public final Object put(Object obj, Object obj2) {
        return putInternal((Comparable) obj, obj2);
    }

    /**
     * Counts array and overflow entries together; size delegates here.
     */
    public final int entryCount() {
        return this.entryList.size() + this.overflowEntries.size();
    }

    @Override
    public final Object remove(Object obj) {
        return removeInternal(obj);
    }

    @Override
    public final int size() {
        return entryCount();
    }
}
