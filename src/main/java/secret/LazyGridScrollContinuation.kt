/*
 * Runs the given scroll block on the grid state at the given priority, suspending while the block
 * scrolls.
 */
package secret

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.lazy.grid.LazyGridState

class LazyGridScrollContinuation(private val gridState: LazyGridState) {

    suspend operator fun invoke(priority: MutatePriority, block: suspend ScrollScope.() -> Unit) {

        gridState.scroll(priority, block)
    }
}
