/*
 * Semantics block that sets one fixed string as both the node's accessibility description and its
 * test tag, so both lookups use the same name.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

/** Sets contentDescription / testTag "Checkout Max Amount Bottom Sheet Product Title". */
object CheckoutMaxAmountTitleSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Checkout Max Amount Bottom Sheet Product Title"
        // Same text as the description; edit both together.
        receiver.testTag = "Checkout Max Amount Bottom Sheet Product Title"
    }
}
