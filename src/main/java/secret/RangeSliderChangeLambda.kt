/*
 * Handles a drag on one thumb of a range slider: it shifts that thumb's pixel offset, re-derives
 * the other thumb's offset from the current value range, clamps and snaps the dragged value, and
 * reports the result in user units through the callback held in state.
 */
package secret

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlin.math.max
import kotlin.math.min

class RangeSliderChangeLambda(
    val startOffset: MutableState<Float>,
    val endOffset: MutableState<Float>,
    val valueRange: ClosedFloatingPointRange<Float>,
    val stepNormalizedTickFractions: FloatArray,
    private val onValueChangeState: State<(ClosedFloatingPointRange<Float>) -> Unit>,
    private val rawOffsetStart: MutableState<Float>,
    private val rawOffsetEnd: MutableState<Float>,
    val totalWidth: MutableState<Float>,
    private val valueRangeStart: ClosedFloatingPointRange<Float>
) : (Boolean, Float) -> Unit {
    override fun invoke(isStart: Boolean, distance: Float) {
        val startPx = rangeSliderImplLambda31(rawOffsetStart)
        val endPx: Float = rangeSliderImplLambda28(rawOffsetEnd)
        // maxPx is never below zero and minPx never above maxPx; for example, helper results 100,
        // 40 and 300 give maxPx 80 and minPx min(150, 80) = 80.
        val maxPx: Float = max(startPx - endPx / 2, 0f)
        val minPx: Float = min(rangeSliderImplLambda25(totalWidth) / 2, maxPx)
        val newValRange: ClosedFloatingPointRange<Float>
        if (isStart) {
            // The offset keeps the raw accumulated drag; only its copy in scaledUserValue is
            // clamped, between minPx and the end thumb.
            startOffset.value += distance
            endOffset.value = rangeSliderScaleToOffset34(valueRangeStart, minPx, maxPx, valueRange.endInclusive)
            val scaledUserValue = startOffset.value.coerceIn(minPx, endOffset.value)
            newValRange = snapValueToTick(scaledUserValue, stepNormalizedTickFractions, minPx, maxPx)..endOffset.value
        } else {
            endOffset.value += distance
            startOffset.value = rangeSliderScaleToOffset34(valueRangeStart, minPx, maxPx, valueRange.start)
            val scaledUserValue = endOffset.value.coerceIn(startOffset.value, maxPx)
            newValRange = startOffset.value..snapValueToTick(scaledUserValue, stepNormalizedTickFractions, minPx, maxPx)
        }
        val scaledValRange = rangeSliderScaleToUserValue33(valueRangeStart, minPx, maxPx, newValRange)
        onValueChangeState.value.invoke(scaledValRange)
    }
}
