/*
 * Supplies the approach phase of a snap fling. It starts an animation state with the fling
 * velocity, measures one snap step with the layout provider, and passes a signed distance to
 * animateSnap along with the low-velocity spec. Each frame's delta is reported through
 * onAnimationStep.
 */
package secret

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationState
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider
import androidx.compose.foundation.gestures.snapping.animateSnap
import androidx.compose.ui.unit.Density

import kotlin.math.abs
import kotlin.math.sign

// Animates one snap step past the current offset, in the direction of the velocity.
class SnapFlingBehavior2(
    private val lowVelocityAnimationSpec: AnimationSpec<Float>,
    private val layoutInfoProvider: SnapLayoutInfoProvider,
    private val density: Density,
) : SnapApproach {

    override suspend fun approach(
        scope: ScrollScope,
        offset: Float,
        velocity: Float,
        onAnimationStep: (delta: Float) -> Unit
    ): SnapAnimationResult {

        val snapAnim = AnimationState(0f, velocity)

        val snapStepSize = layoutInfoProvider.calculateSnapStepSize(density)
        // For example, a step of 100, an offset of -30 and a negative velocity give -(100 + 30) =
        // -130. A zero velocity has sign 0, so the distance is 0.
        val distance = velocity.sign * (snapStepSize + abs(offset))

        return scope.animateSnap(
            distance, offset, snapAnim, lowVelocityAnimationSpec, onAnimationStep
        )
    }
}
