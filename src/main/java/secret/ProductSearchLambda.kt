/*
 * The search request combines consultant data from viewModel.consultoraUtils, an upselling block
 * made from name, productCode and productList, and fixed literal values. SearchResultCollector
 * handles each emission of the search flow, and the call to appendIndexForAnalytics on
 * mutableSimilarOffers is made only after collect returns, so it runs after every emission has
 * been handled.
 */
package secret

import com.oblavan.common.model.search.SearchRequest
import com.oblavan.common.model.search.request.SearchConfiguration
import com.oblavan.common.model.search.request.SearchPagination
import com.oblavan.common.model.search.request.SearchUpselling
import com.oblavan.common.usecase.analytics.appendIndexForAnalytics
import com.oblavan.core.utils.emptyValue
import com.oblavan.home.pdp.viewModels.ProductDetailsViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Runs an upselling search for the product, collects the results into the view model
 * and then indexes the collected offers for analytics.
 */
class ProductSearchLambda(
    val viewModel: com.oblavan.home.pdp.viewModels.ProductDetailsViewModel,
    val name: kotlin.String?,
    val productCode: kotlin.Double?,
    val productList: kotlin.collections.List<com.oblavan.common.model.search.SearchResultProduct>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val searchUseCase = viewModel.searchUseCase
        // A null personalisationData is sent as an empty string instead of null.
        val personalisationData = viewModel.consultoraUtils.personalisationData ?: ""
        // The third and the last configuration parameters keep their defaults.
        val configuration = SearchConfiguration(
            billingDay = viewModel.consultoraUtils.billingDay,
            programCode = viewModel.consultoraUtils.programCode,
            consecutiveNew = viewModel.consultoraUtils.consecutiveNew,
            campaign = viewModel.consultoraUtils.campaign,
            associateConsultora = viewModel.consultoraUtils.associateConsultora,
            billingStartDate = viewModel.consultoraUtils.billingStartDate,
            billingEndDate = viewModel.consultoraUtils.billingEndDate,
            regionCode = viewModel.consultoraUtils.regionCode,
            zoneCode = viewModel.consultoraUtils.zoneCode,
            zoneId = viewModel.consultoraUtils.zoneId,
            currencySymbol = viewModel.consultoraUtils.currencySymbol,
            isTestUser = viewModel.consultoraUtils.isTestUser,
            origin = 0,
            isUpsellingSearch = true,
        )
        // A null name or productCode is replaced with the type's emptyValue(), so the upselling
        // block never holds nulls.
        val upselling = SearchUpselling(
            name ?: String.emptyValue(),
            productCode ?: Double.emptyValue(),
            productList,
        )
        // Pagination is built from the fixed literals 0 and 100, not from any caller input.
        val pagination = SearchPagination(0, 100)
        // A null lastOrderTotalAmount falls back to Double.emptyValue().
        val lastOrderTotalAmount = viewModel.consultoraUtils.lastOrderTotalAmount ?: Double.emptyValue()
        // Arguments are positional and must follow the SearchRequest constructor order; apart from
        // personalisationData, configuration, upselling, pagination and lastOrderTotalAmount,
        // every argument is a literal, empty string or empty list.
        val request = SearchRequest(
            "",
            personalisationData,
            7,
            "",
            170,
            configuration,
            upselling,
            pagination,
            emptyList(),
            emptyList(),
            false,
            "",
            false,
            lastOrderTotalAmount,
            emptyList(),
        )
        val flow = searchUseCase.search(request)
        // collect suspends until the search flow completes, so the line below sees whatever state
        // the collector left in the view model.
        flow.collect(SearchResultCollector(viewModel))
        viewModel.mutableSimilarOffers.value.appendIndexForAnalytics()
    }
}
