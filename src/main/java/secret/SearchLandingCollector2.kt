package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.common.model.orderby.OrderByResponse
import com.oblavan.home.search.intent.SearchLandingIntent
import com.oblavan.home.search.viewModels.SearchLandingViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Stores the order-by options and selects the one the landing was opened with. Only SUCCESS
 * changes anything; a null list becomes empty.
 */
class SearchLandingCollector2(
    private val viewModel: SearchLandingViewModel,
    private val intent: SearchLandingIntent,
) : FlowCollector<Resource<OrderByResponse>> {
    override suspend fun emit(value: Resource<OrderByResponse>) {
        if (value.status == Resource.Status.SUCCESS) {
            val options = value.data?.orderData.orEmpty()
            viewModel.orderByListMutable.value = options
            val orderBy = (intent as SearchLandingIntent.LoadSearchLandingScreen).sLPArgumentDataModel.orderBy
            viewModel.selectedOption.value = options.firstOrNull { it.orderByCode == orderBy }
        }
    }
}
