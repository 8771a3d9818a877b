/*
 * Maps a semantics node to the left edge of its window bounds.
 */
package secret

import androidx.compose.ui.semantics.SemanticsNode

object SemanticsBoundsLeft : (SemanticsNode) -> Float {
    override fun invoke(node: SemanticsNode) = node.boundsInWindow.left
}
