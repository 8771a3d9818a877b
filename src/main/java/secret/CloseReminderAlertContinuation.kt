@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package secret

import com.oblavan.home.usecase.HomeUseCaseImpl

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation that re-enters [HomeUseCaseImpl.closeReminderAlert] when resumed. */
internal class CloseReminderAlertContinuation(
    val getThis: HomeUseCaseImpl,
    continuation: Continuation<Any?>
) : ContinuationImpl(continuation) {
    /**
     * result holds the value delivered on resume, and label records which suspension point to
     * continue from.
     */
    var result: Any? = null
    var label: Int = 0

    /**
     * Calling closeReminderAlert again with this continuation resumes it at label rather than
     * starting it afresh.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit tells the state machine it is being resumed.
        label = label or Int.MIN_VALUE
        @Suppress("UNCHECKED_CAST")
        val closeReminderAlert = getThis::closeReminderAlert as (Any?, Continuation<Any?>) -> Any?
        return closeReminderAlert(null, this)
    }
}
