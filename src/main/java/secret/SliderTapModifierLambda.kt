/*
 * Turns a modifier into the slider's tap-aware modifier: disabled sliders get it back unchanged,
 * enabled ones get a pointer input handler that runs SliderDragPointerLambda. The handler shares
 * the value, range and press-offset states and a composition-scoped coroutine scope.
 */
package secret

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput

/**
 * Composed tap modifier of the slider (sliderTapModifier in Slider.kt).
 * Pointer input is only added while the slider is enabled.
 */
class SliderTapModifierLambda(
    val draggableState: SliderDragState,
    val interactionSource: MutableInteractionSource,
    val steps: Int,
    val enabled: Boolean,
    val valueState: MutableState<Float>,
    val rangeState: State<ClosedFloatingPointRange<Float>>,
    val pressOffsetState: MutableState<Float>,
    val reverseLayout: Boolean
) : @Composable (Modifier) -> Modifier {

    @Composable
    override fun invoke(modifier: Modifier): Modifier {
        // No coroutine scope is remembered while disabled.
        return if (!enabled) {
            modifier
        } else {
            val coroutineScope = rememberCoroutineScope()

            // Keys restart the handler when drag state, interaction source, steps or direction
            // change; the other inputs are State objects read fresh.
            modifier.pointerInput(draggableState, interactionSource, steps, reverseLayout) {
                SliderDragPointerLambda(
                    reverseLayout,
                    steps,
                    pressOffsetState,
                    valueState,
                    coroutineScope,
                    draggableState,
                    rangeState
                )(this)
            }
        }
    }
}
