/*
 * Handles a successful remove-from-cart for an order: it runs the intent's own onSuccess,
 * refetches the order, then asks the view model whether to show an upsell.
 */
package secret

import com.oblavan.common.model.removefromcart.RFCSuccessModel
import com.oblavan.order.intents.OrderIntent
import com.oblavan.order.viewmodels.OrderViewModel

class RemoveFromCartSuccessHandler(
    val intent: OrderIntent,
    val viewModel: OrderViewModel,
): (RFCSuccessModel) -> Unit {
    override fun invoke(successModel: RFCSuccessModel) {
        // Precondition: intent must be a GanaRemoveFromCart, otherwise this cast throws
        // ClassCastException.
        val rfcIntent = intent as OrderIntent.GanaRemoveFromCart
        rfcIntent.onSuccess.invoke()
        OrderViewModel.fetchPedido(viewModel)

        val isOrderReservedAtLeastOnce =
            viewModel.getValueForOrderReservedAtLeastOnce()
        OrderViewModel.maybeShowUpsell(
            viewModel,
            successModel.code.toString(),
            isOrderReservedAtLeastOnce,
            false
        )
    }
}
