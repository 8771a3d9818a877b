/*
 * Semantics block for the product details client price label. It sets the content description and
 * test tag to the same string.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object ProductDetailsPriceSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semanticsPropertyReceiver: SemanticsPropertyReceiver) {
        semanticsPropertyReceiver.contentDescription =
            "Product Details Client Price Label"
        semanticsPropertyReceiver.testTag = "Product Details Client Price Label"
    }
}
