/*
 * Bridges an outcome into a CallbackToFutureAdapter.Completer. On success it hands the stored
 * future to Futures.propagate, so that future's own outcome completes the completer. On
 * cancellation it fails the completer with an OperationCancelledException whose message names the
 * tag. On any other failure it completes with null instead of an error.
 */
package secret;

import android.view.Surface;

import androidx.camera.core.impl.utils.futures.FutureCallback;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.util.Preconditions;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.CancellationException;

public final class SurfaceFutureCallback implements FutureCallback {
    public final ListenableFuture future;
    public final CallbackToFutureAdapter.Completer completer;
    public final String tag;

    public SurfaceFutureCallback(ListenableFuture listenableFuture, CallbackToFutureAdapter.Completer completer, String tag) {
        this.future = listenableFuture;
        this.completer = completer;
        this.tag = tag;
    }

    @Override
    public final void onFailure(Throwable error) {
        boolean cancelled = error instanceof CancellationException;
        CallbackToFutureAdapter.Completer completer = this.completer;
        if (cancelled) {
            // checkState throws if setException returns false, which happens when the completer
            // was already finished.
            Preconditions.checkState(completer.setException(new OperationCancelledException(ViewHelpers.appendTwoStrings(new StringBuilder(), this.tag, " cancelled."), error)));
            return;
        } else {
            completer.set(null);
            return;
        }
    }

    @Override
    public final void onSuccess(Object result) {
        Surface surface = (Surface) result;
        Futures.propagate(this.future, this.completer);
    }
}
