/*
 * Semantics block for the checkout product card subtotal. It sets the same string as the content
 * description read by accessibility services and as the test tag UI tests use to find the node.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object CheckoutSubtotalSemantics3 : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semanticsPropertyReceiver: SemanticsPropertyReceiver) {
        semanticsPropertyReceiver.contentDescription = "Checkout Product Card Subtotal"
        semanticsPropertyReceiver.testTag = "Checkout Product Card Subtotal"
    }
}
