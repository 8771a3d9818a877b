/*
 * Collects from the paging snapshot into a MultiActionCollector that wraps the channel, suspending
 * until collection ends.
 */
package secret

import androidx.paging.PageFetcherSnapshot
import kotlinx.coroutines.channels.Channel

public suspend fun pagingChannelForwarder(snapshot: PageFetcherSnapshot<*, *>, channel: Channel<Any?>) {
    snapshot.d.collect(MultiActionCollector(channel, 5))
}
