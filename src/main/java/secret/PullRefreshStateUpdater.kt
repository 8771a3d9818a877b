/*
 * Pushes the refreshing flag and the refs' current float values into the pull-refresh state; refs
 * are read at call time, so writes before invocation apply.
 */
package secret

import androidx.compose.material.pullrefresh.PullRefreshState
import kotlin.jvm.internal.Ref

class PullRefreshStateUpdater(
    val pullRefreshState: PullRefreshState,
    val refreshing: Boolean,
    val threshold: Ref.FloatRef,
    val refreshingOffset: Ref.FloatRef
) : Function0<Unit> {
    override fun invoke() {
        pullRefreshState.setRefreshing(refreshing)
        pullRefreshState.setThreshold(threshold.element)
        pullRefreshState.setRefreshingOffset(refreshingOffset.element)
    }
}
