/*
 * Collects the model's search filters flow into an OfferFlowCollector, suspending until the flow
 * completes or the coroutine is cancelled.
 */
package secret

import com.oblavan.offers.viewmodels.OfferViewModel

suspend fun OfferFiltersCollector(model: OfferViewModel) {
    val filters = model.searchPaginationUseCase.filters
    val flowCollector = OfferFlowCollector(model, 5)
    filters.collect(flowCollector)
}
