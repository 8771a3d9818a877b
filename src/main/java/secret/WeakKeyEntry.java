/*
 * Weak-key entry that also links to the next entry of its chain, so getNext returns a link fixed
 * at construction, possibly null.
 */
package secret;

import java.lang.ref.ReferenceQueue;

public final class WeakKeyEntry extends WeakKeyReference {
    public final WeakKeyReference next;

    public WeakKeyEntry(ReferenceQueue queue, Object key, int hash, WeakKeyReference next) {
        super(queue, key, hash);
        this.next=next;
    }

    @Override
    public final Entry getNext() {
        return next;
    }
}
