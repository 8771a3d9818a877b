/*
 * Returns the left edge of a semantics node's bounds in window coordinates, for use as a selector
 * or sort key.
 */
package secret

import androidx.compose.ui.semantics.SemanticsNode
import kotlin.jvm.internal.Lambda

object BoundsLeftSelector : Lambda<Float>(1), Function1<SemanticsNode, Float> {
    override fun invoke(p1: SemanticsNode): Float = p1.boundsInWindow.left
}
