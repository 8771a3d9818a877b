/*
 * Draws a check mark in a small padded Canvas by joining three points into one path and stroking
 * it in the primary colour with rounded ends.
 */
package secret

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.Path
import com.oblavan.capabilities.presentation.theme.couple_internal_spacing
import com.oblavan.capabilities.presentation.theme.monuple_large_internal_spacing
import com.oblavan.capabilities.presentation.theme.primary

/**
 * Check mark drawn as one joined path, shown under the delivery image while instant delivery is
 * active.
 */
@Composable
fun JoinPath(modifier: Modifier) {
    // Padding comes before size, so it sits outside the drawn square, which is exactly
    // couple_internal_spacing.
    Canvas(
        modifier = modifier
            .padding(monuple_large_internal_spacing)
            .size(couple_internal_spacing)
    ) {
        // Points are fractions of the canvas, so the mark scales with it; on a 40 by 40 canvas the
        // path runs (4, 22), (16, 34), (36, 8).
        val path = Path().apply {
            moveTo(size.width * 0.1f, size.height * 0.55f)
            lineTo(size.width * 0.4f, size.height * 0.85f)
            lineTo(size.width * 0.9f, size.height * 0.2f)
        }
        // Stroke width is an eighth of the width, 5 on a 40-wide canvas.
        drawPath(path, color = primary, style = Stroke(width = size.width / 8, cap = StrokeCap.Round))
    }
}
