/*
 * Sorted view of a multimap's keys, backed by a SortedMap. Ordering queries read that map
 * directly. Range queries return new views over its head, tail or sub maps with the same owner, so
 * every derived view reads the same underlying entries.
 */
package secret;

import java.util.Comparator;
import java.util.SortedMap;
import java.util.SortedSet;

public class KeySortedSetView extends KeySetView implements SortedSet {

    public final MultimapBase owner;

    public KeySortedSetView(MultimapBase multimap, SortedMap sortedMap) {
        super(multimap, sortedMap, 0);
        this.owner = multimap;
    }

    @Override
    public final Comparator comparator() {
        return getSortedMap().comparator();
    }

    /**
     * Casts the inherited map field, which holds the SortedMap the constructor passed to
     * KeySetView.
     */
    public SortedMap getSortedMap() {
        return (SortedMap) map;
    }

    /**
     * first and last throw NoSuchElementException when the backing map is empty, following
     * SortedMap.firstKey and lastKey.
     */
    @Override
    public final Object first() {
        return getSortedMap().firstKey();
    }

    /**
     * Bounds follow SortedMap. headSet excludes toElement, tailSet includes fromElement, and
     * subSet includes fromElement but excludes toElement.
     */
    @Override
    public SortedSet headSet(Object toElement) {
        SortedMap headMap = getSortedMap().headMap(toElement);
        MultimapBase multimap = this.owner;
        return new KeySortedSetView(multimap, headMap);
    }

    @Override
    public final Object last() {
        return getSortedMap().lastKey();
    }

    @Override
    public SortedSet subSet(Object fromElement, Object toElement) {
        SortedMap subMap = getSortedMap().subMap(fromElement, toElement);
        MultimapBase multimap = this.owner;
        return new KeySortedSetView(multimap, subMap);
    }

    @Override
    public SortedSet tailSet(Object fromElement) {
        SortedMap tailMap = getSortedMap().tailMap(fromElement);
        MultimapBase multimap = this.owner;
        return new KeySortedSetView(multimap, tailMap);
    }
}
