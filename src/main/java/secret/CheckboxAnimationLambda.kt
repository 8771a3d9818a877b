/*
 * Chooses the animation spec for a float that animates across a toggleable-state transition, based
 * on the segment's start and target states.
 */
package secret

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.snap
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.ui.state.ToggleableState

internal object CheckboxAnimationLambda :
    Function1<Transition.Segment<ToggleableState>, FiniteAnimationSpec<Float>> {

    override fun invoke(state:Transition.Segment<ToggleableState>):FiniteAnimationSpec<Float> {
        // Leaving Off uses a 100 ms tween, and moving to Off from another state snaps after a 100
        // ms delay. Any other change springs. Because the Off-start check runs first, Off to Off
        // uses the tween.
        return if (state.initialState == ToggleableState.Off) tween(durationMillis = 100)
        else if (state.targetState == ToggleableState.Off) snap(delayMillis = 100)
        else spring()
    }
}
