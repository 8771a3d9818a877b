/*
 * Runs one step of loading or refreshing a zzgs container, chosen by mode, and also acts as the
 * zzpl callback that receives the load result. Mode 3 does the first load and requires holder.m to
 * be 1. Mode 4, which mode 1 queues, refreshes and requires holder.m to be 2. Each request passes
 * this task to holder.f.zzc, and zza then queues follow-up work on holder.g: a
 * DelegatingRunnable(21) on success, or a mode 2 task or a call to zzgs.a on failure.
 */
package secret;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.gtm.zzgs;
import com.google.android.gms.internal.gtm.zzgz;
import com.google.android.gms.internal.gtm.zzho;
import com.google.android.gms.internal.gtm.zzhv;
import com.google.android.gms.internal.gtm.zzpl;
import com.google.android.gms.internal.gtm.zzpv;

import java.util.ArrayList;

public final class ContainerLoadTask implements Runnable, zzpl {

    /**
     * Selects the branch in both run and zza; values other than 0 to 3 take the default branch.
     */
    public final int mode;

    public final zzgs holder;

    public ContainerLoadTask(zzgs holder, int mode) {
        this.mode = mode;
        this.holder = holder;
    }

    public ContainerLoadTask(zzgs holder, int mode, int variant) {
        this.mode = mode;
        this.holder = holder;
    }

    @Override
    public final void run() {

        switch (mode) {
            case 0:
                // Calls holder.l.zze() only when holder.m is 2; in any other state this task does
                // nothing.
                if (holder.m == 2) {
                    holder.l.zze();
                }
                break;
            case 1: {
                zzgs container = holder;
                // Does no loading itself but queues a mode 4 task on holder.g, which then runs the
                // default branch.
                container.g.execute(new ContainerLoadTask(container, 4, 0));
                break;
            }
            case 2: {
                // Sets holder.m to 3 before the events queued in holder.n are handled.
                holder.m = 3;
                zzho.zze("Container " + holder.b + " loading failed.");

                ArrayList<?> arrayList = holder.n;

                if (arrayList != null) {

                    // Passthrough events still go to Firebase, the rest are dropped
                    for (zzgz event : (ArrayList<zzgz>) arrayList) {

                        if (event.zzf()) {
                            zzgs container = holder;
                            try {
                                // Each passthrough event is sent with "app", its zzb value, its
                                // zza value and its timestamp. A RemoteException is logged and the
                                // loop goes on to the next event.
                                container.i.zzc("app", event.zzb(), event.zza(), event.currentTimeMillis());
                                zzho.zzd("Logged event " + event.zzb() + " to Firebase (marked as passthrough).");
                            } catch (RemoteException e) {
                                Utils.logError("Error logging event with measurement proxy:", e, container.a);
                            }
                        } else {
                            zzho.zzd("Discarded event " + event.zzb() + " (marked as non-passthrough).");
                        }
                    }
                    // Drops the queue once it has been walked, so a later run of this branch finds
                    // null and skips the loop.
                    holder.n = null;
                    return;
                }
                break;
            }
            case 3: {
                // Throws IllegalStateException unless holder.m is 1, so a first load runs in no
                // other state.
                Preconditions.checkState(holder.m == 1);
                // Order in which the container sources are tried
                ArrayList<Integer> arrayList = new ArrayList<Integer>();
                holder.p = false;
                // When zzhv.zza().zze(holder.b) is true, only source 0 is tried and holder.p stays
                // false.
                if (zzhv.zza().zze(holder.b)) {
                    arrayList.add(0);
                } else {
                    zzgs container = holder;
                    // Otherwise holder.k.zzf() sets holder.p, which decides whether source 0 or 1
                    // goes first, and source 2 always goes last; for example, p true gives [1, 0,
                    // 2].
                    container.p = container.k.zzf();
                    if (!holder.p) {
                        arrayList.add(0);
                        arrayList.add(1);
                    } else {
                        arrayList.add(1);
                        arrayList.add(0);
                    }
                    arrayList.add(Integer.valueOf(2));
                }
                zzgs container = holder;
                // Passes this task as the callback, so the result comes back through zza with mode
                // 3.
                container.f.zzc(container.b, container.d, container.c, arrayList, this, container.k);
                break;
            }
            default: {
                // The refresh path requires holder.m to be 2 and asks for source 0 only. It sends
                // no request when zzhv.zza().zze(holder.b) is true.
                Preconditions.checkState(holder.m == 2);
                zzgs container = holder;
                if (!zzhv.zza().zze(container.b)) {
                    zzho.zzd("Refreshing container " + holder.b + "...");
                    ArrayList<Integer> arrayList = new ArrayList<Integer>();
                    arrayList.add(0);
                    zzgs target = holder;
                    target.f.zzc(target.b, target.d, target.c, arrayList, this, target.k);
                }
                break;
            }
        }
    }

    /**
     * Handles the result of a request started by run; success means the status is
     * Status.RESULT_SUCCESS.
     */
    @Override
    public final void zza(zzpv result) {

        switch (mode) {
            case 3:
                if (result.getStatus() == Status.RESULT_SUCCESS) {
                    zzgs container = holder;
                    container.g.execute(new DelegatingRunnable(21, container, result));
                } else {
                    // A failed first load queues a mode 2 task, which sets holder.m to 3 and
                    // flushes the queued events.
                    holder.g.execute(new ContainerLoadTask(holder, 2, 0));
                }
                break;
            default:
                if (result.getStatus() == Status.RESULT_SUCCESS) {
                    zzho.zzd("Refreshed container " + holder.b + ". Reinitializing runtime...");
                    zzgs container = holder;
                    DelegatingRunnable runnable = new DelegatingRunnable(21, container, result);
                    container.g.execute(runnable);
                } else {
                    // A failed refresh hands holder.k.zzc() to zzgs.a instead of running the mode
                    // 2 failure branch, and holder.m is not changed here.
                    zzgs.a(holder, holder.k.zzc());
                }
                break;
        }
    }
}
