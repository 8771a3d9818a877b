/*
 * Wraps a PullRefreshIndicator call in an object that captures its arguments once, so the
 * indicator is drawn later by invoking it.
 */
package secret

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@OptIn(ExperimentalMaterialApi::class)
internal class PullRefreshIndicatorLambda(
    private val refreshing: Boolean,
    private val state: PullRefreshState,
    private val modifier: Modifier,
    private val backgroundColor: Color,
    private val contentColor: Color,
    private val scale: Boolean,
) {
    @Composable
    operator fun invoke() {
        // Passes all six captured values positionally, in the indicator's parameter order.
        PullRefreshIndicator(refreshing, state, modifier, backgroundColor, contentColor, scale)
    }
}
