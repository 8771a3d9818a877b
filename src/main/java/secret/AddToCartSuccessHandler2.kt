/*
 * Success callback for a commercial add-to-cart: it finishes the intent's own success step, then
 * asks the view model whether to show an upsell, passing the response code as text and the
 * reserved-at-least-once value.
 */
package secret

import com.oblavan.common.model.addtocart.ATCSuccessModel
import com.oblavan.order.intents.OrderIntent
import com.oblavan.order.viewmodels.OrderViewModel

// Ruft nach erfolgreichem Auftrags-ATC den regulären Erfolgspfad und die zustandsabhängige Upsell-Steuerung auf.
internal class AddToCartSuccessHandler2(
    val orderIntent: OrderIntent,
    val orderViewModel: OrderViewModel,
) : Function1<ATCSuccessModel, Unit> {

    override fun invoke(response: ATCSuccessModel) {
        (orderIntent as OrderIntent.CommercialProductAddToCart).onSuccess()
        val reservationConfirmationStep = orderViewModel.getValueForOrderReservedAtLeastOnce()
        OrderViewModel.maybeShowUpsell(
            orderViewModel,
            response.code.toString(),
            reservationConfirmationStep,
            true,
        )
    }
}
