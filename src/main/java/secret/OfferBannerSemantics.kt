/*
 * Semantics block for the offer-of-the-day banner's minutes label. It sets the same string as both
 * content description and test tag.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object OfferBannerSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // Tests and screen readers read this exact text, so changing it affects both.
        receiver.contentDescription = "Home Offer Of The Day Banner Minuts Lable"
        receiver.testTag = "Home Offer Of The Day Banner Minuts Lable"
    }
}
