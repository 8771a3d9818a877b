/*
 * Suspend block that runs an offer search for one event: it builds the initial search request from
 * the event, then hands every result the search flow emits to an OfferSearchCollector. It returns
 * only once that flow completes.
 */
package secret

import com.oblavan.common.model.gana.OfferEvent
import com.oblavan.offers.viewmodels.OfferViewModel
import kotlinx.coroutines.CoroutineScope

class OfferSearchLambda(
    private val viewModel: OfferViewModel,
    private val event: OfferEvent
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val initial = viewModel.createGanaSearchRequest(event)
        viewModel.searchUseCase.search(initial).collect(
            OfferSearchCollector(viewModel, event)
        )
    }
}
