/*
 * Collects upselling channel values for the order view model.
 */
package secret

import com.oblavan.core.interactions.upselling.UpsellingChannel
import com.oblavan.order.viewmodels.OrderViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class UpsellingObserverCoroutine(
    val viewModel: OrderViewModel,
) {
    suspend fun invoke(coroutineScope: CoroutineScope) {
        // collectLatest cancels handling of an older value when a newer one arrives.
        UpsellingChannel.observer().collectLatest(UpsellingCollector(viewModel))
    }
}
