/*
 * Sets up a 1800 ms float keyframe animation that is 0 at 1000 ms and 1 at 1567 ms.
 */
package secret

import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.material.ProgressIndicatorKt

private typealias ProgressKeyframeSpecConfig = KeyframesSpec.KeyframesSpecConfig<Float>

object ProgressKeyframesSpecLambda : (ProgressKeyframeSpecConfig) -> Unit {
    override fun invoke(config: ProgressKeyframeSpecConfig) {
        config.durationMillis = 1800
        // The segment that starts at the 0 keyframe uses ProgressIndicatorKt.f as its easing.
        with(config) { at(0f, 1000) with ProgressIndicatorKt.f }
        config.at(1f, 1567)
    }
}
