/*
 * Coroutine body that first emits a view-state update, then asks for the product's related offers
 * and passes each emitted value to an OfferFlowCollector tied to the view model.
 */
package secret

import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.offers.viewmodels.OfferViewModel
import kotlinx.coroutines.CoroutineScope

class RelatedOffersSuspendLambda2(val offerViewModel: OfferViewModel, val product: Product) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        this.offerViewModel.emitViewState(OfferLoadedReducer2)
        val relatedOfferUseCase = this.offerViewModel.relatedOfferUseCase
        val codigoProducto = this.product.codigoProducto
        val relatedOffers = relatedOfferUseCase.getRelatedOffers(codigoProducto ?: "", this.product.cuv)
        // Suspends until the related-offers flow completes.
        relatedOffers.collect(OfferFlowCollector(this.offerViewModel, 2))
    }
}
