/*
 * Fetches the orders list for a query and collects it with a ProductRemovalCollector, which is
 * built from the view model, prize, label, index and result callback.
 */
package secret

import com.oblavan.capabilities.presentation.model.festival.FestivalPrize
import com.oblavan.common.model.orderlist.pedidoget.PedidoGetRequestQuery
import com.oblavan.home.pdp.viewModels.ProductDetailsViewModel

suspend fun ordersListCollector2(
    productDetailsViewModel: ProductDetailsViewModel,
    query: PedidoGetRequestQuery,
    prize: FestivalPrize,
    contextLabel: String,
    index: Int,
    onResult: () -> Unit
) {
    productDetailsViewModel.getOrdersListUseCase.getOrdersList(query)
        .collect(ProductRemovalCollector(productDetailsViewModel, prize, contextLabel, index, onResult))
}
