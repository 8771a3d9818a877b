/*
 * Casts the intent to HomeIntent.AddToCart and forwards its fields, a fixed label and a success
 * callback to addProductToCart.
 */
package secret

import com.oblavan.home.intent.HomeIntent
import com.oblavan.home.viewmodels.HomeViewModel

internal suspend fun HomeViewModel.addToCartCoroutine(intent: HomeIntent) {
    with(intent as HomeIntent.AddToCart) {
        val onSuccess = AddToCartOnSuccess(intent)
        addProductToCart(product, count, isIncrease, "home :: venta_1", listOfOptions, onSuccess)
    }
}
