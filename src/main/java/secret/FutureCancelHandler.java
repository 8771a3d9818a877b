/*
 * Coroutine job completion handler that cancels a Java Future when the job ends with a cause.
 */
package secret;

import java.util.concurrent.Future;

import kotlin.Unit;

import kotlinx.coroutines.JobNode;

public final class FutureCancelHandler extends JobNode {
    public final Future future;

    @Override
    public final Object invoke(final Object o) {
        this.invoke((Throwable)o);
        return Unit.INSTANCE;
    }

    @Override
    public final void invoke(final Throwable t) {
        // A null cause means normal completion, so the future is left alone; otherwise it is
        // cancelled without interrupting a running task.
        if (t != null) {
            this.future.cancel(false);
        }
    }

    public FutureCancelHandler(final Future future) {
        this.future = future;
    }
}
