/*
 * Future task that runs an InterruptibleRunner once and then drops its reference to it.
 * Descriptions and the zzm handling therefore see only a runner that has not yet been cleared.
 */
package secret;

import com.google.android.gms.internal.mlkit_vision_barcode.zzeg;

import java.util.concurrent.RunnableFuture;
import java.util.concurrent.locks.LockSupport;

public final class RunnableFutureTask extends zzeg implements RunnableFuture, TaskFuture {
    /**
     * Volatile so that other threads see it cleared after run or zzm. Each method reads it once
     * into a local, so it cannot turn null between the check and the use.
     */
    public volatile InterruptibleRunner runner;

    @Override
    public final void run() {
        InterruptibleRunner runner = this.runner;
        if (runner != null) {
            runner.runTask();
        }
        this.runner = null;
    }

    @Override
    public final String zzf() {
        InterruptibleRunner runner = this.runner;
        if (runner != null) {
            return MiscHelpers.concatThree("task=[", runner.describeTask(), "]");
        }
        return super.zzf();
    }

    @Override
    public final void zzm() {
        InterruptibleRunner runner;
        // This runs only when zzp() is true and a runner exists. If the runner's slot holds a
        // Thread, an InterruptBlocker owned by the calling thread is swapped in with
        // compareAndSet. That thread is interrupted only if it is still the value recorded in the
        // slot.
        if (zzp() && (runner = this.runner) != null) {
            TaskMarker parked = InterruptibleRunner.PARKED;
            TaskMarker done = InterruptibleRunner.DONE;
            Runnable current = (Runnable) runner.get();
            if (current instanceof Thread) {
                InterruptBlocker blocker = new InterruptBlocker(runner);
                InterruptBlocker.setOwner(blocker, Thread.currentThread());
                if (runner.compareAndSet(current, blocker)) {
                    try {
                        ((Thread) current).interrupt();
                    } finally {
                        // DONE is always stored once the interrupt has been attempted. If the
                        // value it replaces is PARKED, the interrupted thread is woken with
                        // LockSupport.unpark.
                        if (((Runnable) runner.getAndSet(done)) == parked) {
                            LockSupport.unpark((Thread) current);
                        }
                    }
                }
            }
        }
        this.runner = null;
    }
}
