package secret

import androidx.paging.CachedPageEventFlow

import kotlin.collections.IndexedValue

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

class PageEventCollector(
    val upstream: CachedPageEventFlow<*>,
) : FlowCollector<Any?> {
    /**
     * Every collected value must be an IndexedValue. Any other type throws before anything is
     * published.
     */
    override suspend fun emit(value: Any?): Unit =
        collectPageEvent(value as IndexedValue<*>)

    /** Publishes the event to the shared flow first, then hands it on to the upstream's page holder. */
    suspend fun collectPageEvent(
        m: IndexedValue<*>,
    ) {
        val flow = upstream.b as MutableSharedFlow<Any?>
        flow.emit(m)
        upstream.a.b(m)
    }
}
