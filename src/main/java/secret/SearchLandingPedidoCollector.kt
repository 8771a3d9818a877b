/*
 * Collects order lookup results for the search landing screen. A successful result stores the
 * returned order id on the view model, and any other status is only logged.
 */
package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.util.CommonExtensions
import com.oblavan.common.model.orderlist.pedidoget.PedidoGetResponse
import com.oblavan.core.logger.Logger
import com.oblavan.home.search.viewModels.SearchLandingViewModel
import kotlinx.coroutines.flow.FlowCollector

class SearchLandingPedidoCollector(private val viewModel: SearchLandingViewModel) :
    FlowCollector<Resource<PedidoGetResponse>> {
  /** FlowCollector contract: receives the next value from the upstream flow. */
  override suspend fun emit(value: Resource<PedidoGetResponse>) {
    val it = value
    // Every non-success status leaves the stored id unchanged.
    when (it.status) {
      Resource.Status.SUCCESS -> {
        viewModel.pedidoId = CommonExtensions.getValueOrZero(it.data?.data?.pedidoID)
      }
      else -> {
        Logger.d(ResourceStatusLogger(it))
      }
    }
  }
}
