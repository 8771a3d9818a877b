/*
 * Adds drag deltas to a stored pointer position, then turns that position into an angle around the
 * time picker's centre and passes it to the picker.
 */
package secret

import androidx.compose.material3.TimePickerState
import androidx.compose.material3.atan
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

private suspend fun TimePickerDragAngleUpdate(
    dragOffset: Offset,
    timePickerState: TimePickerState,
    offsetX: MutableState<Float>,
    offsetY: MutableState<Float>
) {
    // The offsets keep a running total across drag events, so each call adds to the previous
    // position instead of replacing it.
    offsetX.value += dragOffset.x
    offsetY.value += dragOffset.y
    val touchAngle = atan(
        offsetY.value - timePickerState.center.y,
        offsetX.value - timePickerState.center.x
    )
    timePickerState.update(touchAngle)
}
