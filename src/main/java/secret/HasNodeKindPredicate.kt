/*
 * Predicate that is true when a layout node's modifier chain holds any node of the NodeKind built
 * from 8; the suppressions let it reach internal Compose node APIs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_INTERFACE")

package secret

import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.NodeKind

object HasNodeKindPredicate : (LayoutNode) -> Boolean {
    override fun invoke(it: LayoutNode): Boolean {
        return it.nodes.has(NodeKind<Any>(8))
    }
}
