/*
 * Click callback that runs the checkout intent's onSuccess, doing nothing when it is null. The
 * stored intent must be an UpdateCartCheckout, or the cast throws.
 */
package secret

import com.oblavan.order.quickview.intent.QuickViewIntent

internal class UpdateCartCheckoutLambda(private val intent: QuickViewIntent) : () -> Unit {
    override fun invoke() {
        (intent as QuickViewIntent.UpdateCartCheckout).onSuccess?.invoke()
    }
}
