/*
 * Converts a Float into a one-dimensional animation vector that holds that value.
 */
package secret

import androidx.compose.animation.core.AnimationVector1D

object FloatToVectorLambda :
    (Float) -> AnimationVector1D {

    override fun invoke(float: Float): AnimationVector1D {
        return AnimationVector1D(float)
    }
}
