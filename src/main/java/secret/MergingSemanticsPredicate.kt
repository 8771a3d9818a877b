/*
 * True only when the node's collapsed semantics merge descendants; null semantics yield false.
 */
package secret

import androidx.compose.ui.node.LayoutNode

internal object MergingSemanticsPredicate : (LayoutNode) -> Boolean {
    override fun invoke(parent: LayoutNode) =
        parent.collapsedSemantics?.isMergingSemanticsOfDescendants == true
}
