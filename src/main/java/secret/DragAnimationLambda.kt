/*
 * Drag-scope block that animates a Float from startValue to targetValue, with endValue as the
 * initial velocity, and hands each animation frame to DragAnimationUpdate along with the drag
 * scope.
 */
package secret

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.gestures.DragScope
import androidx.compose.material.g
import kotlin.jvm.internal.Ref

internal class DragAnimationLambda(
    private val startValue: Float,
    private val targetValue: Float,
    private val endValue: Float
) : suspend DragScope.() -> Unit {
    override suspend fun invoke(p1: DragScope) {
        // The FloatRef is seeded with startValue, and one mutable holder is shared between this
        // setup and every frame callback.
        val lastValue = Ref.FloatRef()
        lastValue.element = startValue
        val animatable = Animatable(initialValue = lastValue.element)
        animatable.animateTo(
            targetValue = targetValue,
            animationSpec = g,
            initialVelocity = endValue,
            block = DragAnimationUpdate(p1, lastValue)
        )
    }
}
