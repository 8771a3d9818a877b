/*
 * On press, sets offsetX from the press position minus startOffset, mirrored in right-to-left
 * layouts, then resets it to zero if the gesture is cancelled.
 */
package secret

import androidx.compose.foundation.gestures.GestureCancellationException
import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset

internal suspend fun PressGestureScope.handlePressGesture(
    pressPosition: Offset,
    rightToLeft: Boolean,
    width: Float,
    offsetX: MutableState<Float>,
    startOffset: State<Float>,
) {
    // Example: width 300 and press x 100 in right-to-left gives position 200.
    val position = if (rightToLeft) width - pressPosition.x else pressPosition.x
    offsetX.value = position - startOffset.value

    try {
        awaitRelease()
    } catch (e: GestureCancellationException) {
        offsetX.value = 0f
    }
}
