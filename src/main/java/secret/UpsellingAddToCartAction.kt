/*
 * Runs the onSuccess callback of an UpsellingAddToCartClick; any other OrderIntent throws
 * ClassCastException.
 */
package secret

import com.oblavan.order.intents.OrderIntent

class UpsellingAddToCartAction(
    private val intent: OrderIntent,
) : () -> Unit {
    override fun invoke() {
        val click = intent as OrderIntent.UpsellingAddToCartClick
        click.onSuccess()
    }
}
