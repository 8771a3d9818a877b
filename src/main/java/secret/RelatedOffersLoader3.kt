/*
 * Emits a loading state, then requests the product's related offers and collects the result with a
 * collector bound to this view model and product.
 */
package secret

import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.home.viewmodels.HomeViewModel

internal suspend fun loadRelatedOffers(homeViewModel: HomeViewModel, product: Product) {
    homeViewModel.emitViewState(LoadingViewState)
    // A null product code is sent as an empty string.
    val flow = homeViewModel.relatedOfferUseCase.getRelatedOffers(
        product.codigoProducto ?: "",
        product.cuv
    )
    val collector = ProductOfferStateCollector(homeViewModel, product, 0)
    flow.collect(collector)
}
