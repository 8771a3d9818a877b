/*
 * Coroutine action that unpacks a RemoveFromCartProductCarousel intent and hands its product,
 * search term and quantity to the view model's carousel removal.
 */
package secret

import com.oblavan.home.pdp.intent.ProductDetailsIntent
import com.oblavan.home.pdp.viewModels.ProductDetailsViewModel
import kotlinx.coroutines.CoroutineScope

class RemoveFromCartCarouselAction(
    private val viewModel: ProductDetailsViewModel,
    private val intent: ProductDetailsIntent
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val product = (intent as ProductDetailsIntent.RemoveFromCartProductCarousel).product
        val searchTerm = intent.searchTerm
        // The quantity is converted with toInt before the call. Any other intent type has already
        // thrown at the cast above.
        val quantity = intent.quantity.toInt()
        viewModel.removeFromCartProductCarousel(product, searchTerm, quantity)
    }
}
