/*
 * Maps a semantics node to the top edge of its bounds in window coordinates.
 */
package secret

import androidx.compose.ui.semantics.SemanticsNode

object BoundsTopSelector : (SemanticsNode) -> Float {
    override fun invoke(
        node: SemanticsNode,
    ): Float = node.boundsInWindow.top
}
