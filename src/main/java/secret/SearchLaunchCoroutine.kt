package secret

import androidx.compose.ui.focus.FocusManager
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.oblavan.capabilities.presentation.model.search.SearchFilter
import com.oblavan.common.model.search.SearchRequest
import com.oblavan.common.model.search.request.SearchConfiguration
import com.oblavan.common.model.search.request.SearchOrder
import com.oblavan.common.model.search.request.SearchPagination
import com.oblavan.core.utils.emptyValue
import com.oblavan.home.search.viewModels.SearchLandingViewModel

/**
 * Builds a request from view model state, clears old results and then collects the paged flow. It
 * suspends for as long as that flow keeps emitting.
 */
internal suspend fun SearchLaunchCoroutine(
    viewModel: SearchLandingViewModel,
    orders: List<SearchOrder>,
    filters: List<SearchFilter>,
    updateFilters: Boolean,
    focusManager: FocusManager?,
) {
    // Pagination always starts at the first page with the landing's page size, so each launch
    // begins a fresh result set. A landing opened with a preset filter keeps it when none is given.
    val searchRequest = SearchRequest(
        searchText = viewModel.searchStringMutable.value,
        dummyPersonalisation = viewModel.consultoraUtils.personalisationData ?: "",
        lever = viewModel.palancaValue,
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
            pageNumber = 1,
            numberOfItems = viewModel.pageSize
        ),
        order = orders,
        filters = filters.ifEmpty { viewModel.ganaMasFilter },
        typeLandingOrder = viewModel.screenOrigin,
        lastOrderTotalAmount = viewModel.consultoraUtils.lastOrderTotalAmount ?: Double.emptyValue(),
    )

    // Reset before any collector starts, so results from an earlier search are not shown alongside
    // new ones. A search that does not update the filters keeps the filter count as it is.
    viewModel.lastVisibleItemMutable.value = -1
    viewModel.allSearchedResultsMutable.value = listOf()
    if (updateFilters) {
        viewModel.updateFilterCountMutable.value = false
    }
    // cachedIn keeps the paging data within viewModelScope, so a new collection does not restart
    // loading.
    viewModel.searchPaginationUseCase.getSearchedProducts(searchRequest)
        .cachedIn(viewModel.viewModelScope)
        .collect {
            // Every emission republishes the data and clears focus again.
            viewModel.searchPagingMutable.value = it
            viewModel.triggerSearchResultsScreenViewEvent()
            focusManager?.clearFocus()
        }
}
