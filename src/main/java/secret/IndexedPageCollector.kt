/*
 * Emits each indexed value taken from a cached page event flow to the given collector, in
 * iteration order.
 */
package secret

import androidx.paging.CachedPageEventFlow
import kotlinx.coroutines.flow.FlowCollector

class IndexedPageCollector(
    private val flow: CachedPageEventFlow<*>,
) {
    suspend fun collectTo(collector: FlowCollector<IndexedValue<Any?>>) {
        val events = flow.a.a()
        // Runs before the first emit, so it happens even when there are no values.
        flow.d.start()
        for (value in events) {
            collector.emit(value)
        }
    }
}
