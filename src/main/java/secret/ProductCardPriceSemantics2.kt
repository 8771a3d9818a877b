package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

/**
 * Gives a product card's catalog price one fixed string as both its accessibility description and
 * its test tag, so screen readers and UI tests use the same text.
 */
object ProductCardPriceSemantics2 : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semanticsPropertyReceiver: SemanticsPropertyReceiver) {
        semanticsPropertyReceiver.contentDescription = "Product Card Catalog Price"
        semanticsPropertyReceiver.testTag = "Product Card Catalog Price"
    }
}
