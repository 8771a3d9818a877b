package secret

import androidx.compose.ui.node.LayoutNode

/**
 * Invalidates a node's semantics only while it remains a valid owner scope.
 */
private val InvalidateSemanticsAction: (LayoutNode) -> Unit = { node: LayoutNode ->
    if (node.isValidOwnerScope) {
        node.invalidateSemantics()
    }
}
