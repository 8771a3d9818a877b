/*
 * Adapts a focus search to the beyond-bounds layout callback, searching source's children toward
 * target in the given direction. When the search finds nothing and the scope still has more
 * content, it returns null so the layout keeps extending. Otherwise it returns the search result.
 */
package secret

import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.focus.searchChildren
import androidx.compose.ui.layout.BeyondBoundsLayout

private class SearchBeyondBoundsLambda(
    val source: FocusTargetNode,
    val target: FocusTargetNode,
    val direction: Int,
    val onFound: (FocusTargetNode) -> Boolean,
) : (BeyondBoundsLayout.BeyondBoundsScope) -> Boolean? {

    override fun invoke(scope: BeyondBoundsLayout.BeyondBoundsScope): Boolean? {
        val b = source.searchChildren(target, direction, onFound)
        return if (!b && scope.hasMoreContent) null else b
    }
}
