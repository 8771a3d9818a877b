package secret

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.TransformScope

import kotlin.jvm.internal.Ref

/**
 * Animation step that applies the change since the previous frame as a rotation to the [TransformScope].
 */
internal class TransformAnimationCallback(private val previousScale: Ref.FloatRef, private val transformScope: TransformScope) : Function1<AnimationScope<Float, AnimationVector1D>, Unit> {
    override fun invoke(p1: AnimationScope<Float, AnimationVector1D>) {
        // Only the change is applied: previous 1.0 and current 1.5 give a rotation change of 0.5.
        transformScope.transformBy(rotationChange = (p1.value - previousScale.element))
        // Stored after applying, so the next frame's change is measured from this value.
        previousScale.element = p1.value
    }
}
