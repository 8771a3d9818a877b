/*
 * Predicate that is true when a layout node's modifier nodes include a semantics node.
 */
package secret

import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.Nodes

internal val SemanticsNodeFilter = fun LayoutNode.(): Boolean =
    this.nodes.has(Nodes.Semantics)
