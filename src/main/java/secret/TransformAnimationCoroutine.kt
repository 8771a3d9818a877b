/*
 * Suspend block run inside a transform gesture scope. It animates a float from the shared start
 * reference to a target value with the given spec, and passes each frame to
 * TransformAnimationCallback together with that same reference and scope.
 */
package secret

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.animateTo
import androidx.compose.foundation.gestures.TransformScope
import kotlin.jvm.internal.Ref

internal class TransformAnimationCoroutine(
    private val startValue: Ref.FloatRef,
    private val targetValue: Float,
    private val animationSpec: AnimationSpec<Float>,
) {
    suspend operator fun invoke(transformScope: TransformScope) {
        // The reference is read once here, so its value at call time becomes the animation's
        // starting point.
        val state = AnimationState(startValue.element)
        state.animateTo(
            targetValue = targetValue,
            animationSpec = animationSpec,
            block = TransformAnimationCallback(startValue, transformScope),
        )
    }
}
