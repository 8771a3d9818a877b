package secret

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.delay

/**
 * Slides the discount-achieved screen up into place in 500 ms, leaves it shown for two seconds
 * and then closes it.
 */
suspend fun discountSlideAnimation(offsetY: Animatable<Float, AnimationVector1D>, onClose: () -> Unit) {
    offsetY.animateTo(targetValue = 0f, animationSpec = tween(durationMillis = 500))
    delay(2000L)
    onClose()
}
