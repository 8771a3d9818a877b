/*
 * Starts the offer refresh on a new IO-dispatcher coroutine and returns without waiting for the
 * refresh to finish.
 */
package secret

import com.oblavan.offers.viewmodels.OfferViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RefreshOffersLauncher(private val viewModel: OfferViewModel) {
    suspend fun invoke() {
        CoroutineScope(Dispatchers.IO).launch {
            OfferRefreshAction(viewModel).invoke()
        }
    }
}
