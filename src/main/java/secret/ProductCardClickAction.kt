/*
 * Turns a product click into a NavigationOnCardClick intent and always passes true as its second
 * argument.
 */
package secret

import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.home.intent.HomeIntent

class ProductCardClickAction(
    private val onIntent: (HomeIntent) -> Unit,
) : (Product) -> Unit {
    override fun invoke(product: Product) {
        onIntent(HomeIntent.NavigationOnCardClick(product, true))
    }
}
