/*
 * Grows the ripple's radius fraction to its full value of 1 over 225 ms with fast-out-slow-in
 * easing.
 */
package secret

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.material.ripple.RippleAnimation

suspend fun RippleAnimation.rippleFadeInAnimation2() {
    // Suspends until the animation finishes or is cancelled.
    animatedRadiusPercent.animateTo(
        targetValue = 1f,
        animationSpec = tween(225, easing = FastOutSlowInEasing)
    )
}
