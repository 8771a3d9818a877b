/*
 * Keyframe setup for a float progress-indicator animation over an 1800 ms cycle.
 */
package secret

import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.material.ProgressIndicatorKt

object ProgressIndicatorKeyframes : (KeyframesSpec.KeyframesSpecConfig<Float>) -> Unit {
    override fun invoke(keyframes: KeyframesSpec.KeyframesSpecConfig<Float>) {
        keyframes.apply {
            durationMillis = 1_800
            // The value is 0 at 333 ms and, with ProgressIndicatorKt.e applied from that point,
            // reaches 1 at 1183 ms, which is an 850 ms rise.
            0f at 333 with ProgressIndicatorKt.e
            1f at 1_183
        }
    }
}
