/*
 * Hands a composition, progress and iteration count to the target, clears a flag, and writes
 * Long.MIN_VALUE only when resetProgress is set.
 */
package secret

import com.airbnb.lottie.LottieComposition

suspend fun LottieCompositionApplier(
    target: ea6,
    composition: LottieComposition,
    progress: Float,
    iterations: Int,
    resetProgress: Boolean
) {
    target.g.value = composition
    target.d(progress)
    target.c(iterations)
    target.a.value = false
    if (resetProgress) {
        target.h.value = Long.MIN_VALUE
    }
}
