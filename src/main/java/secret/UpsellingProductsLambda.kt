/*
 * Fetches upselling products for the current order and passes each emission to a collector that
 * carries the display flags.
 */
package secret

import com.oblavan.order.viewmodels.OrderViewModel
import com.oblavan.order.viewmodels.orderScreenDataModel

suspend fun upsellingProductsLambda(
    viewModel: OrderViewModel,
    showPrices: Boolean,
    isLoggedIn: Boolean,
    source: String,
    isEnabled: Boolean
) {
    // Without a campaign, no request is made.
    if (viewModel.consultoraUtils.campaign == null) {
        return
    }
    // The order id comes from the shared orderScreenDataModel, not from the view model.
    val pedidoId = orderScreenDataModel.pedidoId

    // collect suspends until the flow completes, so this call lasts as long as the upstream
    // stream.
    viewModel.upsellingProductsUseCase.getUpsellingProduct(pedidoId).collect(
        UpsellingFlowCollector(
            viewModel = viewModel,
            showPrices = showPrices,
            source = source,
            isLoggedIn = isLoggedIn,
            isEnabled = isEnabled
        )
    )
}
