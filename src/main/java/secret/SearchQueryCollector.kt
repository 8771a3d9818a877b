/*
 * Turns each emitted search text into a product search, sharing the `lastQuery` state with
 * `SearchListViewModel`. An unchanged query is ignored, and a query of three characters or fewer
 * resets the result status to INIT. Any other query becomes a `SearchRequest` built from the
 * consultant data in `viewModel.consultoraUtils`. The use case's result flow is then collected by
 * `SearchStatusCollector`, and `emit` suspends until that flow completes.
 */
package secret

import androidx.compose.ui.focus.FocusManager
import com.oblavan.capabilities.presentation.model.search.SearchFilter
import com.oblavan.common.model.search.SearchRequest
import com.oblavan.common.model.search.request.SearchConfiguration
import com.oblavan.common.model.search.request.SearchList
import com.oblavan.common.model.search.request.SearchOrder
import com.oblavan.common.model.search.request.SearchPagination
import com.oblavan.core.logger.Logger
import com.oblavan.core.utils.emptyValue
import com.oblavan.home.search.model.SearchResultStatus
import com.oblavan.home.search.viewModels.SearchListViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class SearchQueryCollector(
    val viewModel: SearchListViewModel,
    val focusManager: FocusManager
) : FlowCollector<String> {
    override suspend fun emit(query: String) {

        // Skip the search if the query has not changed
        if (query == viewModel.lastQuery) return

        // Start search only if query is more than 3 characters
        if (query.length <= 3) {
            // set Init Search Result Status, so that search results do not appear
            viewModel.mutableSearchResultStatus.update { SearchResultStatus.INIT }
            // clear the last query, so that the same query searches again once it is long enough
            viewModel.lastQuery = ""
            return
        }

        // The query is recorded before the request is sent, so the same text is not searched again
        // until it changes, even if this search fails.
        viewModel.lastQuery = query

        // Personalisation data that is null is sent as an empty string.
        val dynamicContentData = viewModel.consultoraUtils.personalisationData ?: ""
        val showCurrency = 1
        val billingDay = viewModel.consultoraUtils.billingDay
        val programCode = viewModel.consultoraUtils.programCode
        val consecutiveNew = viewModel.consultoraUtils.consecutiveNew
        val campaign = viewModel.consultoraUtils.campaign
        val associateCode = viewModel.consultoraUtils.associateConsultora
        val billingStartDate = viewModel.consultoraUtils.billingStartDate
        val billingEndDate = viewModel.consultoraUtils.billingEndDate
        val regionCode = viewModel.consultoraUtils.regionCode
        val zoneCode = viewModel.consultoraUtils.zoneCode
        val zoneId = viewModel.consultoraUtils.zoneId
        val currencySymbol = viewModel.consultoraUtils.currencySymbol
        val isTestUser = viewModel.consultoraUtils.isTestUser

        val searchConfiguration = SearchConfiguration(
            billingDay = billingDay,
            programCode = programCode,
            consecutiveNew = consecutiveNew,
            campaign = campaign,
            associateId = associateCode,
            billingStartDate = billingStartDate,
            billingEndDate = billingEndDate,
            regionCode = regionCode,
            zoneCode = zoneCode,
            zoneId = zoneId,
            currencySymbol = currencySymbol,
            isTestUser = isTestUser,
            searchType = 0,
            isActiveSearch = true
        )

        // Asks only for the first page, holding five results from index 0.
        val searchPagination = SearchPagination(startIndex = 0, pageSize = 5)
        val sortList = listOf<SearchOrder>()
        val searchFilters = listOf<SearchFilter>()
        val totalCartValue = viewModel.consultoraUtils.lastOrderTotalAmount ?: Double.emptyValue()

        // The arguments are positional, so their order must follow the `SearchRequest`
        // constructor. The literal values are the same on every call.
        val searchRequest = SearchRequest(
            query,
            dynamicContentData,
            showCurrency,
            "",
            170,
            searchConfiguration,
            null,
            searchPagination,
            sortList,
            searchFilters,
            false,
            "texto-buscado",
            false,
            totalCartValue,
            listOf<SearchList>()
        )

        Logger.d { searchRequest.toString() }

        // Collecting here runs the search inside `emit`, so the next query is not handled until
        // this result flow finishes. `SearchStatusCollector` receives the status updates along
        // with the focus manager.
        viewModel.searchUseCase.search(searchRequest).collect(SearchStatusCollector(viewModel, focusManager))
    }
}
