/*
 * A Node subclass that owns its own ReferenceQueue. It can pass that queue to the inherited
 * processQueue, discard its contents, or return itself as the tracker.
 */
package secret;

import java.lang.ref.ReferenceQueue;

public final class ReferenceQueueTracker extends Node {
    public final ReferenceQueue referenceQueue = new ReferenceQueue();

    public ReferenceQueueTracker(ReferenceCache referenceCache, int i) {
        super(referenceCache, i);
    }

    @Override
    public final void clearReferences() {
        processQueue(referenceQueue);
    }

    @Override
    public final void drainQueue() {
        // Polls until the queue is empty and drops each reference without processing it.
        while (this.referenceQueue.poll() != null) {
        }
    }

    @Override
    public final Node asTracker() {
        return this;
    }
}
