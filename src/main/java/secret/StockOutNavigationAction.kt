/*
 * A click action that first sends the similar-offer analytics intent, then asks to open the
 * product details screen for the view model's stock-out product.
 */
package secret

import com.oblavan.home.search.intent.SearchLandingIntent
import com.oblavan.home.search.viewModels.SearchLandingViewModel

internal class StockOutNavigationAction(
    val onIntent: (SearchLandingIntent) -> Unit,
    val viewModel: SearchLandingViewModel,
    val unitCount: String,
) : Function0<Unit> {
    override fun invoke() {
        onIntent(SearchLandingIntent.SimilarOfferCtaAnalytics)
        // If stockOutProduct is null here, !! throws NullPointerException after the analytics
        // intent has already been sent.
        onIntent(
            SearchLandingIntent.NavigateToProductDetailsScreen(
                viewModel.stockOutProduct!!,
                "slp :: pdp",
                unitCount,
                true,
            ),
        )
    }
}
