package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

/**
 * Labels the seconds label of the home offer-of-the-day banner; description and test tag share
 * one text, like the other labels of the banner.
 */
object SecLabelSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Home Offer Of The Day Banner Seconds Label"
        receiver.testTag = "Home Offer Of The Day Banner Seconds Label"
    }
}
