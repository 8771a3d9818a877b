/*
 * Routes scroll deltas and fling velocities into a ScrollableState, limited to one axis and
 * optionally sign-reversed. Scrolls and flings pass through the overscroll effect only when one
 * exists and the state can move in at least one direction; otherwise they go straight to their
 * callbacks. Raw deltas outside an active scroll are sent to dispatchRawDelta, and the consumed
 * amount is mapped back to an Offset. isFlinging is raised for the span of onPostFling.
 */
package secret

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

@OptIn(ExperimentalFoundationApi::class)
internal class NestedScrollHandler(
    val orientation: Orientation,
    val reverseDirection: Boolean,
    val nestedScrollDispatcher: MutableState<NestedScrollDispatcher>,
    val scrollableState: ScrollableState,
    val flingBehavior: FlingBehavior,
    val overscrollEffect: OverscrollEffect?
) {

    val isFlinging: MutableState<Boolean> = mutableStateOf(value = false)

    /**
     * The cross-axis part is dropped first; e.g. a horizontal handler given (5, 12) passes on (5,
     * 0) to SwitchableLambda.
     */
    fun ScrollScope.dispatchScroll(available: Offset, source: NestedScrollSource): Offset {
        val availableToConsume = when (orientation) {
            Orientation.Horizontal -> available.copy(y = 0f)
            else -> available.copy(x = 0f)
        }

        val notConsumed = SwitchableLambda(this@NestedScrollHandler, source, this, 0)
        // If the content cannot move either way, overscroll is bypassed and the delta goes
        // straight to notConsumed.
        return if (overscrollEffect == null || (!scrollableState.canScrollForward && !scrollableState.canScrollBackward)) notConsumed.invoke(
            availableToConsume
        ) else overscrollEffect.applyToScroll(
            availableToConsume, source, notConsumed
        )
    }

    /**
     * Runs the fling inside scrollableState.scroll and keeps the cross-axis component of available
     * unchanged in the result.
     */
    suspend fun scrollForVelocity(available: Velocity): Velocity {
        var result = available
        scrollableState.scroll {
            // Fling along the main axis and keep the velocity that is left over
            val initialVelocity = reverseIfNeeded(if (orientation == Orientation.Horizontal) available.x else available.y)
            // Reversing before and after performFling keeps the leftover in the caller's
            // direction; e.g. reversed vertical y=800 flings -800, and a return of -100 gives
            // y=100.
            val velocityLeft = reverseIfNeeded(with(flingBehavior) { performFling(initialVelocity) })
            result = if (orientation == Orientation.Horizontal) available.copy(x = velocityLeft) else available.copy(y = velocityLeft)
        }
        return result
    }

    suspend fun onPostFling(available: Velocity) {
        // The flag stays set through the whole dispatch, including any overscroll fling.
        isFlinging.value = true
        val availableToFling = when (orientation) {
            Orientation.Horizontal -> available.copy(y = 0.toFloat())
            else -> available.copy(x = 0.toFloat())
        }

        val onFlingDispatched = FlingDispatchLambda(this)
        when {
            // The same fling callback is used whether or not overscroll is applied.
            overscrollEffect == null || (!scrollableState.canScrollForward && !scrollableState.canScrollBackward) -> onFlingDispatched.invoke(
                availableToFling
            )
            else -> {
                overscrollEffect.applyToFling(availableToFling, onFlingDispatched)
            }
        }
        isFlinging.value = false
    }

    /**
     * Raw deltas are ignored while another scroll is in progress, so the result is Offset.Zero.
     * Otherwise, e.g. reversed vertical (0, 30) dispatches -30, and a consumed -30 comes back as
     * (0, 30).
     */
    fun dispatchScrollDelta(delta: Offset): Offset {
        val compensated = if (scrollableState.isScrollInProgress) {
            Offset.Zero
        } else {
            val raw = scrollableState.dispatchRawDelta(reverseIfNeeded(mainAxisComponent(delta)))
            toAxisOffset(reverseIfNeeded(raw))
        }
        return compensated
    }

    fun reverseIfNeeded(value: Float): Float = if (reverseDirection) -value else value

    fun mainAxisComponent(offset: Offset): Float = if (orientation == Orientation.Horizontal) offset.x else offset.y

    /**
     * A zero axis value maps to Offset.Zero whatever the orientation.
     */
    fun toAxisOffset(axis: Float): Offset = when {
        axis == 0f -> Offset.Zero
        orientation == Orientation.Horizontal -> Offset(axis, 0f)
        else -> Offset(0f, axis)
    }
}
