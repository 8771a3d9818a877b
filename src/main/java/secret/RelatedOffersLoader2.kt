/*
 * Loads related offers for a product and collects them with a collector that holds both the view
 * model and the product data.
 */
package secret

import com.oblavan.capabilities.presentation.model.pdp.response.ProductListResponseData
import com.oblavan.order.quickview.viewModels.QuickViewViewModel

public suspend fun relatedOffersLoader2(viewModel: QuickViewViewModel, data: ProductListResponseData) {
    viewModel
            .relatedOfferUseCase
            .getRelatedOffers(data.productCode ?: "", data.cuv ?: "")
            .collect(QuickViewRelatedOffersCollector(viewModel, data))
}
