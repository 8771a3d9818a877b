/*
 * Sets one fixed string as both the content description and the test tag of the error image shown
 * when an event offer product is not found.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object ProductNotFoundImageSemantics: (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Gana Event Offer Product Not Fount Error Image"
        receiver.testTag = "Gana Event Offer Product Not Fount Error Image"
    }
}
