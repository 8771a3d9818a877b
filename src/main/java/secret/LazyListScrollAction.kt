package secret

import androidx.compose.foundation.lazy.LazyListState

/**
 * Snaps [listState] to [index] as the first visible item, without animation.
 */
internal suspend fun LazyListScrollAction(listState: LazyListState, index: Int) {
    listState.scrollToItem(index)
}
