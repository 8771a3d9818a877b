/*
 * Loads upselling configuration for the current order and passes each result to a collector bound
 * to the order view model. It uses the campaign, currency symbol and shared order id as the query.
 */
package secret

import com.oblavan.capabilities.util.CommonExtensions
import com.oblavan.order.models.UpsellingConfigurationQuery
import com.oblavan.order.viewmodels.OrderViewModel
import com.oblavan.order.viewmodels.orderScreenDataModel

suspend fun collectUpsellingConfiguration(viewModel: OrderViewModel) {
    val consultoraUtils = viewModel.consultoraUtils
    // Without a campaign no query is built and nothing is collected.
    if (consultoraUtils.campaign == null) return
    val query = UpsellingConfigurationQuery(
        campaignId = with(CommonExtensions) { consultoraUtils.campaign.getValueOrZero() },
        symbol = consultoraUtils.currencySymbol,
        orderId = orderScreenDataModel.pedidoId.toString()
    )
    // collect suspends this function until the returned flow completes.
    viewModel.orderUseCase.getUpsellingConfigurationData(query).collect(UpsellingFlowCollector(viewModel))
}
