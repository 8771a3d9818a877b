/*
 * Handles drag gestures one after another for a draggable node while the coroutine scope is
 * active. Each pass waits for a press that crosses touch slop, then follows the drag to its end.
 * When a drag is followed, exactly one event is offered to node.C through trySend: DragStopped
 * with the computed velocity, or DragCancelled. If a failure escapes, DragCancelled is sent first
 * and the failure is then rethrown, which ends the loop.
 */
package secret

import androidx.compose.foundation.gestures.DragEvent
import androidx.compose.foundation.gestures.DraggableNode
import androidx.compose.foundation.gestures.awaitDownAndSlop
import androidx.compose.foundation.gestures.awaitDrag
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

class DragGestureLambda(
    private val node: DraggableNode,
    private val scope: CoroutineScope,
) {
    suspend operator fun AwaitPointerEventScope.invoke() {
        while (scope.isActive) {
            // A null result skips the rest of this pass, so nothing is sent and the loop waits for
            // the next press.
            awaitDownAndSlop(
                node._canDrag,
                node._startDragImmediately,
                node.A,
                node.r
            )?.let { (down, slopTriggerChange) ->
                val isDragSuccessful = try {
                    try {
                        awaitDrag(
                            down,
                            slopTriggerChange,
                            node.A,
                            node.C,
                            node.x,
                            node.r
                        )
                    } catch (cancellation: CancellationException) {
                        // A cancelled drag only ends the gesture while the scope is still active.
                        if (!scope.isActive) throw cancellation
                        false
                    }
                } catch (e: Throwable) {
                    node.C.trySend(DragEvent.DragCancelled)
                    throw e
                }
                if (isDragSuccessful) {
                    // Velocity is read before resetTracking is called on node.A. It is negated
                    // when node.x is true, so a velocity of (200, 0) is sent as (-200, 0).
                    val maximumVelocity = node.A.calculateVelocity()
                    node.A.resetTracking()
                    DragEvent.DragStopped(
                        maximumVelocity * if (node.x) -1f else 1f
                    )
                } else {
                    DragEvent.DragCancelled
                }.let { dragEvent ->
                    node.C.trySend(dragEvent)
                }
            }
        }
    }
}
