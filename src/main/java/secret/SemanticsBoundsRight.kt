package secret

import androidx.compose.ui.semantics.SemanticsNode

/** Extracts the right edge of a semantics node's bounds in the window. */
object SemanticsBoundsRight : (SemanticsNode) -> Float {
    /**
     * Uses window coordinates, so the value includes the node's offset within the window.
     */
    override fun invoke(node: SemanticsNode): Float = node.boundsInWindow.right
}
