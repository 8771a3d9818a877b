/*
 * Holds the locals of ReservationResultCollector.handleResult across suspensions. It resumes that
 * method by calling it again with itself as the continuation, carrying the stored result and an
 * updated label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.flow.Flow

/** State kept across suspensions of [ReservationResultCollector.handleResult]. */
class StateResourceContinuation(
    private val collector: ReservationResultCollector,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
    var owner: ReservationResultCollector? = null
    var resource: Resource<Any?>? = null
    var flow: Flow<*>? = null
    var result: Result<Any?> = Result.success(null)
    var resultLabel: Int = 0

    public override fun invokeSuspend(data: Result<Any?>): Any? {
        result = data
        // Setting the sign bit leaves the lower bits intact; for example, label 1 becomes
        // -2147483647.
        resultLabel = resultLabel or Int.MIN_VALUE
        // The null first argument plus this continuation lets handleResult pick up its saved
        // fields instead of starting over.
        return collector.handleResult(null, this)
    }
}
