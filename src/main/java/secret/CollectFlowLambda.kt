/*
 * Suspends until the given flow completes, discarding every value it emits.
 */
package secret

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

suspend fun <T> collectFlow(flow: Flow<T>) {
  flow.collect()
}
