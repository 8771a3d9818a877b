/*
 * Collects flow values by sending each one into a shared channel paired with a fixed index. It
 * suspends while the channel cannot accept the value, then yields to other coroutines.
 */
package secret

import kotlin.collections.IndexedValue
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.yield

internal class IndexedChannelEmitter<T>(
        private val ch: Channel<IndexedValue<T>>,
        private val i: Int
    ) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            ch.send(IndexedValue(i, value))
            yield()
        }
    }
