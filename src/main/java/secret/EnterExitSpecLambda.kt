/*
 * Picks the size animation spec for a transition segment: entering from PreEnter to Visible uses
 * the owner's expand spec, exiting from Visible to PostExit uses its shrink spec, and any other
 * segment uses EnterExitTransitionKt.e.
 */
package secret

import androidx.compose.animation.EnterExitState
import androidx.compose.animation.EnterExitTransitionKt
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.ui.unit.IntSize

class EnterExitSpecLambda(private val owner: AnimatedSizeModifier) : (Transition.Segment<EnterExitState>) -> FiniteAnimationSpec<IntSize> {
    override fun invoke(segment: Transition.Segment<EnterExitState>): FiniteAnimationSpec<IntSize> {
        val spec: FiniteAnimationSpec<IntSize>?
        if (segment.isTransitioningTo(EnterExitState.PreEnter, EnterExitState.Visible)) {
            spec = owner.expand.value?.animationSpec
        } else {
            if (segment.isTransitioningTo(EnterExitState.Visible, EnterExitState.PostExit)) {
                spec = owner.shrink.value?.animationSpec
            } else {
                spec = EnterExitTransitionKt.e
            }
        }
        // A null expand or shrink value, or a null spec on it, also falls back to e.
        return spec ?: EnterExitTransitionKt.e
    }
}
