/*
 * Runs a decay fling on a scroll scope, passing each frame's change in position to scrollBy, and
 * returns the velocity left when the fling ends or is stopped early.
 */
package secret

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.animateDecay
import androidx.compose.foundation.gestures.DefaultFlingBehavior
import androidx.compose.foundation.gestures.ScrollScope

import kotlin.math.abs

import kotlin.jvm.internal.Ref

internal class FlingAnimationRoutine(
    private val initialVelocity: Float,
    private val flingBehavior: DefaultFlingBehavior,
    private val scrollScope: ScrollScope
) {

	suspend fun run(): Float {
        var availableVelocity = initialVelocity

        // Only animate a fling when the velocity is above one pixel per second.
        if (abs(availableVelocity) > 1f) {
            val result = Ref.FloatRef()
            result.element = availableVelocity

            // Holds the previous animated offset so each frame scrolls only by the new part; for
            // example, values 0, 30 and 55 scroll by 30 and then 25.
            val lastValue = Ref.FloatRef()

            // The animation is cancelled once more than half a pixel of a frame's delta is not
            // consumed by scrollBy, and the velocity at that frame is what gets returned.
            AnimationState(0f, initialVelocity).animateDecay(
                flingBehavior.flingDecay,
                block = {
                    val delta = scrollScope.scrollBy(value - lastValue.element)
                    val unconsumed = value - lastValue.element - delta
                    lastValue.element = value
                    result.element = ((velocity))

                    if(((abs(unconsumed) > 0.5f)))
                        cancelAnimation()
                }
            )
            availableVelocity = result.element
        }

        return availableVelocity
    }
}
