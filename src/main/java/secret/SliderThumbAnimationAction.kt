/*
 * Builds a callback that takes a thumb's Animatable, stores its value as the range start or end,
 * then reports the whole range, scaled from valueFrom..valueTo onto valueRange's bounds, through
 * whatever onValueChange currently holds.
 */
package secret

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.material.scale
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlin.jvm.internal.Ref
import kotlin.ranges.ClosedFloatingPointRange

private fun SliderThumbAnimationAction(
    startThumb: Boolean,
    rangeStart: MutableState<Float>,
    rangeEnd: MutableState<Float>,
    onValueChange: State<(ClosedFloatingPointRange<Float>) -> Unit>,
    valueFrom: Ref.FloatRef,
    valueTo: Ref.FloatRef,
    valueRange: ClosedFloatingPointRange<Float>,
): (Animatable<Float, AnimationVector1D>) -> Unit = {
    if (startThumb) {
        // Only one endpoint changes per call; the other keeps its last value, so the reported
        // range combines both.
        rangeStart.value = it.value
    } else {
        rangeEnd.value = it.value
    }
    onValueChange.value.invoke(
        scale(
            valueFrom.element,
            valueTo.element,
            rangeStart.value..rangeEnd.value,
            valueRange.start,
            valueRange.endInclusive,
        ),
    )
}
