/*
 * Calls the home use case's telesales acknowledgement with a null argument and returns its result
 * unchanged.
 */
package secret

import com.oblavan.home.usecase.HomeUseCaseImpl

class AcknowledgeTelesalesProductsState(private val useCase: HomeUseCaseImpl) {

    internal suspend fun invoke(): Any? {
        return useCase.acknowledgeForTelesalesProducts(null)
    }
}
