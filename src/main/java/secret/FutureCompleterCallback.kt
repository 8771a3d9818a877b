/*
 * Bridges a finished Deferred to a CallbackToFutureAdapter completer. When used as a completion
 * handler, it cancels, fails or completes the future to match how the Deferred ended.
 */
package secret

import androidx.concurrent.futures.CallbackToFutureAdapter
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Deferred

class FutureCompleterCallback(private val completer: CallbackToFutureAdapter.Completer<Any>, private val deferred: Deferred<Any>) : Function1<Throwable?, Unit> {

    override fun invoke(throwable: Throwable?) {
        if (throwable != null) {
            if (throwable is CancellationException) {
                completer.setCancelled()
            } else {
                completer.setException(throwable)
            }
        } else {
            completer.set(deferred.getCompleted())
        }
    }
}
