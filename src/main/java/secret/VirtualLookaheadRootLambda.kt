/*
 * Marks the given layout node as a virtual lookahead root. Applying it again leaves the flag true.
 */
package secret

import androidx.compose.ui.node.LayoutNode

internal object VirtualLookaheadRootLambda
    : Function1<LayoutNode, Unit> {
    public override fun invoke(layoutNode: LayoutNode) {
        layoutNode.isVirtualLookaheadRoot = true
    }
}
