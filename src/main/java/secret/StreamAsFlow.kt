/*
 * Adapts a Java Stream into a Flow that may be collected only once.
 */
package secret

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import java.util.stream.Stream

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StreamAsFlow<T>(@JvmField val stream: Stream<T>) : Flow<T> {
    @Volatile
    private var consumed = 0

    override suspend fun collect(collector: FlowCollector<T>) {
        // A second collect, even a concurrent one, fails the compareAndSet and throws
        // IllegalStateException before it touches the stream.
        if (!consumedUpdater.compareAndSet(this, 0, 1))
            error("Stream.consumeAsFlow can be collected only once")
        try {
            // Items are emitted in iteration order, and an exception or cancellation from emit
            // ends the loop.
            stream.iterator().forEach {
                collector.emit(it)
            }
        } finally {
            // The stream is closed whether collection finishes, fails or is cancelled.
            stream.close()
        }
    }

    companion object {
        // Flips "consumed" from 0 to 1 so the stream is collected at most once
        @JvmField
        val consumedUpdater: AtomicIntegerFieldUpdater<StreamAsFlow<*>> =
            AtomicIntegerFieldUpdater.newUpdater(StreamAsFlow::class.java, "consumed")
    }
}
