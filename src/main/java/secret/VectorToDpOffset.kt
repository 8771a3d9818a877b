/*
 * Turns a 2D animation vector into a DpOffset, reading v1 as x and v2 as y.
 */
package secret

import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset

object VectorToDpOffset : Function1<AnimationVector2D, DpOffset> {
  override fun invoke(it: AnimationVector2D): DpOffset = DpOffset(Dp(it.v1), Dp(it.v2))
}
