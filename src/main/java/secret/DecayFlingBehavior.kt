/*
 * Implements the approach step of a snapping fling by running a decay animation with the stored
 * spec, starting from value 0 at the given initial velocity. The offset and remaining-offset
 * callback are passed through, and the helper's result is returned unchanged.
 */
package secret

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.snapping.SnapFlingBehaviorKt

class DecayFlingBehavior(
    @JvmField val decayAnimationSpec: DecayAnimationSpec<Float>,
) : FlingApproach<Float, AnimationVector1D> {
    override suspend fun approach(
        scrollScope: ScrollScope,
        offset: Float,
        initialVelocity: Float,
        onRemainingScrollOffsetUpdate: (Float) -> Unit,
    ): FlingApproachResult<Float, AnimationVector1D> =
        SnapFlingBehaviorKt.`access$animateDecay`(
            scrollScope,
            offset,
            AnimationState(0.0f, initialVelocity),
            decayAnimationSpec,
            onRemainingScrollOffsetUpdate,
        )
}
