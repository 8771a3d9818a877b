/*
 * Labels the home offer-of-the-day banner button with one string, used as both its content
 * description and its test tag.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object HomeOfferBannerSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Home Offer Of The Day Banner Button"
        receiver.testTag = "Home Offer Of The Day Banner Button"
    }
}
