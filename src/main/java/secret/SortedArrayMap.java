/*
 * Keeps map entries sorted by Comparable key. The smallest keys, up to maxArraySize of them, sit
 * in a list found by binary search, and all larger keys sit in a TreeMap overflow. putEntry pushes
 * the list's largest entry into the overflow when the list is full, and removeEntryAt pulls the
 * overflow's smallest entry back to the list's end, so every list key stays below every overflow
 * key. Lookups try the list first, then the overflow. putEntry, removeEntry, removeEntryAt and
 * clearAllEntries call checkMutable first.
 */
package secret;

import androidx.datastore.preferences.protobuf.FieldSet$FieldDescriptorLite;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

public final class SortedArrayMap extends AbstractMap {

    /**
     * The list's capacity; keys whose insertion point reaches it go to the overflow.
     */
    public final int maxArraySize;
    public List<Entry2> entryList;
    /**
     * Starts as a shared empty map and becomes a TreeMap on the first overflow insert.
     */
    public Map<Comparable, Object> overflowMap;
    /**
     * Set to the TreeMap's descending view at the same moment overflowMap is replaced.
     */
    public Map<Comparable, Object> descendingOverflowMap;
    public boolean isImmutable;
    /**
     * Built on the first getEntrySet call and reused after that.
     */
    public volatile EntrySet entrySetCache;
    public volatile DescendingEntrySet descendingEntrySet;

    public static final int ZERO = 0;

    public SortedArrayMap(int i) {
        this.maxArraySize = i;
        this.entryList = Collections.emptyList();
        this.overflowMap = Collections.emptyMap();
        this.descendingOverflowMap = Collections.emptyMap();
    }

    /**
     * Returns the match index, or -(insertionPoint + 1). For keys [2,5,9] and k=7, the search
     * narrows to lo=2, hi=1 and returns -3, so callers insert at index 2.
     */
    public final int findIndex(Comparable k) {
        int i;
        int size = this.entryList.size();
        int i2 = size - 1;
        // Fast path: an empty list, or a key beyond the last one, returns the end insertion point
        // without searching.
        if (i2 < 0 || (i = k.compareTo(entryList.get(i2).key)) > 0) {
            return (-(size + 1));
        }
        if (i == 0) {
            return i2;
        }
        int i3 = 0;
        while (i3 <= i2) {
            int i4 = (i3 + i2) / 2;
            int i5 = k.compareTo(entryList.get(i4).key);
            if (i5 >= 0) {
                if (i5 <= 0) {
                    return i4;
                }
                i3 = i4 + 1;
            } else {
                i2 = i4 - 1;
            }
        }
        return -(i3 + 1);
    }

    public final void checkMutable() {
        if (this.isImmutable) {
            throw new UnsupportedOperationException();
        }
    }

    public final int countEntries() {
        int size = this.entryList.size();
        return this.overflowMap.size() + size;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final void clear() {
        clearAllEntries();
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final boolean containsKey(Object obj) {
        return hasKey(obj);
    }

    public final void clearAllEntries() {
        checkMutable();
        if (!this.entryList.isEmpty()) {
            this.entryList.clear();
        }
        if (!this.overflowMap.isEmpty()) {
            this.overflowMap.clear();
        }
    }

    public final boolean hasKey(Object obj) {
        Comparable comparable = (Comparable) obj;
        // Casting means a non-Comparable key throws ClassCastException. A key absent from the list
        // falls back to the overflow lookup.
        return findIndex(comparable) >= 0 || this.overflowMap.containsKey(comparable);
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Set entrySet() {
        return getEntrySet();
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final boolean equals(Object obj) {
        return isEqualTo(obj);
    }

    public final Set getEntrySet() {
        if (this.entrySetCache == null) {
            this.entrySetCache = new EntrySet(this);
        }
        return this.entrySetCache;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Object get(Object obj) {
        return lookup(obj);
    }

    public final boolean isEqualTo(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SortedArrayMap)) {
            // Non-SortedArrayMap maps are compared by AbstractMap's entry-by-entry rule.
            return super.equals(obj);
        }
        SortedArrayMap sortedArrayMap = (SortedArrayMap) obj;
        int countEntries = countEntries();
        if (countEntries != sortedArrayMap.countEntries()) {
            return false;
        }
        int size = this.entryList.size();
        // Different list lengths with equal totals mean entries are split differently, so whole
        // entry sets are compared.
        if (size != sortedArrayMap.entryList.size()) {
            return getEntrySet().equals(sortedArrayMap.getEntrySet());
        }
        // Both lists are sorted, so equal maps with the same split match index by index.
        for (int i = 0; i < size; i++) {
            if (!getEntryAt(i).equals(sortedArrayMap.getEntryAt(i))) {
                return false;
            }
        }
        if (size != countEntries) {
            return this.overflowMap.equals(sortedArrayMap.overflowMap);
        }
        return true;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final int hashCode() {
        return computeHashCode();
    }

    public final Object lookup(Object obj) {
        Comparable comparable = (Comparable) obj;
        int findIndex = findIndex(comparable);
        return findIndex >= 0 ? entryList.get(findIndex).value : overflowMap.get(comparable);
    }

    public final Map.Entry getEntryAt(int i) {
        return entryList.get(i);
    }

    public final Iterable getOverflowEntries() {
        // Returns the shared empty iterable instead of an entry set of the placeholder map.
        return this.overflowMap.isEmpty() ? EmptyIterables.EMPTY : this.overflowMap.entrySet();
    }

    public final SortedMap getSortedOverflow() {
        checkMutable();
        // Swaps the shared empty placeholder for a TreeMap; a non-empty overflow is already one.
        if (this.overflowMap.isEmpty() && !(this.overflowMap instanceof TreeMap)) {
            TreeMap treeMap = new TreeMap();
            this.overflowMap = treeMap;
            this.descendingOverflowMap = treeMap.descendingMap();
        }
        return (SortedMap) this.overflowMap;
    }

    public final int computeHashCode() {
        int size = this.entryList.size();
        int i = 0;
        for (int i2 = 0; i2 < size; i2++) {
            i += this.entryList.get(i2).hashCode();
        }
        // Sums the list entries' hashes, then adds the overflow map's hash only when it has
        // entries.
        return this.overflowMap.size() > 0 ? i + this.overflowMap.hashCode() : i;
    }

    public final Object putEntry(Comparable fieldDescriptorLite, Object obj) {
        checkMutable();
        int findIndex = findIndex(fieldDescriptorLite);
        if (findIndex >= 0) {
            // An existing key keeps its slot and only its value changes.
            return entryList.get(findIndex).setValue(obj);
        }
        checkMutable();
        // Replaces the shared empty list with an ArrayList sized to maxArraySize on the first
        // insert.
        if (this.entryList.isEmpty() && !(this.entryList instanceof ArrayList)) {
            this.entryList = new ArrayList(this.maxArraySize);
        }
        int i = -(findIndex + 1);
        // Only when the list is full and the key is past its last entry; the TreeMap puts it in
        // order.
        if (i >= this.maxArraySize) {
            return getSortedOverflow().put(fieldDescriptorLite, obj);
        }
        // Evicts the largest list entry to the overflow first. With max 2 and keys [3,8],
        // inserting 5 moves 8 out, leaving [3,5].
        if (this.entryList.size() == this.maxArraySize) {
            Entry2 remove = this.entryList.remove(this.maxArraySize - 1);
            getSortedOverflow().put(remove.key, remove.value);
        }
        this.entryList.add(i, new Entry2(this, fieldDescriptorLite, obj));
        return null;
    }

    public final Object removeEntry(Object obj) {
        checkMutable();
        Comparable comparable = (Comparable) obj;
        int findIndex = findIndex(comparable);
        if (findIndex >= 0) {
            return removeEntryAt(findIndex);
        }
        if (this.overflowMap.isEmpty()) {
            return null;
        }
        return this.overflowMap.remove(comparable);
    }

    public final Object removeEntryAt(int i) {
        checkMutable();
        Object value = this.entryList.remove(i).value;
        if (!this.overflowMap.isEmpty()) {
            // Refills the freed slot with the overflow's smallest key, which is larger than every
            // list key, so appending keeps the order.
            Iterator<Map.Entry<Comparable, Object>> it = getSortedOverflow().entrySet().iterator();
            Map.Entry<Comparable, Object> entry = it.next();
            this.entryList.add(new Entry2(this, entry.getKey(), entry.getValue()));
            it.remove();
        }
        return value;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Object put(Object obj, Object obj2) {
        // Keys of any other type throw ClassCastException here.
        return putEntry((FieldSet$FieldDescriptorLite) obj, obj2);
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Object remove(Object obj) {
        return removeEntry(obj);
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final int size() {
        return countEntries();
    }
}
