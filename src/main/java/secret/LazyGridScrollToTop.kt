/*
 * A suspend action that jumps the grid to its first item without animation; the scope is unused.
 */
package secret

import androidx.compose.foundation.lazy.grid.LazyGridState

import kotlinx.coroutines.CoroutineScope

class LazyGridScrollToTop(
    private val gridState: LazyGridState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        gridState.scrollToItem(0)
    }
}
