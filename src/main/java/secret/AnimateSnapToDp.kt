/*
 * Moves offsetAnimatable straight to targetDp, read as dp, without animating through the values in
 * between.
 */
package secret

import androidx.compose.animation.core.Animatable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class AnimateSnapToDp(
    val offsetAnimatable: Animatable<Dp, *>
    , val targetDp: Float
) {
    suspend fun run() {
        offsetAnimatable.snapTo(targetDp.dp)
    }
}
