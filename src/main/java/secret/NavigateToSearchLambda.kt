/*
 * Zero-argument callback that, on every call, sends the fixed NavigateToSearchLandingScreen intent
 * to the handler given at construction.
 */
package secret

import com.oblavan.home.pdp.intent.ProductDetailsIntent

// Übergibt die Navigationsabsicht an den bestehenden PDP-Intent-Pfad.
internal class NavigateToSearchLambda(
    handler: Function1<ProductDetailsIntent, Unit>,
) : Function0<Unit> {
    private val handler: Function1<ProductDetailsIntent, Unit> = handler

    override fun invoke() {
        val intent = ProductDetailsIntent.NavigateToSearchLandingScreen
        handler(intent)
    }
}
