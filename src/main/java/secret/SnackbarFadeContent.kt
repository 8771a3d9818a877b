/*
 * Wraps one snackbar's content in a fade and scale animation, driven by whether currentData is
 * still the target. When it matches, the content animates in. When it differs, the content
 * animates out and, once the fade ends, currentData is dismissed and Dismissed is reported through
 * onDismiss. Opacity and scale share one duration and delay. The content is marked as a polite
 * live region whenever currentData is present.
 */
package secret

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.animatedOpacity
import androidx.compose.material3.animatedScale
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import kotlin.collections.filterNotNull

class SnackbarFadeContent(
    val currentData: SnackbarData?,
    val targetData: SnackbarData?,
    val data: List<SnackbarData?>,
    val onDismiss: SnackbarActionHandler
) {

    @Composable
    operator fun invoke(content: @Composable () -> Unit) {
        val isSameSnackbar = currentData == targetData
        // Entering takes 150 ms and leaving takes 75 ms, so an outgoing snackbar fades faster than
        // a new one appears.
        val newDuration = if (isSameSnackbar) 150 else 75
        // Entering waits 75 ms unless exactly one non-null entry is in data. With two entries, the
        // exit runs from 0 to 75 ms and the entry from 75 to 225 ms, so they do not overlap. A
        // lone snackbar, and every exit, starts at once.
        val newDelay =
            if (isSameSnackbar && data.filterNotNull().size != 1) {
                75
            } else {
                0
            }
        // When the fade-out finishes, the current data is dismissed and Dismissed is reported.
        val alpha =
            animatedOpacity(
                animation =
                    tween(
                        durationMillis = newDuration,
                        delayMillis = newDelay,
                        easing = LinearEasing
                    ),
                visible = isSameSnackbar,
                onAnimationFinish = {
                    if (!isSameSnackbar) {
                        currentData?.dismiss()
                        onDismiss(SnackbarResult.Dismissed)
                    }
                }
            )
        // Scale uses the same timing as alpha but with FastOutSlowInEasing. It has no finish
        // callback, so dismissal depends only on the opacity animation.
        val scale =
            animatedScale(
                animation =
                    tween(
                        durationMillis = newDuration,
                        delayMillis = newDelay,
                        easing = FastOutSlowInEasing
                    ),
                visible = isSameSnackbar
            )
        // The semantics lambda is remembered per currentData and rebuilt only when that data
        // changes. With null data, no live region is set.
        val contentModifier = Modifier
            .graphicsLayer(
                scaleX = scale.value,
                scaleY = scale.value,
                alpha = alpha.value
            ).semantics(
                properties = remember(currentData) {
                    { if (currentData != null) liveRegion = LiveRegionMode.Polite }
                }
            )

        Box(modifier = contentModifier) {
            content()
        }
    }
}
