/*
 * Animates a slider value from start to end and then calls onValueChangeFinished; the thumb state
 * holders go to a SliderThumbAnimationAction, which animateTo runs as its per-frame block,
 * starting from zero velocity.
 */
package secret

import androidx.compose.animation.core.Animatable
import androidx.compose.material.SliderKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlin.jvm.internal.Ref
import kotlin.ranges.ClosedFloatingPointRange

suspend fun AnimateSliderValue(
    start: Float,
    end: Float,
    onValueChangeFinished: (() -> Unit)?,
    enabled: Boolean,
    isDragged: MutableState<Boolean>,
    positionFraction: MutableState<Float>,
    sliderValue: State<Float>,
    visualValue: Ref.FloatRef,
    visiblePosition: Ref.FloatRef,
    valueRange: ClosedFloatingPointRange<Float>
) {
    val animatable = Animatable(start)
    val animationAction = SliderThumbAnimationAction(
        enabled = enabled,
        isDragged = isDragged,
        positionFraction = positionFraction,
        sliderValue = sliderValue,
        visualValue = visualValue,
        visiblePosition = visiblePosition,
        valueRange = valueRange
    )
    animatable.animateTo(end, SliderKt.g, 0.0f, animationAction)
    // Skipped when the coroutine is cancelled mid-animation, because animateTo then throws instead
    // of returning.
    if (onValueChangeFinished != null) {
        onValueChangeFinished()
    }
}
