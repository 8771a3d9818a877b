/*
 * Settles the swipeable state with the given velocity, suspending until settle returns.
 */
package secret

import androidx.compose.material3.SwipeableV2State

private suspend fun SwipeableV2State<*>.settleCoroutine(velocity: Float) {
    settle(velocity)
}
