package secret

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawContext

// Draws the content clipped so that nothing is drawn above the top edge.
internal val ClipDrawContentLambda = { scope: ContentDrawScope ->
    val intersect: ClipOp = ClipOp.Intersect
    val drawContext: DrawContext = scope.drawContext
    val size: Size = drawContext.size
    drawContext.canvas.save()
    drawContext.transform.clipRect(
        -Float.MAX_VALUE,  // left
        0.0f,  // top
        Float.MAX_VALUE,  // right
        Float.MAX_VALUE,  // bottom
        intersect
    )
    scope.drawContent()

    drawContext.canvas.restore()
    drawContext.size = size
}
