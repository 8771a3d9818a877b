/*
 * Click callback for the suggested stock-out product. It pushes the Suggested component onto the
 * analytics section stack, then sends two intents in order: card analytics carrying the current
 * section, then navigation to product details with the search term.
 */
package secret

import com.oblavan.capabilities.analytics.AnalyticsSections
import com.oblavan.capabilities.util.AnalyticsSectionStack
import com.oblavan.home.search.intent.SearchLandingIntent
import com.oblavan.home.search.viewModels.SearchLandingViewModel

class SuggestedProductNavigation(
    private val onNavigate: (SearchLandingIntent) -> Unit,
    private val viewModel: SearchLandingViewModel,
    private val searchTerm: String,
) : Function0<Unit> {
    override operator fun invoke() {
        AnalyticsSectionStack.addIfNotLast(AnalyticsSections.Component.Suggested)
        // The section is added first so that currentAnalyticsSection reflects it; a null
        // stockOutProduct makes the !! throw before either intent is sent.
        onNavigate(
            SearchLandingIntent.CardAnalytics(
                viewModel.stockOutProduct!!,
                AnalyticsSectionStack.currentAnalyticsSection,
            ),
        )
        // stockOutProduct is read again here, so the navigation carries whatever product the view
        // model holds at this moment.
        onNavigate(
            SearchLandingIntent.NavigateToProductDetailsScreen(
                viewModel.stockOutProduct!!,
                "slp :: pdp",
                searchTerm,
                false,
            ),
        )
    }
}
