/*
 * Runs when a frame wait ends with an optional cause, which is ignored. It takes the clock's lock
 * because the awaiters list is shared with the clock. If the awaiter was never stored, it throws.
 */
package secret

import androidx.compose.runtime.BroadcastFrameClock
import kotlin.jvm.internal.Ref

/** Handler that removes the awaiter from the clock's pending awaiters. */
class FrameClockCancelHandler(
    val clock: BroadcastFrameClock,
    val awaiterRef: Ref.ObjectRef<FrameContinuationHolder>
) : Function1<Throwable?, Unit> {
    override fun invoke(cause: Throwable?) {
        synchronized(clock.lock) {
            val awaiter = awaiterRef.element
                ?: throw UninitializedPropertyAccessException("lateinit property awaiter has not been initialized")
            clock.awaiters.remove(awaiter)
        }
    }
}
