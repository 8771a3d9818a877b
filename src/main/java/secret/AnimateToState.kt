/*
 * Animates a float to 1 or to 0, depending on the flag, and then reports that it finished.
 */
package secret

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Animatable

private suspend fun animateToState(
    animatable: Animatable<Float, AnimationVector1D>,
    toSecond: Boolean,
    animationSpec: AnimationSpec<Float>,
    onAnimationFinished: () -> Unit
) {
    animatable.animateTo(if (toSecond) 1f else 0f, animationSpec)
    // Reached only after animateTo returns; if the animation is cancelled, its exception skips
    // this callback.
    onAnimationFinished()
}
