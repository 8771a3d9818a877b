/*
 * Semantics block for the checkout product card unit price that sets the content description and
 * the test tag to the same fixed label, so accessibility services and UI tests find the node by
 * it.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

/**
 * Semantics configuration for the checkout product card unit price.
 */
internal object CheckoutUnitPriceSemantics : (SemanticsPropertyReceiver) -> Unit {
    override operator fun invoke(semantics: SemanticsPropertyReceiver) {
        with(semantics) {
            contentDescription = "Checkout Product Card Unit Price"
            testTag = "Checkout Product Card Unit Price"
        }
    }
}
