/*
 * Saves the state of a suspended drag-gesture wait so it can resume. invokeSuspend stores the
 * resumed value and sets the sign bit of label while keeping its low bits. It then calls drag
 * again, passing this object as its continuation.
 */
package secret

import androidx.compose.foundation.gestures.DragGestureDetectorKt
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

private class DragGestureContinuation(
    resultContinuation: Continuation<Any?>?
): ContinuationImpl(resultContinuation) {

    var result: Any? = null
    var label: Int = 0
    var classCastException: AwaitPointerEventScope? = null
    var invokeSuspendCallable: Function1<PointerInputChange, Unit>? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.label = label or Int.MIN_VALUE
        return DragGestureDetectorKt.`drag-jO51t88`(null, 0L, null, this)
    }

}
