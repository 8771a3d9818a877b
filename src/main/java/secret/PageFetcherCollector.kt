/*
 * Drains a channel of page events as a flow and passes each event to a k0 built from the page
 * fetcher snapshot and the given coroutine scope.
 */
package secret

import androidx.paging.PageEvent
import androidx.paging.PageFetcherSnapshot
import androidx.paging.k0
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow

class PageFetcherCollector<Key : Any, Value : Any>(
    val resultChannel: Channel<PageEvent<Value>>,
    val pageFetcherSnapshot: PageFetcherSnapshot<Key, Value>

) {
    suspend fun invoke(coroutineScope: CoroutineScope) {

        // consumeAsFlow allows only one collection, so a second invoke on the same channel throws.
        resultChannel.consumeAsFlow().collect(
            k0(
                pageFetcherSnapshot,

                coroutineScope
            )
        )
    }
    }
