/*
 * A singleton semantics block that gives a node one literal string as both its accessibility
 * description and its test tag.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object CheckoutReservarTabSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        p1.contentDescription = "Checkout Reservar Bottom Tab"
        p1.testTag = "Checkout Reservar Bottom Tab"
    }
}
