/*
 * Continuation for a receiveCatching call that suspended on a BufferedChannel. On resume it stores
 * the result, calls the receive again and wraps any returned value in a ChannelResult.
 */
package secret

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.channels.BufferedChannel
import kotlinx.coroutines.channels.ChannelResult

internal class ReceiveCatchingContinuation<T>(
    private val channel: BufferedChannel<T>,
    completion: Continuation<Any?>?
) :
    ContinuationImpl(completion) {
    var result: Any? = null
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Each resume sets the top bit of label; nothing else here changes label.
        label = label or Int.MIN_VALUE
        val r: Any? = channel.receiveCatchingOnNoWaiterSuspend(null, 0, 0, this)
        // COROUTINE_SUSPENDED is passed back unwrapped, so the caller suspends again and does not
        // treat it as a value.
        if (r === COROUTINE_SUSPENDED) {
            return r
        }
        return ChannelResult<T>(r)
    }
}
