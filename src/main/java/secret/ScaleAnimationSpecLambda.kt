/*
 * Chooses the animation spec for the scale part of an enter or exit transition, based on which two
 * states the current segment runs between.
 */
package secret

import androidx.compose.animation.EnterExitState
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.c
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.Composable

class ScaleAnimationSpecLambda(
    private val enterTransition: EnterTransition,
    private val exitTransition: ExitTransition
) {
    @Composable
    operator fun invoke(
        transition: Transition.Segment<EnterExitState>
    ): FiniteAnimationSpec<Float> {
        // Entering (PreEnter to Visible) uses the enter transition's scale spec, and exiting
        // (Visible to PostExit) uses the exit transition's. When that transition has no scale, or
        // for any other segment, such as PostExit back to Visible, c is returned.
        return when {
            transition.isTransitioningTo(
                EnterExitState.PreEnter,
                EnterExitState.Visible
            ) -> enterTransition.data.scale?.animationSpec ?: c
            transition.isTransitioningTo(
                EnterExitState.Visible,
                EnterExitState.PostExit
            ) -> exitTransition.data.scale?.animationSpec ?: c
            else -> c
        }
    }
}
