/*
 * Pairs a frame callback taking a Long with a continuation, stored as the general Continuation
 * type.
 */
package secret

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellableContinuationImpl

internal class FrameContinuationHolder(
    val onFrame: (Long) -> Any?,
    continuation: CancellableContinuationImpl<*>
) {
    val continuation: Continuation<*> = continuation
}
