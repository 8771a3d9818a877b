/*
 * Click handler for a suggested replacement product: it logs the suggestion with the search query
 * and current analytics section, then dismisses.
 */
package secret

import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.capabilities.util.AnalyticsSectionStack
import com.oblavan.home.search.intent.SearchLandingIntent

class SuggestiveReplacementAction(
    private val onSuggestion: (SearchLandingIntent.SuggestiveReplacementLog) -> Unit,
    private val product: Product,
    private val searchQuery: String,
    private val onDismiss: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        // The section is read when the click happens, not at construction. For example, a current
        // section "Search" gives "Search :: sugerido".
        val section = "${AnalyticsSectionStack.getCurrentAnalyticsSectionSinceLastRootSection()} :: sugerido"
        onSuggestion(
            SearchLandingIntent.SuggestiveReplacementLog(
                product,
                searchQuery,
                section,
                false,
            )
        )
        // Dismissal runs only after the log intent has been handed off; if onSuggestion throws,
        // the dismissal never happens.
        onDismiss()
    }
}
