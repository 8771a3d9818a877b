/*
 * Handles an add or remove request from checkout search results and then resets the search. Both
 * intents carry the CheckoutSearch analytics section and forward onSuccess. In either branch, the
 * search text and focus are then cleared, the search screen is hidden, local search and results
 * are cleared, and order data is fetched again.
 */
package secret

import androidx.compose.ui.focus.FocusManager
import com.oblavan.capabilities.analytics.AnalyticsSections
import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.capabilities.util.AnalyticsSectionStack
import com.oblavan.order.intents.OrderIntent
import com.oblavan.order.models.OrderScreenDataModel

class SearchAddToCartHandler(
    private val focusManager: FocusManager,
    private val screenData: OrderScreenDataModel,
    private val onIntent: (OrderIntent) -> Unit,
) : (Product, Int, () -> Unit) -> Unit {
    override fun invoke(product: Product, quantity: Int, onSuccess: () -> Unit) {
        // Zero counts as removal: a quantity of 0 or -1 goes to GanaRemoveFromCart, and 1 or more
        // goes to GanaAddToCart.
        if (quantity <= 0) {
            onIntent(
                OrderIntent.GanaRemoveFromCart(
                    product,
                    quantity,
                    AnalyticsSectionStack.getAnalyticSectionWithSuffix(
                        arrayOf(AnalyticsSections.Component.CheckoutSearch)
                    ),
                    onSuccess = { onSuccess() }
                )
            )
        } else {
            onIntent(
                OrderIntent.GanaAddToCart(
                    product,
                    quantity,
                    false,
                    sectionName = AnalyticsSectionStack.getAnalyticSectionWithSuffix(
                        arrayOf(AnalyticsSections.Component.CheckoutSearch)
                    ),
                    analyticsData = null,
                    onSuccess = { onSuccess() }
                )
            )
        }
        // These resets run straight after the cart intent is sent and do not wait for onSuccess.
        screenData.cuvTextFieldState.value = ""
        focusManager.clearFocus()
        onIntent(OrderIntent.CuvSearchScreenVisibility(false))
        onIntent(OrderIntent.ChangeLocalSearch(""))
        onIntent(OrderIntent.ClearSearchResult(false))
        onIntent(OrderIntent.FetchOrderScreenData)
    }
}
