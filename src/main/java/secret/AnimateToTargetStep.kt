/*
 * Scrolls in step with an animation toward a fixed target, moving by each frame's change and
 * cancelling the animation once it overshoots the target or the scroll is blocked.
 */
package secret

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.ScrollScope

import kotlin.jvm.internal.Ref

internal class AnimateToTargetStep(
    private val target: Float,
    private val consumed: Ref.FloatRef,
    private val scrollScope: ScrollScope
) : (AnimationScope<Float, AnimationVector1D>) -> Unit {
    override fun invoke(animationScope: AnimationScope<Float, AnimationVector1D>) {
        // Clamps the frame value so it cannot pass the target: target 100 and value 104 give 100,
        // and a zero target gives 0.
        val coercedValue =
            if (target > 0) animationScope.value.coerceAtMost(target)
            else if (target < 0) animationScope.value.coerceAtLeast(target)
            else 0f

        val delta = coercedValue - consumed.element
        val consumedThisFrame = scrollScope.scrollBy(delta)
        consumed.element += delta

        val hasFinished = (coercedValue != animationScope.value)
        val scrollBlocked = (delta != consumedThisFrame)
        if (scrollBlocked || hasFinished) {
            animationScope.cancelAnimation()
        }
    }
}
