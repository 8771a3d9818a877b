/*
 * Gives a node the same text as content description and test tag, letting screen readers and tests
 * address the view-more offer buttons text alike.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object GanaOfferViewMoreButtonsTextSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription =
            "Gana Event Offer View More Offer Buttons Text"
        receiver.testTag =
            "Gana Event Offer View More Offer Buttons Text"
    }
}
