/*
 * Semantics block that sets one fixed string as both content description and test tag, so screen
 * readers and UI tests find this title alike.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

internal object CheckoutDeleteTitleSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Checkout Reservar Bottom Sheet Delete Product Title"
        receiver.testTag = "Checkout Reservar Bottom Sheet Delete Product Title"
    }
}
