/*
 * Fades a ripple in by animating its value linearly to 1 over 225 milliseconds, and suspends the
 * caller while the animate call runs.
 */
package secret

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.material.ripple.RippleAnimation

suspend fun RippleFadeIn(animationRipple: RippleAnimation) {
    val animatable = animationRipple.i
    animatable.animateTo(
        targetValue = 1f,
        animationSpec = tween(
            durationMillis = 225,
            easing = LinearEasing
        )
    )
}
