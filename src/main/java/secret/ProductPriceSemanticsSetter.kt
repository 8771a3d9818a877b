/*
 * Gives the catalog price one fixed string as both its content description and its test tag, so
 * screen readers and tests match it by the same text.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

internal object ProductPriceSemanticsSetter : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(it: SemanticsPropertyReceiver) {
        it.contentDescription = "Product Details Catalog Price"
        it.testTag = "Product Details Catalog Price"
    }

}
