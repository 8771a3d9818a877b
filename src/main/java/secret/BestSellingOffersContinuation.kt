/*
 * Returns the result of one suspending best-selling offers lookup, passing null as its only
 * argument.
 */
package secret

import com.oblavan.common.usecase.bestsellingoffers.BestSellingOffersUseCaseImpl

class BestSellingOffersContinuation(
    val useCase: BestSellingOffersUseCaseImpl,
) {
    suspend fun invokeSuspend(): Any? {
        return useCase.getBestSellingOffers(null)
    }
}
