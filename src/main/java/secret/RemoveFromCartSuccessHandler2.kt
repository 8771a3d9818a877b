/*
 * Handles a successful remove-from-cart response by running the intent's optional success callback
 * and then asking the view model whether to show an upsell for the returned code.
 */
package secret

import com.oblavan.common.model.removefromcart.RFCSuccessModel
import com.oblavan.order.intents.OrderIntent
import com.oblavan.order.viewmodels.OrderViewModel

internal class RemoveFromCartSuccessHandler2(
    private val intent: OrderIntent,
    private val viewModel: OrderViewModel
) : Function1<RFCSuccessModel, Unit> {
    /**
     * The intent must be CheckoutRemoveFromToCart, because any other type makes the cast throw.
     */
    override fun invoke(p1: RFCSuccessModel) {
        (intent as OrderIntent.CheckoutRemoveFromToCart).onSuccess?.invoke()
        val orderReservedAtLeastOnce = viewModel.getValueForOrderReservedAtLeastOnce()
        OrderViewModel.maybeShowUpsell(viewModel, p1.code.toString(), orderReservedAtLeastOnce, false)
    }
}
