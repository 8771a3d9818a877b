/*
 * Collects the cached flow's c stream while the filter lets items through, handing them to a
 * collector that shares a mutable last-index holder.
 */
package secret

import androidx.paging.CachedPageEventFlow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.takeWhile
import kotlin.jvm.internal.Ref

suspend fun pageEventCollector2(
    cleanup: CachedPageEventFlow<Any>,
    collector: FlowCollector<Any>
) {
    val lastIndex = Ref.IntRef()
    // The shared index starts at Int.MIN_VALUE before any item has been collected.
    lastIndex.element = Int.MIN_VALUE
    cleanup.c.takeWhile(NonNullIndexedValueFilter(2, null))
        .collect(IndexedChangeCollector(lastIndex, collector))
}
