/*
 * Resumes the suspending awaitScrollEvent: it keeps the resumed result, sets the sign bit of label
 * to mark a resumption, and calls awaitScrollEvent again with itself so execution continues.
 */
package secret

import androidx.compose.foundation.gestures.awaitScrollEvent
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation for the suspending awaitScrollEvent call.
 */
class ScrollContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var scope: AwaitPointerEventScope? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return awaitScrollEvent(null, this)
    }
}
