/*
 * Flow collector that turns suggested cart resources into order screen data for the view model. On
 * success it copies screenData with fixed dismiss and title texts and the response's order list.
 * When that list is not empty, it first collects pedido product data for the first entry through
 * OrderResourceCollector and then calls updatePedidoList. Any other status is only logged.
 */
package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.util.CommonExtensions
import com.oblavan.common.model.suggestedcart.SuggestedCartResponse
import com.oblavan.core.logger.Logger
import com.oblavan.core.utils.getValueOrEmpty
import com.oblavan.order.viewmodels.OrderViewModel
import com.oblavan.order.viewmodels.screenData
import kotlinx.coroutines.flow.FlowCollector

public class OrderResourceCollector3(
    public val viewModel: OrderViewModel
) : FlowCollector<Resource<*>> {
  public suspend fun handleResource(resource: Resource<*>) {
    when (resource.status) {
      Resource.Status.SUCCESS -> {
        // A null response or null order list becomes an empty list, so the earlier order list is
        // never kept.
        val data = screenData
        val response = resource.data as SuggestedCartResponse?
        screenData = data.copy(suggestedCartDismissText = "Por ahora no, gracias",
            suggestedCartTitle = "\u00a1Oportunidad \u00danica!",
            orderData = response?.orderData ?: emptyList())
        val cartResponse = resource.data as SuggestedCartResponse?
        if (!cartResponse?.orderData.isNullOrEmpty()) {
          // Load the pedido data of the first suggested product before publishing the screen data
          val productFlow = viewModel.pedidoProductUseCase.getPedidoProductData(
              getValueOrEmpty((resource.data as SuggestedCartResponse?)?.orderData?.get(0)?.cuv),
              CommonExtensions.getValueOrTrue((resource.data as SuggestedCartResponse?)?.orderData?.get(0)?.isDigitableIndicator),
              true)
          // collect suspends until the product flow finishes, so updatePedidoList below runs only
          // after that flow completes.
          productFlow.collect(OrderResourceCollector(viewModel))
          viewModel.updatePedidoList(screenData)
        } else {
          viewModel.updatePedidoList(screenData)
        }
      }
      else -> Logger.d(SuggestedCartStatusMessage(resource))
    }
  }

  /**
   * Every emitted resource is handled in full before emit returns.
   */
  public override suspend fun emit(`value`: Resource<*>) {
    this.handleResource(value)
  }
}
