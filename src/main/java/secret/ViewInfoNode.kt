package secret

import androidx.compose.ui.tooling.ViewInfo

// Tree node wrapping a ViewInfo, with a node for each of its children
internal class ViewInfoNode(var parent: ViewInfoNode?, val viewInfo: ViewInfo) {
    /**
     * Built eagerly and recursively, so constructing one node wraps its whole subtree.
     */
    val children = viewInfo.children.map { ViewInfoNode(this, it) }.toMutableList()
    val descendants: Sequence<ViewInfoNode> = sequence(ViewInfoSequenceBuilder(this))

    /**
     * Walks up the parent links; a node with no parent is its own root.
     */
    fun root(): ViewInfoNode = parent?.root() ?: this

    // Rebuilds a ViewInfo from this node and its children
    fun toViewInfo(): ViewInfo {
        return ViewInfo(
            viewInfo.fileName,
            viewInfo.lineNumber,
            viewInfo.bounds,
            viewInfo.location,
            children.map { it.toViewInfo() },
            viewInfo.layoutInfo
        )
    }
}
