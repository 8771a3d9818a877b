/*
 * Animates a zoom toward a target value. On each frame it passes the transform scope the ratio of
 * the new value to the previous one, then stores the new value.
 */
package secret

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.gestures.TransformScope
import kotlin.jvm.internal.Ref

suspend fun transformAnimationCoroutine(
    scope: TransformScope,
    previousValue: Ref.FloatRef,
    targetValue: Float,
    spec: AnimationSpec<Float>
) {
    AnimationState(initialValue = previousValue.element).animateTo(targetValue, spec) {
        // This is a ratio, not a difference. Going from 1.0 to 1.5 applies a zoomChange of 1.5,
        // and then going from 1.5 to 2.0 applies about 1.33.
        val delta = value / previousValue.element
        previousValue.element = value
        scope.transformBy(zoomChange = delta)
    }
}
