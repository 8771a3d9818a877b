/*
 * Calls the use case's pending-order approval with three null arguments and returns its result as
 * Any.
 */
package secret

import com.oblavan.order.digitalcatalog.usecase.PendingOrdersUseCaseImpl

internal class PendingOrdersContinuation(private val impl: PendingOrdersUseCaseImpl) {
    suspend operator fun invoke(): Any {
        return impl.approvePendingOrderList(null, null, null)
    }
}
