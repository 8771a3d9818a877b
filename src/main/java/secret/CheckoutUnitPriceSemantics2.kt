/*
 * Semantics block giving the checkout product card's unit price the same fixed string as both its
 * accessibility description and its test tag.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object CheckoutUnitPriceSemantics2 : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Checkout Product Card Unit Price"
        receiver.testTag = "Checkout Product Card Unit Price"
    }
}
