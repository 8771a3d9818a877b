/*
 * Fills the draw scope with a solid rectangle whose colour comes from a packed Long and whose
 * alpha is read from the provider at each draw, so alpha changes show on the next draw.
 */
package secret

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

class CanvasRectDrawer(
    val color: Long,
    val alphaProvider: () -> Number,
    val drawMode: Int
) : (DrawScope) -> Unit {
    fun drawContent(scope: DrawScope) {
        when (drawMode) {
            // Every drawMode value reaches the same drawRect call, and the Long is reinterpreted
            // as a ULong for the Color constructor.
            0 -> scope.drawRect(
                color = Color(color.toULong()),
                alpha = alphaProvider().toFloat()
            )

            else -> scope.drawRect(
                color = Color(color.toULong()),
                alpha = alphaProvider().toFloat()
            )
        }
    }

    override fun invoke(scope: DrawScope) = when (drawMode) {
        0 -> drawContent(scope)
        else -> drawContent(scope)
    }
}
