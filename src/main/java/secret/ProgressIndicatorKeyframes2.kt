/*
 * Sets up a float keyframe animation lasting 1800 ms, with the value 0 at 1000 ms and 1 at 1567
 * ms.
 */
package secret

import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.material3.f

internal object ProgressIndicatorKeyframes2 :
    (KeyframesSpec.KeyframesSpecConfig<Float>) -> Unit {
    override fun invoke(config: KeyframesSpec.KeyframesSpecConfig<Float>) {
        config.apply {
            durationMillis = 1800
            0.0f at 1000 with f
            1.0f at 1567
        }
    }
}
