/*
 * Suspends while the holder's alpha animates to value using animationSpec.
 */
package secret

import androidx.compose.animation.core.AnimationSpec

suspend fun animateToValueSuspend(
    holder: RippleStateHolder,
    value: Float,
    animationSpec: AnimationSpec<Float>,
) {
    holder.alpha.animateTo(value, animationSpec)
}
