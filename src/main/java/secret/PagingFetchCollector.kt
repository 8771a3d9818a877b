/*
 * Drains a paging snapshot's page-event channel and passes each event to a ScopeSubscriber bound
 * to the given producer scope.
 */
package secret

import androidx.paging.PageFetcherSnapshot
import androidx.paging.SimpleProducerScope
import kotlinx.coroutines.flow.consumeAsFlow

suspend fun PagingFetchCollector(
    fetcher: PageFetcherSnapshot<*, *>,
    producerScope: SimpleProducerScope<*>
) {

    // consumeAsFlow allows a single collection and cancels the channel once collection ends.
    fetcher.pageEventCh.consumeAsFlow().collect(ScopeSubscriber(producerScope))
}
