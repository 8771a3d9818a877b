/*
 * Suspend lambda that collects the view model's order-by list flow into a new OrderByCollector. It
 * suspends until that flow completes.
 */
package secret

import com.oblavan.offers.viewmodels.OfferViewModel
import kotlinx.coroutines.CoroutineScope

class OrderByListCollector(val viewModel: OfferViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        viewModel.orderByUseCase.getOrderByList().collect(OrderByCollector(viewModel))
    }
}
