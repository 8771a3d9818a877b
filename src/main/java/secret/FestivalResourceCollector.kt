/*
 * Receives festival order results from a flow and writes them into the search landing view model.
 * On success it hides the loader, stores the orders, records whether any order has an award added
 * and builds a prize list. Each prize is stamped with an origin code and indexed, then optionally
 * reported to analytics with the current search text.
 */
package secret

import androidx.compose.runtime.mutableStateListOf
import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.presentation.model.festival.FestivalPrize
import com.oblavan.common.model.festival.FestivalResponse
import com.oblavan.common.usecase.analytics.appendIndexForAnalytics
import com.oblavan.home.search.viewModels.SearchLandingViewModel
import kotlinx.coroutines.flow.FlowCollector

class FestivalResourceCollector(
    private val viewModel: SearchLandingViewModel,
    private val trackAnalytics: Boolean,
) : FlowCollector<Resource<FestivalResponse?>> {
    override suspend fun emit(value: Resource<FestivalResponse?>) {
        when (value.status) {
            Resource.Status.SUCCESS -> {
                viewModel.showLoaderState.value = false
                // A null response or a null order list becomes an empty list, so the award check
                // below runs on empty data without failing.
                viewModel.festivalDataMutable.value = value.data?.orderData ?: emptyList()
                // Comparing with true treats a null award flag as not added.
                viewModel.hasSelectedAwardMutable.value = viewModel.festivalDataMutable.value.any { it.flagAwardAdded == true }
                val data = value.data?.orderData
                val productList = mutableStateListOf<FestivalPrize?>()
                // Prizes are added even when null; the nulls stay for indexing and are dropped
                // only when sent to analytics.
                data?.forEach {
                    it.festivalPrize?.origenPedidoWeb = "7212001"
                    productList.add(it.festivalPrize)
                }
                //Add index For analytics
                productList.appendIndexForAnalytics()

                //analytics
                if (trackAnalytics) {
                    viewModel.commonProductAnalyticsContract.sLPResultAnalytics(
                        productList = productList.filterNotNull(),
                        section = "festival :: premio",
                        searchTerm = viewModel.searchStringMutable.value
                    )
                }
            }

            // An error only hides the loader and leaves the previously stored festival data as it
            // was.
            Resource.Status.ERROR -> {
                viewModel.showLoaderState.value = false

            }

            else -> {
                //no Impl
            }
        }
    }
}
