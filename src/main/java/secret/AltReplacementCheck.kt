/*
 * Takes the product cuv from a CardAnalytics search intent and asks the view model's
 * alternative-replacement use case to check it, reporting through a CardAnalyticsTracker built
 * from the same view model and intent.
 */
package secret

import com.oblavan.core.utils.getValueOrEmpty
import com.oblavan.home.search.intent.SearchLandingIntent
import com.oblavan.home.search.viewModels.SearchLandingViewModel

class AltReplacementCheck(
    private val intent: SearchLandingIntent,
    private val viewModel: SearchLandingViewModel,
) {
    suspend operator fun invoke() {
        // The cast throws ClassCastException for any other SearchLandingIntent.
        val cuv = (intent as SearchLandingIntent.CardAnalytics).product.cuv
        viewModel.alternativeReplacementUseCase.checkAltReplacement(
            cuv.getValueOrEmpty(),
            CardAnalyticsTracker(viewModel, intent),
        )
    }
}
