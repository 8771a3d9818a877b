/*
 * Runs as a coroutine body that asks for related offers for one product and collects every emitted
 * value with a RelatedOffersCollector built from the same view model and product. A null product
 * code is sent as an empty string. The call stays suspended until the flow completes.
 */
package secret

import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.home.search.viewModels.SearchLandingViewModel
import kotlinx.coroutines.CoroutineScope

class RelatedOffersCollector2(
    private val landingViewModel: SearchLandingViewModel,
    private val productFromSap: Product
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        landingViewModel.relatedOfferUseCase.getRelatedOffers(
            productFromSap.codigoProducto ?: "",
            productFromSap.cuv
        ).collect(
            RelatedOffersCollector(
                landingViewModel,
                productFromSap
            )
        )
    }
}
