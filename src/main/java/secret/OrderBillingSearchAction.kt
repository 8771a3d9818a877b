/*
 * Builds a product search request from the consultora's stored profile and runs it through the
 * view model's search use case. Before searching, it switches the order screen into its loading
 * state. Each result is handled by OrderSearchResultCollector, which works on the same view model.
 */
package secret

import com.oblavan.common.model.search.SearchRequest
import com.oblavan.common.model.search.request.SearchConfiguration
import com.oblavan.common.model.search.request.SearchPagination
import com.oblavan.order.viewmodels.OrderViewModel
import com.oblavan.order.viewmodels.orderScreenDataModel

/**
 * Runs a search with the consultora's current configuration and collects the results.
 */
class OrderBillingSearchAction(
    private val viewModel: OrderViewModel
) {

    suspend operator fun invoke() {
        // Without a campaign the search is skipped entirely, and the loading flags stay as they
        // were.
        if (viewModel.consultoraUtils.campaign == null) return

        // orderScreenDataModel is shared top-level state. It is replaced with a copy and then
        // pushed to the view model, so the screen shows the loader and clears any earlier search
        // error before the request starts.
        orderScreenDataModel = orderScreenDataModel.copy(
            isLoaderVisible = true,
            isSearchLoading = true,
            showSearchError = false
        )
        viewModel.updatePedidoList(orderScreenDataModel)

        val bizUnit = viewModel.consultoraUtils.billingDay
        val mainCampaign = viewModel.consultoraUtils.campaign
        val mainProgramCode = viewModel.consultoraUtils.programCode
        val programCodeNew = viewModel.consultoraUtils.consecutiveNew
        val consultoraCode = viewModel.consultoraUtils.associateConsultora
        val billingStartDate = viewModel.consultoraUtils.billingStartDate
        val billingEndDate = viewModel.consultoraUtils.billingEndDate
        val regionCode = viewModel.consultoraUtils.regionCode
        val zoneId = viewModel.consultoraUtils.zoneCode
        val markettingFestivos = viewModel.consultoraUtils.zoneId
        val secondaryCampaign = viewModel.consultoraUtils.currencySymbol
        val isTestUser = viewModel.consultoraUtils.isTestUser

        // Falls back to a fixed code when no personalisation data is stored.
        val subCampType = viewModel.consultoraUtils.personalisationData ?: "XYZ"

        // Values are passed by position and must follow the SearchConfiguration constructor order.
        val config = SearchConfiguration(
            bizUnit,
            mainProgramCode,
            null,
            programCodeNew,
            mainCampaign,
            consultoraCode,
            billingStartDate,
            billingEndDate,
            regionCode,
            zoneId,
            markettingFestivos,
            secondaryCampaign,
            isTestUser,
            0,
            false,
            true
        )
        val request = SearchRequest(
            "",
            subCampType,
            11,
            "",
            170,
            config,
            null,
            SearchPagination(0, 10),
            emptyList(),
            emptyList(),
            false,
            "",
            false,
            0.0,
            listOf()
        )

        // Suspends until the search flow completes; each emitted result goes to the collector.
        viewModel.searchUseCase
            .search(request)
            .collect(OrderSearchResultCollector(viewModel))

    }
}
