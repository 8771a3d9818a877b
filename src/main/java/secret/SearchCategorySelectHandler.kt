/*
 * Handles a category pick by sending two intents in order. The first opens the search landing
 * results for that filter, and the second reports the filter name for analytics.
 */
package secret

import com.oblavan.common.model.search.SLPArgumentDataModel
import com.oblavan.home.search.intent.SearchLandingIntent

class SearchCategorySelectHandler(
    private val onAction: (SearchLandingIntent) -> Unit,
) : (String, String) -> Unit {
    override fun invoke(filterId: String, filterName: String) {
        // Only filterId and filterName vary per pick; the other arguments and the true flag are
        // fixed.
        onAction(
            SearchLandingIntent.ShowSLPScreen(
                SLPArgumentDataModel(
                    "",
                    filterId,
                    filterName,
                    "Categorías",
                    "RECOMENDACION"
                ),
                true
            )
        )
        onAction(SearchLandingIntent.SearchCategoryItemAnalytics(filterName))
    }
}
