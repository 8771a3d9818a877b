/*
 * Returns the bottom edge of a semantics node's window bounds.
 */
package secret

import androidx.compose.ui.semantics.SemanticsNode

object BoundsBottomGetter : (SemanticsNode) -> Float {
    override fun invoke(node: SemanticsNode): Float = node.boundsInWindow.bottom
}
