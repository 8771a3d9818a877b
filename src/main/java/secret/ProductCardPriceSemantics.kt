/*
 * Gives a Compose node the same fixed catalog-price label as both its accessibility description
 * and its test tag.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

internal object ProductCardPriceSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Product Card Catalog Price"
        receiver.testTag = "Product Card Catalog Price"
    }
}
