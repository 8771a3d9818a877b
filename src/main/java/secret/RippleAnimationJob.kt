/*
 * Starts three ripple animation blocks as separate coroutines in the given scope and returns only
 * the Job of the third, so the first two are not reachable through the result.
 */
package secret

import androidx.compose.material.ripple.RippleAnimation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class RippleAnimationJob(
    private val animation: RippleAnimation
) {
    operator fun invoke(coroutineScope: CoroutineScope): Job {
        coroutineScope.launch(block = RippleFadeInAnimation(animation))
        coroutineScope.launch(block = RippleFadeInSecondAnimation(animation))
        return coroutineScope.launch(block = RippleFadeInFinalAnimation(animation))
    }

}
