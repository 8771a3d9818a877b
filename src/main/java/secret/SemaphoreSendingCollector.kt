package secret

import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.SendingCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore

/**
 * Collector of inner flows: for each emitted flow it checks that the job is still active,
 * acquires a semaphore permit and launches the collection of that flow in the producer scope.
 */
internal class SemaphoreSendingCollector(
    private val job: Job?,
    private val semaphore: Semaphore,
    private val producerScope: ProducerScope<*>,
    private val sendingCollector: SendingCollector<Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A value that is not a Flow throws ClassCastException here.
        val flow = value as Flow<*>
        // Checked before acquiring, so a cancelled job throws CancellationException without taking
        // a permit.
        job?.ensureActive()
        // Suspends until a permit is free, so no inner collection launches without one.
        semaphore.acquire()
        producerScope.launch(
            block = SemaphoreGuardedCollector(
                flow = flow,
                sendingCollector = sendingCollector,
                semaphore = semaphore
            )
        )
    }
}
