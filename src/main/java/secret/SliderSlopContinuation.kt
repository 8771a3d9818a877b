/*
 * Carries the suspended state of awaitSlop, keeping the slop reference cell beside the result and
 * label so the slider drag can continue.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package secret

import androidx.compose.material3.awaitSlop
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

class SliderSlopContinuation(completion: Continuation<Any?>?) :
    ContinuationImpl(completion) {

    var slop: Ref.FloatRef? = null
    var result: Any? = null
    var label = 0

    // Resumes awaitSlop with this continuation as its saved state
    override fun invokeSuspend(result: Result<Any?>): Any? {
        // The whole Result is stored, as in AdIdContinuation.
        this.result = result
        label = label or Int.MIN_VALUE
        return awaitSlop(null, 0, 0, this)
    }
}
