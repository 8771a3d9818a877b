/*
 * Picks the offset animation spec for each segment of a slide enter/exit transition, using the
 * slide-in or slide-out currently held in the shared SlideTransitionState.
 */
package secret

import androidx.compose.animation.EnterExitState
import androidx.compose.animation.EnterExitTransitionKt
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.ui.unit.IntOffset

class SlideAnimationSpecSelector(
    private val dstObj: SlideTransitionState,
): Function1<Transition.Segment<EnterExitState>, FiniteAnimationSpec<IntOffset>> {

    override fun invoke(p1: Transition.Segment<EnterExitState>): FiniteAnimationSpec<IntOffset> {
        // PreEnter to Visible is an enter and uses slideIn's spec, and Visible to PostExit is an
        // exit and uses slideOut's. A missing slide, or any other segment such as Visible to
        // Visible, falls back to EnterExitTransitionKt.d.
        return if (p1.isTransitioningTo(EnterExitState.PreEnter, EnterExitState.Visible)) {
            dstObj.slideIn.value?.animationSpec ?: EnterExitTransitionKt.d
        } else if (p1.isTransitioningTo(EnterExitState.Visible, EnterExitState.PostExit)) {
            dstObj.slideOut.value?.animationSpec ?: EnterExitTransitionKt.d
        } else {
            EnterExitTransitionKt.d
        }
    }
}
