package secret

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll

class JoinAllContinuation(
    continuation: Continuation<*>?
) : ContinuationImpl(continuation as Continuation<Any?>?) {
    /**
     * The jobs, the next index and the count let joinAll resume at the next unfinished job.
     */
    @JvmField
    var jobs: Array<Job>? = null

    @JvmField
    var index: Int = 0

    @JvmField
    var count: Int = 0

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.getOrThrow()
        // The sign bit marks this continuation as resumed.
        label = label or Int.MIN_VALUE
        val joinJobs: suspend (Array<out Job>) -> Unit = ::joinAll
        // joinAll does not know this class and starts afresh, so it is given the saved jobs from the
        // saved index on; a job already joined returns at once.
        @Suppress("UNCHECKED_CAST")
        return (joinJobs as (Array<out Job>?, Continuation<Any?>) -> Any?)(jobs!!.copyOfRange(index, count), this)
    }
}
