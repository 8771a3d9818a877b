/*
 * Suspends to feed paging data into a LazyPagingItems: an EmptyCoroutineContext calls
 * collectPagingData directly, and any other context runs PagingCollectorBlock under withContext.
 */
package secret

import androidx.paging.compose.LazyPagingItems
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.withContext

private suspend fun PagingCollectorSuspend(
    condition: CoroutineContext,
    items: LazyPagingItems<*>
) {
    // Collect in place unless a specific context was requested.
    if (condition == EmptyCoroutineContext) items.collectPagingData()
    else withContext(condition) { PagingCollectorBlock(items) }
}
