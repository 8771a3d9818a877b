package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

/**
 * Sets the content description and test tag of the "View More" offer button text.
 */
object GanaViewMoreSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        with(receiver) {
            // Both properties use one string. Editing it changes what UI tests match and what
            // screen readers announce.
            this.contentDescription = "Gana Event Offer View More Offer Buttons Text"
            this.testTag = "Gana Event Offer View More Offer Buttons Text"
        }
    }
}
