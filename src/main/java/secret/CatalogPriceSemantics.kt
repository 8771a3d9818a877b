/*
 * Gives the suggested product card's catalog price one string as both its accessibility
 * description and its test tag, so screen readers and UI tests find it alike.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

internal object CatalogPriceSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semanticsReceiver: SemanticsPropertyReceiver) {
        semanticsReceiver.contentDescription = "Suggested Product Card Catalog Price"
        semanticsReceiver.testTag = "Suggested Product Card Catalog Price"
    }
}
