/*
 * Pairs each source value with its zero-based index and feeds them to a PageEventCollector over
 * the cached page event flow.
 */
package secret

import androidx.paging.CachedPageEventFlow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.withIndex

internal suspend fun IndexedFlowCollector(
    source: Flow<Any>,
    pageEventFlow: CachedPageEventFlow<*>
) {
    val pageEventCollector = source
        .withIndex()
    val emitter = PageEventCollector(pageEventFlow)
    pageEventCollector.collect(emitter)
}
