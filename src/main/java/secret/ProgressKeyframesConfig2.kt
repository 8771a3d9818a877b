/*
 * Keyframes for an 1800 ms float animation that reaches 0 at 0 ms and 1 at 750 ms; the first
 * segment uses ProgressIndicatorKt.d.
 */
package secret

import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.material.ProgressIndicatorKt

internal object ProgressKeyframesConfig2 : (KeyframesSpec.KeyframesSpecConfig<Float>) -> Unit {

    override fun invoke(conf: KeyframesSpec.KeyframesSpecConfig<Float>) {
        conf.run {
            durationMillis = 1800

            0f at 0 with ProgressIndicatorKt.d

            1f at 750
        }
    }
}
