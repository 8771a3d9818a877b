package secret

import android.view.WindowInsetsAnimationController
import androidx.compose.animation.core.Animatable

/**
 * Animates from the start value to the end value with the given initial velocity, then
 * finishes the insets animation controller and clears the holder's current animation.
 */
internal suspend fun windowInsetsAnimationLambda(
    startValue: Int,
    endValue: Int,
    initialVelocity: Float,
    controller: WindowInsetsAnimationController,
    insetsState: FlingListener,
    updateOnEnd: Boolean,
) {
    val animatable = Animatable(
        initialValue = startValue.toFloat(),
    )
    animatable.animateTo(
        targetValue = endValue.toFloat(),
        initialVelocity = initialVelocity,
        block = AnimationCallback(
                     insetsState,
                     1,
        )
    )
    // Runs only after animateTo returns normally; if the animation is cancelled, the controller is
    // not finished and currentAnimation stays set.
    controller.finish(updateOnEnd)
    insetsState.currentAnimation = null
}
