/*
 * Converts an Int to a one-dimensional animation vector holding it as a Float.
 */
package secret

import androidx.compose.animation.core.AnimationVector1D

private object IntToAnimationVector : Function1<Int, AnimationVector1D> {
  override fun invoke(value: Int) = AnimationVector1D(value.toFloat())
}
