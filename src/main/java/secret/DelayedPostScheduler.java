/*
 * Schedules a single ScheduledPostTask on a main-thread handler shared by all instances. Each call
 * to schedule cancels any pending post, then posts again and records the post time. The handler is
 * created lazily from the environment context's main looper.
 */
package secret;

import android.os.Handler;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.gtm.zzbx;
import com.google.android.gms.internal.gtm.zzgc;

public abstract class DelayedPostScheduler {
    public final zzbx environment;
    public final ScheduledPostTask postTask;
    /**
     * Wall-clock time of the latest post attempt; it stays 0 after a call with a negative delay.
     */
    public volatile long scheduledAt;
    public static volatile zzgc mainHandler;

    public DelayedPostScheduler(zzbx environment) {
        Preconditions.checkNotNull(environment);
        this.environment = environment;
        this.postTask = new ScheduledPostTask(this, 2);
    }

    public final void schedule(long delayMillis) {
        // The pending post is always removed first, so a negative delay only cancels, and a delay
        // of 0 posts for the next handler turn.
        this.scheduledAt = 0L;
        getHandler().removeCallbacks(this.postTask);
        if (delayMillis >= 0) {
            this.scheduledAt = this.environment.zzr().currentTimeMillis();
            // A false result from postDelayed is only logged, and scheduledAt keeps the time set
            // just before.
            if (!getHandler().postDelayed(this.postTask, delayMillis)) {
                this.environment.zzm().zzJ("Failed to schedule delayed post. time", delayMillis);
            }
        }
    }

    public final Handler getHandler() {
        // Double-checked locking on the volatile static field, so concurrent first calls create
        // only one handler.
        if (mainHandler != null) {
            return mainHandler;
        }
        synchronized (DelayedPostScheduler.class) {
            if (mainHandler == null) {
                mainHandler = new zzgc(this.environment.zza().getMainLooper());
            }
            return mainHandler;
        }
    }
}
