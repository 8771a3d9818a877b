package secret

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.Dp

class BottomBorderDrawer(
    val borderWidth: Dp,
    val borderStroke: BorderStroke
) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) {
        // The content is drawn first, so the border lies on top of it.
        scope.drawContent()
                val width = borderWidth
                val stroke = borderStroke
                // A hairline width draws no border.
                if (width != Dp.Hairline) {
                    // The width is converted from dp to pixels: 2.dp at density 3 gives a 6 px
                    // stroke, centred 3 px above the bottom edge.
                    val strokeWidth = scope.density * width.value
                    // Offset the border by half of the stroke width as a stroke is drawn around the line.
                    val y = scope.size.height - strokeWidth / 2
                    scope.drawLine(
                        brush = stroke.brush,
                        start = Offset(0f, y),
                        end = Offset(scope.size.width, y),
                        strokeWidth = strokeWidth
                    )
                }
    }
}
