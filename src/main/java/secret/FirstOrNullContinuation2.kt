/*
 * Suspends for the flow's first value, or null if it completes without emitting.
 */
package secret

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull

private suspend fun FirstOrNullContinuation2(it: Flow<Any?>) = it.firstOrNull()
