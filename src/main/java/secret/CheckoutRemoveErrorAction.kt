/*
 * Zero-argument callback that runs the checkout remove intent's error handler, if one is set.
 */
package secret

import com.oblavan.order.intents.OrderIntent

internal class CheckoutRemoveErrorAction(private val intent: OrderIntent) : Function0<Unit> {
    public override fun invoke() {
        (intent as OrderIntent.CheckoutRemoveFromToCart).onError?.invoke()
    }
}
