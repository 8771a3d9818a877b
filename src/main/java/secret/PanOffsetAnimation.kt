package secret

import androidx.compose.animation.core.AnimationScope
import androidx.compose.foundation.gestures.TransformScope
import androidx.compose.ui.geometry.Offset
import kotlin.jvm.internal.Ref

/**
 * Lambda for animating pan offset changes via transform-by deltas.
 *
 * @property lastOffset Packed long reference of the last animation offset.
 * @property transformScope The active TransformScope receiving pan deltas.
 */
class PanOffsetAnimation(
    private val lastOffset: Ref.LongRef,
    private val transformScope: TransformScope
) : (AnimationScope<Offset, *>) -> Unit {
    /** Computes delta from last frame and applies it via [TransformScope.transformBy]. */
    override operator fun invoke(scope: AnimationScope<Offset, *>) {
        with(scope) {
            // lastOffset holds a packed Offset. Frames at (10,0) then (25,0) pan by (15,0).
            val delta = value - Offset(lastOffset.element)
            transformScope.transformBy(panChange = delta)
            // Storing the current value means the next frame applies only its own increment, not
            // the total.
            lastOffset.element = value.packedValue
        }
    }
}
