/*
 * A draw modifier node that delegates all drawing to onDraw, which must be assigned before the
 * first draw or the lateinit read throws.
 */
package secret

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.DrawModifierNode

class CustomDrawModifierNode : Modifier.Node(), DrawModifierNode {
    lateinit var onDraw: (ContentDrawScope) -> Unit
    override fun ContentDrawScope.draw() {
        onDraw(this)
    }
}
