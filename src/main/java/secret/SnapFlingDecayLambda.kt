/*
 * A per-frame block for a decay animation during a snapping fling. Each frame it scrolls by the
 * change in animated value since the previous frame, which lastOffset holds. It stops the
 * animation once the value reaches the target's magnitude.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package secret

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.material3.SnapFlingBehavior
import kotlin.jvm.internal.Ref
import kotlin.math.abs

internal class SnapFlingDecayLambda(
    val targetValue: Float,
    val scrollScope: ScrollScope,
    val snapFlingBehavior: SnapFlingBehavior,
    val lastOffset: Ref.FloatRef
) : (AnimationScope<Float, AnimationVector1D>) -> Unit {
    override fun invoke(animation: AnimationScope<Float, AnimationVector1D>) {
        val absOffset = abs(animation.value)
        val absTarget = abs(targetValue)
        // Comparing magnitudes handles both fling directions; for example, with a target of -300,
        // a value of -310 ends the animation.
        if (absOffset >= absTarget) {
            // The final value is clamped to the target, so the last scroll step does not
            // overshoot.
            val coerceToTarget = SnapFlingBehavior.coerceToTarget(
                snapFlingBehavior,
                animation.value,
                targetValue
            )
            SnapFlingBehavior.consumeDelta(
                animation,
                scrollScope,
                coerceToTarget - lastOffset.element
            )
            // Cancelling stops any further frames, which is why lastOffset is not updated on this
            // path.
            animation.cancelAnimation()
        } else {
            SnapFlingBehavior.consumeDelta(
                animation,
                scrollScope,
                animation.value - lastOffset.element
            )
            // This must run after consuming, so each delta is incremental; for example, values 50
            // then 120 scroll by 50 and then 70.
            lastOffset.element = animation.value
        }
    }
}
