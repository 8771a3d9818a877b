/*
 * Serves a range slider's two thumbs. It picks each thumb's interaction source, reports drag
 * starts through onDrag and finds which thumb is nearer a touch.
 */
package secret

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.abs

class RangeSliderDragHandler(val startInteractionSource: MutableInteractionSource, val endInteractionSource: MutableInteractionSource, val rawOffsetStart: State<Float>, val rawOffsetEnd: State<Float>, val onDrag: State<(Boolean, Float) -> Unit>, val variant: Int) {

    fun interactionSourceFor(isStart: Boolean): MutableInteractionSource {
        return if (isStart) startInteractionSource else endInteractionSource
    }

    fun onDragStarted(
        isStart: Boolean,
        thumbRadius: Float,
        interaction: DragInteraction.Start,
        scope: CoroutineScope
    ) {
        // Reports thumbRadius minus the dragged thumb's raw offset. For example, radius 10 with a
        // start offset of 4 reports 6.
        onDrag.value.invoke(isStart, thumbRadius - if (isStart) rawOffsetStart.value else rawOffsetEnd.value)

        val interactionSource =
            if (isStart) startInteractionSource else endInteractionSource

        scope.launch {
            interactionSource.emit(interaction)
        }
    }

    /**
     * Negative means the start thumb is nearer, positive means the end thumb, and zero is a tie.
     * For example, offsets 2 and 10 with a touch at 5 compare 3 with 5, giving a negative result.
     */
    fun nearestThumb(offset: Float): Int =
        abs(rawOffsetStart.value - offset).compareTo(abs(rawOffsetEnd.value - offset))
}
