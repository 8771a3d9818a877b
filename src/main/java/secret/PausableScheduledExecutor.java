/*
 * Scheduled executor that hands a pausable executor and a ScheduledExecutorService to
 * DelegatingScheduledExecutor. It exposes pause control by forwarding to the pausable executor.
 * The two repeating schedule forms are refused.
 */
package secret;

import com.google.firebase.concurrent.PausableExecutorService;
import com.google.firebase.concurrent.PausableScheduledExecutorService;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class PausableScheduledExecutor extends DelegatingScheduledExecutor implements PausableScheduledExecutorService {
    public final PausableExecutorService pausableExecutor;

    public PausableScheduledExecutor(PausableExecutorService pausableExecutorService, ScheduledExecutorService scheduledExecutorService) {
        super(pausableExecutorService, scheduledExecutorService);
        this.pausableExecutor = pausableExecutorService;
    }

    @Override
    public final boolean isPaused() {
        return this.pausableExecutor.isPaused();
    }

    @Override
    public final void pause() {
        this.pausableExecutor.pause();
    }

    @Override
    public final void resume() {
        this.pausableExecutor.resume();
    }

    @Override
    public final ScheduledFuture scheduleAtFixedRate(Runnable runnable, long initialDelay, long period, TimeUnit timeUnit) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final ScheduledFuture scheduleWithFixedDelay(Runnable runnable, long initialDelay, long delay, TimeUnit timeUnit) {
        throw new UnsupportedOperationException();
    }
}
