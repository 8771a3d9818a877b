/*
 * Collects the paging items' load state. If the given coroutine context is empty, collection runs
 * in the caller's context; otherwise it first switches to that context.
 */
package secret

import androidx.paging.compose.LazyPagingItems
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.withContext

internal class PagingLoadStateCollector(
    private val context: CoroutineContext,
    private val items: LazyPagingItems<*>,
) {
    suspend fun collect() { if (context == EmptyCoroutineContext) { items.collectLoadState() } else { withContext(context) { items.collectLoadState() } } }
}
