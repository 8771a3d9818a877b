/*
 * Samples an animation at fixed millisecond steps from a lazily supplied start time up to an end
 * time, and returns a map from each millisecond time to the animated value at that time.
 */
package secret

import androidx.compose.animation.core.Animation
import androidx.compose.ui.tooling.animation.clock.millisToNanos

class AnimationFrameMapper(
    private val animation: Animation<*, *>,
    private val endTimeMillis: Long,
    private val stepMillis: Long,
    private val startTimeLazy: Lazy<Long>
) : () -> Map<Long, Any?> {

    override fun invoke(): Map<Long, Any?> {
        val map = mutableMapOf<Long, Any?>()

        var value = startTimeLazy.value
        // First value
        map[value] = animation.getValueFromNanos(value.millisToNanos())
        var endValue = endTimeMillis

        // Last value
        map[endValue] = animation.getValueFromNanos(endValue.millisToNanos())
        // Example: start 0, end 100, step 30 gives keys 0, 30, 60 and 90 here, plus 100 from the
        // earlier end sample.
        endValue = startTimeLazy.value
        while (endValue <= endTimeMillis) {
            map[endValue] = animation.getValueFromNanos(
                endValue.millisToNanos()
            )
            endValue += stepMillis
        }
        return map
    }
}
