/*
 * Wraps PullRefreshState.onPull as a plain Float-to-Float function and returns what onPull returns
 * for each pulled delta.
 */
package secret

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshState

@OptIn(ExperimentalMaterialApi::class)
class PullRefreshOnPullReference(
    private val receiver: PullRefreshState
) : (Float) -> Float {
    override fun invoke(value: Float): Float = receiver.onPull(value)
}
