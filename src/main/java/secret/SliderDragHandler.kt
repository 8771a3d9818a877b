/*
 * Handles a slider drag. It adds the delta to the accumulated position, folds in and then clears
 * the pending delta, snaps the result with snapValueToTick, and passes the scaled value to the
 * current onValueChange.
 */
package secret

import androidx.compose.material3.scaleToUserValue
import androidx.compose.material3.snapValueToTick
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlin.ranges.ClosedFloatingPointRange

/** Applies a drag delta to the slider position, snaps it to a tick and reports the scaled value. */
class SliderDragHandler(private val valueState: MutableState<Float>, private val offsetState: MutableState<Float>, private val accumulatedState: MutableState<Float>, private val deltaState: MutableState<Float>, private val tickFractions: FloatArray, private val onValueChangeState: State<(Float) -> Unit>, private val valueRange: ClosedFloatingPointRange<Float>) : (Float) -> Unit {

    override fun invoke(delta: Float) {
        // Snap bounds come from the value and half the offset; for example, a value of 100 with an
        // offset of 20 gives an upper bound of max(90, 0) = 90 and a lower bound of min(10, 90) =
        // 10.
        var current = this.valueState.value - this.offsetState.value / 2.0f
        current = Math.max(current, 0.0f)
        val compareTo = Math.min(this.offsetState.value / 2.0f, current)
        var fraction = this.accumulatedState.value + delta
        this.accumulatedState.value = fraction + this.deltaState.value
        // Clearing the pending delta means it is added only once.
        this.deltaState.value = 0.0f
        val snapped = snapValueToTick(this.accumulatedState.value, this.tickFractions, compareTo, current)
        (this.onValueChangeState.value as Function1<Any?, Unit>).invoke(scaleToUserValue(this.valueRange, compareTo, current, snapped))
    }
}
