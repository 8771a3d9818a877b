/*
 * Pairs a resolvable future with a task scheduled on a Scheduler, taking ordering and delay from
 * that scheduled task.
 */
package secret;

import androidx.concurrent.futures.AbstractResolvableFuture;

import java.util.concurrent.Delayed;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class DelegatingScheduledFuture extends AbstractResolvableFuture implements ScheduledFuture {

    public static final int DEFAULT_VALUE = 0;

    public final ScheduledFuture delegate;

    public DelegatingScheduledFuture(Scheduler scheduler) {
        delegate = scheduler.schedule(new ScheduledTask(this, 25));
    }

    @Override
    public final void afterDone() {
        // When this future completes or is cancelled, the scheduled task is cancelled too. It is
        // interrupted only if this future was cancelled with interruption.
        delegate.cancel(wasInterrupted());
    }

    @Override
    public final int compareTo(Object obj) {
        // Ordering and remaining delay both come from the scheduled task.
        return delegate.compareTo((Delayed) obj);
    }

    @Override
    public final long getDelay(TimeUnit timeUnit) {
        return delegate.getDelay(timeUnit);
    }
}
