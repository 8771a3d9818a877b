/*
 * Runs the success callback of an add-to-cart intent; any other intent throws ClassCastException.
 */
package secret

import com.oblavan.home.intent.HomeIntent

class AddToCartOnSuccess(val intent: HomeIntent) : () -> Unit {
    override fun invoke() {
        (intent as HomeIntent.AddToCart).onSuccess()
    }
}
