/*
 * Continuation for ReminderStatusCollector.collectReminderStatus: invokeSuspend stores the resumed
 * result, marks label and calls collectReminderStatus again with itself so the suspended call
 * continues.
 */
package secret

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendCallContinuation4(
    val collectReminderStatus: ReminderStatusCollector,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {

    @JvmField
    var savedCollector: ReminderStatusCollector? = null

    var result: Result<Any?> = Result.success(null)

    @JvmField
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit keeps the step value in label's lower bits.
        label = label or Int.MIN_VALUE
        // Resumes the suspended collectReminderStatus call with this continuation.
        return collectReminderStatus.collectReminderStatus(null, this)
    }
}
