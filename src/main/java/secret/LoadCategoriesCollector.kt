/*
 * Collects category search results from the offer view model's use case and passes each one to
 * OfferFlowCollector, built with the argument 3.
 */
package secret

import com.oblavan.offers.viewmodels.OfferViewModel

private suspend fun LoadCategoriesCollector(viewModel: OfferViewModel) {
    viewModel.searchCategoryUseCase.searchCategoryData(true).collect(OfferFlowCollector(viewModel, 3))
}
