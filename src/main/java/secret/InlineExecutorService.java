/*
 * Runs each task synchronously on the thread that calls execute, and counts the tasks in flight so
 * other threads can watch shutdown and termination. Both pendingTasks and shuttingDown are read
 * and written only under lock. Termination means shut down with zero tasks running. Finishing the
 * last task, or shutting down while nothing runs, wakes threads blocked in awaitTermination.
 */
package secret;

import com.google.common.util.concurrent.AbstractListeningExecutorService;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;

public final class InlineExecutorService extends AbstractListeningExecutorService
{
    public final Object lock;
    /**
     * Counts tasks now inside execute. It is raised before run and lowered in a finally block, so
     * it returns to zero even when a task throws.
     */
    public int pendingTasks;
    public boolean shuttingDown;
    
    public InlineExecutorService() {
        this.lock = new Object();
        this.pendingTasks = 0;
        this.shuttingDown = false;
    }
    
    public final void onTaskFinished() {
        synchronized (this.lock) {
            // Waiters are woken only when the count reaches zero, the one moment termination can
            // become true while shutdown is already set.
            if (--this.pendingTasks == 0) {
                this.lock.notifyAll();
            }
        }
    }
    
    @Override
    public final boolean awaitTermination(final long timeout, final TimeUnit unit) throws InterruptedException {
        long nanos = unit.toNanos(timeout);
        synchronized (this.lock) {
            while (true) {
                final boolean shuttingDown = this.shuttingDown;
                boolean terminated = true;
                if (!shuttingDown || this.pendingTasks != 0) {
                    terminated = false;
                }
                if (terminated) {
                    return true;
                }
                if (nanos <= 0L) {
                    return false;
                }
                final long start = System.nanoTime();
                TimeUnit.NANOSECONDS.timedWait(this.lock, nanos);
                // The time actually waited is subtracted, so early or spurious wakeups keep the
                // overall deadline. For example, with a 100 ms budget and a wakeup after 30 ms, at
                // most 70 ms more is waited.
                nanos = nanos - (System.nanoTime() - start);
            }
        }
    }
    
    @Override
    public final void execute(final Runnable task) {
        synchronized (this.lock) {
            if (this.shuttingDown) {
                throw new RejectedExecutionException("Executor already shutdown");
            }
            // The task is counted under the lock. A concurrent shutdown therefore either rejects
            // it or sees it pending, and isTerminated stays false until it finishes.
            ++this.pendingTasks;
        }
        // Runs on the calling thread, outside the lock
        try {
            task.run();
        }
        finally {
            this.onTaskFinished();
        }
    }
    
    @Override
    public final boolean isShutdown() {
        synchronized (this.lock) {
            return this.shuttingDown;
        }
    }
    
    @Override
    public final boolean isTerminated() {
        synchronized (this.lock) {
            final boolean shuttingDown = this.shuttingDown;
            boolean terminated = false;
            if (shuttingDown && this.pendingTasks == 0) {
                terminated = true;
            }
            return terminated;
        }
    }
    
    @Override
    public final void shutdown() {
        synchronized (this.lock) {
            this.shuttingDown = true;
            if (this.pendingTasks == 0) {
                this.lock.notifyAll();
            }
        }
    }
    
    @Override
    public final List shutdownNow() {
        this.shutdown();
        // Nothing is ever queued, so the list is always empty, and tasks already running are not
        // interrupted.
        return Collections.emptyList();
    }
}
