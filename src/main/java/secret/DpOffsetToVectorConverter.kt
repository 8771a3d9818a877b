/*
 * Converts a DpOffset into a two-value animation vector, taking its x and y values in dp, in that
 * order.
 */
package secret

import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.ui.unit.DpOffset

object DpOffsetToVectorConverter : (DpOffset) -> AnimationVector2D {
    override fun invoke(offset: DpOffset) = AnimationVector2D(offset.x.value, offset.y.value)
}
