/*
 * Jumps the Animatable straight to 1f with no animation, running inside AnimationContext.
 */
package secret

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.withContext

internal suspend fun Animatable<Float, AnimationVector1D>.snapAnimatable() {
    withContext(AnimationContext) { snapTo(1f) }
}
