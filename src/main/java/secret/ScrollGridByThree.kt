/*
 * Jumps the grid three items forward, e.g. first visible 5 becomes 8.
 */
package secret

import androidx.compose.foundation.lazy.grid.LazyGridState

suspend fun ScrollGridByThree(gridState: LazyGridState) {
  gridState.scrollToItem(gridState.firstVisibleItemIndex + 3)
}
