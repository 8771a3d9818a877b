/*
 * Continuation for a suspended withFrameNanos call on a PausableMonotonicFrameClock. On resume it
 * stores the result, sets the highest bit of stateBits, and calls withFrameNanos again with itself
 * as the continuation.
 */
package secret

import androidx.compose.runtime.PausableMonotonicFrameClock
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class PausableFrameClockContinuation(
    private val clock: PausableMonotonicFrameClock,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var frameClock: PausableMonotonicFrameClock? = null
    var onFrame: ((Any?) -> Any?)? = null
    var result: Any? = null
    var stateBits = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        stateBits = stateBits or Int.MIN_VALUE
        return clock.withFrameNanos(null, this)
    }
}
