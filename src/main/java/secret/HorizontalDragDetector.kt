/*
 * Detects one horizontal drag and reports it through callbacks. It waits for a first down and then
 * for horizontal touch slop. It reports the start position and the slop overshoot, then each
 * move's x delta, and ends with success or cancel.
 */
package secret

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.awaitHorizontalPointerSlopOrCancellation
import androidx.compose.foundation.gestures.horizontalDrag
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.positionChange

internal suspend fun AwaitPointerEventScope.detectHorizontalDrag(
    onDragStart: (Offset) -> Unit,
    onDrag: (PointerInputChange, Float) -> Unit,
    onSuccess: () -> Unit,
    onCancel: () -> Unit
) {
    // Because unconsumed is not required, a down that another handler already consumed still
    // starts detection.
    val down = awaitFirstDown(requireUnconsumed = false)
    var overSlop = 0f

    val drag = awaitHorizontalPointerSlopOrCancellation(down.id, down.type) { change, over ->
        change.consume()
        overSlop = over
    }

    // A null result means the slop was never crossed, and in that case no callback runs.
    if (drag != null) {
        onDragStart.invoke(drag.position)
        onDrag.invoke(drag, overSlop)

        // horizontalDrag returns true when the pointer lifts normally and false when the drag is
        // cancelled.
        if (
            horizontalDrag(drag.id) {
                onDrag(it, it.positionChange().x)
                it.consume()
            }
        ) {
            onSuccess()
        } else {
            onCancel()
        }
    }
}
