/*
 * Animates the ripple animation's g to 1 over 75 milliseconds with linear easing, suspending until
 * that ends.
 */
package secret

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.material.ripple.RippleAnimation

private suspend fun RippleFadeInAnimation(animation: RippleAnimation) {
    animation.g.animateTo(
        targetValue = 1f,
        animationSpec = tween(durationMillis = 75, easing = LinearEasing)
    )
}
