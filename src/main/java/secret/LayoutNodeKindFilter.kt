/*
 * Predicate that reports whether a layout node's modifier chain holds a node of the NodeKind built
 * from mask 8.
 */
package secret

import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.NodeKind

internal object LayoutNodeKindFilter: Function1<LayoutNode, Boolean> {
	override fun invoke(it: LayoutNode): Boolean =
		it.nodes.has(NodeKind<Any>(8))
}
