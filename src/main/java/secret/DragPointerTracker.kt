/*
 * Follows one pointer through a gesture by reading each event on the Main pass and then on the
 * Final pass, keeping the tracked pointer's latest change in the shared refs until the gesture
 * ends.
 */
package secret

import androidx.compose.foundation.gestures.isPointerUp
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToUpIgnoreConsumed
import androidx.compose.ui.input.pointer.isOutOfBounds
import kotlin.jvm.internal.Ref

internal class DragPointerTracker (
    private val trackedChange: Ref.ObjectRef<PointerInputChange>,
    private val pointerChange: Ref.ObjectRef<PointerInputChange>,
    ) {
    suspend fun AwaitPointerEventScope.invoke() {
        var event: PointerEvent = awaitPointerEvent(PointerEventPass.Main)
        // The gesture ends when every pointer is up, or when any change is consumed or lies
        // outside the bounds widened by the touch padding.
        var done: Boolean = event.changes.all { it.changedToUpIgnoreConsumed() } ||
                event.changes.any { it.isConsumed || it.isOutOfBounds(size, extendedTouchPadding) }
        var finalEvent: PointerEvent = awaitPointerEvent(PointerEventPass.Final)
        while (true) {
            // Consumption seen on the Final pass also ends tracking, so a later handler that
            // consumed the event stops this loop.
            if (finalEvent.changes.any { it.isConsumed }) {
                done = true
            }

            val isTrackedPointerUp: Boolean = isPointerUp(event, trackedChange.element.id)

            if (isTrackedPointerUp) {
                // When the tracked pointer lifts, tracking moves to the first pointer still
                // pressed; if none remains, the loop stops.
                val upEvent = event.changes.firstOrNull { it.pressed }
                if (upEvent != null) {
                    trackedChange.element = upEvent
                    pointerChange.element = upEvent
                } else {
                    done = true
                }
            } else {
                pointerChange.element = event.changes.firstOrNull {
                    it.id == trackedChange.element.id
                }
            }

            // The break comes after the refs are updated, so the change from the last event is
            // still recorded.
            if (done) break;

            event = awaitPointerEvent(PointerEventPass.Main)

            done = event.changes.all { it.changedToUpIgnoreConsumed() } ||
                    event.changes.any { it.isConsumed || it.isOutOfBounds(size, extendedTouchPadding) }


            finalEvent = awaitPointerEvent(PointerEventPass.Final)
        }
    }
}
