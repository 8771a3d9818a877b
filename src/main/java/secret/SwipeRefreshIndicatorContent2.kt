/*
 * Stores every argument for an Accompanist SwipeRefreshIndicator as plain numbers, flags and
 * references, then draws the indicator when invoked during composition.
 */
package secret

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import com.google.accompanist.swiperefresh.SwipeRefreshIndicator
import com.google.accompanist.swiperefresh.SwipeRefreshState

internal class SwipeRefreshIndicatorContent2(
    private val state: SwipeRefreshState,
    private val refreshTriggerDistance: Float,
    private val modifier: Modifier,
    private val fade: Boolean,
    private val scale: Boolean,
    private val arrowEnabled: Boolean,
    private val backgroundColor: Long,
    private val contentColor: Long,
    private val shape: Shape,
    private val indicatorOffset: Float,
    private val largeIndication: Boolean,
    private val shadowElevation: Float
) {
    @Composable
    fun invoke() {
        // The arguments are positional, so their order must match SwipeRefreshIndicator's
        // parameters. The three Float sizes become Dp values, and the two Long colors are
        // reinterpreted through toULong as packed Color values.
        SwipeRefreshIndicator(
            state,
            Dp(refreshTriggerDistance),
            modifier,
            fade,
            scale,
            arrowEnabled,
            Color(backgroundColor.toULong()),
            Color(contentColor.toULong()),
            shape,
            Dp(indicatorOffset),
            largeIndication,
            Dp(shadowElevation),
        )
    }
}
