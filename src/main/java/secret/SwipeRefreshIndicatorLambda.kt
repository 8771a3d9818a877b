/*
 * Composable that draws the standard swipe-refresh indicator for the given state, using the given
 * trigger distance.
 */
package secret

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.google.accompanist.swiperefresh.SwipeRefreshIndicator
import com.google.accompanist.swiperefresh.SwipeRefreshState

@Composable
fun SwipeRefreshIndicatorLambda(
    state: SwipeRefreshState,
    refreshTriggerDistance: Dp
) {
    SwipeRefreshIndicator(state, refreshTriggerDistance)
}
