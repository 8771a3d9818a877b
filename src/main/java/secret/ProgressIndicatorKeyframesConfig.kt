/*
 * Keyframes for a 1332 ms float animation: the value is 0 at 666 ms and eases with
 * ProgressIndicatorKt.h from there to 290 at the end.
 */
package secret

import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.material.ProgressIndicatorKt

object ProgressIndicatorKeyframesConfig : (KeyframesSpec.KeyframesSpecConfig<Float>) -> Unit {
    override fun invoke(spec: KeyframesSpec.KeyframesSpecConfig<Float>) {
        with(spec) {
            durationMillis = 1332
            0.0f at 666 with ProgressIndicatorKt.h
            // durationMillis is read here, so it has to be assigned above before this keyframe.
            290.0f at durationMillis
        }
    }
}
