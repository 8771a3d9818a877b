/*
 * Saved state for a suspended SwipeableV2State.animateTo call: swipeableState, result and label
 * persist across suspension, and each resume records the result, sets label's sign bit and calls
 * animateTo again with null and 0f.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package secret

import androidx.compose.material3.SwipeableV2State
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SwipeableAnimateToContinuation(
    val state: SwipeableV2State<*>,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    var swipeableState: SwipeableV2State<*>? = null

    var result: Any? = null

    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        // Re-enters animateTo with this continuation so it resumes from the state saved here.
        @Suppress("UNCHECKED_CAST")
        val animateTo = SwipeableV2State<Any?>::animateTo as (SwipeableV2State<*>, Any?, Float, Continuation<Any?>) -> Any?
        return animateTo(state, null, 0f, this)
    }
}
