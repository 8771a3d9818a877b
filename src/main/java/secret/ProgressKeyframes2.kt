/*
 * Configures a 1332 ms float keyframe animation that starts at 0 and reaches 290 at 666 ms,
 * halfway through.
 */
package secret

import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.material.h

internal object ProgressKeyframes2 : (KeyframesSpec.KeyframesSpecConfig<Float>) -> Unit {
    override fun invoke(config: KeyframesSpec.KeyframesSpecConfig<Float>) {
        config.durationMillis = 1332
        config.at(0.0f, 0) with h
        config.at(290.0f, 666)
    }
}
