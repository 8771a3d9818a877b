/*
 * Requests a new layout pass for a node only while its owner scope is valid; otherwise nothing
 * happens.
 */
package secret

import androidx.compose.ui.node.LayoutNode

internal object RelayoutLayoutNodeLambda : Function1<LayoutNode, Unit> {
    override fun invoke(layoutNode: LayoutNode) {
        if (layoutNode.isValidOwnerScope) {
            layoutNode.requestRelayout()
        }
    }
}
