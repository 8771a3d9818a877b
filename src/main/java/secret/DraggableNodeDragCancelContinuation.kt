/*
 * A continuation frame for a suspending drag-cancel call on a DraggableNode. When it is resumed,
 * it stores the result, marks its label and calls processDragCancel again with itself as the
 * continuation.
 */
package secret

import androidx.compose.foundation.gestures.DraggableNode
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.CoroutineScope

class DraggableNodeDragCancelContinuation(
    val node: DraggableNode,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {

    var label: Int = 0
    var result: Any? = null
    var dragScope: CoroutineScope? = null
    var dragNode: DraggableNode? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit set on label marks this call to processDragCancel as a resumption.
        label = label or Int.MIN_VALUE
        val cancelResult = node.processDragCancel(null, this)
        return cancelResult
    }
}
