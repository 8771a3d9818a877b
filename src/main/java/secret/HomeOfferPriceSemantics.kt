package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

/**
 * Semantic configuration for the product price in Offer of the Day banner.
 */
object HomeOfferPriceSemantics : (SemanticsPropertyReceiver) -> Unit {
    override operator fun invoke(semantics: SemanticsPropertyReceiver) {
        with(semantics) {
            // Description and test tag hold the same literal, so change both together to keep them
            // matched.
            contentDescription = "Home Offer Of The Day Banner Product Price"
            testTag = "Home Offer Of The Day Banner Product Price"
        }
    }
}
