// The scroll position is internal to the foundation library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package secret

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.runtime.saveable.SaverScope

/**
 * Saves a staggered grid's scroll position as two int arrays: the item indices first, then the
 * offsets. Code that restores the position must read the arrays in that order. The saverScope
 * argument is not consulted.
 */
object LazyStaggeredGridStateSaver : (SaverScope, LazyStaggeredGridState) -> List<IntArray> {
    override fun invoke(
        saverScope: SaverScope,
        lazyStaggeredGridState: LazyStaggeredGridState
    ): List<IntArray> = listOf(
        lazyStaggeredGridState.scrollPosition.indices,
        lazyStaggeredGridState.scrollPosition.offsets
    )
}
