/*
 * A function object that yields the product-details navigation effect for opening the previous
 * screen, returning the same object on every call.
 */
package secret

import com.oblavan.home.pdp.intent.ProductDetailsNavEffect

internal object ProductDetailsOpenPreviousScreenEffect : () -> ProductDetailsNavEffect.OpenPreviousScreen {
    override fun invoke(): ProductDetailsNavEffect.OpenPreviousScreen = ProductDetailsNavEffect.OpenPreviousScreen
}
