/*
 * Logs an add-to-cart analytics event for the gift product of an AddGiftProductToCart intent, with
 * quantity 1 and no search term; any other intent type makes the cast throw.
 */
package secret

import com.oblavan.order.intents.OrderIntent
import com.oblavan.order.viewmodels.OrderViewModel

class GiftProductAnalyticsLambda(
    private val intent: OrderIntent,
    private val viewModel: OrderViewModel
) : () -> Unit {
    override fun invoke() {
        with(viewModel.productAnalytics) {
            (intent as OrderIntent.AddGiftProductToCart).run {
                addToCartAnalyticsEvent(
                    product = product,
                    section = eventSection,
                    quantity = 1,
                    searchTerm = null
                )
            }
        }
    }
}
