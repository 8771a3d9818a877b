package secret

import androidx.compose.material3.SwipeableState

internal suspend fun animateToValueSuspend2(
    targetValue: Any,
    swipeableState: SwipeableState<Any>
) {
    // Skips the animation when the state already holds the target value.
    if (targetValue != swipeableState.currentValue) {
        swipeableState.animateTo(targetValue) // Animate to target if state is different
    }
}
