package secret

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.DefaultFlingBehavior
import androidx.compose.foundation.gestures.ScrollScope
import kotlin.jvm.internal.Ref

// Scrolls by each step of the decay animation, tracking the last value and velocity
internal class FlingDecayLambda(
    private val previousValue: Ref.FloatRef,
    private val scrollScope: ScrollScope,
    private val velocity: Ref.FloatRef,
    private val flingBehavior: DefaultFlingBehavior,
) :
    (AnimationScope<Float, AnimationVector1D>) -> Unit {
    override fun invoke(animateDecay: AnimationScope<Float, AnimationVector1D>) {
        // The delta runs from the previous frame, not from the start. So previousValue must be
        // updated after every scroll.
        val delta = animateDecay.value - previousValue.element
        val consumed = scrollScope.scrollBy(delta)
        previousValue.element = animateDecay.value
        velocity.element = animateDecay.velocity
        // avoid rounding errors and stop if anything is unconsumed
        if (Math.abs(delta - consumed) > 0.5f) animateDecay.cancelAnimation()
        // Counts every frame, including the one that cancels the animation.
        flingBehavior.lastAnimationCycleCount++
    }
}
