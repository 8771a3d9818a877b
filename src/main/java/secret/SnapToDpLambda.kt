/*
 * Sets the animatable to targetValue as Dp at once, with no animation in between.
 */
package secret

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.unit.Dp

class SnapToDpLambda(private val animatable: Animatable<Dp, AnimationVector1D>, private val targetValue: Float) {
    suspend operator fun invoke() {
        // snapTo suspends and cancels any animation the animatable is running.
        animatable.snapTo(Dp(targetValue))
    }
}
