/*
 * Semantics block for a checkout product card's subtotal; the same text is the spoken content
 * description and the tag tests look up.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object CheckoutProductCardSubtotalSemantics : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(p1: SemanticsPropertyReceiver) {
        p1.contentDescription = "Checkout Product Card Subtotal"
        p1.testTag = "Checkout Product Card Subtotal"
    }

}
