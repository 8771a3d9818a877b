/*
 * Chooses the color animation for each Boolean tab transition segment, making the change toward
 * true start later and last longer.
 */
package secret

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object TabTransitionSpec : @Composable (Transition.Segment<Boolean>) -> TweenSpec<Color> {
    @Composable
    override fun invoke(segment: Transition.Segment<Boolean>): TweenSpec<Color> =
        if (with(segment) { false isTransitioningTo true }) {
            tween(durationMillis = 150, delayMillis = 100, easing = LinearEasing)
        } else {
            tween(durationMillis = 100, easing = LinearEasing)
        }
}
