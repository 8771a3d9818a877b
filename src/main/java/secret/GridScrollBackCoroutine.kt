/*
 * Jumps a lazy grid three items back, without animation.
 */
package secret

import androidx.compose.foundation.lazy.grid.LazyGridState

class GridScrollBackCoroutine(private val gridState: LazyGridState) {

	suspend fun scrollBack() {
		// First visible index 5 gives 2, and index 1 is clamped to 0.
		val pos = gridState.firstVisibleItemIndex.minus(3).coerceAtLeast(0)
		gridState.scrollToItem(pos)
	}

}
