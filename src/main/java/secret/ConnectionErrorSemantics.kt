/*
 * Sets both the accessibility content description and the test tag of the receiving semantics node
 * to the same fixed connection-error image label.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object ConnectionErrorSemantics : Function1<SemanticsPropertyReceiver, Unit> {
    public override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Gana Event Offer Connection Error Image"
        receiver.testTag = "Gana Event Offer Connection Error Image"
    }
}
