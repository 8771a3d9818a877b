/*
 * Suspend action for a search-landing remove-from-cart intent. It unpacks the product, count and
 * event section and asks the view model to remove them, passing a callback built from the intent.
 */
package secret

import com.oblavan.home.search.intent.SearchLandingIntent
import com.oblavan.home.search.viewModels.SearchLandingViewModel

class RemoveFromCartSuspendLambda(
    val intent: SearchLandingIntent,
    val viewModel: SearchLandingViewModel
) {
    suspend operator fun invoke() {
        // The cast throws ClassCastException for any other SearchLandingIntent subtype.
        val removeFromCart = intent as SearchLandingIntent.RemoveFromCart
        val product = removeFromCart.product
        val itemCount = removeFromCart.count
        val eventSection = removeFromCart.eventSection

        val callback = RemoveFromCartAction10(intent)

        viewModel.removeProductFromCart(
            product = product,
            quantity = itemCount,
            section = eventSection,
            onRemoved = callback
        )
    }
}
