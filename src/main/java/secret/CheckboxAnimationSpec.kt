/*
 * Picks the float animation for one checkbox transition segment from its start and end states.
 * Leaving Off uses a 100 ms tween. Entering Off from another state snaps after a 100 ms delay.
 * Moves between the other states use a default spring.
 */
package secret

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.snap
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.ui.state.ToggleableState

private object CheckboxAnimationSpec {
    fun segmentSpec(
        segment: Transition.Segment<ToggleableState>
    ): FiniteAnimationSpec<Float> {
        val oldState = segment.initialState
        // This branch is checked first, so an Off-to-Off segment also gets the tween.
        return if (oldState == ToggleableState.Off) {
            tween(durationMillis = 100)
        } else if (segment.targetState == ToggleableState.Off) {
            snap(delayMillis = 100)
        } else {
            spring()
        }
    }
}
