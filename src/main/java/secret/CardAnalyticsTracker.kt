/*
 * Visibility callback that sends card analytics for the intent's product and section, together
 * with the current search text.
 */
package secret

import com.oblavan.home.search.intent.SearchLandingIntent
import com.oblavan.home.search.viewModels.SearchLandingViewModel

internal class CardAnalyticsTracker(
    private val viewModel: SearchLandingViewModel,
    private val intent: SearchLandingIntent,
) : (Boolean) -> Unit {
    override fun invoke(isVisible: Boolean) {
        // The intent must be a CardAnalytics intent, or the cast throws.
        viewModel.commonProductAnalyticsContract.cardAnalytics((intent as SearchLandingIntent.CardAnalytics).product, intent.eventSection, viewModel.searchStringMutable.value as String)
    }
}
