@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package secret

import androidx.compose.material3.TimePickerState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Pointer drag callback: launches an update for the drag offset, then moves the time picker
 * selector to the stored x and y positions.
 */
internal class TimePickerDragHandler(
    private val scope: CoroutineScope,
    private val state: TimePickerState,
    private val container: Float,
    private val releaseX: MutableState<Float>,
    private val releaseY: MutableState<Float>,
) : (PointerInputChange, Offset) -> Unit {
    override fun invoke(change: PointerInputChange, dragAmount: Offset) {
        // The launched update is not awaited, so moveSelector below may read releaseX and releaseY
        // before that update runs.
        scope.launch(
            block = TimePickerDragAngleUpdate(
                dragAmount = dragAmount,
                state = state,
                releaseX = releaseX,
                releaseY = releaseY
            )
        )
        // Moves using the stored positions, not the raw drag amount; container is forwarded
        // unchanged.
        state.moveSelector(releaseX.value, releaseY.value, container)
    }
}
