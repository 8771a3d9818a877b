/*
 * Fades the holder's ripple alpha to zero with the given spec, suspending until the animation
 * stops.
 */
package secret

import androidx.compose.animation.core.AnimationSpec

class AnimateToSpecLambda(
    private val animatableOwner: RippleStateHolder,
    private val spec: AnimationSpec<Float>
) {
    suspend operator fun invoke() {
        animatableOwner.alpha.animateTo(0f, spec)
    }
}
