/*
 * Reads pull-refresh state as a float. Mode 0 gives 1.0 once progress reaches 1.0 and 0.3 before
 * that. Any other mode gives half of distancePulled, so 80 becomes 40.
 */
package secret

import androidx.compose.material.pullrefresh.PullRefreshState

class PullRefreshProgressLambda(
    private val state: PullRefreshState,
    private val mode: Int
) : () -> Float {

    override fun invoke(): Float = when (mode) {
        0 -> {
            if (state.progress >= 1.0f) 1.0f else 0.3f
        }

        else -> {
            val dragMultiplier = 0.5f
            state.distancePulled * dragMultiplier
        }
    }
}
