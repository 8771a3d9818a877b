/*
 * Forwards the captured intent's product, quantity, direction, options and search term to the view
 * model's cart carousel update, suspending until it returns.
 */
package secret

import com.oblavan.home.pdp.intent.ProductDetailsIntent
import com.oblavan.home.pdp.viewModels.ProductDetailsViewModel

class UpdateCartProductCarouselLambda(
    private val viewModel: ProductDetailsViewModel,
    private val intent: ProductDetailsIntent
) {
    suspend operator fun invoke() {
        // The cast must match or it throws. After it succeeds, the smart cast lets the later field
        // reads skip re-casting.
        viewModel.updateCartProductCarousel(
            (intent as ProductDetailsIntent.UpdateCartProductCarousel).product,
            intent.quantity,
            intent.isIncrease,
            intent.listOfOptions,
            intent.searchTerm
        )
    }
}
