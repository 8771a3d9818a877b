/*
 * Returns the bottom edge of a semantics node's bounds within the window.
 */
package secret

import androidx.compose.ui.semantics.SemanticsNode

internal object BoundsBottomSelector : (SemanticsNode) -> Float {
    override fun invoke(node: SemanticsNode): Float = node.boundsInWindow.bottom
}
