/*
 * Tests a Lottie composition result in one of four ways, chosen by mode.
 */
package secret

import com.airbnb.lottie.compose.LottieCompositionResultImpl

internal class LottieResultPredicate(private val mode: Int, private val result: LottieCompositionResultImpl) : () -> Boolean {
    /**
     * Mode 1 means the load failed, 2 means it is still pending, 0 means it finished either way,
     * and any other mode means it succeeded.
     */
    override fun invoke(): Boolean = when (mode) {
        1 -> result.error != null
        2 -> result.value == null && result.error == null
        0 -> result.value != null || result.error != null
        else -> result.value != null
    }
}
