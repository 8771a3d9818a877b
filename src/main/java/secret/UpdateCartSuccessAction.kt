/*
 * Runs the onSuccess callback of an UpdateCart intent. Any other intent subtype makes the cast
 * throw.
 */
package secret

import com.oblavan.home.pdp.intent.ProductDetailsIntent

class UpdateCartSuccessAction(
    private val intent: ProductDetailsIntent,
) : () -> Unit {
    override fun invoke() {
        (intent as ProductDetailsIntent.UpdateCart).onSuccess.invoke()
    }
}
