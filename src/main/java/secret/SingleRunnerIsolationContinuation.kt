@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package secret

import androidx.paging.SingleRunner
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation that resumes [SingleRunner.runInIsolation] after it suspended.
 */
private class SingleRunnerIsolationContinuation(
    private val runner: SingleRunner,
    continuation: Continuation<Any?>
) : ContinuationImpl(continuation) {
    /**
     * Holds the state the resumed function saves and reads between suspensions.
     */
    var savedRunner: SingleRunner? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // The sign bit marks this continuation as resuming, so re-entry continues instead of
        // starting over.
        label = label or Int.MIN_VALUE
        // Re-enters the suspend function with this continuation so it continues from its saved state.
        val runInIsolation: suspend SingleRunner.(Int, suspend () -> Any?) -> Any? = SingleRunner::runInIsolation
        // A suspend function takes its continuation as a trailing parameter, so the reference is
        // cast to pass this explicitly.
        return (runInIsolation as (SingleRunner, Int, Any?, Continuation<Any?>) -> Any?)(
            runner,
            0,
            null,
            this
        )
    }
}
