/*
 * Turns a one-dimensional animation vector into a Dp, reusing its float value unchanged.
 */
package secret

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.unit.Dp

object AnimationValueToDpMapper : (AnimationVector1D) -> Dp { // AnimationValueToDpMapper
    override fun invoke(p1: AnimationVector1D) =
        Dp(value = p1.value)
}
