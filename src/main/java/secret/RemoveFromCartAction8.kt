/*
 * Runs the onSuccess callback of a RemoveFromCart product-details intent; any other intent type
 * fails the cast.
 */
package secret

import com.oblavan.home.pdp.intent.ProductDetailsIntent

class RemoveFromCartAction8(private val intent: ProductDetailsIntent) : () -> Unit {
    override fun invoke() {
        (intent as ProductDetailsIntent.RemoveFromCart).onSuccess.invoke()
    }
}
