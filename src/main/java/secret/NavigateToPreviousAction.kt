/*
 * Sends the navigate-to-previous-screen intent to the given handler each time it runs.
 */
package secret

import com.oblavan.home.pdp.intent.ProductDetailsIntent

internal class NavigateToPreviousAction(
    private val onIntent: (ProductDetailsIntent) -> Unit
) : () -> Unit {
    override fun invoke() {
        onIntent(ProductDetailsIntent.NavigateToPreviousScreen)
    }
}
