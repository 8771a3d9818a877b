package secret

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.gestures.DragScope
import androidx.compose.material3.h
import kotlin.jvm.internal.Ref

/**
 * Utility class for animating a slider value during a drag operation.
 *
 * This class animates a `Float` value from a starting point to a target position and
 * forwards each animation frame to the drag scope.
 *
 * @property startValue The initial slider value before the animation begins.
 * @property targetValue The target slider value after animation completes.
 * @property endValue The initial velocity of the animation.
 */
class SliderAnimator(
    private val startValue: Float,
    private val targetValue: Float,
    private val endValue: Float
) {

    /**
     * Animates the slider value from [startValue] to [targetValue] in a drag context.
     */
    suspend fun DragScope.animate() {
        // Tracks the last value forwarded to the drag scope
        val dragValue = Ref.FloatRef()
        // Seeded with the start value, so the first frame's delta is measured from where the
        // animation begins.
        dragValue.element = startValue

        val animatable = Animatable(startValue)
        animatable.animateTo(
            targetValue = targetValue,
            animationSpec = h,
            initialVelocity = endValue
        ) {
            // dragBy takes a delta, so only the change since the last frame is sent; from 0,
            // frames at 0.2 and 0.5 drag by 0.2, then 0.3.
            dragBy(value - dragValue.element)
            dragValue.element = value
        }
    }
}
