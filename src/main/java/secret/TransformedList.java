/*
 * Read-through list view that applies a function to delegate elements on each access. Size,
 * emptiness and removals go straight to the delegate, so changes to the delegate show up at once
 * and nothing is cached. add and set are not overridden, so AbstractList's versions throw
 * UnsupportedOperationException.
 */
package secret;

import com.google.common.base.Function;
import com.google.common.base.Preconditions;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class TransformedList extends AbstractList implements RandomAccess, Serializable {
    private static final long serialVersionUID = 0;
    public final List delegate;
    public final Function function;

    public TransformedList(List list, Function function) {
        this.delegate = Preconditions.checkNotNull(list);
        this.function = Preconditions.checkNotNull(function);
    }

    @Override
    public final Object get(int i) {
        // The function runs again on every get, so repeated reads of one index call it each time.
        return this.function.apply(this.delegate.get(i));
    }

    @Override
    public final boolean isEmpty() {
        return this.delegate.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return listIterator();
    }

    @Override
    public final ListIterator listIterator(int i) {
        // Iteration wraps the delegate's list iterator, started at the same index, in a
        // TransformingListIterator.
        return new TransformingListIterator(this, this.delegate.listIterator(i), 1);
    }

    @Override
    public final Object remove(int i) {
        Object remove = this.delegate.remove(i);
        // The element is removed from the delegate before the function runs, so it stays removed
        // even if the function throws.
        return this.function.apply(remove);
    }

    @Override
    public final void removeRange(int fromIndex, int toIndex) {
        // Clearing the delegate's half-open subList removes indices fromIndex up to toIndex minus
        // 1 in one step.
        this.delegate.subList(fromIndex, toIndex).clear();
    }

    @Override
    public final int size() {
        return this.delegate.size();
    }
}
