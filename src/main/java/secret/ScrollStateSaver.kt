/*
 * Saves a lazy grid's scroll position as a two-element list: first visible item index, then its
 * scroll offset, in that order.
 */
package secret

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.saveable.SaverScope

object ScrollStateSaver :
    (SaverScope, LazyGridState) -> List<Int> {
    override fun invoke(
        scope: SaverScope,
        state: LazyGridState
    ): List<Int> {
        return listOf(
            state.firstVisibleItemIndex,
            state.firstVisibleItemScrollOffset
        )
    }
}
