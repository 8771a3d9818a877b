/*
 * Suspends while collecting the view model's Gana events data with a GanaEventsCollector built for
 * the same view model.
 */
package secret

import com.oblavan.offers.viewmodels.OfferViewModel

suspend fun GanaEventsCollector2(viewModel: OfferViewModel) {
    viewModel.ganaUseCase.getGanaEventsData().collect(GanaEventsCollector(viewModel))
}
