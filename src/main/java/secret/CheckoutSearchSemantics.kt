/*
 * Semantics block that gives the node one fixed label as both its content description and its test
 * tag, letting accessibility services and UI tests match the product-code search field by the same
 * text.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object CheckoutSearchSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Checkout Search Field Product Code"
        receiver.testTag = "Checkout Search Field Product Code"
    }
}
