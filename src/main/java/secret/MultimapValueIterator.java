/*
 * Walks every value of an ImmutableMultimap as one flat sequence, stepping through the backing
 * map's per-key collections in order and through each collection's elements in turn.
 */
package secret;

import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.UnmodifiableIterator;

public final class MultimapValueIterator extends UnmodifiableIterator
{
    public final UnmodifiableIterator outerIterator;
    public UnmodifiableIterator innerIterator;

    public MultimapValueIterator(final ImmutableMultimap immutableMultimap) {
        this.outerIterator = immutableMultimap.map.values().iterator();
        this.innerIterator = EmptyIterators.EMPTY;
    }

    @Override
    public final boolean hasNext() {
        return this.innerIterator.hasNext() || this.outerIterator.hasNext();
    }

    @Override
    public final Object next() {
        // When the current collection is exhausted, switch to the next key's collection; past the
        // last one, outerIterator.next() throws NoSuchElementException per the Iterator contract.
        if (!this.innerIterator.hasNext()) {
            this.innerIterator = ((ImmutableCollection)this.outerIterator.next()).iterator();
        }
        return this.innerIterator.next();
    }
}
