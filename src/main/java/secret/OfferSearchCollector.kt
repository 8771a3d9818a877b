package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.common.model.gana.OfferEvent
import com.oblavan.common.model.search.SearchResponse
import com.oblavan.core.utils.DataStatus
import com.oblavan.offers.viewmodels.OfferViewModel
import com.oblavan.offers.viewmodels.offerScreenDataModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

class OfferSearchCollector(
    private val viewModel: OfferViewModel,
    private val event: OfferEvent,
) : FlowCollector<Resource<SearchResponse>> {
    /**
     * Any status ordinal other than 1 or 2 is ignored, so reordering Resource.Status changes which
     * branch runs.
     */
    override suspend fun emit(value: Resource<SearchResponse>) {
        // Branches on the position of the status within Resource.Status
        when (value.status.ordinal) {
            // Search results replace the event's products. Null data or a null product list
            // becomes an empty list.
            1 -> {
                viewModel.updateLoadingState(isLoading = false)
                offerScreenDataModel = offerScreenDataModel.copy(
                    dataStatus = DataStatus.Success,
                    offerScreenEvents = viewModel.updateEventItemWithProducts(
                        event,
                        (value.data?.searchData?.products ?: emptyList()).toMutableList()
                    )
                )
                // Init runs on the main dispatcher, only after the screen model is updated.
                withContext(Dispatchers.Main) { OfferInitLambda(viewModel).invoke() }
            }

            // Clears the event's products and leaves dataStatus unchanged.
            2 -> {
                offerScreenDataModel = offerScreenDataModel.copy(
                    offerScreenEvents = viewModel.updateEventItemWithProducts(
                        event,
                        emptyList()
                    )
                )
                withContext(Dispatchers.Main) { OfferLoadingReset(viewModel).invoke() }
            }

            else -> Unit
        }
    }
}
