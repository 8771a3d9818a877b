/*
 * Forwards a product-details add-reward-to-cart request to the view model as a suspend call,
 * passing each field of the intent to addRewardToCartFromPDP in order.
 */
package secret

import com.oblavan.home.pdp.intent.ProductDetailsIntent
import com.oblavan.home.pdp.viewModels.ProductDetailsViewModel

class AddRewardToCartSuspendLambda(
    private val viewModel: ProductDetailsViewModel,
    private val intent: ProductDetailsIntent
) {
    /**
     * The intent must be an AddRewardToCart; any other subtype makes the cast throw
     * ClassCastException before the view model is reached.
     */
    suspend operator fun invoke() {
        (intent as ProductDetailsIntent.AddRewardToCart).apply {
            viewModel.addRewardToCartFromPDP(
                product,
                count,
                eventSection,
                isIncrease,
                listOfOptions,
                searchTerm,
                hasSelectedAward,
                indexClicked,
                onSuccess
            )
        }
    }
}
