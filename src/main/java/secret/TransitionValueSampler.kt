/*
 * Samples an infinite-transition animation into a map from milliseconds to value, covering 0
 * through delayMillis.
 */
package secret

import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.ui.tooling.animation.clock.millisToNanos

internal class TransitionValueSampler(
    private val transitionState: InfiniteTransition.TransitionAnimationState<*, *>,
    private val delayMillis: Long,
    private val samplesPerSecond: Long
) : () -> Map<Long, Any?> {

    override fun invoke(): Map<Long, Any?> {
        val map = mutableMapOf<Long, Any?>()
        map[0L] = transitionState.animation.getValueFromNanos(0L.millisToNanos())
        map[delayMillis] = transitionState.animation
            .getValueFromNanos(delayMillis.millisToNanos())
        var timeMills = 0L
        // Steps by samplesPerSecond as a millisecond increment, so the step must be positive for
        // the loop to end. With delay 100 and step 30, samples land at 0, 30, 60 and 90, and the
        // earlier 100 entry keeps the end point.
        while (timeMills <= delayMillis) {
            map[timeMills] = transitionState.animation.getValueFromNanos(timeMills.millisToNanos())
            timeMills += samplesPerSecond
        }

        return map
    }
}
