/*
 * Moves a SwipeableState to a given target value with animation.
 */
package secret

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeableState

@OptIn(ExperimentalMaterialApi::class)
class SwipeableStateAnimator<T>(
    private val target: T,
    private val swipeableState: SwipeableState<T>
) {
    suspend fun animate() {
        // Skips animateTo when the state is already at the target, so repeated calls with the same
        // value start no animation.
        if (target != swipeableState.currentValue) {
            swipeableState.animateTo(target)
        }
    }
}
