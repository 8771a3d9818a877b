/*
 * Draws a painter into a draw scope at the given size, alpha and optional color filter, with the
 * painter's draw extension brought into scope by with.
 */
package secret

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter

internal object DrawPainterLambda : Function5<DrawScope, Painter, Size, Float, ColorFilter?, Unit> {

    override fun invoke(scope: DrawScope, painter: Painter, size: Size, alpha: Float, filter: ColorFilter?) {
        with(painter) { scope.draw(size = size, alpha = alpha, colorFilter = filter) }
    }
}
