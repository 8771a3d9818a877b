package secret

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition

/**
 * The navigation host's exit transition: the leaving screen disappears at once, with no animation.
 */
object NoExitTransition : (AnimatedContentTransitionScope<*>) -> ExitTransition {
    override fun invoke(scope: AnimatedContentTransitionScope<*>): ExitTransition {
        return ExitTransition.None
    }
}
