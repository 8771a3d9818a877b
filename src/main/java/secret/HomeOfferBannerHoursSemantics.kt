/*
 * Compose semantics block that puts one fixed label on a node, as both its accessibility
 * description and its test tag.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object HomeOfferBannerHoursSemantics : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Home Offer Of The Day Banner Hours Count"
        receiver.testTag = "Home Offer Of The Day Banner Hours Count"
    }
}
