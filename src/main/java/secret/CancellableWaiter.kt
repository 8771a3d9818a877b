/*
 * Adapts a CancellableContinuationImpl<Boolean> to the coroutine library's internal Waiter
 * interface; the file-level suppression is what lets this code reference those internal types.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package secret

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.Waiter
import kotlinx.coroutines.internal.Segment

internal class CancellableWaiter(
    continuationImpl: CancellableContinuationImpl<Boolean>
) : Waiter {
    /**
     * Both properties hold the same object, one typed as the public interface and one as the
     * implementation.
     */
    val continuation: CancellableContinuation<Boolean> = continuationImpl
    val continuationImpl: CancellableContinuationImpl<Boolean> = continuationImpl

    override fun invokeOnCancellation(segment: Segment<*>, index: Int) {
        continuationImpl.invokeOnCancellation(segment, index)
    }
}
