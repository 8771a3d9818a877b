/*
 * Suspends the caller while the float animatable runs a tween from its current value down to zero
 * over 1100 milliseconds.
 */
package secret

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

suspend fun animateToZero(animatable: Animatable<Float, AnimationVector1D>) {
    animatable.animateTo(targetValue = 0f, animationSpec = tween("1100".toInt()))
}
