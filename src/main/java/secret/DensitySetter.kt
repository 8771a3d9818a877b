/*
 * Writes the given Density into the density property of the node's view factory holder.
 */
package secret

import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.unit.Density
import androidx.compose.ui.viewinterop.requireViewFactoryHolder

object DensitySetter : (LayoutNode, Density) -> Unit {
    override fun invoke(node: LayoutNode, value: Density) {
        node.requireViewFactoryHolder().density = value
    }
}
