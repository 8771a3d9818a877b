/*
 * Calls CorrectValueSideEffect from inside composition. It passes on the stored callback, the two
 * ranges, the value state and the current value unchanged, and steps is handed over as a float
 * range in the third position.
 */
package secret

import androidx.compose.material.CorrectValueSideEffect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

class SliderValueSideEffectLambda(
    val onValueChange: (Float) -> Unit,
    val valueRange: ClosedFloatingPointRange<Float>,
    val steps: ClosedFloatingPointRange<Float>,
    val valueState: MutableState<Float>,
    val value: Float
) {

    @Composable
    operator fun invoke() {
        CorrectValueSideEffect(onValueChange, valueRange, steps, valueState, value)
    }
}
