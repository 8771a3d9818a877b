package secret

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.DragScope
import kotlin.jvm.internal.Ref

/**
 * Block run on each frame of [Animatable.animateTo]: applies the change of the animated value
 * since the previous frame to the [DragScope] via [DragScope.dragBy], then records the new
 * animated value so the next invocation can compute the next incremental delta.
 */
class DragAnimateLambda(
    val dragScope: DragScope,
    val previousValue: Ref.FloatRef
) : Function1<Animatable<Float, AnimationVector1D>, Unit> {
    /**
     * Example: previous 10f and current 14f drag by 4f, then 14f is kept as the new baseline.
     */
    override fun invoke(animatable: Animatable<Float, AnimationVector1D>) {
        val delta: Float = animatable.value - previousValue.element
        dragScope.dragBy(delta)
        // Stores the animated value itself, not previous plus delta, so deltas never accumulate
        // rounding drift.
        previousValue.element = animatable.value
    }
}
