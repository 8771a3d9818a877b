/*
 * Animates a list back by one item.
 */
package secret

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

/**
 * A first visible index of 0 gives -1, which is clamped to 0, so the list stays at the first item.
 */
internal fun ScrollToPreviousItem(listState: LazyListState): suspend CoroutineScope.() -> Unit = {
    listState.animateScrollToItem(index = (listState.firstVisibleItemIndex - 1).coerceAtLeast(0))
}
