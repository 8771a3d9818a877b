package secret

import androidx.compose.ui.node.LayoutNode

internal class LayoutNodeFactory2 : Function0<LayoutNode> {
    override fun invoke(): LayoutNode {
        return LayoutNode()
    }
}
