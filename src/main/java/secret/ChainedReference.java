/*
 * StrongEntry that also holds a fixed link to another StrongEntry, returned by getNext so entries
 * can be followed as a chain.
 */
package secret;

import java.lang.ref.ReferenceQueue;

public final class ChainedReference extends StrongEntry {

    public final StrongEntry next;

    public ChainedReference(ReferenceQueue queue, Object value, int hash, StrongEntry next) {
        super(hash, value, queue);
        this.next = next;
    }

    @Override
    public final Entry getNext() {
        return this.next;
    }
}
