package secret

import androidx.compose.ui.focus.FocusManager
import com.oblavan.common.model.search.SearchLandingDataModel
import com.oblavan.common.model.search.SearchRequest
import com.oblavan.common.model.search.request.SearchConfiguration
import com.oblavan.common.model.search.request.SearchPagination
import com.oblavan.core.utils.emptyValue
import com.oblavan.home.search.model.SearchResultStatus
import com.oblavan.home.search.viewModels.SearchLandingViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Collects search-box text and runs a type-ahead search for each new query longer than three
 * characters.
 */
class SearchTextCollector(
    val viewModel: SearchLandingViewModel,
    val focusManager: FocusManager
) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Values must be Strings; any other type, including null, throws ClassCastException.
        val s = value as String
        // Skips a repeat of the last query that was sent, so identical emissions start no new
        // request.
        if (s == viewModel.previousQuery) {
            return
        }

        // Queries of three characters or fewer only reset the result status
        if (s.length <= 3) {
            viewModel._searchResultStatus.update {
                SearchResultStatus.INIT
            }
            return
        }

        // Shows mini search content before the request; the cast throws if the landing data is not
        // a SearchLandingDataModel.
        viewModel.emitMiniSearchContent(viewModel._searchLandingData.value as SearchLandingDataModel)

        // Recorded before the search runs, so the query counts as sent even if the request fails.
        viewModel.previousQuery = s
        // Asks only for the first page of five results.
        val request = SearchRequest(
            query = s,
            personalisationData = viewModel.consultoraUtils.getPersonalisationData().orEmpty(),
            page = viewModel.pageNumber,
            scrollId = "",
            screenId = 170,
            searchConfiguration = SearchConfiguration(
                billingDay = viewModel.consultoraUtils.getBillingDay(),
                programCode = viewModel.consultoraUtils.getProgramCode(),
                consecutiveNew = viewModel.consultoraUtils.getConsecutiveNew(),
                campaign = viewModel.consultoraUtils.getCampaign(),
                associateConsultora = viewModel.consultoraUtils.getAssociateConsultora(),
                billingStartDate = viewModel.consultoraUtils.getBillingStartDate(),
                billingEndDate = viewModel.consultoraUtils.getBillingEndDate(),
                regionCode = viewModel.consultoraUtils.getRegionCode(),
                zoneCode = viewModel.consultoraUtils.getZoneCode(),
                zoneId = viewModel.consultoraUtils.getZoneId(),
                currencySymbol = viewModel.consultoraUtils.getCurrencySymbol(),
                isTestUser = viewModel.consultoraUtils.isTestUser(),
                sourceType = 0,
                isTypeAhead = true,
            ),
            null,
            pagination = SearchPagination(
                page = 0,
                size = 5
            ),
            similarTerms = emptyList(),
            filters = emptyList(),
            false,
            typeOfSearch = "texto-buscado",
            false,
            lastOrderTotalAmount = viewModel.consultoraUtils.getLastOrderTotalAmount()
                ?: Double.emptyValue(),
            searchList = listOf(),
        )
        // Collecting suspends this emit until the search flow completes, so later text waits for
        // it.
        viewModel.searchUseCase.search(request)
            .collect(
                SearchResultCollector(
                    viewModel,
                    focusManager,
                    request
                )
            )

    }
}
