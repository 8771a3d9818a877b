package secret

import com.oblavan.common.model.search.SearchRequest
import com.oblavan.common.model.search.request.SearchConfiguration
import com.oblavan.common.model.search.request.SearchOrder
import com.oblavan.common.model.search.request.SearchPagination
import com.oblavan.common.util.createGanaSearchPLPRequest
import com.oblavan.common.util.eventForBestSellingOffers
import com.oblavan.core.utils.getValueOrEmpty
import com.oblavan.order.viewmodels.OrderViewModel
import com.oblavan.order.viewmodels.bestSellingOffersFlags

/**
 * Suspending function implementation for handling the best-selling offers search logic.
 *
 * This class encapsulates the logic for constructing a search request based on consultora data
 * and launching the search if conditions (like campaign data and feature flags) are met.
 *
 * @property viewModel The OrderViewModel instance context.
 */
class BestSellingOffersCoroutine(val viewModel: OrderViewModel) {

    /**
     * Invokes the logic to fetch best-selling offers.
     *
     * Checks if the consultora has a campaign and if the feature is enabled.
     * If requirements are met, constructs a search request and fetches data.
     * If not, it falls back to getting recommended offers.
     */
    suspend operator fun invoke() {
        val consultoraUtils = viewModel.consultoraUtils

        // Validation: Ensure campaign data exists and feature is enabled via flags
        if (consultoraUtils.campaign == null || !bestSellingOffersFlags.enabledBestSellingOffers) {
            // A missing campaign or a disabled flag falls back to recommended offers and returns.
            // The search and the fallback therefore never both run in one call.
            viewModel.getRecommendedOffers()
            return
        }

        // The amount is read only after the checks pass, so it is used only by the search request.
        val lastOrderTotalAmount = consultoraUtils.lastOrderTotalAmount.getValueOrEmpty()

        // Build the full search configuration
        val searchConfiguration = SearchConfiguration(
            billingDay = consultoraUtils.billingDay,
            programCode = consultoraUtils.programCode,
            consecutiveNew = consultoraUtils.consecutiveNew,
            campaign = consultoraUtils.campaign,
            associateConsultora = consultoraUtils.associateConsultora,
            billingStartDate = consultoraUtils.billingStartDate,
            billingEndDate = consultoraUtils.billingEndDate,
            regionCode = consultoraUtils.regionCode,
            zoneCode = consultoraUtils.zoneCode,
            zoneId = consultoraUtils.zoneId,
            currencySymbol = consultoraUtils.currencySymbol,
            isTestUser = consultoraUtils.isTestUser,
            emptyResults = 0,
            isBypassStock = true
        )

        // Pagination starts at page 0 with 15 items per page. This is passed separately from the
        // pageNumber and numberOfResults set on the request below.
        val pagination = SearchPagination(startPage = 0, pageSize = 15)
        // A null personalisation value is replaced by the literal query "XYZ", so the request
        // never carries a null query. Collecting the resulting flow suspends this call until the
        // flow completes.
        val personalisationData = consultoraUtils.personalisationData ?: "XYZ"

        // Construct the final search request
        val searchRequest = SearchRequest(
            searchTerm = "",
            query = personalisationData,
            pageNumber = 10,
            sortingOption = "",
            numberOfResults = 170,
            config = searchConfiguration,
            pagination = pagination,
            sortings = listOf(SearchOrder("orden", "asc")),
            plainText = false,
            proximitySearchEnabled = false,
            lastOrderTotalAmount = lastOrderTotalAmount,
            segment = emptyList()
        )

        // Attach the best-selling offers event to the request
        val finalRequest = searchRequest.createGanaSearchPLPRequest(eventForBestSellingOffers)

        // Execute the flow collection
        viewModel.bestSellingOffersUseCase.getBestSellingOffers(finalRequest)
            .collect(BestSellingOffersCollector(viewModel))
    }
}
