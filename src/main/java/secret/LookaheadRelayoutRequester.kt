/*
 * For a given layout node, requests a lookahead relayout with false, but only while the node is a
 * valid owner scope.
 */
package secret

import androidx.compose.ui.node.LayoutNode

internal object LookaheadRelayoutRequester : (LayoutNode) -> Unit {
    override fun invoke(node: LayoutNode) {
        if (node.isValidOwnerScope) {
            node.requestLookaheadRelayout(
                false
            )
        }
    }
}
