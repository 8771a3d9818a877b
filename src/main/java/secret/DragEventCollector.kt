/*
 * Loops while the coroutine is active, takes events from node.C and acts only on drag starts.
 * After notifying the node of the start, it runs a user-input drag on node.p. It then reads the
 * shared event reference to choose stop or cancel handling. A cancellation during the drag reports
 * a cancel and moves on to the next event.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package secret

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.DragEvent
import androidx.compose.foundation.gestures.DraggableNode
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

suspend fun CoroutineScope.DragEventCollector(node: DraggableNode) {

	while (isActive) {
		// The event is held in a Ref shared with DraggableDragCollector, and the checks after the
		// drag read whatever value it holds at that point.
		val dragEvent = Ref.ObjectRef<DragEvent>()
		dragEvent.element = node.C.receive()
		val localEvent = dragEvent.element
		// Events other than a drag start are ignored here
		if (localEvent is DragEvent.DragStarted) {
			node.processDragStart(this, localEvent)
			try {
				node.p.drag(MutatePriority.UserInput) {
					DraggableDragCollector(dragEvent, node)
				}
			} catch (cancellation: CancellationException) {
				node.processDragCancel(this)
				continue
			}
			try {
				val dragEvent1 = dragEvent.element
				if (dragEvent1 is DragEvent.DragStopped) {
					node.processDragStop(this, dragEvent1)
				} else if (dragEvent1 is DragEvent.DragCancelled) {
					node.processDragCancel(this)
				}
			} catch (cancellation: CancellationException) {
				node.processDragCancel(this)
			}
		}
	}
}
