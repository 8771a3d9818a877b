/*
 * Flow collector that removes a festival prize from the cart on the product details screen once an
 * order lookup succeeds. A SUCCESS resource gives the order ID and the order line whose CUV
 * matches the prize, and both go to the view model's remove-from-cart use case. Every other status
 * is only logged.
 */
package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.presentation.model.festival.FestivalPrize
import com.oblavan.capabilities.util.CommonExtensions
import com.oblavan.common.model.orderlist.pedidoget.PedidoGetResponse
import com.oblavan.core.logger.Logger
import com.oblavan.home.pdp.viewModels.ProductDetailsViewModel
import kotlinx.coroutines.flow.FlowCollector

class ProductRemovalCollector(
    private val viewModel: ProductDetailsViewModel,
    private val prize: FestivalPrize,
    private val source: String,
    private val quantity: Int,
    private val onDone: () -> Unit
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Each emitted value must be a Resource, and any other value throws at this cast.
        val resource = value as Resource<*>
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                // The order line whose CUV matches the prize, if any
                val item = (resource.data as PedidoGetResponse?)?.data?.detalle
                    ?.firstOrNull { it?.cuv == prize.cuv }
                val removeFromCartUseCase = viewModel.removeFromCartUseCase
                // pedidoId is null when the response or its data is null, and it goes through
                // getValueOrZero before the call.
                val pedidoId = (resource.data as PedidoGetResponse?)?.data?.pedidoID
                // The removal is still requested when no order line matches, with orderItem passed
                // as null.
                removeFromCartUseCase.removeProductFromPDP(
                    prize,
                    source,
                    quantity,
                    CommonExtensions.getValueOrZero(pedidoId),
                    onSuccess = MultiCaseCallbackLambda(onDone, 18),
                    onError = UnitAction,
                    orderItem = item
                )
            }
            else -> Logger.d(ResourceStatusLogLambda(resource))
        }
    }
}
