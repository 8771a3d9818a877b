/*
 * Emits the loading state first, then collects the product's related offers through a handler
 * built from the view model, the product and zero.
 */
package secret

import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.order.viewmodels.OrderViewModel

class RelatedOffersLoader(
    private val viewModel: OrderViewModel,
    private val product: Product
) {
    suspend operator fun invoke() {
        viewModel.emitViewState(RelatedOffersLoadingState)

        // A null product code is sent as an empty string.
        viewModel.relatedOfferUseCase.getRelatedOffers(
            productCode = product.codigoProducto.orEmpty(),
            variantId = product.cuv
        ).collect(RelatedOffersResponseHandler(viewModel, product, 0))
    }

}
