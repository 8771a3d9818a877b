/*
 * Picks the float animation spec for a text field's state change. Focused to UnfocusedEmpty runs a
 * linear 67 ms tween. UnfocusedEmpty to Focused, and UnfocusedNotEmpty to UnfocusedEmpty, run 83
 * ms after a 67 ms delay. Every other change uses a default spring.
 */
package secret

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable

internal val TextFieldTransitionSpec: @Composable Transition.Segment<TextFieldState2>.() -> FiniteAnimationSpec<Float> = {
  when {
    TextFieldState2.Focused isTransitioningTo TextFieldState2.UnfocusedEmpty -> tween(durationMillis = 67, easing = LinearEasing)
    TextFieldState2.UnfocusedEmpty isTransitioningTo TextFieldState2.Focused ||
    TextFieldState2.UnfocusedNotEmpty isTransitioningTo TextFieldState2.UnfocusedEmpty -> tween(durationMillis = 83, delayMillis = 67, easing = LinearEasing)
    else -> spring()
  }
}
