package secret

import androidx.compose.animation.core.AnimationVector1D

/**
 * Animation value lambda: reads the value of a one-dimensional animation vector.
 */
object AnimationValueLambda : Function1<AnimationVector1D, Float> {
    /**
     * Unwraps the single float that the one-dimensional vector holds.
     */
    override fun invoke(it: AnimationVector1D) = it.value
}
