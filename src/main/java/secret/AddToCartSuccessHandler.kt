/*
 * On add-to-cart success, runs the intent's success callback, refetches the order, then may show
 * an upsell keyed by the response code as text.
 */
package secret

import com.oblavan.common.model.addtocart.ATCSuccessModel
import com.oblavan.order.intents.OrderIntent
import com.oblavan.order.viewmodels.OrderViewModel

class AddToCartSuccessHandler(
    private val intent: OrderIntent,
    private val viewModel: OrderViewModel
) : Function1<ATCSuccessModel, Unit> {
    
    /**
     * intent must be OrderIntent.GanaAddToCart, or the cast throws ClassCastException before
     * anything runs.
     */
    override fun invoke(response: ATCSuccessModel) {
        (intent as OrderIntent.GanaAddToCart).onSuccess.invoke()
        OrderViewModel.fetchPedido(viewModel, false)
        OrderViewModel.maybeShowUpsell(viewModel, response.code.toString(), viewModel.getValueForOrderReservedAtLeastOnce(), true)
    }
}
