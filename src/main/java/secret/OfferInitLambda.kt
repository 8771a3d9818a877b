/*
 * A suspending block, run with a coroutine scope, that hands the view model's stored offer data to
 * its screen-state emitter.
 */
package secret

import com.oblavan.offers.viewmodels.OfferViewModel
import kotlinx.coroutines.CoroutineScope

class OfferInitLambda(
    val viewModel: OfferViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Each run emits the view model's offerScreenDataModel.
        viewModel.emitScreenState(viewModel.offerScreenDataModel)
    }
}
