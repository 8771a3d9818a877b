/*
 * Set view over a HashStorage at a given index, using Guava's set equality and hashing so it
 * matches any Set with the same elements.
 */
package secret;

import com.google.common.collect.Sets;

import java.util.Set;

public final class KeySetView extends AbstractTableView implements Set {
    public KeySetView(HashStorage hashStorage, int index) {
        super(hashStorage, index);
    }

    @Override // java.util.Set
    public final boolean equals(Object other) {
        return Sets.equalsImpl(this, other);
    }

    @Override // java.util.Set
    public final int hashCode() {
        return Sets.hashCodeImpl(this);
    }
}
