/*
 * A threshold provider for swipeable components that ignores the swipe state and density and
 * always returns a fixed 56 dp threshold.
 */
package secret

import androidx.compose.material.FixedThreshold
import androidx.compose.material.SwipeableState
import androidx.compose.material.ThresholdConfig
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

object SwipeThresholdFactory : (SwipeableState<Any?>, Density) -> ThresholdConfig {
    override fun invoke(swipeAbleState: SwipeableState<Any?>, density: Density): ThresholdConfig {
        return FixedThreshold(56.dp)
    }
}
