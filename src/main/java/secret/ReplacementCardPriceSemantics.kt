/*
 * Semantics block tagging the suggested replacement card's price, with one string serving as both
 * accessibility description and test tag.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object ReplacementCardPriceSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(it: SemanticsPropertyReceiver) {
        it.contentDescription = "Suggested Replacement Card Price"
        it.testTag = "Suggested Replacement Card Price"
    }
}
