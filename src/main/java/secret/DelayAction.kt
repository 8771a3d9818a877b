package secret

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * Suspends for a specified duration within a flow collector context.
 *
 * This function uses [kotlinx.coroutines.delay] to suspend the execution for [delayMillis] milliseconds.
 *
 * @param delayMillis The number of milliseconds to wait.
 */
class DelayAction(private val delayMillis: Long) {

    /**
     * Suspends execution for the given [delayMillis].
     *
     * @param it The [FlowCollector] in whose context the delay runs.
     */
    suspend operator fun invoke(it: FlowCollector<Any?>) {
        // Zero or negative values return at once; cancelling the caller ends the wait early.
        // Nothing is emitted.
        delay(delayMillis)
    }

}
