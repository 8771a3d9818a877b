/*
 * Turns a transform origin's x and y pivot fractions into a two-dimensional animation vector, so
 * the origin can be animated.
 */
package secret

import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.ui.graphics.TransformOrigin

internal object TransformOriginToVector : (TransformOrigin) -> AnimationVector2D {
    override fun invoke(transformOrigin: TransformOrigin): AnimationVector2D =
        AnimationVector2D(transformOrigin.pivotFractionX, transformOrigin.pivotFractionY)
}
