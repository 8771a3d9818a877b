package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.order.models.PedidoConfiguracionResponse
import com.oblavan.order.viewmodels.OrderViewModel
import com.oblavan.order.viewmodels.orderScreenDataModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Takes the order configuration: its discount scales and thermometer messages go to the view
 * model, which then brings the discount state in line with the order total.
 */
class OrderCollector(private val viewModel: OrderViewModel) : FlowCollector<Resource<PedidoConfiguracionResponse>> {
    override suspend fun emit(value: Resource<PedidoConfiguracionResponse>) {
        if (value.status != Resource.Status.SUCCESS) return
        val bar = value.data?.pedidoConfiguracionData?.barData ?: return
        viewModel.discountScales = bar.discountScaleList.orEmpty()
        viewModel.discountRanges = bar.messageList.orEmpty()
        viewModel.updateDiscountState(orderScreenDataModel.maxAmountDisclaimerVisibility)
    }
}
