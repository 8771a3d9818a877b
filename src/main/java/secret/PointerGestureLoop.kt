/*
 * Drives the pointer input for a drag gesture. For every gesture on inputScope it builds a new
 * HorizontalDragHandler from the enabled flag, the slop, the range slider drag handler and the
 * offset states, and that handler consumes the gesture's events.
 */
package secret

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope

/**
 * Awaits each pointer gesture on [inputScope] and handles it with a [HorizontalDragHandler].
 */
class PointerGestureLoop(
    private val inputScope: PointerInputScope,
    private val enabled: Boolean,
    private val slop: Int,
    private val rangeSliderDrag: RangeSliderDragHandler,
    private val offsetState: State<Float>,
    private val roundValueState: State<Float>,
    private val rawOffsetState: State<Float>,
    private val totalOffsetState: State<Float>
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // awaitEachGesture repeats until the pointer input coroutine is cancelled and waits for
        // all pointers to lift between gestures; each handler receives coroutineScope.
        inputScope.awaitEachGesture(
            HorizontalDragHandler(
                enabled,
                slop,
                rangeSliderDrag,
                offsetState,
                coroutineScope,
                roundValueState,
                rawOffsetState,
                totalOffsetState,
                null
            )
        )
    }
}
