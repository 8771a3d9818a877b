/*
 * Called with the range slider thumb to settle. It snaps that thumb's value to the nearest allowed
 * tick. If the value is already on a tick, it reports completion at once. Otherwise it launches a
 * coroutine in scope toward the snapped value and hands onFinished to it.
 */
package secret

import androidx.compose.material.snapValueToTick
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlin.jvm.internal.Ref
import kotlin.ranges.ClosedFloatingPointRange
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SliderValueChangeHandler(
    private val startState: MutableState<Float>,
    private val endState: MutableState<Float>,
    private val ticks: List<Float>,
    private val rangeStartRef: Ref.FloatRef,
    private val rangeEndRef: Ref.FloatRef,
    private val onFinished: (() -> Unit)?,
    private val scope: CoroutineScope,
    private val valueState: State<Float>,
    private val valueRange: ClosedFloatingPointRange<Float>,
) : (Boolean) -> Unit {

    override fun invoke(isStart: Boolean) {
        // isStart true picks the start thumb's state, and false picks the end thumb's.
        val targetState = if (isStart) startState else endState
        val currentValue = targetState.value
        // The bounds are read from the refs at call time, so later updates to them are used. With
        // bounds 0 and 100 and ticks 0, 0.5 and 1, a value of 40 snaps to 50.
        val targetValue = snapValueToTick(
            currentValue,
            ticks,
            rangeStartRef.element,
            rangeEndRef.element,
        )
        // When the value is already on a tick, onFinished runs here directly. Otherwise it is
        // passed to the launched block instead of being called here.
        if (currentValue == targetValue) {
            onFinished?.invoke()
        } else {
            // Animate from the current value to the snapped tick.
            scope.launch(
                block = AnimateSliderValue(
                    currentValue,
                    targetValue,
                    onFinished,
                    isStart,
                    startState,
                    endState,
                    valueState,
                    rangeStartRef,
                    rangeEndRef,
                    valueRange,
                    null
                )
            )
        }
    }
}
