/*
 * Runs when the stock-out action is chosen on the search landing screen. It sends the
 * similar-offer analytics intent, then a navigation intent to the product details screen.
 */
package secret

import com.oblavan.home.search.intent.SearchLandingIntent
import com.oblavan.home.search.viewModels.SearchLandingViewModel

class StockOutNavigationAction2(
    private val onEvent: (SearchLandingIntent) -> Unit,
    private val viewModel: SearchLandingViewModel,
    private val source: String,
) : () -> Unit {
    override fun invoke() {
        onEvent(SearchLandingIntent.SimilarOfferCtaAnalytics)
        // stockOutProduct must be set before this runs, since the !! throws NullPointerException
        // on null. The analytics intent is still sent first in that case.
        onEvent(
            SearchLandingIntent.NavigateToProductDetailsScreen(
                viewModel.stockOutProduct!!,
                "slp :: pdp",
                source,
                true,
            ),
        )
    }
}
