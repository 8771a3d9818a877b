/*
 * Hands out a stored continuation at most once. The field moves between null, a, b and a
 * Continuation as takePendingFrameContinuation is called.
 */
package secret

import androidx.compose.runtime.a
import androidx.compose.runtime.b
import kotlin.coroutines.Continuation

class PendingFrameContinuationHolder {
    var pendingContinuation: Any? = null

    @Suppress("UNCHECKED_CAST")
    fun takePendingFrameContinuation(): Continuation<Unit>? {
        val pending = pendingContinuation
        // A stored Continuation is returned and replaced by b. If the field holds a or b, it stays
        // unchanged and null is returned. If it is null, it becomes a and null is returned. Any
        // other value throws IllegalStateException.
        return when {
            pending is Continuation<*> -> {
                pendingContinuation = b
                pending as Continuation<Unit>
            }
            pending == a || pending == b -> null
            pending == null -> {
                pendingContinuation = a
                null
            }
            else -> error("invalid pendingFrameContinuation $pending")
        }
    }
}
