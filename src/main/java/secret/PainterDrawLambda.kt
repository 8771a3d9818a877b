/*
 * Draw callback taking a scope, painter, size, alpha and optional color filter. Its body is empty,
 * so invoking it draws nothing.
 */
package secret

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter

object PainterDrawLambda : (DrawScope, Painter, Size, Float, ColorFilter?) -> Unit {
    override fun invoke(
        scope: DrawScope,
        painter: Painter,
        size: Size,
        alpha: Float,
        colorFilter: ColorFilter?
    ) { }
}
