/*
 * Callback that sends the navigate-to-previous-screen intent to the given event handler.
 */
package secret

import com.oblavan.home.pdp.intent.ProductDetailsIntent

class NavigateBackAction4(
    private val onEvent: (ProductDetailsIntent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onEvent(ProductDetailsIntent.NavigateToPreviousScreen)
    }
}
