/*
 * Reads the campaign, zone and region codes from the order view model and collects the
 * order-configuration flow for them into an OrderCollector.
 */
package secret

import com.oblavan.capabilities.util.CommonExtensions
import com.oblavan.core.utils.getValueOrEmpty
import com.oblavan.order.viewmodels.OrderViewModel

class OrderConfigCollector(private val viewModel: OrderViewModel) {

    suspend fun collectConfig() {
        if (viewModel.consultoraUtils.campaign == null)
            return

        val campaignValue = CommonExtensions.getValueOrZero(viewModel.consultoraUtils.campaign)
        val zoneValue = getValueOrEmpty(viewModel.consultoraUtils.zoneCode)
        val regionValue = getValueOrEmpty(viewModel.consultoraUtils.regionCode)

        // Region is passed before zone, the reverse of the order in which they are read.
        viewModel.orderUseCase.getPedidoConfiguracionData(campaignValue, regionValue, zoneValue)
            .collect(OrderCollector(viewModel))
    }
}
