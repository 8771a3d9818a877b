/*
 * Launches a new coroutine in the given scope that runs RippleAnimationBlock for animationScope.
 * The Job is returned at once, so the caller can cancel the ripple.
 */
package secret

import androidx.compose.material.ripple.RippleAnimation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class RippleLaunchLambda(private val animationScope: RippleAnimation) : suspend (CoroutineScope) -> Job {
  override suspend fun invoke(scope: CoroutineScope): Job = scope.launch(block = RippleAnimationBlock(animationScope, null))
}
