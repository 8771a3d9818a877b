/*
 * Streams a data store's values to a collector, first queuing a read when the current state is not
 * StoreData, then forwarding the mapped state flow.
 */
package secret

import androidx.datastore.core.SingleProcessDataStore
import androidx.datastore.core.`SingleProcessDataStore$data$1$invokeSuspend$$inlined$map$1`
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.emitAll

suspend fun SingleProcessDataStoreFlow(
    collector: FlowCollector<Any?>,
    store: SingleProcessDataStore<Any?>,
) {
    val state = store.h.value as StoreState
    if (state !is StoreData) {
        store.j.offer(SingleProcessDataStore.Message.Read(state))
    }

    // Leading values are dropped while SameNonSpecialNodeCheck holds against the state read above.
    val flow = store.h.dropWhile(SameNonSpecialNodeCheck(state, null))
    collector.emitAll(`SingleProcessDataStore$data$1$invokeSuspend$$inlined$map$1`(flow))
}
