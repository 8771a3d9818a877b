/*
 * Sets one fixed string as both the content description and the test tag, so accessibility
 * services and UI tests find the checkout subtotal by the same text.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object CheckoutSubtotalSemantics : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = "Checkout Product Card Subtotal"
        semantics.testTag = "Checkout Product Card Subtotal"
    }
}
