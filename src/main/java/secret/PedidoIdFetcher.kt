package secret

import com.oblavan.common.model.orderlist.pedidoget.PedidoGetRequestQuery
import com.oblavan.home.search.viewModels.SearchLandingViewModel

/**
 * Fetches the current order and stores its id in the view model's pedidoId. Suspends until the
 * order flow completes.
 */
suspend fun PedidoIdFetcher(viewModel: SearchLandingViewModel, request: PedidoGetRequestQuery) {
    viewModel.getOrdersListUseCase.getOrdersList(request).collect(SearchLandingPedidoCollector(viewModel))
}
