/*
 * Predicate that is true only when a node's collapsed semantics exist and merge their descendants.
 * A node with null collapsed semantics gives false.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package secret

import androidx.compose.ui.node.LayoutNode

internal object IsMergingSemanticsNode : (LayoutNode) -> Boolean {
    override fun invoke(layoutNode: LayoutNode): Boolean {
        return layoutNode.collapsedSemantics?.isMergingSemanticsOfDescendants == true
    }
}
