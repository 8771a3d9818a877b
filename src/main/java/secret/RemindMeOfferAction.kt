/*
 * A per-product callback that emits the remind-me intent for the given product, always passing 0
 * as the second argument.
 */
package secret

import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.home.search.intent.SearchLandingIntent

class RemindMeOfferAction(
    private val onEvent: (SearchLandingIntent) -> Unit,
) : Function1<Product, Unit> {
    override fun invoke(product: Product) =
        onEvent(
            SearchLandingIntent.ShowRemindMeThisOffer(
                product,
                0,
            ),
        )
}
