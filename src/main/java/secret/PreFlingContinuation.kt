/*
 * Continuation object for suspending calls to NestedScrollConnection.onPreFling. invokeSuspend
 * stores the incoming result, marks label, and calls onPreFling again through a function
 * reference, passing Velocity.Zero and this object. The file-wide suppression is needed because
 * ContinuationImpl is internal to the Kotlin standard library.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package secret

import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.unit.Velocity
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation that resumes the connection's onPreFling with a zero velocity. */
class PreFlingContinuation(
    val connection: NestedScrollConnection,
    completion: Continuation<Any?>
) : ContinuationImpl(completion) {
    var velocity: Long = 0L
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit of label: 0 becomes Int.MIN_VALUE (-2147483648) and 1 becomes
        // -2147483647.
        label = label or Int.MIN_VALUE
        @Suppress("UNCHECKED_CAST")
        val preFling = NestedScrollConnection::onPreFling as (NestedScrollConnection, Velocity, Continuation<Any?>) -> Any?
        return preFling(connection, Velocity.Zero, this)
    }
}
