/*
 * Keyframes for an 1800 ms progress animation. The value is 0 at the start, with easing
 * ProgressIndicatorKt.d on the first segment, and reaches 1 at 750 ms.
 */
package secret

import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.material3.ProgressIndicatorKt

object ProgressKeyframesConfig : (KeyframesSpec.KeyframesSpecConfig<Float>) -> Unit {
    override fun invoke(config: KeyframesSpec.KeyframesSpecConfig<Float>) {
        config.durationMillis = 1800
        config.run {
            0f at 0 with ProgressIndicatorKt.d
            1f at 750
        }
    }
}
