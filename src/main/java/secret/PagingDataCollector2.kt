/*
 * Hands a PagingData to the differ of the LazyPagingItems through its suspending collectFrom.
 */
package secret

import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems

suspend fun pagingDataCollector2(
    pagingItems: LazyPagingItems<Any>,
    pagingData: PagingData<Any>,
) {
    pagingItems.pagingDataDiffer.collectFrom(pagingData)
}
