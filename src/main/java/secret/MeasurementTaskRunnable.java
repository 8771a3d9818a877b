/*
 * Runs a fixed sequence of calls on a zziq with the events and times captured at construction. It
 * finishes with a conditional call that passes a second event.
 */
package secret;

import com.google.android.gms.internal.measurement.zzps;
import com.google.android.gms.measurement.internal.zzbi;
import com.google.android.gms.measurement.internal.zzih;
import com.google.android.gms.measurement.internal.zziq;

public final class MeasurementTaskRunnable implements Runnable {
    public final zziq service;
    public final zzih primaryEvent;
    public final long startTime;
    public final long endTime;
    public final boolean forceUpdate;
    public final zzih secondaryEvent;

    public MeasurementTaskRunnable(zziq service, zzih primaryEvent, long startTime, long endTime, boolean forceUpdate, zzih secondaryEvent) {
        this.service = service;
        this.primaryEvent = primaryEvent;
        this.startTime = startTime;
        this.endTime = endTime;
        this.forceUpdate = forceUpdate;
        this.secondaryEvent = secondaryEvent;
    }

    @Override // java.lang.Runnable
    public final void run() {
        zziq service = this.service;
        zzih primaryEvent = this.primaryEvent;
        service.d(primaryEvent);
        // Called with startTime after d has received the primary event; endTime and forceUpdate go
        // to the following static call e.
        service.a(this.startTime, false);
        zziq.e(this.service, this.primaryEvent, this.endTime, true, this.forceUpdate);
        // f, the only use of secondaryEvent, runs only when both zzps.zza() and the zzbs_2 check
        // on zze() return true.
        if (zzps.zza() && service.zze().zza(zzbi.zzbs_2)) {
            zziq.f(service, primaryEvent, this.secondaryEvent);
        }
    }
}
