/*
 * Tests whether a value belongs to a wrapped collection, for use as a Guava predicate. Equality
 * and hash code come from the collection alone, and the text form reads "Predicates.in(...)".
 */
package secret;

import com.google.common.base.Preconditions;
import com.google.common.base.Predicate;

import java.io.Serializable;
import java.util.Collection;

public final class CollectionPredicate implements Predicate, Serializable {
    private static final long serialVersionUID = 0L;
    public final Collection collection;

    public CollectionPredicate(Collection collection) {
        // The null check means apply, equals and hashCode can use the collection without checking
        // for null.
        this.collection = Preconditions.checkNotNull(collection);
    }

    @Override // com.google.common.base.Predicate
    public final boolean apply(Object t) {
        try {
            return this.collection.contains(t);
        } catch (NullPointerException | ClassCastException e) {
            return false;
        }
    }

    @Override // com.google.common.base.Predicate
    public final boolean equals(Object obj) {
        if (obj instanceof CollectionPredicate) {
            CollectionPredicate collectionPredicate = (CollectionPredicate) obj;
            // Two predicates are equal only when their collections are equal, which matches
            // hashCode using the collection's hash.
            if (this.collection.equals(collectionPredicate.collection)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.collection.hashCode();
    }

    @Override
    public final String toString() {
        return "Predicates.in(" + this.collection + ")";
    }
}
