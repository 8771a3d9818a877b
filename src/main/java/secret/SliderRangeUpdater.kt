// scale is private to material's slider file
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package secret

import androidx.compose.material.scale
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlin.ranges.ClosedFloatingPointRange
import kotlin.ranges.coerceIn
import kotlin.jvm.internal.Ref

/**
 * Handles a drag delta on one thumb of a range slider: it moves that thumb's position, resets the
 * other thumb from valueRange, clamps the pair and passes the scaled value range to the current
 * onValueChange.
 */
class SliderRangeUpdater(
    private val startState: MutableState<Float>,
    private val endState: MutableState<Float>,
    private val valueRange: ClosedFloatingPointRange<Float>,
    private val startRef: Ref.FloatRef,
    private val endRef: Ref.FloatRef,
    private val onValueChangeState: State<(ClosedFloatingPointRange<Float>) -> Unit>,
    private val totalRange: ClosedFloatingPointRange<Float>
) : (Boolean, Float) -> Unit {
    // booleanValue is true when the start thumb is dragged, false for the end thumb
    override fun invoke(booleanValue: Boolean, floatValue: Float) {
        val newVal = if (booleanValue) {
            // The stored start position takes the delta without clamping; only the range built
            // below is clamped to startRef..end.
            startState.value += floatValue
            endState.value = valueToPosition(
                valueRange.endInclusive, startRef, endRef, totalRange
            )
            // Example: with startRef 0 and end 100, a start at 95 dragged by +10 becomes 105 and
            // is emitted as 100..100.
            startState.value.coerceIn(startRef.element, endState.value)..endState.value
        } else {
            endState.value += floatValue
            startState.value = valueToPosition(
                valueRange.start, startRef, endRef, totalRange
            )
            startState.value..endState.value.coerceIn(startState.value, endRef.element)
        }

        // scale maps newVal from the position span startRef..endRef onto totalRange; reading
        // onValueChangeState at call time picks up the newest callback.
        onValueChangeState.value.invoke(
            scale(
                startRef.element,
                endRef.element,
                newVal,
                totalRange.start,
                totalRange.endInclusive
            )
        )
    }
}
