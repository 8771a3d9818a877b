/*
 * Runs the paging items' load-state collection inside a suspending call.
 */
package secret

import androidx.paging.compose.LazyPagingItems

class LoadStateCollector(private val items: LazyPagingItems<*>) {
    suspend operator fun invoke() {
        items.collectLoadState()
    }
}
