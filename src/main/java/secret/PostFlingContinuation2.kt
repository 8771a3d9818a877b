package secret

import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.unit.Velocity
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation used to resume the connection's suspending onPostFling call. */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
class PostFlingContinuation2(
    val connection: NestedScrollConnection,
    completion: Continuation<Any?>
) : ContinuationImpl(completion) {
    var savedVelocity: Long = 0L
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    /**
     * Saves the result so that the re-entered onPostFling can read it.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sign bit marks the continuation as resumed so onPostFling reuses it.
        this.label = this.label or Int.MIN_VALUE
        // A suspend function takes its continuation as a trailing argument and may return
        // COROUTINE_SUSPENDED. The cast below calls it in that form.
        val onPostFling: suspend (Velocity, Velocity) -> Velocity = connection::onPostFling
        return (onPostFling as (Velocity, Velocity, Continuation<Velocity>) -> Any?)(Velocity.Zero, Velocity.Zero, this as Continuation<Velocity>)
    }
}
