/*
 * Turns a quantity picked for a product into a cart intent. Quantity zero or below sends a
 * removal, and anything above sends an add where the quantity becomes the grammage. Each intent
 * wraps the caller's success callback so that a view model cart event is posted first.
 */
package secret

import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.capabilities.util.AnalyticsSectionStack
import com.oblavan.capabilities.util.enums.PLPLandingEnum
import com.oblavan.home.search.intent.SearchLandingIntent
import com.oblavan.home.search.viewModels.SearchLandingViewModel

/**
 * Callback for a product's quantity change.
 */
class CartQuantityChangeAction(
    private val product: Product,
    private val viewModel: SearchLandingViewModel,
    private val source: String,
    private val onAction: (SearchLandingIntent) -> Unit,
) : (Int, () -> Unit) -> Unit {
    override fun invoke(
        quantity: Int,
        onSuccess: () -> Unit,
    ) {
        when {
            // Negative quantities are passed through unchanged to the removal intent.
            quantity <= 0 -> onAction(
                SearchLandingIntent.RemoveFromCart(
                    product = product,
                    quantity = quantity,
                    section = if (viewModel.plpLandingEnum != PLPLandingEnum.SIMILAR_OFFERS_PLP) {
                        AnalyticsSectionStack.currentAnalyticsSectionSinceLastRootSection
                    } else {
                        "slp :: sugerido"
                    },
                    onSuccess = {
                        viewModel.postDeleteCartEvent(product, onAction)
                        onSuccess()
                    },
                ),
            )
            else -> onAction(
                SearchLandingIntent.AddToCart(
                    product = product,
                    grammage = quantity,
                    isIncrease = false,
                    section = if (viewModel.plpLandingEnum != PLPLandingEnum.SIMILAR_OFFERS_PLP) {
                        AnalyticsSectionStack.currentAnalyticsSectionSinceLastRootSection
                    } else {
                        "slp :: sugerido"
                    },
                    numberOfItemsFlow = null,
                    onSuccess = {
                        viewModel.postAddToCartEvent(product, onAction)
                        onSuccess()
                    },
                ),
            )
        }
    }
}
