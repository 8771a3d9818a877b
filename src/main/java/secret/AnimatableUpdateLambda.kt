/*
 * Runs once per animation frame: it syncs the animatable from the frame, passes the frame value
 * through a, and, if the result differs, stores it in both states, notifies the callback, cancels
 * the animation and raises the shared finished flag; otherwise it only notifies the callback.
 */
package secret

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.updateState
import kotlin.jvm.internal.Ref

class AnimatableUpdateLambda<T, V : AnimationVector>(
    private val animatable: Animatable<T, V>,
    private val state: AnimationState<T, V>,
    private val callback: ((Animatable<T, V>) -> Unit)?,
    private val finished: Ref.BooleanRef
) : (AnimationScope<T, V>) -> Unit {

    override fun invoke(scope: AnimationScope<T, V>) {
        // Done first so that the callback sees this frame's state on either path.
        scope.updateState(animatable.internalState)
        val newValue = animatable.a(scope.value)
        if (newValue != scope.value) {
            // The adjusted value differs: apply it, notify and end the animation.
            animatable.internalState.value = newValue
            state.value = newValue
            callback?.invoke(animatable)
            scope.cancelAnimation()
            // Set after cancelling, so a caller holding the same reference can tell the run ended
            // through this branch.
            finished.element = true
            return
        }
        callback?.invoke(animatable)
    }
}
