/*
 * Executor wrapper with two modes. Mode 0 wraps each task with Callables.a and the stored Supplier
 * before delegating. Any other mode delegates the task as is, and if the delegate rejects it, sets
 * the RejectedExecutionException on the stored AbstractFuture instead of throwing to the caller.
 */
package secret;

import com.google.common.base.Supplier;
import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.Callables;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class FutureExecutor implements Executor {
    public final Executor delegate;
    /**
     * A Supplier in mode 0 and an AbstractFuture otherwise; the wrong type only fails its cast
     * when execute runs.
     */
    public final Object target;
    public final int mode;

    public FutureExecutor(Executor executor, Object obj, int i) {
        this.mode = i;
        this.delegate = executor;
        this.target = obj;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.mode) {
            case 0:
                this.delegate.execute(Callables.a((Supplier) this.target, runnable));
                return;
            default:
                try {
                    this.delegate.execute(runnable);
                    return;
                } catch (RejectedExecutionException e) {
                    ((AbstractFuture) this.target).setException(e);
                    return;
                }
        }
    }
}
