/*
 * Saves a lazy list's scroll position as a two-element list, index then offset, for example [3,
 * 40].
 */
package secret

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.saveable.SaverScope

object LazyListScrollSaver : (SaverScope, LazyListState) -> List<Int> {
    override fun invoke(scope: SaverScope, state: LazyListState): List<Int> =
        listOf(state.firstVisibleItemIndex, state.firstVisibleItemScrollOffset)
}
