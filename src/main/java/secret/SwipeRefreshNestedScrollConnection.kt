package secret

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import com.google.accompanist.swiperefresh.SwipeRefreshState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Feeds drags into a SwipeRefreshState: downward drag left over by the child opens the indicator,
 * and upward drag before the child sees it closes the indicator.
 */
class SwipeRefreshNestedScrollConnection(
    private val state: SwipeRefreshState,
    private val coroutineScope: CoroutineScope,
    private val onRefresh: () -> Unit,
) : NestedScrollConnection {
    /**
     * Scroll callbacks consume nothing until this is set true; onPreFling does not check it.
     */
    var enabled: Boolean = false
    /**
     * Releasing at or past this offset refreshes. At 0, every release while idle triggers a
     * refresh, since the offset is never negative.
     */
    var refreshTrigger: Float = 0f

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        return when {
            !enabled -> Offset.Zero
            state.isRefreshing -> Offset.Zero
            // If swiping upwards (to close), process it...
            source == NestedScrollSource.Drag && available.y < 0 -> onScroll(available)
            else -> Offset.Zero
        }
    }

    override fun onPostScroll(
        consumed: Offset,
        available: Offset,
        source: NestedScrollSource,
    ): Offset {
        return when {
            !enabled -> Offset.Zero
            state.isRefreshing -> Offset.Zero
            // If swiping downwards (to open), process it...
            source == NestedScrollSource.Drag && available.y > 0 -> onScroll(available)
            else -> Offset.Zero
        }
    }

    override suspend fun onPreFling(available: Velocity): Velocity {
        // Release checks the distance reached, not velocity; swipe state is cleared either way and
        // no velocity is consumed.
        if (!state.isRefreshing && state.indicatorOffset >= refreshTrigger) {
            onRefresh()
        }
        state.isSwipeInProgress = false
        return Velocity.Zero
    }

    private fun onScroll(available: Offset): Offset {
        if (available.y > 0f) {
            // On scroll down...
            // set the state to be swiping
            state.isSwipeInProgress = true
        } else if (state.indicatorOffset.roundToInt() == 0) {
            // On scroll up (facing up), disable the swipe since the indicator is completed closed
            state.isSwipeInProgress = false
        }

        // Drag is halved for resistance and clamped at 0: offset 10 with y = -30 gives max(10 -
        // 15, 0) = 0, so -10 is consumed.
        val newOffset = (state.indicatorOffset + (available.y * 0.5f))
            .coerceAtLeast(0f)
        val dragConsumed = newOffset - state.indicatorOffset

        // Moves under half a pixel are ignored. Consumption is scaled back to raw scroll units, so
        // -10 reports -20.
        return if (abs(dragConsumed) >= 0.5f) {
            // If we've consumed some drag, notify the state of the action to trigger an update...
            coroutineScope.launch {
                state.dispatchScrollDelta(dragConsumed)
            }
            Offset(x = 0f, y = dragConsumed / 0.5f)
        } else {
            Offset.Zero
        }
    }
}
