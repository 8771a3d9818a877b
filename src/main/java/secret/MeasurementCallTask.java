/*
 * Runnable that fills a shared AtomicReference with one value fetched from the measurement object,
 * then wakes a thread waiting on that reference. taskType chooses the getter on the zze()
 * container and the zzbi constant: 0 to 3 each select one pairing, and any other value selects a
 * fifth. Every branch locks the reference, sets it, and calls notify in a finally block, so a
 * waiter is released even when the lookup throws. The waiting thread must hold the same monitor
 * and check the reference contents itself.
 */
package secret;

import com.google.android.gms.measurement.internal.zzaf;
import com.google.android.gms.measurement.internal.zzbi;
import com.google.android.gms.measurement.internal.zziq;

import java.util.concurrent.atomic.AtomicReference;

public final class MeasurementCallTask implements Runnable {
    /**
     * Shared with whoever scheduled this task; it serves as both the result slot and the monitor
     * for wait/notify.
     */
    public final AtomicReference resultHolder;
    public final zziq measurement;
    /**
     * Selects the branch in run; values outside 0 to 3 fall to the default branch.
     */
    public final int taskType;

    public MeasurementCallTask(zziq measurement, AtomicReference resultHolder, int taskType) {
        this.taskType = taskType;
        this.measurement = measurement;
        this.resultHolder = resultHolder;
    }

    /**
     * Body of case 0, split out, following the same lock, set and notify pattern as the other
     * branches.
     */
    private void computeInto() {
        AtomicReference resultHolder;
        synchronized (this.resultHolder) {
            try {
                resultHolder = this.resultHolder;
                zzaf container =
                        this.measurement.zze();
                String key =
                        this.measurement.zzg().a();
                // getClass here forces a NullPointerException if zze returned null, before the key
                // is used.
                container.getClass();
                resultHolder.set(container.zzf(key,
                        zzbi.zzak));
            } finally {
                // notify wakes at most one thread waiting on the reference, even if several are
                // waiting.
                this.resultHolder.notify();
            }
        }
    }

    @Override
    public final void run() {
        AtomicReference resultHolder;
        switch (taskType) {
            case 0:
                computeInto();
                return;
            case 1:
                synchronized (this.resultHolder) {
                    try {
                        resultHolder = this.resultHolder;
                        zzaf container =
                                this.measurement.zze();
                        String key =
                                this.measurement.zzg().a();
                        container.getClass();
                        resultHolder.set(container.zzd(key,
                                zzbi.zzal));
                    } finally {
                        this.resultHolder.notify();
                    }
                }
                return;
            case 2:
                synchronized (this.resultHolder) {
                    try {
                        resultHolder = this.resultHolder;
                        resultHolder.set(this.measurement.zze().zzb(
                                this.measurement.zzg().a(), zzbi.zzan));
                    } finally {
                        this.resultHolder.notify();
                    }
                }
                return;
            case 3:
                synchronized (this.resultHolder) {
                    try {
                        this.resultHolder.set(this.measurement.zze().zzc(
                                this.measurement.zzg().a(), zzbi.zzam));
                    } finally {
                        this.resultHolder.notify();
                    }
                }
                return;
            default:
                synchronized (this.resultHolder) {
                    try {
                        this.resultHolder.set(this.measurement.zze().zza(
                                this.measurement.zzg().a(), zzbi.zzao));
                    } finally {
                        this.resultHolder.notify();
                    }
                }
                return;
        }
    }
}
