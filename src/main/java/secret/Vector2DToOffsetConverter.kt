/*
 * Converts a two-dimensional animation vector back into an Offset, taking v1 as x and v2 as y.
 */
package secret

import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.ui.geometry.Offset

object Vector2DToOffsetConverter : Function1<AnimationVector2D, Offset> {
    override fun invoke(p1: AnimationVector2D): Offset {
        return Offset(p1.v1, p1.v2)
    }
}
