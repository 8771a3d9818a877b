/*
 * Requests a relayout of a layout node only while its owner scope is still valid.
 */
package secret

import androidx.compose.ui.node.LayoutNode

object RelayoutIfValidLambda : (LayoutNode) -> Unit {
    override fun invoke(layoutNode: LayoutNode) {
        if (layoutNode.isValidOwnerScope) {
            layoutNode.requestRelayout()
        }
    }
}
