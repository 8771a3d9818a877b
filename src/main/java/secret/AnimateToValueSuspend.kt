package secret

import androidx.compose.animation.core.AnimationSpec

suspend fun animateToValueSuspend(
    holder: RippleStateHolder,
    value: Float,
    animationSpec: AnimationSpec<Float>,
) {
    val alpha = holder.alpha
    // Returns only once animateTo finishes, so callers can run steps after it.
    alpha.animateTo(value, animationSpec)
}
