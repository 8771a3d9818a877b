/*
 * Converts a two-dimensional animation vector into a Size, with v1 as the width and v2 as the
 * height.
 */
package secret

import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.ui.geometry.Size

object VectorToSize : (AnimationVector2D) -> Size {
    override fun invoke(vector: AnimationVector2D): Size = Size(vector.v1, vector.v2)
}
