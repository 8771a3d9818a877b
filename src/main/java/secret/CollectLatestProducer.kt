package secret

import androidx.paging.ChannelFlowCollector
import androidx.paging.SimpleProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects the flow with [collectLatest], handing each value to [transform]
 * together with a collector that sends into the producer scope.
 */
internal class CollectLatestProducer<T, R>(
    private val flow: Flow<T>,
    private val transform: suspend ChannelFlowCollector<R>.(T) -> Unit,
) {
    suspend operator fun invoke(it: SimpleProducerScope<R>) {
        val collector = ChannelFlowCollector(it)
        // collectLatest cancels an unfinished transform when a new value arrives, so only the
        // latest value's transform runs to the end.
        flow.collectLatest { value ->
            collector.transform(value)
        }
    }
}
