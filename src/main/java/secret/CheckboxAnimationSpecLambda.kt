/*
 * Picks the animation used for a checkbox transition from that transition's start and end states.
 */
package secret

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.snap
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.state.ToggleableState

class CheckboxAnimationSpecLambda {
    @Composable
    operator fun invoke(transition: Transition.Segment<ToggleableState>):
            FiniteAnimationSpec<Float> {
        // Branch order matters: leaving Off snaps at once, entering Off snaps after 100 ms, and
        // any other change, such as On to Indeterminate, tweens over 100 ms.
        return when {
            transition.initialState == ToggleableState.Off -> snap()
            transition.targetState == ToggleableState.Off -> snap(delayMillis = 100)
            else -> tween(durationMillis = 100)
        }
    }
}
