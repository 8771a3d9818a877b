/*
 * Chooses the tween for a Boolean transition segment: a 120 ms LinearOutSlowIn tween when going
 * from false to true, and otherwise a 1 ms tween delayed by 74 ms.
 */
package secret

import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable

object DropdownMenuEnterSpec : @Composable (Transition.Segment<Boolean>) -> TweenSpec<Float> {
    @Composable
    override fun invoke(
        it: Transition.Segment<Boolean>
    ): TweenSpec<Float> =
        if (with(it) { false isTransitioningTo true }) {
            tween(120, easing = LinearOutSlowInEasing)
        } else {
            // Segments such as true to false, or false to false, end up here.
            tween(durationMillis = 1, delayMillis = 74)
        }
}
