/*
 * Filtered view over an underlying map, built on AbstractFilteredMap, in one of two modes fixed by
 * the constructor. Mode 0 keeps only an entry predicate and gets its entry and key sets from
 * FilteredEntrySet and MapView. Mode 1 also keeps a key predicate, which containsKey and the key
 * set test directly against the unfiltered map. Two static helpers remove matching entries in
 * place.
 */
package secret;

import com.google.common.base.Predicate;
import com.google.common.collect.Sets;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class FilteredMap extends AbstractFilteredMap {

    public final int mode;

    /**
     * Mode 1: the entry predicate goes to the superclass, and the key predicate is kept in the
     * predicate field.
     */
    public FilteredMap(Map map, Predicate keyPredicate, Predicate predicate) {
        super(map, predicate);
        this.mode = 1;
        this.predicate = keyPredicate;
    }

    /**
     * Holds a key Predicate in mode 1 but a filtered entry Set in mode 0, so each use must cast
     * according to mode.
     */
    public final Object predicate;

    public FilteredMap(Map map, Predicate predicate) {
        super(map, predicate);
        this.mode = 0;
        // entryPredicate is read after super() has set it, so this set filters with the same
        // predicate as the superclass.
        this.predicate = Sets.filter(map.entrySet(), entryPredicate);
    }

    @Override
    public final Set createEntrySet() {
        switch (mode) {
            case 0:
                return new FilteredEntrySet(this);

            default:
                return Sets.filter(this.unfiltered.entrySet(), this.entryPredicate);
        }
    }

    @Override
    public Set createKeySet() {
        switch (mode) {
            case 0:
                return new MapView(this, 2);

            default:
                return Sets.filter(this.unfiltered.keySet(), (Predicate) this.predicate);
        }
    }

    @Override
    public final boolean containsKey(Object obj) {
        switch (mode) {
            case 1:
                break;

            default:
                return super.containsKey(obj);
        }
        // Mode 1 tests only the key and never the value: a present key that passes the key
        // predicate counts as contained.
        return this.unfiltered.containsKey(obj) && ((Predicate) this.predicate).apply(obj);
    }

    public static boolean removeAllMatching(Map map, Predicate predicate, Collection collection) {
        Iterator it = map.entrySet().iterator();
        boolean modified = false;
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            // Entries the predicate rejects are kept whatever the collection holds; with {a=1,
            // b=2}, a predicate accepting values above 1 and collection {b}, only b is removed and
            // the result is true.
            if (predicate.apply(entry) && collection.contains(entry.getKey())) {
                it.remove();
                modified = true;
            }
        }
        return modified;
    }

    public static boolean retainMatching(Map map, Predicate predicate, Collection collection) {
        Iterator it = map.entrySet().iterator();
        boolean modified = false;
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            // With {a=1, b=2}, the same predicate and collection {a}, b is removed because it
            // passes and is not in the collection.
            if (predicate.apply(entry) && !collection.contains(entry.getKey())) {
                it.remove();
                modified = true;
            }
        }
        return modified;
    }
}
