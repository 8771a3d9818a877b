/*
 * Draws a determinate linear progress bar. The variant picks the Material or the Material 3
 * component, and both receive the same progress, modifier and colors.
 */
package secret

import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Linear progress indicator
 *
 * [variant] 0 uses the Material indicator, any other value the Material 3 one.
 */
class LinearProgressContent(
    private val progress: Float,
    private val modifier: Modifier,
    private val color: Color,
    private val trackColor: Color,
    private val variant: Int,
) {
    @Composable
    operator fun invoke() {
        // In both components, progress is a fraction where 0 is empty and 1 is full.
        when (variant) {
            // The Material component calls the track color backgroundColor, so trackColor is
            // passed under that name to keep both variants driven by the same input.
            0 -> LinearProgressIndicator(
                progress = progress,
                modifier = modifier,
                color = color,
                backgroundColor = trackColor
            )
            else -> androidx.compose.material3.LinearProgressIndicator(
                progress = progress,
                modifier = modifier,
                color = color,
                trackColor = trackColor
            )
        }
    }
}
