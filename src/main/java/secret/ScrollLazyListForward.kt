/*
 * Jumps the list one item forward without animation, e.g. index 2 to 3.
 */
package secret

import androidx.compose.foundation.lazy.LazyListState

suspend fun ScrollLazyListForward(lazyListState: LazyListState) {
  lazyListState.scrollToItem(lazyListState.firstVisibleItemIndex + 1)
}
