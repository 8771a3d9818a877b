/*
 * Exposes a Collection as a Set: ForwardingCollection routes each collection call to the stored
 * delegate, while equals and hashCode go to Sets helpers.
 */
package secret;

import com.google.common.collect.ForwardingCollection;
import com.google.common.collect.Sets;

import java.util.Collection;
import java.util.Set;

public final class ForwardingSetWrapper extends ForwardingCollection implements Set {
    /**
     * Stored as given, not copied, so later changes to the wrapped collection show through this
     * view.
     */
    public final Collection delegate;

    public ForwardingSetWrapper(Collection collection) {
        delegate = collection;
    }

    @Override
    public final Collection delegate() {
        return delegate;
    }

    @Override
    public final boolean equals(Object obj) {
        return Sets.a(this, obj);
    }

    @Override
    public final int hashCode() {
        return Sets.b(this);
    }
}
