/*
 * Draws one of four progress indicators, chosen by variant. Variants 0 and 2 are circular, from
 * Material and Material 3; variant 1 and every other value are linear, from the same two
 * libraries. A single float field serves two meanings: it is the stroke width for the circular
 * cases and the progress for the linear ones. The secondary constructor takes the same values with
 * modifier and color first and reorders them into the primary constructor.
 */
package secret

import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material3.CircularProgressIndicator as MaterialCircularProgressIndicator
import androidx.compose.material3.LinearProgressIndicator as MaterialLinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.Dp

class ProgressIndicatorContent(
    // Stroke width in dp for the circular variants, progress for the linear ones.
    private val strokeWidth: Float,
    private val modifier: Modifier,
    private val color: Color,
    private val trackColor: Color,
    private val strokeCap: StrokeCap,
    private val variant: Int
) {
    constructor(
        modifier: Modifier,
        color: Color,
        strokeWidth: Float,
        trackColor: Color,
        strokeCap: StrokeCap,
        variant: Int
    ) : this(strokeWidth, modifier, color, trackColor, strokeCap, variant)

    @Composable
    operator fun invoke() {
        // Any variant other than 0, 1 or 2, including negative values, falls through to the
        // Material 3 linear bar.
        when (variant) {
            0 -> CircularProgressIndicator(
                modifier = modifier,
                color = color,
                strokeWidth = Dp(strokeWidth),
                backgroundColor = trackColor,
                strokeCap = strokeCap
            )
            1 -> LinearProgressIndicator(
                progress = strokeWidth,
                modifier = modifier,
                color = color,
                backgroundColor = trackColor,
                strokeCap = strokeCap
            )
            2 -> MaterialCircularProgressIndicator(
                modifier = modifier,
                color = color,
                strokeWidth = Dp(strokeWidth),
                trackColor = trackColor,
                strokeCap = strokeCap
            )
            else -> MaterialLinearProgressIndicator(
                progress = strokeWidth,
                modifier = modifier,
                color = color,
                trackColor = trackColor,
                strokeCap = strokeCap
            )
        }
    }
}
