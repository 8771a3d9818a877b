package secret

import androidx.compose.runtime.MutableState
import kotlin.math.abs

// Übernimmt den abgebildeten Wert, wenn er um mehr als ein Tausendstel des Bereichs abweicht
// und der aktuelle Wert im erlaubten Bereich liegt.
class RangeStepUpdater(
    @JvmField val progressRange: ClosedFloatingPointRange<kotlin.Float>,
    @JvmField val valueMapper: (Float) -> Float,
    @JvmField val changeThreshold: kotlin.Float,
    @JvmField val valueState: MutableState<kotlin.Float>,
    @JvmField val allowedRange: ClosedFloatingPointRange<kotlin.Float>,
): Function0<Unit> {
    override fun invoke(): Unit {
        // Tolerance is one thousandth of the range width: range 0 to 200 gives 0.2.
        val tolerance: kotlin.Float = (progressRange.endInclusive - progressRange.start) / 1000
        val target: kotlin.Float = valueMapper.invoke(changeThreshold)
        // Smaller differences, or a current value outside allowedRange, leave the state unwritten.
        if (abs(target - valueState.value) > tolerance && valueState.value in allowedRange) {
            valueState.value = target
        }
    }
}
