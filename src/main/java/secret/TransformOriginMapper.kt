/*
 * Converts a two-component animation vector into a TransformOrigin, using v1 as the horizontal
 * pivot fraction and v2 as the vertical one.
 */
package secret

import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.ui.graphics.TransformOrigin

object TransformOriginMapper : (AnimationVector2D) -> TransformOrigin {
    override fun invoke(vector2D: AnimationVector2D): TransformOrigin {
        return TransformOrigin(vector2D.v1, vector2D.v2)
    }
}
