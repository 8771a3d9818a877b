/*
 * Fetches product data for itemPedidoId and feeds each emission to PedidoProductCollector.
 */
package secret

import com.oblavan.core.utils.getValueOrEmpty
import com.oblavan.order.viewmodels.OrderViewModel

suspend fun OrderViewModel.loadOrderProduct(itemPedidoId: String?) {
    pedidoProductUseCase.getPedidoProductData(itemPedidoId.getValueOrEmpty(), false, true)
        .collect(PedidoProductCollector(this, itemPedidoId))
}
