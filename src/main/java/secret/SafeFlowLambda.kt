package secret

import java.util.concurrent.Executor
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

/**
 * Switches onto a dispatcher backed by [context] and invokes [transform] with the captured values.
 */
private suspend fun <T> runOnExecutor(
    transform: (first: Any?, second: Any?) -> T,
    first: Any?,
    second: Any?,
    context: Executor
): T {
    // The executor is wrapped as a dispatcher for transform only, and the caller resumes on its
    // own context afterwards.
    return withContext(context.asCoroutineDispatcher()) { transform(first, second) }
}

/**
 * Emits a default value and swallows the error when [condition] accepts it, otherwise rethrows it.
 */
private suspend fun FlowCollector<Any?>.emitOrRethrow(
    condition: (Throwable) -> Boolean,
    defaultValue: Any?,
    throwable: Throwable
) {
    // Errors the condition rejects propagate unchanged; accepted ones end as a single default
    // emission.
    if (condition(throwable)) {
        emit(defaultValue)
    } else {
        throw throwable
    }
}
