/*
 * Collects search results for one offer event and writes them into the view model's screen data.
 * On success it stops loading, marks the data as successful and attaches the returned products to
 * the event, then runs OfferInitLambda on the main dispatcher. On error it attaches an empty
 * product list and runs OfferLoadingReset on the main dispatcher.
 */
package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.common.model.gana.OfferEvent
import com.oblavan.common.model.search.SearchResponse
import com.oblavan.core.utils.DataStatus
import com.oblavan.offers.viewmodels.OfferViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

class OfferSearchCollector(
    private val viewModel: OfferViewModel,
    private val event: OfferEvent,
) : FlowCollector<Resource<SearchResponse>> {
    /**
     * Only SUCCESS and ERROR act; other statuses are ignored.
     */
    override suspend fun emit(value: Resource<SearchResponse>) {
        when (value.status) {
            Resource.Status.SUCCESS -> {
                viewModel.updateLoadingState(isLoading = false)
                // A null response, null search data or null product list each give an empty list,
                // so the event is still updated.
                viewModel.offerScreenDataModel = viewModel.offerScreenDataModel.copy(
                    status = DataStatus.Success,
                    offerEventList = viewModel.updateEventItemWithProducts(
                        event,
                        (value.data?.searchData?.products ?: emptyList()).toMutableList()
                    )
                )
                withContext(Dispatchers.Main) { OfferInitLambda(viewModel).invoke(this) }
            }

            // Clears the event's products and leaves status unchanged.
            Resource.Status.ERROR -> {
                // Uses copy so the other fields of the screen data keep their current values.
                viewModel.offerScreenDataModel = viewModel.offerScreenDataModel.copy(
                    offerEventList = viewModel.updateEventItemWithProducts(
                        event,
                        emptyList()
                    )
                )
                withContext(Dispatchers.Main) { OfferLoadingReset(viewModel).invoke(this) }
            }

            else -> Unit
        }
    }
}
