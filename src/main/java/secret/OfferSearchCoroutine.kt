/*
 * Builds a search request from the consultant data held by the view model, starts background
 * collectors on IO, then collects paged results in this suspend function. Filter collection always
 * starts. The wishlist collector starts only when pendingWishlist is true. The results collector
 * starts only while the view model's pendingSearchFlag is false. The paged flow is cached in the
 * view model scope before collection, and the caller stays suspended for as long as collect runs.
 */
package secret

import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.oblavan.common.model.search.SearchRequest
import com.oblavan.common.model.search.request.SearchConfiguration
import com.oblavan.common.model.search.request.SearchList
import com.oblavan.common.model.search.request.SearchPagination
import com.oblavan.core.logger.Logger
import com.oblavan.core.utils.emptyValue
import com.oblavan.offers.viewmodels.OfferViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun offerSearchCoroutine(
    vm: OfferViewModel,
    userSelectedFilterList: List<SearchList>,
    pendingTags: List<SearchList>,
    pendingWishlist: Boolean,
    onComplete: () -> Unit,
) {
    val searchConfiguration = SearchConfiguration(
        billingDay = vm.consultoraUtils.billingDay,
        campaignDay = vm.consultoraUtils.programCode,
        consecutiveNew = vm.consultoraUtils.consecutiveNew,
        campaign = vm.consultoraUtils.campaign,
        consultoraId = vm.consultoraUtils.associateConsultora,
        billingStartDate = vm.consultoraUtils.billingStartDate,
        billingEndDate = vm.consultoraUtils.billingEndDate,
        regionCode = vm.consultoraUtils.regionCode,
        zoneCode = vm.consultoraUtils.zoneCode,
        zoneId = vm.consultoraUtils.zoneId,
        currencySymbol = vm.consultoraUtils.currencySymbol,
        isTestUser = vm.consultoraUtils.isTestUser,
        searchType = 1,
    )
    // Always requests the first page (page 0) with 20 items.
    val paginationData = SearchPagination(page = 0, pageSize = 20)
    // Falls back to a fixed device id when the personalisation data is null.
    val deviceId = vm.consultoraUtils.personalisationData ?: "XYZ"
    // Sorting uses the user-selected list and filtering uses the pending tags. isWishlist is
    // always false here whatever pendingWishlist says, and a null last-order total becomes the
    // empty Double value.
    val searchRequest = SearchRequest(
        gpsLocation = "",
        deviceID = deviceId,
        streamSource = 2,
        searchSuggestion = "",
        programCode = 170,
        searchConfiguration = searchConfiguration,
        searchData = null,
        searchPagination = paginationData,
        searchSort = userSelectedFilterList,
        searchFilters = pendingTags,
        isWishlist = false,
        source = "landing-gana-mas",
        isRecurringOrder = false,
        mostPurchaseSum = vm.consultoraUtils.lastOrderTotalAmount ?: Double.emptyValue(),
        bannerList = emptyList(),
    )
    // Runs on IO within the view model scope
    vm.viewModelScope.launch(Dispatchers.IO) {
        CollectFilters(vm)
    }
    // The wishlist collector is tied to the pendingWishlist argument, not to the request's
    // isWishlist field.
    if (pendingWishlist) {
        vm.viewModelScope.launch(Dispatchers.IO) {
            OfferFiltersCollector(vm)
        }
    }
    if (!vm.pendingSearchFlag) {
        // The flag is set before the launch, so a repeat call skips a second results collector;
        // nothing here clears it again.
        vm.pendingSearchFlag = true
        vm.viewModelScope.launch(Dispatchers.IO) {
            offerResultsCollectJob(vm, onComplete)
        }
    }
    // Logs the request before the fetch starts.
    Logger.d(RequestLogMessage(searchRequest, 1))
    // cachedIn shares the paging data within the view model scope, so it lives as long as that
    // scope.
    vm.searchPaginationUseCase.getSearchedProducts(searchRequest)
        .cachedIn(vm.viewModelScope)
        .collect(OfferFlowCollector(vm, 6))
}
