/*
 * Supplies the swipe-to-dismiss threshold as the same fixed distance, SwipeToDismissKt.a, for
 * every direction instead of a fraction of the item's width.
 */
package secret

import androidx.compose.material.DismissDirection
import androidx.compose.material.FixedThreshold
import androidx.compose.material.SwipeToDismissKt
import androidx.compose.material.ThresholdConfig

object SwipeThresholdProvider : (DismissDirection) -> ThresholdConfig {
    override fun invoke(p1: DismissDirection): ThresholdConfig {
        return FixedThreshold(SwipeToDismissKt.a)
    }
}
