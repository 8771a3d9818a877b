package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

/**
 * Sets the content description and test tag of the "product not found" message.
 */
object ProductNotFoundSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        with(receiver) {
            // The content description and test tag share this exact string. UI tests matching it
            // break if it is edited.
            this.contentDescription = "Gana Event Offer Product Not Fount Message"
            this.testTag = "Gana Event Offer Product Not Fount Message"
        }
    }
}
