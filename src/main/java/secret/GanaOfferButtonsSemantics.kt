/*
 * Semantics block for the Gana event offer buttons. It sets one literal as both the content
 * description and the test tag, so accessibility services and UI tests find the node by the same
 * string.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

class GanaOfferButtonsSemantics : Function1<SemanticsPropertyReceiver, Unit> {

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        val description = "Gana Event Offer View More Offer Buttons"
        receiver.contentDescription = description
        receiver.testTag = description
    }
}
