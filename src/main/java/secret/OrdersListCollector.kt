/*
 * Gets the orders flow for the given query from the home view model's use case. It collects that
 * flow with an OrderCuvCollector, which is given resultRef.
 */
package secret

import com.oblavan.common.model.orderlist.pedidoget.PedidoGetRequestQuery
import com.oblavan.home.viewmodels.HomeViewModel
import kotlin.jvm.internal.Ref

internal class OrdersListCollector(
    private val viewModel: HomeViewModel,
    private val query: PedidoGetRequestQuery,
    private val resultRef: Ref.ObjectRef<List<String?>?>,
) {
    /**
     * Suspends until the orders flow completes.
     */
    suspend fun collect() {
        val ordersFlow = viewModel.getOrdersListUseCase.getOrdersList(query)
        ordersFlow.collect(OrderCuvCollector(resultRef))
    }
}
