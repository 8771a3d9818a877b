/*
 * Calls a suspending method on a paged list, passing both stored flags through unchanged.
 */
package secret

import androidx.paging.ContiguousPagedList

class ContiguousPagedListRefresher(
    private val list: ContiguousPagedList<*, *>,
    private val isInitial: Boolean,
    private val isRefreshing: Boolean
) {
    suspend operator fun invoke() {
        list.a(isInitial, isRefreshing)
    }
}
