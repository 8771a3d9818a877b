/*
 * Suspend block that asks the order use case for related offers, passing a null argument.
 */
package secret

import com.oblavan.order.usecase.OrderUseCaseImpl

class RelatedOffersContinuation(private val useCase: OrderUseCaseImpl) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return useCase.getRelatedOffers(null)
    }
}
