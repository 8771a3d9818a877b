package secret

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Runs the inner [flow] block on the given [FlowCollector] inside a new [coroutineScope].
 */
internal class ScopedFlowCollector<T>(
    private val flow: suspend FlowCollector<T>.() -> Unit,
) {
    suspend operator fun invoke(collector: FlowCollector<T>) {
        // Returns only after every child coroutine launched by the block finishes, and rethrows
        // its failures.
        coroutineScope {
            flow(collector)
        }
    }
}
