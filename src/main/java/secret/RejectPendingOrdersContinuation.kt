/*
 * Keeps the result and resume step of a suspended rejectPendingOrderList call on
 * PendingOrdersUseCaseImpl. When resumed, it calls that function again with null arguments and
 * itself as the continuation.
 */
package secret

import com.oblavan.order.digitalcatalog.usecase.PendingOrdersUseCaseImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class RejectPendingOrdersContinuation(
    val useCase: PendingOrdersUseCaseImpl,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Keeps the low bits of label and sets the sign bit, e.g. 2 becomes Int.MIN_VALUE + 2.
        this.label = label or Integer.MIN_VALUE
        // Calls the suspend function directly with this continuation
        @Suppress("UNCHECKED_CAST")
        val rejectOrders = useCase::rejectPendingOrderList as Function4<Any?, Any?, Any?, Continuation<Any?>, Any?>
        return rejectOrders(
            null,
            null,
            null,
            this
        )
    }
}
