/*
 * Runs one drag session. Starting from the event already in eventRef, it applies each delta to the
 * DragScope and then suspends on the node's C.receive() for the next event. It returns once a stop
 * or cancel event arrives.
 */
package secret

import androidx.compose.foundation.gestures.DragEvent
import androidx.compose.foundation.gestures.DragScope
import androidx.compose.foundation.gestures.DraggableKt
import androidx.compose.foundation.gestures.DraggableNode

import kotlin.jvm.internal.Ref

class DraggableDragCollector(
    private val eventRef: Ref.ObjectRef<Any>,
    private val draggableNode: DraggableNode
) : suspend (DragScope) -> Unit {
    override suspend operator fun invoke(dragScope: DragScope) {
        while (true) {
            val event = eventRef.element as? DragEvent
            if (event is DragEvent.DragStopped || event is DragEvent.DragCancelled) {
                return
            }
            (eventRef.element as? DragEvent.DragDelta)?.let { dragEvent ->
                dragScope.dragBy(DraggableKt.toFloat(dragEvent.delta, draggableNode.r))
            }
            // Storing the received event back in the shared ref leaves the final stop or cancel
            // event there after return.
            eventRef.element = draggableNode.C.receive()
        }
    }
}
