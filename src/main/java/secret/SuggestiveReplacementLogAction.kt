/*
 * Logs a suggestive-replacement event for the product and list, then calls onDone, in that order.
 * The section is the current section since the last root plus " :: sugerido", so "search" becomes
 * "search :: sugerido".
 */
package secret

import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.capabilities.util.AnalyticsSectionStack
import com.oblavan.home.search.intent.SearchLandingIntent

class SuggestiveReplacementLogAction(
    private val onLog: (SearchLandingIntent.SuggestiveReplacementLog) -> Unit,
    private val product: Product,
    private val listName: String,
    private val onDone: () -> Unit
) : () -> Unit {
    override fun invoke() {
        val section = AnalyticsSectionStack.currentAnalyticsSectionSinceLastRootSection + " :: sugerido"
        val event = SearchLandingIntent.SuggestiveReplacementLog(
            product,
            listName,
            section,
            false
        )
        onLog.invoke(event)
        onDone.invoke()
    }
}
