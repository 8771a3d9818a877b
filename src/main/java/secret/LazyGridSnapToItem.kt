// snapToItemIndexInternal is internal to the foundation module.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package secret

import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.lazy.grid.LazyGridState

/**
 * Scroll block that jumps the grid to index, with scrollOffset pixels of offset, at once and
 * without animation.
 */
class LazyGridSnapToItem(
    private val state: LazyGridState,
    private val index: Int,
    private val scrollOffset: Int,
) : suspend (ScrollScope) -> Unit {
    override suspend fun invoke(scope: ScrollScope) {
        // forceRemeasure makes the grid remeasure right after the jump, so the new position shows
        // in the next layout pass.
        state.snapToItemIndexInternal(index, scrollOffset, forceRemeasure = true)
    }
}
