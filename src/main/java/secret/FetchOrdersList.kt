/*
 * Requests the orders list for the query and collects the resulting flow with an OrdersCollector
 * built around ref, suspending until collection ends.
 */
package secret

import com.oblavan.common.model.orderlist.pedidoget.PedidoGetRequestQuery
import com.oblavan.home.viewmodels.HomeViewModel
import kotlin.jvm.internal.Ref

public suspend fun fetchOrdersList(viewModel: HomeViewModel, extra: PedidoGetRequestQuery, ref: Ref.ObjectRef<List<String?>?>) {
    viewModel.getOrdersListUseCase.getOrdersList(extra)
        .collect(OrdersCollector(ref))
}
