/*
 * Suspending callback that animates the given float Animatable to its fixed target using
 * SwitchKt.f, suspending until the animation ends or is interrupted.
 */
package secret

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.material3.SwitchKt
import kotlinx.coroutines.CoroutineScope

class AnimateToValueAction(
    private val animatable: Animatable<Float, AnimationVector1D>,
    private val targetValue: Float
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        animatable.animateTo(targetValue, SwitchKt.f)
    }
}
