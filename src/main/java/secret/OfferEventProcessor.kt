/*
 * Runs an offer search for an event and maps each response of the search flow to the view model's
 * home state, collecting on the Default dispatcher. The event type picks the loading variant, both
 * on success and while loading: FetchOfferList gives Loading, and any other event gives
 * SearchLoading. Failures set Error, and empty responses leave the state unchanged.
 */
package secret

import com.oblavan.common.model.gana.OfferEvent
import com.oblavan.offers.viewmodels.OfferViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun processOfferEvent(
    viewModel: OfferViewModel,
    event: OfferEvent
) {
    // The caller stays suspended until the search flow completes.
    withContext(Dispatchers.Default) {
        viewModel.offersUseCases
            .getSearchUseCase
            .invoke(SearchOfferRequest(query = event.query))
            .collect { update ->
                when (update) {
                    is AppResponse.Success -> {
                        // Data that is not a list becomes an empty list, so the state then holds
                        // no items.
                        val items = (update.data as? List<*>) ?: emptyList<Any>()
                        viewModel.state.value = GanaHomeState(
                            eventsLoading = if (event is FetchOfferList) {
                                EventLoadingType.Loading(items)
                            } else {
                                EventLoadingType.SearchLoading(items)
                            }
                        )
                    }

                    is AppResponse.Loading -> {
                        // While loading, the items come from previousEventItems applied to the
                        // view model, not from the response.
                        val previousItems = previousEventItems.invoke(viewModel)
                        viewModel.state.value = GanaHomeState(
                            eventsLoading = if (event is FetchOfferList) {
                                EventLoadingType.Loading(previousItems)
                            } else {
                                EventLoadingType.SearchLoading(previousItems)
                            }
                        )
                    }

                    is AppResponse.Failure -> {
                        viewModel.state.value = GanaHomeState(eventsLoading = EventLoadingType.Error)
                    }

                    is AppResponse.Empty -> Unit
                }
            }
    }
}
