package secret

import com.oblavan.offers.viewmodels.OfferViewModel
import com.oblavan.offers.viewmodels.offerScreenDataModel
import kotlinx.coroutines.CoroutineScope

class OfferInitLambda(
    val viewModel: OfferViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Each run emits the shared offerScreenDataModel through the view model.
        viewModel.emitScreenState(offerScreenDataModel)
    }
}
