/*
 * Builds a product-offer search request from the view model's user data and the shared home event,
 * then runs the search and passes each emission to a collector. Results are sorted ascending by
 * the order field and limited to the first six items. The home event decides both the filter and
 * the plan choice value. The job ends early, without searching, when no campaign is set.
 */
package secret

import com.oblavan.capabilities.presentation.model.search.SearchFilter
import com.oblavan.capabilities.presentation.model.search.SearchFilterChild
import com.oblavan.common.model.search.SearchRequest
import com.oblavan.common.model.search.request.SearchConfiguration
import com.oblavan.common.model.search.request.SearchOrder
import com.oblavan.common.model.search.request.SearchPagination
import com.oblavan.core.utils.emptyValue
import com.oblavan.home.viewmodels.HomeViewModel
import com.oblavan.home.viewmodels.defaultHomeDataModel

class ProductOfferSearchJob(
    private val viewModel: HomeViewModel
) {
    suspend operator fun invoke() {
        val consultora = viewModel.consultoraUtils
        // No search runs without a current campaign, since it becomes the campaign detail of the
        // search configuration.
        val campaign = consultora.campaign ?: return

        // Missing session data and last order amount fall back to the core empty values, and both
        // user type ids are fixed at zero.
        val request = SearchRequest(
            source = "",
            sessionId = consultora.personalisationData ?: String.emptyValue(),
            userTypeId = 0,
            from = "",
            170,
            searchConfiguration = SearchConfiguration(
                configuredBillingDate = consultora.billingDay,
                countryCode = consultora.programCode,
                consecutiveNew = consultora.consecutiveNew,
                currentCampaignDetail = campaign,
                associateConsultora = consultora.associateConsultora,
                extra3 = consultora.billingStartDate,
                extra4 = consultora.billingEndDate,
                regionCode = consultora.regionCode,
                zoneCode = consultora.zoneCode,
                zoneId = consultora.zoneId,
                currencySymbol = consultora.currencySymbol,
                isCoreApp = consultora.isTestUser,
                userType = 0,
                isApplyUserDiscount = true
            ),
            pagination = SearchPagination(offset = 0, limit = 6),
            orders = buildList {
                add(
                    SearchOrder().apply {
                        field = FIELD_ORDER
                        type = ASC
                    }
                )
            },
            filters = buildList {
                // With no event the filter list stays empty; the same FES check decides
                // planChoiceProducts below, reading the shared model again.
                val event = defaultHomeDataModel.eventForProductOfferList
                if (event != null) {
                    // Festival events filter by category, other events by themed campaign
                    val groupName: String
                    val filterId: String
                    val shouldOr: Boolean
                    // Example: code FES gives group Categorías, filter cat-festival and shouldOr
                    // false; any other code, say XYZ, gives CampaniaTematica, campaniaTematicaId
                    // and shouldOr true.
                    if (event.code == FESTIVAL_CODE) {
                        groupName = CATEGORIES
                        filterId = CAT_FESTIVAL
                        shouldOr = false
                    } else {
                        groupName = CAMPAIGN_TEMATICA
                        filterId = CAMPAIGN_TEMATICA_ID
                        shouldOr = true
                    }
                    add(
                        SearchFilter().apply {
                            this.groupName = groupName
                            options = buildList {
                                add(
                                    SearchFilterChild().apply {
                                        this.filterId = filterId
                                        // The option name is the event code itself, or empty text
                                        // when the code is null.
                                        filterName = event.code.orEmpty()
                                        this.shouldOr = shouldOr
                                    }
                                )
                            }
                        }
                    )
                }
            },
            isFromRecommended = false,
            planChoiceProducts = if (defaultHomeDataModel.eventForProductOfferList?.code == FESTIVAL_CODE) {
                "landing-palanca"
            } else {
                ""
            },
            showOverPaidMessage = false,
            lastOrderTotalAmount = consultora.lastOrderTotalAmount ?: Double.emptyValue(),
            addedProductIds = emptyList()
        )
        // Collecting suspends until the search flow completes, and each emitted value goes to a
        // collector bound to the same view model.
        viewModel.searchUseCase.search(request).collect(ProductOfferSearchCollector(viewModel))
    }

    /**
     * Field names and values sent in the request; the festival code is compared with the event
     * code in two places.
     */
    companion object {
        private const val FIELD_ORDER = "orden"
        private const val ASC = "asc"
        private const val CATEGORIES = "Categorías"
        private const val CAMPAIGN_TEMATICA = "CampaniaTematica"
        private const val CAMPAIGN_TEMATICA_ID = "campaniaTematicaId"
        private const val CAT_FESTIVAL = "cat-festival"
        private const val FESTIVAL_CODE = "FES"
    }
}
