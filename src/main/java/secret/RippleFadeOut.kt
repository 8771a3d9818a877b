/*
 * Suspends while the ripple animation's g value animates to 0 over a fixed 150 ms linear tween,
 * returning once that animation ends.
 */
package secret

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.material.ripple.RippleAnimation

internal class RippleFadeOut(private val animation: RippleAnimation) {

    suspend fun fadeOut() {
        val fadeOutSpec = tween<Float>(durationMillis = 150, easing = LinearEasing)
        animation.g.animateTo(
            targetValue = 0f,
            animationSpec = fadeOutSpec
        )
    }
}
