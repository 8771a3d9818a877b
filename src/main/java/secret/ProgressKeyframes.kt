/*
 * Keyframes for a 1332 ms float animation: value 0 at 0 ms paired with h, and value 290 at 666 ms,
 * the midpoint of the duration.
 */
package secret

import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.material3.h

private object ProgressKeyframes : (KeyframesSpec.KeyframesSpecConfig<Float>) -> Unit {
    override fun invoke(keyframesSpecConfig: KeyframesSpec.KeyframesSpecConfig<Float>) {
        keyframesSpecConfig.durationMillis = 1332
        keyframesSpecConfig.run { at(0f, 0) with h }
        keyframesSpecConfig.at(290f, 666)
    }
}
