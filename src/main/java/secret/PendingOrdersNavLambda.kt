/*
 * Builds the navigation effect that opens the pending orders list, passing the validated flag from
 * the view model's last order response.
 */
package secret

import com.oblavan.capabilities.util.CommonExtensions
import com.oblavan.order.intents.OrderNavEffect
import com.oblavan.order.viewmodels.orderViewModel

private object PendingOrdersNavLambda : () -> OrderNavEffect {
    /**
     * If pedidoGetResponseData is null, the safe call hands null to getValueOrFalse.
     */
    override fun invoke(): OrderNavEffect = OrderNavEffect.OpenPendingOrdersList(pedidoValidado =
    CommonExtensions.getValueOrFalse(orderViewModel.pedidoGetResponseData?.pedidoValidado,
    )
    )
}
