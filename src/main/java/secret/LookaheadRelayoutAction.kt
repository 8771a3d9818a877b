/*
 * Requests a lookahead relayout of a node, but only while its owner scope is still valid.
 */
package secret

import androidx.compose.ui.node.LayoutNode

internal object LookaheadRelayoutAction : Function1<LayoutNode, Unit> {
    override fun invoke(p1: LayoutNode) =
        with(p1) {
            if (p1.isValidOwnerScope) {
                p1.requestLookaheadRelayout()
            }
        }
}
