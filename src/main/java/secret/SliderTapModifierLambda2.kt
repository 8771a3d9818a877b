/*
 * Builds a modifier that moves a slider to the pressed position. When disabled, the modifier is
 * returned unchanged. Otherwise, the first down of each gesture is mapped to an offset, whether or
 * not it was already consumed, and a zero-distance drag is run so that dragState's handler applies
 * that offset.
 */
package secret

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.DraggableState
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import kotlinx.coroutines.launch

class SliderTapModifierLambda2(
    private val dragState: DraggableState,
    private val interactionSource: MutableInteractionSource,
    private val sliderValue: Float,
    private val enabled: Boolean,
    private val valueState: androidx.compose.runtime.State<Float>,
    private val maxState: androidx.compose.runtime.State<Float>,
    private val offsetState: MutableState<Float>,
    private val reverse: Boolean,
) {
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        return if (!enabled) {
            modifier
        } else {
            val scope = rememberCoroutineScope()

            // The handler restarts when any key changes, which picks up a new sliderValue or a new
            // direction.
            modifier.pointerInput(dragState, interactionSource, sliderValue, reverse) {
                awaitEachGesture {
                    val event = awaitFirstDown(requireUnconsumed = false)
                    val eventPosition = event.position
                    // Reverse mode mirrors x against sliderValue: with sliderValue 300 and x 50,
                    // start is 250.
                    val start = if (reverse) sliderValue - eventPosition.x else eventPosition.x

                    // This is launched because AwaitPointerEventScope restricts suspension, so
                    // drag cannot be called directly inside it.
                    scope.launch {
                        val newOffset = start.coerceIn(0f, maxState.value)
                        // Stores the gap from the current value: start 250, max 200 and value 80
                        // give a clamped 200, so the stored offset is 120.
                        offsetState.value = newOffset - valueState.value
                        dragState.drag(MutatePriority.UserInput) { dragBy(0f) }
                    }
                }
            }
        }
    }
}
