/*
 * Shows one of four loader visuals chosen by flags, reusing the same size, stroke, color and
 * modifier parameters for each.
 */
package secret

import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material3.CircularProgressIndicator as Material3CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.oblavan.capabilities.presentation.reusableComponents.loader.CircularProgressBar

// For the progress indicators, progressSize carries the progress value.
@Composable
fun LoaderComposable(
    modifier: Modifier = Modifier,
    progressSize: Dp,
    progressStrokeWidth: Dp,
    color: Color,
    isMaterial3: Boolean,
    isHorizontalDivider: Boolean,
    isMaterialIndicator: Boolean,
) {
    // The flags are checked in order, so the first true one wins. For example, setting both
    // isHorizontalDivider and isMaterial3 draws a divider.
    when {
        isHorizontalDivider -> {
            // For the divider, progressSize becomes its thickness and progressStrokeWidth its
            // start indent.
            Divider(
                modifier = modifier,
                color = color,
                thickness = progressSize,
                startIndent = progressStrokeWidth
            )
        }

        // For example, a progressSize of 0.5.dp draws a half-filled circle.
        isMaterialIndicator ->
            CircularProgressIndicator(
                progress = progressSize.value,
                modifier = modifier,
                color = color,
                strokeWidth = progressStrokeWidth
            )

        // The Material 3 indicator is reached only when both the divider and the Material
        // indicator flags are false.
        isMaterial3 ->
            Material3CircularProgressIndicator(
                progress = progressSize.value,
                modifier = modifier,
                color = color,
                strokeWidth = progressStrokeWidth
            )

        else ->
            CircularProgressBar(
                modifier = modifier,
                color = color,
                size = progressSize,
                strokeWidth = progressStrokeWidth
            )
    }
}
