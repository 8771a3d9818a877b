/*
 * Turns a 1D animation vector into an Int, truncating toward zero.
 */
package secret

import androidx.compose.animation.core.AnimationVector1D

object AnimationValueToInt :
    Function1<AnimationVector1D, Int> {
    override fun invoke(p1: AnimationVector1D): Int {
        return p1.value.toInt()
    }
}
