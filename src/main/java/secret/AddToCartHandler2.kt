/*
 * Turns an add-to-cart request of quantity, metadata list and success callback into a single
 * SearchLandingIntent.AddToCart sent through onIntent. The analytics section depends on the view
 * model's landing type, and the result callback is given the same collaborators plus onSuccess.
 */
package secret

import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.capabilities.util.AnalyticsSectionStack
import com.oblavan.capabilities.util.enums.PLPLandingEnum
import com.oblavan.home.search.intent.SearchLandingIntent
import com.oblavan.home.search.viewModels.SearchLandingViewModel

internal class AddToCartHandler2(
    private val product: Product,
    private val viewModel: SearchLandingViewModel,
    private val sourceSection: String,
    private val onIntent: (SearchLandingIntent) -> Unit,
) : Function3<Int, List<*>, () -> Unit, Unit> {
    override fun invoke(quantity: Int, list: List<*>, onSuccess: () -> Unit) {
        // For SIMILAR_OFFERS_PLP the section is the fixed literal. Any other landing type takes
        // the current section from AnalyticsSectionStack, read at call time. sourceSection is
        // never used here; it goes only to the callback.
        val section = if (viewModel.plpLandingEnum == PLPLandingEnum.SIMILAR_OFFERS_PLP) {
            "slp :: sugerido"
        } else {
            AnalyticsSectionStack.currentAnalyticsSectionSinceLastRootSection
        }
        // isStore is always true, and isSlpIntent is true only when the landing type is exactly
        // SLP.
        onIntent(
            SearchLandingIntent.AddToCart(
                product = product,
                quantity = quantity,
                isStore = true,
                screenSectionName = section,
                screenMetaData = list,
                isSlpIntent = viewModel.plpLandingEnum == PLPLandingEnum.SLP,
                addToCartResultCallback = AddToCartResultCallback(
                    viewModel,
                    onIntent,
                    product,
                    sourceSection,
                    onSuccess,
                ),
            ),
        )
    }
}
