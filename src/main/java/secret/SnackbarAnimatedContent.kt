/*
 * Wraps snackbar content in a Box whose graphics layer applies an animated alpha and scale. The
 * content animates in when currentData equals previousData and animates out otherwise. That same
 * flag also sets the timings. The opacity animation receives a callback built from currentData and
 * onDismiss.
 */
package secret

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.material.SnackbarData
import androidx.compose.material.animatedOpacity
import androidx.compose.material.animatedScale
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.semantics.semantics

/**
 * Purpose: Fades and scales snackbar content in or out, depending on whether it is the current snackbar.
 *
 * @see [SnackbarData]
 */
class SnackbarAnimatedContent(
    private val currentData: SnackbarData?,
    private val previousData: SnackbarData?,
    private val snackbars: List<SnackbarData?>,
    private val onDismiss: DismissHandler,
) {
    @Composable
    operator fun invoke(children: @Composable () -> Unit) {
        // This flag is the target for both animations: true animates in, false animates out.
        val areEquals = currentData == previousData
        // Entering takes 150 ms and leaving takes 75 ms.
        val stdDuration = if (areEquals) 150 else 75
        // Only entering content can be delayed. With two non-null snackbars, the entering one
        // waits 75 ms, which matches the exit time. With exactly one, it starts at 0. With none,
        // it still waits 75 ms.
        val delay = if (areEquals && snackbars.filterNotNull().size != 1) 75 else 0
        // Alpha uses linear easing, and only this animation gets the finish callback.
        val alpha by animatedOpacity(
            androidx.compose.animation.core.tween(
                durationMillis = stdDuration,
                delayMillis = delay,
                easing = androidx.compose.animation.core.LinearEasing
            ),
            areEquals,
            OpacityCallback(15, currentData, onDismiss)
        )
        // Scale uses the same duration and delay as alpha but FastOutSlowIn easing.
        val scale by animatedScale(
            androidx.compose.animation.core.tween(
                durationMillis = stdDuration,
                delayMillis = delay,
                easing = FastOutSlowInEasing
            ),
            areEquals
        )
        // Scale is applied to both axes. Semantics come from currentData, with descendants left
        // unmerged.
        Box(
            modifier = Modifier
                .graphicsLayer(scaleX = scale, scaleY = scale, alpha = alpha)
                .semantics(mergeDescendants = false, properties = SnackbarSemanticsLambda2(currentData)),
            propagateMinConstraints = false
        ) {
            // Children draw unchanged and inherit the layer's alpha and scale.
            children()
        }
    }
}
