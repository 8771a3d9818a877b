package secret

import com.oblavan.offers.viewmodels.OfferViewModel
import com.oblavan.offers.viewmodels.initialScreenState
import kotlinx.coroutines.CoroutineScope

class OfferInitLambda(
    val viewModel: OfferViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Each run emits initialScreenState through the view model.
        viewModel.emitScreenState(initialScreenState)
    }
}
