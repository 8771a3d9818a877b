/*
 * Chooses the float animation spec for a fade in an enter or exit transition.
 */
package secret

import androidx.compose.animation.EnterExitState
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.c
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.Composable

/** Picks the fade animation spec for the current enter or exit segment, falling back to the default. */
class FadeAnimationSpecLambda(
    private val enterTransition: EnterTransition,
    private val exitTransition: ExitTransition
) {
    /**
     * The segment is matched against two fixed state pairs. PreEnter to Visible takes the enter
     * transition's fade spec, and Visible to PostExit takes the exit transition's fade spec.
     */
    @Composable
    operator fun Transition.Segment<EnterExitState>.invoke(): FiniteAnimationSpec<Float> = if (isTransitioningTo(
            EnterExitState.PreEnter,
            EnterExitState.Visible
        )
    ) {
        // When the transition has no fade, the spec falls back to c.
        enterTransition.data.fade?.animationSpec ?: c
    } else if (isTransitioningTo(EnterExitState.Visible, EnterExitState.PostExit)) {
        exitTransition.data.fade?.animationSpec ?: c
    } else {
        // Any other segment, such as Visible to Visible, always uses c.
        c
    }
}
