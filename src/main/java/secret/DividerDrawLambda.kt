/*
 * Draws a divider along the bottom edge of the draw area, from the left corner to the right corner
 * at full height, in the secondary color, with the xxs stroke width converted to pixels.
 */
package secret

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope
import com.oblavan.capabilities.presentation.theme.secondary
import com.oblavan.capabilities.presentation.theme.xxs_stroke_width

internal object DividerDrawLambda : (DrawScope) -> Unit {

    override fun invoke(drawScope: DrawScope) {
        drawScope.drawLine(
            secondary,
            Offset(0.0f, drawScope.size.height),
            Offset(drawScope.size.width, drawScope.size.height),
            with(drawScope) { xxs_stroke_width.toPx() }
        )
    }
}
