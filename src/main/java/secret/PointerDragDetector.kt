/*
 * Detects a horizontal drag inside a pointer-input scope. After the first down, it adds up the
 * tracked pointer's movement until that passes the touch slop, then consumes it and reports the
 * start and the slop-corrected offset. Later movement is handed to drag until release or
 * cancellation, which picks onDragEnd or onCancel. If the pointer lifts, vanishes or is consumed
 * before the slop is crossed, it returns without any callback.
 */
package secret

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.drag
import androidx.compose.foundation.gestures.horizontalPointerDirectionConfig
import androidx.compose.foundation.gestures.isPointerUp
import androidx.compose.foundation.gestures.pointerSlop
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToUpIgnoreConsumed
import androidx.compose.ui.input.pointer.positionChange
import kotlin.math.abs
import kotlin.math.sign

internal suspend fun AwaitPointerEventScope.pointerDragDetector(
    onCancel: () -> Unit,
    onDragEnd: () -> Unit,
    onDragStart: (Offset) -> Unit,
    onDrag: (PointerInputChange, Offset) -> Unit
) {
    // An unconsumed down isn't required, so a down another handler already took still starts
    // tracking; a down that is also an up ends at once.
    val down = awaitFirstDown(requireUnconsumed = false)
    if (currentEvent.isPointerUp(down.id)) return

    // The id of the followed pointer changes to another pressed pointer if this one lifts.
    var trackingPointer = down.id
    val touchSlop = viewConfiguration.pointerSlop(down.type)
    val direction = horizontalPointerDirectionConfig
    // Movement along and across the horizontal axis since the down; their combined length is
    // compared with the touch slop.
    var totalMain = 0f
    var totalCross = 0f
    var dragActive = 0
    var correctedOffset = Offset.Zero

    while (true) {
        val event = awaitPointerEvent()
        val pointer = event.changes.firstOrNull { it.id == trackingPointer } ?: return
        if (pointer.isConsumed) return

        if (pointer.changedToUpIgnoreConsumed()) {
            // When the tracked pointer lifts, follow any pointer still pressed; if none remains,
            // end without calling back.
            val alternative = event.changes.firstOrNull { it.pressed } ?: return
            trackingPointer = alternative.id
            continue
        }

        val deltaMain = with(direction) { mainAxisDelta(pointer.position) - mainAxisDelta(pointer.previousPosition) }
        val deltaCross = with(direction) { crossAxisDelta(pointer.position) - crossAxisDelta(pointer.previousPosition) }
        totalMain += deltaMain
        totalCross += deltaCross

        val distance = if (dragActive == 0) {
            with(direction) { offsetFromChanges(totalMain, totalCross).getDistance() }
        } else {
            abs(totalMain)
        }

        if (distance < touchSlop) {
            // Under the slop the pointer stays unconsumed; waiting for the Final pass shows
            // whether another handler consumed it, and if so the gesture is dropped.
            awaitPointerEvent(PointerEventPass.Final)
            if (pointer.isConsumed) return
            continue
        }

        correctedOffset = if (dragActive == 0) {
            val raw = with(direction) { offsetFromChanges(totalMain, totalCross) }
            // Removes the slop length along the drag direction, e.g. raw (30, 40), distance 50 and
            // slop 8 give (30, 40) - (4.8, 6.4) = (25.2, 33.6).
            raw - (raw / distance * touchSlop)
        } else {
            with(direction) {
                offsetFromChanges(
                    totalMain - (sign(totalMain) * touchSlop),
                    totalCross
                )
            }
        }

        // Consuming the change stops other detectors from also acting on this movement.
        pointer.consume()

        if (pointer.isConsumed) {
            onDragStart(pointer.position)
            onDrag(pointer, correctedOffset)
            // drag passes each later move as its own position change and returns true when the
            // pointer lifts normally, giving onDragEnd, or false on cancellation, giving onCancel.
            val completed = drag(pointer.id) { onDrag(it, it.positionChange()) }
            if (completed) onDragEnd() else onCancel()
            return
        } else {
            totalMain = 0f
            totalCross = 0f
        }
    }
}
