package secret

import androidx.compose.foundation.gestures.awaitVerticalTouchSlopOrCancellation_jO51t88
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation of the vertical touch slop detection; the high bit of the label marks a resumed call.
class VerticalTouchSlopContinuation(
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    private var result: Result<Any?>? = null
    private var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // The result is stored and the high bit set before re-entering, so the call resumes from
        // saved state rather than starting fresh.
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return awaitVerticalTouchSlopOrCancellation_jO51t88(null, 0L, null, this)
    }
}
