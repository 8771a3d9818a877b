/*
 * Returns a semantics node's top bound, measured in window coordinates, as a float.
 */
package secret

import androidx.compose.ui.semantics.SemanticsNode

object SemanticsNodeTopBound : (SemanticsNode) -> Float {
    override fun invoke(it: SemanticsNode): Float = it.boundsInWindow.top
}
