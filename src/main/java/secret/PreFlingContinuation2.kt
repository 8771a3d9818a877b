@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package secret

import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.unit.Velocity

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation of the bottom sheet scroll connection's onPreFling
class PreFlingContinuation2(
    val connection: NestedScrollConnection,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    /** Velocity saved across suspension. */
    var velocity: Long = 0L

    /** Result passed to the latest resumption. */
    var result: Any? = null

    /** State-machine label; the sign bit marks a resumed call. */
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit marks this call as a resumption, so the state machine continues instead of
        // starting over.
        label = label or Int.MIN_VALUE
        val preFling: suspend (Velocity) -> Velocity = connection::onPreFling
        // Re-enters onPreFling with zero velocity and this continuation. The call may return the
        // suspended marker instead of a result.
        return preFling.startCoroutineUninterceptedOrReturn(Velocity.Zero, this as Continuation<Velocity>)
    }
}
