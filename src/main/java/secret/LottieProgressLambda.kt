/*
 * Derives one of two values from a Lottie animation state, depending on kind: the progress at
 * which playback ends, or whether playback has finished.
 */
package secret

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieClipSpec

class LottieProgressLambda(
    private val kind: Int,
    private val animState: LottieAnimationState2,
) : () -> Any {
    override fun invoke(): Any {
        when (kind) {
            // Reverse playback ends at the clip's minimum progress, and forward playback at its
            // maximum, or 1f without a clip. No composition yet, or reverse with no clip, gives
            // 0f.
            0 -> {
                val value = animState.composition?.let { composition ->
                    when {
                        animState.speed < 0 -> animState.clipSpec?.getMinProgress(composition)
                        else -> animState.clipSpec?.getMaxProgress(composition) ?: 1f
                    }
                }
                return value ?: 0f
            }
            else -> return animState.iteration == animState.iterations && animState.progress == animState.endProgress.value
        }
    }
}
