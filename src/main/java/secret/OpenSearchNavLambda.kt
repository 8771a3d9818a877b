/*
 * Always yields the effect that opens the search landing screen.
 */
package secret

import com.oblavan.home.pdp.intent.ProductDetailsNavEffect

fun OpenSearchNavLambda(): ProductDetailsNavEffect {
	return ProductDetailsNavEffect.OpenSearchLandingScreen
}
