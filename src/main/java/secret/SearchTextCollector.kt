/*
 * Decides for each emitted search text whether to query. Repeats of the last query are ignored,
 * and texts of three characters or fewer only reset the result status. Longer texts build a
 * first-page request from the view model's consultant data. The search flow for that request is
 * collected by SearchResultCollector3, which receives the view model, the focus manager and the
 * request.
 */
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

class SearchTextCollector(
    val viewModel: SearchLandingViewModel,
    val focusManager: FocusManager
) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Any non-String value, null included, throws a ClassCastException here.
        val s = value as String
        // An unchanged query skips both the status reset and a new request.
        if (s == viewModel.previousQuery) {
            return
        }

        // Queries of three characters or fewer only reset the result status
        if (s.length <= 3) {
            viewModel.searchResultStatusMutable.update {
                SearchResultStatus.INIT
            }
            return
        }

        // This runs for each new query longer than three characters, before the request is built.
        viewModel.emitMiniSearchContent(viewModel.searchLandingDataMutable.value)

        // The query is stored before the request is sent, so a later emission of the same text is
        // skipped however this search ends.
        viewModel.previousQuery = s
        // The request always asks for page 0 with 5 items and no filters. A missing last-order
        // amount falls back to Double.emptyValue().
        val request = SearchRequest(
            searchText = s,
            dummyPersonalisation = viewModel.consultoraUtils.personalisationData.orEmpty(),
            originExperience = viewModel.pageNumber,
            appVersion = 170,
            configuration = SearchConfiguration(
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
            ),
            pagination = SearchPagination(
                pageNumber = 0,
                numberOfItems = 5
            ),
            filters = emptyList(),
            typeLandingOrder = "texto-buscado",
            lastOrderTotalAmount = viewModel.consultoraUtils.lastOrderTotalAmount
                ?: Double.emptyValue(),
        )
        // This emit suspends until the search flow completes, so it returns only after
        // SearchResultCollector3 has handled every result.
        viewModel.searchUseCase.search(request)
            .collect(
                SearchResultCollector3(
                    viewModel,
                    focusManager,
                    request
                )
            )

    }
}
