/*
 * Creates a new virtual LayoutNode each time it is invoked.
 */
package secret

import androidx.compose.ui.node.LayoutNode

internal object LayoutNodeFactory : () -> LayoutNode {
    override fun invoke(): LayoutNode = LayoutNode(isVirtual = true)
}
