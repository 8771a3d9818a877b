/*
 * Draws the swipe-to-refresh spinner. One CircularProgressPainter is kept across recompositions,
 * and on every composition its properties are overwritten from the size spec, the refresh state
 * and the slingshot. The indicator content is then crossfaded whenever the refreshing flag
 * changes. Because the painter is remembered without keys, every input must be reassigned on each
 * pass, or it would keep stale values.
 */
package secret

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import com.google.accompanist.swiperefresh.CircularProgressPainter
import com.google.accompanist.swiperefresh.Slingshot
import com.google.accompanist.swiperefresh.SwipeRefreshState

class SwipeRefreshIndicator(
    private val indicatorSpec: IndicatorSizes,
    private val enabled: Boolean,
    private val state: SwipeRefreshState,
    private val color: Color,
    private val scaleWithOffset: Boolean,
    private val triggerDistance: Float,
    private val slingshot: Slingshot,
    private val changedFlags: Int
) {
    @Composable
    operator fun invoke() {
        val swipeRefreshIndicatorState =
            remember { CircularProgressPainter() }
        swipeRefreshIndicatorState.arcRadius = indicatorSpec.arcRadius
        swipeRefreshIndicatorState.strokeWidth = indicatorSpec.strokeWidth
        swipeRefreshIndicatorState.arrowWidth = indicatorSpec.arrowWidth
        swipeRefreshIndicatorState.arrowHeight = indicatorSpec.arrowHeight
        // The arrow is drawn only while the indicator is enabled and no refresh is running.
        swipeRefreshIndicatorState.arrowEnabled = enabled && !state.isRefreshing
        swipeRefreshIndicatorState.color = color
        // With scaleWithOffset, alpha follows the pull distance: an offset of 40 against a trigger
        // distance of 80 gives 0.5, and pulls past the trigger are clamped to 1. Without it, the
        // spinner is fully opaque.
        swipeRefreshIndicatorState.alpha =
            if (scaleWithOffset) {
                (state.indicatorOffset / triggerDistance).coerceIn(0f, 1f)
            } else {
                1f
            }
        swipeRefreshIndicatorState.startTrim = slingshot.startTrim
        swipeRefreshIndicatorState.endTrim = slingshot.endTrim
        swipeRefreshIndicatorState.rotation = slingshot.rotation
        swipeRefreshIndicatorState.arrowScale = slingshot.arrowScale
        // A 100 ms crossfade runs each time isRefreshing flips, and the same painter is handed to
        // the content in both states.
        Crossfade(
            targetState = state.isRefreshing,
            animationSpec = tween(durationMillis = 100)
        ) {
            SwipeRefreshIndicatorContent(
                indicatorSpec,
                color,
                changedFlags,
                swipeRefreshIndicatorState
            )
        }
    }
}
