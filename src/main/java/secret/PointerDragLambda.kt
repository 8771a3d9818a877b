/*
 * Pointer-input handler for a two-thumb range slider. Each invocation builds a fresh
 * RangeSliderDragHandler from the interaction sources and offset and width states, then passes it
 * with the remaining values to YearPickerSuspend1.
 */
package secret

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.coroutineScope

internal class PointerDragLambda(
    private val startInteractionSource: MutableInteractionSource,
    private val endInteractionSource: MutableInteractionSource,
    private val startOffset: State<Float>,
    private val endOffset: State<Float>,
    private val width: State<Float>,
    private val enabled: Boolean,
    private val maxPx: Float,
    private val minPx: State<Float>
) {

    suspend operator fun PointerInputScope.invoke() {
        val rangeSliderLogic = RangeSliderDragHandler(
            startInteractionSource,
            endInteractionSource,
            startOffset,
            endOffset,
            width,
            0
        )
        // coroutineScope returns only after every child finishes; a failure in one cancels the
        // rest and is rethrown here.
        coroutineScope(YearPickerSuspend1(this, enabled, maxPx, rangeSliderLogic, startOffset, minPx, endOffset, width, null))
    }
}
