/*
 * Semantics block for the checkout multi-billing sheet title. It uses one string as both the
 * content description and the test tag, so accessibility services and UI tests share it.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

internal object CheckoutBillingSheetSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Checkout Multi Billing Bottom Sheet Title"
        receiver.testTag = "Checkout Multi Billing Bottom Sheet Title"
    }
}
