/*
 * Converts a two-component animation vector into an integer pixel offset by rounding each
 * component on its own.
 */
package secret

import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

object AnimationVectorToIntOffset : (AnimationVector2D) -> IntOffset {
    /**
     * Each component is rounded to the nearest integer, with ties going up, so (2.5, -1.4) becomes
     * IntOffset(3, -1); a NaN component makes roundToInt throw.
     */
    public override operator fun invoke(it: AnimationVector2D): IntOffset = IntOffset(it.v1.roundToInt(), it.v2.roundToInt())
}
