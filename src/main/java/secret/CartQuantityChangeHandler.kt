/*
 * Maps a new cart quantity for a suggested product to a cart intent and passes it to the supplied
 * callback. Zero or negative quantities become a removal intent and positive ones an add intent.
 * Both intents carry a SuggestedReplacementLogAction holding the success callback, view model and
 * screen data, and only its branch number tells the two paths apart.
 */
package secret

import com.oblavan.capabilities.analytics.AnalyticsSections
import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.capabilities.util.AnalyticsSectionStack
import com.oblavan.order.intents.OrderIntent
import com.oblavan.order.models.OrderScreenDataModel
import com.oblavan.order.viewmodels.OrderViewModel

class CartQuantityChangeHandler(
    private val onQuantityChanged: (OrderIntent) -> Unit,
    private val product: Product,
    private val orderViewModel: OrderViewModel,
    private val orderScreenData: OrderScreenDataModel
) : Function2<Int, () -> Unit, Unit> {
    override fun invoke(quantity: Int, onSuccess: () -> Unit) {
        // The boundary is inclusive: a quantity of 0 or -1 removes and 1 adds, so zero never
        // reaches the add branch.
        if (quantity <= 0) {
            // Removal uses fixed analytics section strings and branch 1, and passes the quantity
            // along unchanged even when it is negative.
            onQuantityChanged.invoke(
                OrderIntent.GanaRemoveFromCart(
                    product,
                    quantity,
                    "pedido :: digitado :: sugerido",
                    "pedido :: digitado :: sugerido :: variable",
                    SuggestedReplacementLogAction(
                        branch = 1,
                        product = product,
                        onContinue = onSuccess,
                        viewModel = orderViewModel,
                        screenData = orderScreenData
                    )
                )
            )
        } else {
            // Adding builds both section names with the section stack helper, the second one
            // appending the Variable component to the first's pair, and tags this path with branch
            // 2.
            onQuantityChanged.invoke(
                OrderIntent.GanaAddToCart(
                    product,
                    quantity,
                    false,
                    AnalyticsSectionStack.getAnalyticSectionWithSuffix(
                        arrayOf(
                            AnalyticsSections.Component.CheckoutSearch,
                            AnalyticsSections.Component.Suggested
                        )
                    ),
                    AnalyticsSectionStack.getAnalyticSectionWithSuffix(
                        arrayOf(
                            AnalyticsSections.Component.CheckoutSearch,
                            AnalyticsSections.Component.Suggested,
                            AnalyticsSections.Component.Variable
                        )
                    ),
                    null,
                    false,
                    SuggestedReplacementLogAction(
                        branch = 2,
                        product = product,
                        onContinue = onSuccess,
                        viewModel = orderViewModel,
                        screenData = orderScreenData
                    )
                )
            )
        }
    }
}
