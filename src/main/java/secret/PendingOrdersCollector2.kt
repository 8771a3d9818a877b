/*
 * Collects the view model's pending-orders-amount flow, passing each value to an
 * OrderViewModelCollector built with that model and 0, and suspends until the flow ends.
 */
package secret

import com.oblavan.common.usecase.pendingorder.PendingOrdersAmountUseCase
import com.oblavan.order.viewmodels.OrderViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

suspend fun CoroutineScope.collectPendingOrders(model: OrderViewModel) {
    val useCase: PendingOrdersAmountUseCase = model.pendingAmountUseCase
    val flow: Flow<*> = useCase.getPendingOrdersAmount()
    flow.collect(OrderViewModelCollector(model, 0))
}
