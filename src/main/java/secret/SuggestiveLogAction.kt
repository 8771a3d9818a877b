/*
 * Builds an analytics section name from the current section stack plus a fixed suffix. It reports
 * a suggestive-replacement log for the product and query through logListener, then runs
 * onComplete.
 */
package secret

import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.capabilities.util.AnalyticsSectionStack
import com.oblavan.home.search.intent.SearchLandingIntent
import unnamed.ComposeLayoutHelper

class SuggestiveLogAction(
	private val logListener: (SearchLandingIntent.SuggestiveReplacementLog) -> Unit,
	private val product: Product,
	private val query: String,
	private val onComplete: () -> Unit,
) : () -> Unit {
	override fun invoke() {
		val section = ComposeLayoutHelper.concat(
			AnalyticsSectionStack.getCurrentAnalyticsSectionSinceLastRootSection(),
			" :: sugerido"
		)
		logListener(SearchLandingIntent.SuggestiveReplacementLog(product, query, section, true))
		onComplete()
	}
}
