package secret

import androidx.compose.ui.focus.FocusManager
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.oblavan.common.model.search.SearchRequest
import com.oblavan.common.model.search.request.SearchConfiguration
import com.oblavan.common.model.search.request.SearchPagination
import com.oblavan.core.utils.emptyValue
import com.oblavan.home.search.viewModels.SearchLandingViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Builds a request from view model state, clears old results and then collects the paged flow. It
 * suspends for as long as that flow keeps emitting.
 */
internal suspend fun launchSearch(
    viewModel: SearchLandingViewModel,
    filters: List<SearchFilter>,
    secondaryFilters: List<SearchFilter>,
    trackFirstSearch: Boolean,
    focusManager: FocusManager,
) {
    // Pagination always starts at page 0 with 20 items, so each launch begins a fresh result set.
    val searchRequest = SearchRequest(
        searchText = viewModel.searchStringMutable.value,
        personalizeConfiguration = viewModel.consultoraUtils.personalisationData ?: "",
        pageSize = viewModel.pageSize,
        palanca = viewModel.palancaValue,
        170,
        config = SearchConfiguration(
            billingDay = viewModel.consultoraUtils.billingDay,
            level = viewModel.consultoraUtils.programCode,
            zoneId = viewModel.consultoraUtils.consecutiveNew,
            campaign = viewModel.consultoraUtils.campaign,
            regionCode = viewModel.consultoraUtils.associateConsultora,
            zoneCode = viewModel.consultoraUtils.billingStartDate,
            currencySymbol = viewModel.consultoraUtils.billingEndDate,
            webNet = viewModel.consultoraUtils.regionCode,
            dbCode = viewModel.consultoraUtils.zoneCode,
            clientId = viewModel.consultoraUtils.zoneId,
            accountNumber = viewModel.consultoraUtils.currencySymbol,
            zoneNumber = viewModel.consultoraUtils.isTestUser,
            sortChild1 = 1,
            isSortApplied = true,
        ),
        null,
        pagination = SearchPagination(
            page = 0,
            size = 20
        ),
        filter = filters,
        hashTags = secondaryFilters,
        isManualLogin = false,
        orderType = viewModel.screenOrigin,
        isOfline = false,
        lastOrderAmount= viewModel.consultoraUtils.lastOrderTotalAmount ?: Double.emptyValue(),
        nextPageProducts = emptyList()
    )

    // Reset before any collector starts, so results from an earlier search are not shown alongside
    // new ones.
    viewModel.lastVisibleItemMutable.value = -1
    viewModel.allSearchedResultsMutable.value = listOf()
    if (trackFirstSearch) {
        // The analytics fetch runs on its own coroutine, so it never delays the search.
        CoroutineScope(Dispatchers.IO).launch {
            viewModel.fetchFirstProductForAnalytics()
        }
    }
    // Copies each emission into allSearchedResultsMutable. collectLatest drops an unfinished copy
    // when newer data arrives.
    CoroutineScope(Dispatchers.IO).launch {
        viewModel.searchResultsFlow.collectLatest { data ->
            viewModel.allSearchedResultsMutable.update {
                data.toList()
            }
        }
    }
    // cachedIn keeps the paging data within viewModelScope, so a new collection does not restart
    // loading.
    viewModel.searchPaginationUseCase.getSearchedProducts(searchRequest)
        .cachedIn(viewModel.viewModelScope)
        .collect {
            // Every emission republishes the data, sets isFirstCompleted and clears focus again.
            viewModel.searchResultsFlow.emit(it)
            viewModel.isFirstCompleted = true
            focusManager.clearFocus()
        }
}
