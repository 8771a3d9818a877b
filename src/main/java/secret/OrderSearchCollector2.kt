package secret

import com.oblavan.common.model.search.SearchRequest
import com.oblavan.common.model.search.request.SearchConfiguration
import com.oblavan.common.model.search.request.SearchPagination
import com.oblavan.core.logger.Logger
import com.oblavan.core.utils.emptyValue
import com.oblavan.order.viewmodels.OrderViewModel
import com.oblavan.order.viewmodels.orderScreenDataModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Called on each emitted search query.
 *
 * Skips queries of 4 characters or fewer and queries equal to the previous one.
 * Builds a [SearchRequest] from the view model's consultora data and collects
 * the results of the search with [OrderSearchCollector].
 */
class OrderSearchCollector2(
    private val orderViewModel: OrderViewModel
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        runSearch(value)
    }

    suspend fun runSearch(query: String) {
        val viewModel = orderViewModel
        // The check runs before lastQuery is updated, so a repeat of the previous query is dropped
        // even if that query was too short to search.
        if (query == viewModel.lastQuery) return

            // The query is recorded even when it is too short to be searched.
            viewModel.lastQuery = query

            // This limit must stay in step with minimumSearchStringLength logged below and with
            // the class comment.
            if (query.length <= 4) return

            Logger.d {
                OrderDebugMessage.searchQueryController(
                    newSearchString = query,
                    minimumSearchStringLength = 4
                )
            }

            // orderScreenDataModel is shared state: flags left over from the previous search are reset, so
            // loading shows and any earlier error or no-result state is cleared.
            orderScreenDataModel = orderScreenDataModel.copy(
                isSearchLoading = true,
                showSearchError = false,
                showNoSearchResults = false,
                isSearchResultEmpty = false,
                isError = false
            )
            // The loading state is pushed before the request, so it shows while the search runs.
            viewModel.updatePedidoList(orderScreenDataModel)

            // "XYZ" is sent when there is no personalisation data; a null last-order total becomes
            // Double.emptyValue(). Pagination asks for page 0 with a page size of 1.
            val request = SearchRequest(
               query,
               viewModel.consultoraUtils.personalisationData ?: "XYZ",
               3,
               "",
               170,
               SearchConfiguration(
                   billingDay = viewModel.consultoraUtils.billingDay,
                   programCode = viewModel.consultoraUtils.programCode,
                   consecutiveNew = viewModel.consultoraUtils.consecutiveNew,
                   campaign = viewModel.consultoraUtils.campaign,
                   associateConsultora = viewModel.consultoraUtils.associateConsultora,
                   billingStartDay = viewModel.consultoraUtils.billingStartDate,
                   billingEndDay = viewModel.consultoraUtils.billingEndDate,
                   regionCode = viewModel.consultoraUtils.regionCode,
                   zoneCode = viewModel.consultoraUtils.zoneCode,
                   zonaID = viewModel.consultoraUtils.zoneId,
                   symbol = viewModel.consultoraUtils.currencySymbol,
                   isTestUser = viewModel.consultoraUtils.isTestUser,
                   cbLevel = 0,
               ),
               pagination = SearchPagination(
                   pageNumber = 0,
                   numberOfItems = 1,
               ),
               order = listOf(),
               filters = listOf(),
               featureFlagTones = false,
               withExclusiveOffer = false,
               lastOrderTotalAmount = viewModel.consultoraUtils.lastOrderTotalAmount ?: Double.emptyValue(),
               list = listOf(),
           )

            // Each emitted result is handled with the query and request that produced it.
            viewModel.searchUseCase.search(request)
                .collect(OrderSearchCollector(viewModel, query, request))
    }
}
