/*
 * Stores the arguments of a RenderVector call so it can be invoked later as a (Composer, Int)
 * function. Each invocation renders with the stored name, viewport size and content, passing the
 * stored changed flags with the lowest bit set and ignoring the flags argument.
 */
package secret

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.graphics.vector.VectorPainter

class VectorRenderLambda(
    val painter: VectorPainter,
    val name: String,
    val viewportWidth: Float,
    val viewportHeight: Float,
    val content: @Composable (viewportWidth: Float, viewportHeight: Float) -> Unit,
    val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        painter.RenderVector(name, viewportWidth, viewportHeight, content, composer, updateChangedFlags(changed or 1))
    }
}
