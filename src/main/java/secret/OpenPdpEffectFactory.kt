/*
 * Builds the effect that opens the product details screen from the fields of a NavigateToPDPScreen
 * intent.
 */
package secret

import com.oblavan.home.pdp.intent.ProductDetailsIntent
import com.oblavan.home.pdp.intent.ProductDetailsNavEffect
import com.oblavan.home.pdp.viewModels.ProductDetailsViewModel

class OpenPdpEffectFactory(
    private val intent: ProductDetailsIntent,
    private val viewModel: ProductDetailsViewModel
) : () -> ProductDetailsNavEffect {
    override fun invoke(): ProductDetailsNavEffect {
        val pdpIntent = intent as ProductDetailsIntent.NavigateToPDPScreen
        // fromSuggestedOffers is read from the view model each time invoke runs, not when the
        // factory is built.
        return ProductDetailsNavEffect.OpenPDPScreen(
            pdpIntent.product,
            pdpIntent.isSimilarOfferClicked,
            viewModel.fromSuggestedOffers,
            pdpIntent.isSuggestedReplacement
        )
    }
}
