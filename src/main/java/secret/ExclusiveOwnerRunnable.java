/*
 * Wraps a Task2 and records an exclusive owner thread through AbstractOwnableSynchronizer.
 * setOwner sets that thread from outside, and toString shows the wrapped task's text.
 */
package secret;

import java.util.concurrent.locks.AbstractOwnableSynchronizer;

public final class ExclusiveOwnerRunnable extends AbstractOwnableSynchronizer implements Runnable {
    public final Task2 delegate;

    public ExclusiveOwnerRunnable(Task2 task2) {
        this.delegate = task2;
    }

    /**
     * Static so callers can reach the protected setExclusiveOwnerThread; passing null clears the
     * owner.
     */
    public static void setOwner(ExclusiveOwnerRunnable runnable, Thread thread) {
        runnable.setExclusiveOwnerThread(thread);
    }

    @Override // java.lang.Runnable
    public final void run() {
    }

    @Override // java.lang.Object
    public final String toString() {
        return delegate.toString();
    }
}
