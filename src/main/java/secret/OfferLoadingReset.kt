/*
 * Suspend action that clears the offer view model's loading flag by setting it to false, ignoring
 * the scope it receives.
 */
package secret

import com.oblavan.offers.viewmodels.OfferViewModel
import kotlinx.coroutines.CoroutineScope

internal class OfferLoadingReset(
    private val vm: OfferViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        vm.updateLoadingState(false)
    }
}
