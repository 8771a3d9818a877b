package secret

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween

/**
 * Picks the float animation spec for each focus transition segment of a text field.
 */
object TextFieldFocusAnimationSpec : (Transition.Segment<InputPhase>) -> FiniteAnimationSpec<Float> {
    override fun invoke(anim: Transition.Segment<InputPhase>): FiniteAnimationSpec<Float> {
        return with(anim) {
            // Going from Focused to empty and unfocused runs a 67 ms linear tween.
            if (InputPhase.Focused isTransitioningTo InputPhase.UnfocusedEmpty) {
                tween<Float>(durationMillis = 67, easing = LinearEasing)
            } else if (InputPhase.UnfocusedEmpty isTransitioningTo InputPhase.Focused ||
                InputPhase.UnfocusedNotEmpty isTransitioningTo InputPhase.UnfocusedEmpty
            ) {
                // It waits 67 ms, the length of the tween above, then runs for 83 ms: 150 ms in
                // all.
                tween<Float>(
                    durationMillis = 83,
                    delayMillis = 67,
                    easing = LinearEasing
                )
            } else {
                // Any other pair, for example UnfocusedNotEmpty to Focused, uses a default spring.
                spring<Float>()
            }
        }
    }
}
