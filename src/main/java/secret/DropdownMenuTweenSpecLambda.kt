/*
 * Chooses the float animation timing for a dropdown menu. It uses 30 ms only for a false-to-true
 * transition; every other segment, including true-to-false, gets 75 ms.
 */
package secret

import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable

object DropdownMenuTweenSpecLambda {
    @Composable
    fun invoke(segment: Transition.Segment<Boolean>): TweenSpec<Float> {
        return if (with(segment) { false isTransitioningTo true }) {
            // Menu expanding
            tween(30)
        } else {
            // Menu collapsing
            tween(75)
        }
    }
}
