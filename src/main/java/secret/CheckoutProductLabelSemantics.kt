/*
 * Semantics block for the checkout product label that sets the accessibility description and the
 * test tag to the same string, so both find it by one label.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object CheckoutProductLabelSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = "Checkout Product Label"
        semantics.testTag = "Checkout Product Label"
    }
}
