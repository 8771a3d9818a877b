/*
 * Runs a single product search for the product details screen. It builds the request from the view
 * model's consultoraUtils values and passes each emitted result to a collector tied to the same
 * view model.
 */
package secret

import com.oblavan.common.model.search.SearchRequest
import com.oblavan.common.model.search.request.SearchConfiguration
import com.oblavan.common.model.search.request.SearchPagination
import com.oblavan.core.utils.emptyValue
import com.oblavan.home.pdp.viewModels.ProductDetailsViewModel

internal class ProductDetailsSearchJob(
    private val viewModel: ProductDetailsViewModel,
    private val searchTerm: String,
) {
    /**
     * Searches for [searchTerm] and collects the result with [ProductDetailsSearchCollector].
     */
    @Suppress("MaxLineLength")
    public suspend fun run() {
        // Null personalisation data becomes empty through orEmpty, and a null last order total
        // falls back to Double.emptyValue(). The call to collect suspends run until the search
        // flow finishes.
        viewModel.searchUseCase.search(SearchRequest(searchTerm, viewModel.consultoraUtils.personalisationData.orEmpty(), 6, "", 170, SearchConfiguration(viewModel.consultoraUtils.billingDay, viewModel.consultoraUtils.programCode, null, viewModel.consultoraUtils.consecutiveNew, viewModel.consultoraUtils.campaign, viewModel.consultoraUtils.associateConsultora, viewModel.consultoraUtils.billingStartDate, viewModel.consultoraUtils.billingEndDate, viewModel.consultoraUtils.regionCode, viewModel.consultoraUtils.zoneCode, viewModel.consultoraUtils.zoneId, viewModel.consultoraUtils.currencySymbol, viewModel.consultoraUtils.isTestUser, 0, true), null, SearchPagination(0, 5), emptyList(), emptyList(), false, "texto-buscado", false, viewModel.consultoraUtils.lastOrderTotalAmount ?: Double.emptyValue(), emptyList())).collect(ProductDetailsSearchCollector(viewModel))
    }
}
