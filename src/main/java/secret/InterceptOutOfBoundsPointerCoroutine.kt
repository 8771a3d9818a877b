/*
 * Pointer-input loop that reads events in the Initial pass, including events outside the node's
 * bounds, and forwards them to onEvent.
 */
package secret

import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope

internal suspend fun PointerInputScope.interceptOutOfBoundsPointer(
    onEvent: (PointerEvent) -> Unit,
) {
    this.interceptOutOfBoundsChildEvents = true
    awaitPointerEventScope {
        while (true) {
            val event = awaitPointerEvent(PointerEventPass.Initial)
            // An event is forwarded if at least one change is unconsumed. An event with no changes
            // is skipped, because all is true for an empty list.
            if (!event.changes.all { it.isConsumed }) onEvent(event)
        }
    }
}
