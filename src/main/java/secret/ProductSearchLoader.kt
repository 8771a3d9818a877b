/*
 * Builds one SearchRequest from the query and the consultant profile held in the view model, sends
 * it through the search use case, and hands every emission to a ProductSearchCollector bound to
 * the same view model. The call suspends until the result flow completes or the coroutine is
 * cancelled. Handling of results lives in the collector; this class only assembles the request and
 * starts collection.
 */
package secret

import com.oblavan.common.model.search.SearchRequest
import com.oblavan.common.model.search.request.SearchConfiguration
import com.oblavan.common.model.search.request.SearchPagination
import com.oblavan.core.utils.emptyValue
import com.oblavan.home.pdp.viewModels.ProductDetailsViewModel

/**
 * Runs a product search for [query] using the view model's consultant data and collects
 * the results with a [ProductSearchCollector].
 */
class ProductSearchLoader(
    private val viewModel: ProductDetailsViewModel,
    private val query:     String
) {
    /**
     * As an operator, it lets callers run the search with loader() inside a coroutine.
     */
    suspend operator fun invoke() {
        // Consultant fields are read when invoke runs, not when the loader is built. Missing
        // personalisation data is turned empty by orEmpty(), and a null last order total falls
        // back to Double.emptyValue() instead of failing.
        viewModel.searchUseCase.search(
            SearchRequest(
                query,
                viewModel.consultoraUtils.personalisationData.orEmpty(),
                6,
                "",
                170,
                SearchConfiguration(
                    billingDay                      = viewModel.consultoraUtils.billingDay,
                    programCode                     = viewModel.consultoraUtils.programCode,
                    consecutiveNew                  = viewModel.consultoraUtils.consecutiveNew,
                    campaign                        = viewModel.consultoraUtils.campaign,
                    associateConsultora             = viewModel.consultoraUtils.associateConsultora,
                    billingStartDate                = viewModel.consultoraUtils.billingStartDate,
                    billingEndDate                  = viewModel.consultoraUtils.billingEndDate,
                    regionCode                      = viewModel.consultoraUtils.regionCode,
                    zoneCode                        = viewModel.consultoraUtils.zoneCode,
                    zoneId                          = viewModel.consultoraUtils.zoneId,
                    currencySymbol                  = viewModel.consultoraUtils.currencySymbol,
                    isTestUser                      = viewModel.consultoraUtils.isTestUser,
                    profileComplexity               = 0,
                    isProfileCompleted              = true
                ),
                null,
                SearchPagination(0, 5),
                emptyList(),
                emptyList(),
                false,
                "texto-buscado",
                false,
                viewModel.consultoraUtils.lastOrderTotalAmount?.toDouble() ?: Double.emptyValue(),
                emptyList()
            )
        ).collect(ProductSearchCollector(viewModel = viewModel))
    }
}
