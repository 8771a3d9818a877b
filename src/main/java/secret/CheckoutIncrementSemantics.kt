/*
 * Semantics block for the checkout increment button that sets the accessibility description and
 * the test tag to the same string, so tests and screen readers find it by one label.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object CheckoutIncrementSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = "Checkout Product Increment Button"
        semantics.testTag = "Checkout Product Increment Button"
    }
}
