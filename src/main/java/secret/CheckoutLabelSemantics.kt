/*
 * A semantics block that gives a node one fixed string as both its accessibility content
 * description and its test tag, so screen readers and UI tests find it by the same label.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object CheckoutLabelSemantics : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Checkout Product Label"
        receiver.testTag = "Checkout Product Label"
    }
}
