/*
 * Tests whether a layout node merges its descendants' semantics; a node without collapsed
 * semantics counts as not merging.
 */
package secret

import androidx.compose.ui.node.LayoutNode

internal object MergingSemanticsPredicate2 : (LayoutNode) -> Boolean {
    override fun invoke(node: LayoutNode): Boolean =
        node.collapsedSemantics?.isMergingSemanticsOfDescendants ?: false
}
