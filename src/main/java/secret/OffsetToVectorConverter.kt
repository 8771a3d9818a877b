/*
 * Maps an Offset to an AnimationVector2D, with x as the first component and y as the second.
 */
package secret

import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.ui.geometry.Offset

internal object OffsetToVectorConverter : (Offset) -> AnimationVector2D {
    override fun invoke(p1: Offset): AnimationVector2D {
        return AnimationVector2D(p1.x, p1.y)
    }
}
