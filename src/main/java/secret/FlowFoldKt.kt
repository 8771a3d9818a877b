/*
 * Collects the flow to completion and folds each value into an accumulator. An empty flow returns
 * initial unchanged.
 */
package secret

import kotlinx.coroutines.flow.Flow

suspend fun <T, R> Flow<T>.fold(
    initial: R,
    operation: suspend (acc: R, value: T) -> R
): R {
    var accumulator = initial
    collect { value ->
        accumulator = operation(accumulator, value)
    }
    return accumulator
}
