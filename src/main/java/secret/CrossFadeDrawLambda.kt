/*
 * Draws a painter with its alpha scaled either by crossFade.b.value or by one minus that value,
 * depending on the mode fixed at construction.
 */
package secret

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import com.bumptech.glide.integration.compose.CrossFadeImpl

class CrossFadeDrawLambda(
    val crossFade: CrossFadeImpl,
    val mode: Int,
) : (DrawScope, Painter, Size, Float, ColorFilter?) -> Unit {
    override fun invoke(
        drawScope: DrawScope,
        painter: Painter,
        size: Size,
        alpha: Float,
        colorFilter: ColorFilter?,
    ) {
        // For example, with b.value 0.3 and alpha 1, mode 0 draws at 0.3 and any other mode at
        // 0.7. A pair of draws using both modes therefore sums to alpha.
        when (mode) {
            // 0 draws with the animated fraction, any other value with its complement
            0 -> with(painter) {
                drawScope.draw(size, crossFade.b.value * alpha, colorFilter)
            }
            else -> with(painter) {
                drawScope.draw(size, (1.0f - crossFade.b.value) * alpha, colorFilter)
            }
        }
    }
}
