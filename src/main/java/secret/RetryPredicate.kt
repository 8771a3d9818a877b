package secret

import kotlinx.coroutines.flow.FlowCollector

/**
 * Retry predicate: allows a retry while the attempt is below [maxRetries]
 * and [action] approves the cause.
 */
class RetryPredicate(
    private val maxRetries: Long,
    private val action: suspend (Throwable) -> Boolean
) {
    /**
     * With maxRetries 3, attempts 0 to 2 consult action. From attempt 3 on, no retry happens and
     * action is not called.
     */
    suspend operator fun invoke(collector: FlowCollector<*>, cause: Throwable, attempt: Long): Boolean {
        // Once the maximum number of retries is reached, returns false to prevent further retries.
        // Otherwise, invokes the action, letting it decide whether to retry.
        return if (attempt >= maxRetries) false else action(cause)
    }
}
