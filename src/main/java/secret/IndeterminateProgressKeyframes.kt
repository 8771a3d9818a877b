/*
 * Keyframes for a 1332 ms float animation: value 0 at 666 ms, then easing h for the segment up to
 * 290 at 1332 ms.
 */
package secret

import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.material3.h

object IndeterminateProgressKeyframes: (KeyframesSpec.KeyframesSpecConfig<Float>) -> Unit {
    override fun invoke(config: KeyframesSpec.KeyframesSpecConfig<Float>) {
        with(config) {
            durationMillis = 1332
            0f at 666 with h
            290f at durationMillis
        }
    }
}
