/*
 * Wraps one upselling product in an add-to-cart intent and passes it to the click callback each
 * time it is invoked.
 */
package secret

import com.oblavan.capabilities.presentation.model.product.UpsellingProduct
import com.oblavan.home.search.intent.SearchLandingIntent

internal class AddToCartUpsellingAction(
    private val onClick: (SearchLandingIntent) -> Unit,
    private val product: UpsellingProduct
) : Function0<Unit> {
    override fun invoke() {
        onClick.invoke(SearchLandingIntent.AddToCartUpsellingProducts(product))
    }
}
