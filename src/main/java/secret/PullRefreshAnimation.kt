/*
 * Suspending animation that moves the pull-refresh indicator from its current position to the
 * target distance. Each frame is handed to PositionAnimationLambda along with the state.
 */
package secret

import androidx.compose.animation.core.animate
import androidx.compose.material.pullrefresh.PullRefreshState

class PullRefreshAnimation(
  private val state: PullRefreshState,
  private val distance: Float,
) : suspend () -> Unit {
  override suspend fun invoke() {
    animate(
      initialValue = state.position,
      targetValue = distance,
      block = PositionAnimationLambda(
        state, 1
      ),
    )
  }
}
