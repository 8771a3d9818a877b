/*
 * Delivers the outcome of a completed future to a FutureCallback, calling exactly one of onFailure
 * or onSuccess per run.
 */
package secret;

import com.google.common.base.MoreObjects;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.internal.InternalFutureFailureAccess;
import com.google.common.util.concurrent.internal.InternalFutures;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class FutureCallbackRunnable implements Runnable {
    public final Future future;
    public final FutureCallback callback;

    public FutureCallbackRunnable(Future future, FutureCallback futureCallback) {
        this.future = future;
        this.callback = futureCallback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object finalValue;
        Throwable fastPathFailure;
        Future future = this.future;
        // Futures that expose their failure directly skip getDone and the exception unwrapping
        // below.
        if ((future instanceof InternalFutureFailureAccess) && (fastPathFailure = InternalFutures.tryInternalFastPathGetFailure((InternalFutureFailureAccess) future)) != null) {
            this.callback.onFailure(fastPathFailure);
            return;
        }
        try {
            // getDone does not block: a future that is not yet done throws IllegalStateException,
            // and a cancelled one throws CancellationException. Both reach onFailure through the
            // RuntimeException branch.
            finalValue = Futures.getDone(future);
        } catch (ExecutionException e) {
            // The cause is passed on, not the ExecutionException wrapper.
            this.callback.onFailure(e.getCause());
            return;
        } catch (RuntimeException | Error e) {
            this.callback.onFailure(e);
            return;
        }
        // Called outside the try, so an exception thrown by onSuccess propagates instead of being
        // reported to onFailure.
        this.callback.onSuccess(finalValue);
    }

    @Override // java.lang.Object
    public final String toString() {
        MoreObjects.ToStringHelper stringHelper = MoreObjects.toStringHelper(this);
        stringHelper.addValue(this.callback);
        return stringHelper.toString();
    }
}
