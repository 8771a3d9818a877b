/*
 * Picks the colour animation for a Boolean transition: going from false to true waits 100 ms and
 * then runs for 150 ms, and any other change runs for 100 ms at once, both linear.
 */
package secret

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

val TabColorTweenSpec: @Composable Transition.Segment<Boolean>.() -> TweenSpec<Color> = {
  val spec = if (false isTransitioningTo true) {
    tween(150, 100,
      LinearEasing)
  } else {
    tween(durationMillis = 100, easing =
        LinearEasing)
  }
  spec
}
