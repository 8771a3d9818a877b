/*
 * Coroutine whose outcome completes a CompletableFuture: a result completes it normally, and
 * cancellation or failure completes it exceptionally with the cause.
 */
package secret

import java.util.concurrent.CompletableFuture
import java.util.function.BiFunction

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.InternalCoroutinesApi

@OptIn(InternalCoroutinesApi::class)
internal class CoroutineFutureBridge(
    parentContext: CoroutineContext,
    private val future: CompletableFuture<Any?>
) : AbstractCoroutine<Any?>(parentContext, true, true),
    BiFunction<Any?, Throwable?, Unit> {

    override fun onCompleted(value: Any?) {
        future.complete(value)
    }

    override fun onCancelled(cause: Throwable, handled: Boolean) {
        future.completeExceptionally(cause)
    }

    /**
     * As a BiFunction it fits a future completion callback; any call cancels the coroutine,
     * ignoring both arguments.
     */
    override fun apply(
        t: Any?,
        u: Throwable?
    ) {
        cancel()
    }
}
