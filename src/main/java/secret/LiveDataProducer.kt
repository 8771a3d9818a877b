package secret

import androidx.lifecycle.LiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * Purpose: Producer body that feeds a LiveData<Any> into a channel.
 * Registers an observer on the immediate main dispatcher, then suspends until the
 * channel is closed and runs the close callback.
 */
class LiveDataProducer(val liveData: LiveData<Any>) {
    suspend operator fun invoke(producerScope: ProducerScope<Any>) {
        val observer = ChannelCollector(producerScope, 2)
        // observeForever must be registered on the main thread. The immediate dispatcher skips a
        // re-dispatch when already there.
        withContext(Dispatchers.Main.immediate) {
            liveData.observeForever(observer)
        }
        // Suspends until the channel closes. The callback gets this same observer instance.
        producerScope.awaitClose(CloseCallback(3, liveData, observer))
    }
}
