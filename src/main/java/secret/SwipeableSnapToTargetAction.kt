/*
 * Moves the swipeable state straight to the stored target value using snap, so no animation runs.
 */
package secret

import androidx.compose.material3.SwipeableV2State

class SwipeableSnapToTargetAction(
    private val state: SwipeableV2State<Any?>,
    private val targetValue: Any?,
) {
    suspend fun invoke() {
        state.snap(targetValue)
    }

}
