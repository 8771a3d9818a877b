/*
 * Receives a frame time in nanoseconds and builds a running AnimationScope whose start and
 * last-frame times both equal that time. It then advances the scope once against the shared
 * AnimationState at the given time scale, and only afterwards publishes it through the Ref so
 * holders of the Ref can read it.
 */
package secret

import androidx.compose.animation.core.Animation
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.doAnimationFrameWithScale
import kotlin.jvm.internal.Ref

/**
 * Frame callback that creates the animation scope for [animation] and runs its first frame.
 */
class AnimatedValueUpdater(
    private val scopeRef: Ref.ObjectRef<AnimationScope<Any?, AnimationVector>>,
    private val initialValue: Any?,
    private val animation: Animation<Any?, AnimationVector>,
    private val startVelocity: AnimationVector,
    private val state: AnimationState<Any?, AnimationVector>,
    private val timeScale: Float,
    private val onFrame: AnimationScope<Any?, AnimationVector>.() -> Unit
) : Function1<Long, Unit> {
    override operator fun invoke(frameTimeNanos: Long) {
        // Because start and last-frame times are the same frame, the elapsed time measured from
        // the start is zero at this first frame. The cancel callback is bound to the same state
        // object.
        val scope = AnimationScope(
            initialValue = initialValue,
            typeConverter = animation.typeConverter,
            initialVelocityVector = startVelocity,
            lastFrameTimeNanos = frameTimeNanos,
            targetValue = animation.targetValue,
            startTimeNanos = frameTimeNanos,
            isRunning = true,
            onCancel = AnimationCancelCallback(0, state)
        )
        // Computes the animation's value and velocity for this frame, updates the shared state,
        // and calls onFrame with the scope as receiver.
        scope.doAnimationFrameWithScale(frameTimeNanos, timeScale, animation, state, onFrame)
        // The Ref is assigned only after the first frame has run, so a reader sees the scope with
        // its first frame already applied.
        scopeRef.element = scope
    }
}
