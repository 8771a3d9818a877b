/*
 * Converts a Dp to a one-dimensional animation vector carrying its raw float value.
 */
package secret

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.unit.Dp

object DpToVector : (Dp) -> AnimationVector1D {
    override fun invoke(dp: Dp): AnimationVector1D = AnimationVector1D(dp.value)
}
