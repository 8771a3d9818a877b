/*
 * Fetches recommended offers for the order screen and feeds them back into the order view model.
 * It goes on only when a campaign is known and the shared order screen data model has recommended
 * offers enabled. It then refreshes the order list, builds a search configuration from the
 * consultant data and combines it with pagination and a profile into a search request. Finally it
 * collects the use case's result flow into a collector bound to the model.
 */
package secret

import com.oblavan.common.model.search.SearchRequest
import com.oblavan.common.model.search.request.SearchConfiguration
import com.oblavan.common.model.search.request.SearchPagination
import com.oblavan.common.util.createGanaSearchPLPRequest
import com.oblavan.common.util.eventForRecommendationOffers
import com.oblavan.core.utils.getValueOrEmpty
import com.oblavan.order.viewmodels.OrderViewModel
import com.oblavan.order.viewmodels.orderScreenDataModel

internal class LoadRecommendationOffersAction(private val model: OrderViewModel) {
    suspend operator fun invoke() {
        val consultoraUtils = model.consultoraUtils
        // If either guard fails, everything is skipped, including the order list refresh.
        if (consultoraUtils.campaign == null) return
        if (!orderScreenDataModel.enabledRecommendedOffers) return
        model.updatePedidoList(orderScreenDataModel)
        val lastOrderAmount = consultoraUtils.lastOrderTotalAmount.getValueOrEmpty()
        val searchConfiguration = SearchConfiguration(
            billingDate = consultoraUtils.billingDay,
            programCode = consultoraUtils.programCode,
            campaign = consultoraUtils.campaign,
            consecutiveNew = consultoraUtils.consecutiveNew,
            zoneCode = consultoraUtils.zoneCode,
            associateName = consultoraUtils.associateConsultora,
            currencySymbol = consultoraUtils.currencySymbol,
            regionId = consultoraUtils.regionCode,
            endDate = consultoraUtils.billingEndDate,
            startDate = consultoraUtils.billingStartDate,
            zoneId = consultoraUtils.zoneId,
            isSaagEnabled = true,
            isTestUser = consultoraUtils.isTestUser
        )
        // Asks for only the first 15 results, starting at offset 0.
        val pagination = SearchPagination(
            limit = 15,
            offset = 0
        )
        // Uses a fixed profile string when no personalisation data exists.
        val personalisation = consultoraUtils.personalisationData ?: "XYZ"
        val searchRequest = createGanaSearchPLPRequest(
            SearchRequest(
                configuration = searchConfiguration,
                pagination = pagination,
                profile = personalisation,
                appLocale = 170,
                appVersion = 10,
                page = "",
                lastOrderAmt = lastOrderAmount
            ),
            offer = eventForRecommendationOffers
        )
        // Suspends until the result flow completes.
        model.recommendationOffersUseCase.getRecommendationOffers(searchRequest).collect(SearchResultCollector2(model))
    }
}
