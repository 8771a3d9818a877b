/*
 * Writes one fixed string as both content description and test tag, so screen readers and UI tests
 * see the same label.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object CheckoutTitleSemantics3 : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Checkout BottomSheet Title"
        receiver.testTag = "Checkout BottomSheet Title"
    }
}
