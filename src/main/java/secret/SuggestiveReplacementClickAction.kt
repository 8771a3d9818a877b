/*
 * Click handler that logs a suggestive-replacement event only on the similar-offers listing, then
 * always runs the completion callback.
 */
package secret

import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.capabilities.util.enums.PLPLandingEnum
import com.oblavan.home.search.intent.SearchLandingIntent
import com.oblavan.home.search.viewModels.SearchLandingViewModel

internal class SuggestiveReplacementClickAction(
    private val viewModel: SearchLandingViewModel,
    private val logCallback: (SearchLandingIntent.SuggestiveReplacementLog) -> Unit,
    private val product: Product,
    private val source: String,
    private val onComplete: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        if (viewModel.plpLandingEnum == PLPLandingEnum.SIMILAR_OFFERS_PLP) {
            // The event is logged as a non-click, with a fixed destination label and the source
            // passed as the cause product.
            val intent = SearchLandingIntent.SuggestiveReplacementLog(
                product = product,
                causeProductCuv = source,
                typeOrDestinationProduct = "slp :: sugerido",
                isClickProduct = false
            )
            logCallback(intent)
        }
        // Runs whether or not the event was logged.
        onComplete()
    }
}
