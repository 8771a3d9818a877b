/*
 * Holds a Dp animatable and a fixed float target so a coroutine can jump the animatable to that
 * target instantly, with no animation.
 */
package secret

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.unit.Dp

class AnimatableSnapCoroutine(
    private val animatable: Animatable<Dp, AnimationVector1D>,
    private val snapPosition: Float
) {

    suspend fun snap() {
        animatable.snapTo(Dp(value = snapPosition))
    }
}
