/*
 * Loops on the given pointer pass while the context stays active, and reports positions to onMove
 * only for move, enter and exit events. Identical consecutive positions are dropped, so a listener
 * sees each distinct position once in a row.
 */
package secret

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import kotlinx.coroutines.isActive
import kotlin.coroutines.CoroutineContext

class PointerHoverTracker(
    private val context: CoroutineContext,
    private val pass: PointerEventPass,
    private val onMove: (Offset) -> Unit
) {
    suspend operator fun AwaitPointerEventScope.invoke() {
        var lastOffset: Offset? = null
        while (context.isActive) {
            val event = awaitPointerEvent(pass)
            if (event.type == PointerEventType.Move || event.type == PointerEventType.Enter || event.type == PointerEventType.Exit) {
                // List.first throws if an event carries no changes.
                val position = event.changes.first().position
                // lastOffset starts null, so the first qualifying event is always reported.
                if (position != lastOffset) {
                    lastOffset = position
                    onMove.invoke(position);
                }
            }
        }
    }
}
