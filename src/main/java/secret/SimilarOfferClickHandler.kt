/*
 * On a similar-offer tap, sends the analytics intent first and then a navigation intent to product
 * details. That intent carries the product, the fixed tag "slp :: pdp", the source screen and
 * true.
 */
package secret

import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.home.search.intent.SearchLandingIntent

class SimilarOfferClickHandler(
    private val onEvent: (SearchLandingIntent) -> Unit,
    private val product: Product,
    private val sourceScreen: String
) : () -> Unit {
    override fun invoke(){
        onEvent(SearchLandingIntent.SimilarOfferCtaAnalytics)
        onEvent(
            SearchLandingIntent.NavigateToProductDetailsScreen(
                product,
                "slp :: pdp",
                sourceScreen,
                true
            )
        )
    }
}
