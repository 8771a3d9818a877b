@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package secret

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

/**
 * Keeps the resume point and saved values of scrollForVelocity while it is suspended.
 */
class DelayedCallContinuation(
    @JvmField val handler: NestedScrollHandler,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    @JvmField var longRef: Ref.LongRef? = null
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // The sign bit tells the suspend function that it is being resumed
        label = label or Int.MIN_VALUE
        // Re-enters the suspend function with this continuation as its saved state
        val scroll: suspend Long.() -> Any? = handler::scrollForVelocity
        // Returns the suspend marker again if scrollForVelocity suspends once more, otherwise its
        // result.
        return scroll.startCoroutineUninterceptedOrReturn(0L, this)
    }
}
