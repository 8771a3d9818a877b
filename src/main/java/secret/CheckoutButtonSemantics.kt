/*
 * Semantics block that gives the checkout reserve-total button one string as both its
 * accessibility description and its UI test tag.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object CheckoutButtonSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Checkout Reservar Total"
        receiver.testTag = "Checkout Reservar Total"
    }
}
