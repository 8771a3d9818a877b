/*
 * Read lock that wraps each acquire in calls to CycleDetectingLockFactory: a(factory, node) runs
 * before the underlying attempt, and b(node) runs in a finally block afterwards, whether the
 * attempt succeeds, fails, times out or is interrupted. unlock also calls b(node) after releasing.
 * The LockNode serves both as the ReentrantReadWriteLock that owns this read lock and as the key
 * passed to the factory calls.
 */
package secret;

import com.google.common.util.concurrent.CycleDetectingLockFactory;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class CycleDetectingReadLock extends ReentrantReadWriteLock.ReadLock {
    public final CycleDetectingLockFactory factory;
    public final LockNode lockNode;

    public CycleDetectingReadLock(CycleDetectingLockFactory cycleDetectingLockFactory, LockNode lockNode) {
        // ReadLock's constructor needs the owning ReentrantReadWriteLock, so the LockNode is that
        // lock and this read lock shares its state.
        super(lockNode);
        this.factory = cycleDetectingLockFactory;
        this.lockNode = lockNode;
    }

    @Override
    public final void lock() {
        CycleDetectingLockFactory cycleDetectingLockFactory = this.factory;
        LockNode lockNode = this.lockNode;
        // a is called before any attempt, so it runs even if the attempt then blocks for a long
        // time or throws.
        CycleDetectingLockFactory.a(cycleDetectingLockFactory, lockNode);
        try {
            super.lock();
        } finally {
            // b runs even when super.lock throws, so every call to a is followed by a call to b.
            CycleDetectingLockFactory.b(lockNode);
        }
    }

    @Override
    public final void lockInterruptibly() throws InterruptedException {
        CycleDetectingLockFactory cycleDetectingLockFactory = this.factory;
        LockNode lockNode = this.lockNode;
        CycleDetectingLockFactory.a(cycleDetectingLockFactory, lockNode);
        try {
            super.lockInterruptibly();
        } finally {
            // An InterruptedException still passes through b before it propagates.
            CycleDetectingLockFactory.b(lockNode);
        }
    }

    @Override
    public final boolean tryLock() {
        CycleDetectingLockFactory cycleDetectingLockFactory = this.factory;
        LockNode lockNode = this.lockNode;
        CycleDetectingLockFactory.a(cycleDetectingLockFactory, lockNode);
        try {
            // The finally block runs b even when tryLock returns false.
            return super.tryLock();
        } finally {
            CycleDetectingLockFactory.b(lockNode);
        }
    }

    @Override
    public final boolean tryLock(long timeout, TimeUnit timeUnit) throws InterruptedException {
        CycleDetectingLockFactory cycleDetectingLockFactory = this.factory;
        LockNode lockNode = this.lockNode;
        CycleDetectingLockFactory.a(cycleDetectingLockFactory, lockNode);
        try {
            return super.tryLock(timeout, timeUnit);
        } finally {
            CycleDetectingLockFactory.b(lockNode);
        }
    }

    @Override
    public final void unlock() {
        LockNode lockNode = this.lockNode;
        try {
            super.unlock();
        } finally {
            // unlock calls b but never a; if super.unlock throws IllegalMonitorStateException, b
            // still runs.
            CycleDetectingLockFactory.b(lockNode);
        }
    }
}
