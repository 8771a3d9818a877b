/*
 * Holds the suspended state of one call to onDragOrUp so that the call can continue after each
 * pointer wait. Visibility checks are suppressed because the code reaches members that are not
 * normally accessible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package secret

import androidx.compose.foundation.gestures.onDragOrUp
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

class DragOrUpContinuation(
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var onDragStart: Function1<*, *>? = null

    var onDragEnd: Function1<*, *>? = null

    var scope: AwaitPointerEventScope? = null

    var dragScope: AwaitPointerEventScope? = null

    var dragOffset: Ref.LongRef? = null

    var result: Any? = null

    var resumeState: Int = 0

    // Re-enters onDragOrUp; its saved locals are held in the fields above.
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit of resumeState and keeps its lower bits, which marks this as a resumed
        // call so onDragOrUp restores its state from this object.
        this.resumeState = resumeState or Integer.MIN_VALUE
        return onDragOrUp(null, null, 0L, null, this)
    }
}
