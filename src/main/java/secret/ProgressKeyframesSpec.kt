/*
 * Keyframes for an 1800 ms progress animation, with 0 at 333 ms and 1 at 1183 ms.
 */
package secret

import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.material3.e

val ProgressKeyframesSpec: KeyframesSpec.KeyframesSpecConfig<Float>.() -> Unit = {
    durationMillis = 1800
    0.0f at 333 with e
    1.0f at 1183
}
