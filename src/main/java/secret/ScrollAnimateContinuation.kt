/*
 * Animates a value from 0 to the target and scrolls by the change since the amount already
 * consumed, adding up in consumedRef how far the scroll actually moved.
 */
package secret

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animate
import androidx.compose.foundation.gestures.ScrollScope

import kotlin.jvm.internal.Ref

internal class ScrollAnimateContinuation(
    private val target: Float,
    private val animationSpec: AnimationSpec<Float>,
    private val consumedRef: Ref.FloatRef
) {
    suspend operator fun ScrollScope.invoke() {
        animate(
            initialValue = 0f,
            targetValue = target,
            animationSpec = animationSpec
        ) { value, _ ->
            val delta = value - consumedRef.element
            val consumed = scrollBy(delta)
            // Only the amount actually scrolled is added, so any shortfall is asked for again in
            // the next frame's delta.
            consumedRef.element += consumed
        }
    }
}
