/*
 * A 1800 ms keyframe spec for a Float: the value reaches 0 at 1267 ms, then climbs to 1 over the
 * last 533 ms.
 */
package secret

import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.material3.ProgressIndicatorKt

private val ProgressKeyframesSpec: KeyframesSpec<Float> = KeyframesSpec(
    KeyframesSpec.KeyframesSpecConfig<Float>().apply {
        durationMillis = 1800
        0f at 1267 with ProgressIndicatorKt.g
        1f at 1800
    }
)
