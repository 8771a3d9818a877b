/*
 * Sets an offset from a press position measured against an anchor, mirroring the position within
 * width when reversed, and clears the offset if the press is cancelled.
 */
package secret

import androidx.compose.foundation.gestures.GestureCancellationException
import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset

internal suspend fun PressGestureScope.PressDragTracker(
    pressOffset: Offset,
    reverse: Boolean,
    width: Int,
    offsetState: MutableState<Float>,
    anchorState: State<Float>,
) {
    // For example, with width 300, press x 50 and anchor 20, this gives 230 when reversed and 30
    // otherwise.
    offsetState.value =
        (if (reverse) width - pressOffset.x else pressOffset.x) - anchorState.value
    try {
        awaitRelease()
    } catch (_: GestureCancellationException) {
        // Only cancellation resets the offset; a normal release keeps it.
        offsetState.value = 0f
    }
}
