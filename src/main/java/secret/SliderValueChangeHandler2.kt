/*
 * Takes a velocity, snaps the slider's current value to a tick with snapValueToTick, and either
 * reports the change finished or launches SliderAnimateValueLambda in the given scope to move from
 * the current value to that tick with that velocity. The range bounds are read from mutable Ref
 * holders on each call, so updates made after construction still apply. The same dragState and
 * finish callback are handed to the animation.
 */
package secret

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SliderValueChangeHandler2(
    val valueState: MutableState<Float>,
    val tickFractions: List<Float>,
    val rangeStart: Ref.FloatRef,
    val rangeEnd: Ref.FloatRef,
    val scope: CoroutineScope,
    val dragState: MutatorHolder,
    val onValueChangeFinished: (() -> Unit)?
) : (Float) -> Unit {
    override fun invoke(p1: Float) {
        val currentValue = this.valueState.value
        val snappedValue = snapValueToTick(
            currentValue,
            this.tickFractions,
            this.rangeStart.element,
            this.rangeEnd.element
        )
        // Already on a tick: finish right away unless a drag is still running; otherwise animate to the tick.
        if (currentValue == snappedValue) {
            if (!this.dragState.isDragging.value) {
                this.onValueChangeFinished?.invoke()
            }
        } else {
            this.scope.launch(
                block = SliderAnimateValueLambda(
                    dragState = this.dragState,
                    current = currentValue,
                    target = snappedValue,
                    velocity = p1,
                    onValueChangeFinished = this.onValueChangeFinished
                )
            )
        }
    }
}
