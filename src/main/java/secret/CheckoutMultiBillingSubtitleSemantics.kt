/*
 * Semantics block for the checkout multi-billing subtitle that sets one fixed string as both its
 * content description for accessibility services and its test tag for UI tests.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object CheckoutMultiBillingSubtitleSemantics : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Checkout Multi Billing Bottom Sheet SubTitle"
        receiver.testTag = "Checkout Multi Billing Bottom Sheet SubTitle"
    }
}
