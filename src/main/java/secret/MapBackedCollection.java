/*
 * Presents an ImmutableMap as an immutable collection whose size is the map's size. It iterates
 * through MapBackedIterator and builds its list view as a MapBackedList over the map's entry list.
 */
package secret;

import com.google.common.annotations.GwtIncompatible;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Iterators;
import com.google.common.collect.UnmodifiableIterator;

public final class MapBackedCollection extends ImmutableCollection {

    public final ImmutableMap map;

    public MapBackedCollection(ImmutableMap map) {
        this.map = map;
    }

    @Override
    public final UnmodifiableIterator iterator() {
        return new MapBackedIterator(this);
    }

    @Override
    public final ImmutableList asList() {
        return new MapBackedList(map.entrySet().asList());
    }

    @Override
    public final boolean contains(Object object) {
        // Null is never contained; any other object is found by a linear scan of the iterator.
        return object != null && Iterators.contains(iterator(), object);
    }

    @Override
    public final int size() {
        return map.size();
    }

    @Override
    public final boolean f() {
        throw null;
    }

    @GwtIncompatible
    @Override
    public Object writeReplace() {
        // Serializes as a MapBackedSerialForm holding the map instead of as this object.
        return new MapBackedSerialForm(map);
    }
}
