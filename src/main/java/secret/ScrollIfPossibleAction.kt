/*
 * Callback that scrolls a lazy grid by ITEM_SCROLL × ITEMS_IN_ROW pixels in one direction when the
 * grid can move that way, reporting whether it started a scroll.
 */
package secret

import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.lazy.grid.LazyGridState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ScrollIfPossibleAction(
    private val gridState: LazyGridState,
    private val scope: CoroutineScope,
    private val direction: Int
) : Function0<Boolean> {
    /**
     * Direction 0 scrolls forward and any other value scrolls backward. launch returns at once, so
     * true means a scroll was started, not that it finished.
     */
    override fun invoke(): Boolean = when (direction) {
        0 -> {
            if (gridState.canScrollForward) {
                scope.launch { gridState.scrollBy(ITEM_SCROLL * ITEMS_IN_ROW) }
                true
            } else false
        }
        else -> {
            if (gridState.canScrollBackward) {
                scope.launch { gridState.scrollBy(-ITEM_SCROLL * ITEMS_IN_ROW) }
                true
            } else false
        }
    }
}
