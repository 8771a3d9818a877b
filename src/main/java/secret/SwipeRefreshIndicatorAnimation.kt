/*
 * Animates the indicator offset from its current value to its resting place for the current
 * refresh state.
 */
package secret

import androidx.compose.animation.core.animate
import androidx.compose.runtime.MutableState
import com.google.accompanist.swiperefresh.SwipeRefreshState

class SwipeRefreshIndicatorAnimation(
    private val state: SwipeRefreshState,
    private val indicatorTop: Int,
    private val extraOffset: Float,
    private val indicatorOffset: MutableState<Float>
) {
    suspend fun run() {
        animate(
            initialValue = indicatorOffset.value,
            targetValue = if (state.isRefreshing) indicatorTop + extraOffset else 0f
        ) { value: Float, _: Float ->
            indicatorOffset.value = value
        }
    }
}
