/*
 * Semantics block for the checkout product card's unit price that sets one fixed label as both the
 * accessibility content description and the UI test tag.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object CheckoutProductUnitPriceSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Checkout Product Card Unit Price"
        receiver.testTag = "Checkout Product Card Unit Price"
    }
}
