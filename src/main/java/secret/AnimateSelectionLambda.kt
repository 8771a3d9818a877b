/*
 * Suspending action that animates the shared alpha to 1 when selected and to 0.8 otherwise, using
 * the supplied spec; it suspends until that animation ends or is cancelled.
 */
package secret

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope

class AnimateSelectionLambda(val alpha: Animatable<Float, AnimationVector1D>, val selected: Boolean, val animationSpec: AnimationSpec<Float>) : suspend (CoroutineScope) -> Unit{
    override suspend fun invoke(scope: CoroutineScope) {
        alpha.animateTo(if (selected) 1f else 0.8f, animationSpec)
    }
}
