/*
 * Invoking this fetches the camino special offer products data from the use case, passing null.
 */
package secret

import com.oblavan.caminobrillante.usecase.CaminoBrillanteUseCaseImpl

class CaminoSpecialOfferContinuation(
    private val useCase: CaminoBrillanteUseCaseImpl,
) {
    suspend fun invoke() = useCase.getCaminoSpecialOfferProductsData(null)
}
