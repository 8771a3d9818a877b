/*
 * Semantics block for the reserve button in the checkout bottom sheet, with one string serving as
 * both content description and test tag.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object CheckoutReserveButtonSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        p1.contentDescription = "Checkout Reservar Bottom Sheet Reserve Your Order Button"
        p1.testTag = "Checkout Reservar Bottom Sheet Reserve Your Order Button"
    }
}
