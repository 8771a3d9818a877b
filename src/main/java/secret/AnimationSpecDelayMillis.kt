/*
 * Reports how long an animation spec waits before it starts, in milliseconds, by matching the spec
 * against known Compose spec types and reading each type's delay field. Any spec type that no
 * branch matches yields 0.
 */
package secret

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.animation.core.RepeatableSpec
import androidx.compose.animation.core.SnapSpec
import androidx.compose.animation.core.StartOffsetType
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.VectorizedDurationBasedAnimationSpec

public class AnimationSpecDelayMillis(val animationSpec: AnimationSpec<*>) : () -> Long {

    override fun invoke(): Long {
        // Branches yield Int or Long, so their common type is Number; for example, a TweenSpec
        // built with delayMillis = 100 gives 100.
        val instance: Number = when (animationSpec) {
            is TweenSpec<*> -> animationSpec.delay
            is SnapSpec<*> -> animationSpec.delay
            is KeyframesSpec<*> -> animationSpec.config.delayMillis
            // Repeating specs only count their start offset when it is a delay.
            is RepeatableSpec<*> ->
                if (animationSpec.initialStartOffset.offsetType == StartOffsetType.Delay) animationSpec.initialStartOffset.offsetMillis else 0L
            is InfiniteRepeatableSpec<*> ->
                if (animationSpec.initialStartOffset.offsetType == StartOffsetType.Delay) animationSpec.initialStartOffset.offsetMillis else 0L
            is VectorizedDurationBasedAnimationSpec<*> -> animationSpec.delayMillis
            else -> 0L
        }
        // Widens Int results so every case returns a Long.
        return instance.toLong()
    }
}
