/*
 * Wraps a SortedSet so every operation runs while holding mutex; head, sub and tail views are
 * wrapped again with the same mutex, so a view and its parent serialize on one lock.
 */
package secret;

import java.util.Collection;
import java.util.Comparator;
import java.util.Set;
import java.util.SortedSet;

public class SynchronizedSortedSet extends SynchronizedCollection implements SortedSet {
    private static final long serialVersionUID = 0;

    public SynchronizedSortedSet(Object delegate, Object mutex) {
        super(delegate, mutex);
    }

    @Override // java.util.SortedSet
    public SortedSet headSet(Object toElement) {
        // The view is taken while locked; passing this.mutex on keeps the view on the parent's
        // lock.
        synchronized (this.mutex) {
            SortedSet sortedSetHeadSet = getSortedSet().headSet(toElement);
            Object lock = this.mutex;
            return new SynchronizedSortedSet(sortedSetHeadSet, lock);
        }
    }

    @Override // java.util.SortedSet
    public SortedSet subSet(Object fromElement, Object toElement) {
        synchronized (this.mutex) {
            SortedSet sortedSubSet = getSortedSet().subSet(fromElement, toElement);
            Object lock = this.mutex;
            return new SynchronizedSortedSet(sortedSubSet, lock);
        }
    }

    @Override // java.util.SortedSet
    public SortedSet tailSet(Object fromElement) {
        synchronized (this.mutex) {
            SortedSet sortedSetTailSet = getSortedSet().tailSet(fromElement);
            Object lock = this.mutex;
            return new SynchronizedSortedSet(sortedSetTailSet, lock);
        }
    }

    @Override // java.util.SortedSet
    public final Comparator comparator() {
        Comparator comparator;
        synchronized (this.mutex) {
            // Only the read is locked; the value is returned after the lock is released.
            comparator = getSortedSet().comparator();
        }
        return comparator;
    }

    @Override // java.util.SortedSet
    public final Object first() {
        Object objFirst;
        synchronized (this.mutex) {
            // An empty set throws NoSuchElementException here, per the SortedSet contract, and the
            // lock is still released.
            objFirst = getSortedSet().first();
        }
        return objFirst;
    }

    @Override
    public Collection delegate() {
        // delegate() and delegateSet() both return the sorted set, so inherited operations act on
        // the same SortedSet.
        return getSortedSet();
    }

    @Override
    public Set delegateSet() {
        return getSortedSet();
    }

    public SortedSet getSortedSet() {
        // Calls super.delegateSet() because delegateSet() in this class calls back into
        // getSortedSet, so calling it here would recurse without end.
        return (SortedSet) super.delegateSet();
    }

    @Override // java.util.SortedSet
    public final Object last() {
        Object objLast;
        synchronized (this.mutex) {
            objLast = getSortedSet().last();
        }
        return objLast;
    }
}
